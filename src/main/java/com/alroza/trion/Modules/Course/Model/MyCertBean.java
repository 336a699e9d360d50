package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of cert/project/user/index: the certificates the user holds (certList), the certification
 * projects the user joined, filtered by status (projectList), and whether the user has filled in
 * the real-name information a certificate needs (hasUserInfo).
 */
public class MyCertBean {

    private boolean success;
    private String errormsg;
    private Boolean hasUserInfo = false;
    private List<CertListBean> certList = new ArrayList<>();
    private List<ProjectListBean> projectList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public Boolean isHasUserInfo() {
        return hasUserInfo;
    }

    public List<CertListBean> getCertList() {
        return certList;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    /**
     * A certificate the user holds.
     */
    public static class CertListBean {
        private int projectId;
        private String projectName;
        private String certCode;
        private String certImageUrl;
        private long pubDate;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCertCode() {
            return certCode;
        }

        public String getCertImageUrl() {
            return certImageUrl;
        }

        public long getPubDate() {
            return pubDate;
        }
    }

    /**
     * A certification project the user joined. status 0: in progress, 1: finished; certStatus 1:
     * the certificate can be applied for or viewed.
     */
    public static class ProjectListBean {
        private int projectId;
        private String projectName;
        private String projectCoverImageUrl;
        private long joinTime;
        private int status;
        private int certStatus;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectCoverImageUrl() {
            return projectCoverImageUrl;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public int getStatus() {
            return status;
        }

        public int getCertStatus() {
            return certStatus;
        }
    }
}

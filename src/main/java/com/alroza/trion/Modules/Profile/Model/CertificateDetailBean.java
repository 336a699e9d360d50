/*
 * Holds the user's certificate for one project along with the positions it qualifies for. certInfo
 * carries the holder, the project, the issuing organization, the certificate code and the publish
 * date. Each position entry has an id, a name, a company and salary text.
 */
package com.alroza.trion.Modules.Profile.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of cert/project/user/cert: the user's certificate for a project (certInfo), the positions
 * it qualifies for (certProjectPositionList) and the companies recognising it, joined (companies).
 */
public class CertificateDetailBean {

    private boolean success;
    private String errormsg;
    private CertInfoBean certInfo;
    /**
     * companies is one pre-joined string rather than a list, so it can be shown as it is but not
     * iterated.
     */
    private String companies;
    /**
     * Starts empty, so a certificate with no positions yields an empty list rather than null
     * unless the field is replaced.
     */
    private List<CertProjectPositionListBean> certProjectPositionList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CertInfoBean getCertInfo() {
        return certInfo;
    }

    public String getCompanies() {
        return companies;
    }

    public List<CertProjectPositionListBean> getCertProjectPositionList() {
        return certProjectPositionList;
    }

    public static class CertInfoBean {
        private String realName;
        private String projectName;
        /**
         * pubDate is a long, not text, so it must be formatted before it is shown.
         */
        private long pubDate;
        private String certCode;
        private String projectOrgName;

        public String getRealName() {
            return realName;
        }

        public String getProjectName() {
            return projectName;
        }

        public long getPubDate() {
            return pubDate;
        }

        public String getCertCode() {
            return certCode;
        }

        public String getProjectOrgName() {
            return projectOrgName;
        }
    }

    public static class CertProjectPositionListBean {
        private int id;
        private String name;
        private String company;
        /**
         * salary is a String, so a range or a unit can be kept just as given rather than as a
         * number.
         */
        private String salary;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompany() {
            return company;
        }

        public String getSalary() {
            return salary;
        }
    }
}

/*
 * Holds the position-detail reply: a success flag with an error message, one position with its
 * duties, required ability, salary text and hiring companies, and the certification projects that
 * lead to it. The classes have getters only and no constructor, so values reach the private fields
 * by reflective deserialization. The nested static classes mirror the nested objects of the reply.
 */
package com.alroza.trion.Modules.Profile.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /cert/position/detail: a hot job position (certPosition) and the certification
 * projects that lead to it (projectList).
 */
public class HotStationBean {

    private boolean success;
    private String errormsg;
    private CertPositionBean certPosition;
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null unless the
     * deserializer writes a null over it.
     */
    private List<ProjectListBean> projectList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CertPositionBean getCertPosition() {
        return certPosition;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public static class CertPositionBean {
        private int id;
        private String name;
        private String responsibilities;
        private String ability;
        private String salary;
        /**
         * Companies hiring for this position, with the same empty-list default as projectList.
         */
        private List<CompanyListBean> companyList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getResponsibilities() {
            return responsibilities;
        }

        public String getAbility() {
            return ability;
        }

        /**
         * Salary is display text, not a number.
         */
        public String getSalary() {
            return salary;
        }

        public List<CompanyListBean> getCompanyList() {
            return companyList;
        }

        public static class CompanyListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class ProjectListBean {
        private int id;
        private String name;
        private String orgName;
        private String coverImageUrl;
        /**
         * "免费" or the price text.
         */
        private String price;
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }
    }
}

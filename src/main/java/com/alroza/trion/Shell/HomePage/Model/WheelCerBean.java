/*
 * Holds the certification projects reply as a list of projects, each with its id, name, companies
 * and a nested list of positions. Both lists start empty, so a project without positions gives an
 * empty list rather than null, unless the reply sets it to null.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The gear wheel's certification projects (/cert/project/icon/index) with their companies and
 * positions.
 */
public class WheelCerBean {

    private boolean success;
    private List<CertProjectListBean> certProjectList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<CertProjectListBean> getCertProjectList() {
        return certProjectList;
    }

    public static class CertProjectListBean {
        private int id;
        private String name;
        /**
         * A single string, not a list; splitting it into separate company names is left to the
         * caller.
         */
        private String companies;
        private List<PositionListBean> positionList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompanies() {
            return companies;
        }

        public List<PositionListBean> getPositionList() {
            return positionList;
        }

        public static class PositionListBean {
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
}

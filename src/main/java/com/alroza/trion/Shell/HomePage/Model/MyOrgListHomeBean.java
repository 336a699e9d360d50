/*
 * Carries the my-organization tab in one reply. myOrgList holds the joined organizations, orgList
 * the recommendations, and courseList the courses of the selected organization. The two lists
 * start empty, but courseList stays null until the reply sets it, so callers must check it before
 * reading its elements or pageSize.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my organization" tab: the organizations the user joined, the courses of the selected one,
 * and recommended organizations for a user who joined none.
 */
public class MyOrgListHomeBean {

    private boolean success;
    private List<MyOrgListBean> myOrgList = new ArrayList<>();
    private List<OrgListBean> orgList = new ArrayList<>();
    private CourseListBean courseList;

    public List<MyOrgListBean> getMyOrgList() {
        return myOrgList;
    }

    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    public CourseListBean getCourseList() {
        return courseList;
    }

    /**
     * An organization the user joined; also cached as JSON under "orgList".
     */
    public static class MyOrgListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A recommended organization.
     */
    public static class OrgListBean {
        private int id;
        private String name;
        private String logoImageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }
    }

    public static class CourseListBean {
        /**
         * pageSize is the only paging field kept alongside the elements; there is no page number
         * or page count here.
         */
        private int pageSize;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getPageSize() {
            return pageSize;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private int id;
            /**
             * orgId and orgName repeat the owning organization on each course, so a course can be
             * shown or opened without looking up which organization is selected.
             */
            private int orgId;
            private String name;
            private String coverImageUrl;
            /**
             * Text rather than a number, so it is shown as the reply gives it; any arithmetic
             * needs parsing first.
             */
            private String price;
            private String orgName;

            public int getId() {
                return id;
            }

            public int getOrgId() {
                return orgId;
            }

            public String getName() {
                return name;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getOrgName() {
                return orgName;
            }
        }
    }
}

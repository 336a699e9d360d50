/*
 * Holds the courses reply as a list. Each course has its organization name and a category that
 * points up one level to its parent. A course's category path reads as
 * category.parentCategory.name, then category.name. category and parentCategory are null until a
 * reply sets them.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The gear wheel's courses (/category/listCourse) with their category path.
 */
public class WheelCourseBean {

    private boolean success;
    private List<CourseListBean> courseList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        private int id;
        private String name;
        private String orgName;
        private CategoryBean category;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public static class CategoryBean {
            private int id;
            private String name;
            /**
             * The parent's name appears twice: as the parentName text and inside parentCategory.
             * parentName is enough for a label; the nested object is needed when the parent's id
             * matters too.
             */
            private String parentName;
            private ParentCategoryBean parentCategory;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParentName() {
                return parentName;
            }

            public ParentCategoryBean getParentCategory() {
                return parentCategory;
            }

            public static class ParentCategoryBean {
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
}

/*
 * Holds one page of a master's courses. Each element gives the course id, name, cover image, a
 * serial status string and whether the course is internal. Only totalPage and the elements can be
 * read, and isEmpty treats a null list as empty.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /master/{id}/courseList: one page of the master's courses.
 */
public class MasterCourseListBean {

    private boolean success;
    private String errormsg;
    private CourseListBean courseList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CourseListBean getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * True for a null or empty elements list, so one call covers both cases.
         */
        public boolean isEmpty() {
            return elements == null || elements.isEmpty();
        }

        public static class ElementsBean {
            private int courseId;
            private String courseName;
            private String coverImageUrl;
            /**
             * serialStatus is kept as an opaque String and is not parsed here.
             */
            private String serialStatus;
            /**
             * A primitive boolean, so it reads as false whenever it is not set.
             */
            private boolean internalCourse;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getSerialStatus() {
                return serialStatus;
            }

            public boolean isInternalCourse() {
                return internalCourse;
            }
        }
    }
}

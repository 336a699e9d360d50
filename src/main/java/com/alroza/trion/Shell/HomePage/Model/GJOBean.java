/*
 * Holds one page of the masters' course list. It has the paging numbers pageNo, pageSize and
 * totalPage and the course elements of that page. Each element has a String record id of its own
 * and the numeric course id. It also has the course kind string and, for content, a numeric
 * content type that tells a media file from a document. The outer wrapper adds only the success
 * flag.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the masters' courses (/master/course/list).
 */
public class GJOBean {

    private boolean success;
    /**
     * Has no default value, unlike the lists, so it stays null unless the reply sets it; check it
     * before reading the page.
     */
    private CourseListBean courseList;

    public boolean isSuccess() {
        return success;
    }

    public CourseListBean getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        /**
         * Paging values exactly as sent in this reply; nothing here computes or checks them.
         */
        private int pageNo;
        private int pageSize;
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            /**
             * Id of the list record (sent on as "orgId").
             */
            private String id;
            /**
             * The course's own numeric id, distinct from id above, which is a String record id.
             */
            private int courseId;
            private String courseName;
            /**
             * mooc, practice or content.
             */
            private String courseType;
            /**
             * For content: 0 mp4, 1 video, otherwise a document.
             */
            private int contentType;
            private String coverImageUrl;
            /**
             * Serial status is text, while internalCourse beside it is a boolean.
             */
            private String serialStatus;
            private boolean internalCourse;

            public String getId() {
                return id;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseType() {
                return courseType;
            }

            public int getContentType() {
                return contentType;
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

/*
 * Holds one page of the items a master shared. Each element is told apart by courseType and, for
 * content items, by contentType, and carries the id it is opened with alongside its courseId. The
 * paging numbers are kept, but only totalPage and the elements can be read, and isEmpty treats a
 * null list as empty.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /master/{id}/contentList: one page of what the master shared. courseType is "mooc",
 * "practice" or "content"; for content, contentType 0 video, 1 audio, other a document. id is the
 * organisation id the course is opened with ("0" on the whole site).
 */
public class MasterContentListBean {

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
         * True for a null or empty elements list, so an empty page needs no extra null check.
         */
        public boolean isEmpty() {
            return elements == null || elements.isEmpty();
        }

        public static class ElementsBean {
            /**
             * id is a String while courseId is an int, so test it with equals, for example
             * "0".equals(getId()).
             */
            private String id;
            private int courseId;
            private String courseName;
            private String courseType;
            /**
             * This value only matters when courseType is "content"; an unset int is 0, which reads
             * as video.
             */
            private int contentType;
            private int learnCount;
            private String orgName;
            private String coverImageUrl;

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

            public int getLearnCount() {
                return learnCount;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }
        }
    }
}

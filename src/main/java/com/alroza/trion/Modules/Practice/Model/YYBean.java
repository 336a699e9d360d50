/*
 * Holds one page of the user's practice bookings. A wrapper carries the page count and a list of
 * elements, and each element names the booked course, its cover image, the class and a time
 * string.
 */
package com.alroza.trion.Modules.Practice.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's practice bookings (我的预约).
 */
public class YYBean {

    /**
     * success has no getter, so only the booking page can be read.
     */
    private boolean success;
    private YyListBean yyList;

    public YyListBean getYyList() {
        return yyList;
    }

    public static class YyListBean {
        /**
         * totalPage is the number of pages available. elements starts as an empty list, so an
         * empty page yields an empty list rather than null.
         */
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * One booking; courseId is the booked practice course.
         */
        public static class ElementsBean {
            private int courseId;
            private String courseName;
            private String coverImageUrl;
            private String className;
            private String time;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getClassName() {
                return className;
            }

            public String getTime() {
                return time;
            }
        }
    }
}

package com.alroza.trion.Modules.Practice.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's practice bookings (我的预约).
 */
public class YYBean {

    private boolean success;
    private YyListBean yyList;

    public YyListBean getYyList() {
        return yyList;
    }

    public static class YyListBean {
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

            public int getCourseId() {
                return courseId;
            }
        }
    }
}

/*
 * Holds the user's practice class orders with a success flag and error text. Each order entry
 * carries its order id and code, the course and class identifiers and titles, the class begin and
 * end times, the base name and location, a text price, a numeric status with its display text, and
 * a creation time.
 */
package com.alroza.trion.Modules.Practice.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's practice class orders (/mobile/course/practice/order/list).
 */
public class CoursePracticeOrderListBean {

    private boolean success;
    private String errormsg;
    /**
     * Starts empty, so getOrderList returns an empty list rather than null unless the field is
     * replaced with null.
     */
    private List<OrderListEntity> orderList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    /**
     * An order: status 0 unpaid, 1 paid, 3 cancelled (strStatus its text); times in milliseconds.
     */
    public static class OrderListEntity {
        /**
         * The order id and courseClassId are strings while courseId is an int, so each must be
         * compared with a value of the matching type.
         */
        private String id;
        private String orderCode;
        private int courseId;
        private String coursePracticeTitle;
        private String courseClassId;
        private String courseClassName;
        /**
         * These times are long rather than int because current millisecond values such as
         * 1,700,000,000,000 are far above int's limit of 2,147,483,647.
         */
        private long courseClassBeginTime;
        private long courseClassEndTime;
        private String baseName;
        private String baseLocation;
        private String price;
        /**
         * Branch on this int code; strStatus is only the text shown for it.
         */
        private int status;
        private String strStatus;
        private long createTime;

        public String getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCoursePracticeTitle() {
            return coursePracticeTitle;
        }

        public String getCourseClassId() {
            return courseClassId;
        }

        public String getCourseClassName() {
            return courseClassName;
        }

        public long getCourseClassBeginTime() {
            return courseClassBeginTime;
        }

        public long getCourseClassEndTime() {
            return courseClassEndTime;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getBaseLocation() {
            return baseLocation;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getStrStatus() {
            return strStatus;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

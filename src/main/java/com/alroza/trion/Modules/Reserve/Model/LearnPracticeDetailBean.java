package com.alroza.trion.Modules.Reserve.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A practice order with the booked class and its base (/practice/order/info), for the
 * reservation detail with its map. The class comes as "class" in the JSON.
 */
public class LearnPracticeDetailBean {

    private boolean success;
    private String errormsg;
    private OrderEntity order;
    @SerializedName("class")
    private ClassEntity classX;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public ClassEntity getClassX() {
        return classX;
    }

    /**
     * channelId is the organization the order went through (0 for the platform).
     */
    public static class OrderEntity {
        private int id;
        private String code;
        private int courseId;
        private String courseName;
        private int channelId;
        private String price;
        private String strStatus;

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getCode() {
            return code;
        }

        public String getPrice() {
            return price;
        }

        public String getStrStatus() {
            return strStatus;
        }
    }

    public static class ClassEntity {
        private int id;
        private String name;
        private String time;
        private BaseEntity base;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public BaseEntity getBase() {
            return base;
        }
    }

    /**
     * A practice base; latlng is "lng,lat".
     */
    public static class BaseEntity {
        private String name;
        private String location;
        private String latlng;

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getLatlng() {
            return latlng;
        }
    }
}

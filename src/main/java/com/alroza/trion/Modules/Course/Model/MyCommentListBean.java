/*
 * Holds the ratings the user wrote, one row per rating carrying both the rating text and the
 * course it belongs to. The top level has a getter and a setter for each field. rateList starts
 * empty and changes only through setRateList, so a reply without rows gives zero rows.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the user's own ratings list (NetManage.getMyCommentList).
 */
public class MyCommentListBean {

    private boolean success;
    private String errormsg;
    private List<RateListEntity> rateList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public List<RateListEntity> getRateList() {
        return rateList;
    }

    /**
     * Passing null here makes getRateList() return null, so callers that iterate must then check
     * it.
     */
    public void setRateList(List<RateListEntity> rateList) {
        this.rateList = rateList;
    }

    /**
     * One rating the user wrote, with the course it belongs to. channelId is the organization id.
     */
    public static class RateListEntity {
        private int courseId;
        private String courseName;
        /**
         * courseType is free text from the reply, so compare it with equals.
         */
        private String courseType;
        private String channelId;
        /**
         * content is the one field here without a setter, so it is filled from the reply and never
         * changed through a method call.
         */
        private String content;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getContent() {
            return content;
        }
    }
}

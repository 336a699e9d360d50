/*
 * Holds the courses the user has learned, each row giving id, name, type and organization. Every
 * field has a getter and a setter. courseList starts empty, so a reply without rows yields an
 * empty list rather than null until setCourseList replaces it.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the learned-courses list (NetManage.getLearnCourseList).
 */
public class LearnCourseListBean {

    private boolean success;
    private String errormsg;
    private List<CourseListEntity> courseList = new ArrayList<>();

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

    public List<CourseListEntity> getCourseList() {
        return courseList;
    }

    /**
     * Replaces the list itself; passing null makes getCourseList() return null.
     */
    public void setCourseList(List<CourseListEntity> courseList) {
        this.courseList = courseList;
    }

    /**
     * One learned course. channelId is the organization id ("0" for a public course);
     * courseType "mooc" marks an online course.
     */
    public static class CourseListEntity {
        private int courseId;
        private String courseName;
        /**
         * Compare with equals against "mooc"; any other value, including null, means the course is
         * not an online one.
         */
        private String courseType;
        /**
         * Kept as text, so the public-course test is equals("0"), not a numeric compare; null
         * matches neither case.
         */
        private String channelId;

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
    }
}

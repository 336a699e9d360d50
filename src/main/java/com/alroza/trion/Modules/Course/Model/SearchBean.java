/*
 * Holds a success flag and a list of OpenCourseBean.CourseListEntity items, so each item gets that
 * class's derived display getters. The list starts empty rather than null.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

public class SearchBean {
    private boolean success;
    private List<OpenCourseBean.CourseListEntity> moocCourseList = new ArrayList<>();

    public List<OpenCourseBean.CourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    public void setMoocCourseList(List<OpenCourseBean.CourseListEntity> moocCourseList) {
        this.moocCourseList = moocCourseList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

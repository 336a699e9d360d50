package com.alroza.trion.Modules.Course.Model;

import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the full list of one home section (Server.getListCourse, recommand/listCourse). The
 * rows have the shape of the home feed's section rows.
 */
public class ListCourseBean {

    private boolean success;
    private String errormsg;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> courseList = new ArrayList<>();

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

    public List<HomeV2Bean.RecommandListEntity.CourseListEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> courseList) {
        this.courseList = courseList;
    }
}

package com.alroza.trion.Modules.Explore.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the explore course list (/category/listCourse, /tag/course/list). max is the cursor
 * for the next page, more tells whether there is one.
 */
public class BaseExploreBean {

    private boolean success;
    private String errormsg;
    private boolean more;
    private String max;
    private List<ExploreBean> courseList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public boolean isMore() {
        return more;
    }

    public String getMax() {
        return max;
    }

    public List<ExploreBean> getCourseList() {
        return courseList;
    }
}

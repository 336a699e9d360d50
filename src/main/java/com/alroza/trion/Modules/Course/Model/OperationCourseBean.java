/*
 * Supplies a fixed list of two tab titles, built by an instance initializer and returned as a raw
 * List by getTabs.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

public class OperationCourseBean {
    private List<String> tabList;
    {
        tabList = new ArrayList<>();
        tabList.add("项目简介");
        tabList.add("实训中心");
    }
    public List getTabs(){
        return tabList;
    }
}

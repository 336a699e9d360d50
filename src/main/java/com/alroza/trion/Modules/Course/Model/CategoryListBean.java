package com.alroza.trion.Modules.Course.Model;

/**
 * Reply of the course category request (NetManage.getCategoryList). No caller reads it beyond the
 * common reply fields.
 */
public class CategoryListBean {

    private boolean success;
    private String errormsg;
}

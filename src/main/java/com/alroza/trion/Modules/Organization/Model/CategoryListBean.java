/*
 * Holds a category result: a list of course categories, a list of practice categories, a success
 * flag and an error message. Both lists start as empty ArrayLists, so a fresh instance never
 * returns null from their getters. The setters store whatever reference they are given, including
 * null, and the getters hand out that same list rather than a copy.
 */
package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

public class CategoryListBean {
    private List<CategoryBean> moocCategoryList = new ArrayList<>();//课程分类
    private List<CategoryBean> practiceCategoryList = new ArrayList<>();//练习分类

    public List<CategoryBean> getPracticeCategoryList() {
        return practiceCategoryList;
    }

    public void setPracticeCategoryList(List<CategoryBean> practiceCategoryList) {
        this.practiceCategoryList = practiceCategoryList;
    }

    /**
     * Set on its own; nothing here checks that a false flag comes with an error message or with
     * empty lists.
     */
    private boolean success;

    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<CategoryBean> getMoocCategoryList() {
        return moocCategoryList;
    }

    public void setMoocCategoryList(List<CategoryBean> moocCategoryList) {
        this.moocCategoryList = moocCategoryList;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}

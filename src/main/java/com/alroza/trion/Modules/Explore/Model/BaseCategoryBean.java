/*
 * Carries the two category lists of the course-category response side by side, each read through
 * its own getter. Both lists start empty, so a response that omits one still yields an empty list
 * rather than null.
 */
package com.alroza.trion.Modules.Explore.Model;

import com.alroza.trion.Modules.Practice.Model.CategoryPracticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tree V2 (/category/list/v2): online-course categories and practice categories.
 */
public class BaseCategoryBean {

    private boolean success;
    private List<CategoryBean> moocCategoryList = new ArrayList<>();
    private List<CategoryPracticeBean> practiceCategoryList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<CategoryBean> getMoocCategoryList() {
        return moocCategoryList;
    }

    public List<CategoryPracticeBean> getPracticeCategoryList() {
        return practiceCategoryList;
    }
}

/*
 * Holds the explore filter data as read-only nested types: each top category owns a list of
 * sub-categories, and a separate flat list holds the price choices. Every entry is an int id with
 * a name to show.
 */
package com.alroza.trion.Modules.Explore.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories for the explore filters: the top categories with their sub-categories, and the price
 * (charge) choices.
 */
public class ExploreCategoryBean {

    private boolean success;
    private List<CategoryListEntity> categoryList = new ArrayList<>();
    private List<ChargeListEntity> chargeList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public List<ChargeListEntity> getChargeList() {
        return chargeList;
    }

    public static class CategoryListEntity {
        private int id;
        private String name;
        /**
         * Starts empty, so a top category without sub-categories gives an empty list, not null.
         */
        private List<subEntity> subList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<subEntity> getSubList() {
            return subList;
        }
    }

    /**
     * Declared beside CategoryListEntity rather than inside it, so it is referenced as
     * ExploreCategoryBean.subEntity; it carries just an id and a name.
     */
    public static class subEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ChargeListEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

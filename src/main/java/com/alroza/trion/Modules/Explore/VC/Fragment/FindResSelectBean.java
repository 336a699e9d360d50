package com.alroza.trion.Modules.Explore.VC.Fragment;

/**
 * One choice of the find-resources filter pop-ups (level, price, certificate): the text shown,
 * the key sent with the search, and the sort value where the choice sets an order.
 */
public class FindResSelectBean {

    private String name;
    private String key;
    private String sort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}

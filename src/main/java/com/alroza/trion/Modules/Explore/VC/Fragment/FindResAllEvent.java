package com.alroza.trion.Modules.Explore.VC.Fragment;

/**
 * The sort option (key all/hot/publishTime, sort the direction) chosen in the find-resources popup.
 */
public class FindResAllEvent {
    private String key;
    private String name;
    private String sort;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}

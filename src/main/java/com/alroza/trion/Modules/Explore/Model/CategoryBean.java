package com.alroza.trion.Modules.Explore.Model;

/**
 * An online-course category of the filter screen.
 */
public class CategoryBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

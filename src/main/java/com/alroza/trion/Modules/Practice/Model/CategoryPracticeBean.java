package com.alroza.trion.Modules.Practice.Model;

/**
 * A practice-course category of the explore filter screen.
 */
public class CategoryPracticeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

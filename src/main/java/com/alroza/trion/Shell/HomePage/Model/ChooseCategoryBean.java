package com.alroza.trion.Shell.HomePage.Model;

/**
 * One category the user has chosen as an interest (/profile/interest answers with a bare array).
 */
public class ChooseCategoryBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

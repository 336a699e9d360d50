package com.alroza.trion.Modules.Exam.Model;

/**
 * One row of the exam status filter: key is the examState value, name the label.
 */
public class ExamStatusBean {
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

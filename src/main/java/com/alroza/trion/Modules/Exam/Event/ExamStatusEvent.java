package com.alroza.trion.Modules.Exam.Event;

/**
 * Posted when an exam status is picked in the exam filter: key is the examState sent to the
 * server ("" for all), name the text shown on the filter bar.
 */
public class ExamStatusEvent {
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

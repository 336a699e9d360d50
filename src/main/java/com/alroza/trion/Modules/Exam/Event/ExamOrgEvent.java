package com.alroza.trion.Modules.Exam.Event;

/**
 * Posted when an organisation is picked in the exam filter: key is the organisation id ("0" for
 * all), name the text shown on the filter bar.
 */
public class ExamOrgEvent {
    private String key;
    private String name;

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
}

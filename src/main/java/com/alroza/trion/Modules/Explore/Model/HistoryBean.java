package com.alroza.trion.Modules.Explore.Model;

import java.util.List;

/**
 * The search history, kept as JSON in the app cache.
 */
public class HistoryBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}

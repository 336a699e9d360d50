package com.alroza.trion.Modules.Explore.Event;

/**
 * "More" of one result type in the search list: the keyword and the type (mooc, practice,
 * content, org) whose further pages to show.
 */
public class SearchMoreEvent {
    private String k;
    private String type;

    public SearchMoreEvent(String k, String type) {
        this.k = k;
        this.type = type;
    }

    public String getK() {
        return k;
    }

    public String getType() {
        return type;
    }
}

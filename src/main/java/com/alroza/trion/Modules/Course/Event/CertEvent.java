package com.alroza.trion.Modules.Course.Event;

/**
 * Posted on YKBus when a certificate filter row is picked: its key ("ing", "finish", ...), shown
 * name and sort value.
 */
public class CertEvent {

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

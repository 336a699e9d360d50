package com.alroza.trion.Framework.Base;

/**
 * A place for the map screen: its coordinates as "lng,lat" text and its name.
 */
public class LatlngNameBean {

    private String latlng;
    private String name;

    public LatlngNameBean() {
    }

    public LatlngNameBean(String latlng, String name) {
        this.latlng = latlng;
        this.name = name;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

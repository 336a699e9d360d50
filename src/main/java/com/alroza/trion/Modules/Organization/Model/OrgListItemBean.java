/*
 * Holds one organization's id, name and logo image address for a list row, with read-only getters.
 */
package com.alroza.trion.Modules.Organization.Model;

/**
 * One organization in the organization list.
 */
public class OrgListItemBean {

    private int id;
    private String name;
    private String logoImageUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }
}

package com.alroza.trion.Shell.HomePage.Event;

/**
 * An organisation picked in the organisation pop-up list; the organisation tab reloads for it.
 */
public class MyOrgListEvent {
    private String orgId;
    private String orgName;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

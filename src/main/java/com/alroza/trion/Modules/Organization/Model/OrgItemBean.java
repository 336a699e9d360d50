package com.alroza.trion.Modules.Organization.Model;

/**
 * One organization of a search result or of the user's applications: applyStatus -1 never
 * applied, 0 under review, 1 member, 2 refused, 3 invited by the organization, 4 left,
 * 5 invitation declined; applyDate in milliseconds.
 */
public class OrgItemBean {

    private int id;
    private String name;
    private String orgName;
    private int applyStatus;
    private long applyDate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public long getApplyDate() {
        return applyDate;
    }
}

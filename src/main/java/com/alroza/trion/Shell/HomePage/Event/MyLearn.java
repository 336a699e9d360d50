package com.alroza.trion.Shell.HomePage.Event;

/**
 * Posted by the organisation tab to open the Learn tab on page tag (0 online courses, 1 shared
 * content, 3 practice) for one organisation; MainActivity switches tabs and passes it on to the
 * Learn tab as a FootEvent.
 */
public class MyLearn {
    private int tag;
    private String orgId;
    private String orgName;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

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

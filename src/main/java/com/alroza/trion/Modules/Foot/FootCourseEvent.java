package com.alroza.trion.Modules.Foot;

/**
 * Selects the organisation whose online courses the Learn tab lists (and the tab it came for).
 */
public class FootCourseEvent {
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

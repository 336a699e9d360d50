package com.alroza.trion.Modules.Foot;

/**
 * Asks the Learn tab to show page tag (0 online courses, 1 shared content, 2 spec packages, 3 practice) for an organisation.
 */
public class FootEvent {
    private int tag;
    private String orgId;
    private String orgName;

    public FootEvent() {
    }

    public FootEvent(int tag, String orgId, String orgName) {
        this.tag = tag;
        this.orgId = orgId;
        this.orgName = orgName;
    }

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

package com.alroza.trion.Modules.Foot;

/**
 * Selects the organisation whose practice classes the Learn tab lists.
 */
public class FootSimulationEvent {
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

package com.alroza.trion.Modules.Organization.Model;

/**
 * One course category of an organization (/org/category/list). type is the course kind
 * ("mooc", "practice", or "public" for the shared rows the filter screen adds); mType is set by
 * the filter screen only: 0 network courses, 1 practice courses.
 */
public class CategoryBean {

    private int id;
    private String name;
    private String type;
    private int orgId;
    private int mType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }
}

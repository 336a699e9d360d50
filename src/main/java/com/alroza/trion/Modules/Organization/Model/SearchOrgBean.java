/*
 * Holds an organisation search result: a success flag, a list of organisation items and an error
 * message. The list starts empty, but setOrgList stores whatever it is given, including null, and
 * getOrgList returns that same reference rather than a copy.
 */
package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

public class SearchOrgBean {
    private boolean success;
    private List<OrgItemBean> orgList =new ArrayList<>();
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<OrgItemBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgItemBean> orgList) {
        this.orgList = orgList;
    }


    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}

package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the identity list request (Server.getIdentityList): the organizations the user applied
 * to, was invited by or joined, each with its applyStatus.
 */
public class MyOrgListBean {

    private boolean success;
    private String errormsg;
    private List<OrgItemBean> orgList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<OrgItemBean> getOrgList() {
        return orgList;
    }
}

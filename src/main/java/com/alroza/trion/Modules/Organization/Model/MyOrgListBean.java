package com.alroza.trion.Modules.Organization.Model;

/**
 * Reply of the identity list request (Server.getIdentityList). No caller reads it beyond the
 * common reply fields.
 */
public class MyOrgListBean {

    private boolean success;
    private String errormsg;
}

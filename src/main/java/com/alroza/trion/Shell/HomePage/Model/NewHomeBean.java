package com.alroza.trion.Shell.HomePage.Model;

/**
 * Reply of NetManage.home. No caller reads it beyond the common reply fields (the home screen
 * parses the same address as HomeBean through home02).
 */
public class NewHomeBean {

    private boolean success;
    private String errormsg;
}

package com.alroza.trion.Shell.HomePage.Model;

/**
 * Answer of /bjy/code: the address of the live room to open, or an error message (wrong access
 * code, ...).
 */
public class LiveBean {

    private boolean success;
    private String errormsg;
    private String url;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getUrl() {
        return url;
    }
}

package com.alroza.trion.Modules.Course.Model;

/**
 * Reply of the learning-time report (NetManage.updateClass): only the success flag is read.
 */
public class UpdateClassBean {

    private boolean success;
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }
}

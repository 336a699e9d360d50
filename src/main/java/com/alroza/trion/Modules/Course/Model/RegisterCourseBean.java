/*
 * Holds three independent values, a success flag, an error message and a hasRegistered flag, each
 * with a setter and a getter. The boolean getters use the get prefix rather than is.
 */
package com.alroza.trion.Modules.Course.Model;

public class RegisterCourseBean {

    private boolean success;
    private String errormsg;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setHasRegistered(boolean hasRegistered) {
        this.hasRegistered = hasRegistered;
    }

    /**
     * Declared below the setter that writes it. Field order has no effect here.
     */
    private boolean hasRegistered;
    public boolean getSuccess() {
        return success;
    }

    public boolean getHasRegistered() {
        return hasRegistered;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

}

package com.alroza.trion.Modules.Practice.Model;

/**
 * Answer of the class sign-in after scanning its QR code.
 */
public class QRCodeBean {

    private boolean success;
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }
}

/*
 * Holds a mobile phone number, a verification code and a password as strings, each read and
 * written through its getter and setter; the setters only store the value.
 */
package com.alroza.trion.Common.Register.Model;

import android.databinding.BaseObservable;

public class RegisterEditBean extends BaseObservable {
    private String mobilephone;
    private String verifyCode;
    private String password;

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Holds the email-or-mobile-phone and password strings of a login form. It extends the data
 * binding BaseObservable so a layout can bind to it, and its setters only assign the fields.
 */
package com.alroza.trion.Common.Login.Model;

import android.databinding.BaseObservable;

public class LoginEditBean extends BaseObservable{
    private String emailOrMobilephone;
    private String password;


    public String getEmailOrMobilephone() {
        return emailOrMobilephone;
    }

    public void setEmailOrMobilephone(String emailOrMobilephone) {
        this.emailOrMobilephone = emailOrMobilephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

package com.alroza.trion.wxapi;

/**
 * Posted on YKBus when a WeChat round trip ends: after a payment (no data), or after a WeChat
 * sign-in with the token answer (data, JSON of WXBean) and the user info (user, JSON of
 * WXUserBean).
 */
public class WxPayEvent {

    private String data;
    private String user;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}

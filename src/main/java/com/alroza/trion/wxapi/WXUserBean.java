package com.alroza.trion.wxapi;

/**
 * WeChat user info of a WeChat sign-in, as posted in WxPayEvent. The unionid identifies the user
 * to the app's server.
 */
public class WXUserBean {

    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}

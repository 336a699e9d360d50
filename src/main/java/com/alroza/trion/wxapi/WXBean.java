package com.alroza.trion.wxapi;

/**
 * WeChat access token of a WeChat sign-in, as posted in WxPayEvent. The sign-in screens parse it
 * but read nothing from it; the user comes from WXUserBean.
 */
public class WXBean {

    private String access_token;
    private String openid;
    private String unionid;
}

package com.alroza.trion.Framework.Base;

/**
 * The common answer of the server: success plus errormsg, and the few fields that single calls
 * add (login token and profile, order id and Alipay order string, paid flag, upload key, QR code
 * target...). Gson fills the fields by these names; a field the answer lacks keeps its default.
 */
public class BaseBean {

    public boolean success;
    private String errormsg;

    // login / account
    private String access_token;
    private String token;
    private String avatar;
    private String nickName;
    private boolean exist;
    private boolean noactive;
    private boolean notRegistered;
    private boolean bindSuccess;
    private boolean unbindSuccess;
    private boolean result;

    // orders
    private String orderId;
    private String orderInfo;
    private boolean paid;

    // upload key, QR code target
    private String key;
    private String id;
    private String name;
    private String type;
    private String url;
    private String size;
    private long duration;

    public boolean getSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isNoactive() {
        return noactive;
    }

    public boolean isNotRegistered() {
        return notRegistered;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public boolean isUnbindSuccess() {
        return unbindSuccess;
    }

    public boolean getResult() {
        return result;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }
}

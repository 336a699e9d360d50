package com.alroza.trion.Modules.Order.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the WeChat pay request: the signed parameters handed to the WeChat SDK as a PayReq.
 */
public class WeixinBean {

    private boolean success;
    private String errormsg;
    private OrderInfoEntity orderInfo;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public OrderInfoEntity getOrderInfo() {
        return orderInfo;
    }

    public static class OrderInfoEntity {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field takes another name.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}

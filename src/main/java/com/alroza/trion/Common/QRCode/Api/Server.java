/*
 * Sends a scanned QR code string to the server's qrcode endpoint through one shared instance.
 * getInstance overwrites a static context that qrcode later hands to HttpUtils, so the context
 * used is whichever one the last getInstance call supplied. When the NetBean reports debug mode,
 * no request is made and the callback is never called.
 */
package com.alroza.trion.Common.QRCode.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;

import org.xutils.http.RequestParams;

public class Server {
    private static Context mContext;

    /**
     * Built once at class load from NetConfig.HTTPINTENT, so every request goes to the same
     * endpoint.
     */
    private static String qrcode = NetConfig.HTTPINTENT + "/qrcode";
    private HttpUtils httpUtils;

    private Server() {
        httpUtils = new HttpUtils();
    }

    public static Server getInstance(Context context) {
        mContext = context;
        return instance;
    }

    public static Server instance = new Server();

    /**
     *  扫描二维码
     */
    public void qrcode(String code, BaseCallback<BaseBean> callback) {
        // The empty second argument and Config.isDebug decide whether the request below is
        // skipped.
        NetBean netBean = new NetBean(qrcode, "", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("code", code);
            httpUtils.get(mContext, requestParams, callback, BaseBean.class);
        }
    }
}

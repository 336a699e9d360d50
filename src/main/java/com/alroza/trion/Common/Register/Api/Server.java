/*
 * Posts phone verification requests. checkVerifyCode sends a phone number and a code.
 * loginVerifyCode sends the same pair plus third-party account details: type, open id, nick name
 * and avatar URL. getInstance replaces a static WeakReference to the caller's context, which each
 * request reads through getContext; if the context has been collected or was never set, HttpUtils
 * receives null. Both requests are skipped, with no callback, when the NetBean reports debug mode.
 */
package com.alroza.trion.Common.Register.Api;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;

import org.xutils.http.RequestParams;

public class Server {

    /**
     * Because the reference is weak, holding it here does not keep the context from being garbage
     * collected.
     */
    private static WeakReference<Context> sContextRef;
    /**
     * Created at class load and public, so it can also be reached without setting a context first.
     */
    public static Server instance = new Server();
    /**
     * A fixed per-instance URL, while loginVerifyCode builds its URL on each call.
     */
    private String checkVerifyCode = NetConfig.HTTPINTENT + "/mobile/register/checkVerifyCode";


    private HttpUtils httpUtils;

    private Server() {
        httpUtils = new HttpUtils();
    }

    public static Server getInstance(Context context) {
        sContextRef = new WeakReference<>(context);
        return instance;
    }

    private static Context getContext() {
        // Returns null both before any getInstance call and after the context has been collected.
        return sContextRef == null ? null : sContextRef.get();
    }

    public void checkVerifyCode(String phone, String verfyCode, BaseCallback<BaseBean> callback) {
        NetBean netBean = new NetBean(this.checkVerifyCode, "", Config.isDebug);

        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("mobilephone", phone);
            requestParams.addBodyParameter("verifyCode", verfyCode);
            httpUtils.post(getContext(), requestParams, callback, BaseBean.class);
        }
    }


    public void loginVerifyCode(String phone, String verfyCode, String type, String userId, String nickName, String avatar, BaseCallback<BaseBean> callback) {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/login/byVerifyCode", "", Config.isDebug);

        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("mobilephone", phone);
            requestParams.addBodyParameter("verifyCode", verfyCode);
            // The caller's type and userId are sent under the names oauth2Type and openId.
            requestParams.addBodyParameter("oauth2Type", type);
            requestParams.addBodyParameter("openId", userId);
            requestParams.addBodyParameter("nickName", nickName);
            requestParams.addBodyParameter("avatarUrl", avatar);
            httpUtils.post(getContext(), requestParams, callback, BaseBean.class);
        }
    }

}

/*
 * Receives WeChat SDK callbacks by handing each launching intent to IWXAPI.handleIntent, both in
 * onCreate and in onNewIntent. onResp leaves share results alone. A granted sign-in sets off two
 * chained GET requests through OkHttpUtils: the code is traded for a token answer, and the token
 * with its openid is then traded for the user info. Both raw JSON bodies go into one event on
 * YKBus. The error, cancel and success branches shown end by finishing the activity.
 */
package com.alroza.trion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Started by the WeChat app when a WeChat sign-in (SendAuth) or share returns. A granted sign-in
 * trades its code for the access token and then the user info, and posts both in a WxPayEvent
 * (data: the token answer, user: the user info), which DefaultActivity and LoginActivity turn into
 * an oauth2 check. A cancelled or refused sign-in only says so.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Base of the WeChat sns endpoints; getAccessToken and getUserInfo append oauth2/access_token
     * and userinfo to it.
     */
    private static final String WX_API = "https://api.weixin.qq.com/sns/";

    /**
     * Created in onCreate, so onNewIntent depends on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is Config.WXCODE, and false turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, Config.WXCODE, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent to the newest intent before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            // a share result: nothing to do here
            finish();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The sign-in code is the one input the token request needs from the response.
                getAccessToken(((SendAuth.Resp) resp).code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    private void getAccessToken(String code) {
        OkHttpUtils.get().url(WX_API + "oauth2/access_token")
                .addParams("appid", Config.WXCODE)
                .addParams("secret", WX_SECRET)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        failed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Gson fills only the two declared fields. An empty body parses to null,
                        // and a JSON error answer without access_token leaves that field null, so
                        // both cases fail below.
                        TokenAnswer token = new Gson().fromJson(response, TokenAnswer.class);
                        if (token == null || token.access_token == null) {
                            failed();
                        } else {
                            // Passes the raw body on as well, so the event carries the whole token
                            // answer and not just the two fields read here.
                            getUserInfo(response, token);
                        }
                    }
                });
    }

    private void getUserInfo(final String tokenJson, TokenAnswer token) {
        OkHttpUtils.get().url(WX_API + "userinfo")
                .addParams("access_token", token.access_token)
                .addParams("openid", token.openid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        failed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WxPayEvent event = new WxPayEvent();
                        // The event holds both raw JSON bodies, and its receivers parse them.
                        event.setData(tokenJson);
                        event.setUser(response);
                        YKBus.getInstance().post(event);
                        finish();
                    }
                });
    }

    /**
     * Shared by both request errors and a token answer without a token: a failure toast, then
     * finish.
     */
    private void failed() {
        Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    /** The fields of the token answer this class reads. */
    private static class TokenAnswer {
        String access_token;
        String openid;
    }
}

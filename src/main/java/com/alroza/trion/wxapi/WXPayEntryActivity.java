/*
 * Receives WeChat payment results: the SDK handle built in onCreate passes the launch intent, and
 * later ones from onNewIntent, to onResp. A cancel code shows a toast and closes. Any other code
 * asks the server, through NetManage.checkPay, about the order in the shared Config.orderId. It
 * then opens OrderAlertActivity with the outcome, clears the shared Config order fields, closes
 * and posts bus events. The order id is read from Config, not from the intent, so it has to be set
 * before the payment is launched.
 */
package com.alroza.trion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Order.Event.FinishEvent;
import com.alroza.trion.Modules.Order.VC.Activity.OrderAlertActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Created once in onCreate and reused by onNewIntent, which relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result, since onCreate handled only
        // the first intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // -2: the user cancelled the payment
        if (resp.errCode == -2) {
            Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Every non-cancel code, failures included, goes to the server check, so the shown
            // outcome comes from checkPay's result rather than from errCode.
            NetManage.getInstance(this).checkPay(new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    Intent intent = new Intent(WXPayEntryActivity.this, OrderAlertActivity.class);
                    // Config values are copied into the intent before they are reset below;
                    // resetting first would send a null order id and false flags.
                    intent.putExtra("orderId", Config.orderId);
                    intent.putExtra("isCourse", Config.isCourse);
                    intent.putExtra("isSuccess", result.isPaid());
                    intent.putExtra("isDetail", true);
                    WXPayEntryActivity.this.startActivity(intent);
                    Config.orderId = null;
                    Config.isCourse = false;
                    Config.isDetail = false;
                    WXPayEntryActivity.this.finish();
                    // Success posts both WxPayEvent and FinishEvent, while onError posts only
                    // WxPayEvent.
                    YKBus.getInstance().post(new WxPayEvent());
                    YKBus.getInstance().post(new FinishEvent());
                }

                @Override
                public void onError(Throwable ex) {
                    Intent intent = new Intent(WXPayEntryActivity.this, OrderAlertActivity.class);
                    intent.putExtra("orderId", Config.orderId);
                    intent.putExtra("isCourse", Config.isCourse);
                    intent.putExtra("isSuccess", false);
                    // onSuccess always passes true here, but this path forwards the stored
                    // Config.isDetail flag.
                    intent.putExtra("isDetail", Config.isDetail);
                    WXPayEntryActivity.this.startActivity(intent);
                    Config.orderId = null;
                    Config.isCourse = false;
                    Config.isDetail = false;
                    WXPayEntryActivity.this.finish();
                    YKBus.getInstance().post(new WxPayEvent());
                }

                @Override
                public void onFinished() {
                }
            }, Config.orderId);
        }
    }
}

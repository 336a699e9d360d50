/*
 * Checkout screen for a certification. It reads the item as JSON from the "data" extra, shows its
 * cover, name, organisation and price, and lets the user pick one of two payment options. Paying
 * posts a create-order request and then fetches that order's info. Order status 0 opens
 * CourseBuyActivity with the order id, while status 1 only closes the screen; both post a
 * BuySuccessfulEvent on YKBus. Other statuses leave the screen open.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Order.Api.Server;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BuyIdentificationActivity extends Activity {

    private static final String TAG = "BuyIdentificationAct";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.buy_identification_pic)
    ImageView buyIdentificationPic;
    @BindView(R.id.buy_identification_org)
    TextView buyIdentificationOrg;
    @BindView(R.id.buy_identification_name)
    TextView buyIdentificationName;
    @BindView(R.id.strPrice)
    TextView strPrice;
    @BindView(R.id.payPriceText)
    TextView payPriceText;
    @BindView(R.id.allPriceText)
    TextView allPriceText;
    /**
     * Parsed once in onCreate; creatOrder reads its id from it.
     */
    ProjectDetailBean.CertProjectBean certProjectBean;
    @BindView(R.id.pay1Image)
    ImageView pay1Image;
    @BindView(R.id.pay2Image)
    ImageView pay2Image;
    String data;
    /**
     * Set from the create-order response and passed on to CourseBuyActivity.
     */
    String orderId;

    /**
     * The default matches the first payment option, which onCreate shows as selected.
     */
    String payType = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_identification);
        ButterKnife.bind(this);
        title.setText("购买微认证");
        data=getIntent().getStringExtra("data");
        // The extra must hold a CertProjectBean JSON, since every view below reads from the parsed
        // bean.
        certProjectBean= new Gson().fromJson(data,ProjectDetailBean.CertProjectBean.class);
        buyIdentificationOrg.setText(certProjectBean.getOrgName());
        pay1Image.setImageResource(R.mipmap.pay_press);
        pay2Image.setImageResource(R.mipmap.pay_normal);
        Glide.with(this).load(certProjectBean.getCoverImageUrl()).asBitmap().into(buyIdentificationPic);
        buyIdentificationName.setText(certProjectBean.getName());
        // The same price fills all three price fields, with no adjustment between list and pay
        // amount.
        strPrice.setText("¥"+certProjectBean.getPrice());
        allPriceText.setText(""+certProjectBean.getPrice());
        payPriceText.setText(""+certProjectBean.getPrice());
    }

    /**
     * Sends the token, the selected payType and the cert id. A failure is only logged, and the
     * screen stays as it is.
     */
    private void creatOrder(){
        OkHttpUtils.post()
                .url(NetManage.getInstance(this).createOrder)
                .addParams("access_token", Config.TOKEN)
                .addParams("payType", payType)
                .addParams("certId", ""+certProjectBean.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The create response carries only the order id. The status that decides
                        // where to go comes from the follow-up getOrderInfo call.
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        orderId = baseBean.getOrderId();
                        Server.getInstance(BuyIdentificationActivity.this).getOrderInfo("" + orderId, new BaseCallback<OrderInfoBean>() {
                            @Override
                            public void onSuccess(OrderInfoBean result) {
                                if (result.isSuccess()) {
                                    if (result.getOrder().getStatus() == 0) {
                                        YKBus.getInstance().post(new BuySuccessfulEvent());
                                        Intent intent = new Intent(BuyIdentificationActivity.this, CourseBuyActivity.class);
                                        intent.putExtra("orderId", "" + orderId);
                                        // The "cert" flag marks the order as a certification
                                        // purchase for CourseBuyActivity.
                                        intent.putExtra("cert", true);
                                        startActivity(intent);
                                        finish();
                                    } else if (result.getOrder().getStatus() == 1) {
                                        YKBus.getInstance().post(new BuySuccessfulEvent());
                                        finish();
                                    }
                                }
                            }
                            @Override
                            public void onError(Throwable ex) {
                            }
                            @Override
                            public void onFinished() {
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.backLayout, R.id.payOrder,R.id.pay2Layout,R.id.pay1Layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.pay1Layout:
                pay1Image.setImageResource(R.mipmap.pay_press);
                pay2Image.setImageResource(R.mipmap.pay_normal);
                // Each option sets payType and swaps the two selection images, so exactly one
                // looks pressed.
                payType="4";
                break;
            case R.id.pay2Layout:
                pay2Image.setImageResource(R.mipmap.pay_press);
                pay1Image.setImageResource(R.mipmap.pay_normal);
                payType="0";
                break;
            case R.id.payOrder:
                creatOrder();
                break;
         default:
             break;
        }
    }

    /**
     * Handles the same order-status routing as creatOrder, but starts from a BaseBean result,
     * continues only when getSuccess is true, and does not add the "cert" extra.
     */
    private class PayCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                orderId = result.getOrderId();
                Server.getInstance(BuyIdentificationActivity.this).getOrderInfo("" + result.getOrderId(), new BaseCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderInfoBean result) {
                        if (result.isSuccess()) {
                            if (result.getOrder().getStatus() == 0) {
                                YKBus.getInstance().post(new BuySuccessfulEvent());
                                Intent intent = new Intent(BuyIdentificationActivity.this, CourseBuyActivity.class);
                                intent.putExtra("orderId", "" + orderId);
                                startActivity(intent);
                                finish();
                            } else if (result.getOrder().getStatus() == 1) {
                                YKBus.getInstance().post(new BuySuccessfulEvent());
                                finish();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable ex) {}
                    @Override
                    public void onFinished() {}
                });
            }
        }

        @Override
        public void onError(Throwable ex) {
        }

        @Override
        public void onFinished() {
        }
    }
}

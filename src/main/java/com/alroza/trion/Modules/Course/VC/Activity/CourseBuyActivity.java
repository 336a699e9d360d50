/*
 * Shows the checkout screen for one order. It loads the order by the id in the starting intent,
 * fills the bound layout from the order's first item, and lets the user pay offline, through
 * Alipay or through WeChat. initView wires the views and requests the order. onSuccess then stores
 * the order in bean, which the pay paths read, so payment clicks do nothing until that response
 * arrives. Alipay runs through PayZfbCallback and then payResult, which polls the server until it
 * opens OrderAlertActivity; WeChat runs through PayWxCallback, and a WxPayEvent on YKBus later
 * closes this screen.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.CourseBuyActivityBinding;
import com.alroza.trion.Framework.Base.AliPayUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Order.Api.Server;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.Modules.Order.Model.WeixinBean;
import com.alroza.trion.Modules.Order.VC.Activity.CompleteOrderInfoActivity;
import com.alroza.trion.Modules.Order.VC.Activity.OrderAlertActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.LoadingDailog;
import com.alroza.trion.wxapi.WxPayEvent;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Describe：课程购买确认
 */

public class CourseBuyActivity extends BaseActivity implements BaseCallback<OrderInfoBean>, AliPayUtils.PayCallBack {


    private static final String TAG = "CourseBuyActivity";
    /**
     * The on-screen payment choice: 1 means Alipay and 2 means WeChat, and the pay button does
     * nothing online for any other value. It starts at 1 and is reset to 1 each time an online
     * order loads.
     */
    private int payType = 1;
    /**
     * True is the agreed state of the payment-terms box. It starts true, so the box begins ticked,
     * and readLayout flips it.
     */
    private boolean isNoRead = true;
    private boolean spec = false;
    private boolean service = false;
    /**
     * When set, the order is shown as a certification item and the course/practice branches are
     * skipped, which leaves isCourse at false.
     */
    private boolean isCert;
    String orderId;
    /**
     * Holds the latest checkPay result, which the timer's onFinish reads to decide success. It
     * stays null if no poll has returned.
     */
    BaseBean baseBean;
    /**
     * Both timer and dailog are created only in payResult, so onDestroy must null-check them
     * before cancelling or dismissing.
     */
    CountDownTimer timer;
    LoadingDailog dailog;

    /**
     * Any WxPayEvent posted on YKBus while this activity is registered closes it. Registration
     * spans initView to onDestroy.
     */
    @Subscribe
    public void finish(WxPayEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus delivery to a destroyed activity. Cancelling the timer stops
        // further polling ticks and stops onFinish from starting OrderAlertActivity after
        // destruction.
        YKBus.getInstance().unregister(this);
        if (timer != null) timer.cancel();
        if (dailog != null && dailog.isShowing()) dailog.dismiss();
    }

    /**
     * Set by onSuccess: false for practice items and true for live or any other type. It is copied
     * into Config when a WeChat request is sent.
     */
    boolean isCourse = false;

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        spec = getIntent().getBooleanExtra("spec", false);
        orderId = getIntent().getStringExtra("orderId");
        service = getIntent().getBooleanExtra("service", false);
        isCert = getIntent().getBooleanExtra("cert", false);
        // The binding must exist before the fromLayout visibility and click wiring below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_buy);
        if (spec) {
            binding.fromLayout.setVisibility(View.VISIBLE);

        } else {
            binding.fromLayout.setVisibility(View.GONE);
        }
        binding.setTitle(new TitleBean("订单结算"));
        final BaseControl control = new BaseControl() {
        };
        binding.setControl(control);
        // The request is asynchronous, and its result comes back to this activity's own onSuccess,
        // because the activity is the BaseCallback passed here.
        Server.getInstance(this).getOrderInfo(orderId, this);
        binding.payOrder.setText("立即支付");
        binding.payOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNoRead) { //判断是否勾选同意支付
                    Toast.makeText(CourseBuyActivity.this, "请同意支付条款", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Ignores clicks until the order has loaded, since bean is null before onSuccess
                // runs.
                if (bean == null || bean.getOrder() == null) return;
                // This is the order's own pay type, where 0 means offline, and is separate from
                // the payType field chosen on screen.
                if (bean.getOrder().getPayType() == 0) { //线下支付
                    // 跳转到转账信息
                    Intent intent = new Intent(CourseBuyActivity.this, CompleteOrderInfoActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("code", bean.getOrder().getCode());
                    // Only the first item decides the flag: any type other than "practice" counts
                    // as a course.
                    intent.putExtra("isCourse", !bean.getOrder().getItemList().get(0).getType().equals("practice"));
                    startActivity(intent);

                    // The offline path ends checkout here, and the transfer details screen takes
                    // over.
                    CourseBuyActivity.this.finish();
                } else {  //线上支付方式
                    if (payType == 1) { //支付宝在线支付
                        // Blocks repeat taps while the Alipay order is requested. PayZfbCallback
                        // re-enables the button on success or error.
                        binding.payOrder.setClickable(false);
                        NetManage.getInstance(CourseBuyActivity.this).aliPay(new PayZfbCallback(), orderId);
                    } else if (payType == 2) { //微信在线支付
                        // Unlike the Alipay path, the button stays clickable while the WeChat
                        // request is pending.
                        NetManage.getInstance(CourseBuyActivity.this).weixinPay(new PayWxCallback(), orderId);
                    }
                }


            }
        });

        // The two pay rows act as a radio pair: each swaps the pressed image and sets payType to
        // match.
        binding.payaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //选择支付宝支付
                binding.paywImage.setImageResource(R.mipmap.pay_normal);
                binding.payaImage.setImageResource(R.mipmap.pay_press);
                payType = 1;
            }
        });
        binding.paywLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //选择微信支付
                binding.paywImage.setImageResource(R.mipmap.pay_press);
                binding.payaImage.setImageResource(R.mipmap.pay_normal);
                payType = 2;
            }
        });
        binding.readLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //勾选同意支付
                // Each tap toggles both the image and the flag, so they always show the same
                // state.
                if (isNoRead) {
                    binding.agreeImage.setImageResource(R.mipmap.pay_disagree);
                    isNoRead = false;

                } else {
                    binding.agreeImage.setImageResource(R.mipmap.pay_agree);
                    isNoRead = true;
                }
            }
        });
        // Opens the payment agreement bundled in the app's assets inside WebViewUrlActivity.
        binding.paymentText.setOnClickListener(new View.OnClickListener() { //用户付费协议
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourseBuyActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "示例云用户付费协议");
                intent.putExtra("finish", true);
                intent.putExtra("url", "file:///android_asset/payment.html");
                startActivity(intent);
            }
        });

    }

    CourseBuyActivityBinding binding;
    OrderInfoBean bean;

    @Override
    public void onSuccess(OrderInfoBean result) {
        // bean is assigned even when the response reports failure, so the pay button's guard only
        // catches a missing order.
        bean = result;
        if (result.isSuccess()) {
            binding.setBean(result.getOrder());
            // Only the first item in the order is displayed.
            OrderInfoBean.OrderEntity.ItemListEntity entity = result.getOrder().getItemList().get(0);
            binding.setItem(entity);
            if(isCert) {
                binding.validDaysText.setText("微认证");
                binding.practiceLayout.setVisibility(View.GONE);
                binding.image.setImageResource(R.mipmap.renzheng);
                binding.courseName.setText(result.getOrder().getItemList().get(0).getSpecName());
                binding.validDaysText.setText("微认证");
            }else {
                binding.courseName.setText(result.getOrder().getItemList().get(0).getCourseName());
                // A "practice" item shows its duration and the practice section. A "live" item
                // shows no validity text, and any other type shows validDays.
                if ("practice".equals(result.getOrder().getItemList().get(0).getType())) {
                    isCourse = false;
                    binding.validDaysText.setText(result.getOrder().getItemList().get(0).getDuration());
                    binding.practiceLayout.setVisibility(View.VISIBLE);
                    binding.image.setImageResource(R.mipmap.pay_shixun);
                } else {
                    if ("live".equals(result.getOrder().getItemList().get(0).getType())) {
                        isCourse = true;
                        binding.validDaysText.setText("");
                        binding.practiceLayout.setVisibility(View.GONE);
                        binding.image.setImageResource(R.mipmap.order_play);
                    } else {
                        isCourse = true;
                        binding.validDaysText.setText(result.getOrder().getItemList().get(0).getValidDays());
                        binding.practiceLayout.setVisibility(View.GONE);
                        binding.image.setImageResource(R.mipmap.pay_wangluo);
                    }

                }
            }
            // An offline order hides the online choices and shows the fixed transfer row. An
            // online order resets the selection to Alipay so the images and payType agree.
            if(result.getOrder().getPayType() == 0){ //线下支付
                binding.onlinePay.setVisibility(View.GONE);
                binding.pay2Layout.setVisibility(View.VISIBLE);
                binding.pay2Image.setImageResource(R.mipmap.pay_press);
                binding.payText.setVisibility(View.GONE);
                binding.zhuanText.setVisibility(View.VISIBLE);
            }else { //线上支付
                binding.payText.setVisibility(View.VISIBLE);
                binding.zhuanText.setVisibility(View.GONE);
                binding.onlinePay.setVisibility(View.VISIBLE);
                binding.pay2Layout.setVisibility(View.GONE);
                binding.paywImage.setImageResource(R.mipmap.pay_normal);
                binding.payaImage.setImageResource(R.mipmap.pay_press);
                payType = 1;
            }


        } else {
            // On failure the error is shown and the method returns before the price rows are
            // touched.
            Toast.makeText(this,result.getErrorInfo(),Toast.LENGTH_SHORT).show();
            return;
        }

        // The original and discount rows appear only when compareTo returns 1. For example, a
        // total of 199 against 149 paid shows them, while equal amounts hide them.
        if(result.getOrder().getTotalPriceNum().compareTo(result.getOrder().getActualPaidNum())==1){
            //原价高于实付金额则显示
            binding.totalPriceLayout.setVisibility(View.VISIBLE);
            binding.totalPriceLine.setVisibility(View.VISIBLE);
            binding.discountAmountLayout.setVisibility(View.VISIBLE);
            binding.discountAmountLine.setVisibility(View.VISIBLE);
        }else{
            binding.totalPriceLayout.setVisibility(View.GONE);
            binding.totalPriceLine.setVisibility(View.GONE);
            binding.discountAmountLayout.setVisibility(View.GONE);
            binding.discountAmountLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void payResult(int issuccess) {  //支付结果回调
        Log.e(TAG, "CourseBuyActivity");
        // Only the cancel code -2 stops here. Any other code, success or not, starts polling the
        // server for the real order state.
        if (issuccess == -2) { //支付宝支付取消
            return;
        }else { //支付宝支付msg
            dailog = new LoadingDailog(this);
            dailog.setCanceledOnTouchOutside(false);
            // Runs for 20000 ms with ticks every 2000 ms, and CountDownTimer also ticks once at
            // start, so the order is checked about ten times.
            timer = new CountDownTimer(20 * 1000, 2 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The dialog is re-shown on each tick, and keylistener stops the back key from
                    // dismissing it while polling runs.
                    dailog.show();
                    dailog.setOnKeyListener(keylistener);
                    NetManage.getInstance(CourseBuyActivity.this).checkPay(new BaseCallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean result) {

                            baseBean = result;
                            // The isFinishing check keeps a late poll response from opening a
                            // second result screen after one has already closed this activity.
                            if (result.isPaid() && !CourseBuyActivity.this.isFinishing()) {
                                Intent intent = new Intent(CourseBuyActivity.this, OrderAlertActivity.class);
                                intent.putExtra("isSuccess", true);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("isCourse", bean.getOrder().getItemList().get(0).getType());
                                intent.putExtra("isDetail", true);
                                startActivity(intent);
                                // Cancelling stops further ticks, so onFinish does not also open a
                                // result screen.
                                timer.cancel();

                                finish();

                            }
                        }

                        @Override
                        public void onError(Throwable ex) {


                        }

                        @Override
                        public void onFinished() {


                        }
                    }, orderId);
                }

                @Override
                public void onFinish() {
                    // On timeout the result screen reports success only if the last poll that
                    // returned said the order was paid.
                    Intent intent = new Intent(CourseBuyActivity.this, OrderAlertActivity.class);
                    intent.putExtra("isSuccess", baseBean != null && baseBean.isPaid());
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isCourse", bean.getOrder().getItemList().get(0).getType());
                    intent.putExtra("isDetail", true);
                    startActivity(intent);
                    timer.cancel();

                    finish();
                }
            };
            timer.start();

        }


    }

    /**
     * Consumes only the first back-key event, which has a repeat count of 0, so the loading dialog
     * stays up; all other keys pass through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // 拦截返回键
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * Handles the server's WeChat prepay response and hands a PayReq to the WeChat app.
     */
    private class PayWxCallback implements BaseCallback<WeixinBean>{

        @Override
        public void onSuccess(WeixinBean result) {
            binding.payOrder.setClickable(true);
            if(result.isSuccess()){
                IWXAPI msgApi = WXAPIFactory.createWXAPI(CourseBuyActivity.this, null);
                msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                PayReq request = new PayReq();
                // Every PayReq field is copied from the server response. sendReq reports whether
                // the request could be passed to the WeChat app.
                request.appId = result.getOrderInfo().getAppid();
                request.partnerId = result.getOrderInfo().getPartnerid();
                request.prepayId = result.getOrderInfo().getPrepayid();
                request.packageValue = result.getOrderInfo().getPackageX();
                request.nonceStr = result.getOrderInfo().getNoncestr();
                request.timeStamp = result.getOrderInfo().getTimestamp();
                request.sign = result.getOrderInfo().getSign();
                boolean b = msgApi.sendReq(request);

                if (b) {
                    // These static Config fields outlive this activity and carry the order id and
                    // course flag beyond it.
                    Config.isCourse = isCourse;
                    Config.orderId = orderId;
                    Config.isDetail = false;
                } else {
                    // If the request cannot be sent, the result screen opens marked unpaid and
                    // checkout closes.
                    Intent intent = new Intent(CourseBuyActivity.this, OrderAlertActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isCourse", !bean.getOrder().getItemList().get(0).getType().equals("practice"));
                    intent.putExtra("isSuccess", false);
                    intent.putExtra("isDetail", false);
                    startActivity(intent);

                    CourseBuyActivity.this.finish();
                }
            }else{
                Toast.makeText(CourseBuyActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) { //支付失败
            binding.payOrder.setClickable(true);
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Handles the server's Alipay order response.
     */
    private class PayZfbCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            binding.payOrder.setClickable(true);
            if (result.getSuccess()) {
                // Starts Alipay with the server-built order string and registers this activity, so
                // AliPayUtils reports the outcome to payResult.
                AliPayUtils.AliPayOrder(result.getOrderInfo(), CourseBuyActivity.this);
                AliPayUtils.setPayCall(CourseBuyActivity.this);
            } else {
                Toast.makeText(CourseBuyActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // Re-enables the button disabled before the request, so the user can retry after a
            // network error.
            binding.payOrder.setClickable(true);
        }

        @Override
        public void onFinished() {

        }
    }


}

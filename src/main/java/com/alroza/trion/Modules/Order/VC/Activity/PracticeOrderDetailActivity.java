/*
 * Shows one order's details and lets the user act on it according to its status: pay, cancel,
 * delete, rate, or open the payment agreement. initView reads the order id, the item kind
 * (isCourse) and the service flag from the Intent, registers on the event bus, picks which layout
 * sections show for that kind, and requests the order. onSuccess then binds the order and wires
 * the buttons for its status. Payment goes through NetManage to Alipay (PayZfbCallback, whose
 * outcome returns in payResult) or WeChat (PayWxCallback). After an Alipay outcome a
 * CountDownTimer polls checkPay until the order is paid or twenty seconds pass, then opens
 * OrderAlertActivity and closes this screen.
 */
package com.alroza.trion.Modules.Order.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.AliPayUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.RateEvent;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Course.VC.Activity.SpecCourseDetailActivity;
import com.alroza.trion.Modules.Order.Api.Server;
import com.alroza.trion.Modules.Order.Event.FinishEvent;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.Modules.Order.Model.WeixinBean;
import com.alroza.trion.Modules.Profile.Event.OrderEvent;
import com.alroza.trion.PracticeOderDetailActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.LoadingDailog;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.UIComponents.RateDialog;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;

import okhttp3.Call;

/**
 * 实训订单详情界面
 */

public   class  PracticeOrderDetailActivity extends BaseActivity implements BaseCallback<OrderInfoBean>,AliPayUtils.PayCallBack{

    private static final String TAG = "PracticeOrderDetail";

    /**
     * Cancelling the poll timer here stops further ticks and its onFinish from calling checkPay
     * and starting OrderAlertActivity after the screen is gone. Unregistering balances the
     * register call at the start of initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        YKBus.getInstance().unregister(this);
    }
    /**
     * Runs when a RateEvent is posted on YKBus, and is also called directly with null from
     * payResult and PayWxCallback. The event argument is never read, so null is fine. The reload
     * goes back through onSuccess, which rebinds the order and rebuilds RateDialog with the latest
     * getMyRate.
     */
    @Subscribe
    public void getNewData(RateEvent rateEvent)
    {
        Server.getInstance(this).getOrderInfo(orderId,this);
    }

    /**
     * Closes this screen when a FinishEvent is posted. It only arrives while the activity is
     * registered, which is from initView until onDestroy.
     */
    @Subscribe
    public void finishActivity(FinishEvent event)
    {
        Log.e(TAG,"finish");
        finish();
    }


    /**
     * Read from the "orderId" extra in initView and sent with every server call this screen makes.
     * It is null until initView runs.
     */
    String orderId=null;
    /**
     * Item kind from the "isCourse" extra, compared against "mooc", "course", "live", "practice",
     * "spec" and "cert". It picks the layout sections in initView and the labels and comment
     * button in onSuccess, and is forwarded to OrderAlertActivity.
     */
    String  isCourse;
    /**
     * Last response from the checkPay poll. The timer's onFinish reads it for the isSuccess extra,
     * and it stays null if no poll has answered.
     */
    BaseBean baseBean;

    PracticeOderDetailActivityBinding binding;
    /**
     * Last successfully loaded order, null until the first onSuccess. The spec detail click and
     * the timer's onFinish dereference it, so both need a load to have completed.
     */
    OrderInfoBean bean;
    CountDownTimer timer;
    LoadingDailog dailog;
    RateDialog rateDialog;

    /**
     * Online channel picked in the pending state, 1 for Alipay and 2 for WeChat, read by the pay
     * button. A load with order payType 4 resets it to 1.
     */
    int payType=1;//1 支付宝，2 微信
    /**
     * While true the pay button proceeds. While false it only shows a toast asking the user to
     * agree to the payment terms. It starts true and is flipped by taps on agreeLayout.
     */
    private boolean isNoRead = true;

    @Override
    public void initView() {
        // Registering before the first request lets RateEvent and FinishEvent reach the screen
        // while the order is still loading.
        YKBus.getInstance().register(this);
        orderId = this.getIntent().getStringExtra("orderId");
         isCourse = this.getIntent().getStringExtra("isCourse");
        // Defaults to false when the extra is absent. isCert can later set it to true for spec
        // orders.
        service=this.getIntent().getBooleanExtra("service",false);

        // setContentView must run before any binding field is touched below and before onSuccess
        // can bind the order.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_order_detail);
        binding.setTitle(new TitleBean("订单详情"));
        // The override only delegates to BaseControl, so the title bar's back action is whatever
        // BaseControl does.
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        Log.e(TAG,"orderId:"+orderId);
        // First load of the order. The answer lands in this activity's onSuccess or onError.
        Server.getInstance(this).getOrderInfo(orderId, this);

        get();
       // Online course kinds show the organisation section and hide the practice, shop and spec
       // detail sections.
       if("mooc".equals(isCourse)||"course".equals(isCourse))
       {
           binding.orgLayout.setVisibility(View.VISIBLE);
           binding.practiceLayout.setVisibility(View.GONE);
           binding.image.setImageResource(R.mipmap.pay_wangluo);
           binding.shopLayout.setVisibility(View.GONE);
           binding.shopLayout.setVisibility(View.GONE);
           binding.specDetailLayout.setVisibility(View.GONE);
       }
        // Live orders use the same sections as online courses but a different header image.
        if("live".equals(isCourse))
        {
            binding.orgLayout.setVisibility(View.VISIBLE);
            binding.practiceLayout.setVisibility(View.GONE);
            binding.image.setImageResource(R.mipmap.order_play);
            binding.shopLayout.setVisibility(View.GONE);
            binding.shopLayout.setVisibility(View.GONE);
            binding.specDetailLayout.setVisibility(View.GONE);
        }
        else if("practice".equals(isCourse))
       {
           // Practice orders additionally show practiceLayout with the practice header image.
           binding.orgLayout.setVisibility(View.VISIBLE);
           binding.image.setImageResource(R.mipmap.pay_shixun);
           binding.practiceLayout.setVisibility(View.VISIBLE);
           binding.shopLayout.setVisibility(View.GONE);
           binding.shopLayout.setVisibility(View.GONE);
           binding.specDetailLayout.setVisibility(View.GONE);
       }
        else if("spec".equals(isCourse))
        {
            // Spec orders swap the organisation section for the shop and spec detail sections and
            // make the detail row tappable.
            binding.orgLayout.setVisibility(View.GONE);
            binding.image.setImageResource(R.mipmap.learning_juhaoke);
            binding.practiceLayout.setVisibility(View.GONE);
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.specDetailLayout.setVisibility(View.VISIBLE);
            binding.specDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //goto专项课程详情
                    if(service)
                    {
                        // For a certification service the row opens a web page under
                        // NetConfig.activityURL, passing finish=true to WebViewUrlActivity.
                        Intent intent=new Intent(PracticeOrderDetailActivity.this, WebViewUrlActivity.class);
                        intent.putExtra("url", NetConfig.activityURL+"/industrial-robot-cert");
                        intent.putExtra("finish",true);
                        startActivity(intent);
                    }else
                    {
                        // Otherwise the row opens the spec course screen for the first item's
                        // specId. This reads bean, so it needs the order to have loaded.
                        Intent intent=new Intent(PracticeOrderDetailActivity.this, SpecCourseDetailActivity.class);
                        intent.putExtra("specId",bean.getOrder().getItemList().get(0).getSpecId());
                        startActivity(intent);
                    }
                }
            });
        }
        else
       {
           // Any other kind, including "cert", shows the organisation section with the
           // certification image and hides the others.
           binding.orgLayout.setVisibility(View.VISIBLE);
           binding.image.setImageResource(R.mipmap.renzheng);
           binding.specDetailLayout.setVisibility(View.GONE);
           binding.practiceLayout.setVisibility(View.GONE);
           binding.shopLayout.setVisibility(View.GONE);
       }

        // Each tap flips isNoRead and swaps the checkbox image to match, so the image and the flag
        // stay in step. For example, a first tap sets the disagree image and makes the pay button
        // refuse.
        binding.agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNoRead)
                {
                    binding.agreeImage.setImageResource(R.mipmap.pay_disagree);
                    isNoRead =false;
                }else
                {
                    binding.agreeImage.setImageResource(R.mipmap.pay_agree);
                    isNoRead =true;
                }
            }
        });
        // Opens the bundled asset payment.html in WebViewUrlActivity under the payment agreement
        // title.
        binding.paymentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PracticeOrderDetailActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title","聚匠云用户付费协议");
                intent.putExtra("url","file:///android_asset/payment.html");
                startActivity(intent);
            }
        });
    }
    /**
     * Posts the access token and order id to Server.order. The response is only logged and errors
     * are ignored, so the screen does not depend on this call.
     */
    private  void  get()
    {
        OkHttpUtils.post().url(Server.order).addParams("access_token", Config.TOKEN).addParams("orderId", orderId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG,response);
            }
        });

    }

    /**
     * True when the spec detail row should open the certification web page instead of the spec
     * course screen. It comes from the Intent or is set by isCert.
     */
    private boolean service=false;

    /**
     * Called from onSuccess for spec orders only. It posts the first item's specId to the spec
     * endpoint, parses the reply as SpecNewBean, and sets service when isCertActivity is true. It
     * never clears service.
     */
    private   void  isCert(int specId)
    {
        OkHttpUtils.post().url(NetConfig.HTTPINTENT +"/spec").addParams("specId",specId+"").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG,response);
                SpecNewBean specNewBean =new Gson().fromJson(response,SpecNewBean.class);
                if(specNewBean.isCertActivity())
                    service=true;

                binding.payButton.setText("去支付");
            }
        });
    }




    /**
     * A failed result only shows its error text and leaves bean and the bound views as they were.
     * A successful one is stored and bound. Every later step reads item 0 of the order, so the
     * item list must be non-empty. Status and pay type then decide which controls appear.
     */
    @Override
    public void onSuccess(final OrderInfoBean result) {

        if (!result.isSuccess()) {
            Toast.makeText(this, result.getErrorInfo(), Toast.LENGTH_SHORT).show();
        } else {
            bean=result;
            binding.setBean(result.getOrder());

            Log.e(TAG,result.getOrder().getStatus()+"status");

            if("spec".equals(isCourse))
            {
                // For spec orders the spec name is copied into courseName before setOrderBean
                // below, so layout fields bound to courseName show the spec name. Moving this
                // after the bind would show the old value.
                result.getOrder().getItemList().get(0).setCourseName(result.getOrder().getItemList().get(0).getSpecName());
                //获得微认证细信息
                isCert(bean.getOrder().getItemList().get(0).getSpecId());
            }
            binding.setOrderBean(result.getOrder().getItemList().get(0));

            //免费
            if("免费".equals(result.getOrder().getItemList().get(0).getActualPaid()))
            {
                // An item whose actual-paid text is the literal "免费" (free) needs no payment
                // method, so the method row is hidden.
                binding.payTypeLayout.setVisibility(View.GONE);
            }
            // The bank icon is the fallback, so pay types 6 and any value without a case still set
            // the bank image at the setImageResource call below.
            int pay = R.mipmap.pay_bank;

            Log.e(TAG,isCourse);
            // Labels per kind: practice shows the duration, mooc and course the valid days, cert a
            // fixed micro-certification label with the spec name, live an empty label, and every
            // other kind the valid days with the spec name.
            if ("practice".equals(isCourse)) {
                binding.validDaysText.setText(result.getOrder().getItemList().get(0).getDuration());
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getCourseName());
            }else if ("mooc".equals(isCourse)||"course".equals(isCourse)) {
                binding.validDaysText.setText(result.getOrder().getItemList().get(0).getValidDays());
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getCourseName());
            }
            else if("cert".equals(isCourse)){
                binding.validDaysText.setText("微认证");
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getSpecName());
            } else if ("live".equals(isCourse)) {
                binding.validDaysText.setText("");
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getCourseName());
            } else {
                binding.validDaysText.setText(result.getOrder().getItemList().get(0).getValidDays());
                //专项课程
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getSpecName());
            }
            // Order status drives the second switch: 0 pending, 1 completed, 2 cancellation
            // requested, 3 cancelled, 4 voided by payment timeout. Other values only get the
            // hidden buttons.
            int tag = result.getOrder().getStatus();

            // Order pay type chooses the method icon. 0 is bank transfer, 1 Alipay, 2 WeChat, and
            // 3 and 4 share the online icon. Type 6 shows a balance-payment text instead of the
            // icon. Any other value leaves the icon and text visibility as an earlier load set
            // them.
            switch (result.getOrder().getPayType()) {
                case 0:
                     pay=R.mipmap.pay_bank;
                    binding.textView3.setVisibility(View.VISIBLE);
                    binding.textView4.setVisibility(View.GONE);
                    break;
                case 1:
                    pay = R.mipmap.pay_zhifubao;
                    binding.textView3.setVisibility(View.VISIBLE);
                    binding.textView4.setVisibility(View.GONE);
                    break;
                case 2:
                    pay = R.mipmap.pay_wechat;
                    binding.textView3.setVisibility(View.VISIBLE);
                    binding.textView4.setVisibility(View.GONE);
                    break;
                case 3:
                    pay = R.mipmap.pay_online;
                    binding.textView3.setVisibility(View.VISIBLE);
                    binding.textView4.setVisibility(View.GONE);
                    break;
                case 4:
                    pay = R.mipmap.pay_online;
                    binding.textView3.setVisibility(View.VISIBLE);
                    binding.textView4.setVisibility(View.GONE);
                    break;

                case 6://余额支付
                    binding.textView3.setVisibility(View.GONE);
                    binding.textView4.setVisibility(View.VISIBLE);
                    binding.textView4.setText("余额支付");
                    break;
                default:

                    break;
            }
            // Pay and comment buttons are hidden on every load. The pending branch shows the pay
            // button again, the completed branch the comment button.
            binding.textView3.setImageResource(pay);
            binding.payButton.setVisibility(View.GONE);
            binding.commentButton.setVisibility(View.GONE);

            switch (tag) {
                // Pending orders wire the channel choice, the cancel action and the pay button.
                // These listeners are replaced on every load, so they always act on the latest
                // result.
                case 0://待支付
                    binding.payaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.paywImage.setImageResource(R.mipmap.pay_normal);
                            binding.payaImage.setImageResource(R.mipmap.pay_press);
                            // Tapping the Alipay row marks it pressed, unmarks WeChat, and sets
                            // payType to 1.
                            payType = 1;
                       }
                    });
                    binding.paywLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.paywImage.setImageResource(R.mipmap.pay_press);
                            binding.payaImage.setImageResource(R.mipmap.pay_normal);
                            // Tapping the WeChat row marks it pressed, unmarks Alipay, and sets
                            // payType to 2.
                            payType = 2;
                        }
                    });
                        // Hiding textView3 here overrides the visibility the pay type switch just
                        // set, so a pending order shows no method icon.
                        binding.waringLayout.setVisibility(View.VISIBLE);
                        binding.textView3.setVisibility(View.GONE);
                        binding.statuesText.setText("待支付");
                        binding.statuesButton.setText("取消订单");
                         binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                // The cancel request is sent only after confirmation in the
                                // dialog. CancelCallback then reloads the order, which moves the
                                // screen to the cancelled layout.
                                PublicTwoDialog dialog=new PublicTwoDialog(PracticeOrderDetailActivity.this,"您确定要取消该订单吗？", new PublicTwoDialog.MakeSureInterface() {
                                    @Override
                                    public void makeSure() {

                                        Server.getInstance(PracticeOrderDetailActivity.this).canceOeder(orderId,new CancelCallback());
                                    }
                                },"暂不取消","确定取消");
                                dialog.show();
                             }
                         });
                        binding.payButton.setVisibility(View.VISIBLE);
                        binding.payButton.setText("去支付");
                       binding.payButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Checks run in order: agreement first, then bank transfer, then
                                // the chosen online channel. Take an order with pay type 4 where
                                // the user tapped the WeChat row: payType is 2, so weixinPay is
                                // called. Pay type 0 goes to CompleteOrderInfoActivity with the
                                // order code, and a boolean isCourse that is true unless the item
                                // type is "practice".
                                if (!isNoRead) {
                                    Toast.makeText(PracticeOrderDetailActivity.this, "请同意支付条款", Toast.LENGTH_SHORT).show();
                                } else if (result.getOrder().getPayType() == 0) {//对公转账
                                      Intent  intent=new Intent(PracticeOrderDetailActivity.this,CompleteOrderInfoActivity.class);
                                    intent.putExtra("orderId",orderId);
                                    intent.putExtra("code",result.getOrder().getCode());
                                    intent.putExtra("isCourse",!(result.getOrder().getItemList().get(0).getType().equals("practice")));
                                    startActivity(intent);
                                }else if(payType==1)
                                {
                                    //支付宝支付
                                    NetManage.getInstance(PracticeOrderDetailActivity.this).aliPay(new PayZfbCallback(),orderId);
                                }else if(payType==2)
                                {
                                    //微信支付
                                    NetManage.getInstance(PracticeOrderDetailActivity.this).weixinPay(new PayWxCallback(),orderId);
                                }
                            }
                        });

                        // CancelCallback hides this layout again right after a successful cancel,
                        // before the reload finishes.
                        binding.payLayout.setVisibility(View.VISIBLE);


                    // Bank transfer orders hide the online channel chooser and show the transfer
                    // text with the finished-transfer image.
                    if(result.getOrder().getPayType()==0)//对公转账
                    {
                        binding.pay2Layout.setVisibility(View.VISIBLE);
                        binding.onlinePay.setVisibility(View.GONE);
                        binding.pay2Layout.setVisibility(View.VISIBLE);
                        binding.pay2Image.setImageResource(R.mipmap.caifu_finish);
                        binding.payText.setVisibility(View.GONE);
                        binding.zhuanText.setVisibility(View.VISIBLE);
                    }else if(result.getOrder().getPayType()==4)//支付宝和微信支付
                    {
                        // Online orders show the chooser with Alipay preselected and reset payType
                        // to 1, so a choice made before a reload is not kept. Pay types other than
                        // 0 and 4 leave these views as they were.
                        binding.pay2Layout.setVisibility(View.GONE);
                        binding.onlinePay.setVisibility(View.VISIBLE);
                        binding.paywImage.setImageResource(R.mipmap.pay_normal);
                        binding.payaImage.setImageResource(R.mipmap.pay_press);
                         payType = 1;
                        binding.payText.setVisibility(View.VISIBLE);
                        binding.zhuanText.setVisibility(View.GONE);
                    }


                    break;
                // For completed orders the status text is set and then hidden, and the bottom bar
                // takes the page background colour.
                case 1:
                    binding.statuesText.setText("已完成");
                    binding.statuesText.setVisibility(View.GONE);
                    binding.buttomLayout.setBackgroundColor(getResources().getColor(R.color.bg));
                    final OrderInfoBean.OrderEntity.ItemListEntity itemListEntity = result.getOrder().getItemList().get(0);

                    // The rating dialog is rebuilt on every load with the item's course id, the
                    // organisation id, the order id and the user's existing rating. After a
                    // RateEvent reload it therefore reflects the new rating.
                    rateDialog = new RateDialog(this, itemListEntity.getCourseId() + "", result.getOrder().getOrgId() + "", orderId, result.getMyRate());

                    binding.commentButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            rateDialog.show();
                        }
                    });

                    binding.statuesButton.setVisibility(View.GONE);
                    binding.commentButton.setVisibility(View.VISIBLE);

                    // Only mooc, course and spec orders keep the comment button. Every other kind
                    // hides it again.
                    if(!"mooc".equals(isCourse)&&!"course".equals(isCourse)&&!"spec".equals(isCourse))
                    {
                        binding.commentButton.setVisibility(View.GONE);
                    }

                    // compareTo is used instead of equals so that prices like 0 and 0.00 both
                    // count as zero. Zero-price orders get no handler. Others get an
                    // offline-refund dialog handler, while the button stays hidden in both cases.
                    if(result.getOrder().getItemList().get(0).getBigTotalPrice().compareTo(BigDecimal.ZERO)==0)
                    {
                        binding.statuesButton.setVisibility(View.GONE);
                        binding.statuesButton.setOnClickListener(null);
                    }else {

                        binding.statuesButton.setVisibility(View.GONE);
                        binding.statuesButton.setText("申请退款");
                        binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PublicOneDialog dialog=new PublicOneDialog(PracticeOrderDetailActivity.this,"线下退款，请联系平台客服，电话：000-0000 0000，我们将为您处理。");
                                dialog.show();
                            }
                        });
                    }
                    break;
                // A cancellation request has no further action, so only the status text changes
                // and the button is hidden.
                case 2:
                    binding.statuesText.setText("已申请取消");
                    binding.statuesButton.setVisibility(View.GONE);
                    break;
                // Cancelled orders offer deletion behind a confirmation dialog, handled by
                // DelCallback.
                case 3:
                    binding.statuesText.setText("已取消");
                    binding.statuesButton.setText("删除订单");
                    binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PublicTwoDialog dialog=new PublicTwoDialog(PracticeOrderDetailActivity.this,"您确定要删除该订单吗？", new PublicTwoDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {

                                    Server.getInstance(PracticeOrderDetailActivity.this).delOeder(orderId,new DelCallback());
                                }
                            },"取消","删除");
                            dialog.show();
                        }
                    });
                    break;
                // Orders voided by payment timeout use the same delete flow as cancelled ones.
                case 4:
                    binding.statuesText.setText("付款超时订单作废");
                    binding.statuesButton.setText("删除订单");
                    binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PublicTwoDialog dialog=new PublicTwoDialog(PracticeOrderDetailActivity.this,"您确定要删除该订单吗？", new PublicTwoDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {

                                    Server.getInstance(PracticeOrderDetailActivity.this).delOeder(orderId,new DelCallback());
                                }
                            },"取消","删除");
                            dialog.show();
                        }
                    });
                    break;
            }


            // BigDecimal.compareTo returns 1 only when the total exceeds the amount paid. For
            // example, a total of 199.00 and a paid amount of 149.00 show the discount rows with
            // 50.00. Equal amounts, or a paid amount above the total, hide all four rows.
            if (result.getOrder().getTotalPriceNum().compareTo(result.getOrder().getActualPaidNum())==1) {
                binding.actualPaid.setVisibility(View.VISIBLE);
                binding.actualPaidLine.setVisibility(View.VISIBLE);
                binding.sale.setVisibility(View.VISIBLE);
                binding.saleLine.setVisibility(View.VISIBLE);
                binding.saleText.setText(result.getOrder().getTotalPriceNum().subtract(result.getOrder().getActualPaidNum())+"");
            } else {
                //隐藏 实际支付 和应付
                binding.actualPaid.setVisibility(View.GONE);
                binding.actualPaidLine.setVisibility(View.GONE);
                binding.sale.setVisibility(View.GONE);
                binding.saleLine.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Handles the delete result. On success it posts OrderEvent so listeners of that event can
     * refresh, then closes this screen because the order no longer exists. On failure it shows the
     * server message, and network errors are ignored.
     */
    private class DelCallback implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                //刷新栏目 数据；
                YKBus.getInstance().post(new OrderEvent());
                finish();
            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }


        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Handles the cancel result. On success it posts OrderEvent, reloads this order so onSuccess
     * shows the cancelled state, and hides the pay layout at once. The binding null check guards a
     * response that arrives with no binding set.
     */
    private class CancelCallback implements BaseCallback<BaseBean>{

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
               //刷新页面
                YKBus.getInstance().post(new OrderEvent());
                Server.getInstance(PracticeOrderDetailActivity.this).getOrderInfo(orderId, PracticeOrderDetailActivity.this);
                if(binding!=null)binding.payLayout.setVisibility(View.GONE);

            } else {

                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
    /**
     * Only the order load uses this handler. It shows a generic network error toast and leaves the
     * current views as they are.
     */
    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }




    //支付回调 结果

    @Override
    public void payResult(int isSucess) {
        // Called through AliPayUtils after PayZfbCallback registered this activity. An outcome of
        // -2 does nothing. Any other value reloads the order and starts polling, because the
        // payment outcome alone is not used as proof of payment.
        Log.e(TAG,"PracticeOrderDetail");
            if(isSucess!=-2)
            {
           getNewData(null);

              //倒计时20秒
                dailog = new LoadingDailog(this);
                // Touching outside cannot dismiss the loading dialog, so the user waits for the
                // poll to finish.
                dailog.setCanceledOnTouchOutside(false);
                // The timer ticks every 2000 ms for 20000 ms, so checkPay runs about ten times
                // before onFinish.
                timer = new CountDownTimer(20000,2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        dailog.show();

                       NetManage.getInstance(PracticeOrderDetailActivity.this).checkPay(new BaseCallback<BaseBean>() {
                           @Override
                           public void onSuccess(BaseBean result) {
                               // Every reply is kept, so onFinish can report the last known paid
                               // state.
                               baseBean = result;
                               // On the first paid reply the poll stops. It opens the success
                               // alert, and cancel keeps onFinish and later ticks from opening a
                               // second alert.
                               if (result.isPaid()) {
                                   dailog.dismiss();
                                   Intent intent = new Intent(PracticeOrderDetailActivity.this, OrderAlertActivity.class);
                                   intent.putExtra("orderId", orderId);
                                   intent.putExtra("isCourse", isCourse);
                                   intent.putExtra("isSuccess", result.isPaid());
                                   intent.putExtra("isDetail", true);
                                   startActivity(intent);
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
                       },orderId);
                    }

                    @Override
                    public void onFinish() {
                        // Reached only if no poll reported paid before the twenty seconds ran out.
                        // isSuccess is true only if the last stored reply was paid, and false when
                        // none arrived. The isCourse extra here is the first item's type from
                        // bean, which must have loaded.
                        dailog.dismiss();
                        Intent intent = new Intent(PracticeOrderDetailActivity.this, OrderAlertActivity.class);
                        intent.putExtra("isSuccess",baseBean != null && baseBean.isPaid());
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
     * Handles the server's Alipay order request. On success the returned order info is handed to
     * AliPayUtils, and this activity is registered as its callback so payResult receives the
     * outcome. On failure it shows the server message.
     */
    private class PayZfbCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            //支付宝返回结果

            if (result.getSuccess()) {
                AliPayUtils.AliPayOrder(result.getOrderInfo(), PracticeOrderDetailActivity.this);
                AliPayUtils.setPayCall(PracticeOrderDetailActivity.this);
            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }


    /**
     * Builds a WeChat PayReq from the server's prepay fields and sends it through the WeChat SDK.
     * The payment outcome does not come back to this class.
     */
    private class PayWxCallback implements BaseCallback<WeixinBean> {
        @Override
        public void onSuccess(WeixinBean result) {
            if (result.isSuccess()) {
                IWXAPI api = WXAPIFactory.createWXAPI(PracticeOrderDetailActivity.this, null);
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = result.getOrderInfo().getAppid();
                request.partnerId = result.getOrderInfo().getPartnerid();
                request.prepayId= result.getOrderInfo().getPrepayid();
                request.packageValue = result.getOrderInfo().getPackageX();
                request.nonceStr= result.getOrderInfo().getNoncestr();
                request.timeStamp= result.getOrderInfo().getTimestamp();
                request.sign= result.getOrderInfo().getSign();
                boolean isSucess= api.sendReq(request);
                // When sendReq accepts the request, the static Config fields record this order:
                // its id, isDetail set to true, and isCourse set to false only for practice
                // orders.
                if(isSucess)
                {
                    if("practice".equals(isCourse))
                        Config.isCourse=false;
                    else
                        Config.isCourse=true;
                    Config.orderId=orderId;
                    Config.isDetail=true;
                }else
                {
                    // When sendReq refuses the request, the order is reloaded and a failure alert
                    // for this order opens, without closing this screen.
                    getNewData(null);
                    Intent intent = new Intent(PracticeOrderDetailActivity.this, OrderAlertActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isCourse", isCourse);
                    intent.putExtra("isSuccess",false);
                    intent.putExtra("isDetail", true);
                    startActivity(intent);

                }
            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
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

/*
 * Lets the user buy one course. It shows the image, name and price passed in the launching intent,
 * lets the user pick one of two payment options, and places an order when the pay button is
 * pressed. A successful order is followed by a lookup of that order's status, which decides
 * whether to open CourseBuyActivity with the order id or simply close. Both of those branches post
 * a BuySuccessfulEvent on YKBus first. The activity stays registered on YKBus from onCreate until
 * onDestroy.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.Order.Api.Server;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.R;

public class PayLiveCourseActivity extends Activity {



    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.course_img)
    ImageView courseImg;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.valid_days)
    TextView validDays;
    @BindView(R.id.strPrice)
    TextView strPrice;
    @BindView(R.id.allPriceText)
    TextView allPriceText;
    @BindView(R.id.pay1Image)
    ImageView pay1Image;
    @BindView(R.id.pay1Layout)
    LinearLayout pay1Layout;
    @BindView(R.id.pay2Image)
    ImageView pay2Image;
    @BindView(R.id.pay2Layout)
    LinearLayout pay2Layout;
    @BindView(R.id.payPriceText)
    TextView payPriceText;

    /**
     * Payment type code sent with the order. It starts as "4" to match the first option, which is
     * shown as selected, and the two option layouts switch it between "4" and "0".
     */
    String payType = "4";

    String courseId;

    /**
     * Order id from the last successful order, kept for the extra passed to CourseBuyActivity.
     */
    String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_live_course);
        // Views must be bound before any of the annotated fields are used below.
        ButterKnife.bind(this);
        YKBus.getInstance().register(this);

        title.setText("购买课程");
        Glide.with(this).load(getIntent().getStringExtra("url")).into(courseImg);
        courseName.setText(getIntent().getStringExtra("courseName"));
        courseId = getIntent().getStringExtra("courseId");
        // The same price extra fills all three price views.
        allPriceText.setText(getIntent().getStringExtra("price"));
        strPrice.setText(getIntent().getStringExtra("price"));
        payPriceText.setText(getIntent().getStringExtra("price"));

        // The initial selection images match the default payType.
        pay1Image.setImageResource(R.mipmap.pay_press);
        pay2Image.setImageResource(R.mipmap.pay_normal);

        pay1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay1Image.setImageResource(R.mipmap.pay_press);
                pay2Image.setImageResource(R.mipmap.pay_normal);
                payType = "4";
            }
        });

        pay2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sets its own image to pressed and the other to normal, so exactly
                // one appears selected.
                pay2Image.setImageResource(R.mipmap.pay_press);
                pay1Image.setImageResource(R.mipmap.pay_normal);
                payType = "0";
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @OnClick({R.id.backLayout, R.id.payOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.payOrder:
                payOrderListen();
                break;
        }
    }


    public void payOrderListen() {
        // Sends the course id and the chosen payment type with an empty last argument; the reply
        // goes to PayCallBack.
        NetManage.getInstance(this).buyCourseC(new PayCallBack(), courseId, payType, "");
    }

    private class PayCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // When getSuccess is false, nothing happens and no message is shown.
            if (result.getSuccess()) {
                orderId = result.getOrderId();
                Server.getInstance(PayLiveCourseActivity.this).getOrderInfo(result.getOrderId() + "", new BaseCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderInfoBean result) {
                        if (result.isSuccess()) {
                            // Status 0 opens CourseBuyActivity with the order id and closes this
                            // screen. Status 1 only closes it. Any other status leaves the screen
                            // open.
                            if (result.getOrder().getStatus() == 0) {
                                YKBus.getInstance().post(new BuySuccessfulEvent());
                                Intent intent = new Intent(PayLiveCourseActivity.this, CourseBuyActivity.class);
                                intent.putExtra("orderId", orderId + "");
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
        }

        @Override
        public void onError(Throwable ex) {
            // Only a failure of the order request itself shows this toast; failures of the status
            // lookup are silent.
            Toast.makeText(PayLiveCourseActivity.this, "下单失败,请重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }


}

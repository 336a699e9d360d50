/*
 * Shows the outcome of a payment from the isSuccess extra and lets the user continue to the order
 * or close the screen. On success it also posts an OrderEvent through YKBus each time initView
 * runs, so subscribers can react to the paid order. The see-order action depends on isDetail: when
 * it is set, the order detail screen opens and this one finishes; otherwise this screen just
 * finishes.
 */
package com.alroza.trion.Modules.Order.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Profile.Event.OrderEvent;
import com.alroza.trion.R;
import com.alroza.trion.databinding.OrderAlertActivityBinding;

public class OrderAlertActivity extends BaseActivity {

    OrderAlertActivityBinding binding;

    String orderId;

    String isCourse;
    boolean isSuccess = false;
    boolean isDetail = false;
    private static final String TAG = "OrderAlertActivity";

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        // isCourse is read as a String here and forwarded unchanged to
        // PracticeOrderDetailActivity.
        isCourse = getIntent().getStringExtra("isCourse");
        // Both flags default to false, so a missing isSuccess shows the failure text and image.
        isSuccess = getIntent().getBooleanExtra("isSuccess",false);
        isDetail = getIntent().getBooleanExtra("isDetail",false);
        binding = (OrderAlertActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_order_alert);
        Log.e(TAG,""+isDetail);
        binding.setTitle(new TitleBean("订单提示"));
        binding.setControl(new BaseControl() {
        });

        if (isSuccess){
            binding.alertText.setText("订单支付成功，开启知行云学习之旅！");
            binding.alertImage.setImageResource(R.mipmap.pay_orderfinished);
            YKBus.getInstance().post(new OrderEvent());
        }else{
            binding.alertText.setText("订单支付失败，请稍后重试！");
            binding.alertImage.setImageResource(R.mipmap.pay_order_unfinished);
        }

        binding.seeOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDetail) {
                    Intent intent = new Intent(OrderAlertActivity.this, PracticeOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isCourse", isCourse);
                    startActivity(intent);
                    // Finishing after starting the detail screen keeps this alert off the back
                    // stack, so Back from the detail does not return here.
                    finish();
                }else {
                    finish();
                }


            }
        });
    }

}

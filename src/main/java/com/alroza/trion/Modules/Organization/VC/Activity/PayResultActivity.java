/*
 * Shows the payment-success screen. It reads the isCourse, data and orderId extras, parsing data
 * as a class entry with Gson. The order-detail link opens PracticeOrderDetailActivity with
 * isCourse and orderId, then finishes this screen so going back does not return here.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.Model.ClassesBean;
import com.alroza.trion.PayResultActivityBinding;
import com.alroza.trion.R;

public class PayResultActivity extends BaseActivity {

    PayResultActivityBinding binding;
    private String data;
    private String orderId;

    ClassesBean.BaseListEntity.ClassListEntityX bean;

    private boolean isCourse=false;

    @Override
    public void initView() {
        isCourse=getIntent().getBooleanExtra("isCourse",false);
        binding= DataBindingUtil.setContentView(this ,R.layout.activity_pay_result);
        data=getIntent().getStringExtra("data");
        orderId=getIntent().getStringExtra("orderId");
        // Gson.fromJson returns null for a null data extra, so bean can be null.
        bean=new Gson().fromJson(data,ClassesBean.BaseListEntity.ClassListEntityX.class);
        binding.setTitle(new TitleBean("支付成功"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);

            }
        });
        binding.showOrderDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PayResultActivity.this,PracticeOrderDetailActivity.class);
                intent.putExtra("isCourse",isCourse);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                // Closing after starting the detail screen takes the result page off the back
                // stack.
                finish();
            }
        });
    }
}

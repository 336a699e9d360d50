/*
 * Shows the confirmation screen after an order is placed and picks its layout from intent extras.
 * A free order hides the warning, payment-information and code sections and shows its own
 * headline; any other order shows those sections with a different headline. The code extra is
 * displayed with a JJY prefix, and the two actions open the order detail or a fixed
 * payment-information web page.
 */
package com.alroza.trion.Modules.Order.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.CompleteOrderActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class CompleteOrderInfoActivity extends BaseActivity {
    CompleteOrderActivityBinding binding;

    String orderId;

    boolean isCourse = false;

    private boolean isFree = false;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        String code = getIntent().getStringExtra("code");
        // Both flags default to false, so a caller that omits them gets the non-free layout and a
        // non-course detail.
        isFree = getIntent().getBooleanExtra("free",false);
        isCourse = getIntent().getBooleanExtra("isCourse", false);
        binding = (CompleteOrderActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_complete_order);

        binding.setTitle(new TitleBean("订单提示"));
        if (isFree){
            binding.waringLayout.setVisibility(View.GONE);
           binding.seePayInfoLayout.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.GONE);
            binding.titleText.setText("订单支付成功，开启知行学习之旅！");
        }else {
            binding.waringLayout.setVisibility(View.VISIBLE);
            binding.seePayInfoLayout.setVisibility(View.VISIBLE);
            binding.codeLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText("订单已提交成功，请完成转账支付！");
        }
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);

            }
        });
        // A missing code extra is concatenated as "null", which gives "JJYnull".
        binding.setCode("JJY"+code);
        binding.seeOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCourse is forwarded as a boolean extra, taken unchanged from the incoming
                // intent.
                Intent intent = new Intent(CompleteOrderInfoActivity.this, PracticeOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("isCourse", isCourse);
                startActivity(intent);

            }
        });
        binding.seePayInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page title and address are fixed strings, so the same page opens for every
                // order.
                Intent intent = new Intent(CompleteOrderInfoActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "汇款信息");
                intent.putExtra("url", "http://www.company.example/mobile-pay");
                startActivity(intent);
            }
        });
    }
}

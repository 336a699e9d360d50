/*
 * Runs the checkout for a spec bundle. initView parses the "data" extra as SpecNewBean JSON, reads
 * the "service" flag, binds the spec and marks the first payment option. The order button calls
 * buySpec with the spec id and a fixed payType of "4". On success, PayCallBack posts
 * BuySuccessfulEvent, opens CourseBuyActivity for the order unless the spec's price text is "免费",
 * and closes this screen. A network error only shows a toast.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.PaySpecCourseActivityBinding;
import com.alroza.trion.R;

public class PaySpecCourseActivity extends BaseActivity {
    PaySpecCourseActivityBinding binding;
    SpecNewBean detailBean;
    String id;
    /**
     * Read from the intent and forwarded unchanged to CourseBuyActivity.
     */
    private boolean service=false;
    @Override
    public void initView() {
        String data = getIntent().getStringExtra("data");
        detailBean = new Gson().fromJson(data, SpecNewBean.class);
        service = getIntent().getBooleanExtra("service", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_spec_course);
        binding.setTitle(new TitleBean("聚好课"));
        binding.setControl(new BaseControl() {});
        binding.setBean(detailBean.getSpec());
        binding.pay1Image.setImageResource(R.mipmap.pay_press);
        binding.payOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetManage.getInstance(PaySpecCourseActivity.this).buySpec(new PayCallBack(),detailBean.getSpec().getId()+"","4");
            }
        });
    }

    private class PayCallBack implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            // A response with success false ends here silently.
            if (result.getSuccess()){
                YKBus.getInstance().post(new BuySuccessfulEvent());
                // Free specs are detected by comparing the price text with "免费"; they skip the
                // order screen and only close this one.
                if (!detailBean.getSpec().getPrice().equals("免费")){
                    Intent intent = new Intent(PaySpecCourseActivity.this, CourseBuyActivity.class);
                    intent.putExtra("orderId",result.getOrderId()+"");
                    intent.putExtra("spec",true);
                    intent.putExtra("service",service);
                    startActivity(intent);
                }
                finish();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(PaySpecCourseActivity.this, "购买失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }
}

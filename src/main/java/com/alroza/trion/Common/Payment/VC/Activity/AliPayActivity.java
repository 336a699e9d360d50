/*
 * Shows a top-up screen with the credit passed in the intent and sends the amount the user types
 * to the server through NetManage.aliPay. When the server accepts, the returned order info goes to
 * AliPayUtils, which reports the payment outcome back through payResult. The server reply and the
 * payment outcome arrive in two separate callbacks: the inner PayCallBack, then payResult.
 */
package com.alroza.trion.Common.Payment.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.AliPayBinding;
import com.alroza.trion.Framework.Base.AliPayUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;

public class AliPayActivity extends BaseActivity implements View.OnClickListener, AliPayUtils.PayCallBack {

    AliPayBinding binding;
    private String credit;
    /**
     * The override only calls super, so the back control behaves exactly as BaseControl.
     */
    BaseControl control = new BaseControl() {
        @Override
        public void fininsh(View v) {
            super.fininsh(v);
        }
    };


    @Override
    public void initView() {
        // Shown as-is in moneyText; if the extra is absent this is null.
        credit = getIntent().getStringExtra("credit");
        binding = DataBindingUtil.setContentView(this, R.layout.alert_ali_pay);
        TitleBean titleBean = new TitleBean("充值");
        binding.setTitleBean(titleBean);
        binding.setControl(control);
        binding.moneyText.setText(credit);
        binding.aliPayText.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        String creditCount = binding.inputEditText.getText().toString();
        // Empty input sends no request and shows no message.
        if (!"".equals(creditCount)) {
            // Whole-unit input gets two decimals appended, so "25" is sent as "25.00".
            NetManage.getInstance(this).aliPay(new PayCallBack(), creditCount + ".00");
        }
    }

    @Override
    public void payResult(int isSucess) {
        // Only 0 closes the screen; any other value leaves it open for another attempt.
        if (isSucess == 0) {
            finish();
        }
    }


    private class PayCallBack implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                // The order string comes from the server reply and is passed on unchanged;
                // setPayCall then registers this activity as the receiver of payResult.
                AliPayUtils.AliPayOrder(result.getOrderInfo(), AliPayActivity.this);
                AliPayUtils.setPayCall(AliPayActivity.this);
            } else {
                // A rejected order and a network error show the same toast.
                Toast.makeText(AliPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(AliPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }

}

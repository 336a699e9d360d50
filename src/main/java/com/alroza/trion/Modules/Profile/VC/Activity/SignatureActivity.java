/*
 * Edits the user's signature. The text box is pre-filled from the "sign" extra, and the title
 * bar's complete button submits the text through NetManage.fixUserSign. On success the activity
 * returns result code 5 with the new text under "sign". An empty input or a failed request only
 * shows a toast.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;
import com.alroza.trion.SignAtureBinding;

/**
 *
 *签名页面
 */

public class SignatureActivity extends BaseActivity {

    private SignAtureBinding binding;
    private TitleBean bean;
    private String strSign;
    String signature;
    @Override
    public void initView() {
        strSign = getIntent().getStringExtra("sign");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);

        bean = new TitleBean("签名");
        bean.setComplete(true);
        binding.setTitleBean(bean);
        binding.setControl(control);

        binding.inputEditText.setText(strSign);
        // All three callbacks are empty, so typing has no effect until the complete button is
        // pressed.
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }


    BaseControl control = new BaseControl() {
        @Override
        public void fininsh(View view) {
            super.fininsh(view);

        }
        @Override
        public void onCompentListen(View v) {
            super.onCompentListen(v);


            // The text is stored in a field because SignCallBack returns it to the caller. Only
            // the empty string is rejected, so whitespace-only text is submitted.
            signature = binding.inputEditText.getText().toString();
            if (signature != null && !"".equals(signature)) {

                NetManage.getInstance(SignatureActivity.this).fixUserSign(new SignCallBack(), signature);

            } else {
                Toast.makeText(SignatureActivity.this, "请留下您的签名！", Toast.LENGTH_SHORT).show();
            }

        }
    };

    private class SignCallBack implements BaseCallback<BaseBean> {


        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                Intent i = new Intent();
                i.putExtra("sign", signature);
                // The caller receives result code 5, not RESULT_OK, and must check for that code
                // to read the "sign" extra.
                setResult(5, i);
                finish();

            } else {
                Toast.makeText(SignatureActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(SignatureActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }

    }
}

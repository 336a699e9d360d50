/*
 * Collects a phone number, checks it locally, and asks the server to send a forgot-password
 * verification code, with this activity receiving the result as the request's callback. On success
 * it opens ForgetPasswordActivity with the number and the mode flag. On failure it offers a dialog
 * leading to registration. In activation mode (the "tag" extra is true) the field is prefilled
 * from the "phone" extra, the static instance is set, and this screen stays open behind the next
 * one.
 */
package com.alroza.trion.Common.ForgetPwd.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.CheckPhoneActivityBinding;
import com.alroza.trion.Common.Register.VC.Activity.RegisterCheckPhoneActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;

public class CheckPhoneActivity extends BaseActivity implements BaseCallback<BaseBean> {
    CheckPhoneActivityBinding binding;
    /**
     * Assigned only in activation mode, in initView.
     */
    public static CheckPhoneActivity instance;
    /**
     * Read from the "tag" extra. It is forwarded to ForgetPasswordActivity and decides whether
     * this screen finishes after a successful request.
     */
    boolean isActivationMode;
    /**
     * Holds the number last submitted by netSetpClick, so onSuccess forwards the value that was
     * sent rather than whatever the field holds by then.
     */
    String phone = "";

    @Override
    public void initView() {
        isActivationMode = getIntent().getBooleanExtra("tag", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpassword_check_phone);

        if (isActivationMode) {
            // This local shadows the field, so the field stays "" until the user submits.
            // setSelection with the length puts the cursor after the prefilled digits.
            String phone = getIntent().getStringExtra("phone");
            binding.editText.setText(phone);
            binding.editText.setSelection(phone.length());
            binding.setTitle(new TitleBean("激活手机号码"));
            instance = this;
        }else {
            binding.setTitle(new TitleBean("输入手机号"));
        }
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View v) {
                super.fininsh(v);
            }
        });

    }

    /**
     * Empty input and numbers rejected by Config.rexPhone each stop with a toast before any
     * request is made. Otherwise the outcome arrives later in onSuccess or onError on this
     * activity.
     */
    public void netSetpClick(View v) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Config.rexPhone(phone)) {
            Toast.makeText(this, "手机号不合法", Toast.LENGTH_SHORT).show();
            return;
        }
        NetManage.getInstance(this).forgetSendVerifyCode(this, phone);
    }

    @Override
    public void onSuccess(BaseBean result) {
        // A false success flag is treated as an unregistered number. Confirming the dialog opens
        // registration and closes this screen, while cancelling leaves it open.
        if (result.getSuccess()) {
            Intent intent = new Intent();
            intent.setClass(this, ForgetPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("tag", isActivationMode);
            startActivity(intent);
            // In activation mode this screen is kept on the back stack.
            if (!isActivationMode) {
                finish();
            }
        } else {
            PublicTwoDialog dialog = new PublicTwoDialog(CheckPhoneActivity.this, "此手机号码尚未注册账号\n" + "请重新核对后再尝试，或使用此手机号码注册新账号。", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Intent intent = new Intent();
                                intent.setClass(CheckPhoneActivity.this,RegisterCheckPhoneActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, "取消", "立即注册");
            dialog.show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Only a toast is shown; the user can tap the button again to retry.
        Toast.makeText(this, "请求失败，请检查网络后重试", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinished() {

    }
}

/*
 * Validates a new phone number typed into the binding's edit text, asks the user to confirm it in
 * a one-button dialog, and then requests an SMS verification code for it. Confirming posts an
 * empty message to the handler, and its handleMessage calls sendVerifyCode with the stored phone
 * field. When the response succeeds, the number is passed as the "phone" extra to
 * BindPhoneActivity and this activity finishes.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.CheckPhoneBinding;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;

/**
 * 类描述： 验证新手机号并发送短信验证码
 */
public class CheckPhoneControl extends BaseControl {
    CheckPhoneBinding binding;
    /**
     * Set by onNextClick and read later by the handler and by the callback, so both use the number
     * the user last confirmed.
     */
    String phone;

    public CheckPhoneControl(CheckPhoneBinding binding, Context mContext) {
        this.mContext = mContext;
        this.binding = binding;
    }

    public void onNextClick(View v) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty input is rejected first with its own message, so only non-empty text reaches the
        // Config.rexPhone format check.
        if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        PublicOneDialog dialog = new PublicOneDialog(mContext, "确认手机号码 \n我们将发送短信验证码到这个号码：\n +86"
                + phone, "好", new PublicOneDialog.MakeSureInterface() {
            @Override
            public void makeSure() {
                // Sending a message moves the network call into handleMessage, on the handler's
                // thread, instead of making it inside the dialog callback.
                handler.sendMessage(new Message());
            }
        });
        dialog.show();

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NetManage.getInstance(mContext).sendVerifyCode(phone, new SendVerifyCode());
        }
    };

    private class SendVerifyCode implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                // The cast on the next line assumes mContext is an Activity; finishing it removes
                // this screen, so going back from BindPhoneActivity skips it.
                gotoNextActivity(intent, mContext, BindPhoneActivity.class);
                ((Activity) mContext).finish();
            } else {
                // Prefixing "" makes a null error message show as the text "null" instead of
                // passing null to the toast.
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onFinished() {

        }
    }
}

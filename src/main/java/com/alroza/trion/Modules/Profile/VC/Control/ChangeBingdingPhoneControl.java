/*
 * Drives the change-phone screen: it validates a new number, requests an SMS code, runs a
 * 60-second resend countdown on the code button, and submits number and code to bind the phone.
 * The countdown runs on a java.util.Timer thread and posts messages to handler, which updates the
 * views on the Looper of the thread that built this control. TIME, isCount, timer and task are
 * shared between those two sides. onNextClick is a separate path that confirms the number in a
 * dialog and moves on to BindPhoneActivity instead.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.ChangeBindingPhoneBinding;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicOneDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeBingdingPhoneControl extends BaseControl {
ChangeBindingPhoneBinding binding;
/**
 * Seconds left on the resend countdown; MyTimerTask decrements it and handler sets it back to 60
 * when the countdown ends.
 */
private int TIME = 60;
/**
 * True from a successful code request until the countdown's last tick; while it is true,
 * getVerifyCode sends no new request.
 */
private boolean isCount = false;
private Timer timer = null;
private MyTimerTask task;
    /**
     * The number last read from the field by a click handler, which the asynchronous callbacks
     * read later.
     */
    String phone;
    public ChangeBingdingPhoneControl(ChangeBindingPhoneBinding binding, Context context) {
        this.mContext = context;
       this.binding=binding;
    }

    /**
     * Applies the same empty and format checks as getVerifyCode before asking for confirmation.
     */
    public void onNextClick(View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else {
            // Confirming the dialog goes through sendCodeHandler. On success it opens BindPhoneActivity
            // with the number and closes this screen.
            PublicOneDialog dialog = new PublicOneDialog(mContext, "确认手机号码 \n我们将发送短信验证码到这个号码：\n +86" + phone, "好", new PublicOneDialog.MakeSureInterface() {
                @Override
                public void makeSure() {
                   sendCodeHandler.sendMessage(new Message());
                }
            });
            dialog.show();
        }
    }

    /**
     * The countdown starts in VerifyCodeCallback only after the server reports success, not when
     * the button is tapped.
     */
    public void getVerifyCode(View view) {
        phone=binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else {
            if (!isCount) {
                NetManage.getInstance(mContext).sendVerifyCode(phone, new VerifyCodeCallback());
            }
        }
    }

    /**
     * Message 1 shows the remaining seconds on the button in a greyed style. Message 2 stops the
     * timer, resets TIME to 60, and restores the original label and blue background.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.getVerifyCode.setText(TIME + "秒后可以重新发送");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.text3));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_stroke_ta_white);
            } else if (msg.what == 2) {
                task.cancel();
                timer.cancel();
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * func:验证码发送成功和失败的提示
     */
    class VerifyCodeCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            // A failed result shows the server's message and starts no countdown, so the user can
            // tap again straight away.
            if (result.getSuccess()) {
                startReadTime();
            } else {
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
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
     * func:开始倒计时
     */
    private void startReadTime() {
        isCount = true;
        // Cancels any earlier timer so two timers never decrement TIME at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        task = new MyTimerTask();
        // The first tick comes one second after the start, then one every second.
        timer.schedule(task, 1000, 1000);
    }


    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Trace from TIME 60: the ticks at 1 to 59 seconds lower it to 59 down to 1, showing
            // each value. The tick at 60 seconds sees 1, clears isCount, and asks handler to
            // reset.
            if (TIME == 1) {
                isCount = false;
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                if (isCount) {
                    TIME--;
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        }
    }
    /**
     * Checks the number first and then the code before calling bindPhone. On success it records
     * the number in Config.PHONE and ACache and closes the screen; on a failure result it shows
     * the server's message.
     */
    public void doSubmit(final View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
        }else if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        }else {
            String code = binding.verifyCodeText.getText().toString();
            if ("".equals(code)) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else {
                NetManage.getInstance(mContext).bindPhone(phone, code, new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            Config.PHONE = phone;
                            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                            ACache aCache = ACache.get(mContext);
                            aCache.put("phone", phone);
                            ((Activity) mContext).finish();
                        } else {
                            Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Callback for the code request sent after the dialog is confirmed; a failure result shows the
     * server's message and keeps this screen open.
     */
    private class SendVerifyCode implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                gotoNextActivity(intent, mContext, BindPhoneActivity.class);
                ((Activity) mContext).finish();
            } else {
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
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
     * The dialog's confirm action posts an empty Message here, so the request is sent from this
     * Handler's Looper instead of directly inside makeSure.
     */
    Handler sendCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NetManage.getInstance(mContext).sendVerifyCode(phone, new SendVerifyCode());
        }
    };

}

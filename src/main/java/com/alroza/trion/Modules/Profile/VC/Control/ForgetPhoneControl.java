/*
 * Drives a phone-number verification screen: it checks the number typed into the binding, asks the
 * server whether that number is registered, requests a verification code and runs a 60-second
 * resend countdown, then checks the code and hands off to the hosting ForgetPhoneActivity.
 * getVerifyCode calls checkPhoneRegister. A registered number leads to forgetSendVerifyCode, whose
 * GetVerifyCodeCallBack starts the countdown, while an unregistered one gets a dialog leading to
 * RegisterPhoneActivity. The countdown ticks on a java.util.Timer thread and posts messages to
 * handler, which changes the button on the handler's own thread. onNextClick verifies the code and
 * navigates, and doSubmit binds the phone instead; callbacks cast mContext to Activity, so it must
 * be one.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.ForgetPwd.VC.Activity.ForgetPasswordActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneActivity;
import com.alroza.trion.ForgetPhoneBinding;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.ForgetPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.SetNewPasswordFragment;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记手机
 */
public class ForgetPhoneControl extends BaseControl {
    /**
     * Seconds left before another code may be requested. From 60, each tick shows 59, 58 … down to
     * 1; the tick after that finds TIME == 1, ends the count, and the handler puts it back to 60.
     */
    private int TIME = 60;// 60s
    /**
     * True while the countdown runs; getVerifyCode does nothing while it is set, and the final
     * tick clears it.
     */
    private boolean isCount = false;
    /**
     * Replaced on each startReadTime and cancelled by the handler when the countdown finishes.
     */
    private Timer timer = null;
    private MyTimerTask task;
    /**
     * The number last read from editText by any entry method; callbacks read this field when they
     * run, not the value they were started with.
     */
    String phone;
    private boolean isSetNewpassword = false;
    private SetNewPasswordFragment setNewPasswordFragment;

    ForgetPhoneBinding binding;
    private boolean activationMode = false;

    /**
     * activationMode picks the next screen after a verified code: true calls gotoActivate, false calls
     * gotoNewPassword. A null Boolean throws on unboxing here.
     */
    public ForgetPhoneControl(ForgetPhoneBinding binding, Context context, Boolean activationMode) {
        this.mContext = context;
        this.binding = binding;
        this.activationMode = activationMode;
    }


    /**
     * Rejects an empty number, then one failing Config.rexPhone, each with a toast. Otherwise it
     * sends the number and the typed code to forgetCheckVerifyCode, and
     * ForgetCheckVerifyCodeCallback handles the reply.
     */
    public void onNextClick(View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!Config.rexPhone(phone)) {
                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String code = binding.verifyCodeText.getText().toString();
        NetManage.getInstance(mContext).forgetCheckVerifyCode(new ForgetCheckVerifyCodeCallback(), phone, code);
    }

    /**
     * Validates the number like onNextClick, then asks the server whether it is registered before
     * any code is sent.
     */
    public void getVerifyCode(View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (Config.rexPhone(phone)) {
                // A tap during the countdown is ignored silently, with no request and no toast.
                if (!isCount) {
                    // Stored before the registration check, so Config.PHONE holds the number even
                    // if it turns out to be unregistered.
                    Config.PHONE = phone;
                    NetManage.getInstance(mContext).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean result) {
                            // A reply with getSuccess false shows nothing here.
                            if (result.getSuccess()) {
                                if (result.isExist()) {
                                    // The countdown starts only from this request's callback, once
                                    // the server reports the code was sent.
                                    NetManage.getInstance(mContext).forgetSendVerifyCode(new GetVerifyCodeCallBack(), phone);
                                } else {
                                    PublicTwoDialog dialog = new PublicTwoDialog(mContext, "此手机号码尚未注册账号\n" +
                                            "请重新核对后再尝试，或使用此手机号码注册新账号。", new PublicTwoDialog.MakeSureInterface() {
                                        @Override
                                        public void makeSure() {
                                            Intent intent = new Intent();
                                            // The current screen is finished after navigating, so
                                            // going back skips it.
                                            gotoNextActivity(intent, mContext, RegisterPhoneActivity.class);
                                            ((Activity) mContext).finish();
                                        }
                                    }, "取消", "立即注册");
                                    dialog.show();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable ex) {
                            // "" + ex gives the exception's toString, or "null" for a null
                            // exception.
                            Toast.makeText(mContext, "" + ex, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }

            } else {
                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }

    }


    /**
     * Cancels any earlier timer so only one task ticks; the first tick comes after 1 s, then one
     * each second.
     */
    private void startReadTime() {
        // 开始计时
        isCount = true;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        task = new MyTimerTask();
        timer.schedule(task, 1000, 1000);// 延时1s后每隔一秒执行一次
    }

    /**
     * Validates the number, then requires a non-empty code before calling bindPhone. On success it
     * updates Config.PHONE and the ACache "phone" entry and finishes the screen; otherwise it
     * toasts the server message.
     */
    public void doSubmit(View view) {
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (Config.rexPhone(phone)) {
            } else {
                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String code = binding.verifyCodeText.getText().toString();
        if ("".equals(code)) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        } else {
            NetManage.getInstance(mContext).bindPhone(phone, code, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    if (result.getSuccess()) {
                        // Config.PHONE changes only after the server confirms the binding.
                        Config.PHONE = phone;
                        Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                        ACache aCache = ACache.get(mContext);
                        aCache.put("phone", phone);
                        aCache.put("phone", phone);
                        ((Activity) mContext).finish();
                    } else {
                        Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    Toast.makeText(mContext, "" + ex, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Runs on the Timer's thread, so it changes only counters and leaves all view work to handler.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (TIME == 1) {//计时结束
                isCount = false;
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                // Ticks that arrive after isCount is cleared, with TIME above 1, change nothing.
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
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs this control. Message 1 shows the seconds left with a greyed style. Message 2
     * stops the timer and restores the button.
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
                // Reset after cancelling, so the next startReadTime counts down from 60 again.
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * On success it passes phone as the "phone" extra to BindPhoneActivity and finishes; on a
     * server failure it toasts the message, and onError shows nothing.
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
     * On success it stores the returned token in the static ForgetPasswordActivity.newToken before
     * moving to the next step. It casts mContext to ForgetPhoneActivity, and network errors show
     * no message.
     */
    class ForgetCheckVerifyCodeCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                //验证成功
                ForgetPasswordActivity.newToken = result.getToken();
                if (activationMode) {
                    ((ForgetPhoneActivity) mContext).gotoActivate();
                } else {
                    ((ForgetPhoneActivity) mContext).gotoNewPassword();

                }
            } else {
                //验证失败
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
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
     * 获取验证码 接口回调
     */
    class GetVerifyCodeCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                startReadTime();
            } else {
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "" + ex, Toast.LENGTH_LONG).show();

        }

        @Override
        public void onFinished() {

        }

    }
}

/*
 * Runs the verify-code step of a password reset: it shows the phone number passed in the
 * arguments, requests a code as soon as the view is built, and checks the code the user types. A
 * successful send starts a Timer that ticks once a second on a background thread and posts
 * messages to the handler, which rewrites the resend label; TIME and isCount are the state they
 * share. While isCount is true, getVerifyCode ignores taps. A successful check hands a token to
 * ForgetPasswordActivity and moves it to the new-password step.
 */
package com.alroza.trion.Modules.Profile.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.CheckVerifyCodeBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Activity.ForgetPasswordActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * description:输入验证码页面
 */

public class CheckVerifyCodeFragment extends BaseFragment {

    private static final String TAG = "CheckVerifyCodeFragment";

    private CheckVerifyCodeBinding binding;

    private String phone;

    /**
     * Seconds left before another code may be requested; set back to 60 when the countdown ends or
     * the fragment is destroyed.
     */
    private int TIME = 60;
    /**
     * True from a successful send until the last tick; it gates both resending and the decrement
     * in MyTimerTask.
     */
    private boolean isCount = false;
    private Timer timer = null;
    private MyTimerTask task;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_verify_code, container, false);
        binding.setContorl(this);
        // Requires arguments holding a "phone" string; the same value is also copied into
        // Config.PHONE below.
        phone = getArguments().getString("phone");
        binding.telPhoneText.setText(phone);

        Config.PHONE = phone;

        // The first code is requested at once, so opening this screen counts as a send and starts
        // the countdown on success.
        NetManage.getInstance(getContext()).forgetSendVerifyCode(new GetVerifyCodeCallBack(), phone);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Drops pending tick messages so handleMessage does not touch the binding after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
        isCount = false;
        TIME = 60;
        super.onDestroy();
    }

    private void startReadTime() {
        isCount = true;
        // Cancelling any earlier timer keeps two tasks from lowering TIME at the same time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        task = new MyTimerTask();
        // First tick after one second, then one every second.
        timer.schedule(task, 1000, 1000);
    }

    public void netSetUp(View view) {
        String code = binding.verifyCodeEdit.getText().toString();
        if ("".equals(code)) {
            Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            NetManage.getInstance(getContext()).forgetCheckVerifyCode(new CheckVerifyCodeCallBack(), phone, code);
        }
    }

    public void getVerifyCode(View view) {
        // Taps during a countdown do nothing and show no message.
        if (!isCount) {
            if (phone == null) {
                Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (!Config.rexPhone(phone)) {
                Toast.makeText(getContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
            } else {
                Config.PHONE = phone;
                NetManage.getInstance(getContext()).forgetSendVerifyCode(new GetVerifyCodeCallBack(), phone);
            }
        }
    }

    private class GetVerifyCodeCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // Only a successful response starts the countdown; a failure shows the server's error
            // text instead.
            if (result.getSuccess()) {
                startReadTime();
            } else if (getContext() != null) {
                Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            if (getContext() != null) {
                Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFinished() {
        }
    }

    private class CheckVerifyCodeCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            Log.e("----------------->", "onSuccess");
            if (result.getSuccess()) {
                // The token goes into a static field of the activity, and the cast means this
                // fragment must be hosted by ForgetPasswordActivity.
                ForgetPasswordActivity.newToken = result.getToken();
                ((ForgetPasswordActivity) getActivity()).gotoNewPassword();
            } else {
                Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Log.e("----------------->", "onError");
            if (getContext() != null) {
                Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFinished() {

        }
    }

    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Trace from TIME 60: the ticks at seconds 1 to 59 lower it to 59 down to 1 and show
            // each value; the tick at second 60 sees 1, clears isCount and posts the reset
            // message.
            if (TIME == 1) {
                isCount = false;
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else if (isCount) {
                TIME--;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the fragment; what 1 refreshes the countdown label, what 2 stops the timer and restores the
     * button text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.getVerifyCode.setText(TIME + "秒后可以重新发送");
            } else if (msg.what == 2) {
                task.cancel();
                timer.cancel();
                // Restoring 60 here makes the next successful send count down from the start
                // again.
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
            }
            super.handleMessage(msg);
        }
    };
}

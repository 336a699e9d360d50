/*
 * Runs the login screen's logic: it validates the form, sends a password or SMS-code login through
 * NetManage, and on success stores the session and moves on. The constructor pre-fills the phone
 * field and wires the clear button, and setEditBean must then supply the bound form bean. Password
 * and SMS modes share one button, switched by the isMessage flag, which both validation and the
 * failure toasts read. The code button runs a 60-step countdown: a Timer thread updates TIME and
 * isCount, and a Handler applies the changes to the views. Both success callbacks write the token,
 * phone and nickname into the static Config fields and the cache, then either stay (isFrom) or
 * open a screen chosen by the stored "from" value.
 */
package com.alroza.trion.Common.Login.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.Common.Register.VC.Activity.RegisterActivity;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.LoginBinding;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.ForgetPhoneActivity;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.VC.CourseQaActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterAnswerDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.Modules.Teacher.VC.SendAnswerActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class LoginControl extends BaseControl {
    private LoginBinding binding;
    private Context mContext;
    private LoginEditBean editBean;
    /**
     * When true, a successful login only stores the session and shows a toast; the screen opens no
     * next activity.
     */
    private boolean isFrom;
    private boolean isSplash;

    public LoginControl(Context context, LoginBinding binding, boolean isSplash, boolean isFrom) {
        mContext = context;
        this.binding = binding;
        this.isFrom = isFrom;
        this.isSplash = isSplash;
        // The field's input type as set in the layout is kept here so lookPasswordListen can
        // restore the masked type after showing the text.
        passwordType = binding.passwordEdit.getInputType();
        aCache = ACache.get(mContext);
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/pingfang.ttf");
        binding.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.accountEditText.setText("");
            }
        });
        // The phone comes first from Config.PHONE, which a login or code request sets this
        // session, and otherwise from the "phone" preference that a successful isFrom login saves.
        String phone = "";
        if (Config.PHONE != null) {
            phone = Config.PHONE;
        } else if (!TextUtils.isEmpty(SPUtils.get("phone", "").toString())) {
            phone = SPUtils.get("phone", "").toString();
        }
        binding.accountEditText.setText(phone);
        // The clear button shows only when the field holds text; the watcher below keeps that rule
        // as the user types.
        if (phone.length() > 0) {
            binding.delImage.setVisibility(View.VISIBLE);
        } else {
            binding.delImage.setVisibility(View.GONE);
        }
        binding.accountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (str.length() > 0) {
                    binding.delImage.setVisibility(View.VISIBLE);
                } else {
                    binding.delImage.setVisibility(View.GONE);
                }
            }
        });
        // The cast requires the passed context to be a LoginActivity, or it throws
        // ClassCastException. The screen is recorded so ActivityUtils.removeAll can act on it
        // after a successful login.
        ActivityUtils.pushActivity((LoginActivity) mContext);
    }


    /**
     * 登录事件
     *
     * @param view
     */
    public void setLoginOnClick(View view) {
        // Validation stops at the first failure and shows a single toast, in this order: network,
        // user name, phone format, then password or code.
        if (!Utils.checkNetWork(mContext)) {
            Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
        } else {

            // Only null is caught here. An empty string goes on to rexPhone, which then decides.
            if (editBean.getEmailOrMobilephone() == null) {
                Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
            } else if (!Config.rexPhone(editBean.getEmailOrMobilephone())) {
                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            } else {
                // In password mode the password is read from editBean. In SMS mode the code is
                // read straight from the view, because the bean has no code field in this code.
                if (!isMessage) {
                    if (editBean.getPassword() == null) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (!Config.rexPassword(editBean.getPassword())) {
                        Toast.makeText(mContext, "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(binding.verifyCodeText.getText())) {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Both requests are asynchronous. The result arrives in LoginCallBack or
                // LoginMessageCallBack, and both read isMessage and editBean again at that time.
                if (!isMessage) {
                    NetManage.getInstance(mContext).getLoginData(new LoginCallBack(), editBean.getEmailOrMobilephone(), editBean.getPassword());
                } else {
                    NetManage.getInstance(mContext).loginVerifyCode(editBean.getEmailOrMobilephone(), binding.verifyCodeText.getText().toString(), new LoginMessageCallBack());
                }
            }
        }


    }


    /**
     * editBean stays null until this runs, and setLoginOnClick and both success callbacks
     * dereference it. So this must be called before the user can tap login.
     */
    public void setEditBean(LoginEditBean editBean) {
        this.editBean = editBean;
        String phone = "";
        if (Config.PHONE != null) {
            phone = Config.PHONE;
        } else if (!TextUtils.isEmpty(SPUtils.get("phone", "").toString())) {
            phone = SPUtils.get("phone", "").toString();
        }
        // The bean gets the same phone source as the constructor, so the bean and the field start
        // out equal.
        this.editBean.setEmailOrMobilephone(phone);
        // The cursor is placed after the pre-filled number. If neither source has a phone, the
        // cursor is left where it is.
        if (Config.PHONE != null) {
            binding.accountEditText.setSelection(Config.PHONE.length());
        } else if (!TextUtils.isEmpty(SPUtils.get("phone", "").toString())) {
            binding.accountEditText.setSelection(SPUtils.get("phone", "").toString().length());
        }

    }

    private ACache aCache;

    /**
     * Sends one report per cache entry found, passing a null callback, so nothing is done with the
     * replies. The first two reads use the same "isOpenApp" key, so reports "11" and "12" are sent
     * together or not at all.
     */
    private void updatedate() {
        String isOpenApp = aCache.getAsString("isOpenApp");
        String isOpenAppAgain = aCache.getAsString("isOpenApp");
        String isComment = aCache.getAsString("isComment");
        String isFirstOrder = aCache.getAsString("isFirstOrder");
        if (isOpenApp != null) {
            NetManage.getInstance(mContext).reportAction(null, "11");
        }
        if (isOpenAppAgain != null) {
            NetManage.getInstance(mContext).reportAction(null, "12");
        }
        if (isComment != null) {
            NetManage.getInstance(mContext).reportAction(null, "13");
        }
        if (isFirstOrder != null) {
            NetManage.getInstance(mContext).reportAction(null, "14");
        }
    }

    /**
     * 注册点击事件
     *
     * @param view
     */
    public void registerClickListen(View view) {
        gotoNextActivity(new Intent(), mContext, RegisterActivity.class);
    }

    /**
     * 忘记密码点击事件
     */
    public void forgetPasswordClickListen(View view) {
        gotoNextActivity(new Intent(), mContext, ForgetPhoneActivity.class);
    }

    /**
     * Selects the login mode: false means password, true means SMS code. The two click handlers
     * below set it.
     */
    private boolean isMessage = false;

    /**
     * Shows the code row and hides the password field. It also swaps the two mode links, so only
     * the link to the other mode stays visible.
     */
    public void messageClickListen(View view) {
        binding.messageLayout.setVisibility(View.VISIBLE);
        binding.passwordEdit.setVisibility(View.GONE);
        binding.messageLogin.setVisibility(View.GONE);
        binding.passwordLogin.setVisibility(View.VISIBLE);
        isMessage = true;
    }

    public void passwordClickListen(View view) {
        binding.messageLayout.setVisibility(View.GONE);
        binding.passwordEdit.setVisibility(View.VISIBLE);
        binding.messageLogin.setVisibility(View.VISIBLE);
        binding.passwordLogin.setVisibility(View.GONE);
        isMessage = false;
    }


    /**
     * 登录成功以后上报服务器时间
     */
    public void updateLoginTime() {

        // Fire-and-forget call: success, error and finish are all ignored, so a failure leaves the
        // login untouched. Only the isFrom branches call it.
        Server.getInstance(mContext).updateLoginTime(new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 密码是否可见监听
     */
    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // When text is present, the cursor moves to the end and the eye icon appears. When the
            // field is emptied, the icon is hidden.
            int lenght = s.length();
            if (lenght > 0) {
                binding.passwordEdit.setSelection(lenght);
                binding.lookPassword.setVisibility(View.VISIBLE);
            } else {
                binding.lookPassword.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Zero until the constructor reads the real input type from passwordEdit.
     */
    private int passwordType = 0;

    /**
     * 密码是否可见
     */
    private boolean isLookPassword = false;
    /**
     * Each tap flips isLookPassword, swaps the icon, and switches between the saved masked type
     * and a bare password variation.
     */
    public View.OnClickListener lookPasswordListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isLookPassword) {
                isLookPassword = false;
                binding.lookPassword.setBackgroundResource(R.mipmap.loading_key_closed);
                binding.passwordEdit.setInputType(passwordType);
            } else {
                isLookPassword = true;
                binding.lookPassword.setBackgroundResource(R.mipmap.loading_key_open);
                // without TYPE_CLASS_TEXT the text is not masked
                binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    };


    public void getVerifyCode(View view) {
        // The number is read from the view, not from editBean, and kept in the phone field for the
        // callbacks below.
        phone = binding.accountEditText.getText().toString();
        if ("".equals(phone)) {
            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPhone(phone)) {
            Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else if (!isCount) {
            // The number is stored in Config.PHONE before the check, so it becomes the pre-fill
            // source for the next login screen.
            Config.PHONE = phone;
            NetManage.getInstance(mContext).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // If result.getSuccess() is false, nothing happens and no message is shown. An
                    // inactive account goes to ForgetPhoneActivity with tag=true instead of
                    // getting a code.
                    if (result.getSuccess()) {
                        if (result.isNoactive()) {
                            Intent intent = new Intent();
                            intent.putExtra("tag", true);
                            intent.putExtra("phone", phone);
                            gotoNextActivity(intent, mContext, ForgetPhoneActivity.class);
                        } else {
                            // The countdown starts only when VerifyCodeCallback reports success,
                            // so a failed send leaves the button usable.
                            NetManage.getInstance(mContext).sendVerifyCode2(new VerifyCodeCallback(), phone);
                        }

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
     * Seconds left on the code button. The Timer thread lowers it and the handler resets it to 60.
     */
    private int TIME = 60;
    private Timer timer = null;
    private MyTimerTask task;
    private boolean isCount = false;
    String phone;

    /**
     * 验证码倒计时
     */
    private void startReadTime() {
        // isCount is set before scheduling so getVerifyCode rejects taps at once. Any old timer is
        // cancelled first, so two tasks never count down TIME together.
        isCount = true;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        task = new MyTimerTask();
        // First tick after 1000 ms, then every 1000 ms. The first tick shows 59, not 60.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Timer ticks run on the Timer's own thread, so they post messages here. This Handler, bound
     * to the looper of the thread that created the control, touches the views. Message 1 shows the
     * remaining seconds; message 2 restores the button.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.getVerifyCode.setText(TIME + "秒后可以重新发送");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.text3));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_stroke_ta_white);
            } else if (msg.what == 2) {
                // task and timer are always set when message 2 arrives, because only MyTimerTask
                // sends it and startReadTime creates both first.
                task.cancel();
                timer.cancel();
                // TIME is reset here, not in the task, so the next startReadTime begins again from
                // 60.
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Each tick lowers TIME by one and posts message 1 while isCount holds. Trace: 60 becomes 59,
     * and so on down to 1, so the label shows 59 through 1. On the tick after the label shows 1,
     * TIME==1 sends message 2 instead, about 60 seconds after the start.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (TIME == 1) {
                // isCount is cleared on the timer thread before the handler resets TIME. From this
                // tick on, the code button accepts a new request.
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

    //获取验证码回调
    class GetVerifyCodeCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // A failure shows the server's error text; "" + prevents a null message from throwing.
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

    //获取验证码回调
    class VerifyCodeCallback implements BaseCallback<LoginBean> {

        /**
         * Same rule as above for the code-send reply, typed as LoginBean. Network errors in
         * onError are ignored here, so the button simply stays usable.
         */
        @Override
        public void onSuccess(LoginBean result) {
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

    private class MeCallBack implements BaseCallback<UserInfoBean> {
        @Override
        public void onSuccess(UserInfoBean result) {
            // Builds a text that embeds the user's uid and keeps it, with the whole profile, in
            // Config. The text is also cached under "maqee" so it is available after a restart.
            if (result.isSuccess()) {
                Config.maqee = "示例学堂用户学员" + result.getUser().getUid() + "正在观看视频";
                Config.userInfoBean = result;
                aCache.put("maqee", Config.maqee);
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
     * Set only on the inactive-account path of a password login, holding this login screen's
     * context.
     */
    public static Context instance;

    //登录成功回调

    private class LoginCallBack implements BaseCallback<LoginBean> {
        @Override
        public void onSuccess(LoginBean result) {
            if (result.getSuccess()) {
                // The profile request starts before the session is stored and answers later, so
                // MeCallBack may run after this method has already navigated away.
                NetManage.getInstance(mContext).getMeData(new MeCallBack(), result.getAccess_token());
                Config.PHONE = editBean.getEmailOrMobilephone();
                // An inactive account takes precedence: it stores no token and is sent to
                // ForgetPhoneActivity with tag=true and the phone.
                if (result.isNoactive()) {
                    Intent intent = new Intent();
                    intent.putExtra("tag", true);
                    intent.putExtra("phone", editBean.getEmailOrMobilephone());
                    instance = mContext;
                    gotoNextActivity(intent, mContext, ForgetPhoneActivity.class);
                } else if (isFrom) {
                    // Writes the token, nickname and avatar into Config, and the token, phone and
                    // nickname into the cache. The new token is then posted on YKBus.
                    MobclickAgent.onProfileSignIn(Config.PHONE);
                    Config.TOKEN = result.getAccess_token();
                    Config.NICKNAME = result.getNickName();
                    Config.AVATAR = result.getAvatar();
                    aCache.put("token", Config.TOKEN);
                    aCache.put("phone", Config.PHONE);
                    aCache.put("nickName", Config.NICKNAME);
                    YKBus.getInstance().post(Config.TOKEN);
                    updatedate();
                    updateLoginTime();
                    // The phone preference written here is the one the constructor reads for
                    // pre-fill. The non-isFrom branch does not write it.
                    SPUtils.put("phone", Config.PHONE);
                    Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();

                } else {
                    MobclickAgent.onProfileSignIn(Config.PHONE);
                    Config.TOKEN = result.getAccess_token();
                    Config.NICKNAME = result.getNickName();
                    Config.AVATAR = result.getAvatar();
                    aCache.put("token", Config.TOKEN);
                    aCache.put("phone", Config.PHONE);
                    aCache.put("nickName", Config.NICKNAME);
                    YKBus.getInstance().post(Config.TOKEN);
                    updatedate();

                    // "from" names the screen that sent the user to login. Each known value opens
                    // its screen and is cleared, so it applies once. An unknown or missing value
                    // leaves the preference as it is and opens MainActivity.
                    if (SPUtils.get("from", "").equals("answer")) {
                        gotoNextActivity(new Intent(), mContext, SendAnswerActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("reply")) {
                        gotoNextActivity(new Intent(), mContext, MasterAnswerDetailActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("ask")) {
                        gotoNextActivity(new Intent(), mContext, MasterHomePageActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("qa")) {
                        gotoNextActivity(new Intent(), mContext, CourseQaActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("master")) {
                        gotoNextActivity(new Intent(), mContext, MasterQuestionActivity.class);
                        SPUtils.remove("from");
                    } else {
                        Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                        gotoNextActivity(new Intent(), mContext, MainActivity.class);
                    }

                }

                // Runs on every successful path, including the inactive-account redirect, after
                // the next screen has been started.
                ActivityUtils.removeAll();
            } else {
                // The failure text depends on the mode at reply time, so switching modes while a
                // request is pending changes which message appears.
                if (!isMessage) {
                    Toast.makeText(mContext, "账号或密码错误，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "账号或验证码错误，请重试", Toast.LENGTH_SHORT).show();
                }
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

    /**
     * Mirrors LoginCallBack for SMS-code login, with three differences: it has no inactive-account
     * branch, it writes no nickname to the cache, and it also sets the avatar on any loaded
     * profile.
     */
    private class LoginMessageCallBack implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                NetManage.getInstance(mContext).getMeData(new MeCallBack(), result.getAccess_token());
                Config.PHONE = editBean.getEmailOrMobilephone();
                if (isFrom) {
                    MobclickAgent.onProfileSignIn(Config.PHONE);
                    Config.TOKEN = result.getAccess_token();
                    Config.NICKNAME = result.getNickName();
                    Config.AVATAR = result.getAvatar();
                    // Unlike the password path, this path writes no nickName to aCache. It sets
                    // the avatar on the user inside Config.userInfoBean, once a profile was loaded
                    // (the getMeData above answers later).
                    if (Config.userInfoBean != null) {
                        Config.userInfoBean.getUser().setAvatar(result.getAvatar());
                    }
                    aCache.put("token", Config.TOKEN);
                    aCache.put("phone", Config.PHONE);
                    YKBus.getInstance().post(Config.TOKEN);
                    updatedate();
                    updateLoginTime();
                    SPUtils.put("phone", Config.PHONE);
                    Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();

                } else {
                    MobclickAgent.onProfileSignIn(Config.PHONE);
                    Config.TOKEN = result.getAccess_token();
                    Config.NICKNAME = result.getNickName();
                    Config.AVATAR = result.getAvatar();
                    if (Config.userInfoBean != null) {
                        Config.userInfoBean.getUser().setAvatar(result.getAvatar());
                    }
                    aCache.put("token", Config.TOKEN);
                    aCache.put("phone", Config.PHONE);
                    YKBus.getInstance().post(Config.TOKEN);
                    updatedate();

                    // Same one-shot routing by the "from" preference as the password path: a
                    // matched value is removed after its screen opens.
                    if (SPUtils.get("from", "").equals("answer")) {
                        gotoNextActivity(new Intent(), mContext, SendAnswerActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("reply")) {
                        gotoNextActivity(new Intent(), mContext, MasterAnswerDetailActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("ask")) {
                        gotoNextActivity(new Intent(), mContext, MasterHomePageActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("qa")) {
                        gotoNextActivity(new Intent(), mContext, CourseQaActivity.class);
                        SPUtils.remove("from");
                    } else if (SPUtils.get("from", "").equals("master")) {
                        gotoNextActivity(new Intent(), mContext, MasterQuestionActivity.class);
                        SPUtils.remove("from");
                    } else {
                        Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                        gotoNextActivity(new Intent(), mContext, MainActivity.class);
                    }
                }
                // As on the password path, the tracked activities are handed to removeAll after
                // any successful SMS login.
                ActivityUtils.removeAll();
            } else {
                if (!isMessage) {
                    Toast.makeText(mContext, "账号或密码错误，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "账号或验证码错误，请重试", Toast.LENGTH_SHORT).show();
                }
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

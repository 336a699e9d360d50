/*
 * Screen where a user enters the SMS code sent to the phone passed in the launching intent. An
 * image captcha tied to Config.SERIALNUMBER must be filled in before an SMS can be requested. A
 * successful request starts a 60-second countdown: a Timer thread posts messages to the
 * main-thread handler, which updates the button. On "next", a known user (exist) is logged in, has
 * profile data fetched and ends up on the home screen. Otherwise the code is checked by the
 * server, and this activity's own onSuccess opens RegisterActivity.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Common.Register.Api.Server;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.R;
import com.alroza.trion.RegisterVerifyCodeActivityBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is itself the callback for checkVerifyCode in the new-user path. SMS sending uses
 * the separate VerifyCodeCallback, and login uses inline callbacks.
 */
public class RegisterVerifyCodeActivity extends BaseActivity implements BaseCallback<BaseBean> {
    RegisterVerifyCodeActivityBinding binding;
    String verifyCode;
    private String type;
    private String userId;
    String nickName;
    String avatar;
    boolean isFrom;
    ACache aCache;
    String phone;
    boolean exist;
    /**
     * Seconds left on the countdown. The timer thread decrements it, and the handler resets it to
     * 60 when the countdown ends.
     */
    private int TIME = 60;
    /**
     * Shared by the click handler, VerifyCodeCallback and the timer thread. It is true from the
     * moment a send is requested until the countdown ends or the send fails, and it blocks further
     * SMS requests.
     */
    private boolean isCount = false;
    private Timer timer = null;
    private MyTimerTask task;
    /**
     * Created during construction, so it runs on the main thread. Timer ticks come from a
     * background thread, so every change to the button goes through here. Message 1 shows the
     * remaining seconds; message 2 ends the countdown and restores the button.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.getVerifyCode.setText(TIME + "秒后可以重新发送");
                binding.getVerifyCode.setTextColor(getResources().getColor(R.color.text3));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_stroke_ta_white);
            } else if (msg.what == 2) {
                // The task and timer set in startReadTime are cancelled so no further ticks
                // arrive, and TIME is reset so the next countdown starts from 60.
                task.cancel();
                timer.cancel();
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }

            super.handleMessage(msg);
        }

    };

    /**
     * 开启定时器，定时器定时调用run方法
     */
    private void startReadTime() {
        isCount = true;
        timer = new Timer();
        task = new MyTimerTask();
        // The first tick comes after one second and then one per second. From TIME=60 the button
        // shows 59 down to 1, and the tick after that ends the countdown, so it lasts about 60
        // seconds.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * 获取当前进程所有Activity，反射失败时返回null
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Walks private framework fields by reflection: Application.mLoadedApk, then its
        // mActivityThread, then that object's mActivities. For each value in that map, the list
        // gets its "activity" field.
        List<Activity> list = new ArrayList<>();
        //反射找到ActivityThread里面存储Activity的字段，以此来获取Activity对象
        try {
            Class applicationClass = Application.class;
            Field mLoadedApkField = applicationClass.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);

            Object mLoadedApk = mLoadedApkField.get(application);
            Class mLoadedApkClass = mLoadedApk.getClass();
            Field mActivityThreadField = mLoadedApkClass.getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);

            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Class mActivityThreadClass = mActivityThread.getClass();
            Field mActivitiesField = mActivityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);

            Object mActivities = mActivitiesField.get(mActivityThread);
            // If mActivities is not a Map, the loop is skipped and an empty list is returned
            // rather than null.
            if (mActivities instanceof Map) {
                    Map arrayMap = (Map) mActivities;
                    for (Object entry : arrayMap.entrySet()) {
                        Object activityClientRecord = ((Map.Entry)entry).getValue();
                        Class activityClientRecordClass = activityClientRecord.getClass();
                        Field activityField = activityClientRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        Activity activity = (Activity) activityField.get(activityClientRecord);
                        list.add(activity);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure, such as a missing field or a null intermediate object, turns
            // the result into null. The caller checks for null before iterating.
            list = null;
        }

        return list;
    }


    @Override
    public void initView() {
        aCache = ACache.get(this);
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        type = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        exist = getIntent().getBooleanExtra("exist", false);
        // The intent extras decide the flow. exist picks login versus registration, isFrom
        // suppresses opening MainActivity after login, and type, userId, nickName and avatar are
        // forwarded to the server or to RegisterActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_verifycode);
        phone = getIntent().getStringExtra("phone");
        binding.telPhoneText.setText(phone);
        // Memory and disk caching are both disabled, so every load fetches a fresh captcha from
        // the server. The same serial number is later sent with sendVerifyCode so the server can
        // match the answer to this image.
        Glide.with(this).load(NetConfig.HTTPINTENT + "mobile/register/captcha.jpg?uid=" + Config.SERIALNUMBER).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.picImg);
        binding.picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image reloads it the same way, which gives the user a new captcha.
                Glide.with(RegisterVerifyCodeActivity.this).load(NetConfig.HTTPINTENT + "mobile/register/captcha.jpg?uid=" + Config.SERIALNUMBER).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.picImg);
            }
        });
        binding.setTitle(new TitleBean("输入验证码"));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyCode = binding.verifyCodeEdit.getText().toString();
                if ("".equals(verifyCode)) {
                    Toast.makeText(RegisterVerifyCodeActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
//                  已注册用户直接用短信验证码登录，否则校验短信验证码后进入注册页面
                    if (exist) {
                        // Login path for an existing account. The SMS code plus the extra fields
                        // are sent, and a successful reply carries the access token.
                        Server.getInstance(
                                RegisterVerifyCodeActivity.this).loginVerifyCode(phone, verifyCode, type, userId, nickName, avatar, new BaseCallback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean result) {
                                if (result.getSuccess()) {
                                    MobclickAgent.onProfileSignIn(Config.PHONE);
                                    // The token is stored globally before getMeData, because it is
                                    // passed as that call's last argument.
                                    Config.TOKEN = result.getAccess_token();
                                    NetManage.getInstance(RegisterVerifyCodeActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                        @Override
                                        public void onSuccess(UserInfoBean result) {
                                            // When the profile fetch reports failure, the caches
                                            // are not updated, yet the steps below still run and
                                            // the login is still treated as done.
                                            if (result.isSuccess()) {
                                                Config.maqee = "聚匠云用户学员" + result.getUser().getUid() + "正在观看视频";
                                                aCache.put("maqee", Config.maqee);
                                                YKBus.getInstance().post(Config.TOKEN);
                                                Config.userInfoBean = result;
                                                Config.NICKNAME = result.getUser().getNickName();
                                                Config.AVATAR = result.getUser().getAvatar();
                                                aCache.put("phone", Config.PHONE);
                                                aCache.put("nickName", Config.NICKNAME);
                                                aCache.put("token", Config.TOKEN);
                                            }
                                            // Fire-and-forget: updateLoginTime ignores its server
                                            // response.
                                            updateLoginTime();
                                            Toast.makeText(RegisterVerifyCodeActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                            // Opens MainActivity only when the caller did not set
                                            // isFrom, so a screen that launched this one for a
                                            // mid-session login is not replaced by the home page.
                                            if (!isFrom) {
                                                Intent intent = new Intent(RegisterVerifyCodeActivity.this, MainActivity.class);
                                                startActivity(intent);
                                            }
                                            // Finishes every running activity except MainActivity
                                            // instances, which leaves the home screen (if present)
                                            // on top after login. If reflection returned null,
                                            // this step is skipped.
                                            List<Activity> activityList = getActivitiesByApplication(getApplication());
                                            if (activityList != null) {
                                                for (Activity activity : activityList) {
                                                    if (activity instanceof MainActivity) {
                                                    } else {
                                                        activity.finish();
                                                    }
                                                }
                                            }
                                            finish();
                                            ActivityUtils.removeAll();
                                        }

                                        @Override
                                        public void onError(Throwable ex) {
                                            Toast.makeText(RegisterVerifyCodeActivity.this, "获取用户信息失败，请重试", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    }, Config.TOKEN);
                                } else {
                                    Toast.makeText(RegisterVerifyCodeActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {
                                Toast.makeText(RegisterVerifyCodeActivity.this, "网络异常，请重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    } else {
                        // New-user path. Only the phone and code are checked here; the result
                        // arrives in this activity's onSuccess or onError.
                        Server.getInstance(RegisterVerifyCodeActivity.this).checkVerifyCode(phone, verifyCode, RegisterVerifyCodeActivity.this);
                    }
                }
            }
        });

        binding.getVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image captcha is required in both paths, although only sendVerifyCode sends
                // it to the server.
                if (binding.picCode.getText().toString().isEmpty()) {
                    Toast.makeText(RegisterVerifyCodeActivity.this, "请输入图片验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // While a send request or a countdown is running, taps are ignored so no second
                    // SMS request is made.
                    if (!isCount) {
                        isCount = true;
//                        根据传入的exist参数，判断当前活动是登录还是注册跳转过来的，若为注册则调用访问短信验证码接口，否则调用访问短信验证码接口2
                        if (exist) {
                            NetManage.getInstance(RegisterVerifyCodeActivity.this).sendVerifyCode2(new VerifyCodeCallback(), phone);
                        } else {
                            NetManage.getInstance(RegisterVerifyCodeActivity.this).sendVerifyCode(new VerifyCodeCallback(), phone, binding.picCode.getText().toString(), Config.SERIALNUMBER);

                        }
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(BaseBean result) {
        // A valid code is passed on to RegisterActivity together with the third-party fields, so
        // registration can submit it again. This screen then finishes so Back does not return to
        // it.
        if (result.getSuccess()) {
            // The phone number is saved globally only on this path, after the server accepts the
            // code.
            Config.PHONE = phone;
            Intent intent = new Intent();
            intent.putExtra("verifyCode", verifyCode);
            intent.putExtra("type", type);
            intent.putExtra("userId", userId);
            intent.putExtra("nickName", nickName);
            intent.putExtra("avatar", avatar);

            intent.setClass(this, RegisterActivity.class);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "网络异常，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // timer is null until the first successful send, so the check avoids calling cancel on
        // nothing.
        if (timer != null) {
            timer.cancel();
        }
        // Drops any countdown messages still queued so the handler does not update views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onFinished() {

    }

    /**
     * Handles the reply to either SMS-send endpoint. isCount is released on every failure, so the
     * user can tap again.
     */
    class VerifyCodeCallback implements BaseCallback<LoginBean> {

        @Override
        public void onSuccess(LoginBean result) {
            // The countdown starts only when the server sent the code; otherwise the button is
            // free again.
            if (result.getSuccess()) {
                startReadTime();
            } else {
                isCount = false;
                Toast.makeText(RegisterVerifyCodeActivity.this, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A network error releases the button with no message shown to the user.
            isCount = false;
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Runs on the Timer's background thread. It only changes TIME and isCount and posts messages;
     * all view work happens in the handler.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Reaching 1 ends the countdown. isCount is cleared here so a new SMS request is
            // allowed, and message 2 cancels this task and resets TIME.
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

    //更新教师登录时间
    public void updateLoginTime() {
        // Uses the Server class from the Teacher module, not the registration Server imported
        // above.
        com.alroza.trion.Modules.Teacher.Api.Server.getInstance(this).updateLoginTime(new BaseCallback<String>() {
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
}

/*
 * Drives a phone-number screen that logs an existing account in with an SMS code, or starts
 * registration for a new number. initView wires up the views, an uncached captcha image, the
 * agreement link and an SMS observer that fills in the code. The login button chains
 * checkPhoneRegister into either loginVerifyCode followed by getMeData, or checkVerifyCode, and
 * each call starts from the previous call's onSuccess. Login results go both into static Config
 * fields and into the ACache store. A successful login ends by finishing the other open
 * activities, which are found through reflection. The SMS observer registered in fixedPhone stays
 * active until onDestroy unregisters it.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Common.Register.Api.Server;
import com.alroza.trion.Common.Register.VC.Fragment.SetRegisterPasswordFragment;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.SetNewPwdThreeActivity;
import com.alroza.trion.R;
import com.alroza.trion.RegisterPhoneThreeBinding;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.PhoneCode;
import com.alroza.trion.Utils.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegisterPhoneThreeActivity extends BaseActivity {

    private static final String TAG = "RegisterPhoneThree";
    /**
     * Persistent store opened in initView; the login path writes phone, nickName, token and maqee
     * into it, so these values outlive this screen.
     */
    ACache aCache;
    RegisterPhoneThreeBinding binding;
    /**
     * Built from the binding and the launch extras type and isFromThrid, then set on the binding
     * so that layout expressions can reach it.
     */
    RegisterPhoneThreeControl control;
    /**
     * type, userId, nickName and avatar come from the launch intent and are only passed through,
     * into loginVerifyCode and into the intent handed to the password screen.
     */
    private String type;
    private String userId;
    String nickName;
    String avatar;
    /**
     * Read from the "isFrom" extra; when true, a successful login does not start MainActivity and
     * only closes activities.
     */
    boolean isFrom;
    private SetRegisterPasswordFragment setRegisterPasswordFragment;


    /**
     * Written as HTML so that Html.fromHtml renders the agreement title as a link. The click is
     * handled by a listener on the whole text view, not by the anchor, which carries no target.
     */
    private String alert = "注册即代表您已经阅读并同意<a href=''>《聚匠云服务协议》</a>";

    /**
     * Read from the "thrid" extra; it decides which of loginUserText and registerUserText is shown
     * and is also handed to the control.
     */
    boolean isFromThrid = false;

    /**
     * phone and verifyCode are captured from the input fields at tap time, so the nested callbacks
     * use the values from that tap even if the fields change while requests run.
     */
    String phone;
    String verifyCode;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        isFromThrid = getIntent().getBooleanExtra("thrid", false);
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        aCache = ACache.get(this);
        // Inflates the layout; every binding access below depends on this call having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_phone_three);

        // Both memory and disk caching are off, so each load asks the server for a new image
        // instead of reusing the last one; the uid query parameter carries Config.SERIALNUMBER.
        Glide.with(this).load(NetConfig.HTTPINTENT + "mobile/register/captcha.jpg?uid=" + Config.SERIALNUMBER).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.picImg);
        // Tapping the image repeats the same uncached load, which gives the user a fresh captcha.
        binding.picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with(RegisterPhoneThreeActivity.this).load(NetConfig.HTTPINTENT + "mobile/register/captcha.jpg?uid=" + Config.SERIALNUMBER).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.picImg);
            }
        });
        binding.setTitleBean(new TitleBean("登录"));
        binding.textContent.setVisibility(View.GONE);
        binding.alertText.setText(Html.fromHtml(alert));
        // Opens the agreement in WebViewUrlActivity, with the title and URL passed as extras; the
        // whole text view acts as the click target.
        binding.alertText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(RegisterPhoneThreeActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.app-site.example/mobile-policy");
                startActivity(intent);
            }
        });

        control = new RegisterPhoneThreeControl(binding, this, type, isFromThrid);
        binding.setControl(control);

        // Third-party entry shows the login button and hides the agreement and register text;
        // normal entry does the reverse. In this class only loginUserText gets a click listener.
        if (isFromThrid) {
            binding.alertText.setVisibility(View.GONE);
            binding.loginUserText.setVisibility(View.VISIBLE);
            binding.registerUserText.setVisibility(View.GONE);
        } else {
            binding.alertText.setVisibility(View.VISIBLE);
            binding.loginUserText.setVisibility(View.GONE);
            binding.registerUserText.setVisibility(View.VISIBLE);
        }


        // If READ_SMS is already granted, the observer starts at once. Otherwise the request goes
        // out with code 100 and getSucceed starts the observer on grant, so the code field fills
        // itself only after permission.
        if (AndPermission.hasPermission(this, "android.permission.READ_SMS")) {
            fixedPhone("10655024082835124756");
        } else {
            AndPermission.with(this)
                    // 请求码，用来区分每次请求
                    .requestCode(100)
                    .permission("android.permission.READ_SMS")
                    .callback(this)
                    .send();
        }

        // Reads both inputs, asks the server whether the number is registered, and branches on
        // result.isExist(): existing numbers log in with the code, while new ones verify the code
        // and move on to setting a password.
        binding.loginUserText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = binding.editText.getText().toString();
                verifyCode = binding.verifyCodeText.getText().toString();

                NetManage.getInstance(RegisterPhoneThreeActivity.this).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        Toast.makeText(RegisterPhoneThreeActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        // When the check returns getSuccess false, nothing is shown and no
                        // navigation happens.
                        if (result.getSuccess()) {

                            // Prepared before the branch but started only in the registration
                            // branch, where verifyCode is added; it forwards every launch extra
                            // plus the exist flag.
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            intent.putExtra("userId", userId);
                            intent.putExtra("nickName", nickName);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("isFrom", isFrom);
                            intent.putExtra("exist", result.isExist());

                            // Phone and code go to loginVerifyCode exactly as typed; the
                            // empty-input checks below run only in the registration branch.
                            if (result.isExist()) { //登录
                                Server.getInstance(RegisterPhoneThreeActivity.this).loginVerifyCode(phone, verifyCode, type, userId, nickName, avatar, new BaseCallback<BaseBean>() {
                                    @Override
                                    public void onFinished() {

                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                    }

                                    @Override
                                    public void onSuccess(BaseBean result) {
                                        if (result.getSuccess()) {
                                            // Config.TOKEN has to be set here first, because
                                            // getMeData receives it as its second argument.
                                            Config.PHONE = phone;
                                            MobclickAgent.onProfileSignIn(Config.PHONE);
                                            Config.TOKEN = result.getAccess_token();

                                            // 获取用户信息
                                            NetManage.getInstance(RegisterPhoneThreeActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                                @Override
                                                public void onFinished() {

                                                }

                                                @Override
                                                public void onError(Throwable ex) {
                                                    Toast.makeText(RegisterPhoneThreeActivity.this, "获取用户信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(UserInfoBean result) {
                                                    // When the profile call reports failure, the Config
                                                    // and cache updates are skipped, but
                                                    // updateLoginTime, the toast and the navigation
                                                    // below still run.
                                                    if (result.isSuccess()) {

                                                        // Builds a text containing the user's uid, kept in
                                                        // Config.maqee and also cached under "maqee".
                                                        Config.maqee = "聚匠云用户学员" + result.getUser().getUid() + "正在观看视频";
                                                        aCache.put("maqee", Config.maqee);

                                                        // Posts the new token on YKBus; whoever subscribes
                                                        // sits outside this class.
                                                        YKBus.getInstance().post(Config.TOKEN);


                                                        Config.userInfoBean = result;
                                                        Config.NICKNAME = result.getUser().getNickName();
                                                        Config.AVATAR = result.getUser().getAvatar();
                                                        aCache.put("phone", Config.PHONE);
                                                        aCache.put("nickName", Config.NICKNAME);
                                                        aCache.put("token", Config.TOKEN);
                                                    }

                                                    // Fire-and-forget: updateLoginTime ignores both its
                                                    // result and its errors.
                                                    updateLoginTime();
                                                    //页面跳转
                                                    Toast.makeText(RegisterPhoneThreeActivity.this, "登录成功", Toast.LENGTH_SHORT).show();

                                                    // The "fromWebLogin" flag, set to "true" by the
                                                    // registration branch below, makes this login only
                                                    // close the screen. Resetting it to "false" lets the
                                                    // next login navigate normally.
                                                    if ("true".equals(SPUtils.get("fromWebLogin", ""))) {
                                                        Log.e(TAG, "fromWebLogin");
                                                        //验证码登录 返回webview不用跳转
                                                        SPUtils.put("fromWebLogin", "false");
                                                        finish();
                                                    } else {
                                                        // Unless isFrom is set, MainActivity starts before
                                                        // the others close, so it survives once every other
                                                        // activity found by reflection, this one included,
                                                        // is finished. A null list from reflection skips the
                                                        // loop.
                                                        if (!isFrom) {
                                                            Log.e(TAG, "main");
                                                            Intent intent1 = new Intent(RegisterPhoneThreeActivity.this, com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity.class);
                                                            startActivity(intent1);
                                                        }
                                                        Log.e(TAG, "remove");
                                                        List<Activity> activityList = getActivitiesByApplication(getApplication());
                                                        if (activityList != null) {
                                                            for (Activity activity : activityList) {
                                                                if (!(activity instanceof com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity)) {
                                                                    activity.finish();
                                                                }
                                                            }
                                                        }
                                                        finish();
                                                        ActivityUtils.removeAll();
                                                    }
                                                }
                                            }, Config.TOKEN);
                                        } else {
                                            Log.e(TAG, "1");

                                            Toast.makeText(RegisterPhoneThreeActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {//注册
                                // The empty checks use equals(""), so input made only of spaces
                                // still reaches checkVerifyCode.
                                if ("".equals(phone)) {
                                    Toast.makeText(RegisterPhoneThreeActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                                } else if ("".equals(verifyCode)) {
                                    Toast.makeText(RegisterPhoneThreeActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                                } else {
                                    Server.getInstance(RegisterPhoneThreeActivity.this).checkVerifyCode(phone, verifyCode, new BaseCallback<BaseBean>() {
                                        @Override
                                        public void onFinished() {

                                        }

                                        @Override
                                        public void onError(Throwable ex) {
                                        }

                                        @Override
                                        public void onSuccess(BaseBean result) {
                                            if (result.getSuccess()) {
                                                Config.PHONE = phone;

                                                // Sets the flag read in the login branch above, so a
                                                // later code login made while it is still "true"
                                                // only finishes that screen.
                                                SPUtils.put("fromWebLogin", "true");
                                                //验证成功后跳转到设置密码
                                                intent.putExtra("verifyCode", verifyCode);
                                                // The intent built earlier already holds phone,
                                                // type, userId, nickName, avatar, isFrom and exist;
                                                // adding verifyCode hands the checked code on to
                                                // SetNewPwdThreeActivity.
                                                intent.setClass(RegisterPhoneThreeActivity.this, SetNewPwdThreeActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                Log.e(TAG, "2");

                                                Toast.makeText(RegisterPhoneThreeActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });


                                }
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // AndPermission 1.0.7 calls the annotated handlers for request code 100 on the callback
        // object (this) itself.
    }

    /**
     * Annotated handler for request code 100, run when READ_SMS is granted; it starts the same
     * observer as the already-granted path in initView.
     */
    @PermissionYes(100)
    private void getSucceed(@NonNull List<String> grantedPermissions) {
        // 权限申请成功回调。

        fixedPhone("10655024082835124756");

    }

    /**
     * The settings dialog (request code 1) appears only when the user chose never to be asked
     * again; a plain denial leaves the code to be typed by hand.
     */
    @PermissionNo(100)
    private void getDefeated(@NonNull List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // 用默认的提示语。
            AndPermission.defaultSettingDialog(this, 1).show();
        }
    }

    /**
     * Stays null until fixedPhone runs, which happens only once READ_SMS is granted; onDestroy
     * uses the null check to tell whether an observer is registered.
     */
    PhoneCode mPhoneCode;

    /**
     * Creates a PhoneCode with a Handler on the calling thread and registers it on the SMS content
     * URI with descendants included. Each string its listener receives is written into
     * verifyCodeText.
     */
    private void fixedPhone(String phone) {

        mPhoneCode = new PhoneCode(this, new Handler(), phone, new PhoneCode.MsgListener() {
            @Override
            public void msg(String msg) {
                Log.e(TAG, msg);
                binding.verifyCodeText.setText(msg);
            }
        });
        //注册监听短信变化
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mPhoneCode);

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the observer stops writing into the binding of a
        // destroyed screen; if permission was never granted, nothing was registered and this step
        // is skipped.
        if (mPhoneCode != null) {
            getContentResolver().unregisterContentObserver(mPhoneCode);
            mPhoneCode = null;
        }
        super.onDestroy();
    }

    /**
     * Hides the phone form, changes the title, and swaps a SetRegisterPasswordFragment into
     * frameLayout, passing the typed phone with "tag" false.
     */
    public void gotoNewPassword() {
        binding.forgetPhoneLayout.setVisibility(View.GONE);
        TitleBean titleBean = new TitleBean("设置登录密码");
        binding.setTitleBean(titleBean);

        Bundle bundle = new Bundle();
        bundle.putString("phone", binding.editText.getText().toString());
        bundle.putBoolean("tag", false);

        setRegisterPasswordFragment = new SetRegisterPasswordFragment();
        setRegisterPasswordFragment.setArguments(bundle);
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.frameLayout, setRegisterPasswordFragment);
        // Uses commit() rather than commitAllowingStateLoss(), so calling this after the activity
        // has saved its state throws IllegalStateException.
        tran.commit();
    }

    /**
     * Same steps as gotoNewPassword; the only difference is that "tag" is true here.
     */
    public void gotoActivate() {
        binding.forgetPhoneLayout.setVisibility(View.GONE);
        TitleBean titleBean = new TitleBean("设置登录密码");
        binding.setTitleBean(titleBean);

        Bundle bundle = new Bundle();
        bundle.putString("phone", binding.editText.getText().toString());
        bundle.putBoolean("tag", true);

        setRegisterPasswordFragment = new SetRegisterPasswordFragment();
        setRegisterPasswordFragment.setArguments(bundle);
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.frameLayout, setRegisterPasswordFragment);
        tran.commit();
    }
    /**
     * Sends a login-time update through the Teacher module's Server. Every callback is empty, so
     * failures pass silently and nothing waits on the call.
     */
    public void updateLoginTime(){
        com.alroza.trion.Modules.Teacher.Api.Server.getInstance(this).updateLoginTime(new BaseCallback<String>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    /**
     * Handles a LoginBean response. On success it stores the token and phone, requests the profile
     * and shows the account-created dialog; on failure it shows the server's error message.
     */
    private class RegisterCallBack implements BaseCallback<LoginBean> {


        @Override
        public void onFinished() {

        }

        @Override
        public void onError(Throwable ex) {
        }

        @Override
        public void onSuccess(LoginBean result) {

            if (result.getSuccess()) {
                Config.TOKEN = result.getAccess_token();
                aCache.put("token", Config.TOKEN);
                aCache.put("phone", Config.PHONE);
                // The profile request runs alongside the dialog below, so Config.USERNAME is set
                // only when the request returns, possibly after the user has already closed the
                // dialog.
                NetManage.getInstance(RegisterPhoneThreeActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if (result.isSuccess()) {
                            Config.USERNAME = result.getUser().getNickName();
                        }
                    }
                }, Config.TOKEN);

                // Confirming opens MainActivity, finishes this screen and every other activity
                // found by reflection except MainActivity, and sets Config.isRegister to "0" once
                // per activity finished.
                PublicOneDialog dialog = new PublicOneDialog(RegisterPhoneThreeActivity.this, "恭喜，您的账号已创建 \n 即将以此账号身份登录。如需修改个人信息或注销账号，请前往\"我的\"处理。", "我知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        Intent intent = new Intent();
                        intent.setClass(RegisterPhoneThreeActivity.this, com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity.class);
                        startActivity(intent);
                        finish();
                        ActivityUtils.removeAll();
                        List<Activity> activityList = getActivitiesByApplication(getApplication());
                        if (activityList != null) {
                            for (Activity activity : activityList) {
                                if (!(activity instanceof com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity)) {
                                    Config.isRegister = "0";
                                    activity.finish();
                                }
                            }
                        }

                    }
                });
                dialog.show();

            } else {
                Log.e(TAG, "3");

                Toast.makeText(RegisterPhoneThreeActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    // 通过反射读取 ActivityThread 中记录的所有 Activity，失败时返回 null
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Walks Application.mLoadedApk, then its mActivityThread, then that object's mActivities,
        // and reads each record's activity field. A missing field or a null anywhere along the way
        // throws, and the catch turns that into null.
        List<Activity> list = new ArrayList<>();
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
            // If mActivities is not a Map, the list stays empty rather than null, and callers then
            // have nothing to finish.
            if (mActivities instanceof Map){
                Map<Object, Object> arrayMap = (Map) mActivities;
                for (Map.Entry<Object, Object> entry : arrayMap.entrySet()) {
                    Object value = entry.getValue();
                    Class activityClientRecordClass = value.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    // Each map value is an activity record whose "activity" field is read through
                    // reflection; the list keeps the map's own iteration order.
                    Activity activity = (Activity) activityField.get(value);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

}

/*
 * Runs a phone-number screen whose one button either logs in an existing account by SMS code or
 * registers a new one, depending on what the server reports for that number. initView reads the
 * caller's intent extras, binds the layout, loads an uncached captcha image, wires the agreement
 * link and hands the binding to RegisterPhoneControl. The button checks whether the number is
 * registered. For a known number it logs in, loads the profile into Config and ACache, then closes
 * the other activities; for a new number it validates the form and submits registerUser, whose
 * reply RegisterCallBack handles. When READ_SMS is granted, a PhoneCode content observer fills the
 * code field, and onDestroy unregisters it.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.Manifest;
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
import com.alroza.trion.R;
import com.alroza.trion.RegisterPhoneBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.PhoneCode;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegisterPhoneActivity extends BaseActivity {

    private static final String TAG = "RegisterPhoneActivity";

    /**
     * Read from the phone field when the button is clicked, not when the screen opens, so edits
     * made after initView are used.
     */
    String phone;
    String verifyCode;
    /**
     * userId, nickName and avatar come from the launching intent and are passed unchanged to the
     * login and register calls; a missing extra leaves them null.
     */
    private String userId;
    String nickName;
    String avatar;
    private String type;
    /**
     * Html.fromHtml renders this text with a link style, but navigation comes from the click
     * listener on the whole alertText view, not from the anchor's empty href.
     */
    private String alert = "注册即代表您已经阅读并同意<a href=''>《学海服务协议》</a>";//内容
    private SetRegisterPasswordFragment setRegisterPasswordFragment;
    ACache aCache;
     /**
      * Read from the "thrid" extra, defaulting to false; it picks which of the three texts is
      * visible and is also given to RegisterPhoneControl.
      */
     boolean isFromThrid = false;
     /**
      * When true, a successful login does not start MainActivity; the open activities are still
      * finished, so the user lands on whatever remains.
      */
     boolean isFrom;

    RegisterPhoneBinding binding;
    RegisterPhoneControl control;

    /**
     * Non-null only while an SMS observer is registered; onDestroy unregisters it and clears the
     * field.
     */
    PhoneCode mPhoneCode;

    @Override
    public void initView() {
        // 获取短信内容的权限
        if (AndPermission.hasPermission(this, Manifest.permission.READ_SMS)) {
            fixedPhone("10655024082835124756");
        } else {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_SMS)
                    .callback(this)
                    .send();

        }
        // Missing string extras come back as null and missing boolean extras as false, so a bare
        // launch acts as a plain registration.
        type = getIntent().getStringExtra("type");
        isFromThrid = getIntent().getBooleanExtra("thrid", false);
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        aCache = ACache.get(this);

        // The binding is created here, and everything below depends on it. The SMS observer's
        // lambda reads the binding field only when a code arrives, not when it is created.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_phone);
        // The captcha URL carries Config.SERIALNUMBER as uid, and memory and disk caching are both
        // off, so each load asks the server for a fresh image.
        Glide.with(this)
                .load(NetConfig.HTTPINTENT + "mobile/register/captcha.jpg?uid=" + Config.SERIALNUMBER) // 加载图片
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.picImg);
        // Tapping the image repeats the same uncached request, which lets the server return a new
        // captcha without a URL change.
        binding.picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with(RegisterPhoneActivity.this)
                        .load(NetConfig.HTTPINTENT + "mobile/register/captcha.jpg?uid=" + Config.SERIALNUMBER) // 加载图片
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.picImg);
            }
        });
        binding.setTitleBean(new TitleBean("手机注册"));
        // textContent starts hidden, and the title bean drives the layout's title.
        binding.textContent.setVisibility(View.GONE);
        binding.alertText.setText(Html.fromHtml(alert));
        binding.alertText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(RegisterPhoneActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.policy-site.example/mobile-policy");
                startActivity(intent);
            }
        });
        // The control is built only after the binding exists and is then set as the binding
        // variable, so layout expressions call into it.
        control = new RegisterPhoneControl(binding, this, type,isFromThrid);
        binding.setControl(control);

        // Third-party entry shows loginUserText and hides the agreement and register texts; a
        // normal entry shows the reverse.
        if (isFromThrid) {
            binding.alertText.setVisibility(View.GONE);
            binding.loginUserText.setVisibility(View.VISIBLE);
            binding.registerUserText.setVisibility(View.GONE);
        } else {
            binding.alertText.setVisibility(View.VISIBLE);
            binding.loginUserText.setVisibility(View.GONE);
            binding.registerUserText.setVisibility(View.VISIBLE);
        }
        binding.loginUserText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are taken at click time. Empty strings are not rejected before
                // checkPhoneRegister runs; only the register branch checks them.
                phone = binding.editText.getText().toString();
                verifyCode = binding.verifyCodeText.getText().toString();
                // Nothing further happens unless the server call reports success. onError and
                // onFinished are empty, so a network failure leaves the screen unchanged and
                // silent.
                NetManage.getInstance(RegisterPhoneActivity.this).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            intent.putExtra("userId", userId);
                            intent.putExtra("nickName", nickName);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("isFrom", isFrom);
                            intent.putExtra("exist", result.isExist());
                            // isExist decides between the two flows: an existing number logs in
                            // with the SMS code, and an unknown number registers.
                            if (result.isExist()) {  //存在登录
                                Server.getInstance(RegisterPhoneActivity.this).loginVerifyCode(phone, verifyCode, type, userId, nickName, avatar, new BaseCallback<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean result) {
                                        if (result.getSuccess()) {
                                            //手机登录
                                            MobclickAgent.onProfileSignIn(Config.PHONE);
                                            // The token is stored in Config before getMeData,
                                            // because that request receives Config.TOKEN as its
                                            // last argument.
                                            Config.TOKEN = result.getAccess_token();
                                            NetManage.getInstance(RegisterPhoneActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                                @Override
                                                public void onSuccess(UserInfoBean result) {
                                                    if (result.isSuccess()) {
                                                        // The maqee text embeds the returned uid and is
                                                        // cached under "maqee", alongside the phone,
                                                        // nickname and token entries below.
                                                        Config.maqee = "学海用户学员" + result.getUser().getUid() + "正在观看视频";
                                                        aCache.put("maqee",Config.maqee);
                                                        YKBus.getInstance().post(Config.TOKEN);
                                                        Config.userInfoBean = result;
                                                        Config.NICKNAME = result.getUser().getNickName();
                                                        Config.AVATAR = result.getUser().getAvatar();
                                                        aCache.put("phone", Config.PHONE);
                                                        aCache.put("nickName", Config.NICKNAME);
                                                        aCache.put("token", Config.TOKEN);
                                                    }
                                                    // This and the following steps run even when the
                                                    // profile reply is unsuccessful; only the Config and
                                                    // cache updates depend on isSuccess.
                                                    updateLoginTime();
                                                    Toast.makeText(RegisterPhoneActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                                    if (!isFrom) {
                                                        Intent intent = new Intent(RegisterPhoneActivity.this, MainActivity.class);
                                                        startActivity(intent);
                                                    }
                                                    // The reflective list includes this activity, and
                                                    // every entry except MainActivity is finished. This
                                                    // activity is then finished explicitly and
                                                    // ActivityUtils is cleared as well.
                                                    List<Activity> list = getActivitiesByApplication(getApplication());
                                                    for (Activity activity : list) {
                                                        if (!(activity instanceof MainActivity)) {
                                                            activity.finish();
                                                        }
                                                    }
                                                    RegisterPhoneActivity.this.finish();
                                                    ActivityUtils.removeAll();
                                                }

                                                @Override
                                                public void onError(Throwable ex) {

                                                }

                                                @Override
                                                public void onFinished() {

                                                }
                                            }, Config.TOKEN);
                                        } else {
                                            Toast.makeText(RegisterPhoneActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });
                            } else {       //不存在注册
                                // Checks run in a fixed order and the first failure shows its
                                // toast and stops. For example, an empty phone shows "请输入手机号" even
                                // if the code and password are also empty; a filled form fails
                                // only if Config.rexPassword rejects the password.
                                String inviter = "";
                                String pwdOne = binding.passwordOneEdit.getText().toString();
                                if ("".equals(phone)) {
                                    Toast.makeText(RegisterPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                                } else if ("".equals(verifyCode)) {
                                    Toast.makeText(RegisterPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                                } else if ("".equals(pwdOne)) {
                                    Toast.makeText(RegisterPhoneActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                                } else if (!Config.rexPassword(pwdOne)) {
                                    Toast.makeText(RegisterPhoneActivity.this, "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The inviter is always empty and the platform is "Android".
                                    // The phone sent is Config.PHONE, not the local phone value
                                    // read from the field.
                                    NetManage.getInstance(RegisterPhoneActivity.this).registerUser(new RegisterCallBack(), inviter, nickName, Config.PHONE, pwdOne, verifyCode, type, userId, avatar, Config.SERIALNUMBER, "Android");
                                }
                            }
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
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Called by AndPermission when request 100 is granted; it registers the same observer that
     * initView uses when the permission already exists.
     */
    @PermissionYes(100)
    private void getSucceed(List<String> grantedPermissions) {
        fixedPhone("10655024082835124756");
    }

    /**
     * Only a permanently denied permission opens the settings dialog, with request code 1. An
     * ordinary denial does nothing, and the code must be typed by hand.
     */
    @PermissionNo(100)
    private void getDefeated(List<String> deniedPermissions) {
        // 是否有不再提示并拒绝的权限。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 1)
                    .show();
        }
    }

    private void fixedPhone(String phone) {
        mPhoneCode = new PhoneCode(this, new Handler(), phone,
                result -> binding.verifyCodeText.setText(result));
        // 注册短信变化监听
        this.getContentResolver().registerContentObserver(Uri.parse("content://sms/"),
                true, mPhoneCode);
    }

    @Override
    protected void onDestroy() {
        // Unregistering only when the field is non-null avoids passing a null observer when
        // permission was never granted.
        if (mPhoneCode != null) {
            getContentResolver().unregisterContentObserver(mPhoneCode);
            mPhoneCode = null;
        }
        super.onDestroy();
    }


    /**
     * Hides the phone form, sets the title, and swaps SetRegisterPasswordFragment into frameLayout
     * with the current phone and tag false.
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
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, setRegisterPasswordFragment);
        transaction.commit();
    }

    /**
     * Same as gotoNewPassword except the fragment receives tag true; the rest of the steps are
     * identical.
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
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, setRegisterPasswordFragment);
        transaction.commit();
    }

    /**
     * Handles the registerUser reply. On success it stores the token and phone, starts an
     * asynchronous profile fetch, and shows the confirmation dialog right away without waiting for
     * that fetch.
     */
    private class RegisterCallBack implements BaseCallback<LoginBean> {
        @Override
        public void onSuccess(LoginBean result) {
            if (result.getSuccess()) {
                // The token is saved to Config and ACache first, so the profile request below and
                // later screens see the new session.
                Config.TOKEN = result.getAccess_token();
                aCache.put("token", Config.TOKEN);
                aCache.put("phone", Config.PHONE);
                NetManage.getInstance(RegisterPhoneActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if (result.isSuccess()) {
                            // Unlike the login path, this updates Config.USERNAME rather than
                            // NICKNAME, and it posts the token on YKBus only when the profile
                            // reply succeeds.
                            Config.USERNAME = result.getUser().getNickName();
                            Config.AVATAR = result.getUser().getAvatar();
                            YKBus.getInstance().post(Config.TOKEN);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }, Config.TOKEN);
                // The dialog is the only way forward after registering; nothing leaves this screen
                // until its button is pressed.
                PublicOneDialog dialog = new PublicOneDialog(RegisterPhoneActivity.this, "恭喜，您的账号已创建 \n 即将以此账号身份登录。如需修改个人信息或注销账号，请前往\"我的\"处理。", "我知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        // Starts MainActivity, finishes this screen, clears ActivityUtils, then
                        // finishes every other non-MainActivity. Config.isRegister becomes "0"
                        // only if at least one such activity is found.
                        Log.e(TAG, "main");
                        Intent intent = new Intent();
                        intent.setClass(RegisterPhoneActivity.this, MainActivity.class);
                        startActivity(intent);
                        RegisterPhoneActivity.this.finish();
                        ActivityUtils.removeAll();
                        List<Activity> list = getActivitiesByApplication(getApplication());
                        for (Activity activity : list) {
                            if (!(activity instanceof MainActivity)) {
                                Config.isRegister = "0";
                                activity.finish();
                            }
                        }
                    }
                });
                dialog.show();

            } else {
                // A server-side failure shows the server's message and leaves the form as it is
                // for another attempt.
                Toast.makeText(RegisterPhoneActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // Only transport errors reach this method; rejections the server reports arrive in
            // onSuccess with getSuccess false.
            Toast.makeText(RegisterPhoneActivity.this, "注册失败，请检查网络", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }


    /**
     * Fire-and-forget request through the Teacher module's Server; all three callbacks are empty,
     * so its outcome never affects the login flow.
     */
    public void updateLoginTime() {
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

    /**
     * 从application中获取任务栈
     * @param application 应用的Application对象
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Walks framework fields by reflection: Application.mLoadedApk, then mActivityThread, then
        // mActivities, and finally each record's activity field. Any failure, such as a field
        // missing on the running platform, makes this return an empty list. The list includes
        // the calling activity.
        List<Activity> list = new ArrayList<>();
        try {
            Class activityThread = Application.class;
            Field activityThreadField = activityThread.getDeclaredField("mLoadedApk");
            activityThreadField.setAccessible(true);
            Object activityThreadObject = activityThreadField.get(application);
            activityThread = activityThreadObject.getClass();
            Field activitiesField = activityThread.getDeclaredField("mActivityThread");
            activitiesField.setAccessible(true);
            activityThreadObject = activitiesField.get(activityThreadObject);
            activityThread = activityThreadObject.getClass();
            activitiesField = activityThread.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            activityThreadObject = activitiesField.get(activityThreadObject);
            // If mActivities is not a Map, no exception is raised and the method returns an empty
            // list.
            if (activityThreadObject instanceof Map) {
                Map activities = (Map) activityThreadObject;
                for (Map.Entry entry : ((Map<?, ?>) activities).entrySet()) {
                    Object value = entry.getValue();
                    Class clazz = value.getClass();
                    // Each record class must declare a field named activity; a missing field or a
                    // null record throws, which the catch turns into an empty list.
                    Field activityField = clazz.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    value = activityField.get(value);
                    Activity activity = (Activity)value;
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any partly filled list is dropped, so callers get either every activity found or
            // none.
            list = new ArrayList<>();
            return list;
        }
        return list;
    }
}

/*
 * Handles the register button of RegisterActivity. doRegisterUser checks the two password fields,
 * then calls NetManage.registerUser in one of two forms: a plain phone registration when type is
 * null, or a third-party one that adds nick name, type, user id and avatar. RegisterCallBack
 * stores the returned access token and the phone in Config and ACache and starts a profile fetch
 * that fills Config.USERNAME. It then shows a dialog whose confirmation opens MainActivity and
 * finishes the other activities it can find. The phone number sent and cached is read from
 * Config.PHONE, not from the screen.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Common.Register.Model.RegisterEditBean;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.RegisterBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegisterControl extends BaseControl {

    /**
     * Must be an Activity, because the dialog handler casts it to finish it and to reach its
     * Application.
     */
    private Context mContext;
    private RegisterBinding binding;
    private String verifyCode;
    private String type;
    private String userId;
    private String nickName;
    private String avatar;

    /**
     * Obtained from the context in the constructor; registration writes the token and phone here.
     */
    private ACache aCache;

    private RegisterEditBean bean;

    public RegisterControl(Context context, RegisterBinding binding, RegisterEditBean bean, String verifyCode, String type, String userId, String nickName, String avatar) {
        mContext = context;
        this.binding = binding;
        this.bean = bean;
        this.type = type;
        this.avatar = avatar;
        this.nickName = nickName;
        this.userId = userId;
        this.verifyCode = verifyCode;
        aCache = ACache.get(context);
    }

    /**
     * Checks run in order: empty first password, mismatch, then Config.rexPassword. For example,
     * "abc123" and "abc124" stop at the mismatch toast before the pattern check runs.
     */
    public void doRegisterUser(View v) {
        String passwordOne = binding.passwordOneEdit.getText().toString();
        String passwordTwo = binding.passwordTwoEdit.getText().toString();
        // The text of the field bound as verifyCodeEdit is sent as the invitor argument; the
        // verify code itself comes from the constructor.
        String invitor = binding.verifyCodeEdit.getText().toString();
        if ("".equals(passwordOne)) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (!passwordOne.equals(passwordTwo)) {
            Toast.makeText(mContext, "密码不一致", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPassword(passwordOne)) {
            Toast.makeText(mContext, "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
        } else if (type == null) {
            NetManage.getInstance(mContext).registerUser(new RegisterCallBack(), invitor, Config.PHONE,
                    passwordOne, this.verifyCode, Config.SERIALNUMBER, "Android");
        } else {
            NetManage.getInstance(mContext).
                    registerUser(new RegisterCallBack(), invitor, this.nickName, Config.PHONE,
                            passwordOne, this.verifyCode, this.type, this.userId, this.avatar, Config.SERIALNUMBER, "Android");
        }

    }

    private class RegisterCallBack implements BaseCallback<LoginBean> {

        @Override
        public void onSuccess(LoginBean result) {
            if (result.getSuccess()) {
                //注册成功，保存token

                Config.TOKEN = result.getAccess_token();
                // Config.TOKEN is assigned first because both this cache write and the getMeData
                // call below read it.
                aCache.put("token", Config.TOKEN);
                aCache.put("phone", Config.PHONE);


                // The profile fetch is not awaited, since the dialog is shown right away; its
                // errors are ignored, and USERNAME changes only on a successful reply.
                NetManage.getInstance(mContext).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if (result.isSuccess()) {
                            Config.USERNAME = result.getUser().getNickName();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                }, Config.TOKEN);


                PublicOneDialog publicOneDialog = new PublicOneDialog(mContext, "恭喜，您的账号已创建 \n" +
                        " 即将以此账号身份登录。如需修改个人信息或注销账号，请前往\"我的\"处理。",
                        "我知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        //跳转主页
                        Intent intent = new Intent();
                        intent.setClass(mContext, MainActivity.class);
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                        ActivityUtils.removeAll();
                        List<Activity> activities = getActivitiesByApplication(((Activity) mContext).getApplication());
                        // The sweep is skipped when reflection failed and returned null.
                        if (activities != null) {
                            for (Activity a : activities) {
                                if (!(a instanceof MainActivity)) {
                                    // Config.isRegister is set only when the loop actually
                                    // finishes at least one activity other than MainActivity.
                                    Config.isRegister="0";
                                    a.finish();
                                }
                            }
                        }
                    }
                });
                publicOneDialog.show();

            } else {
                // A failed registration shows the server's error message and leaves the form in
                // place.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取指定Application中所有Activity对象.
     *
     * @param application 上下文中的Application对象.
     * @return Application中全部Activity.
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        List<Activity> list = new ArrayList<>();
        try {
            Class<Application> applicationClass = Application.class;
            // Walks private framework fields: the Application's mLoadedApk, then its
            // mActivityThread, then that thread's mActivities map. Any missing field or refused
            // access lands in the catch below.
            Field mLoadedApkField = applicationClass.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);
            Class<?> mLoadedApkClass = mLoadedApk.getClass();
            Field mActivityThreadField = mLoadedApkClass.getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Class<?> mActivityThreadClass = mActivityThread.getClass();
            Field mActivitiesField = mActivityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            // If mActivities is not a Map, the method returns an empty list rather than null.
            if (mActivities instanceof Map) {
                Map<Object, Object> arrayMap = (Map) mActivities;
                for (Map.Entry<Object, Object> entry : arrayMap.entrySet()) {
                    Object value = entry.getValue();
                    Class<?> activityClientRecordClass = value.getClass();
                    // Each map value is a record whose private "activity" field holds the live
                    // Activity.
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    list.add((Activity) activityField.get(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null rather than a partial list, so callers must check for null.
            list = null;
        }
        return list;
    }
}

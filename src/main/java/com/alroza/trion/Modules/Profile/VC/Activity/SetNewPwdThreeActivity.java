/*
 * Registers an account once the user enters a password twice and it passes validation, using
 * details passed in the intent. On success the token is stored, profile data is fetched into
 * Config in the background, and a confirmation dialog appears. Confirming either just closes this
 * screen, when the "fromWebLogin" preference is "true", or opens MainActivity and finishes the
 * other activities, both those tracked by ActivityUtils and those found through reflection.
 * Failures are reported with toasts.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.R;
import com.alroza.trion.SetPwdThreeBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 *设置密码并注册账号
 */

public class SetNewPwdThreeActivity extends BaseActivity {
    private static final String TAG = "SetNewPwdThreeActivity";
    SetPwdThreeBinding binding;
    ACache aCache;
    /**
     * This is sent to registerUser as the inviter. Nothing in this class changes it, so the empty
     * string is what goes out.
     */
    String inviter = "";
    /**
     * Kept as a field because the profile callback reads it. It is lowercased there, so it must be
     * non-null when registration succeeds.
     */
    String type;
    @Override
    public void initView() {
        String nickName = getIntent().getStringExtra("nickName");
        String phone = getIntent().getStringExtra("phone");
        String verifyCode = getIntent().getStringExtra("verifyCode");
        type = getIntent().getStringExtra("type");
        String userId = getIntent().getStringExtra("userId");
        String avatar = getIntent().getStringExtra("avatar");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_new_pwd_three);
        binding.setTitleBean(new TitleBean("设置密码"));
        aCache = ACache.get(this);
        binding.doSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: an empty first entry, then a mismatch, then
                // Config.rexPassword. For example, "abc123" and "abc124" stop at the mismatch
                // toast before the rule check runs.
                String pwdOne = binding.passwordOneEdit.getText().toString();
                String pwdTwo = binding.passwordTwoEdit.getText().toString();
                if("".equals(pwdOne)){
                    //输入密码
                    Toast.makeText(SetNewPwdThreeActivity.this,"请输入密码",Toast.LENGTH_SHORT).show();
                }else if(!pwdOne.equals(pwdTwo)){
                    //密码不一致
                    Toast.makeText(SetNewPwdThreeActivity.this,"密码不一致",Toast.LENGTH_SHORT).show();
                }else if(!Config.rexPassword(pwdOne)){
                    Toast.makeText(SetNewPwdThreeActivity.this,"6-16位密码，区分大小写，不能使用空格",Toast.LENGTH_SHORT).show();
                }else{//走网络注册
                    NetManage.getInstance(SetNewPwdThreeActivity.this).registerUser(new RegisterCallBack(), inviter, nickName, phone, pwdOne, verifyCode, type,userId,avatar,Config.SERIALNUMBER,"Android");
                }

            }
        });
    }

    /**
     * 通过反射取出当前进程中的所有Activity，失败时返回null
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Walks Application.mLoadedApk, then mActivityThread, then mActivities. Any exception
        // along the way, such as a field missing on a given platform, discards the partial list.
        List<Activity> list = new ArrayList<>();
        try {
            Class<Application> applicationClass = Application.class;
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
            // If mActivities is not a Map, the empty list is returned, not null.
            if (mActivities instanceof Map) {
                Map<?, ?> arrayMap = (Map<?, ?>) mActivities;
                for (Map.Entry<?, ?> entry : arrayMap.entrySet()) {
                    Object value = entry.getValue();
                    Class<?> activityClientRecordClass = value.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    list.add((Activity) activityField.get(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * 注册回调
     */
    private class RegisterCallBack implements BaseCallback<LoginBean> {

        @Override
        public void onSuccess(LoginBean result) {
            if(result.getSuccess()){
                // The token goes into Config and the ACache. The cached phone is Config.PHONE, not
                // the "phone" extra used for registration.
                Config.TOKEN = result.getAccess_token();
                aCache.put("token",Config.TOKEN);
                aCache.put("phone",Config.PHONE);
                // getMeData runs asynchronously with the new token. The dialog below is shown
                // without waiting, so Config's user fields may be filled after it appears, and
                // errors are ignored.
                NetManage.getInstance(SetNewPwdThreeActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if(result.isSuccess()){
                            Config.USERNAME = result.getUser().getNickName();
                            Config.AVATAR = result.getUser().getAvatar();
                            Config.userInfoBean = result;
                            // The comparison ignores case. For example, type "QQ" lowercases to
                            // "qq", and the user's nickname is copied into the qq field of
                            // Config.userInfoBean. "sinaweibo" fills the weibo field instead.
                            if("qq".equals(type.toLowerCase())){
                                Config.userInfoBean.getUser().setQq(result.getUser().getNickName());
                            }else if("sinaweibo".equals(type.toLowerCase())){
                                Config.userInfoBean.getUser().setWeibo(result.getUser().getNickName());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable ex) {
                    }
                    @Override
                    public void onFinished() {
                    }
                },Config.TOKEN);

                PublicOneDialog dialog = new PublicOneDialog(SetNewPwdThreeActivity.this, "恭喜，您的账号已创建 \n 即将以此账号身份登录。如需修改个人信息或注销账号，请前往\"我的\"处理。", "我知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        // When the preference is "true", it is reset to "false" and only this
                        // activity finishes, leaving the rest of the back stack in place.
                        if("true".equals(SPUtils.get("fromWebLogin",""))){
                            Log.e(TAG,"fromWebLogin");
                            SPUtils.put("fromWebLogin","false");
                            finish();
                        }else{
                            // Order matters: MainActivity is started before the clean-up, then
                            // ActivityUtils' list is cleared and each reflected activity that is
                            // not a MainActivity is finished. Config.isRegister becomes "0" only
                            // if at least one such activity is found.
                            Intent intent = new Intent();
                            intent.setClass(SetNewPwdThreeActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            ActivityUtils.removeAll();
                            List<Activity> activities = getActivitiesByApplication(getApplication());
                            if(activities != null){
                                for(Activity activity : activities){
                                    if(!(activity instanceof MainActivity)){
                                        Config.isRegister="0";
                                        activity.finish();
                                    }
                                }
                            }
                        }

                    }
                });
                dialog.show();

            }else{
                // On a server-side failure the user stays on this screen with the server's message
                // and can submit again.
                Toast.makeText(SetNewPwdThreeActivity.this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Log.e(TAG, "registerUser error", ex);
            Toast.makeText(SetNewPwdThreeActivity.this,"注册失败，请检查网络后重试",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {
        }
    }

}

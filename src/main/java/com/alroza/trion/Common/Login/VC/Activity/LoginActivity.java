/*
 * Runs the login screen, adding third-party sign-in through Weibo, QQ and WeChat via ShareSDK
 * beside a data-bound form driven by LoginControl. A platform authorization ends in onComplete,
 * which hands the platform name, the SDK map and the user id to a Handler; WeChat results can also
 * arrive as a WxPayEvent on YKBus. Both paths ask NetManage.getOauth whether the third-party
 * account is known. An unknown account goes to RegisterPhoneThreeActivity with its nickname and
 * avatar. A known one has its token and names saved in Config and ACache, and its profile fetched
 * before the login screens close. While READ_SMS is held, a content observer on the SMS provider
 * fills the verification code field.
 */
package com.alroza.trion.Common.Login.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneThreeActivity;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.LoginBinding;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.PhoneCode;
import com.alroza.trion.wxapi.WXBean;
import com.alroza.trion.wxapi.WXUserBean;
import com.alroza.trion.wxapi.WxPayEvent;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是登录页面
 */

public class LoginActivity extends BaseActivity implements Handler.Callback, PlatformActionListener, View.OnClickListener {
    /**
     * Set in initView by DataBindingUtil before fixedPhone can run, since the SMS callback writes
     * into its verifyCodeText.
     */
    LoginBinding binding;
    /**
     * Created in initView on the thread running it, so ShareSDK callbacks can post here and have
     * handleMessage do the network and toast work on that thread.
     */
    private Handler handler;
    /**
     * Message codes for handler: MSG_AUTH_COMPLETE comes from onComplete, while the other two come
     * from onError and onCancel, and only for the user-info action.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    private static final String TAG = "LoginActivity";
    /**
     * Third-party user id from the latest MSG_AUTH_COMPLETE, overwritten on each one; the local of
     * the same name in onComplete is a separate variable.
     */
    String userId;
    /**
     * Opened in initView; the token, nickname, marquee text and phone are written here after a
     * successful login.
     */
    ACache aCache;
    /**
     * Stays null until READ_SMS is held, which is why onDestroy checks it before unregistering.
     */
    PhoneCode mPhoneCode;
    /**
     * Read from the "isSplash" extra, false when absent, and used only by passing it to
     * LoginControl.
     */
    boolean isSplash=false;
    /**
     * From the "isFrom" extra; when true a successful login does not start MainActivity, and the
     * flag is forwarded to the register screen.
     */
    boolean isFrom =false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every LoginActivity in the reflective list is finished, so no second login screen
        // outlives this one; if reflection fails the list is empty and nothing else is closed.
        List<Activity> list = getActivitiesByApplication(getApplication());
        for (Activity activity : list) {
            if (activity instanceof LoginActivity) {
                activity.finish();
            }
        }
        // Undoes the register in initView so the bus stops calling wx on this destroyed instance.
        YKBus.getInstance().unregister(this);
        if (mPhoneCode != null) {
            getContentResolver().unregisterContentObserver(mPhoneCode);
        }
    }

    /**
     * Otto calls this for each WxPayEvent posted on YKBus between initView and onDestroy. Only the
     * parsed user JSON drives the login below.
     */
    @Subscribe
    public void wx(WxPayEvent event) {
        WXBean bean = new Gson().fromJson(event.getData(), WXBean.class);
        WXUserBean userBean = new Gson().fromJson(event.getUser(), WXUserBean.class);
        // Without a unionid there is no account key, so the event is dropped with no message to
        // the user.
        if (userBean.getUnionid() != null) {
            NetManage.getInstance(this).getOauth(new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // A response whose getSuccess is false ends the flow here, with no toast and
                    // no navigation.
                    if (result.getSuccess()) {
                        if (result.isNotRegistered()) {
                            // Unknown account: the WeChat unionid, nickname and head image go to
                            // the register screen so it can finish the sign-up, and this screen
                            // closes.
                            Intent intent=new Intent(LoginActivity.this,RegisterPhoneThreeActivity.class);
                            intent.putExtra("type", "wechat");
                            intent.putExtra("thrid", true);//第三方登录的状态
                            intent.putExtra("isFrom", isFrom);//区分是否是项目介绍页的登录、注册
                            intent.putExtra("userId", userBean.getUnionid());
                            intent.putExtra("nickName", userBean.getNickname());
                            intent.putExtra("avatar", userBean.getHeadimgurl());
                            startActivity(intent);
                            finish();

                        } else {
                            // Known account: session values go into the static Config fields, are
                            // mirrored in aCache, and the token is posted on YKBus for other
                            // subscribers.
                            Config.TOKEN = result.getAccess_token();
                            Config.NICKNAME = result.getNickName();
                            Config.AVATAR = result.getAvatar();
                            aCache.put("token", Config.TOKEN);
                            aCache.put("nickName", Config.NICKNAME);
                            YKBus.getInstance().post(Config.TOKEN);
                            // The profile is fetched with the new token before any screen is
                            // closed.
                            NetManage.getInstance(LoginActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                @Override
                                public void onSuccess(UserInfoBean result) {
                                    if (result.isSuccess()) {
                                        // The marquee text needs the uid, so it is refreshed only
                                        // when the user request reports success, and so is the
                                        // phone below.
                                        Config.maqee = "聚匠云用户学员" + result.getUser().getUid() + "正在观看视频";
                                        aCache.put("maqee", Config.maqee);
                                        Config.PHONE = result.getUser().getMobilephone();
                                        aCache.put("phone", Config.PHONE);
                                    }
                                    // If the profile call reported failure, PHONE still holds the
                                    // value it had before this login.
                                    MobclickAgent.onProfileSignIn(Config.PHONE);
                                    Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                    if (!isFrom) {
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                    }
                                    // finishAll closes every activity except MainActivity
                                    // instances, so a MainActivity started just above survives.
                                    finishAll();
                                    ActivityUtils.removeActivity();
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    // A failed profile request only logs; this screen stays open
                                    // though the token is already saved.
                                    Log.e(TAG, "onError1" + ex.toString());
                                }

                                @Override
                                public void onFinished() {

                                }
                            }, Config.TOKEN);
                        }
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // Covers network or parsing failure of the OAuth request, unlike a false
                    // getSuccess, which shows nothing.
                    Log.e(TAG, "onError" + ex.toString());
                    Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinished() {

                }
            }, "wechat", userBean.getUnionid());
        }
    }

    /**
     * Collects every live activity of this process by reading private framework fields through
     * reflection. The path is Application.mLoadedApk, then its mActivityThread, then that thread's
     * mActivities map, whose record values each hold an "activity" field. Any missing field or
     * failed access is caught, and the method then returns an empty list rather than a partial list.
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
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
            if (mActivities instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<Object, Object> arrayMap = (Map<Object, Object>) mActivities;
                for (Map.Entry<Object, Object> entry : arrayMap.entrySet()) {
                    Object value = entry.getValue();
                    Class<?> activityClientRecordClass = value.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    list.add((Activity) activityField.get(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Finishes everything in the reflective list but MainActivity instances; when reflection fails
     * the list is empty and nothing is finished.
     */
    private void finishAll() {
        List<Activity> list = getActivitiesByApplication(getApplication());
        for (Activity activity : list) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void initView() {
        // Registering first lets wx receive WeChat results for the whole life of the screen.
        YKBus.getInstance().register(this);
        aCache = ACache.get(LoginActivity.this);
        // Must exist before any authorize call, because every ShareSDK callback posts to it.
        handler = new Handler(this);
        isSplash = getIntent().getBooleanExtra("isSplash", false);
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        LoginControl loginControl = new LoginControl(this, binding, isSplash, isFrom);
        // The same LoginEditBean instance goes to the layout and to LoginControl, so both work on
        // one object.
        LoginEditBean loginBindBean = new LoginEditBean();
        binding.setEditBean(loginBindBean);
        binding.setLoginControl(loginControl);
        binding.setTitle(new TitleBean("登录"));
        loginControl.setEditBean(loginBindBean);
        // The font from assets is applied only to the password field.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/pingfang.ttf");
        binding.passwordEdit.setTypeface(typeFace);
        // With READ_SMS already held the observer starts at once; otherwise request code 100
        // routes the outcome to getSucceed or getDefeated.
        if (AndPermission.hasPermission(this, android.Manifest.permission.READ_SMS)) {
            fixedPhone("10600000000000000000");
        } else {
            AndPermission.with(this).requestCode(100).permission(
                    android.Manifest.permission.READ_SMS).callback(this).send();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // AndPermission 1.0.7 delivers the result to the callback object (this) itself, calling
        // the method annotated with the matching request code.
    }

    /**
     * Runs when READ_SMS is granted for request 100 and starts the same observer initView would
     * have started.
     */
    @PermissionYes(100)
    private void getSucceed(List<String> grantedPermissions) {
        fixedPhone("10600000000000000000");

    }

    @PermissionNo(100)
    private void getDefeated(List<String> deniedPermissions) {
        // The settings dialog, request code 1, appears only when the user chose never to be asked
        // again; a plain denial leaves the code to be typed by hand.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 1).show();
        }
    }

    private void fixedPhone(String fixedPhone) {
        //监听短信
        mPhoneCode = new PhoneCode(this, new Handler(), fixedPhone, (s)->{
            Log.e(TAG,s);
            binding.verifyCodeText.setText(s);
        });
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mPhoneCode);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_COMPLETE:
                // objs keeps the order built in onComplete: platform name, the SDK map with
                // "nickName" and "url" added, then the user id.
                Object[] objs = (Object[]) msg.obj;
                String type = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                userId = (String) objs[2];
                // The provider key is the platform name lower-cased, so "SinaWeibo" becomes
                // "sinaweibo", while the register intent below names it "weibo".
                NetManage.getInstance(this).getOauth(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            if (result.isNotRegistered()) {
                                Intent intent=new Intent(LoginActivity.this,RegisterPhoneThreeActivity.class);
                                // Both spellings of Weibo's name map to "weibo" for the register
                                // screen; any other platform name passes through unchanged.
                                if ("SinaWeibo".equals(type) || "sinaweibo".equals(type)) {
                                    intent.putExtra("type", "weibo");
                                } else {
                                    intent.putExtra("type", type);
                                }
                                intent.putExtra("isFrom", isFrom);//区分是否是项目介绍页的登录、注册

                                intent.putExtra("userId", userId);
                                intent.putExtra("thrid", true);//第三方登录的状态

                                // "nickName" and "url" are always added by onComplete, but their
                                // values may be null when the platform gave no name or icon.
                                intent.putExtra("nickName", (String) res.get("nickName"));
                                intent.putExtra("avatar", (String) res.get("url"));
                                startActivity(intent);
                                finish();
                            } else {
                                // Known account: the same session saving as in wx, with the token
                                // posted on YKBus before the profile request.
                                Config.TOKEN = result.getAccess_token();
                                Config.NICKNAME = result.getNickName();
                                Config.AVATAR = result.getAvatar();
                                aCache.put("token", Config.TOKEN);
                                aCache.put("nickName", Config.NICKNAME);
                                YKBus.getInstance().post(Config.TOKEN);
                                NetManage.getInstance(LoginActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                    @Override
                                    public void onSuccess(UserInfoBean result) {
                                        if (result.isSuccess()) {
                                            Config.maqee = "聚匠云用户学员" + result.getUser().getUid() + "正在观看视频";
                                            aCache.put("maqee", Config.maqee);
                                            Config.PHONE = result.getUser().getMobilephone();
                                            aCache.put("phone", Config.PHONE);
                                        }
                                        MobclickAgent.onProfileSignIn(Config.PHONE);
                                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                        // As after a password login, the login-flow screens,
                                        // this one among them, close; the caller stays.
                                        if (!isFrom) {
                                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                        // This path closes screens through
                                        // ActivityUtils.removeAll, whereas wx uses finishAll
                                        // followed by ActivityUtils.removeActivity.
                                        ActivityUtils.removeAll();
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        // Only logged; the token stays saved and no screen is
                                        // opened or closed.
                                        Log.e(TAG, "onError" + ex.toString());
                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                }, Config.TOKEN);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        Log.e(TAG, "onError" + ex.toString());
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinished() {

                    }
                }, type.toLowerCase(), userId);
                break;
            case MSG_AUTH_CANCEL:
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false lets Handler fall back to its own handleMessage, which does nothing for
        // a plain Handler built with this callback.
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

        // Nothing is sent unless the platform now holds a valid authorization; id, name and icon
        // come from the platform's stored data, and name and icon are written into the SDK's own
        // map.
        if (platform != null && platform.isAuthValid()) {
            String userId = platform.getDb().getUserId();
            String nickName = platform.getDb().getUserName();
            String url = platform.getDb().getUserIcon();
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            hashMap.put("nickName", nickName);
            hashMap.put("url", url);
            msg.obj = new Object[]{platform.getName(), hashMap, userId};
            // Moves the result onto the thread that created handler in initView.
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Only a failed user-info request shows a toast; errors from other actions just print the
        // stack trace.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // A cancel of any other action, such as the authorization itself, is ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    private void authorize(Platform plat) {
        // A still-valid stored account is removed first, so each tap runs a fresh authorization
        // instead of reusing the old one.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.authorize();
        // showUser(null) asks for the authorized user's info; its ACTION_USER_INFOR outcome is
        // what onError and onCancel report.
        plat.showUser(null);

    }

    @Override
    public void onClick(View v) {

        // The Weibo, QQ and WeChat buttons all go through authorize; the WeChat case runs on into
        // default, which only breaks.
        switch (v.getId()) {
            case R.id.weibo:
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(sina);
                break;
            case R.id.QQ:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                authorize(qq);
                break;
            case R.id.weChat:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(wechat);
            default:
                break;
        }
    }
}

/*
 * Runs a sign-in entry screen offering account login, registration, and QQ, WeChat or Sina Weibo
 * sign-in through ShareSDK. A platform click calls authorize, and ShareSDK answers through
 * onComplete, onError or onCancel, each of which posts to the handler so handleMessage picks up
 * the result. That method sends the platform user id to the server's OAuth check. A known user's
 * token goes into Config and ACache, then profile data is fetched and the screen closes. An
 * unknown user is sent to a registration screen. A WxPayEvent from the event bus runs the same
 * server path for WeChat, and isFrom decides whether MainActivity opens afterwards.
 */
package com.alroza.trion.Common.Login.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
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
import com.alroza.trion.Common.ForgetPwd.VC.Activity.CheckPhoneActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneThreeActivity;
import com.alroza.trion.DefaultActivityBinding;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.MyOrgFragment;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.wxapi.WXBean;
import com.alroza.trion.wxapi.WXUserBean;
import com.alroza.trion.wxapi.WxPayEvent;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DefaultActivity extends BaseActivity implements Handler.Callback, PlatformActionListener, View.OnClickListener {
    DefaultActivityBinding binding;
    /**
     * True when the activity was started with an isFrom extra of true, or after the login button
     * finds a stored "from" value. When true, a successful sign-in or a cancel only finishes this
     * screen and does not open MainActivity.
     */
    private boolean isFrom = false;
    private Handler handler;
    /**
     * The three what codes carry ShareSDK outcomes to handleMessage, and they only need to differ
     * from each other.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    /**
     * Holds the platform picked by the last button click in onClick.
     */
    Platform platform;
    /**
     * Set in handleMessage from the third slot of the message array, and read inside the OAuth
     * callback as the id for the registration screen.
     */
    String userId;
    /**
     * Assigned in initView, so initView must run before either login callback calls put on it.
     */
    ACache aCache;
    private static final String TAG = "DefaultActivity";

    /**
     * Empties the ActivityUtils stack and pushes this instance, so it is the only entry there from
     * construction on, before any lifecycle callback.
     */
    public DefaultActivity() {
        ActivityUtils.removeAll();
        ActivityUtils.pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering WxPayEvent to an
        // activity that is gone.
        YKBus.getInstance().unregister(this);
    }

    /**
     * 获取应用所有未被销毁的Activity
     *
     * @param application Application
     * @return 当前所有Activity
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Reads private framework fields by reflection: Application.mLoadedApk, then that object's
        // mActivityThread, then the thread's mActivities collection, where each value holds an
        // activity field.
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
            // The activities are collected only when mActivities is a Map; otherwise the list is
            // returned empty.
            if (mActivities instanceof Map) {
                Map<Object, Object> arrayMap = (Map) mActivities;
                for (Map.Entry<Object, Object> entry : arrayMap.entrySet()) {
                    Object value = entry.getValue();
                    Class activityClientRecordClass = value.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(value);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    @Subscribe
    public void wx(WxPayEvent event) {
        final WXBean bean = new Gson().fromJson(event.getData(), WXBean.class);
        final WXUserBean userBean = new Gson().fromJson(event.getUser(), WXUserBean.class);
        // Without a unionid nothing happens, and the screen stays as it is.
        if (userBean.getUnionid() != null) {
            // Asks the server whether a "wechat" account with this unionid exists; the two
            // arguments are passed after the callback.
            NetManage.getInstance(this).getOauth(new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    if (result.getSuccess()) {
                        // A registered user is logged in here; otherwise the else branch sends
                        // them to registration.
                        if (!result.isNotRegistered()) {
                            // The token, nickname and avatar go into static Config fields, and the
                            // token and nickname are also stored in ACache.
                            Config.TOKEN = result.getAccess_token();
                            Config.NICKNAME = result.getNickName();
                            Config.AVATAR = result.getAvatar();

                            aCache.put("token", Config.TOKEN);
                            aCache.put("nickName", Config.NICKNAME);

                            // Posts the token string on the bus, so every subscriber to String
                            // events gets told about the login.
                            YKBus.getInstance().post(Config.TOKEN);
                            // Fetches the user's profile with the new token; this needs
                            // Config.TOKEN set just above.
                            NetManage.getInstance(DefaultActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                @Override
                                public void onSuccess(UserInfoBean result) {
                                    Log.e("DefaultActivity", "maqee11" + Config.maqee);
                                    if (result.isSuccess()) {
                                        // Builds the display text from the user's uid and stores
                                        // it under the key maqee12, while the QQ and Weibo path in
                                        // handleMessage stores it under maqee.
                                        Config.maqee = "示例平台用户学员" + result.getUser().getUid() + "正在观看视频";
                                        aCache.put("maqee12", Config.maqee);
                                        Config.PHONE = result.getUser().getMobilephone();
                                    }

                                    // Runs even when the profile call reports failure, in which
                                    // case it stores whatever Config.PHONE already held.
                                    aCache.put("phone", Config.PHONE);
                                    MobclickAgent.onProfileSignIn(Config.PHONE);
                                    Toast.makeText(DefaultActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                    // Opens MainActivity only when this screen was not started
                                    // with isFrom. It finishes either way.
                                    if (!isFrom) {
                                        Intent intent = new Intent(DefaultActivity.this, MainActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    // Errors are only logged, so the screen stays open with no
                                    // message to the user.
                                    Log.e("DefaultActivity", "onError1" + ex.toString());
                                }

                                @Override
                                public void onFinished() {

                                }
                            }, Config.TOKEN);

                        } else {
                            // An unregistered WeChat user goes to RegisterPhoneThreeActivity with
                            // type "wechat", thrid set to true, the current isFrom, the unionid as
                            // userId, and the WeChat nickname and avatar.
                            Intent intent = new Intent(DefaultActivity.this, RegisterPhoneThreeActivity.class);
                            intent.putExtra("type", "wechat");
                            intent.putExtra("thrid", true);
                            intent.putExtra("isFrom", isFrom);
                            intent.putExtra("userId", userBean.getUnionid());
                            intent.putExtra("nickName", userBean.getNickname());
                            intent.putExtra("avatar", userBean.getHeadimgurl());

                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // An OAuth request failure is only logged. A reply whose success flag is false
                    // also does nothing.
                    Log.e("DefaultActivity", "onError2" + ex.toString());
                }

                @Override
                public void onFinished() {

                }
            }, "wechat", userBean.getUnionid());
        }
    }

    @Override
    public void initView() {
        // If any of the three static instance fields is set, this screen finishes and that field
        // is cleared. Setup below still runs, because finish only schedules the close.
        if (CheckPhoneActivity.instance != null) {
            finish();
            CheckPhoneActivity.instance = null;
        }
        if (MyOrgFragment.instance != null) {
            finish();
            MyOrgFragment.instance = null;
        }
        if (LoginControl.instance != null) {
            finish();
            LoginControl.instance = null;
        }
        // Must come before any bus post is expected here, and onDestroy undoes it.
        YKBus.getInstance().register(this);
        aCache = ACache.get(this);
        handler = new Handler(this);
        // Defaults to false when the launching intent has no isFrom extra.
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        binding = DataBindingUtil.setContentView(DefaultActivity.this, R.layout.activity_default);
        // Allows disk and network access on this thread under StrictMode. The check passes on
        // every API level above 9.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Hides the QQ and WeChat buttons when their client apps are missing. The Weibo button is
        // always shown.
        if (!Utils.isQQClientAvailable(this)) {
            binding.QQ.setVisibility(View.GONE);
        }
        if (!Utils.isWeixinAvilible(this)) {
            binding.weChat.setVisibility(View.GONE);
        }

        // Cancel closes this screen, and opens MainActivity first unless isFrom is set. It then
        // finishes every live DefaultActivity found by reflection, which also covers other copies
        // further down the stack.
        binding.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFrom) {
                    finish();
                } else {
                    Intent intent = new Intent(DefaultActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                List<Activity> activities = getActivitiesByApplication(getApplication());
                for (Activity activity : activities) {
                    if (activity instanceof DefaultActivity) {
                        activity.finish();
                    }
                }
                finish();
            }
        });
        binding.createLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DefaultActivity.this, RegisterPhoneActivity.class);
                startActivity(intent);
            }
        });
        // Opens LoginActivity and passes isFrom through.
        binding.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DefaultActivity.this, LoginActivity.class);
                // A non-empty "from" value stored in SPUtils sets the isFrom field to true and is
                // then removed. For example, with "from" set, the first click sends true and
                // removes the key; later clicks still send true, because the field keeps that
                // value.
                if (!"".equals(SPUtils.get("from", ""))) {
                    isFrom = true;
                    SPUtils.remove("from");
                }
                intent.putExtra("isFrom", isFrom);
                startActivity(intent);
            }
        });

        // All three platform buttons share this activity's onClick.
        binding.weChat.setOnClickListener(this);
        binding.QQ.setOnClickListener(this);
        binding.weibo.setOnClickListener(this);

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                binding.createLayout.setClickable(true);
                binding.loginLayout.setClickable(true);
                binding.QQ.setClickable(true);
                binding.weChat.setClickable(true);
                binding.weibo.setClickable(true);
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                binding.createLayout.setClickable(true);
                binding.loginLayout.setClickable(true);
                binding.QQ.setClickable(true);
                binding.weChat.setClickable(true);
                binding.weibo.setClickable(true);
            }
            break;
            case MSG_AUTH_COMPLETE:
                Log.e("DefaultActivity", "MSG_AUTH_COMPLETE");
                // The array is built in onComplete as [platform name, ShareSDK info map, platform
                // user id].
                Object[] objs = (Object[]) msg.obj;
                final String type = (String) objs[0];
                final HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                // Logs every entry of the info map, including the nickName and url entries that
                // onComplete added.
                Iterator<Map.Entry<String, Object>> ite = res.entrySet().iterator();
                while (ite.hasNext()) {
                    Map.Entry<String, Object> entry = ite.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    System.out.println(key + "： " + value);
                    Log.e("DefaultActivity", key + "： " + value);
                }
                userId = (String) objs[2];

                Log.e("DefaultActivity", "unionid1:" + userId);
               //拿到userID传给服务器
                NetManage.getInstance(DefaultActivity.this).getOauth(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            if (result.isNotRegistered()) {
                                Intent intent = new Intent(DefaultActivity.this, RegisterPhoneThreeActivity.class);
                                // Weibo shows up as "SinaWeibo" or "sinaweibo" and is passed on as
                                // "weibo". Other names pass through unchanged, so QQ gives the
                                // extra "QQ" while the server call below gets "qq".
                                if ("SinaWeibo".equals(type) || "sinaweibo".equals(type)) {
                                    intent.putExtra("type", "weibo");
                                } else {
                                    intent.putExtra("type", type);
                                }
                                intent.putExtra("isFrom", isFrom);
                                intent.putExtra("userId", userId);

                                intent.putExtra("thrid", true);
                                // These keys were put into the map by onComplete, so the
                                // registration screen gets the platform nickname and avatar URL.
                                intent.putExtra("nickName", (String) res.get("nickName"));
                                intent.putExtra("avatar", (String) res.get("url"));
                                startActivity(intent);
                                // Finishes every DefaultActivity found by reflection, including
                                // this one, once the registration screen has been started.
                                List<Activity> activities = getActivitiesByApplication(getApplication());
                                for (Activity activity : activities) {
                                    if (activity instanceof DefaultActivity) {
                                        activity.finish();
                                    }
                                }
                            } else {
                                // A registered user follows the same steps as the WeChat bus path:
                                // store the token, post it, then fetch the profile.
                                Config.TOKEN = result.getAccess_token();
                                Config.NICKNAME = result.getNickName();
                                Config.AVATAR = result.getAvatar();

                                Log.e(TAG, "nickname:" + result.getNickName());

                                aCache.put("token", Config.TOKEN);
                                aCache.put("nickName", Config.NICKNAME);

                                YKBus.getInstance().post(Config.TOKEN);

                                NetManage.getInstance(DefaultActivity.this).getMeData(new BaseCallback<UserInfoBean>() {
                                    @Override
                                    public void onSuccess(UserInfoBean result) {
                                        if (result.isSuccess()) {
                                            Config.maqee = "示例平台用户学员" + result.getUser().getUid() + "正在观看视频";
                                            // Stored under maqee here, unlike maqee12 in the
                                            // WeChat bus path.
                                            aCache.put("maqee", Config.maqee);
                                            Config.PHONE = result.getUser().getMobilephone();
                                        }

                                        aCache.put("phone", Config.PHONE);
                                        MobclickAgent.onProfileSignIn(Config.PHONE);
                                        Toast.makeText(DefaultActivity.this, "登录成功", Toast.LENGTH_SHORT).show();

                                        // Opens MainActivity only when isFrom is false. Every
                                        // DefaultActivity is then finished, whichever way it was
                                        // opened.
                                        if (!isFrom) {
                                            Intent intent = new Intent(DefaultActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                        List<Activity> activities = getActivitiesByApplication(getApplication());
                                        for (Activity activity : activities) {
                                            if (activity instanceof DefaultActivity) {
                                                activity.finish();
                                            }
                                        }
                                        finish();
                                        ActivityUtils.removeActivity();

                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        // A profile fetch failure is only logged, so the user
                                        // stays on this screen even though the token is already
                                        // saved.
                                        Log.e(TAG, "onError3" + ex.toString());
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
                        // Failures here are only logged.
                        Log.e(TAG, "onError4" + ex.toString());
                    }

                    @Override
                    public void onFinished() {

                    }
                }, type.toLowerCase(), userId);
                break;
        }
        // Returning false lets Handler also call its own handleMessage, which does nothing for a
        // plain Handler, so the value has no visible effect.
        return false;
    }

    @Override
    public void onComplete(final Platform platform, int i, final HashMap<String, Object> hashMap) {
        Log.e("DefaultActivity", "onComplete");
        // A null platform or an invalid authorization ends the call without posting a message.
        if (platform == null) {
            return;
        }
        if (!platform.isAuthValid()) {
            return;
        }
        //通过DB获取各种数据

        if (platform == ShareSDK.getPlatform(QQ.NAME)) {
            // For QQ, the user id comes from a separate HTTP call that sends the access token with
            // unionid=1. The reply is then handled in onResponse.
            OkHttpUtils.get()
                    .url("https://graph.qq.com/oauth2.0/me?access_token=" + platform.getDb().getToken() + "&unionid=1")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String userId = null;
                            Log.e("DefaultActivity", "response:" + response);
                            // Takes the text after the last colon, then the part between its first
                            // two double quotes. For example, a reply ending in :"ABC"} gives the
                            // pieces "", ABC and }, so index 1 yields ABC. A reply without a quote
                            // after its last colon throws here.
                            String[] split = response.split(":");
                            userId = split[split.length - 1].split("\"")[1];
                            String nickName = platform.getDb().getUserName();
                            String url = platform.getDb().getUserIcon();
                            Message msg = new Message();
                            msg.what = MSG_AUTH_COMPLETE;
                            hashMap.put("nickName", nickName);
                            hashMap.put("url", url);
                            msg.obj = new Object[]{platform.getName(), hashMap, userId};
                            handler.sendMessage(msg);
                        }
                    });
        } else if (platform == ShareSDK.getPlatform(Wechat.NAME)) {
            // WeChat exposes the unionid through the platform's stored data, so no extra request
            // is needed.
            String userId = platform.getDb().get("unionid");//获取unionid
            String nickName = platform.getDb().getUserName();//获取用户名字
            String url = platform.getDb().getUserIcon();//获取用户头像
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            hashMap.put("nickName", nickName);
            hashMap.put("url", url);
            msg.obj = new Object[]{platform.getName(), hashMap, userId};
            handler.sendMessage(msg);
        } else {//SinaWeibo
            String userId = platform.getDb().getUserId();//获取用户账号
            String nickName = platform.getDb().getUserName();//获取用户昵称
            String url = platform.getDb().getUserIcon();//获取用户头像
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            hashMap.put("nickName", nickName);
            hashMap.put("url", url);
            msg.obj = new Object[]{platform.getName(), hashMap, userId};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // As with errors, only a cancelled user-info action is reported, and that re-enables the
        // buttons.
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    // 执行授权,获取用户信息
    private void authorize(Platform plat) {
        // Drops any still-valid authorization first, so every click starts a fresh sign-in rather
        // than reusing old credentials.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        // Starts the user-info request, and its outcome arrives in onComplete, onError or
        // onCancel.
        plat.showUser(null);
    }


    @Override
    public void onClick(View v) {
        // Each platform case stores the chosen platform, starts authorization and disables all
        // five controls, which stops a second sign-in from starting while one is running. Only the
        // cancel and error messages turn the controls back on.
        switch (v.getId()) {
            case R.id.QQ: {
                // 执行登录，登录后在回调里面获取用户资料
                platform = ShareSDK.getPlatform(QQ.NAME);
                authorize(platform);
                binding.createLayout.setClickable(false);
                binding.loginLayout.setClickable(false);
                binding.QQ.setClickable(false);
                binding.weChat.setClickable(false);
                binding.weibo.setClickable(false);
            }
            break;
            case R.id.weChat: {
                // 执行登录，登录后在回调里面获取用户资料
                platform = ShareSDK.getPlatform(Wechat.NAME);
                authorize(platform);
                binding.createLayout.setClickable(false);
                binding.loginLayout.setClickable(false);
                binding.QQ.setClickable(false);
                binding.weChat.setClickable(false);
                binding.weibo.setClickable(false);
            }
            break;
            case R.id.weibo: {
                Log.e("DefaultActivity", "weibo");
                // 执行登录，登录后在回调里面获取用户资料
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(platform);
                Log.e("DefaultActivity", "weibo1");
                binding.createLayout.setClickable(false);
                binding.loginLayout.setClickable(false);
                binding.QQ.setClickable(false);
                binding.weChat.setClickable(false);
                binding.weibo.setClickable(false);
            }
            break;
        }
    }
}

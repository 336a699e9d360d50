/*
 * Runs the app's launch screen and decides where startup goes. On a first run it shows a consent
 * dialog. After agreement, and on later runs, initStart copies a cached login into Config and then
 * either requests a splash ad or posts runnable on handler after 500 ms. handleMessage then picks
 * GuideActivity or MainActivity, while an ad downloaded through DownImageCallback is cached and,
 * when valid, shown in AdActivity instead. As a BaseCallback<VersionBean> it can also start an
 * update download dialog before initStart, and initUpush sets up push handlers that route
 * notification clicks by category.
 */
package com.alroza.trion.Shell.Splash.VC.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.Explode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownImageUtils;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Push.IntentActivity;
import com.alroza.trion.Common.Push.IntentMainActivity;
import com.alroza.trion.Common.Push.UrlActivity;
import com.alroza.trion.Common.update.BaseDialog;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.StringUtils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.GuideView.VC.Activity.GuideActivity;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.AdBean;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.Splash.Model.VersionBean;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.Utils.ScreenUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class SplashActivity extends Activity implements BaseCallback<VersionBean> {

    /**
     * Request code passed with the permission request in requestPermission.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Read in onCreate before "no" is written under the same key, so that write only affects later
     * launches; handleMessage sends a logged-out user to GuideActivity when this is null.
     */
    String isFirst = "";
    /**
     * Any non-null cached ad makes initStart ask the server for a new one; DownImageCallback
     * writes this key after a successful download.
     */
    String strAd;
    String token;
    SimpleDateFormat format;
    private ACache aCache;
    private String path;
    /**
     * Set by the ad request and later read by DownImageCallback, which replaces its image URL with
     * the local file path.
     */
    AdBean.SplashAdBean bean;
    /**
     * Static, so it is shared by every instance and overwritten by each routed notification click.
     */
    static Intent intentPush;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Explode is only available from API 21, hence the version check.
            getWindow().setEnterTransition(new Explode());
        }
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏title
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        aCache = ACache.get(this);
        // A non-empty cached token is later copied into Config.TOKEN by initStart or by onSuccess.
        token = aCache.getAsString("token");
        isFirst = aCache.getAsString("isFirst");
        Log.e("SPLASH", aCache.getAsString("maqee") + "ASDASDSADSAD");
        // Config.maqee falls back to fixed text when the cache holds none.
        if (TextUtils.isEmpty(aCache.getAsString("maqee"))) {
            Config.maqee = "您正在使用示例APP观看";
        } else {
            Config.maqee = aCache.getAsString("maqee");
        }

        aCache.put("isFirst", "no");
        strAd = aCache.getAsString("ad");


        // The flag defaults to true, so a fresh install shows the consent dialog and initStart
        // runs only after agreement.
        if ((boolean) SPUtils.get("isFirstLog", true)) {
            showDialog();
        } else {
            initStart();
        }


    }


    /**
     * Builds a consent dialog that neither back nor an outside touch closes. Agreeing stores
     * isFirstLog as false and continues with initStart. Disagreeing keeps it true and ends the
     * process, so the dialog returns on the next launch.
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_policy, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView agree = view.findViewById(R.id.btn_agree);
        TextView disagree = view.findViewById(R.id.btn_disagree);
        TextView tv = view.findViewById(R.id.tv_1);
        String policyHtml = "为了更好的保障您的个人权益,请认真阅读  <strong><font color=#ac9951>《服务协议》</font></strong>" +
                "<strong><font color=#ac9951>《隐私政策》 </font></strong>的全部内容,同意并接受全部条款后开始我们的产品和服务。";
        // fromHtml strips the tags, so the span offsets below count characters of the rendered
        // text, not of policyHtml.
        SpannableString spStr = new SpannableString(Html.fromHtml(policyHtml));
        // Clickable over characters 19 to 25 of the rendered text, end exclusive; rewording the
        // text changes which characters open which page.
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(getResources().getColor(R.color.blue));
                // 去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://www.vendor.example/mobile-policy");
                startActivity(intent);
            }
        }, 19, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers characters 26 to 31, starting right where the first span ends.
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(getResources().getColor(R.color.blue));
                // 去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://www.vendor.example/tpl/static/mobile-privacy.html");
                startActivity(intent);
            }
        }, 26, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(spStr);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; the
        // transparent highlight above hides the pressed-state background.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("isFirstLog", false);
                dialog.dismiss();
                initStart();
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.put("isFirstLog", true);
                dialog.dismiss();
                // Ends the whole process rather than only this activity.
                System.exit(0);
            }
        });
        // The cancel flags and the size are set after show. The width is nine tenths of the screen
        // with the division done first, so a 1085 px screen gives 1085/10 = 108, then 972.
        dialog.show();
        //点击外部dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        //点击返回键不消失
        dialog.setCancelable(false);
        //自定义dialog大小
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Wires PushAgent: custom messages, a custom notification style, click routing, registration
     * and the vendor channels.
     */
    private void initUpush() {
        PushAgent mPushAgent = PushAgent.getInstance(SplashActivity.this);
        // Replaces the shared handler field with a main-looper Handler that has no handleMessage
        // override; runnable and every later postDelayed use whatever handler holds at that
        // moment.
        handler = new Handler(getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Moves the tracking and the Toast onto the main looper through the new handler.
                SplashActivity.this.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // 对自定义消息的处理方式，点击或者忽略
                        boolean isClickOrDismissed = true;
                        // The flag is fixed to true, so each custom message is counted as a click
                        // and the dismissed branch never runs.
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                        } else {
                            //自定义消息的忽略统计
                            UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                        }
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                        Log.e(ContentValues.TAG, "call YKApplication99" );
                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             * */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Log.e(ContentValues.TAG, "call YKApplication11" );
                // builder_id 1 gets the RemoteViews layout with title, text and both icons; any
                // other id gets the library's default notification.
                switch (msg.builder_id) {
                    //builder_id为1时使用自定义样式
                    case 1:
                        Log.e(ContentValues.TAG, "call YKApplication22" );
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);
                        Log.e(ContentValues.TAG, "call YKApplication33" );
                        return builder.getNotification();
                    default:
                        Log.e(ContentValues.TAG, "call YKApplication44" );
                        //其他builder_id使用默认样式
                        return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                Log.e(ContentValues.TAG, "call YKApplication55" );
                // A message whose extras lack "category" or "params" throws at toString before any
                // routing.
                Map<String, String> map = msg.extra;
                String category = map.get("category").toString();
                String params = map.get("params").toString();
                // Categories 101, 102 and 103 open IntentMainActivity with homePosition "0", "1"
                // and "3". Category 201 opens UrlActivity with params as the url, 301 and 302 pass
                // params as courseId, and 303 parses it as specId. Any other code falls back to
                // the library default and returns before startActivity.
                if ("101".equals(category)) {
                    intentPush = new Intent(context, IntentMainActivity.class);
                    intentPush.putExtra("homePosition", "0");
                } else if ("102".equals(category)) {
                    intentPush = new Intent(context, IntentMainActivity.class);
                    intentPush.putExtra("homePosition", "1");
                } else if ("103".equals(category)) {
                    intentPush = new Intent(context, IntentMainActivity.class);
                    intentPush.putExtra("homePosition", "3");
                } else if ("201".equals(category)) {
                    intentPush = new Intent(context, UrlActivity.class);
                    intentPush.putExtra("url", params);
                } else if ("301".equals(category)) {
                    Log.e(ContentValues.TAG, "show301");
                    intentPush = new Intent(context, MoocCourseDetailActivity.class);
                    intentPush.putExtra("courseId", params);
                    // Only this category also stores isToMain as true.
                    SPUtils.put("isToMain", true);
                } else if ("302".equals(category)) {
                    Log.e(ContentValues.TAG, "show302");
                    intentPush = new Intent(context, IntentActivity.class);
                    intentPush.putExtra("courseId", params);
                } else if ("303".equals(category)) {
                    Log.e(ContentValues.TAG, "show303");
                    intentPush = new Intent(context, GoodCourseDetailActivity.class);
                    // Integer.valueOf throws NumberFormatException when params is not a whole
                    // number.
                    intentPush.putExtra("specId", Integer.valueOf(params));
                } else {
                    super.launchApp(context, msg);
                    return;
                }
                // Started from this activity rather than from the callback's context.
                SplashActivity.this.startActivity(intentPush);
            }


            @Override
            public void openUrl(Context context, UMessage msg) {
                Log.e(ContentValues.TAG, "call YKApplication66 ");
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                Log.e(ContentValues.TAG, "call YKApplication77 ");
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e(ContentValues.TAG, "call YKApplication88 ");
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String msg) {
                Log.i(ContentValues.TAG, "注册成功：deviceToken：-------->  " + msg);
            }

            @Override
            public void onFailure(String err, String err1) {
                Log.e(ContentValues.TAG, "注册失败：-------->  s:" + err + ",s1:" + err1);
            }
        });
        // Registers the vendor push channels after the main agent.
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        //小米的app_id和app_key
        HuaWeiRegister.register(this);
        // 华为厂商通道的注册
    }


    /**
     * Chooses the first screen. With no Config.TOKEN, a null isFirst leads to GuideActivity, and
     * otherwise to MainActivity with MainPosition "0"; both of these carry isSplash true. With a
     * token the result is always MainActivity without that extra. For example, a logged-out user
     * who has launched before gets MainActivity with isSplash.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent;
            if (Config.TOKEN == null) {

                if (isFirst == null) {
                    intent = new Intent(SplashActivity.this, GuideActivity.class);

                } else {
                    SPUtils.put("MainPosition","0");
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                }
                intent.putExtra("isSplash", true);
            } else {
                SPUtils.put("MainPosition","0");
                intent = new Intent(SplashActivity.this, MainActivity.class);
            }

            startActivity(intent);
            // Finishing keeps back from returning to the splash screen.
            finish();
        }
    };


    /**
     * Sends an empty Message so navigation runs in handleMessage; posting this with a delay is how
     * each path schedules the jump.
     */
    Runnable runnable = new Runnable() {    //创建runnable
        @Override
        public void run() {
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };


    private void initStart() {

        // Login fields are copied only for a non-empty token. This must happen before navigation
        // is queued, because handleMessage reads Config.TOKEN.
        if (!("".equals(token) || token == null)) {
            Config.TOKEN = token;
            Config.PHONE = aCache.getAsString("phone");
            Config.NICKNAME = aCache.getAsString("nickName");
        }

        // Without a cached ad, no request is made and navigation follows after 500 ms.
        if (strAd != null) {
            Server.getInstance(this).getAd(new BaseCallback<AdBean>() {
                @Override
                public void onSuccess(AdBean result) {
                    if (result.isSuccess()) {

                        bean = result.getSplashAd();
                        if (bean != null) {
                            // An empty image URL skips the download and just schedules navigation.
                            if (bean.getImageUrl().isEmpty()) {
                                handler.postDelayed(runnable, 500);
                                return;
                            }
                            // The local path joins the DownImageUtils folder with the ad's image
                            // field; DownImageCallback later rewrites the bean to point at this
                            // file.
                            path = DownImageUtils.IMAGE_SDCARD_MADER + result.getSplashAd().getImage();
                            DownImageUtils.DownLoadFile(result.getSplashAd().getImageUrl(), path, new DownImageCallback());
                        } else {
                            handler.postDelayed(runnable, 500);
                        }

                    } else {
                        handler.postDelayed(runnable, 500);
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // Every failure branch here schedules the same 500 ms navigation, so startup
                    // continues.
                    handler.postDelayed(runnable, 500);
                }

                @Override
                public void onFinished() {
                }
            });

        } else {
            handler.postDelayed(runnable, 500);
        }


    }


    /**
     * Reached only from the force-update listener; it closes the splash without queuing
     * navigation.
     */
    private void forceUpdate() {
        Toast.makeText(this, "force update handle", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * A failed response, a missing version entry or no newer version falls back to initStart. A
     * newer version starts the update download flow instead; for a non-forced one, closing its
     * dialog or a failed download then runs initStart.
     */
    @Override
    public void onSuccess(VersionBean result) {

        if (result.isSuccess()) {
            if (result.getVersion() == null) {
                initStart();
            } else {
                // Versions compare part by part as numbers, so "1.9.0" is older than "1.10.0".
                if (StringUtils.compareVersion(Config.VERSIONNAME, result.getVersion().getVersion()) < 0) {
                    // downloadOnly takes UI data that carries just the download URL.
                    DownloadBuilder builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(crateUIData(result.getVersion().getUrl()));
                    // The forced flag decides whether the custom dialog can be dismissed.
                    builder.setCustomVersionDialogListener(createCustomDialogTwo(result.getVersion().getForceUpdate()));
                    builder.setShowNotification(true);
                    if (result.getVersion().getForceUpdate()) {
                        builder.setForceUpdateListener(() -> forceUpdate());
                    } else {
                        builder.setOnCancelListener(() -> initStart());
                    }
                    // excuteMission starts the download flow with the dialog built by
                    // createCustomDialogTwo.
                    builder.excuteMission(SplashActivity.this);

                    // initStart is not called here, so no ad request or timed navigation is queued
                    // while the dialog shows. Only the login fields are restored into Config.
                    if (!("".equals(token) || token == null)) {
                        Config.TOKEN = token;
                        Config.PHONE = aCache.getAsString("phone");
                        Config.NICKNAME = aCache.getAsString("nickName");
                    }
                } else {
                    initStart();

                }
            }
        } else {
            initStart();

        }
    }


    /**
     * When forceUpdate is true, the cancel icon is hidden, outside touches no longer close the
     * dialog and back presses are swallowed. Otherwise the icon and a touch outside both dismiss
     * it.
     */
    private CustomVersionDialogListener createCustomDialogTwo(boolean forceUpdate) {
        return (context, versionBundle) -> {


            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            ImageView cancelIcon = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            // Closable by an outside touch by default; the forced branch turns this off again.
            baseDialog.setCanceledOnTouchOutside(true);
            if (forceUpdate) {
                cancelIcon.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                        // Only the first back event, with repeat count 0, is consumed; repeats and
                        // other keys return false and go on to the dialog's normal handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                cancelIcon.setVisibility(View.VISIBLE);
            }
            return baseDialog;
        };
    }


    /**
     * Sets only the download URL on the UI data.
     */
    private UIData crateUIData(String downloadUrl) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(downloadUrl);
        return uiData;
    }


    /**
     * A failed version check still continues into the normal startup.
     */
    @Override
    public void onError(Throwable ex) {
        initStart();
    }


    @Override
    public void onFinished() {
    }

    /**
     * Asks for storage write and phone state together under REQUEST_PERMISSION.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }


    /**
     * Handles the ad image download started in initStart; every outcome except cancellation leads
     * on to AdActivity or to the delayed navigation.
     */
    private class DownImageCallback implements org.xutils.common.Callback.CommonCallback<File> {


        @Override
        public void onSuccess(File result) {


            // The URL is switched to the local path before serialising, so both the cached "ad"
            // entry and AdActivity get the file on disk.
            bean.setImageUrl(path);
            aCache.put("ad", new Gson().toJson(bean));
            // A valid ad opens AdActivity with a zoom transition and finishes. An invalid one is
            // still cached, but only navigation is scheduled.
            if (bean.isValidity()) {
                Intent intent = new Intent(SplashActivity.this, AdActivity.class);

                intent.putExtra("data", new Gson().toJson(bean));

                SplashActivity.this.startActivity(intent);
                SplashActivity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                finish();
            } else {
                handler.postDelayed(runnable, 500);

            }

        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            handler.postDelayed(runnable, 500);
        }

        /**
         * A cancelled download posts nothing, so no navigation is queued from this path.
         */
        @Override
        public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {
        }
    }

    @Override
    public void onDestroy() {
        Log.d("Splash", "onDestroy()");
        // Drops the pending runnable and messages so a delayed navigation cannot start a screen
        // after the splash is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        Log.d("Splash", "onStop()");
        super.onStop();
    }


}

/*
 * Sets up process-wide state when the app starts, storing most results in static fields of Config
 * for other code to read. onCreate copies a data file from assets to external storage and points
 * the Aliyun downloader at it. It then initialises xUtils, the "App" and "Setting" ACache
 * instances (the settings load needs settingCache set first), the database, a font override, a
 * connectivity receiver and a Picasso singleton. Crash reporting, Umeng and push run only once the
 * "isFirstLog" preference is false. Push notifications are styled by builder_id and clicks routed
 * by their "category" extra, while YKBus CacheEvents add to Config.cacheSize.
 */
package com.alroza.trion;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.google.gson.Gson;
import com.alroza.trion.Common.Push.IntentActivity;
import com.alroza.trion.Common.Push.IntentMainActivity;
import com.alroza.trion.Common.Push.UrlActivity;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.ImageConfig;
import com.alroza.trion.Framework.Base.SettingBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Receiver.NetworkChangeReceiver;
import com.alroza.trion.Modules.Course.Event.CacheEvent;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.UIComponents.GifHeader;
import com.alroza.trion.UIComponents.YKFoot;
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.xutils.x;

public class YKApplication extends Application {
    private static final String TAG = "ContentValues";
    public Context mContext;
    /**
     * Set to this instance in onCreate, so getMyApplicationContext returns null before that point.
     */
    private static Context applicationContext;
    /**
     * Created only in initUpush, on the main looper; the custom-message callback posts its work
     * through it.
     */
    private Handler handler;
    NetworkChangeReceiver myReceiver;
    static NotificationManager notificationManager;
    /**
     * Static and shared: each notification click that matches a category overwrites it before
     * starting it.
     */
    static Intent intentPush;
    /**
     * Evaluated at construction, before onCreate; the trailing slash matters because file names
     * are appended directly, e.g. path + "ykjj.dat".
     */
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ykjj/cache/";
    static {
        //集成库VectorDrawable 适配
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // Every SmartRefreshLayout that has no header of its own gets a GifHeader, with the
            // layout's primary colours set to orange on white.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.flat_orange, android.R.color.white);
                GifHeader header = new GifHeader(context);
                return header;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            // Every SmartRefreshLayout without its own footer gets a YKFoot that translates with
            // the content while pulled.
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为自定义Footer
                return new YKFoot(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * 从assets复制文件或目录
     * @param oldPath String assets中的路径
     * @param newPath String 复制后路径
     */
    public void copyFilesFassets(Context context,String oldPath,String newPath) {
        // Recurses over an asset tree and writes it under newPath + oldPath. For example, oldPath
        // "ykjj.dat" with newPath path yields path + "ykjj.dat". Any exception is printed and
        // swallowed, so a missing asset leaves nothing copied while the caller carries on.
        try {
            // AssetManager.list returns an empty array for a plain file, which is what sends a
            // file to the else branch below.
            String fileNames[] = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            if (fileNames.length > 0) {//如果是目录
                // newPath is joined to oldPath with no separator, so it must end in "/"; children
                // are recursed as "dir/child" and land in the matching subfolder.
                File file = new File(newPath + oldPath);
                file.mkdirs();//如果文件夹不存在，则递归
                for (String fileName : fileNames) {
                    copyFilesFassets(context,oldPath + "/" + fileName,newPath);
                }
            } else {//如果是文件
                InputStream is = context.getAssets().open(oldPath);
                FileOutputStream fos = null;
                try {
                    File outFile = new File(newPath+oldPath);
                    // Creates missing parent folders; FileOutputStream then truncates any existing
                    // file, so a copy always overwrites.
                    outFile.getParentFile().mkdirs();
                    fos = new FileOutputStream(outFile);
                    byte[] buffer = new byte[1024];
                    int byteCount;
                    // read returns -1 at end of stream; each pass writes only the byteCount bytes
                    // actually read from the 1024-byte buffer.
                    while((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                        fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                    }
                    fos.flush();//刷新缓冲区
                } finally {
                    // Runs even when a write throws, so both streams are closed; fos stays null if
                    // the output could not be opened.
                    is.close();
                    if (fos != null) {
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存
     */
    public void clearCache(){
        // cache is null until onCreate builds it, so calling this earlier does nothing; afterwards
        // it empties Picasso's memory cache.
        if(cache!=null)
            cache.clear();
    }

    /**
     * The 5 MiB memory cache handed to the Picasso singleton in onCreate; kept here so clearCache
     * can reach it.
     */
    private LruCache cache;


    public static Context getMyApplicationContext() {
        return applicationContext;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext =this;

        //初始化
        AliyunDownloadConfig config = new AliyunDownloadConfig();
        config.setDownloadDir(path);
        //拷贝文件
        copyFilesFassets(this,"ykjj.dat", path);
        // This file exists only because of the copy on the line above, so the copy has to run
        // before the config is used.
        config.setSecretImagePath(path+"ykjj.dat");
        config.setMaxNums(1);

        //获取阿里下载管理,生成全局变量
        AliyunDownloadManager aliyunDownloadManager = AliyunDownloadManager.getInstance(this);
        aliyunDownloadManager.setDownloadConfig(config);
        // Published globally so other screens use the same configured manager rather than one
        // without this config.
        Config.aliyunDownloadManager = aliyunDownloadManager;

        // Needed for countCacheSize to receive CacheEvents; paired with the unregister in
        // onTerminate.
        YKBus.getInstance().register(this);
        //初始化xUtils
        x.Ext.init(this);
        x.Ext.setDebug(Config.isDebug);
        //初始化图片配置
        ImageConfig imageConfig = new ImageConfig();
        //初始化网络库基本参数
        NetConfig netConfig = new NetConfig();
        //获取app信息
        getAppInfo();
        //初始化缓存
        Config.appCache = ACache.get(this,"App");
        //初始化缓存
        Config.settingCache = ACache.get(this,"Setting");
        //友盟
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        //加密传输
        MobclickAgent.enableEncrypt(true);
        //获取设置缓存
        getSettingCache();
        //初始化数据库
        DBConfig ykDBConfig = new DBConfig(this);
        //获取存储信息
        getStorageInfo();
        //初始化Typeface
        initTypeFace();
        //网络改变监听
        registerReceiver();

        // Picasso.setSingletonInstance may be called only once and before the default instance is
        // first used, so this has to stay early in startup.
        Picasso.Builder builder = new Picasso.Builder(this);
        //initialize your cache
        cache = new LruCache(5 * 1024 * 1024);
        // 5 * 1024 * 1024 = 5,242,880 bytes of decoded images kept in memory.
        builder.memoryCache(cache);
        //initialize your executor
        ExecutorService executorService = Executors.newFixedThreadPool(8);
        // Image loads run on a fixed pool of 8 threads instead of Picasso's default executor.
        builder.executor(executorService);
        Picasso picasso = builder.build();
        Picasso.setSingletonInstance(picasso);

        // The preference defaults to true, so on a fresh install with no stored value none of
        // crash reporting, Umeng or push is initialised until "isFirstLog" is saved as false.
        if (!(boolean)SPUtils.get("isFirstLog",true)){
            //初始化崩溃日志
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            UMConfigure.init(this,"YOUR_UMENG_APPKEY","Umeng",1, "YOUR_UMENG_MESSAGE_SECRET");
            //initUpush
            initUpush();
        }
        Log.e(TAG, "1");
        Log.e(TAG, path);
    }

    /**
     * Configures Umeng push: a main-thread handler, a message handler for custom messages and
     * notification styling, a click handler that routes by extras, device registration, and then
     * the two vendor push channels.
     */
    private void initUpush() {
        Log.e(TAG, "initUpush");
        PushAgent mPushAgent = PushAgent.getInstance(this);
        handler = new Handler(getMainLooper());

        mPushAgent.setNotificationPlaySound(Notification.PRIORITY_HIGH);
        UmengMessageHandler messageHandler = new UmengMessageHandler(){
            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Toast.makeText needs a thread with a Looper, so the work is posted to the
                // handler bound to the main looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                        } else {
                            //自定义消息的数据上报
                            UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                        }
                        // The custom payload text itself is what the user sees, shown as a long
                        // toast.
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();

                        Log.e(TAG, "call YKApplication99");

                    }
                });
            }
            /**
             * 自定义通知栏样式的回调方法
             * */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                //如果是自定义样式,不同的样式设置UMessage.builder_id
                Log.e(TAG, "call YKApplication11");

                // Messages with builder_id 1 get the app's own RemoteViews layout; every other id
                // falls back to the library's default notification.
                switch (msg.builder_id) {
                    case 1:
                        Log.e(TAG, "call YKApplication22");

                        Notification.Builder builder = new Notification.Builder(context);
                        // Fills the notification_view layout with the message's title and text,
                        // and with the large and small icons the handler resolves for this
                        // message.
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        // setAutoCancel removes the notification once it is tapped; the same small
                        // icon is used in the layout and in the status bar.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        Log.e(TAG, "call YKApplication33");

                        return builder.getNotification();
                    default:
                        Log.e(TAG, "call YKApplication44");
                        return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        /**
         * 自定义行为的回调处理
         * */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                //go to lanch app
                Log.e(TAG, "call YKApplication55");

                // Both the "category" and "params" extras must be present, since each value is
                // dereferenced with toString before any branch is chosen.
                Map<String,String> map=msg.extra;

                String intentLocation=map.get("category").toString();

                String contextPut=map.get("params").toString();
                // Categories 101, 102 and 103 all open IntentMainActivity and differ only in
                // homePosition: "0", "1" and "3" respectively.
                if ("101".equals(intentLocation)){
                    intentPush=new Intent(YKApplication.this, IntentMainActivity.class);
                    intentPush.putExtra("homePosition","0");

                }
                else if ("102".equals(intentLocation)){
                    intentPush=new Intent(YKApplication.this, IntentMainActivity.class);
                    intentPush.putExtra("homePosition","1");


                }else if ("103".equals(intentLocation)){
                    intentPush=new Intent(YKApplication.this, IntentMainActivity.class);
                    intentPush.putExtra("homePosition","3");

                }else if ("201".equals(intentLocation)){//打开网页
                    // For category 201 the params extra is passed through unchanged as the URL to
                    // load.
                    intentPush=new Intent(YKApplication.this, UrlActivity.class);
                    intentPush.putExtra("url",contextPut);
                }else if ("301".equals(intentLocation)){//跳转到详情
                    Log.e(TAG, "show301");

                    // Category 301 opens the course detail with params as courseId, and also
                    // stores isToMain as true in preferences.
                    intentPush=new Intent(YKApplication.this,MoocCourseDetailActivity.class);
                    intentPush.putExtra("courseId",contextPut);
                    SPUtils.put("isToMain", true);
                }else if ("302".equals(intentLocation)){
                    Log.e(TAG, "show302");

                    // Category 302 passes the same courseId extra but opens IntentActivity.
                    intentPush=new Intent(YKApplication.this,IntentActivity.class);
                    intentPush.putExtra("courseId",contextPut);
                }else if ("303".equals(intentLocation)){
                    Log.e(TAG, "show303");

                    intentPush=new Intent(YKApplication.this,GoodCourseDetailActivity.class);
                    // params must be a decimal integer here, e.g. "42" becomes 42; anything else
                    // makes Integer.valueOf throw NumberFormatException.
                    intentPush.putExtra("specId",Integer.valueOf(contextPut));
                } else {
                    // An unrecognized category falls back to the default launch behaviour.
                    super.launchApp(context, msg);
                    // Returning here matters because intentPush is static: falling through would
                    // start the intent from an earlier click, or fail on null if none exists yet.
                    return;
                }
                // Started from the application context, so it needs a task of its own.
                intentPush.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Started from the Application, not from an Activity, which is why the new-task
                // flag is added first.
                startActivity(intentPush);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                Log.e(TAG, "call YKApplication66 ");

                // Only logs, then keeps the library's default URL handling.
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                Log.e(TAG, "call YKApplication77 ");

                // Only logs, then keeps the library's default activity opening.
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e(TAG, "call YKApplication88 ");

                // Custom click actions show the message's custom payload as a long toast rather
                // than navigating anywhere.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        // The token only reaches the log here; neither callback stores it, and a failure does not
        // stop the vendor channel registration below.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(TAG,"注册成功：deviceToken：-------->  " + deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG,"注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

        //小米通道注册
        //参数1为Context参数，2为小米平台AppID,3为小米平台AppKey
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");

        //华为通道注册
        HuaWeiRegister.register(this);
    }

    /**
     * The font asset must exist, because createFromAsset sits outside the try and only reflection
     * failures are caught. The loaded typeface replaces the static Typeface.SERIF field, so
     * anything that later asks for the serif family gets this font.
     */
    private void initTypeFace() {//设置全局字体为ping fang
        Typeface myTypeFace=Typeface.createFromAsset(getAssets(),"fonts/pingfang.ttf");
        try{
            //拿到Typeface的SERIF字段
            Field myField= Typeface.class.getDeclaredField("SERIF");
            //设置可访问
            myField.setAccessible(true);
            //修改值
            myField.set(null,myTypeFace);
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
    }

    /**
     * On first run no "setting" entry exists, so a default SettingBean is both saved as JSON and
     * used; later runs deserialize the saved JSON instead. Config.settingCache must already be
     * set, which onCreate does before calling this.
     */
    private void getSettingCache() {
        Gson gson = new Gson();
        String strCache = Config.settingCache.getAsString("setting");
        if (strCache==null){
            SettingBean settingBean;
            settingBean = new SettingBean();
            Config.settingCache.put("setting",gson.toJson(settingBean));
            Config.settingBean = settingBean;
        }else{
            Config.settingBean = gson.fromJson(strCache,SettingBean.class);
        }
    }

    /**
     * Copies the total, available and app-used storage sizes from FileSDUtils into Config once at
     * startup; the values do not refresh later.
     */
    public void getStorageInfo(){
        Config.allStorage = FileSDUtils.getSDTotalSize(this);
        Config.laveStorage = FileSDUtils.getSDAvailableSize(this);
        Config.userStorage = FileSDUtils.getUserSize(this);
    }

    /**
     * Reads package name, versionName and versionCode from the package manager into Config. A
     * failure only logs the exception message and leaves every Config field it had not reached
     * unset.
     */
    private void getAppInfo(){
        try {
            String pkName = getPackageName();
            String versionName = getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;

            Config.PACKNAME = pkName;
            Config.VERSIONCODE = versionCode;
            Config.VERSIONNAME = versionName;
            // The device id the captcha and course requests send as uid/deviceId.
            Config.SERIALNUMBER = android.os.Build.SERIAL;
        } catch (Exception e) {
            Log.e("------->",e.getMessage());
        }
    }

    @Subscribe
    public void countCacheSize(CacheEvent cacheEvent){
        // Running total across events; for example, a total of 100 plus an event of size 50 gives
        // 150.
        Config.cacheSize = Config.cacheSize+cacheEvent.getSize();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Removes this instance from the bus that onCreate registered it with.
        YKBus.getInstance().unregister(this);
    }

    private void registerReceiver(){
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        myReceiver = new NetworkChangeReceiver();
        // Registered at runtime with the connectivity-change action, so NetworkChangeReceiver is
        // called only while the process is alive.
        registerReceiver(myReceiver, filter);
    }
}

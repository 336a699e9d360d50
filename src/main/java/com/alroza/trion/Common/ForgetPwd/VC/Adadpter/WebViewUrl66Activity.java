/*
 * Shows a web page in a WebView with in-page back navigation. The inner client keeps a stack of
 * visited URLs, and both the title-bar back image and the back key pop it; the activity closes
 * when no earlier page exists or the earlier page is the starting URL. On each resume it wipes web
 * storage and cookies, installs a fresh client, disables caching, and loads a page. That page is
 * either the "url" extra or, for ads, a missing URL or a URL containing "promotion", a fixed page
 * on NetConfig.activityURL with the token appended when present. Links with the listed custom
 * schemes are routed to app screens or external apps, and titles of finished pages are copied into
 * the title bar.
 */
package com.alroza.trion.Common.ForgetPwd.VC.Adadpter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alroza.trion.Common.WebView.VC.Activity.WebViewUrl66Control;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WebView66Binding;
import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

public class WebViewUrl66Activity extends BaseActivity {

    private static final String TAG = "WebViewUrl66Activity";
    private WebView66Binding binding;
    private String url;
    private String title;
    /**
     * From the "isAd" extra. When true, onResume loads the fixed activity page instead of the
     * given URL.
     */
    private boolean isAd = false;
    /**
     * Replaced on every onResume, so the URL history starts empty after each resume.
     */
    private MyWebViewClient webViewClient;
    /**
     * A single TitleBean that onPageFinished mutates and then rebinds.
     */
    TitleBean bean = new TitleBean("");
    int id = 0;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        Intent intent = getIntent();
        isAd = intent.getBooleanExtra("isAd",false);
        boolean isPay = intent.getBooleanExtra("isPay",false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_url66);
        url = intent.getStringExtra("url");
        WebViewUrl66Control control = new WebViewUrl66Control(this, binding, url, isAd, isPay);
        binding.setControl(control);
        // The back image runs the same pageGoBack as the back key, using whichever client is
        // current.
        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageGoBack(binding.mWebView,webViewClient);
            }
        });
        MobclickAgent.onEvent(this, "home_activity");

        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageGoBack(binding.mWebView,webViewClient);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key runs pageGoBack; other keys keep their normal action. False is returned only after finish().
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return pageGoBack(binding.mWebView,webViewClient);
    }

    /**
     * popLastPageUrl discards the current page and returns the one before it. Reloading that URL
     * pushes it again through onPageStarted. Example: with start URL A and stack [A, B, C], back
     * loads B and the stack becomes [A, B]. The next back pops both entries and returns A, which
     * equals this.url, so the activity finishes. A true result tells onKeyDown that the key was
     * consumed.
     */
    public boolean pageGoBack(WebView web, MyWebViewClient client) {
        //得到上一页的url，
        String url = client.popLastPageUrl();
        boolean result = true;
        if(url != null && !url.equals(this.url)){
            web.loadUrl(url);
        }else{
            finish();
            result = false;//结束当前Activity
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        webViewClient = new MyWebViewClient();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        // Storage and cookies are cleared on every resume, so each load starts without state left
        // by earlier pages.
        WebStorage.getInstance().deleteAllData();

        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, the cookie removal is asynchronous with no callback, and flush
        // persists the result. Older versions use CookieSyncManager.sync instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }

        binding.mWebView.setWebViewClient(webViewClient);
        binding.mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The given URL is loaded only for non-ad launches whose URL is present and does not
        // contain "promotion".
        if (!isAd && url != null && !url.contains("promotion")) {
            binding.mWebView.loadUrl(url);
        } else {
            if (Config.TOKEN != null) {
                Log.e(TAG,"web1");
                String htmStr = NetConfig.activityURL + "pro/3?type=android&access_token=" + Config.TOKEN+"&frame=webview";
                // the access token is left out of the log
                Log.e(TAG,NetConfig.activityURL + "pro/3?type=android&frame=webview");
                binding.mWebView.loadUrl(htmStr);
            } else {
                Log.e(TAG,"web2");
                String htmStr = NetConfig.activityURL + "pro/3?type=android&frame=webview";
                Log.e(TAG,htmStr);
                binding.mWebView.loadUrl(htmStr);
            }
        }

    }

    /**
     * Tracks page history for pageGoBack and intercepts custom-scheme links. Its state lives only
     * as long as this client instance.
     */
    class MyWebViewClient extends WebViewClient {

        // 底下这几个变量是用来解决重复push的
        private final Stack<String> mUrls = new Stack<>();
        private String mUrlBeforeRedirect;
        private boolean mIsLoading;
        /**
         * Stays true until a recorded URL contains "pro/4". After that, category links open as
         * plain VIEW intents instead of routing into MainActivity.
         */
        private boolean toFind = true;


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // 上一页还在加载时（重定向），取出上次的url，保存到mUrlBeforeRedirect中，在recordUrl中会用到。
            if (mIsLoading && mUrls.size() > 0) {
                mUrlBeforeRedirect = mUrls.pop();
            }

            // 记录现在的url
            recordUrl(url);

            mIsLoading = true;
        }

        private void recordUrl(String url) {

            // 如果是重复url，改为压入mUrlBeforeRedirect
            if (!TextUtils.isEmpty(url) && !url.equalsIgnoreCase(getLastPageUrl())) {
                mUrls.push(url);
            } else {
                if (!TextUtils.isEmpty(mUrlBeforeRedirect)) {
                    mUrls.push(mUrlBeforeRedirect);
                    mUrlBeforeRedirect = null;
                }
            }
            if (url.contains("pro/4")) {
                toFind = false;
            }
        }

        // 此方法返回网页真正的最后一个url
        private synchronized String getLastPageUrl() {
            return mUrls.size() > 0 ? mUrls.peek() : null;
        }

        // 弹出mUrls中存储的最后一个url地址；返回url地址给webview进行加载。 在Activity中若有接收到 -> 返回键时调用此方法 ，就能实现网页的返回功能
        public String popLastPageUrl() {
            String url = null;
            // With fewer than two entries the result is null, which pageGoBack treats as a reason
            // to close the activity.
            if (mUrls.size() >= 2) {
                mUrls.pop();
                url = mUrls.pop();
            }
            return url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Cleared here so that the next onPageStarted is not mistaken for a redirect.
            if (mIsLoading) {
                mIsLoading = false;
            }

            String title = view.getTitle();
            // Sharing is enabled only for URLs containing "pro". The title is replaced only when
            // the page has a non-empty one, otherwise the previous title stays.
            if (!url.contains("pro")) {
                bean.setShare(false);
            } else {
                bean.setShare(true);
            }
            if (!TextUtils.isEmpty(title)) {
                bean.setTitleName(title);
                binding.setTitleBean(bean);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null){
                return false;
            }
            try {
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("edu://")
                        || url.startsWith("tel://")) {//扩展功能URI
                    // The exact coupon link sets the "isFromWeb" preference and opens
                    // PersonalTicketActivity, and this activity stays open.
                    if(url.equals("edu://appLocation?page=couponList")){
                        // 优惠券
                        SPUtils.put("isFromWeb",true);
                        Intent intent = new Intent(WebViewUrl66Activity.this,PersonalTicketActivity.class);
                        intent.putExtra("isFrom",false);
                        startActivity(intent);
                        return true;
                    }
                    Log.e(TAG, "category:" + url);
                    if (toFind) {
                        if (url.contains("category")) {
                            Intent intent = new Intent(WebViewUrl66Activity.this, MainActivity.class);
                            intent.putExtra("category", true);
                            if (url.equals("edu://appLocation?page=category")) {
                                intent.putExtra("categoryIds", "-1");
                            } else {
                                String id = url.replace("edu://appLocation?page=category&id=", "");
                                Log.e(TAG, "id" + id);
                                intent.putExtra("categoryIds", id);
                            }
                            startActivity(intent);
                            ((Activity) binding.mWebView.getContext()).finish();
                            return true;
                        }
                        // Any other link with one of the listed schemes is handed to the system as
                        // an ACTION_VIEW intent.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        if (url.contains("category")) {
                            ((Activity) binding.mWebView.getContext()).finish();
                        }
                        return true;
                    }
                } else  if (url.startsWith("tel:")){
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    startActivity(intent);
                    return true;
                }
            }catch (Exception e){
            }
            // This is reached for ordinary URLs and also when any call above throws, for example
            // when no app handles the intent. Returning false lets the WebView load the URL
            // itself.
            return false;
        }

    }
}

/*
 * Shows a web activity page from NetConfig.activityURL in a WebView and lets the page's scripts
 * ask the app for a login through a bridge object. The binding is created in initView and used by
 * every other method. Each onResume builds a fresh MyWebViewClient, which keeps its own stack of
 * visited URLs. Both the hardware back key and the title back image go through pageGoBack, which
 * pops that stack or finishes the activity. The client also updates the shared title bean when a
 * page finishes and sends custom-scheme links to native screens or other apps instead of loading
 * them.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alroza.trion.ActivityH5Binding;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.VC.Control.ActivityH5Control;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class ActivityH5Activity extends BaseActivity{

    ActivityH5Binding binding;
    HomeV2Bean.NewsListBean bean;
    /**
     * Shared with MyWebViewClient, which sets its share flag and title after each finished page
     * and rebinds it.
     */
    TitleBean titleBean=new TitleBean("");
    int id = 0;
    private MyWebViewClient webViewClient ;

    @Override
    public void initView() {
        // Records the "course_activity" analytics event every time the view is built.
        MobclickAgent.onEvent(this,"course_activity");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5);
        ActivityH5Control control = new ActivityH5Control(this,binding);
        binding.setControl(control);

        WebSettings webSettings = binding.content.getSettings();

        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setSupportZoom(true); //支持放大缩小
        webSettings.setBuiltInZoomControls(true); //显示缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // 取消缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //javascript调用控制类
        binding.content.addJavascriptInterface(new AndroidtoJs(), "test");
    }



    // 供js调用的android方法
    public class AndroidtoJs {

        /**
         * Bridge methods are called on a WebView background thread, not the UI thread, so the
         * reload is posted to the WebView rather than run here.
         */
        @JavascriptInterface
        public void openLoginPage() {
            System.out.println("JS调用了Android的openLoginPage方法");
            // With a token, the page is reloaded with the token in the query. Without one, "from"
            // is stored as "h5" and the login screen opens; onResume later reloads the page with
            // whatever token is set by then.
            if (Config.TOKEN != null){
                binding.content.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.content.loadUrl(NetConfig.activityURL+"pro/4?type=android&access_token="+Config.TOKEN+ "&frame=webview");
                    }
                });
            }else {
                SPUtils.put("from", "h5");
                Intent intent = new Intent();
                intent.setClass(ActivityH5Activity.this,DefaultActivity.class);
                intent.putExtra("isFrom",true);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns true when an earlier page was loaded. Otherwise the activity is already
            // finishing, and false is returned without calling super.
            return pageGoBack(binding.content, webViewClient);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: the stack holds [A, B, C]. popLastPageUrl removes C and B and returns B, leaving
     * [A]. Loading B fires onPageStarted, which pushes B again, giving [A, B]. With only [A], null
     * comes back and the activity finishes.
     */
    public boolean pageGoBack(WebView web, MyWebViewClient client) {
        boolean flag;
        String url = client.popLastPageUrl();
        if (url != null) {
            web.loadUrl(url);
            flag = true;
        } else {
            finish();
            flag = false;
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次进来都重置页面记录栈和loading状态
        webViewClient = new MyWebViewClient();
        binding.content.getSettings().setJavaScriptEnabled(true);
        binding.content.setWebViewClient(webViewClient);
        CookieSyncManager.createInstance(binding.content.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        String url;
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        // The token, when present, goes in the query string. Otherwise the same page loads without
        // it.
        if (Config.TOKEN != null) {
            url = NetConfig.activityURL+"pro/4?type=android&&access_token="+Config.TOKEN+ "&frame=webview";
        }else {
            url = NetConfig.activityURL+"pro/4?type=android&frame=webview";
        }
        cookieManager.getCookie(url);
        // All cookies are removed and synced before loading, so the page starts without cookies
        // from earlier visits.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        cookieManager.getCookie(url);
        binding.content.loadUrl(url);
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", Config.TOKEN);
        // Loads the URL a second time, now also sending access_token as a request header.
        binding.content.loadUrl(url, map);
        // The title back image uses the same history logic as the back key.
        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageGoBack(binding.content, webViewClient);
            }
        });
    }

    class MyWebViewClient extends WebViewClient {
        /**
         * The top entry is the page now shown, and the entries below it are the pages back
         * navigation can reach.
         */
        private final Stack<String> mUrls = new Stack<String>(); // 充当页面记录栈
        /**
         * Holds the URL popped when a new page starts before the previous one finished, which is
         * treated as a redirect.
         */
        private String mUrlBeforeRedirect;
        /**
         * True from onPageStarted until onPageFinished; a start while it is true counts as a
         * redirect.
         */
        private boolean mIsLoading;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Example: A is loading, so the stack is [A]. A redirect to A2 starts, so A is popped
            // into mUrlBeforeRedirect and A2 is pushed. The stack becomes [A2], and the redirect
            // does not add an extra back step.
            if (mIsLoading && mUrls.size() > 0) {
                mUrlBeforeRedirect = mUrls.pop();    // 重定向时先取出栈顶当前url
            }
            recordUrl(url);
            mIsLoading = true;

        }

        /**
         * 页面跳转获取url并记录
         *
         * @param url
         */
        private void recordUrl(String url) {
            // 把跳转进来的url保存进url栈
            if (!TextUtils.isEmpty(url)
                    && !url.equalsIgnoreCase(getLastPageUrl())) {
                // A URL equal to the current top, ignoring case, is not pushed, so reloading a
                // page adds no entry.
                mUrls.push(url);

            } else {

                // An empty or repeated URL restores the saved pre-redirect URL to the stack, once.
                if (!TextUtils.isEmpty(mUrlBeforeRedirect)) {
                    mUrls.push(mUrlBeforeRedirect);    // 如果是重定向进来，先放入url跳转之前的记录
                    mUrlBeforeRedirect = null;
                }
            }
        }

        /**
         * 返回url栈顶记录的url
         *
         * @return
         */
        private synchronized String getLastPageUrl() {

            // Stack.peek throws on an empty stack, so size is checked first.
            return mUrls.size() > 0 ? mUrls.peek() : null;
        }

        /**
         * 取出上一页的url：连续pop两次，去掉当前url并取出前一个url
         *
         * @return
         */
        public String popLastPageUrl() {

            String url = null;
            // 如果url跳转记录大于1个以上
            if (mUrls.size() >= 2) {
                // 1 第一次pop，取出当前url
                mUrls.pop();
                // 2 第二次pop取出要跳转的url历史记录
                url = mUrls.pop();
            }
            return url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Clearing the flag makes the next onPageStarted count as a new navigation instead of
            // a redirect.
            if (mIsLoading) {
                mIsLoading = false;
            }
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // Sharing is turned on only for URLs containing "pro", such as the pro/4 entry
                // page. Pages with an empty title leave the bean unchanged.
                if (!url.contains("pro")){
                    titleBean.setShare(false);
                }else {
                    titleBean.setShare(true);
                }
                titleBean.setTitleName(title);
                binding.setBean(titleBean);
            }
        }

        /**
         * webview页面拦截
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself.
            if (url == null)
                return false;
            try {
                // Custom schemes are handled natively and never loaded in the page. The exact
                // coupon-list link opens the ticket screen. Any other such link goes to an
                // ACTION_VIEW intent, and links containing "category" also close this screen.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("edu://") || url.startsWith("tel://")) {
                    if (url.equals("edu://appLocation?page=couponList")){
                        SPUtils.put("isFromMooc",true);
                        Intent intent = new Intent(ActivityH5Activity.this, PersonalTicketActivity.class);
                        intent.putExtra("isFrom",false);
                        startActivity(intent);
                        return true;
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url));
                        startActivity(intent);
                        if (url.contains("category")){
                            ((Activity) binding.content.getContext()).finish();
                        }
                        return true;
                    }

                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    startActivity(intent);
                    return true;
                }

            } catch (Exception e) {

                // For example, startActivity throws when no app handles the scheme. The URL is
                // then passed back to the WebView.
                return false;
            }

            return false;
        }
    }
}

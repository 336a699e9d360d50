/*
 * Shows a web page in a WebView, rewrites a few campaign paths into activity URLs that carry the
 * login token, and turns some in-page links into native screens. initView reads the intent extras
 * and builds the binding and the control. onResume wipes web storage and cookies, installs a new
 * MyWebViewClient and loads the start page. The client records visited URLs on a stack in
 * onPageStarted, and pageGoBack pops that stack for both the hardware Back key and the title-bar
 * arrow. Custom-scheme links open other activities or outside apps, and order-confirm links either
 * send the user to login or fetch the order and then open payment.
 */
package com.alroza.trion.Common.ForgetPwd.VC.Adadpter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.WebView.VC.Activity.WebViewUrlControl;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PaySpecCourseActivity;
import com.alroza.trion.Modules.Order.Event.FinishEvent;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MoreOrgCourseActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WebViewBinding;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import okhttp3.Call;

public class WebViewUrlActivity extends BaseActivity {

    private static final String TAG = "WebViewUrlActivity";
    private WebViewBinding binding;
    /**
     * Start URL from the "url" extra, possibly rewritten in initView. pageGoBack compares popped
     * history against this value to decide when the user has walked back to the first page.
     */
    private String url;
    private String title;
    /**
     * Gets setProType calls from onResume and the client whenever a known campaign page is chosen.
     */
    WebViewUrlControl control;
    private boolean isAd = false; /*-是否是跳转营销活动 -*/

    /**
     * Replaced with a new instance on every onResume, so the back history and the toFind flag
     * start over each time the activity resumes.
     */
    private MyWebViewClient webViewClient;

    /**
     * From the "finish" extra. When true, leaving the first page just closes this screen;
     * otherwise MainActivity is started before closing.
     */
    private boolean finish;

    /**
     * Shared title model. onPageFinished sets its share flag and title, then binds it to the
     * layout.
     */
    TitleBean bean = new TitleBean("");
    int id = 0;

    /**
     * Reads the extras and inflates the layout before building the control, because
     * WebViewUrlControl receives the binding. Two campaign paths are replaced by a fixed activity
     * URL; the token is appended only when Config.TOKEN is non-empty. For example, with no token a
     * URL containing "industrial-robot-cert" becomes activityURL +
     * "industrial-robot-cert?type=android&frame=webview".
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {

        Intent intent = getIntent();
        isAd = intent.getBooleanExtra("isAd", false);
        boolean isPay = intent.getBooleanExtra("isPay", false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_url);
        url = intent.getStringExtra("url");
        if (url != null && url.contains("industrial-robot-cert")) {
            if (TextUtils.isEmpty(Config.TOKEN)) {
                url = NetConfig.activityURL + "industrial-robot-cert?type=android&frame=webview";
            } else {
                url = NetConfig.activityURL + "industrial-robot-cert?type=android&access_token=" + Config.TOKEN + "&frame=webview";
            }
        }
        if (url != null && url.contains("act/wuhan-fight")) {
            if (TextUtils.isEmpty(Config.TOKEN)) {
                url = NetConfig.activityURL + "act/wuhan-fight?type=android&frame=webview";
            } else {
                url = NetConfig.activityURL + "act/wuhan-fight?type=android&access_token=" + Config.TOKEN + "&frame=webview";
            }
        }
        finish = intent.getBooleanExtra("finish", false);
        // Receives the already rewritten url, so the control and onResume see the same start
        // address.
        control = new WebViewUrlControl(WebViewUrlActivity.this, binding, url, isAd, isPay);
        binding.setControl(control);

        // The arrow goes through the same history logic as the hardware Back key. webViewClient is
        // read at click time, so the client used is the one onResume installed last.
        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageGoBack(binding.mWebView, webViewClient);
            }
        });
        //统计h5页面
        MobclickAgent.onEvent(this, "home_activity");
        // Registration lets finishActivity receive FinishEvent; onDestroy undoes it.
        YKBus.getInstance().register(this);
        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageGoBack(binding.mWebView, webViewClient);
            }
        });
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setAppCacheEnabled(false);//设置WebView缓存是否启用
    }

    /**
     * Back is handled entirely by pageGoBack. Its result is returned as "consumed": true after
     * loading an earlier page, false once the activity has been finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return pageGoBack(binding.mWebView, webViewClient);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus after the base teardown so no FinishEvent reaches a destroyed
        // screen.
        YKBus.getInstance().unregister(this);
    }

    /**
     * -返回-
     */
    public boolean pageGoBack(WebView web, MyWebViewClient client) {
        // popLastPageUrl drops the current entry and returns the previous one, which is loaded
        // again and re-recorded by onPageStarted. Example with stack [A, B, C] and A equal to the
        // start url: Back loads B and leaves [A], then onPageStarted pushes B again to give [A,
        // B]. The next Back pops B and returns A, which matches this.url, so the activity closes.
        boolean flg = true;
//        控制点击返回物理返回键
        String url = client.popLastPageUrl();
        // this.url is the field; the local of the same name holds the popped entry. A null result
        // means fewer than two entries were recorded.
        if (url != null && !url.equals(this.url)) {
            web.loadUrl(url);
        } else {
            if (finish) {
                finish();
            } else {
                Intent intent = new Intent(WebViewUrlActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
            flg = false;
        }
        return flg;
    }

    /**
     * 实践套餐支付
     */
    private void getOrder(String id) {
        // Posts the token and specId to HTTPINTENT + "/spec". On success the raw response string
        // is handed unparsed to PaySpecCourseActivity as "data" with "service" true; on failure
        // only a toast is shown.
        OkHttpUtils.post().url(NetConfig.HTTPINTENT + "/spec").addParams("access_token", Config.TOKEN).addParams("specId", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(WebViewUrlActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Intent intent = new Intent(WebViewUrlActivity.this, PaySpecCourseActivity.class);
                intent.putExtra("data", response);
                intent.putExtra("service", true);
                startActivity(intent);

            }
        });
    }

    /**
     * 日志中不输出查询参数
     */
    private static String stripQuery(String link) {
        // Cuts everything from the first '?' so tokens in the query never reach the log. Example:
        // "h/x?access_token=t" gives "h/x"; a link without '?' is returned unchanged and null
        // stays null.
        if (link == null) {
            return null;
        }
        int index = link.indexOf('?');
        return index < 0 ? link : link.substring(0, index);
    }


    /**
     * Runs on every resume, so the page reloads and history restarts whenever the screen comes
     * back. JavaScript is enabled and all web storage and cookies are removed first. From Lollipop
     * on, removal is made durable with flush; older devices use CookieSyncManager.sync.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume:" + stripQuery(url));
        webViewClient = new MyWebViewClient();
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        //清除缓存
        WebStorage.getInstance().deleteAllData();
        CookieSyncManager.createInstance(this.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // The new client must be attached before any loadUrl below so the first page start is
        // recorded.
        binding.mWebView.setWebViewClient(webViewClient);
        // The branch is entered for ad launches, a null url, or any URL containing these
        // substrings. "pro" alone matches many addresses, for example ".../profile". Such a URL
        // matches none of the specific paths inside and is loaded unchanged by the final else.
        if (isAd || url == null || url.contains("promotion") || url.contains("pro") || url.contains("order/confirm") || url.contains("industrial-robot-cert")) {
            if (url != null) {
                // Cookies are accepted, then cleared and synced once more before a campaign page
                // is loaded.
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(binding.mWebView.getContext());
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();
                cookieManager.getCookie(url);
                cookieManager.removeAllCookie();
                cookieSyncManager.sync();
                // Paths are tested in this order, so a URL containing both "promotion" and "pro/3"
                // is treated as promotion. Each known path becomes activityURL + path with
                // type=android and frame=webview. When Config.TOKEN is not null, access_token
                // joins the query and the same URL is loaded again with the token as a header.
                // This test is a null check, unlike initView's isEmpty, so an empty token still
                // adds "access_token=".
                if (url.contains("promotion")) {
                    if (Config.TOKEN != null) {
                        String htmStr = NetConfig.activityURL + "promotion/1?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("access_token", Config.TOKEN);
                        binding.mWebView.loadUrl(htmStr, extraHeaders);
                    } else {
                        String htmStr = NetConfig.activityURL + "promotion/1?type=android&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                    }
                    // Tells the control which campaign is on screen. The value is the path except
                    // for wuhan-fight, which drops the "act/" prefix.
                    control.setProType("promotion");
                } else if (url.contains("pro/3")) {
                    if (Config.TOKEN != null) {
                        String htmStr = NetConfig.activityURL + "pro/3?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("access_token", Config.TOKEN);
                        binding.mWebView.loadUrl(htmStr, extraHeaders);
                    } else {
                        String htmStr = NetConfig.activityURL + "pro/3?type=android&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                    }
                    control.setProType("pro/3");
                } else if (url.contains("pro/4")) {
                    if (Config.TOKEN != null) {
                        String htmStr = NetConfig.activityURL + "pro/4?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("access_token", Config.TOKEN);
                        binding.mWebView.loadUrl(htmStr, extraHeaders);
                    } else {
                        String htmStr = NetConfig.activityURL + "pro/4?type=android&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                    }
                    control.setProType("pro/4");
                } else if (url.contains("industrial-robot-cert")) {
                    if (Config.TOKEN != null) {
                        String htmStr = NetConfig.activityURL + "industrial-robot-cert?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("access_token", Config.TOKEN);
                        binding.mWebView.loadUrl(htmStr, extraHeaders);
                    } else {
                        String htmStr = NetConfig.activityURL + "industrial-robot-cert?type=android&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                    }
                    control.setProType("industrial-robot-cert");
                } else if (url.contains("act/wuhan-fight")) {
                    String htmStr;
                    if (Config.TOKEN != null) {
                        htmStr = NetConfig.activityURL + "act/wuhan-fight?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("access_token", Config.TOKEN);
                        binding.mWebView.loadUrl(htmStr, extraHeaders);
                    } else {
                        htmStr = NetConfig.activityURL + "act/wuhan-fight?type=android&frame=webview";
                        binding.mWebView.loadUrl(htmStr);
                    }
                    control.setProType("wuhan-fight");
                    Log.e(TAG, "wuhan-fight1:" + stripQuery(htmStr));
                } else {
                    // Other URLs in the branch, including order/confirm ones, load as given;
                    // onPageStarted then intercepts order/confirm.
                    binding.mWebView.loadUrl(url);
                }
            } else {
                // Reached when url is null; the promotion page is the default, built the same way
                // as above.
                if (Config.TOKEN != null) {
                    String htmStr = NetConfig.activityURL + "promotion/1?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                    binding.mWebView.loadUrl(htmStr);
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("access_token", Config.TOKEN);
                    binding.mWebView.loadUrl(htmStr, extraHeaders);
                } else {
                    String htmStr = NetConfig.activityURL + "promotion/1?type=android&frame=webview";
                    binding.mWebView.loadUrl(htmStr);
                }
                control.setProType("promotion");
            }
        } else {
            // Ordinary pages load exactly as passed in, with no token added.
            binding.mWebView.loadUrl(url);
        }

    }

    /**
     * Any FinishEvent posted on YKBus while registered closes this screen.
     */
    @Subscribe
    public void finishActivity(FinishEvent event) {
        finish();
    }

    /**
     * 控制跳转
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * Holds page history with the current page on top. mIsLoading is true between
         * onPageStarted and onPageFinished. A second start inside that window is treated as a
         * redirect: the top entry moves to mUrlBeforeRedirect and is put back only if the redirect
         * target is not recorded. toFind starts true and is cleared once a pro/4 page is recorded;
         * shouldOverrideUrlLoading uses it to choose how category links open.
         */
        private final Stack<String> mUrls = new Stack<>();
        private boolean mIsLoading;
        private String mUrlBeforeRedirect;
        private boolean toFind = true;

        /**
         * Runs for every page start, including loads made by pageGoBack and onResume.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e(TAG, stripQuery(url));
            // Example: A starts and is pushed, then the server redirects to B before A finishes. A
            // is popped here, B is pushed, and the stack keeps only B.
            if (mIsLoading && mUrls.size() > 0) {
                mUrlBeforeRedirect = mUrls.pop();
            }
            // Only the local parameter is rewritten. Later checks and recordUrl see the
            // token-bearing form, so history stores that form rather than the address the WebView
            // is loading.
            if (url.contains("industrial-robot-cert")) {
                if (TextUtils.isEmpty(Config.TOKEN)) {
                    url = NetConfig.activityURL + "industrial-robot-cert?type=android&frame=webview";
                } else {
                    url = NetConfig.activityURL + "industrial-robot-cert?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                }
                control.setProType("industrial-robot-cert");
            }
            if (url.contains("act/wuhan-fight")) {
                if (TextUtils.isEmpty(Config.TOKEN)) {
                    url = NetConfig.activityURL + "act/wuhan-fight?type=android&frame=webview";
                } else {
                    url = NetConfig.activityURL + "act/wuhan-fight?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                }
                control.setProType("wuhan-fight");
                Log.e(TAG, "wuhan-fight2:" + stripQuery(url));
            }

            // Loading stops and the login screen opens with flags telling it the request came from
            // a web page. There is no return, so the URL is still recorded below.
            if (url.contains("mobile-user-login")) {
                view.stopLoading();
                SPUtils.put("from", "h5");
                Intent intent = new Intent(WebViewUrlActivity.this, DefaultActivity.class);
                intent.putExtra("isFrom", true);
                SPUtils.put("fromWebLogin", "true");
                startActivity(intent);

            }

            // Order-confirm pages are stopped and never recorded, so Back does not return to them.
            if (url.contains("order/confirm")) {
                Log.e(TAG, "order/confirm");
                view.stopLoading();
                if (Config.TOKEN == null) {
                    SPUtils.put("from", "h5");
                    Intent intent = new Intent(WebViewUrlActivity.this, DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    SPUtils.put("fromWebLogin", "true");
                    startActivity(intent);
                } else {
                    // The id is whatever follows the fixed prefix. Example: activityURL +
                    // "h5/order/confirm?paramId=12" gives "12". If the prefix does not match, the
                    // whole URL is sent as specId.
                    String id = url.replace(NetConfig.activityURL + "h5/order/confirm?paramId=", "");
                    getOrder(id);
                }
            } else {
                recordUrl(url);
            }
            // Set last, so the redirect check above applies only to the next start.
            mIsLoading = true;
        }

        /**
         * Empty URLs, a repeat of the top entry (ignoring case), the coupon-list link and
         * order-confirm links are not pushed. In those cases the entry saved by a redirect is
         * restored, so a redirect to a skipped URL does not lose the page it left.
         */
        private void recordUrl(String url) {
            if (TextUtils.isEmpty(url)
                    || url.equalsIgnoreCase(getLastPageUrl())
                    || url.equals("edu://appLocation?page=couponList")
                    || url.contains("order/confirm")
                    ) {
                if (!TextUtils.isEmpty(mUrlBeforeRedirect)) {
                    mUrls.push(mUrlBeforeRedirect);
                    mUrlBeforeRedirect = null;
                }
            } else {
                mUrls.push(url);
            }
            // Once cleared, toFind stays false for the rest of this client's life, which ends at
            // the next onResume.
            if (url.contains("pro/4")) {
                toFind = false;
            }
        }

        /**
         * Top of the stack, or null when nothing has been recorded.
         */
        private synchronized String getLastPageUrl() {
            return mUrls.size() > 0 ? mUrls.peek() : null;
        }

        /**
         * Example: with [A] only, null is returned and the stack is left alone, so pageGoBack
         * closes the screen.
         */
        public String popLastPageUrl() {
            // 第一个栈顶url是当前url,第二个栈顶url是上一个返回url
            if (mUrls.size() >= 2) {
                mUrls.pop(); // 当前url出栈
                return mUrls.pop(); // 返回上一url,必须用pop,因为要重新记录
            }
            return null;
        }

        /**
         * Closes the redirect window opened in onPageStarted.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mIsLoading) {
                mIsLoading = false;
            }
            String title = view.getTitle();//获取网页标题
            Log.e(TAG, "onPageFinished:" + stripQuery(url));
            // The share button is enabled for campaign pages, except cert/project/detail pages.
            // Because "pro" matches broadly, many other URLs also enable sharing.
            if ((url.contains("promotion") || url.contains("pro") || url.contains("industrial-robot-cert") || url.contains("wuhan-fight")) && !url.contains("cert/project/detail")) {
                bean.setShare(true);
                Log.e(TAG, "onPageFinished:true");
            } else {
                bean.setShare(false);
                Log.e(TAG, "onPageFinished:false");
            }
            // The share flag is set on every finish, but the bean is bound to the layout again
            // only when the page reports a non-empty title.
            if (!TextUtils.isEmpty(title)) {
                bean.setTitleName(title);
                binding.setTitleBean(bean);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            try {
                if (url.startsWith("weixin://") || url.startsWith("alipays://")
                        || url.startsWith("edu://") || url.startsWith("tel://")) {
                    if (url.equals("edu://appLocation?page=couponList")) {
                        // Concatenating with "" turns the stored flag into text, so the test works
                        // whatever type SPUtils returns. A banner origin clears both flags;
                        // otherwise isFromWeb is set before the coupon screen opens.
                        if (("" + SPUtils.get("isFromBanner", false))
                                .equals("true")) {
                            SPUtils.put("isFromWeb", false);
                            SPUtils.put("isFromBanner", false);
                        } else {
                            SPUtils.put("isFromWeb", true);
                        }
                        Intent intent = new Intent(WebViewUrlActivity.this, PersonalTicketActivity.class);
                        intent.putExtra("isFrom", false);
                        startActivity(intent);
                        return true;
                    } else if (url.contains("order/confirm")) {
                        // Same handling as order-confirm links in onPageStarted: login when there
                        // is no token, otherwise fetch the order by id.
                        Log.e(TAG, "shouldOverrideUrlLoading2");
                        if (Config.TOKEN == null) {
                            SPUtils.put("from", "h5");
                            Intent intent = new Intent(WebViewUrlActivity.this, DefaultActivity.class);
                            intent.putExtra("isFrom", true);
                            SPUtils.put("fromWebLogin", "true");
                            startActivity(intent);
                        } else {
                            String id = url.replace(NetConfig.activityURL + "h5/order/confirm?paramId=", "");
                            getOrder(id);
                        }
                        return true;
                    } else if (url.contains("order&id")) {
                        view.stopLoading();

                        String id = url.replace("edu://appLocation?page=order&id=", "");
                        Intent intent = new Intent(WebViewUrlActivity.this, PracticeOrderDetailActivity.class);
                        intent.putExtra("orderId", id);
                        intent.putExtra("isCourse", "spec");
                        intent.putExtra("service", true);
                        startActivity(intent);
                        return true;
                    } else if (url.contains("page=certProject")) {

                        // Passes the text after the fixed certProject prefix as "id".
                        Intent intent = new Intent(WebViewUrlActivity.this, IdentificationDetailActivity.class);
                        intent.putExtra("id", url.replace("edu://appLocation?page=certProject&id=", ""));
                        startActivity(intent);
                        return true;
                    } else if (url.contains("page=course")) {
                        // Course links open with orgId "0" and the id after the prefix.
                        String id = url.replace("edu://appLocation?page=course&id=", "");
                        Intent intent = new Intent(WebViewUrlActivity.this, MoocCourseDetailActivity.class);
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", id);
                        startActivity(intent);
                        return true;
                    } else if (url.contains("page=orgCourseList")) {
                        // Opens the organisation course list sorted by "hot", with category "0"
                        // and type 0.
                        String id = url.replace("edu://appLocation?page=orgCourseList&id=", "");
                        Intent intent = new Intent();
                        intent.setClass(WebViewUrlActivity.this, MoreOrgCourseActivity.class);
                        intent.putExtra("title", "分类");
                        intent.putExtra("orgId", id);
                        intent.putExtra("categoryId", "0");
                        intent.putExtra("type", 0);
                        intent.putExtra("orgSort", "hot");
                        startActivity(intent);
                        return true;
                    } else if (toFind) {
                        // While toFind is true, category links reopen MainActivity in category
                        // mode and close this screen. The bare category page sends "-1" as
                        // categoryIds, and otherwise the id after the prefix is sent. Any other
                        // scheme URL is handed to the system with ACTION_VIEW.
                        if (url.contains("category")) {
                            Intent intent = new Intent(WebViewUrlActivity.this, MainActivity.class);
                            intent.putExtra("category", true);
                            if (url.equals("edu://appLocation?page=category")) {
                                intent.putExtra("categoryIds", "-1");
                            } else {
                                String id = url.replace("edu://appLocation?page=category&id=", "");
                                intent.putExtra("categoryIds", id);
                            }
                            startActivity(intent);
                            ((Activity) binding.mWebView.getContext()).finish();
                            return true;
                        }
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } else {
                        // After a pro/4 page, every remaining scheme URL, category links included,
                        // goes to ACTION_VIEW; category links still close this screen.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        if (url.contains("category")) {
                            ((Activity) binding.mWebView.getContext()).finish();
                        }
                        return true;
                    }

                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    startActivity(intent);
                    return true;
                } else {
                    // Web links: order-confirm is intercepted as before, and known campaign paths
                    // are reloaded in their token-bearing form with the same control update as
                    // onResume.
                    Log.e(TAG, "shouldOverrideUrlLoading");
                    if (url.contains("order/confirm")) {
                        Log.e(TAG, "shouldOverrideUrlLoading2");
                        if (Config.TOKEN == null) {
                            SPUtils.put("from", "h5");
                            Intent intent = new Intent(WebViewUrlActivity.this, DefaultActivity.class);
                            intent.putExtra("isFrom", true);
                            SPUtils.put("fromWebLogin", "true");
                            startActivity(intent);
                        } else {
                            String id = url.replace(NetConfig.activityURL + "h5/order/confirm?paramId=", "");
                            getOrder(id);
                        }
                        return true;
                    } else {
                        if (url.contains("industrial-robot-cert")) {
                            if (Config.TOKEN != null) {
                                String htmStr = NetConfig.activityURL + "industrial-robot-cert?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                                binding.mWebView.loadUrl(htmStr);
                                Map<String, String> extraHeaders = new HashMap<String, String>();
                                extraHeaders.put("access_token", Config.TOKEN);
                                binding.mWebView.loadUrl(htmStr, extraHeaders);
                            } else {
                                String htmStr = NetConfig.activityURL + "industrial-robot-cert?type=android&frame=webview";
                                binding.mWebView.loadUrl(htmStr);
                            }
                            control.setProType("industrial-robot-cert");
                        } else if (url.contains("mobile-user-login")) {
                            // The login page is never loaded in the WebView; the native login
                            // screen opens instead.
                            SPUtils.put("from", "h5");
                            Intent intent = new Intent(WebViewUrlActivity.this, DefaultActivity.class);
                            intent.putExtra("isFrom", true);
                            SPUtils.put("fromWebLogin", "true");
                            startActivity(intent);
                            return true;
                        } else if (url.contains("p.qiao.baidu.com/cps/chat")) {
                            // Chat links open a fixed address in an outside viewer instead of the
                            // WebView.
                            Uri content_url = Uri.parse("http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID");
                            Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                            startActivity(intent);
                        } else {
                            if (url.contains("promotion")) {
                                if (Config.TOKEN != null) {
                                    String htmStr = NetConfig.activityURL + "promotion/1?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                    Map<String, String> extraHeaders = new HashMap<String, String>();
                                    extraHeaders.put("access_token", Config.TOKEN);
                                    binding.mWebView.loadUrl(htmStr, extraHeaders);
                                } else {
                                    String htmStr = NetConfig.activityURL + "promotion/1?type=android&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                }
                                control.setProType("promotion");
                            } else if (url.contains("pro/3")) {
                                if (Config.TOKEN != null) {
                                    String htmStr = NetConfig.activityURL + "pro/3?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                    Map<String, String> extraHeaders = new HashMap<String, String>();
                                    extraHeaders.put("access_token", Config.TOKEN);
                                    binding.mWebView.loadUrl(htmStr, extraHeaders);
                                } else {
                                    String htmStr = NetConfig.activityURL + "pro/3?type=android&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                }
                                control.setProType("pro/3");
                            } else if (url.contains("pro/4")) {
                                if (Config.TOKEN != null) {
                                    String htmStr = NetConfig.activityURL + "pro/4?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                    Map<String, String> extraHeaders = new HashMap<String, String>();
                                    extraHeaders.put("access_token", Config.TOKEN);
                                    binding.mWebView.loadUrl(htmStr, extraHeaders);
                                } else {
                                    String htmStr = NetConfig.activityURL + "pro/4?type=android&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                }
                                control.setProType("pro/4");
                            } else if (url.contains("act/wuhan-fight")) {
                                String htmStr;
                                if (Config.TOKEN != null) {
                                    htmStr = NetConfig.activityURL + "act/wuhan-fight?type=android&access_token=" + Config.TOKEN + "&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                    Map<String, String> extraHeaders = new HashMap<String, String>();
                                    extraHeaders.put("access_token", Config.TOKEN);
                                    binding.mWebView.loadUrl(htmStr, extraHeaders);
                                } else {
                                    htmStr = NetConfig.activityURL + "act/wuhan-fight?type=android&frame=webview";
                                    binding.mWebView.loadUrl(htmStr);
                                }
                                control.setProType("wuhan-fight");
                                Log.e(TAG, "wuhan-fight:" + stripQuery(htmStr));
                            }

                        }

                    }
                }
            } catch (ActivityNotFoundException e) {
                // Thrown when no installed app handles the scheme. The URL is logged without its
                // query, and true keeps the WebView from trying to load it. Any other exception is
                // ignored and ends with the return false below.
                Log.e(TAG, "no handler:" + stripQuery(url));
                return true;
            } catch (Exception e) {

            }
            // Falls through for ordinary web links so the WebView loads them and onPageStarted
            // records them.
            return false;
        }
    }
}

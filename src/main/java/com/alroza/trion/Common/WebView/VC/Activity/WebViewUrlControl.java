/*
 * Configures a WebView screen and shares a campaign page through OnekeyShare. initWebView turns on
 * zoom, JavaScript and DOM storage, and adds a chrome client that fills the title bar. It also
 * registers a bridge object that page script can call to log in or reload with a token. showShare
 * reads proType, which setProType stores, to pick one of five fixed campaign payloads. Its
 * per-platform callback sets shareWeChat, which onResume reads together with its resume counter,
 * since no share callback arrives for that path. fininsh opens MainActivity before closing when
 * the page was opened as an ad.
 */
package com.alroza.trion.Common.WebView.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WebViewBinding;

import java.util.HashMap;

public class WebViewUrlControl extends BaseControl {
    private WebViewBinding binding;
    private String url;
    /**
     * When true, closing the screen first starts MainActivity.
     */
    private boolean isAd = false;
    /**
     * When true, every received page title is replaced by the fixed remittance-info title.
     */
    private boolean isPay = false;
    /**
     * Matched by substring in showShare to choose the campaign; the first matching branch wins.
     */
    private String proType = "";

    /**
     * title and summary are fields, not locals, because the share customize callbacks read them
     * later, when the user picks a platform.
     */
    String title = "";
    String summary = "";
    /**
     * Set only in the fallback platform branch of each share callback; onResume reads and clears
     * it.
     */
    boolean shareWeChat = false;
    /**
     * Counts onResume calls; it is reset only when a WeChat share is reported.
     */
    int resumeCount = 0;

    /**
     * The LOLLIPOP requirement comes from setMixedContentMode in initWebView; binding must be
     * assigned before initWebView runs because it reads binding.mWebView.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebViewUrlControl(Context pContext, WebViewBinding pBinding, String pUrl, Boolean pAd, boolean isPay) {
        mContext = pContext;
        binding = pBinding;
        isAd = pAd;
        url = pUrl;
        this.isPay = isPay;
        initWebView();
    }

    @Override
    public void fininsh(View view) {
        // Starts MainActivity before the base finish runs, so leaving an ad page does not end in
        // an empty task.
        if (isAd) {
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
        }
        super.fininsh(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //打开js支持
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //混合内容只加载图片、音视频，不加载脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持自动打开窗口
        webSettings.setDomStorageEnabled(true);//支持本地缓存
        // Page script reaches the bridge as test.openLoginPage(); only methods marked
        // @JavascriptInterface are exposed.
        binding.mWebView.addJavascriptInterface(new AndroidtoJs(), "test");//AndroidtoJS类对象映射到js的test对象


        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // For payment pages the page's own title is discarded, so the bar always shows the
                // remittance-info text.
                if (isPay) {
                    binding.titleLayout.title.setText("汇款信息");
                } else {
                    binding.titleLayout.title.setText(title);

                }

            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts keep the default WebChromeClient behaviour.
                return super.onJsAlert(view, url, message, result);
            }
        };

        binding.mWebView.setWebChromeClient(wvcc);
    }

    @Override
    public void onShareListen(View view) {
        super.onShareListen(view);
        // Passes no preset platform and no content editing.
        showShare(mContext, null, false);

    }

    /**
     * Builds one OnekeyShare per call, fills title, link and text for the campaign chosen by
     * proType, attaches a per-platform customize callback and a result callback, then shows the
     * share menu. It also overwrites the title and summary fields.
     */
    public void showShare(final Context context, String platformToShare, boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The checks run in a fixed order: promotion, pro/3, industrial-robot-cert, wuhan-fight,
        // then the pro/4 default. A proType such as "promotion/pro/3" therefore gets the promotion
        // payload.
        if (proType.contains("promotion")) {
            title = "慧工坊新注册用户，立享66元学习大礼包！";
            summary = "慧工坊新用户注册有礼活动火热来袭！更多种智造好课等你来学！";
            oks.setTitle(title);
            final String cur = NetConfig.activityURL + "promotion/1?type=mobile";
            oks.setTitleUrl(cur);
            oks.setText(summary);
            oks.setSite("慧工坊");
            // Runs once the user picks a platform. Weibo gets title, summary, a tag line and the
            // link in the text. SMS gets title, summary and the link in the text. Any other
            // platform gets only the summary as text, with the link set through setUrl, and
            // shareWeChat is raised.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@慧工坊）#慧工坊# " + NetConfig.activityURL + "promotion/1?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "promotion/1?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else {
                        // Every platform other than Weibo and SMS lands here, so shareWeChat is
                        // raised for those too.
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "promotion/1?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }

                    // Each campaign uses its own share icon, and the icon is set for every
                    // platform.
                    paramsToShare.setImageUrl("https://cdn.learning-platform.example/cdn/pc-res/once/promotion1/wechat_share_icon.png");

                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        } else if (proType.contains("pro/3")) {
            title = "慧工坊新注册用户，立享66元学习大礼包！";
            summary = "慧工坊新用户注册有礼活动火热来袭！更多智造好课等你来学！";
            oks.setTitle(title);
            final String cur = NetConfig.activityURL + "pro/3?type=mobile";
            oks.setTitleUrl(cur);
            oks.setText(summary);
            oks.setSite("慧工坊");
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@慧工坊）#慧工坊# " + NetConfig.activityURL + "pro/3?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "pro/3?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "pro/3?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }

                    paramsToShare.setImageUrl("https://cdn.learning-platform.example/cdn/pc-res/once/promotion3/wechat_share_icon.png");

                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        } else if (proType.contains("industrial-robot-cert")) {
            title = "慧工坊推出认证项目，名企offer等你来！";
            summary = "加入曜石工业机器人系统集成工程师认证，3个月成为制造高级技术人才！";
            oks.setTitle(title);
            final String cur = NetConfig.activityURL + "industrial-robot-cert?type=mobile";
            oks.setTitleUrl(cur);
            oks.setText(summary);
            oks.setSite("慧工坊");
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@慧工坊）#慧工坊# " + NetConfig.activityURL + "industrial-robot-cert?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "industrial-robot-cert?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "industrial-robot-cert?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }

                    paramsToShare.setImageUrl("https://cdn.learning-platform.example/cdn/pc-res/once/irc201905/wechat_share_icon.png");

                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        } else if (proType.contains("wuhan-fight")) {
            title = "共抗疫情，武汉加油！慧工坊付费课程限时免费！";
            summary = "在这样特殊的时期，星辰智造希望通过贡献自己的一份专业力量，为战胜疫情提振信心。";
            oks.setTitle(title);
            final String cur = NetConfig.activityURL + "act/wuhan-fight?type=mobile";
            oks.setTitleUrl(cur);
            oks.setText(summary);
            oks.setSite("慧工坊");
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@慧工坊）#慧工坊# " + NetConfig.activityURL + "act/wuhan-fight?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "act/wuhan-fight?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "act/wuhan-fight?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }

                    // Unlike the other branches, the icon is built from NetConfig.shareURL rather
                    // than a fixed CDN address.
                    paramsToShare.setImageUrl(NetConfig.shareURL + "/media/logo-96x96-dark.jpg");

                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        } else {
            title = "助力机械设计能力提升，快来抢80元限量优惠券！";
            summary = "AutoCAD、SolidWorks、UG等必备软件教程等你学！";
            oks.setTitle(title);
            final String cur = NetConfig.activityURL + "pro/4?type=mobile";
            oks.setTitleUrl(cur);
            oks.setText(summary);
            oks.setSite("慧工坊");
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@慧工坊）#慧工坊# " + NetConfig.activityURL + "pro/4?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "pro/4?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "pro/4?type=mobile");
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }

                    paramsToShare.setImageUrl("https://cdn.learning-platform.example/cdn/pc-res/once/promotion4/wechat_share_icon.png");

                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        }


        // Set on the share object as well as on each platform's params, so the site link is
        // present whichever path OnekeyShare uses.
        oks.setSiteUrl(NetConfig.activityURL);

        // Only reports the outcome through toasts and logs; the WebView is not changed.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("ShareLogin", "onComplete ----> " + " 分享成功");
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                platform.getName();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();

                // The full stack trace and the bare message are logged as two separate lines.
                Log.e("ShareLogin", "onError ----> " + " 失败" + Log.getStackTraceString(throwable));
                Log.e("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();

                Log.e("ShareLogin", "onCancel ----> " + " 分享取消");

            }
        });
        //启动分享GUI
        oks.show(context);
    }

    /**
     * An inner (non-static) class, so the bridge can use the enclosing binding and mContext.
     */
    public class AndroidtoJs {
        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void openLoginPage() {
            System.out.println("JS调用了Android的openLoginPage方法");
            // With a token, the web view reloads the promotion page with the token and
            // frame=webview in the query. loadUrl is posted because bridge methods run on a
            // background thread, while the WebView must be driven from its UI thread.
            if (Config.TOKEN != null) {
                binding.mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.mWebView.loadUrl(NetConfig.activityURL + "promotion/1?type=android&access_token=" + Config.TOKEN + "&frame=webview");
                    }
                });
            } else {
                // Without a token, both preference flags and the isFrom extra are set before
                // DefaultActivity opens, so the login screen can tell it was reached from the web
                // page.
                SPUtils.put("from", "h5");
                Intent intent = new Intent();
                intent.putExtra("isFrom", true);
                SPUtils.put("fromWebLogin", "true");
                gotoNextActivity(intent, mContext, DefaultActivity.class);
            }
        }
    }

    // 从微信返回时无分享回调，第三次onResume时视为分享成功
    public void onResume() {
        // Example: resumes at counts 1 and 2 show nothing. The resume that makes the count 3 shows
        // the success toast only if shareWeChat was raised by then, and then clears both values.
        resumeCount++;
        if (resumeCount == 3 && shareWeChat) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            resumeCount = 0;
            shareWeChat = false;
        }
    }

    /**
     * Must be called before the share button is tapped, because showShare reads proType only when
     * it builds the payload.
     */
    public void setProType(String proType) {
        this.proType = proType;
    }

}

/*
 * Drives a WebView screen for a promotion page. The constructor stores the flags and sets up the
 * WebView with JavaScript, zoom, DOM storage, a JavaScript bridge named "test", and a chrome
 * client that writes the title bar. The share button builds a OnekeyShare whose text is tailored
 * per platform. For platforms in the catch-all branch, onResume infers success from the count of
 * resumes. Through the bridge, the page can ask for login: it reloads with the token if one
 * exists, or opens the login screen if not.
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
import com.alroza.trion.WebView66Binding;

import java.util.HashMap;

public class WebViewUrl66Control extends BaseControl {
    private WebView66Binding binding;
    private String url;
    /**
     * When true, closing the screen also starts MainActivity.
     */
    private boolean isAd=false;
    /**
     * When true, the title bar shows a fixed payment title instead of the page title.
     */
    private boolean isPay = false;
    /**
     * Stored in fields because the per-platform callback builds its text from them after showShare
     * has set them.
     */
    String title = "";
    String summary="";
    /**
     * Set when a catch-all platform is chosen; onResume reads it and clears it.
     */
    boolean shareWeChat = false;
    int resumeCount = 0;
    /**
     * Required because setMixedContentMode exists only from Lollipop on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebViewUrl66Control(Context context, WebView66Binding binding, String url, Boolean ad,boolean isPay) {
        // Every field is assigned before initWebView, because it reads binding and the chrome
        // client reads isPay.
        this.mContext=context;
        this.binding=binding;
        this.isAd=ad;
        this.url=url;
        this.isPay=isPay;
        initWebView();
    }

    @Override
    public void fininsh(View view) {
        if (isAd){
            Intent intent=new Intent(mContext,MainActivity.class);
            mContext.startActivity(intent);
        }
        super.fininsh(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);

        //缩放开关
        webSettings.setSupportZoom(true);
        //设置是否显示内置缩放工具，默认false，当setSupportZoom(true)该属性才有效。
        webSettings.setBuiltInZoomControls(true);

        //设置html中的viewport元属性有效，启用viewport
        webSettings.setUseWideViewPort(true);
        //是否基于宽度自适应
        webSettings.setLoadWithOverviewMode(true);
        //设置在安全来源(如HTTPS)中运行时，WebView是否应该允许从其他来源(如HTTP)内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //设置自动打开Windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Enables localStorage and sessionStorage for page scripts.
        webSettings.setDomStorageEnabled(true);
        // Page script sees this object as window.test and can call only its @JavascriptInterface
        // methods.
        binding.mWebView.addJavascriptInterface(new AndroidtoJs() , "test");

        WebChromeClient wvcc = new WebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                // With isPay set, the page's own title is ignored in favour of the fixed one.
                if (isPay)
                {
                    binding.titleLayout.title.setText("汇款信息");
                }else
                    binding.titleLayout.title.setText(title);
            }
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                return super.onJsAlert(view, url, message, result);
            }
        };
        binding.mWebView.setWebChromeClient(wvcc);
    }

    @Override
    public void onShareListen(View view)
    {
           super.onShareListen(view);
           showShare(mContext, null, false);
    }

    public void showShare(final Context context, String platformToShare, boolean showContentEdit)  {

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        // e.g. for SinaWeibo, the text becomes title, newline, summary, the attribution, the
        // hashtag, and the promotion link.
        title = "示例学堂新注册用户，立享66元学习大礼包！";
        summary = "示例学堂新用户注册有礼活动火热来袭！更多智造好课等你来学！";
        oks.setTitle(title);
        oks.setTitleUrl(NetConfig.activityURL + "pro/3?type=mobile");
        oks.setText(summary);
        oks.setSite("示例学堂");
        // 去自定义不同平台的字段内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                Log.e("MOOCSHARE", platform.getName());
                // SinaWeibo and "ShortMessage" get the link inside the text. Any other platform
                // gets the summary as text with a separate URL and marks shareWeChat.
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    paramsToShare.setText(
                            title + "\n"
                                    + summary
                                    + "\n（分享自@示例学堂）"
                                    + "#示例学堂# " + NetConfig.activityURL + "pro/3?type=mobile");
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if (platform.getName().equals("ShortMessage")) {
                    paramsToShare.setText(title + "\n"
                            + summary + "\n"
                            + NetConfig.activityURL +"pro/3?type=mobile");
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else {
                    shareWeChat = true;
                    paramsToShare.setText(summary);
                    paramsToShare.setUrl(NetConfig.activityURL +"pro/3?type=mobile");
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // Each platform, whichever branch it took, gets the same image and site URL.
                paramsToShare.setImageUrl("https://share.example/cdn/pc-res/once/promotion3/wechat_share_icon.png");
                paramsToShare.setSiteUrl(NetConfig.activityURL);

            }
        });
        oks.setSiteUrl(NetConfig.activityURL);

        // These toasts report the share result the SDK delivers.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("ShareLogin", "onComplete ---->  分享成功");
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                platform.getName();

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                Log.e("ShareLogin", "onError ---->  失败" + throwable.getStackTrace().toString());
                Log.e("ShareLogin", "onError ---->  失败" + throwable.getMessage());

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
                Log.e("ShareLogin", "onCancel ---->  分享取消");
            }
        });
        oks.show(context);
    }

    /**
     * Counts every call, including calls made before a share. e.g. with shareWeChat true, calls 1
     * and 2 do nothing; call 3 shows the success toast and resets both the counter and the flag.
     */
    public void onResume() {
        resumeCount ++;
        if (resumeCount == 3 && shareWeChat) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            resumeCount = 0;
            shareWeChat = false;
        }

    }
    /**
     * Exposed to page script as "test" by initWebView.
     */
    public class AndroidtoJs extends Object {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void openLoginPage() {
            System.out.println("JS调用了Android的openLoginPage方法");
            // Bridge methods run off the UI thread, so the reload is posted to the WebView. The
            // reloaded URL carries the current token and frame=webview.
            if(Config.TOKEN != null){
                binding.mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.mWebView.loadUrl(NetConfig.activityURL + "pro/3?type=android&access_token=" + Config.TOKEN + "&frame=webview");
                    }
                });
            }else {
                // With no token, the "from" and "fromWebLogin" preferences and the isFrom extra
                // are set for the login screen, and then DefaultActivity is opened.
                SPUtils.put("from", "h5");
                Intent intent = new Intent();
                intent.putExtra("isFrom", true);
                SPUtils.put("fromWebLogin","true");
                gotoNextActivity(intent, mContext, DefaultActivity.class);
            }

        }

    }

}

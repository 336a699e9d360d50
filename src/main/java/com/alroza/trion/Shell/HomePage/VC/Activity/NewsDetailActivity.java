/*
 * Shows one news item in a WebView. initView reads the item id and title from the launching
 * Intent, sets up the page and asks Server for the item. onSuccess, called back through
 * BaseCallback, wraps the item's title and HTML body in a page and loads it, then builds a
 * NewsDetailControl over the same binding and bean for sharing; onResume forwards each resume to
 * that control. The back arrow and the hardware back key follow one rule: when the stored isToMain
 * flag is set and ActivityUtils.activityStack is null, leaving opens MainActivity on its first tab
 * and clears the flag, instead of only finishing.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.NewsDetailActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.NewsDetailOBean;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.Utils.SPUtils;

public class NewsDetailActivity extends BaseActivity implements BaseCallback<NewsDetailOBean> {
    NewsDetailActivityBinding binding;
    int id;
    String title;
    NewsDetailControl control;
    NewsDetailOBean.NewsBean bean;
    /**
     * Read from SPUtils in initView; together with ActivityUtils.activityStack it decides whether
     * leaving goes to MainActivity.
     */
    private Boolean isTomain;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent, and that 0 is then the id requested from the
        // server.
        id = getIntent().getIntExtra("id", 0);
        final TitleBean titleBean = new TitleBean(title);
        titleBean.setShare(true);
        binding.setTitle(titleBean);

        //跳转主页
        isTomain = (Boolean) SPUtils.get("isToMain", false);
        // Only in this case is the back arrow given a new handler; otherwise the arrow keeps the
        // handling the title layout binds.
        if (isTomain && ActivityUtils.activityStack == null) {
            binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab index 0 is set both in HomeFragment.tabNum and in SPUtils before
                    // MainActivity opens. The flag is removed so that later detail pages simply
                    // finish.
                    Intent intent = new Intent(NewsDetailActivity.this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    SPUtils.put("position", "0");
                    SPUtils.remove("isToMain");
                    NewsDetailActivity.this.finish();
                }
            });
        }

        // The result comes back through this activity's onSuccess, the only place the page content
        // is loaded.
        Server.getInstance(this).news(this, id);
        binding.web.setHorizontalScrollBarEnabled(false);
        binding.web.setVerticalScrollBarEnabled(true);
        //支持JavaScript
        WebSettings webSettings = binding.web.getSettings();
        // JavaScript must stay on for imgReset, which injects a script after each page load.
        webSettings.setJavaScriptEnabled(true);

        //支持缩放
        webSettings.setSupportZoom(true);
        //显示放大缩小
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom still works, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.web.setWebViewClient(new MyWebViewClient());

    }

    /**
     * BACK键被按下时的处理事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-arrow handler from initView. Both branches consume the key by returning
        // true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTomain && ActivityUtils.activityStack == null) {
                Intent intent = new Intent(NewsDetailActivity.this, MainActivity.class);
                HomeFragment.tabNum = 0;
                startActivity(intent);
                SPUtils.put("position", "0");
                SPUtils.remove("isToMain");
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 手动更改Webview中图片尺寸
     */
    private void imgReset() {
        //当WebView加载完毕后，需要设置WebView中图片的大小，因为默认情况下，图片大小不适配WebView，因而会有部分图片不可见。
        binding.web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                " for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                " img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    @Override
    public void onSuccess(NewsDetailOBean result) {
        // An unsuccessful result loads nothing and leaves control null, so onResume does nothing
        // and no share action is bound.
        if (result.isSuccess()) {
            // Appended after the content so that images wider than the screen are held to 100%
            // width even before imgReset runs.
            String imgStyle = "<style> img {max-width:100%} </style>";
            // The title and content are inserted as raw HTML, so any markup in them renders rather
            // than showing as text.
            final String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                    + "<meta name='viewport'  content=' height = device-height ,"
                    + "  width = device-width' />"
                    + "<title>行业资讯</title>"
                    + "</head><body>"
                    + "<div style='font:normal bold 22px PingFangSC-Light, sans-serif;color:#333;text-align:center;padding:10px'>"
                    + result.getNews().getTitle() + "</div>"
                    + result.getNews().getContent() + imgStyle + "</body></html>";
            binding.web.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
            bean = result.getNews();
            // The control is created only here, once the bean exists, because sharing reads the
            // bean's title and id.
            control = new NewsDetailControl(this, binding, bean);
            binding.setControl(control);

        }
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // control stays null until the first successful reply, so resumes before that are not
        // passed on.
        if (control != null)
            control.onResume();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in this same view and returning true keeps tapped links inside the
            // activity instead of handing them to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including pages reached through links, to cap image
            // width while keeping the aspect ratio.
            imgReset();
        }
    }
}

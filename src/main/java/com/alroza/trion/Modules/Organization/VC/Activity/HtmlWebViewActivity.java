/*
 * Displays the HTML string passed in the "data" extra inside a WebView, with JavaScript and zoom
 * enabled, under a title bar labelled by the "title" extra.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebSettings;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.HtmlWebViewActivityBinding;
import com.alroza.trion.R;

public class HtmlWebViewActivity extends BaseActivity {
    HtmlWebViewActivityBinding binding;
    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String data = getIntent().getStringExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_webview);
        binding.setTitle(new TitleBean(title));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // The page is rendered from the string itself as UTF-8 text/html; with a null base URL,
        // relative references in it have no site to resolve against.
        binding.webView.loadDataWithBaseURL(null,data,"text/html", "utf-8",null);
    }

}

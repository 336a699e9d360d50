/*
 * Shows one organization notice in a WebView. It parses the JSON in the "data" intent extra with
 * Gson into HomeV2Bean.NewsListBean, then wraps the escaped title, the formatted update time and
 * the raw content in a small HTML page. That page is loaded with no base URL.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.OrgNewsDetailBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrgNewsDetailActivity extends BaseActivity {

    OrgNewsDetailBinding binding;
    HomeV2Bean.NewsListBean bean;

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_news_detail);
        binding.setBean(new TitleBean("机构公告"));
        binding.setControl(new BaseControl() {

        });

        String data = getIntent().getStringExtra("data");
        // Gson returns null for a null string, so a missing "data" extra makes the bean accesses
        // below throw.
        bean = new Gson().fromJson(data, HomeV2Bean.NewsListBean.class);



        binding.content.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        binding.content.setVerticalScrollBarEnabled(true); //垂直显示小方块
        WebSettings webSettings = binding.content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        // 不显示缩放按钮
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//让网页自适应屏幕宽度

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Caps every image at the page width so wide pictures in the notice content do not force
        // horizontal scrolling.
        String imgStyle = "<style> img {max-width:100%} </style>";
        // The title goes through String.valueOf and htmlEncode, so a null title shows as "null"
        // and markup characters show as text; the content is inserted unescaped, so its HTML
        // renders as markup.
        String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/><meta name='viewport'  content=' height = device-height ,  width = device-width' /><title>行业资讯</title></head><body><div style='font:normal bold 22px PingFangSC-Light, sans-serif;color:#333;text-align:center;padding:10px'>" + TextUtils.htmlEncode(String.valueOf(bean.getTitle())) + "</div><div style='font:normal 14px PingFangSC-Light, sans-serif;color:#aaaaaa;text-align:center;'>--------" + dateFormat.format(new Date(bean.getUpdateTime())) + "--------</div>" + bean.getContent() + imgStyle + "</body></html>";
        // With a null base URL the page has no base address, so relative links or image paths in
        // the content have nothing to resolve against.
        binding.content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }
}

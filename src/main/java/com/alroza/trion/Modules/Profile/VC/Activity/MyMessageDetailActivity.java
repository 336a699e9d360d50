/*
 * Shows one notice in a WebView. The notice arrives as a JSON string in the "data" extra and Gson
 * parses it into HomeV2Bean.NewsListBean. The WebView is set up for vertical scrolling, pinch zoom
 * and single-column layout. The notice's HTML content is then wrapped in a small page and loaded.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.MyMessageDetailBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.text.SimpleDateFormat;

public class MyMessageDetailActivity extends BaseActivity {

    MyMessageDetailBinding binding;

    HomeV2Bean.NewsListBean bean;

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_message_detail);
        binding.setBean(new TitleBean("通知详情"));
        binding.setControl(new BaseControl(){

        });
        // The caller must put the notice as JSON under the "data" key.
        String data = getIntent().getStringExtra("data");
        bean = new Gson().fromJson(data,HomeV2Bean.NewsListBean.class);
        binding.content.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        binding.content.setVerticalScrollBarEnabled(true);   //垂直有滚动条
        WebSettings webSettings=binding.content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Built-in zoom stays on while the on-screen zoom buttons are hidden, so zooming is by
        // gesture only.
        webSettings.setBuiltInZoomControls(true);    //开启内置缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Placed inside the body after the content; a style element there still applies to every
        // img in the page.
        String imgStyle = "<style> img {max-width:100%} </style>";//ajust the image littlest to screen
        String htmStr = "<html>" +
                "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                + "<meta name='viewport'  content=' height = device-height ,  width = device-width' />"
                + "</head><body>" + bean.getContent()
                + imgStyle + "</body></html>";
        // With a null base URL, relative links in the content have no base to resolve against; the
        // utf-8 encoding matches the meta charset.
        binding.content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8",null);
    }
}

/*
 * Shows one news item handed over as JSON in the "data" intent extra. initView parses it with
 * Gson, sends two statistics events for its id, and then loads a WebView with an HTML page built
 * from the item's title and raw HTML content.
 */
package com.alroza.trion.Modules.information;

import android.databinding.DataBindingUtil;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.InformationDetailBinding;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

public class InformationDetailActivity extends BaseActivity {

    InformationDetailBinding binding;

    HomeV2Bean.NewsListBean bean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_detail);
        binding.setBean(new TitleBean("行业资讯"));
        binding.setControl(new BaseControl() {

        });
        String data = getIntent().getStringExtra("data");
        // Gson maps JSON fields by name, so the JSON only needs field names that match this bean's
        // fields.
        bean = new Gson().fromJson(data, HomeV2Bean.NewsListBean.class);
        // The id is sent twice, once under the page-view event name and once under the
        // unique-visitor name.
        getStatLog(bean.getId() + "", "appNewsPV", "appNewsUV");
        binding.content.setHorizontalScrollBarEnabled(false);//隐藏横向滚动条
        binding.content.setVerticalScrollBarEnabled(true);
        WebSettings webSettings = binding.content.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //启用内置缩放装置
        webSettings.setDisplayZoomControls(false); //禁用默认缩放
        // A wide viewport makes the WebView honour the meta viewport tag in the page built below.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Caps every image at the page width so content images do not overflow horizontally; the
        // style is placed after the content inside the body.
        String imgStyle = "<style> img {max-width:100%} </style>";
        // The title goes into a centred h3 and the content is inserted unescaped as HTML.
        String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/><meta name='viewport'  content=' height = device-height ,  width = device-width' /><title>行业资讯</title></head>" +
                "<body><h3 style='font:normal bold 22px PingFangSC-Light, sans-serif;color:#333;text-align:center;" +
                "padding:10px;margin-bottom:10px;'>" + bean.getTitle() + "</h3>" + (bean.getContent()) + imgStyle + "</body></html>";
        binding.content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }
    /**
     * Fires one getEvent request for each event name with the same id, serial number and platform
     * string; both callbacks ignore success, failure and completion.
     */
    public void getStatLog(String id, String strPV, String strUV) {
        Server.getInstance(this).getEvent(strPV, id, Config.SERIALNUMBER, "Android",
                new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        Server.getInstance(this).getEvent(strUV, id, Config.SERIALNUMBER, "Android",
                new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }
}

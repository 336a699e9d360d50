/*
 * Shows a master's introduction by fetching the master for the "id" argument and rendering the
 * returned intro HTML in a WebView. A failed result, a missing master or an empty intro hides the
 * WebView and shows the empty layout instead. Network errors and completion are ignored, so in
 * those cases the views stay as inflated.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.alroza.trion.FragmentMasterDetailBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterIntroduceBean;
import com.alroza.trion.Modules.Teacher.VC.Adadpter.MasterEmptyViewAdapter;
import com.alroza.trion.R;

public class MasterDetailFragment extends BaseFragment {
    FragmentMasterDetailBinding binding;
    MasterEmptyViewAdapter masterEmptyViewAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_detail, container, false);
        masterEmptyViewAdapter = new MasterEmptyViewAdapter();
        // The id comes from the arguments Bundle, so setArguments must be called before this
        // fragment's view is built.
        String id=getArguments().getString("id");
        Server.getInstance(getContext()).getMaster(id, new BaseCallback<MasterIntroduceBean>() {
            @Override
            public void onSuccess(MasterIntroduceBean result) {
                if (result.isSuccess()) {
                    // A null master is checked before getIntro is read, so a successful reply with
                    // no master shows the empty state instead of throwing.
                    if (result.getMaster()==null||TextUtils.isEmpty(result.getMaster().getIntro())) {
                        binding.webView.setVisibility(View.GONE);
                        binding.emptyViewLayout.setVisibility(View.VISIBLE);
                    }else {
                        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
                        binding.webView.setVerticalScrollBarEnabled(true); //垂直显示
                        //取得WebView設定
                        WebSettings webSettings = binding.webView.getSettings();
                        //可使用JavaScript語系
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setSupportZoom(false);//不支援縮放
                        webSettings.setBuiltInZoomControls(true);//設置出現縮放工具

                        webSettings.setDisplayZoomControls(false);//隱藏縮放工具
                        //自適應螢幕
                        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
                        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局

                        // The style block is placed after the intro inside the div. It still
                        // applies to every img and caps its width at the WebView's width.
                        String imgStyle = "<style> img {max-width:100%} </style>";
                        // The intro is inserted unescaped into a fixed page with a UTF-8 meta tag,
                        // a device-width viewport and a 14px grey font. For an intro of
                        // "<p>Hi</p>", the div holds "<p>Hi</p>" followed by imgStyle.
                        String introHtml ="<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/><meta name='viewport'  content=' height = device-height ,  width = device-width' /><title>行业资讯</title></head><body><div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>"+result.getMaster().getIntro()+imgStyle+"</div></body></html>";
                        // A null base URL and explicit text/html with utf-8 make the WebView
                        // render the string as a standalone page.
                        binding.webView.loadDataWithBaseURL(null, introHtml, "text/html", "utf-8", null);

                        // The WebView is not made visible again here, so it relies on its
                        // visibility from the layout.
                        binding.emptyViewLayout.setVisibility(View.GONE);
                    }
                }else {
                    binding.webView.setVisibility(View.GONE);
                    binding.emptyViewLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
        return binding.getRoot();
    }
}

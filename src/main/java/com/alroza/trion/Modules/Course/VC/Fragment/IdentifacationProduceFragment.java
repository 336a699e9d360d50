/*
 * Shows an organization's header and a certification project's description for a project detail
 * that arrives as a JSON string under the "data" argument. initView parses that string with Gson
 * into ProjectDetailBean and fills the organization logo, name and summary. setWebView then builds
 * an HTML page from the cert project's summary and description and loads it into the
 * ScrollWebView. Tapping the organization block opens OrgDetailActivity with that organization's
 * name and id.
 */
package com.alroza.trion.Modules.Course.VC.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Utils.ScrollWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdentifacationProduceFragment extends BaseFragment {
    private static final String TAG = "IdentifacationProduce";
    ScrollWebView webView;

    public void loadData() {

    }

    CircleImageView pic;
    TextView title;
    TextView content;
    String bean = null;
    ProjectDetailBean projectDetailBean;

    RelativeLayout orgLayout;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null parent means the layout_* attributes on the layout file's root
        // element are not applied against any container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_identification_produce, null);
        webView = (ScrollWebView) view.findViewById(R.id.identification_produce_web);
        pic = (CircleImageView) view.findViewById(R.id.produce_img);
        title = (TextView) view.findViewById(R.id.produce_name);
        content = (TextView) view.findViewById(R.id.produce_content);
        orgLayout = (RelativeLayout) view.findViewById(R.id.org_layout);

        // setWebView enables JavaScript again on the same settings object; script must be on for
        // javascript: URLs such as the one in imgReset to run.
        webView.getSettings().setJavaScriptEnabled(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = bundle.getString("data");
            // setWebView and the header lines below read projectDetailBean, so they must stay
            // after this parse.
            projectDetailBean = new Gson().fromJson(bean, ProjectDetailBean.class);
            setWebView();
            // Glide decodes the logo as a bitmap and shows the placeholder image until the load
            // completes.
            Glide.with(getActivity()).load(projectDetailBean.getOrg().getLogoImage()).asBitmap().placeholder(R.mipmap.logo_alter_f5582cce2a).into(pic);
            title.setText(projectDetailBean.getOrg().getName());
            content.setText(projectDetailBean.getOrg().getSummary());

        }

        // The listener reads the bean parsed from the arguments, so the org name and id come from
        // the same JSON as the header.
        orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                intent.putExtra("name", projectDetailBean.getOrg().getName());
                // Concatenating with an empty string turns the numeric id into a String extra,
                // e.g. 42 becomes "42".
                intent.putExtra("orgId", "" + projectDetailBean.getOrg().getId());
                startActivity(intent);
            }
        });

        return view;
    }

    private void imgReset() {

        // Injects a script that caps every img at its container's width and sets its height to
        // auto, so scaled images keep their aspect ratio.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];   "
                + " img.style.maxWidth = '100%';img.style.height='auto';" + "}" + "})()");
    }

    private void setWebView() {

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        //支持js
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // A wide viewport combined with SINGLE_COLUMN layout reflows the content into the screen
        // width instead of needing sideways scrolling.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The style block is appended after the content inside the div; CSS rules apply wherever
        // the block sits, so every image is still capped at 100% width.
        String imgStyle = "<style> img {max-width:100%} </style>";
        String htmStr = "<html>" +
                "<head>" +
                "<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>" +
                "<meta name='viewport'  content=' height = device-height ,  width = device-width' />" +
                "<title></title>" +
                "</head>" +
                "<body style='text-align: justify;'>" +
                "<div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>" +
                projectDetailBean.getCertProject().getSummary() +
                projectDetailBean.getCertProject().getDescription() +
                imgStyle + "</div>" +
                "</body>" +
                "</html>";

        // With a null base URL, relative links and image paths in the summary or description have
        // no server to resolve against.
        webView.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);


    }

}

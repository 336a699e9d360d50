/*
 * Builds and opens the ShareSDK one-key share panel for a single question, and tracks whether a
 * share went through the default platform branch. showShare strips HTML from the question title
 * with Html2Text, keeps at most 30 characters of it in the title field, and installs a content
 * callback that reads that field when a platform is picked. The callback sets shareWeChat for
 * platforms other than Sina Weibo and ShortMessage. onResume reads that flag together with
 * resumeCount to show a success toast. Both constructors register with YKBus, and onDestroy
 * unregisters.
 */
package com.alroza.trion.Modules.Teacher.Control;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.MasterQuestionDetailBinding;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.trion.databinding.MasterQuestionBinding;

import java.util.HashMap;

public class MasterQuestionDetailControl extends BaseControl {
    /**
     * Only one of binding and questionBinding is non-null, depending on which constructor built
     * the control.
     */
    MasterQuestionDetailBinding binding;
    LayoutInflater inflater;
    MasterQuestionDetailBean.QuestionBean mBean;
    /**
     * Plain-text title written by showShare and read later by the share content callback, so the
     * callback uses the title from the latest showShare call.
     */
    String title = "";

    /**
     * Counts onResume calls since construction or since the last success toast; it is reset only
     * when that toast is shown.
     */
    int resumeCount = 0;
    /**
     * Set by the share callback's default branch and cleared by onResume after it shows the toast.
     */
    boolean shareWeChat = false;
    MasterQuestionBinding questionBinding;

    /**
     * Constructor for the MasterQuestionDetailBinding layout. Only binding is set here; questionBinding
     * stays null.
     */
    public MasterQuestionDetailControl(Context context, MasterQuestionDetailBinding binding, MasterQuestionDetailBean.QuestionBean bean) {
        // This registration is undone in onDestroy, so each control must reach onDestroy to leave
        // the bus.
        YKBus.getInstance().register(this);
        this.mContext = context;
        this.binding = binding;
        inflater = LayoutInflater.from(mContext);
        this.mBean = bean;

    }

    /**
     * Constructor for the MasterQuestionBinding layout. Only questionBinding is set here; binding stays
     * null.
     */
    public MasterQuestionDetailControl(Context context, MasterQuestionBinding binding, MasterQuestionDetailBean.QuestionBean bean) {
        YKBus.getInstance().register(this);
        this.mContext = context;
        this.questionBinding = binding;
        inflater = LayoutInflater.from(mContext);
        this.mBean = bean;

    }

    @Override
    public void onShareListen(View v) {
        super.onShareListen(v);
        // Opens the share panel for mBean with a null platform and content editing off.
        showShare(mContext, null, false);
    }


    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题最多取30个字符
        if (Html2Text(mBean.getTitle()).length() > 30) {
            // Example: a title that is 45 characters long after stripping keeps only characters 0
            // to 29.
            title = Html2Text(mBean.getTitle()).substring(0, 30);
        } else {
            title = Html2Text(mBean.getTitle());
        }


        oks.setTitle(title);

        // Question page link: NetConfig.shareURL, then /question/detail?questionId= and the id;
        // each branch below rebuilds the same link.
        oks.setTitleUrl(NetConfig.shareURL + "/question/detail?questionId=" + mBean.getId());
        // site是分享此内容的网站名称
        oks.setSite("示例平台");

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(SinaWeibo.NAME)) {

                    // Weibo gets the link inside the text itself, after the title and the site
                    // mention and tag.
                    paramsToShare.setText(title + "（分享自@示例平台）#示例平台# " + NetConfig.shareURL + "/question/detail?questionId=" + mBean.getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);


                } else if (platform.getName().equals("ShortMessage")) {
                    // The title and link are joined with no separator, so the link starts right
                    // after the title's last character.
                    paramsToShare.setText(title + NetConfig.shareURL + "/question/detail?questionId=" + mBean.getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else {
                    // Every other platform lands here, and it sets the flag that onResume turns
                    // into a success toast.
                    shareWeChat = true;
                    paramsToShare.setText(title);
                    paramsToShare.setUrl(NetConfig.shareURL + "/question/detail?questionId=" + mBean.getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // All three branches share this logo image and site URL.
                paramsToShare.setImageUrl(NetConfig.shareURL + "/media/logo-96x96-dark.jpg");
                paramsToShare.setSiteUrl(NetConfig.shareURL);
            }
        });

        // 分享结果回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareLogin", "onComplete ----> " + " 分享成功");
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                platform.getName();

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();

                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getStackTrace()
                        .toString());
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
                Log.d("ShareLogin", "onCancel ----> " + " 分享取消");

            }

        });
        // 启动分享GUI
        oks.show(context);

    }

    /**
     * Every resume from the third one after the count was last reset is checked. The toast shows
     * there only if a share went through the default branch.
     */
    public void onResume() {

        resumeCount++;
        Log.e("onResume", "a:" + resumeCount);
        // Trace: while shareWeChat is false the count keeps rising past 3 and each later resume
        // checks again; once a share sets the flag, the next resume with the count at 3 or more
        // shows the toast and resets both.
        if (resumeCount >= 3) {

            if (shareWeChat) {
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();

                resumeCount = 0;
                shareWeChat = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call made in either constructor.
        YKBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Removes script and style blocks with their contents, then all remaining tags, then named
     * entities. On null input the matcher throws, the catch prints the error and the empty string
     * is returned.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; // 含html标签的字符串
        String textStr = "";
        java.util.regex.Pattern p_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Pattern p_special;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
            String regEx_special = "\\&[a-zA-Z]{1,10};"; // 定义特殊字符的正则表达式

            // Script and style blocks go first because stripping tags first would keep their inner
            // text: '<b>Hi</b><script>x()</script>' would become 'Hix()' instead of 'Hi'.
            p_script = java.util.regex.Pattern.compile(regEx_script, java.util.regex.Pattern.CASE_INSENSITIVE);
            htmlStr = p_script.matcher(htmlStr).replaceAll("");

            p_style = java.util.regex.Pattern.compile(regEx_style, java.util.regex.Pattern.CASE_INSENSITIVE);
            htmlStr = p_style.matcher(htmlStr).replaceAll("");

            p_html = java.util.regex.Pattern.compile(regEx_html, java.util.regex.Pattern.CASE_INSENSITIVE);
            htmlStr = p_html.matcher(htmlStr).replaceAll("");

            // Entities are deleted, not decoded. For example, "a&amp;b" becomes "ab". Numeric
            // entities such as "&#39;" do not match [a-zA-Z] and stay in the text.
            p_special = java.util.regex.Pattern.compile(regEx_special, java.util.regex.Pattern.CASE_INSENSITIVE);
            htmlStr = p_special.matcher(htmlStr).replaceAll("");


            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;// 返回文本字符串
    }


}

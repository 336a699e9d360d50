/*
 * Shares one news item and shows a rough success notice afterwards. showShare, reached from
 * onShareListen, builds a OnekeyShare dialog. Its title is the item's title, stripped of HTML by
 * Html2Text and cut to 30 characters, and its link is NetConfig.shareURL plus
 * "/professional/news/" plus the item id. The per-platform callback fills in the text and link
 * differently and sets shareWeChat for every platform other than Sina Weibo and ShortMessage. The
 * activity forwards each onResume here, and resumeCount together with shareWeChat decides when the
 * success toast shows.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.NewsDetailActivityBinding;
import com.alroza.trion.Shell.HomePage.Model.NewsDetailOBean;

import java.util.regex.Pattern;

public class NewsDetailControl extends BaseControl {
    NewsDetailActivityBinding binding;
    NewsDetailOBean.NewsBean mBean;
    /**
     * Holds the trimmed title built in showShare. The share callback reads it later, so it must be
     * set before the dialog opens.
     */
    String title = "";

    public NewsDetailControl(Context context, NewsDetailActivityBinding binding, NewsDetailOBean.NewsBean bean) {
        mContext = context;
        this.binding = binding;
        mBean = bean;
    }

    /**
     * 分享
     */
    @Override
    public void onShareListen(View view) {
        super.onShareListen(view);
        // No platform is passed and content editing is off, so the user picks a platform in the
        // dialog.
        showShare(mContext, null, false);
    }

    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        // The resumes are counted from the start of this share.
        resumeCount = 0;
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Example: a 45-character plain title becomes its first 30 characters, and a 12-character
        // one is used whole. A title that Html2Text fails on becomes empty.
        if (Html2Text(mBean.getTitle()).length() > 30) {
            title = Html2Text(mBean.getTitle()).substring(0, 30);
        } else {
            title = Html2Text(mBean.getTitle());
        }
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(NetConfig.shareURL + "/professional/news/" + mBean.getId());
        oks.setSite("聚匠云");
        //分享内容截取
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Weibo and SMS carry the link inside the text. SMS joins title and link with no
                // separator, so a title "News" is followed directly by the URL.
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    paramsToShare.setText(title + "（分享自@聚匠云）#聚匠云# " + NetConfig.shareURL + "/professional/news/" + mBean.getId());

                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else if (platform.getName().equals("ShortMessage")) {
                    paramsToShare.setText(title + NetConfig.shareURL + "/professional/news/" + mBean.getId());

                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                } else {
                    // Every other platform takes this branch and arms the resume-based success
                    // toast; here the link goes in setUrl instead of the text.
                    shareWeChat = true;
                    paramsToShare.setText(title);
                    paramsToShare.setUrl(NetConfig.shareURL + "/professional/news/" + mBean.getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // Applied after the branch, so every platform gets the same logo image and site
                // link.
                paramsToShare.setImageUrl(NetConfig.shareURL + "/media/logo-96x96-dark.jpg");
                paramsToShare.setSiteUrl(NetConfig.shareURL);
            }
        });
        // 启动分享GUI
        oks.show(context);

    }

    /**
     * Set only in the last branch of the share callback, and cleared by onResume once the toast
     * shows.
     */
    boolean shareWeChat = false;
    int resumeCount = 0;

    /**
     * Counts every resume since the last share started. The toast shows only when the count is at
     * least 3 while shareWeChat is set, and then both are reset.
     */
    public void onResume() {
        resumeCount++;
        Log.e("onResume", "a:" + resumeCount);
        // If shareWeChat stays false, the count keeps growing across resumes until the next
        // showShare resets it.
        if (resumeCount >= 3 && shareWeChat) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            resumeCount = 0;
            shareWeChat = false;
        }
    }

    /**
     * Strips HTML to plain text in four passes over the same string: script blocks, style blocks,
     * any remaining tag, then named entities. Script and style blocks go first so that their inner
     * code is dropped along with the tags; the generic tag pass alone would leave that code as
     * text. Example: "<p>A&nbsp;B</p><script>x()</script>" loses the script block, then the p
     * tags, giving "A&nbsp;B", then the entity, giving "AB". Any exception is printed, and the
     * method then returns the empty string.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; // 含html标签的字符串
        String textStr = "";
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;

        java.util.regex.Pattern p_special;
        java.util.regex.Matcher m_special;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script> }
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style> }
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
            String regEx_special = "\\&[a-zA-Z]{1,10};"; // 定义HTML特殊字符的正则表达式


            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); // 过滤html标签

            // Named entities such as "&amp;" are dropped, not decoded. Numeric ones such as
            // "&#39;" do not match and stay in the text.
            p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll(""); // 过滤特殊标签

            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr;// 返回文本字符串
    }
}

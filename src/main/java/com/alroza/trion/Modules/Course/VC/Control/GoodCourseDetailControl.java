/*
 * Builds a share sheet for one course spec and shows a "分享成功" toast after the user comes back from
 * a share. The constructor registers with YKBus and stores the spec bean, and onDestroy
 * unregisters. onShareListen calls showShare, which strips HTML from the spec name and summary,
 * truncates them, and hands them to a per-platform callback. For any platform other than Sina
 * Weibo and ShortMessage, that callback sets a flag and zeroes a resume counter. onResume then
 * shows the toast on the third resume after that.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.GoodCourseDetailActivityBinding;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;

import java.util.regex.Pattern;

/**
 * Describe:课程详情逻辑
 */

public class GoodCourseDetailControl extends BaseControl {

    GoodCourseDetailActivityBinding binding;
    LayoutInflater inflater;
    SpecNewBean mBean;
    /**
     * Written by showShare and read later by the share callback, so the callback always sees the
     * values from the most recent showShare call.
     */
    String title = "", summary = "";
    /**
     * Counts onResume calls since the last reset; the share callback or a completed toast sets it
     * back to 0.
     */
    int resumeCount = 0;
    boolean shareWeChat = false;

    /**
     * Registration with YKBus happens at construction and is undone only in onDestroy; specNewBean
     * and its spec must be non-null before showShare runs.
     */
    public GoodCourseDetailControl(Context context, GoodCourseDetailActivityBinding binding, SpecNewBean specNewBean) {

        YKBus.getInstance().register(this);
        this.mContext = context;
        this.binding = binding;
        inflater = LayoutInflater.from(mContext);
        this.mBean = specNewBean;
    }

    // 分享
    @Override
    public void onShareListen(View v) {
        super.onShareListen(v);
        showShare(mContext, null, false);
    }

    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        //核心组件
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // Names longer than 28 characters keep their first 28 plus "……". A 30-character name
        // becomes 28 characters plus the ellipsis; a 28-character name is kept whole. A null name
        // comes back from Html2Text as "", giving an empty title.
        if (Html2Text(mBean.getSpec().getName()).length() > 28) {
            title = Html2Text(mBean.getSpec().getName()).substring(0, 28) + "……";
        } else {
            title = Html2Text(mBean.getSpec().getName());
        }
        // Same rule with a limit of 38: a 40-character summary becomes its first 38 characters
        // plus "……".
        if (Html2Text(mBean.getSpec().getSummary()).length() > 38) {
            summary = Html2Text(mBean.getSpec().getSummary()).substring(0, 38) + "……";
        } else {
            summary = Html2Text(mBean.getSpec().getSummary());
        }
        //title标题
        oks.setTitle(title);
        //text是分享文本
        oks.setText(summary);

        //标题链接
        oks.setTitleUrl(NetConfig.shareURL + "/spec/" + mBean.getSpec().getId());
        //site 是 分享此内容的网站名称
        oks.setSite("示例平台");

        // Runs after oks.show, once the user picks a platform, and reads the title and summary
        // fields rather than locals.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                platform.getName();
                if (platform.getName().equals(SinaWeibo.NAME)) {

                    // Weibo gets title, summary, a mention tag and the spec link all packed into
                    // the text, one item per line for the first two.
                    paramsToShare.setText(title + "\n" + summary + "\n（分享自@示例平台）#示例平台# " + NetConfig.shareURL + "/spec/" + mBean.getSpec().getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                } else if (platform.getName().equals("ShortMessage")) { // 短信
                    // SMS text is title, summary and link on three lines, with no separate URL
                    // set.
                    paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.shareURL + "/spec/" + mBean.getSpec().getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                } else {
                    // Every platform other than Weibo and SMS lands here and sets the flag that
                    // onResume checks, and restarts the resume count.
                    shareWeChat = true;
                    resumeCount = 0;
                    // These platforms get only the summary as text, with the link passed
                    // separately through setUrl.
                    paramsToShare.setText(summary);
                    paramsToShare.setUrl(NetConfig.shareURL + "/spec/" + mBean.getSpec().getId());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

                // The logo image and site URL are applied after the branch, so every platform
                // receives them.
                paramsToShare.setImageUrl(NetConfig.shareURL + "/media/logo-96x96-dark.jpg");//此图片是固定图片
                paramsToShare.setSiteUrl(NetConfig.shareURL);

            }
        });

        // 启动分享GUI
        oks.show(context);
    }


    @Override
    public void onDestroy() {

        YKBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Not an override, so the owning screen must call it from its own onResume. Example: after
     * choosing a non-Weibo, non-SMS platform the count is 0, and the toast fires on the third
     * resume. If the flag is false when the count reaches 3, the count keeps rising past 3. No
     * toast can follow until the callback zeroes it again.
     */
    public void onResume() {
        resumeCount++;
        Log.e("onResume", "a:" + resumeCount);
        // Here the counter and the flag are reset only when both conditions hold.
        if (resumeCount == 3) {
            if (shareWeChat) {
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                resumeCount = 0;
                shareWeChat = false;
            }
        }
    }


    /**
     * 去掉html格式
     *
     * @param inputString
     * @return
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
            // [\s\S]*? matches lazily across line breaks, and the flag makes it case-insensitive,
            // so "<SCRIPT>a\nb</script>" is removed whole.
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
            // Removes anything from "<" to the next ">", so "a < b > c" becomes "a  c". A "<" with
            // no later ">" stays in the text.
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

            // Named entities of 1 to 10 letters are deleted, not decoded, so "a&nbsp;b" becomes
            // "ab". Numeric forms such as "&#39;" are left in place.
            p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll(""); // 过滤特殊标签

            // Assigned only if every pass succeeds. On any exception, such as a null input
            // reaching Pattern.matcher, the method returns "".
            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr;// 返回文本字符串
    }

}

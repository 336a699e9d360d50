/*
 * Builds and shows a ShareSDK one-key share panel for a fixed promotion page, and reports whether
 * sharing succeeded. showShare sets default title, text and link on the panel, and a customize
 * callback rewrites them for whichever platform is picked. The callback's final branch sets the
 * shared shareWeChat flag. onResume reads that flag together with resumeCount, so it can show a
 * success toast for that route. The order is: showShare, then the user picks a platform, then the
 * activity resumes.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alroza.trion.ActivityH5Binding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Network.NetConfig;

import java.util.HashMap;

public class ActivityH5Control extends BaseControl {
    private Context mContext;
    private ActivityH5Binding binding;
    String title = "";
    String summary = "";
    boolean shareWeChat = false;
    int resumeCount = 0;

    public ActivityH5Control(Context mContext, ActivityH5Binding binding){
        this.mContext = mContext;
        this.binding = binding;

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {

    }


    @Override
    public void fininsh(View view) {
        super.fininsh(view);
    }

    @Override
    public void onShareListen(View view) {
        super.onShareListen(view);
        showShare(mContext, null, false);
    }

    /**
     * The two fields title and summary are written here and read later by the customize callback.
     * That callback runs only after the user picks a platform.
     */
    public void showShare(final Context context, String platformToShare, boolean showContentEdit) {
        final OnekeyShare oks = new OnekeyShare();

//关闭sso授权
        oks.disableSSOWhenAuthorize();
        title = "助力机械设计能力提升，快来抢80元限量优惠券！";
        summary = "AutoCAD、SolidWorks、UG等必备软件教程等你学！";
        oks.setTitle(title);
        // Every branch of the customize callback below reuses this same link, activityURL plus
        // "pro/4?type=mobile".
        oks.setTitleUrl(NetConfig.activityURL+"pro/4?type=mobile");
        oks.setText(summary);
        oks.setSite("示例平台");

        // Runs once for the chosen platform, just before sending. Whatever it sets on shareParams
        // replaces the defaults set on oks above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                Log.e("MOOCSHARE", platform.getName());
                // Sina Weibo gets a single text block: the title, the summary, an attribution and
                // hashtag line, and then the link. The link goes into the text because no separate
                // URL is set in this branch.
                if (platform.getName().equals(SinaWeibo.NAME)) {
                    shareParams.setText(title + "\n" + summary + "\n（分享自@示例平台）#示例平台# " + NetConfig.activityURL+"pro/4?type=mobile");
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                } else if (platform.getName().equals("ShortMessage")) {
                    shareParams.setText(title + "\n" + summary + "\n" + NetConfig.activityURL+"pro/4?type=mobile");
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                } else {
                    // Every platform other than the two above lands here. This branch sets
                    // shareWeChat so that onResume can later report the share. Only the summary is
                    // sent as text, and the link goes through setUrl.
                    shareWeChat = true;
                    shareParams.setText(summary);
                    shareParams.setUrl(NetConfig.activityURL+"pro/4?type=mobile");
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }
                // All branches share the same image and site URL.
                shareParams.setImageUrl("https://static.example/cdn/pc-res/once/promotion4/wechat_share_icon.png");
                shareParams.setSiteUrl(NetConfig.activityURL);
            }
        });

        oks.setSiteUrl(NetConfig.activityURL);
        // Reports the SDK's completion, error or cancel result to the user as a short toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("ShareLogin", "onComplete ----> " + " 分享成功");
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                platform.getName();
            }

            @Override
            public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                Log.e("ShareLogin", "onError ----> " + " 失败" + throwable.getStackTrace().toString());
                Log.e("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
                Log.e("ShareLogin", "onCancel ----> " + " 分享取消");
            }
        });

        oks.show(context);
    }

    /**
     * Counts every resume, whether or not a share happened. The toast appears only when the count
     * is exactly 3 and shareWeChat is set. Example: pick a platform in the final branch, then
     * resume three times, and the toast shows on the third resume. The count and the flag are
     * reset only together, at the moment the toast is shown.
     */
    public void onResume() {
        //微信分享后第三次恢复时提示分享成功
        resumeCount ++;
        if ( resumeCount == 3 && shareWeChat) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            resumeCount = 0;
            shareWeChat = false;
        }
    }
}

/*
 * Shows an invite screen and, when the invite action fires, opens a ready-made share panel.
 * initView binds the layout with data binding, sets the title and attaches a control whose fininsh
 * only defers to BaseControl. showShare fills every share field from fixed text and from paths
 * under NetConfig.shareURL, then shows the panel.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.InviteActivityBinding;
import com.alroza.trion.R;

public class InviteActivity extends BaseActivity {

    InviteActivityBinding binding;
    String path;


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invite);
        binding.setTitle(new TitleBean("邀请好友"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
    }

    /**
     * Opens the share panel with this activity as the context.
     */
    public void inviteClickListen(View view){

        showShare(this, null, false);
    }

    /**
     * 显示分享面板
     */
    public static void showShare(Context context, String
            platformToShare, boolean showContentEdit) {
        // A new OnekeyShare is built on each call, so no settings carry over from an earlier
        // share.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("邀请加入聚匠云");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(NetConfig.shareURL+"/shareapp");
        // text是分享文本
        oks.setText("点击我的连接，加入聚匠云，开启智能制造之旅！");
        // The logo image and every link below are built from NetConfig.shareURL, so changing that
        // one base moves all share targets together.
        oks.setImageUrl(NetConfig.shareURL+"/media/logo-96x96-dark.jpg");
        oks.setUrl(NetConfig.shareURL+"/shareapp");
        // site是分享此内容的网站名称
        oks.setSite("聚匠云");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(NetConfig.shareURL+"/shareapp");

        // 启动分享GUI
        oks.show(context);
    }
}

/*
 * Builds the profile screen for a signed-out user: it inflates a data-bound layout, sends taps on
 * its rows to the matching activities, and drives a toggle for playback and caching over carrier
 * networks. Row taps reach the fragment's own onClick, which is set on the binding, while the
 * toggle has a separate listener. The toggle keeps its on/off state in the view's tag and copies
 * each change into Config.settingBean, then saves that bean as JSON under the "setting" key of
 * Config.settingCache. Turning it on needs a confirmation in a dialog; turning it off happens at
 * once.
 */
package com.alroza.trion.Modules.Profile.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.VC.Activity.CacheActivity;
import com.alroza.trion.Common.DownLoad.VC.Fragment.MeDownLoadActivity;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.MeNoLoginFragmentBinding;
import com.alroza.trion.Modules.Profile.VC.Activity.AboutActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FeedBackActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;

public class MeNoLoginFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Set in initView and read by every listener here, so clicks can only be handled once initView
     * has run.
     */
    MeNoLoginFragmentBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_no_login,container,false);
        // The layout routes its row clicks to this fragment's onClick and the toggle's clicks to
        // toggleButtonOnClickListen.
        binding.setItemClickListen(this);
        binding.setTabClickListen(toggleButtonOnClickListen);
        binding.doLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),DefaultActivity.class);
                intent.putExtra("isFrom", true);
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's fields; a view that matches none of
        // them does nothing.
        if (view == binding.cacheLayout) {
            Intent intent = new Intent(getContext(), CacheActivity.class);
            startActivity(intent);
        } else if (view == binding.aboutLayout) {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        } else if (view == binding.feedBackLayout) {
            Intent intent = new Intent(getContext(), FeedBackActivity.class);
            startActivity(intent);
        } else if (view == binding.docLayout) {
            // The doc and free rows open the same web-view activity and differ only in their title
            // and url extras.
            Intent intent = new Intent(getContext(), WebViewUrlActivity.class);
            intent.putExtra("title","用户服务协议");
            intent.putExtra("url","http://www.app.example/mobile-policy");
            startActivity(intent);
        } else if(view == binding.freeLayout){
            Intent intent = new Intent(getContext(), WebViewUrlActivity.class);
            intent.putExtra("title","免责声明");
            intent.putExtra("url","http://www.app.example/mobile-copyright");
            startActivity(intent);
        } else if (view == binding.courseCacheLayout) {
            Intent intent = new Intent(getContext(), MeDownLoadActivity.class);
            startActivity(intent);
        }
    }

    public View.OnClickListener toggleButtonOnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            boolean isTag;

            // A tag that was never set counts as off, so the first tap on the toggle always takes
            // the confirmation path.
            if (v.getTag() == null){
                isTag = false;
            }else {
                // The cast expects a Boolean tag, which is what this listener's own setTag calls
                // store.
                isTag = (boolean)v.getTag() ;
            }


            // Switching from on to off happens at once, with no prompt.
            if (isTag){
                v.setTag(false);
                binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
                Config.settingBean.setOpenWifi(false);
                // The whole bean is serialized each time, so the cached JSON holds every setting,
                // not only this flag.
                Config.settingCache.put("setting", new Gson().toJson(Config.settingBean));
            }else {
                // This branch is reached only when isTag is false, so changeState is false and
                // confirming takes the first branch and switches the toggle on. The state changes
                // only inside makeSure, so closing the dialog without confirming leaves the tag,
                // the image and the setting as they were.
                boolean changeState = isTag;
                PublicTwoDialog dialog = new PublicTwoDialog(v.getContext(), "温馨提示：运营商网络播放/缓存可能会导致超额流量，确认开启？",
                        new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                if (!changeState) {
                                    v.setTag(true);
                                    binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_open);
                                    Config.settingBean.setOpenWifi(true);
                                } else {
                                    v.setTag(false);
                                    binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
                                    Config.settingBean.setOpenWifi(false);
                                }
                                // Saved after either branch, so the cache matches the in-memory
                                // bean once the user confirms.
                                Config.settingCache.put("setting", new Gson().toJson(Config.settingBean));
                            }
                        });
                dialog.show();
            }
        }
    };
}

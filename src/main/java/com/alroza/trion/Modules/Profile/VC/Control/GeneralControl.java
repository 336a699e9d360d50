/*
 * Handles two settings controls: a clear-cache row and a switch for playing or downloading over
 * carrier networks. The switch keeps its state in the view's Boolean tag. It copies that state
 * into Config.settingBean and saves the bean as JSON under "setting" in Config.settingCache.
 * Turning the switch off takes effect at once, while turning it on first asks for confirmation in
 * a PublicTwoDialog.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.view.View;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.GeneralBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;

public class GeneralControl extends BaseControl {
    GeneralBinding binding;

    public GeneralControl(GeneralBinding binding) {
        this.binding = binding;
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Empties Config.appCache and sets the label to 0.00M directly instead of measuring
            // the cache again.
            if (view == binding.clearCacheLayout) {//清理缓存
                Config.appCache.clear();
                binding.cacheText.setText("0.00M");
            }
        }
    };

    /**
     * 是否开启
     */
    public View.OnClickListener toggleButtonOnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // The tag must already hold a Boolean; a null tag throws here on unboxing.
            final boolean isTag = (boolean) view.getTag();
            if (isTag) {
                view.setTag(false);
                binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
                Config.settingBean.setOpenWifi(false);
                Config.settingCache.put("setting", new Gson().toJson(Config.settingBean));
            } else {
                PublicTwoDialog dialog = new PublicTwoDialog(view.getContext(), "运营商网络播放/下载视频会导致超额流量，确认开启？", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        // isTag is always false when this dialog is built, so confirming takes the
                        // enabling branch.
                        if (!isTag) {
                            view.setTag(true);
                            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_open);
                            Config.settingBean.setOpenWifi(true);
                        } else {
                            view.setTag(false);
                            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
                            Config.settingBean.setOpenWifi(false);
                        }
                        // The bean is saved after either branch, so the stored JSON matches the
                        // button.
                        Config.settingCache.put("setting", new Gson().toJson(Config.settingBean));
                    }
                });
                dialog.show();
            }
        }
    };

    /**
     * Adds nothing to the base onStart.
     */
    @Override
    public void onStart() {
        super.onStart();


    }


}

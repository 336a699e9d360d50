/*
 * Shows the general settings screen, leaving its behaviour to GeneralControl and seeding the wifi
 * toggle from Config.settingBean. initView stores the saved on/off state in the toggle's tag and
 * picks the matching open or closed background, and each onResume calls control.onStart.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.GeneralBinding;
import com.alroza.trion.Modules.Profile.VC.Control.GeneralControl;
import com.alroza.trion.R;

public class GeneralActivity extends BaseActivity {
    GeneralControl control;
    @Override
    public void initView() {
        GeneralBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_general);

        binding.setTitleBean(new TitleBean("通用"));
        control = new GeneralControl(binding);
        binding.setControl(control);
        binding.toggleButton.setTag(Config.settingBean.isOpenWifi());//将开关的状态保存在Tag中
            //本地设置开关状态
        if (Config.settingBean.isOpenWifi()){
            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_open);
        }else{
            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // control is created in initView and stays null until that has run.
        control.onStart();
    }
}

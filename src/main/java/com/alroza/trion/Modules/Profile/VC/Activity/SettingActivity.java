/*
 * Binds the settings layout to a SettingControl and a "设置" title bar, and ties the control's
 * clean-up to this activity's destruction.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.SettingControl;
import com.alroza.trion.R;
import com.alroza.trion.SettingBinding;

public class SettingActivity extends BaseActivity {

    SettingBinding binding;
    /**
     * Held as a field so onDestroy can reach the same instance that initView created.
     */
    SettingControl control;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        control = new SettingControl(this, binding);
        binding.setControl(control);
        TitleBean titleBean = new TitleBean("设置");
        binding.setTitleBean(titleBean);
    }

    /**
     * The control registers on YKBus when it is built; this ends that with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        control.onDestroy();
    }
}

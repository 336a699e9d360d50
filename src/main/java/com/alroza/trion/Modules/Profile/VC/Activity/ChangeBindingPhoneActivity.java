/*
 * Opens the screen for changing the bound phone number. It sets up a data-bound layout and hands
 * the binding and the activity to a control object that handles the screen's actions.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.ChangeBindingPhoneBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl;
import com.alroza.trion.R;

public class ChangeBindingPhoneActivity extends BaseActivity {
    /**
     * Built once when the activity object is created, so it shows Config.PHONE as it was then.
     */
    String text = "当前绑定手机号："+Config.PHONE;
    ChangeBingdingPhoneControl control;
    @Override
    public void initView() {
        ChangeBindingPhoneBinding binding =  DataBindingUtil.setContentView(this,R.layout.activity_change_binding_phone);
        TitleBean title = new TitleBean("绑定手机");
        binding.setTitleBean(title);
        binding.setText(text);
        // The control receives the binding and this activity. It is set on the binding after the
        // title and text, so layout expressions can reach it.
        control = new ChangeBingdingPhoneControl(binding,this);
        binding.setControl(control);
    }
}

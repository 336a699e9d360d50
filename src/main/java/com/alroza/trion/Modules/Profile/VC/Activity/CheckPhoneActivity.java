/*
 * Opens the screen that verifies the current phone number. Its prompt text ends with Config.PHONE,
 * and a control bound into the layout handles the screen's actions.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.CheckPhoneBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.CheckPhoneControl;
import com.alroza.trion.R;

public class CheckPhoneActivity extends BaseActivity {
    /**
     * The literal contains a line break, and the number is read when the activity object is built.
     */
    String text = "更换手机号后，下次登录可使用新机号登录。当\n前手机号："+ Config.PHONE;
    CheckPhoneControl control;
    @Override
    public void initView() {
        CheckPhoneBinding binding =  DataBindingUtil.setContentView(this,R.layout.activity_check_phone);
        TitleBean title = new TitleBean("验证手机号");
        binding.setTitleBean(title);
        binding.setText(text);
        // The control is built after the text is set and then placed on the binding so the layout
        // can call it.
        control = new CheckPhoneControl(binding,this);
        binding.setControl(control);
    }
}

/*
 * Shows the verification-code step for a phone number. It reads the "phone" extra, builds the
 * layout and title, and hands the binding, this activity and the phone to BindPhoneControl. That
 * control is then bound as the layout's control, and the phone is bound for display.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.BindPhoneBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.BindPhoneControl;
import com.alroza.trion.R;

/**
 * desk:Binding the cell phone
 */
public class BindPhoneActivity extends BaseActivity {
    BindPhoneBinding binding;
    BindPhoneControl control;

    @Override
    public void initView() {
        // A missing extra gives null, which goes to both the control and the binding.
        String phone=getIntent().getStringExtra("phone");
        binding= DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        binding.setTitleBean(new TitleBean("填写验证码"));
        control=new BindPhoneControl(binding,this,phone);
        binding.setControl(control);
        binding.setPhone(phone);
    }

}

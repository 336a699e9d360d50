/*
 * Binds the change-password layout and hands the "oldPwd" extra, which is null when absent, to
 * SetPwdControl together with the binding and this activity. The control carries the screen's
 * behaviour.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.SetPwdControl;
import com.alroza.trion.R;
import com.alroza.trion.SetPwdBinding;

/**
 *
 *修改密码
 */

public class SetNewPwdActivity extends BaseActivity {
    SetPwdBinding binding;
    @Override
    public void initView() {
        String oldPwd = getIntent().getStringExtra("oldPwd");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_new_pwd);
        binding.setTitleBean(new TitleBean("修改密码"));
        SetPwdControl control = new SetPwdControl(binding,SetNewPwdActivity.this,oldPwd);
        binding.setControl(control);
    }
}

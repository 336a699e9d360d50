/*
 * Opens the screen that checks the old password before a change. It inflates a data-bound layout,
 * sets its title and passes the binding to a control that the layout calls.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.CheckOldPwdBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.CheckOldPwdControl;
import com.alroza.trion.R;

public class CheckOldPasswordActivity extends BaseActivity {

    CheckOldPwdControl control;
    /**
     * Kept as a field so later code in this activity can reach the bound views after initView.
     */
    CheckOldPwdBinding binding;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_check_old_pwd);
        TitleBean bean = new TitleBean("修改密码");
        binding.setTitleBean(bean);
        control = new CheckOldPwdControl(binding,this);
        binding.setControl(control);
    }
}

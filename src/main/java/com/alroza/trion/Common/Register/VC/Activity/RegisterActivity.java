/*
 * Last registration screen. initView reads the verify code and the optional third-party fields
 * (type, userId, nickName, avatar) from the launching intent and inflates the layout with data
 * binding. It then passes these values, with a fresh RegisterEditBean, to a RegisterControl that
 * is bound to the layout and handles the register button. onDestroy forwards to that control.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Common.Register.Model.RegisterEditBean;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.R;
import com.alroza.trion.RegisterBinding;

public class RegisterActivity extends BaseActivity {

    private RegisterBinding binding;
    private RegisterControl control;
    private String verifyCode;
    String avatar;
    String nickName;
    private String type;
    private String userId;


    @Override
    public void initView() {

        type = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        verifyCode = getIntent().getStringExtra("verifyCode");

        RegisterEditBean bean=new RegisterEditBean();
        // When the intent has no "type" extra, type stays null, and RegisterControl then uses the
        // plain phone registration instead of the third-party one.
        control = new RegisterControl(this, binding, bean, verifyCode,type,userId, nickName, avatar);
        binding.setRegisterBean(bean);
        binding.setRegisterControl(control);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // control is created only in initView, which therefore must have run before the activity
        // is destroyed.
        control.onDestroy();
    }
}

/*
 * Hosts the two steps of password recovery in one container: entering the verification code, then
 * setting a new password. Both fragments are built once in initView from the same "phone"/"tag"
 * bundle and swapped with replace. isSetNewpassword records which step is visible, so the
 * title-bar back action returns from the password step to the code step instead of closing the
 * screen. gotoNewPassword and gotoCheckVerifyCode switch steps and also retitle the bar, whereas
 * setFragment only switches the fragment and the flag.
 */
package com.alroza.trion.Common.ForgetPwd.VC.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alroza.trion.ForgetPasswordBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment;
import com.alroza.trion.Modules.Profile.VC.Fragment.SetNewPasswordFragment;
import com.alroza.trion.R;

public class ForgetPasswordActivity extends BaseActivity {
    private ForgetPasswordBinding binding;
    public static String newToken = null;

    private CheckVerifyCodeFragment checkFragment;
    private SetNewPasswordFragment setNewPasswordFragment;
    /**
     * False while the code step is shown; read by the title-bar back handler.
     */
    private boolean isSetNewpassword = false;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpassword);
        // True for the activation flow started from CheckPhoneActivity. Here it only picks the
        // initial title, and it is passed on to both fragments.
        boolean tag = getIntent().getBooleanExtra("tag", false);
        TitleBean titleBean;
        if (tag) {
            titleBean = new TitleBean("输入验证码");
        }else {
            titleBean = new TitleBean("忘记密码");
        }
        BaseControl control = new BaseControl() {
            @Override
            public void fininsh(View v) {
                // On the password step, back reattaches the code fragment rather than finishing.
                if (isSetNewpassword) {
                    gotoCheckVerifyCode();
                } else {
                    super.fininsh(v);
                }
            }
        };

        binding.setTitleBean(titleBean);
        binding.setControl(control);

        String phone = getIntent().getStringExtra("phone");
        // One Bundle instance is given to both fragments, so they read the same phone and flag.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putBoolean("tag", tag);
        // Both fragments are created once, so the goto methods reattach these same instances
        // instead of making new ones.
        checkFragment=new CheckVerifyCodeFragment();
        checkFragment.setArguments(bundle);
        setNewPasswordFragment=new SetNewPasswordFragment();
        setNewPasswordFragment.setArguments(bundle);
        setFragment(checkFragment);
    }

    public void setFragment(Fragment fragment) {
        // Fragments of any other type leave the flag unchanged.
        if (fragment instanceof SetNewPasswordFragment) {
            isSetNewpassword=true;
        }else if (fragment instanceof CheckVerifyCodeFragment) {
            isSetNewpassword=false;
        }
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        // Committed without addToBackStack, so the system back key does not step between
        // fragments. Only the title-bar handler does that.
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    public void gotoNewPassword() {
        isSetNewpassword=true;
        TitleBean titleBean = new TitleBean("设置登录密码");
        binding.setTitleBean(titleBean);
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, setNewPasswordFragment);
        transaction.commit();
    }

    public void gotoCheckVerifyCode() {
        isSetNewpassword=false;
        TitleBean titleBean = new TitleBean("输入验证码");
        binding.setTitleBean(titleBean);
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, checkFragment);
        transaction.commit();
    }

}

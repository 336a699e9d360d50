/*
 * Drives one screen that serves both password recovery and account activation; the boolean "tag"
 * extra read in initView picks the mode. initView sets the title and phone field for that mode and
 * hands the binding and mode to ForgetPhoneControl. It then either starts watching the SMS content
 * provider at once or asks for READ_SMS under request code 100, whose grant handler starts the
 * same watch. The PhoneCode observer writes each code it reports into the verification field, and
 * onDestroy unregisters it. gotoNewPassword and gotoActivate hide the phone form and swap in
 * SetNewPasswordFragment with the entered phone and a matching tag.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.alroza.trion.ForgetPhoneBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.ForgetPhoneControl;
import com.alroza.trion.Modules.Profile.VC.Fragment.SetNewPasswordFragment;
import com.alroza.trion.R;
import com.alroza.trion.Utils.PhoneCode;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

//忘记密码or账号激活 都使用这个类
public class ForgetPhoneActivity extends BaseActivity{
    private static final String TAG = "ForgetPhoneActivity";
    ForgetPhoneControl control;
    ForgetPhoneBinding binding;
    /**
     * SMS observer set by fixedPhone. It stays null if READ_SMS is never granted and is nulled
     * again in onDestroy, so the null check there covers a denied permission.
     */
    PhoneCode mPhoneCode;
    private SetNewPasswordFragment setNewPasswordFragment;
    @Override
    public void initView() {
        String phone = getIntent().getStringExtra("phone");        //电话
        // A missing extra defaults to false, so the screen opens in password-recovery mode.
        Boolean activationMode = getIntent().getBooleanExtra("tag", false);//tag告诉页面是否是账号激活的
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_phone);

        //如果是账号激活
        if(activationMode){
            binding.setTitleBean(new TitleBean("激活账号"));
            binding.editText.setText(phone);
            binding.editText.setFocusable(false);
            binding.textContent.setVisibility(View.VISIBLE);
        }
        else{
            binding.setTitleBean(new TitleBean("找回密码"));
            binding.textContent.setVisibility(View.GONE);
        }
        control = new ForgetPhoneControl(binding,this,activationMode);
        binding.setControl(control);

        // If the permission is already held, the watch starts at once. Otherwise callback(this)
        // sends the result to getSucceed or getDefeated, matched by request code 100.
        if(AndPermission.hasPermission(this,Manifest.permission.READ_SMS)){
            fixedPhone("10650000000000000000");
        }
        else{
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_SMS)
                    .callback(this)
                    .send();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // AndPermission 1.0.7 calls the annotated handlers on the callback object (this) itself.
    }

    @Override
    protected void onDestroy() {
        if (mPhoneCode != null) {
            getContentResolver().unregisterContentObserver(mPhoneCode);
            mPhoneCode = null;
        }
        super.onDestroy();
    }

    /**
     * Runs when request 100 is granted and starts the same SMS watch that initView starts when the
     * permission was already held.
     */
    @SuppressWarnings("unused")
    @PermissionYes(100)
    private void getSucceed(List<String> grantedPermissions) {
        fixedPhone("10650000000000000000");
    }

    /**
     * Only a "never ask again" denial opens the settings dialog (request code 1). A plain denial
     * leaves the screen without the SMS watch, so the code has to be typed by hand.
     */
    @SuppressWarnings("unused")
    @PermissionNo(100)
    private void getDefeated(List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 1).show();
        }
    }

    private void fixedPhone(String phone){
        mPhoneCode = new PhoneCode(this, new Handler(), phone, new PhoneCode.QuestListener() {
            @Override
            public void quest(String code) {
                Log.e(TAG,code);
                binding.verifyCodeText.setText(code);
            }
        });
        this.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mPhoneCode);
    }

    //找回密码掉用这个方法
    public void gotoNewPassword(){
        binding.forgetPhoneLayout.setVisibility(View.GONE);
        TitleBean titleBean = new TitleBean("设置登录密码");
        binding.setTitleBean(titleBean);
        Bundle bundle = new Bundle();
        bundle.putString("phone", binding.editText.getText().toString());
        bundle.putBoolean("tag", false);
        setNewPasswordFragment = new SetNewPasswordFragment();
        setNewPasswordFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps the fragment in frameLayout rather than stacking it. The transaction is
        // not added to the back stack, so Back leaves the activity.
        transaction.replace(R.id.frameLayout,setNewPasswordFragment);
        transaction.commit();
    }
    //激活账号掉用这个方法
    public void gotoActivate(){
        binding.forgetPhoneLayout.setVisibility(View.GONE);
        TitleBean titleBean = new TitleBean("设置登录密码");
        binding.setTitleBean(titleBean);
        Bundle bundle = new Bundle();
        bundle.putString("phone", binding.editText.getText().toString());
        // true marks activation for the fragment; the phone here is the one locked into the field
        // from the intent.
        bundle.putBoolean("tag", true);
        setNewPasswordFragment = new SetNewPasswordFragment();
        setNewPasswordFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout,setNewPasswordFragment);
        transaction.commit();
    }

}

/*
 * Starts the screens that edit single profile fields of the user shown on the profile page,
 * passing each one the current value from the held UserInfoBean. Most screens are started for a
 * result with their own request code: 3 nickname, 4 gender, 5 signature, 6 city, 10 ID card, 11
 * name, 12 email, 13 birthday and 14 education. The phone and password screens are started without
 * a result. Every launcher casts the context to Activity and reads userInfoBean.getUser(), so both
 * must be valid before any click.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingBirthdayActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingEducationActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingEmailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingIdCardActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingNameActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.ChangeBindingPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CheckOldPasswordActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CityListActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FixNickNameActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.GenderActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SignatureActivity;
import com.alroza.trion.UserInfoBinding;

import java.util.ArrayList;

public class UserInfoControl extends BaseControl {

    private UserInfoBinding binding;
    private UserInfoBean userInfoBean;
    private Context mContext;
    private ArrayList<String> mResults = new ArrayList<>();

    public UserInfoControl(Context context, UserInfoBinding binding, UserInfoBean userInfoBean) {
        this.binding = binding;
        this.mContext = context;
        this.userInfoBean=userInfoBean;
    }

    /**
     * Replaces the held bean, so later launches pass the refreshed values rather than those loaded
     * first.
     */
    public void upData(UserInfoBean bean) {
        this.userInfoBean = bean;
    }


    public void bindingIdCard(View view) {
        Intent intent = new Intent(mContext, BindingIdCardActivity.class);
        intent.putExtra("idCard", userInfoBean.getUser().getIdCard());
        ((Activity)mContext).startActivityForResult(intent, 10);
    }

    public void userNameListen(View view){
        Intent intent=new Intent(mContext, BindingNameActivity.class);
        intent.putExtra("name",userInfoBean.getUser().getName());
        ((Activity)mContext).startActivityForResult(intent,11);
    }
    public void birthdayListen(View view){
        Intent intent=new Intent(mContext, BindingBirthdayActivity.class);
        intent.putExtra("birthday",userInfoBean.getUser().getBirthday());
        ((Activity)mContext).startActivityForResult(intent,13);
    }
    public void educationListen(View view){
        Intent intent=new Intent(mContext, BindingEducationActivity.class);
        // The education value is sent under the key "name", the same key the name screen uses.
        intent.putExtra("name",userInfoBean.getUser().getEducation());
        ((Activity)mContext).startActivityForResult(intent,14);
    }
    public void setNickNameListen(View view){
        Intent intent=new Intent(mContext, FixNickNameActivity.class);
        intent.putExtra("nickName",userInfoBean.getUser().getNickName());
        ((Activity)mContext).startActivityForResult(intent,3);
    }
    public void fixPassword(View view){
        Intent intent=new Intent();
        // The password screen gets an empty intent because the old password is checked there, not
        // passed in.
        gotoNextActivity(intent,mContext, CheckOldPasswordActivity.class);
    }
    public void bindingPhone(View view){
        Intent intent=new Intent(mContext, ChangeBindingPhoneActivity.class);
        // Started without a request code, so this screen sends back no result.
        intent.putExtra("phone",userInfoBean.getUser().getMobilephone());
        ((Activity)mContext).startActivity(intent);
    }
    public void bindingEmail(View view){
        Intent intent=new Intent(mContext, BindingEmailActivity.class);
        intent.putExtra("email",userInfoBean.getUser().getEmail());
        ((Activity)mContext).startActivityForResult(intent,12);
    }
    public void setSignAture(View view){
        Intent intent=new Intent(mContext, SignatureActivity.class);
        intent.putExtra("sign",userInfoBean.getUser().getSign());
        ((Activity)mContext).startActivityForResult(intent,5);
    }
    public void setGender(View view){
        Intent intent=new Intent(mContext, GenderActivity.class);
        intent.putExtra("gender",userInfoBean.getUser().getGender());
        ((Activity)mContext).startActivityForResult(intent,4);
    }
    public void setLocation(View view){
        Intent intent=new Intent(mContext, CityListActivity.class);
        intent.putExtra("city",userInfoBean.getUser().getCity());
        ((Activity)mContext).startActivityForResult(intent,6);
    }
}

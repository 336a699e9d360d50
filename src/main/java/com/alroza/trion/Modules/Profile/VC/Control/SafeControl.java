/*
 * Routes taps on the security settings screen: the click handler compares the tapped view by
 * identity with the two bound layouts. It opens the phone check or old-password check screen
 * through the inherited gotoNextActivity helper.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Modules.Profile.VC.Activity.CheckOldPasswordActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CheckPhoneActivity;
import com.alroza.trion.SafeBinding;

/**
 * 安全设置
 */
public class SafeControl extends BaseControl {

    SafeBinding binding;
    public SafeControl(SafeBinding binding,Context context){
        mContext = context;
        this.binding = binding;
    }

    /**
     * Views other than these two layouts are ignored.
     */
    public void onClickListener(View view){
        if (view == binding.phoneLayout){
            gotoNextActivity(new Intent(), mContext, CheckPhoneActivity.class);
        }else if (view == binding.passwordLayout){
            gotoNextActivity(new Intent(), mContext, CheckOldPasswordActivity.class);
        }
    }

}

/*
 * Handles the set-new-password form: the submit handler reads both entries, checks each against
 * the Config password rule and that they match, then sends the stored old password with the new
 * one through the shared network manager. The callback shows a toast and closes the hosting screen
 * only on success.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.SetPwdBinding;

/**
 * 设置新密码页面
 */
public class SetPwdControl extends BaseControl {

    /**
     * Sent unchanged as the old password in the modify request.
     */
    String oldPwd;
    SetPwdBinding binding;
    public SetPwdControl(SetPwdBinding binding,Context context,String pwd){
        mContext = context;
        this.binding = binding;
        this.oldPwd = pwd;
    }

    public void doSubmit(View view){
        final String pwd1 = binding.editText1.getText().toString();
        String pwd2 = binding.editText2.getText().toString();

        // Each check returns early, so one tap shows at most one toast and sends no request.
        if (!Config.rexPassword(pwd1)){
            Toast.makeText(mContext,"6-16位密码，区分大小写，不能使用空格",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Config.rexPassword(pwd2)){
            Toast.makeText(mContext,"6-16位密码，区分大小写，不能使用空格",Toast.LENGTH_SHORT).show();
            return;
        }

        if (!pwd1.equals(pwd2)){
            Toast.makeText(mContext,"密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }

        NetManage.getInstance(mContext).modifyPwd(oldPwd, pwd2, new BaseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // On success the context is cast to Activity to close the screen, so the control
                // must be built with an Activity context.
                if (result.getSuccess()){
                    Toast.makeText(mContext,"设置成功",Toast.LENGTH_SHORT).show();
                    ((Activity)mContext).finish();
                }else {
                    Toast.makeText(mContext,"设置失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex) {
                Toast.makeText(mContext,"设置失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {

            }
        });
    }
}

/*
 * Checks the user's current password before a password change. It validates the format locally,
 * then asks the server whether the password matches. On a match it opens SetNewPwdActivity with
 * the old password in the "oldPwd" extra and closes this screen, which requires the context to be
 * an Activity.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.CheckOldPwdBinding;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.VC.Activity.SetNewPwdActivity;

public class CheckOldPwdControl extends BaseControl {
    CheckOldPwdBinding binding;
    public CheckOldPwdControl(CheckOldPwdBinding binding, Context context) {
        this.mContext = context;
        this.binding=binding;
    }

    public void nextClick(View view) {
        final String oldPwd = binding.oldPwdEditText.getText().toString();
        // A value that fails Config.rexPassword is rejected with the format message and is never
        // sent to the server.
        if (!Config.rexPassword(oldPwd)) {
            Toast.makeText(mContext, "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
        } else {
            NetManage.getInstance(mContext).checkPwd(oldPwd, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // Only a successful request whose result is true moves on; a failed request
                    // and a false result both show the same wrong-password message.
                    if(result.getSuccess()){
                        if(result.getResult()){
                            Intent intent=new Intent();
                            intent.putExtra("oldPwd",oldPwd);
                            gotoNextActivity(intent,mContext,SetNewPwdActivity.class);
                            ((Activity)mContext).finish();
                        }else{
                            Toast.makeText(mContext,"密码错误",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(mContext,"密码错误",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // Errors in the request itself get a separate network-error message.
                    Toast.makeText(mContext,"网络错误，请稍后重试",Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
}

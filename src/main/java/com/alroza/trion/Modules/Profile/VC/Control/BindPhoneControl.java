/*
 * Submits the verification code from the bind-phone screen together with the phone number given at
 * construction. On server success it records the number and closes the screen. The context must be
 * an Activity, because success casts it to one to finish it.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.BindPhoneBinding;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;

public class BindPhoneControl extends BaseControl {
    private BindPhoneBinding binding;
    private String phone;

    public BindPhoneControl(BindPhoneBinding binding, Context context, String phone) {
        this.binding = binding;
        this.mContext = context;
        this.phone = phone;
    }


    /**
     * An empty code stops here with a toast and sends no request; any non-empty text goes to the
     * server without a format check.
     */
    public void doSubmit(View view) {
        String code = binding.verifyCodeEditText.getText().toString();
        if ("".equals(code)) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            NetManage.getInstance(mContext).bindPhone(phone, code, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // On success the number is stored in two places, Config.PHONE for the running
                    // process and the "phone" key of ACache, before the Activity closes. A failure
                    // result shows the server's message and leaves the screen open.
                    if (result.getSuccess()) {
                        Config.PHONE=phone;
                        Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                        ACache aCache = ACache.get(mContext);
                        aCache.put("phone", phone);
                        ((Activity) mContext).finish();
                    } else {
                        Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable ex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
}

/*
 * Saves a new nickname typed into the binding and returns it to the calling screen.
 * onCompentListen reads and checks the text, then sends it through fixUserInfo. On success,
 * FixNickNameCallBack posts Config.TOKEN on YKBus, returns the name as the "nickName" extra with
 * result code 3 and finishes the activity; if the server refuses, its errormsg is shown.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.NickNameBinding;

public class FixNickNameControl extends BaseControl {
    private NickNameBinding binding;
    private Context mContext;
    /**
     * Kept in a field so the callback returns exactly the text that was sent, even if the edit box
     * changes while the request runs.
     */
    String nickName;

    public FixNickNameControl(Context mContext, NickNameBinding binding) {
        this.binding = binding;
        this.mContext = mContext;
    }

    @Override
    public void onCompentListen(View v) {
        super.onCompentListen(v);
        nickName = binding.nickNameEdit.getText().toString();
        // Only empty text is refused; text made only of spaces is sent as typed.
        if ("".equals(nickName)) {
            Toast.makeText(mContext, "请填写昵称", Toast.LENGTH_SHORT).show();
        } else {
            NetManage.getInstance(mContext).fixUserInfo(new FixNickNameCallBack(), nickName, null);
        }
    }

    private class FixNickNameCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                // Posted only when the server reports success, before the result is set and the
                // screen closes.
                YKBus.getInstance().post(Config.TOKEN);
                Intent intent = new Intent();
                intent.putExtra("nickName", nickName);
                ((Activity)mContext).setResult(3, intent);
                ((Activity)mContext).finish();
            }else {
                Toast.makeText(mContext,result.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Network errors show a message and leave the screen open.
         */
        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "保存失败，请检查网络", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }
}

/*
 * Submits a phone number through NetManage.fixPhone from its own layout, which uses inputEditText
 * instead of the shared ID-card layout. The title bar control is a field created along with the
 * activity and attached in initView. On a successful BaseBean the typed number goes back to the
 * caller with result code 86; otherwise the server's error message is shown.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.BindingPhoneBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;

public class BindingPhoneActivity extends BaseActivity implements BaseCallback<BaseBean> {
    BindingPhoneBinding binding;
    String phone;
    /**
     * Built before initView assigns binding; this works because binding is read only when the
     * complete action fires, after the layout is set.
     */
    BaseControl control=new BaseControl(){
        @Override
        public void fininsh(View view) {
            super.fininsh(view);
        }

        @Override
        public void onCompentListen(View v) {
            super.onCompentListen(v);
            // Here the field phone holds the entered phone number. Only the exact empty string
            // is rejected.
            phone=binding.inputEditText.getText().toString();
            if(!"".equals(phone)){
                NetManage.getInstance(BindingPhoneActivity.this).fixPhone(BindingPhoneActivity.this,phone);
            }else{
                Toast.makeText(BindingPhoneActivity.this,"请输入电话",Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    public void initView() {
        // No extra is read here, so the input starts with whatever text the layout gives it.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        TitleBean bean=new TitleBean("绑定手机");
        bean.setComplete(true);
        bean.setRightName("完成");
        binding.setTitleBean(bean);
        binding.setControl(control);

    }
    @Override
    public void onSuccess(BaseBean result) {
        if(result.getSuccess()){
            Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
            Intent data=new Intent();
            data.putExtra("phone", phone);
            // The caller receives the number under "phone" with result code 86.
            setResult(86, data);
            this.finish();
        }else{
            Toast.makeText(this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onError(Throwable ex) {
    }
    @Override
    public void onFinished() {
    }
}

/*
 * Collects an email address, checks it with Config.rexEmail and submits it through
 * NetManage.fixEmail. It then returns the address to the caller with result code 12. The current
 * address from the "email" extra is shown only as a hint, so the field starts empty and the user
 * must type the address in full. The complete action stores the typed text in the email field, and
 * onSuccess returns that field.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.IdCardBindActivityBinding;
import com.alroza.trion.R;

public class BindingEmailActivity extends BaseActivity implements BaseCallback<BaseBean> {
    IdCardBindActivityBinding binding;
    String email;
    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_binding_idcard);
        TitleBean title=new TitleBean("绑定邮箱");
        title.setComplete(true);
        title.setRightName("完成");
        binding.setTitle(title);
        BaseControl control=new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
            @Override
            public void onCompentListen(View v) {
                super.onCompentListen(v);
                email=binding.editText.getText().toString();
                // Empty text and any text rejected by Config.rexEmail both get the same prompt
                // toast; the empty check runs first, so rexEmail only ever sees non-empty input.
                if(!"".equals(email)&&Config.rexEmail(email)){
                    NetManage.getInstance(BindingEmailActivity.this).fixEmail(BindingEmailActivity.this,email);
                }else{
                    Toast.makeText(BindingEmailActivity.this,"请输入邮箱",Toast.LENGTH_SHORT).show();
                }
            }
        };
        binding.setControl(control);
        String currentEmail=getIntent().getStringExtra("email");
        // This is set as a hint rather than as text, so pressing complete without typing is
        // refused as empty.
        binding.editText.setHint(currentEmail);

    }
    @Override
    public void onSuccess(BaseBean result) {
        if(result.getSuccess()){
            Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
            Intent data = new Intent();
            data.putExtra("email", email);
            // The caller receives the address the user typed, under "email", with result code 12.
            setResult(12, data);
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

/*
 * Edits the user's real name and submits it through NetManage.fixName. The field is pre-filled
 * from the "name" extra. The complete action stores the text in realName and sends it only if it
 * is not empty. onSuccess returns realName with result code 11 on a successful BaseBean and
 * finishes, or shows the server's error message.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.IdCardBindActivityBinding;
import com.alroza.trion.R;

public class BindingNameActivity extends BaseActivity implements BaseCallback<BaseBean> {
    IdCardBindActivityBinding binding;
    /**
     * Shared between the complete handler, which sets it, and onSuccess, which returns it.
     */
    String realName;
    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_binding_idcard);
        TitleBean title=new TitleBean("实名");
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
                // Here the field realName holds the entered name. Only the exact empty string is
                // rejected.
                realName=binding.editText.getText().toString();
                if(!"".equals(realName)){
                    NetManage.getInstance(BindingNameActivity.this).fixName(BindingNameActivity.this,realName);
                }else{
                    Toast.makeText(BindingNameActivity.this,"请输入姓名",Toast.LENGTH_SHORT).show();
                }
            }
        };
        binding.setControl(control);
        String name=getIntent().getStringExtra("name");
        // Unlike the education screen, no cursor position is set here, so the cursor stays where
        // setText leaves it.
        binding.editText.setText(name);

    }
    @Override
    public void onSuccess(BaseBean result) {
        if(result.getSuccess()){
            Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
            Intent data = new Intent();
            // The caller receives the submitted name under "name" with result code 11.
            data.putExtra("name", realName);
            setResult(11, data);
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

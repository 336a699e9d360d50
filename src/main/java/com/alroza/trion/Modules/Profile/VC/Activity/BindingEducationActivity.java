/*
 * Sends an education value typed by the user to the server and hands it back to the caller. It
 * reuses the ID-card layout binding and pre-fills the field from the "name" extra. The title bar's
 * complete action stores the text in the education field before calling NetManage.fixEducation,
 * with this activity as the callback. On a successful BaseBean it returns result code 14 with that
 * value and finishes.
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

public class BindingEducationActivity extends BaseActivity implements BaseCallback<BaseBean> {
    IdCardBindActivityBinding binding;
    /**
     * Holds the last submitted text; onSuccess returns it, so it must be set before the request
     * goes out.
     */
    String education;
    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_binding_idcard);
        TitleBean title=new TitleBean("绑定学历");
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
                education=binding.editText.getText().toString();
                // Only the exact empty string is blocked; it shows a prompt toast and sends
                // nothing.
                if(!"".equals(education)){
                    NetManage.getInstance(BindingEducationActivity.this).fixEducation(BindingEducationActivity.this,education);
                }else{
                    Toast.makeText(BindingEducationActivity.this,"请输入学历",Toast.LENGTH_SHORT).show();
                }
            }
        };
        binding.setControl(control);
        String name=getIntent().getStringExtra("name");
        binding.editText.setText(name);
        // When the "name" extra is absent there is no text length to use, so the cursor goes to
        // position 0.
        if (name!=null) {
            binding.editText.setSelection(name.length());
        }else{
            binding.editText.setSelection(0);
        }

    }
    @Override
    public void onSuccess(BaseBean result) {
        if(result.getSuccess()){
            Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
            Intent data = new Intent();
            // The key is "name", the same key read in initView, even though the value is the
            // education text.
            data.putExtra("name", education);
            setResult(14, data);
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

/*
 * Edits an ID card number and submits it through NetManage.fixIdCard. The field is pre-filled from
 * the "idCard" extra. The complete action copies the text into the idCard field and sends it only
 * if it is not empty. onSuccess returns that field to the caller with result code 10 when the
 * BaseBean reports success, and shows the server's error message otherwise.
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

public class BindingIdCardActivity extends BaseActivity implements BaseCallback<BaseBean> {
    IdCardBindActivityBinding binding;
    /**
     * Filled only by the complete action; onSuccess sends this value back.
     */
    String idCard;
    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_binding_idcard);
        TitleBean title=new TitleBean("绑定身份证");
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
                idCard=binding.editText.getText().toString();
                // Only the exact empty string is refused, and no format check is made before
                // sending.
                if(!"".equals(idCard)){
                    NetManage.getInstance(BindingIdCardActivity.this).fixIdCard(BindingIdCardActivity.this,idCard);
                }else{
                    Toast.makeText(BindingIdCardActivity.this,"请输入身份证",Toast.LENGTH_SHORT).show();
                }
            }
        };
        binding.setControl(control);
        // This local shadows the field, so showing the extra does not change what onSuccess
        // returns.
        String idCard=getIntent().getStringExtra("idCard");
        binding.editText.setText(idCard);
    }
    @Override
    public void onSuccess(BaseBean result) {
        if(result.getSuccess()){
            Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
            Intent data = new Intent();
            data.putExtra("idCard", idCard);
            // The caller receives the submitted number under "idCard" with result code 10.
            setResult(10, data);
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

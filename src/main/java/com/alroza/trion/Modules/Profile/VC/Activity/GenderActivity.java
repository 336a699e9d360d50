/*
 * Lets the user pick a gender from three radio buttons and submit it. initEvent maps the incoming
 * "gender" extra to a checked button and to a sex code and label pair, and the radio listener
 * keeps that pair in step with later choices. The title's complete action sends the sex code
 * through NetManage. On success GenderCallBack returns the label to the caller and closes the
 * screen; otherwise it shows a toast.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.GenderBinding;
import com.alroza.trion.R;

public class GenderActivity extends BaseActivity {
    GenderBinding binding;
    private String strGender;
    /**
     * Code sent to the server: "0" with the undisclosed label, "1" with male, "2" with female. It
     * is always set together with gender, the label returned to the caller.
     */
    private String sex = "0";
    private String gender = "保密";
    BaseControl control = new BaseControl(){
        @Override
        public void fininsh(View v) {
            super.fininsh(v);
        }

        @Override
        public void onCompentListen(View v) {
            super.onCompentListen(v);
            // Sends the current sex code, so the submitted value is whatever initEvent or the
            // radio listener last stored.
            NetManage.getInstance(v.getContext()).fixUserGender(new GenderCallBack(),sex);
        }
    };

    @Override
    public void initView() {
        strGender = this.getIntent().getStringExtra("gender");
        binding=DataBindingUtil.setContentView(this, R.layout.activity_gender);
        TitleBean bean = new TitleBean("修改性别");
        bean.setComplete(true);
        binding.setControl(control);
        binding.setTitleBean(bean);
        initEvent();
    }

    private void initEvent() {
        // Comparing from the constant side handles a null or unknown extra, which falls to the
        // last branch: a missing extra checks "no" and submits "0".
        if("男".equals(strGender))
        {
            sex="1";
            gender = "男";
            binding.boy.setChecked(true);
        }
        else if("女".equals(strGender))
        {
            sex="2";
            gender = "女";
            binding.girl.setChecked(true);
        }
        else
        {
            sex ="0";
            gender = "保密";
            binding.no.setChecked(true);
        }


        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.boy){
                    gender = "男";
                    sex="1";
                }
                else if(checkedId == R.id.girl){
                    gender = "女";
                    sex="2";
                }
                if(checkedId == R.id.no){
                    gender = "保密";
                    sex ="0";
                }
            }
        });
    }

    private class GenderCallBack implements BaseCallback<BaseBean>{

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()){//获取成功
                Intent intent = new Intent();
                intent.putExtra("gender", gender);
                // The caller gets the label under "gender" with result code 4. The screen finishes
                // only on success, so a failed save keeps it open for another try.
                setResult(4,intent);
                finish();
            }
            else{
                Toast.makeText(GenderActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(GenderActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }

}

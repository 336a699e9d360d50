/*
 * Builds the about screen through data binding. It sets the title and the control, then shows the
 * version from Config.VERSIONNAME after a fixed prefix. Tapping the website row opens
 * WebViewUrlActivity with a fixed site address as "url" and the app name as "title".
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.AboutBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

/**
 * desk:Relation to us
 */
public class AboutActivity extends BaseActivity{


    AboutBinding binding;
    /**
     * Overrides fininsh only to call the base version, so it behaves the same as a plain
     * BaseControl.
     */
    BaseControl control=new BaseControl(){
        @Override
        public void fininsh(View view) {
            super.fininsh(view);
        }
    };
    @Override
    public void initView() {
        // Creates the binding, so it must run before any binding field is used below.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_about);
        TitleBean titleBean= new TitleBean("关于");
        binding.setTitleBean(titleBean);
        binding.setControl(control);
        binding.verifyCodeText.setText("当前版本 V"+Config.VERSIONNAME);
        binding.websiteLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(v.getContext(), WebViewUrlActivity.class);
                intent.putExtra("url","http://www.website.example");
                intent.putExtra("title",getResources().getString(R.string.app_name));
                startActivity(intent);
            }
        });
    }
}

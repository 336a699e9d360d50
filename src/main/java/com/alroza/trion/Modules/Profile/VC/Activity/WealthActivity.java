/*
 * Binds the wallet layout with a "钱包" title to a WealthControl and forwards the resume and destroy
 * lifecycle calls to that control.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;
import com.alroza.trion.WealthBinding;

/**
 *
 *钱包页面
 */

public class WealthActivity extends BaseActivity {

    WealthBinding binding;
    WealthControl control;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wealth);
        TitleBean bean = new TitleBean("钱包");
        binding.setTitleBean(bean);

        control  = new WealthControl(this,binding);
        binding.setControl(control);


    }

    @Override
    protected void onResume() {

        // The control is told about the resume before the superclass handles it. This relies on
        // initView having already created the control.
        control.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        control.onDestroy();
    }
}

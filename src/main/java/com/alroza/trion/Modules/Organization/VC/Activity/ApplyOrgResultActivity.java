/*
 * Shows the result screen that ApplyOrgActivity opens after a successful application: it binds the
 * result layout, sets its title, and attaches a BaseControl whose fininsh simply defers to the
 * base behaviour.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.ApplyOrgResultActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class ApplyOrgResultActivity extends BaseActivity {
    ApplyOrgResultActivityBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_org_res);
        binding.setTitle(new TitleBean("提交结果"));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });

    }

}

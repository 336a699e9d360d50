/*
 * Shows the account security screen through data binding: a titled layout, a SafeControl holding
 * the binding and this activity, and the phone number from Config.PHONE.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.SafeControl;
import com.alroza.trion.R;
import com.alroza.trion.SafeBinding;

public class SafeActivity extends BaseActivity {

    SafeBinding binding;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_safe);
        binding.setTitleBean(new TitleBean("账号安全"));
        binding.setControl(new SafeControl(binding, SafeActivity.this));
        binding.setPhone(Config.PHONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Writes Config.PHONE straight into the view on each resume, so a number changed while
        // this screen was hidden is displayed. The binding variable set in initView is not
        // updated.
        binding.phoneText.setText(Config.PHONE);
    }
}

/*
 * Opens the city picker, shows the city passed in by the caller and forwards lifecycle events to a
 * control that owns the list.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;
import android.widget.TextView;

import com.alroza.trion.CityListBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.CityListControl;
import com.alroza.trion.R;

public class CityListActivity extends BaseActivity {

    private CityListBinding binding;
    private CityListControl control;

    @Override
    public void initView() {
        // A missing "city" extra gives null, and that case is handled below.
        String city = getIntent().getStringExtra("city");
        binding = DataBindingUtil.setContentView(this , R.layout.activity_citylist);
        TitleBean bean = new TitleBean("修改城市") ;
        control = new CityListControl(this , binding);
        binding.setControl(control);
        binding.setTitleBean(bean);
        // The header binding belongs to the control, so it exists only once the control has been
        // constructed.
        TextView currentText = control.headerBinding.currentText;
        // Shows a fixed placeholder string when no city was passed.
        currentText.setText(city==null?"未绑定":city);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is torn down first, then the control releases its own resources.
        control.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        control.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The control's start hook runs on every resume, pairing with the stop hook in onStop.
        control.onStart();
    }
}

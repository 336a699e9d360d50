/*
 * Shows the follow list by binding the layout, building FavListControl with this activity and the
 * binding, and setting it as the control with a fixed title.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.FavListBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.FavListControl;
import com.alroza.trion.R;

public class FavListActivity extends BaseActivity {
    FavListBinding binding;
    FavListControl control;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav_list);
        TitleBean bean = new TitleBean("关注");
        control = new FavListControl(this, binding);
        binding.setControl(control);
        binding.setTitleBean(bean);
    }
}

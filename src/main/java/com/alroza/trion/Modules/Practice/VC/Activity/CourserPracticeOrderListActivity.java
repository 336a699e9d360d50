/*
 * Shows the practice order list under the title 订单 by binding the layout to a
 * CoursePracticeOrderListControl, which handles loading and refreshing.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.CoursePracticeOrdersListBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class CourserPracticeOrderListActivity extends BaseActivity
{
    CoursePracticeOrdersListBinding binding;
    CoursePracticeOrderListControl control;

    @Override
    public void initView()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_practice_order_list);
        control = new CoursePracticeOrderListControl(this, binding);
        TitleBean bean = new TitleBean("订单");
        binding.setTitleBean(bean);
        binding.setControl(control);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Forwards onDestroy so the control unregisters from YKBus when the screen is destroyed.
        control.onDestroy();
    }
}

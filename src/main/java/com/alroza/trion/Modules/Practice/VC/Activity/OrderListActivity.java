/*
 * Opens the order list screen and hands the binding to an OrderListControl that also serves as the
 * layout's control object; the title is fixed, and onDestroy is forwarded to the control after the
 * activity's own teardown.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.OrderListControl;
import com.alroza.trion.OrderListBinding;
import com.alroza.trion.R;

public class OrderListActivity extends BaseActivity {
    OrderListBinding binding;
    TitleBean bean;
    OrderListControl control;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        control = new OrderListControl(this, binding);
        bean = new TitleBean("订单列表");
        binding.setTitleBean(bean);
        binding.setControl(control);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        control.onDestroy();
    }
}

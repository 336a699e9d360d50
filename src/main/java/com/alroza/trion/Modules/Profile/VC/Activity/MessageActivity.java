/*
 * Shows a titled message screen: initView inflates the layout through data binding and binds a
 * TitleBean and a control whose fininsh only defers to BaseControl.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.MessageBinding;
import com.alroza.trion.R;

public class MessageActivity extends BaseActivity {
    //控制器
    private BaseControl control = new BaseControl() {
        @Override
        public void fininsh(View view) {
            super.fininsh(view);
        }
    };


    @Override
    public void initView() {
        //绑定布局
        MessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity02_message);
        //设置标题
        TitleBean titleBean = new TitleBean("消息");
        //给MessageBinding绑定标题和控制器
        binding.setTitleBean(titleBean);
        // The control field is created with the activity, so it already exists when initView binds
        // it.
        binding.setControl(control);


    }
}

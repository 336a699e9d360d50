/*
 * Shows the user's own comment list. It inflates the layout through data binding, creates a
 * MyCommentListControl for this activity and binding, and binds that control together with a title
 * bar model that has a fixed title.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.MyCommentListControl;
import com.alroza.trion.MyCommentListBinding;
import com.alroza.trion.R;

public class MyCommentListActivity extends BaseActivity {

    MyCommentListBinding binding;
    MyCommentListControl control;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_comment_list);
        control = new MyCommentListControl(this, binding);
        TitleBean bean = new TitleBean("评价");
        binding.setTitleBean(bean);
        binding.setControl(control);

    }
}

/*
 * Discussion screen for one course. It passes the courseId extra and a fixed orgId of "0" to
 * CommentControl, which the layout binds to, and forwards onDestroy to it.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.CommentCourseBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.CommentControl;
import com.alroza.trion.R;

public class CommentCourseActivity extends BaseActivity {
    CommentCourseBinding binding;
    CommentControl control;
    @Override
    public void initView() {
        TitleBean titleBean = null;
        String courseId = getIntent().getStringExtra("courseId");
        String orgId="0";

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_course);
        titleBean = new TitleBean("讨论区");
        control = new CommentControl(binding, this,courseId, orgId);
        binding.setTitleBean(titleBean);
        binding.setControl(control);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The control is created in initView, and this call lets it release what it holds when the
        // screen closes.
        control.onDestroy();
    }
}

/*
 * Reads the lesson and course ids, title, organization id, record id and attachment flag from the
 * launching Intent. It sets the quiz layout with data binding and binds a QuizControl built from
 * those values as the layout's control. Missing int extras default to 0 and are passed on as "0".
 */
package com.alroza.trion.Modules.Exam.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.QuizBinding;
import com.alroza.trion.R;

/**
 * @fileName QuizActivity.java
 * @Description 练习
 */

public class QuizActivity extends BaseActivity {
    QuizBinding binding;

    @Override
    public void initView() {
        int lessonId = getIntent().getIntExtra("lessonId",0);
        int courseId = getIntent().getIntExtra("courseId",0);
        String title = getIntent().getStringExtra("title");
        // An orgId of "0" selects the request without course and organization parameters in
        // QuizControl.
        String orgId = getIntent().getStringExtra("orgId");
        String recordId = getIntent().getStringExtra("recordId");
        boolean accessory = getIntent().getBooleanExtra("accessory", false);
        binding = DataBindingUtil.setContentView(this,R.layout.activity02_quiz);
        binding.setTitleBean(new TitleBean(title));
        QuizControl control = new QuizControl(binding,this,lessonId+"",orgId,courseId+"",accessory, recordId);
        binding.setControl(control);
    }
}

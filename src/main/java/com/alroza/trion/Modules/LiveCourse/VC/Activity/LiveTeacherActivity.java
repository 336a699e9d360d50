/*
 * Shows one lecturer's name and summary, taken from the launching intent's name and summary
 * extras, under a fixed title. The back view finishes the activity.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alroza.trion.R;

/**
 * 讲师页面
 */

public class LiveTeacherActivity extends Activity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_summary)
    TextView teacherSummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_teacher);
        // Must run after setContentView, because the text setters below use the bound fields.
        ButterKnife.bind(this);
        title.setText("课程讲师");
        teacherName.setText(getIntent().getStringExtra("name"));
        teacherSummary.setText(getIntent().getStringExtra("summary"));
    }

    @OnClick(R.id.layout_title_back)
    public void onViewClicked() {
        finish();
    }
}

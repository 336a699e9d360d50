/*
 * Shows the questions of one help topic: the "type" extra picks the title and is handed to
 * ProblemAdapter, which supplies the rows, and the back control closes the screen.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.CourseListItemProblemBinding;
import com.alroza.trion.Modules.Profile.VC.Adadpter.ProblemAdapter;
import com.alroza.trion.R;

/**
 * 常见问题: the questions and answers of one topic, chosen by the "type" extra HelpAndFeedActivity
 * passes ("login", "org" or "class"). The answers ship with the app.
 */
public class CommonProblemActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        String type = getIntent().getStringExtra("type");
        TextView title = (TextView) findViewById(R.id.problemTitle);
        // Only "org" and "class" are matched; any other value, a missing extra (null) included,
        // falls back to the login title.
        if ("org".equals(type)) {
            title.setText("机构问题");
        } else if ("class".equals(type)) {
            title.setText("课程问题");
        } else {
            title.setText("登录问题");
        }
        findViewById(R.id.problemBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binds the list view that is already inflated instead of inflating a layout;
        // executePendingBindings applies the adapter now instead of on the next frame.
        CourseListItemProblemBinding binding = CourseListItemProblemBinding.bind(findViewById(R.id.problemList));
        binding.setAdapter(new ProblemAdapter(this, type));
        binding.executePendingBindings();
    }
}

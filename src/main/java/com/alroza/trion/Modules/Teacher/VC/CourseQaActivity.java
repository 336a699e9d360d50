package com.alroza.trion.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.CourseQaBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;
import com.alroza.trion.Utils.SPUtils;

/**
 * Questions and answers about one resource (type "1" = a course, resourceId = its id), started
 * from the course detail. The list is the masters' question list of that resource
 * (AskMasterFragment); the ask button opens the question form, or the login when logged out (SP
 * "from" = "qa": after logging in LoginControl opens this screen again without extras, so the last
 * resource is kept).
 */
public class CourseQaActivity extends BaseActivity {

    /**
     * The resource shown last, for a start without extras (the return from login).
     */
    private static String lastType = "1";
    private static String lastResourceId = "";

    CourseQaBinding binding;
    private String type;
    private String resourceId;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        resourceId = getIntent().getStringExtra("resourceId");
        if (resourceId == null) {
            type = lastType;
            resourceId = lastResourceId;
        } else {
            if (type == null) {
                type = "1";
            }
            lastType = type;
            lastResourceId = resourceId;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_qa);
        binding.setTitle(new TitleBean("课程问答"));
        binding.setControl(new BaseControl() {
        });

        AskMasterFragment fragment = new AskMasterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("resourceId", resourceId);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.qaContainer, fragment).commit();

        binding.sendQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.TOKEN == null) {
                    SPUtils.put("from", "qa");
                    Intent intent = new Intent(CourseQaActivity.this, DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CourseQaActivity.this, SendQuestionActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("resourceId", resourceId);
                    startActivity(intent);
                }
            }
        });
    }
}

/*
 * Opens a document lesson. It reads the title, lessonId, courseId and accessory flag from the
 * intent; the ids default to 0 and the flag to false. It passes them with the binding to
 * DocControl, which it binds as the layout's control next to a title bean.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.DocBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.DocControl;
import com.alroza.trion.R;

public class DocActivity extends BaseActivity {
    private DocBinding binding;
    private int lessonId = 0;
    private int courseId = 0;
    private boolean accessory;
    @Override
    public void initView() {
        String title  = getIntent().getStringExtra("title");
        lessonId = getIntent().getIntExtra("lessonId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        accessory = getIntent().getBooleanExtra("accessory", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc);
        // The binding must already be set before it is given to the control.
        DocControl control = new DocControl(this, binding, lessonId, courseId, accessory);
        TitleBean bean = new TitleBean(title);
        binding.setControl(control);
        binding.setTitleBean(bean);
    }
}

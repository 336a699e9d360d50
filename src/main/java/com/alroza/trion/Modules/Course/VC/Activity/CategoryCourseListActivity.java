/*
 * Opens a category course list: the title, categoryId, tag (false when absent), key and specId
 * intent extras are read here and passed to CourseListControl. The control, bound to the layout,
 * does all the list work, while the title bean only labels the screen.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.CategoryCourseListBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.CourseListControl;
import com.alroza.trion.R;

public class CategoryCourseListActivity extends BaseActivity {
    CategoryCourseListBinding binding;
    CourseListControl control;
  String key=null;
    String categoryId;
    String specId;

    @Override
    public void initView() {
        TitleBean titleBean = null;
        String title = getIntent().getStringExtra("title");
       categoryId = getIntent().getStringExtra("categoryId");
        boolean tag = getIntent().getBooleanExtra("tag", false);
        key = getIntent().getStringExtra("key");
        specId = getIntent().getStringExtra("specId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity02_category_course_list);
        titleBean = new TitleBean(title);
        control = new CourseListControl(binding, this, categoryId, tag, key,specId);
        binding.setTitleBean(titleBean);
        binding.setControl(control);

    }
}

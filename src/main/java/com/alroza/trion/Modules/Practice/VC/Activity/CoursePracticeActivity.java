/*
 * Hosts the practice class detail screen. It reads the class id from the intent, binds the layout
 * and hands the binding to a CoursePracticeDetailControl, which loads the data and fills in the
 * view.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.databinding.DataBindingUtil;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.PracticeClassDetail02Binding;
import com.alroza.trion.R;

public class CoursePracticeActivity extends BaseActivity
{
    Gson gson = new Gson();
    PracticeClassDetail02Binding binding;
    CoursePracticeDetailControl control;

    @Override
    public void initView()
    {
        String classId = getIntent().getStringExtra("classId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_practice);
        TitleBean bean = new TitleBean("");
        control = new CoursePracticeDetailControl(this, binding, classId);
        binding.setTitleBean(bean);
        binding.setControl(control);
        // Gives the map view a 16:9 height based on screen width. Integer division truncates
        // first: a width of 1080 gives (1080 / 16) * 9 = 67 * 9 = 603.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (Utils.getScreenWidth(this) / 16) * 9);
        binding.mapView.setLayoutParams(params);
    }
}

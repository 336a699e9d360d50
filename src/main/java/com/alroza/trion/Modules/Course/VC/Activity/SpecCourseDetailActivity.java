/*
 * Shows the courses of one special topic. initView binds the layout with a title and control,
 * reads the int "specId" extra (0 when absent) and asks Server.getSpecDetail for it, with this
 * activity as the callback. A successful result rebuilds the course container from the spec's
 * course list. onResume keeps the screen in portrait.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.R;
import com.alroza.trion.SpecCourseItemBinding;
import com.alroza.trion.databinding.SpecCourseDetailActivityBinding;

public class SpecCourseDetailActivity extends BaseActivity implements BaseCallback<SpecNewBean> {


    SpecCourseDetailActivityBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spec_course_detail);
        binding.setTitle(new TitleBean("课程详情"));
        // An anonymous subclass with no overrides, so the layout gets BaseControl's own handlers.
        binding.setControl(new BaseControl(){
        });
        int specId = getIntent().getIntExtra("specId", 0);
        Server.getInstance(this).getSpecDetail(specId, this);

    }
    private void addItem(SpecNewBean bean){
        // Clearing first means each successful result replaces the rows instead of appending a
        // second copy.
        binding.addCourseLayout.removeAllViews();
        for (SpecNewBean.SpecBean.CourseListBean b : bean.getSpec().getCourseList()) {
            // Inflated with no parent and attached later through addView, so the root's XML layout
            // params are not applied here.
            SpecCourseItemBinding courseItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.adapter_spec_course_item, null, false);
            courseItemBinding.setUrl(b.getCourseCoverImage());
            courseItemBinding.setSummary(b.getCourseSummary());
            courseItemBinding.setTitle(b.getCourseName());
            // The divider is resized to full width and a fixed height of 5 pixels, regardless of
            // screen density.
            courseItemBinding.line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,5));
            binding.addCourseLayout.addView(courseItemBinding.getRoot());
        }

    }
    @Override
    public void onSuccess(SpecNewBean result) {
        // A result whose success flag is false leaves the existing rows unchanged.
        if(result.isSuccess()){
            addItem(result);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onResume() {
        Log.e("tag",String.valueOf(getRequestedOrientation()));
        // Any requested orientation other than portrait is reset before the screen resumes.
        if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }
}

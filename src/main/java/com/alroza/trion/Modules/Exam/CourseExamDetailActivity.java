/*
 * Shows one exam's details from a JSON string passed as the "data" extra, parsed into
 * CourseExamListBean. initView binds the title and the introduction text, and styles the status
 * badge from userExamStatusFlag. It then builds a related-courses section whose rows each open
 * MoocCourseDetailActivity for that course. The "isCourse" extra decides whether the status,
 * explanation, divider line and bottom bar are shown.
 */
package com.alroza.trion.Modules.Exam;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trion.AboutCourseBinding;
import com.alroza.trion.AboutCourseExamItemBinding;
import com.alroza.trion.CourseExamDetailBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;

public class CourseExamDetailActivity extends BaseActivity {

    CourseExamDetailBinding binding;
    CourseDetailBean.CourseExamListBean bean;

    @Override
    public void initView() {
        // DataBindingUtil sets the activity's content and returns the binding used for every view
        // access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_exam_detail);
        binding.setBean(new TitleBean("考试详情"));
        // Binds an anonymous BaseControl subclass that overrides nothing.
        binding.setControl(new BaseControl() {
        });
        String data = getIntent().getStringExtra("data");
        // Defaults to true when the extra is absent, so the status views stay visible unless a
        // caller passes false.
        boolean isCourse = getIntent().getBooleanExtra("isCourse", true);
        bean = new Gson().fromJson(data, CourseDetailBean.CourseExamListBean.class);
        if (!isCourse) {
            binding.statusName.setVisibility(View.GONE);
            binding.explain.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.courseDetailBottom.setVisibility(View.GONE);
        } else {
            binding.statusName.setVisibility(View.VISIBLE);
            binding.explain.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            binding.courseDetailBottom.setVisibility(View.VISIBLE);

        }
        // The label "简介：" is three characters long, so the span from 0 to 3 colours exactly the
        // label and leaves the exam text in its default colour.
        Spannable string = new SpannableString("简介：" + bean.getExamContent());

        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text1)), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.examContent.setText(string);

        //自适应宽度
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring the reference label with UNSPECIFIED specs yields its natural width, which is
        // then forced onto startExamTimeName so both labels line up.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.startExamTimeNameEmpty.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = binding.startExamTimeNameEmpty.getMeasuredWidth();
        binding.startExamTimeName.setWidth(measuredWidth);

        binding.setExamBean(bean);
        // mutate() gives this view its own drawable state, so changing the stroke does not
        // recolour other views that share the same background resource.
        GradientDrawable mGroupDrawable = (GradientDrawable) binding.statusName.getBackground().mutate();
        // Flags -1 and 0 share one style; 5 uses the same colour with a wider badge and hides fen;
        // 2, 3, 4 and 1 each get their own colour. Note that 4 maps to exam_status5 and 1 to
        // exam_status4. Any other flag keeps the layout's default look, and setWidth values are in
        // pixels.
        if (bean.getUserExamStatusFlag() == -1 || bean.getUserExamStatusFlag() == 0) {
            mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status1));
            binding.statusName.setTextColor(getResources().getColor(R.color.exam_status1));
            binding.statusName.setWidth(120);
            binding.fen.setVisibility(View.VISIBLE);

        } else if (bean.getUserExamStatusFlag() == 5) {
            mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status1));
            binding.statusName.setTextColor(getResources().getColor(R.color.exam_status1));

            binding.statusName.setWidth(160);
            binding.fen.setVisibility(View.GONE);
        } else if (bean.getUserExamStatusFlag() == 2) {
            mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status2));
            binding.statusName.setTextColor(getResources().getColor(R.color.exam_status2));

            binding.statusName.setWidth(120);
            binding.fen.setVisibility(View.VISIBLE);

        } else if (bean.getUserExamStatusFlag() == 3) {
            mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status3));
            binding.statusName.setTextColor(getResources().getColor(R.color.exam_status3));

            binding.statusName.setWidth(120);
            binding.fen.setVisibility(View.VISIBLE);

        } else if (bean.getUserExamStatusFlag() == 4) {
            mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status5));
            binding.statusName.setTextColor(getResources().getColor(R.color.exam_status5));

            binding.statusName.setWidth(120);
            binding.fen.setVisibility(View.VISIBLE);

        } else if (bean.getUserExamStatusFlag() == 1) {
            mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status4));
            binding.statusName.setTextColor(getResources().getColor(R.color.exam_status4));

            binding.statusName.setWidth(120);
            binding.fen.setVisibility(View.VISIBLE);

        }

        // The parent is passed only for layout params (attach false); the root is then added
        // explicitly on the next line.
        AboutCourseBinding aboutCourseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.about_course, binding.examLayout, false);
        binding.examLayout.addView(aboutCourseBinding.getRoot());


        // With no related courses, the empty view replaces the course list.
        if (bean.getCourseList().size() == 0) {
            aboutCourseBinding.redatedLayout.setVisibility(View.GONE);
            aboutCourseBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // The loop variable shadows the bean field, so inside the click listener bean is the
            // course row, not the exam.
            for (CourseDetailBean.CourseExamListBean.CourseListBean bean : bean.getCourseList()) {
                AboutCourseExamItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.about_course_exam_item, null, false);
                itemBinding.setBean(bean);
                aboutCourseBinding.redatedLayout.addView(itemBinding.getRoot());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CourseExamDetailActivity.this, MoocCourseDetailActivity.class);
                        // Passes the course id as a string, with the organization id fixed to "0".
                        intent.putExtra("courseId", bean.getId() + "");
                        intent.putExtra("orgId", "0");
                        startActivity(intent);
                    }
                });
            }

            // Inside this branch the list is non-empty, so the related layout is shown and the
            // empty view hidden.
            if (bean.getCourseList().size() == 0) {
                aboutCourseBinding.redatedLayout.setVisibility(View.GONE);
                aboutCourseBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                aboutCourseBinding.redatedLayout.setVisibility(View.VISIBLE);
                aboutCourseBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }
}

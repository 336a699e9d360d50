/*
 * Inflates the course-learning list layout and hands its binding to a LearnCourseListControl,
 * which is also set as the layout's control variable. Any other behaviour lives in that control.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.LearnCourseListBinding;
import com.alroza.trion.Modules.Course.VC.Control.LearnCourseListControl;
import com.alroza.trion.R;

public class LearnCourseListFragment extends BaseFragment {
    LearnCourseListBinding binding;
    LearnCourseListControl control;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_learn_course_list, null, false);
        // The control receives the binding, so it can reach the layout's views directly.
        control = new LearnCourseListControl(getContext(), binding);
        binding.setControl(control);
        return binding.getRoot();
    }
}

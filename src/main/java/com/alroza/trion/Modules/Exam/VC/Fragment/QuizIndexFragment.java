/*
 * Inflates the quiz start screen and passes the "count" argument, read as a string, to its binding
 * for display. No other argument is read here.
 */
package com.alroza.trion.Modules.Exam.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.QuizIndexFragmentBinding;
import com.alroza.trion.R;

public class QuizIndexFragment extends BaseFragment {
    QuizIndexFragmentBinding binding;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        String count = getArguments().getString("count");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_index,container,false,null);
        binding.setCount(count);
        return binding.getRoot();
    }
}

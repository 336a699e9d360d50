/*
 * Builds the closing summary screen from its arguments. The choice total and the short-answer
 * total each get a line only when they are non-zero, and count, rightCount and alertText go to the
 * layout binding.
 */
package com.alroza.trion.Modules.Exam.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.QuizEndFragmentBinding;
import com.alroza.trion.R;

public class QuizEndFragment extends BaseFragment {
    QuizEndFragmentBinding binding;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        String count = getArguments().getString("count");
        String rightCount = getArguments().getString("rightCount");
        String alertText = getArguments().getString("alertText");
        // choose and shortAnswer are read as ints, unlike the string arguments, so a missing key
        // yields 0 and hides that line.
        int choose = getArguments().getInt("choose");
        int shortAnswer = getArguments().getInt("shortAnswer");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_end,container,false);
        // A choose of 0 hides the choice line. Otherwise, choose 5 with rightCount "3" reports 5
        // choice questions with 3 answered right.
        if (choose == 0){
            binding.choose.setVisibility(View.GONE);
        }else {
            binding.choose.setVisibility(View.VISIBLE);
            binding.choose.setText("选择题"+choose+"道，您答对了"+rightCount+"道");
        }

        if (shortAnswer == 0){
            binding.shortAnswer.setVisibility(View.GONE);
        }else {
            binding.shortAnswer.setVisibility(View.VISIBLE);
            binding.shortAnswer.setText("简答题"+shortAnswer+"道，授课老师将通过后台查看您的回答是否正确");
        }

        binding.setCount(count);
        binding.setRightCount(rightCount);
        binding.setAlertText(alertText);
        return binding.getRoot();
    }
}

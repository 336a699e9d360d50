/*
 * Shows one short-answer question decoded from the JSON "data" argument and writes count, position
 * and title straight into the layout's views. This class does no answer handling or grading.
 * binding is public so that other code can reach the layout.
 */
package com.alroza.trion.Modules.Exam.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.FragmentShortAnswerBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Modules.Exam.Model.QuizBean;
import com.alroza.trion.R;
import com.squareup.picasso.Picasso;

public class ShortAnswerFragment extends BaseFragment {
    QuizBean.QuestionListEntity bean;
    public FragmentShortAnswerBinding binding;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        String data = getArguments().getString("data");
        String count = getArguments().getString("count");
        String position = getArguments().getString("position");
        bean = new Gson().fromJson(data, QuizBean.QuestionListEntity.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_answer,container,false,null);
        binding.shortAnswerCount.setText(count);
        binding.shortAnswerPosition.setText(position);
        binding.shortAnswerTitle.setText(bean.getTitle());
        // The title image is loaded with Picasso only when its URL is present. With a null URL,
        // shortImg is left untouched.
        if (bean.getTitleImage()!=null){

            Picasso.with(getActivity()).load(bean.getTitleImage()).into(binding.shortImg);
        }
        return binding.getRoot();
    }

}

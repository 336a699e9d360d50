/*
 * Shows the class section of a practice detail that is passed in as JSON. initView parses the
 * "data" argument with Gson into MyPracticeDetailBean and binds its klass, so the arguments must
 * carry that string before the view is created.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;
import com.alroza.trion.PCLassFragmentBinding;
import com.alroza.trion.R;

/**
 * 班级
 */
public class PClassFragment extends BaseFragment {
    PCLassFragmentBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pclass, null, false);
        String data = getArguments().getString("data");
        MyPracticeDetailBean practiceDetailBean=new Gson().fromJson(data,MyPracticeDetailBean.class);
        binding.setBean(practiceDetailBean.getKlass());
        return binding.getRoot();
    }
}

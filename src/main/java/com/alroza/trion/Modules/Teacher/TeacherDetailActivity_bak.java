/*
 * Shows one master's name, job, organisation, summary and avatar. The data is parsed from the JSON
 * string in the "data" intent extra as HomeV2Bean.MasterBean, and the organisation row is hidden
 * when the organisation is empty.
 */
package com.alroza.trion.Modules.Teacher;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.TeacherDetailBinding;

public class TeacherDetailActivity_bak extends BaseActivity
{
    TeacherDetailBinding binding;
    HomeV2Bean.MasterBean bean;

    @Override
    public void initView()
    {
        binding= (TeacherDetailBinding) DataBindingUtil.setContentView(this,R.layout.activity_teacher_detail);
        binding.setBean(new TitleBean("工匠介绍"));
        binding.setControl(new BaseControl(){});
        // The caller must put the master's JSON under "data"; the parsed bean is then read without
        // any null check.
        String data=getIntent().getStringExtra("data");
        bean=new Gson().fromJson(data, HomeV2Bean.MasterBean.class);
        binding.name.setText(bean.getName());
        binding.job.setText(bean.getJob());
        binding.org.setText(bean.getOrgName());
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the
        // organisation row.
        if(TextUtils.isEmpty(bean.getOrgName())){
            binding.orgLayout.setVisibility(View.GONE);
        }else {
            binding.orgLayout.setVisibility(View.VISIBLE);
        }
        binding.summary.setText(bean.getSummary());
        DataBingUtils.imageUrlMogr2FormatCategory(binding.image,bean.getAvatar());
    }
}

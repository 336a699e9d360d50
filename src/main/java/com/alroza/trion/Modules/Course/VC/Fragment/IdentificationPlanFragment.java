/*
 * Lists the study plan of a project whose detail arrives as a JSON string under the "data"
 * argument. initView parses it into ProjectDetailBean and passes the online course list, course
 * list and practice list to IdentificationPlanAdapter together with the bought flag and the cert
 * project's sale method.
 */
package com.alroza.trion.Modules.Course.VC.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Course.VC.Adadpter.IdentificationPlanAdapter;
import com.alroza.trion.R;

public class IdentificationPlanFragment extends BaseFragment {
    public void loadData() {

    }

    RecyclerView recyclerView;
    String bean = null;
    ProjectDetailBean projectDetailBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_identification_plan, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.item_identification_plan_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = bundle.getString("data");
            projectDetailBean = new Gson().fromJson(bean, ProjectDetailBean.class);
            // All rows come from the parsed bean; without arguments the list keeps no adapter and
            // stays empty.
            recyclerView.setAdapter(new IdentificationPlanAdapter(getActivity(), projectDetailBean.getCourseOnlineList()
                    , projectDetailBean.getCourseList(), projectDetailBean.isHasBought(), projectDetailBean.getCertProject().getSaleMethod(), projectDetailBean.getCoursePracticeList()));
        }


        return view;
    }
}

/*
 * Lists the exams of a project whose detail arrives as a JSON string under the "data" argument.
 * initView parses it into ProjectDetailBean, sets the warning block's visibility from the bought
 * flag, and gives the online exam list and the exam list to ItemExamAdapter in a vertical list.
 */
package com.alroza.trion.Modules.Course.VC.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Course.VC.Adadpter.ItemExamAdapter;
import com.alroza.trion.R;

public class IdentificationExamFragment extends BaseFragment {
    public void loadData() {

    }

    String bean = null;
    ProjectDetailBean projectDetailBean;

    RecyclerView examRecycler;
    LinearLayout warningLayout;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_exam_fragment, null);
        examRecycler = (RecyclerView) view.findViewById(R.id.exam_recycler);
        warningLayout = (LinearLayout) view.findViewById(R.id.warning);
        // A RecyclerView lays out no rows until it has a layout manager, so this is set before the
        // adapter.
        examRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = bundle.getString("data");
            projectDetailBean = new Gson().fromJson(bean, ProjectDetailBean.class);
            // The warning is visible only when the project has been bought; otherwise it is GONE
            // and takes no space.
            if (projectDetailBean.isHasBought()) {
                warningLayout.setVisibility(View.VISIBLE);
            } else {
                warningLayout.setVisibility(View.GONE);
            }
            // Both lists come straight from the parsed bean; the adapter decides how to present
            // them.
            examRecycler.setAdapter(new ItemExamAdapter(getActivity(), projectDetailBean.getExamOnlineList(), projectDetailBean.getExamList()));
        }

        return view;
    }

}

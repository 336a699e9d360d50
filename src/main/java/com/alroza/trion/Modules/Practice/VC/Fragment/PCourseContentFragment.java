/*
 * Lists a practice course's steps in a ListView whose height is set to fit every row. initView
 * creates the adapter over the shared stepList, then requests the detail by the classId and
 * simulationEmpId arguments. On success the steps replace the list contents, the adapter is handed
 * the list again and the height is recomputed. setListViewHeightBasedOnChildren measures each row
 * the adapter produces and adds the dividers between them.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.alroza.trion.FragmentPCourseContentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.Modules.Practice.VC.Adadpter.PracticeCourseContentAdapter;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class PCourseContentFragment extends BaseFragment {
    FragmentPCourseContentBinding binding;
    /**
     * The same list instance is given to the adapter; onSuccess refills it in place.
     */
    List<MyCourseDetailBean.StepListBean> stepList   = new ArrayList<>();
    MyCourseDetailBean                          bean;
    private PracticeCourseContentAdapter        adapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p_course_content, container, false);

        Bundle bundle=getArguments();
        adapter = new PracticeCourseContentAdapter(getContext(),  stepList);
        binding.listView.setAdapter(adapter);
        // stepList is still empty here, so the height comes from zero rows; onSuccess runs
        // this again.
        setListViewHeightBasedOnChildren(binding.listView);
        Server.getInstance(getContext()).getMyPracticeDetail(bundle.getString("classId"),bundle.getString("simulationEmpId"),
                new BaseCallback<MyCourseDetailBean>() {
                    @Override
                    public void onSuccess(MyCourseDetailBean result) {
                        // A round trip through Gson builds a separate copy of the result before
                        // its steps are read.
                        bean = new Gson().fromJson(new Gson().toJson(result), MyCourseDetailBean.class);
                        // Clearing first keeps a repeated success from appending the same steps
                        // twice.
                        if (!stepList.isEmpty()) {
                            stepList.clear();
                        }
                        stepList.addAll(bean.getStepList());
                        adapter.setmList(stepList);
                        setListViewHeightBasedOnChildren(binding.listView);
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        return binding.getRoot();
    }




    /**
     * 动态设置ListView的高度
     * @param listView
     */
    public  void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built fresh with a null convertView, so measuring does not reuse views the
        // list is showing.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural height with no size limit.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight(); //get childItem view 's height
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so there are count - 1 of them: three rows of 40 px with
        // 1 px dividers give 120 + 2 = 122.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}

/*
 * Drop-down list for the shared-course filter. initView registers with the YKBus and builds a
 * vertical list whose adapter is tied to the bound FootShareCourseFragment. ShareOrgListEvent then
 * resets the adapter's data, and onDestroy unregisters from the bus.
 */
package com.alroza.trion.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.PopShareOrgListBinding;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShareOrgListFragment extends BaseFragment {
    RecyclerView recyclerView;
    FootShareCourseFragment footShareCourseFragment;
    private String tabType;
    private List<Object> dataList;
    PopShareOrgListBinding popShareOrgListBinding;
    FootShareCourseAdapter footShareCourseAdapter;
    int position = 0;
    String progress = null;
    String type = "mooc";
    String state = "";
    int page = 0;

    /**
     * Must be called before initView, which passes this fragment to the adapter.
     */
    public ShareOrgListFragment bind(FootShareCourseFragment footShareCourseFragment) {
        this.footShareCourseFragment = footShareCourseFragment;
        return this;
    }

    @Subscribe
    public void getShareOrgList(ShareOrgListEvent event) {
        dataList = event.getDataList();
        dataList = new ArrayList<>();
        // The adapter exists only after initView, so an event that arrives earlier changes nothing
        // on screen.
        if (footShareCourseAdapter != null) {
            FootBean.ContentBean contentBean = new FootBean.ContentBean();
            contentBean.setCourseName("11111");
            dataList.add(contentBean);
            footShareCourseAdapter.setData(dataList);
            footShareCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        popShareOrgListBinding = DataBindingUtil.inflate(inflater, R.layout.pop_share_org_list, null, false);
        recyclerView = popShareOrgListBinding.orgRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        footShareCourseAdapter = new FootShareCourseAdapter(getContext(), footShareCourseFragment);
        recyclerView.setAdapter(footShareCourseAdapter);
        return popShareOrgListBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
}

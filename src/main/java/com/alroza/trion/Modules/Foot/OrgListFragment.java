/*
 * Drop-down list of organizations for the course filter, filled from an event on the YKBus.
 * initView registers with the bus and builds the list and adapter; onDestroy unregisters. Each
 * OrgListEvent rebuilds the list: a synthetic entry with id 0 first, then the event's
 * organizations. Every entry's check flag is set by comparing its id with
 * FootCourseFragment.orgId. The list is sized to show at most four rows before it scrolls.
 */
package com.alroza.trion.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FootCourseFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.PopOrgListMBinding;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrgListFragment extends BaseFragment {
    RecyclerView recyclerView;
    RecyclerView recyclerViewm;
    FootCourseFragment footCourseFragment;
    private String tabType;
    private List<Object> dataList;
    private static final String TAG = "OrgListFragment";
    PopOrgListBinding popOrgListBinding;
    PopOrgListMBinding popOrgListMBinding;
    FootCourseAdapter footCourseAdapter;
    private FootCourseFragmentBinding mBinding;
    int position = 0;

    /**
     * Must be called before initView, because the adapter is built there with the fragment and
     * binding stored here.
     */
    public OrgListFragment bind(FootCourseFragment footCourseFragment, FootCourseFragmentBinding binding) {
        this.footCourseFragment = footCourseFragment;
        this.mBinding = binding;
        return this;
    }

    @Subscribe
    public void getOrgList(OrgListEvent event) {
        // The same list object is kept across events and emptied, so the adapter keeps a reference
        // to one list.
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        List<Object> dataListAll = new ArrayList<>();
        // The head entry with id 0 is added first and checked when FootCourseFragment.orgId is
        // "0".
        FootBean.OrgListBean orgListBean = new FootBean.OrgListBean();
        orgListBean.setId(0);
        orgListBean.setName("全部");
        dataListAll.add(orgListBean);
        dataListAll.addAll(event.getDataList());
        Log.e(TAG, dataListAll.size()+"");
        List<Object> chooseDataList = new ArrayList<>();
        for (int i = 0; i < dataListAll.size(); i++) {
            // Ids are compared as strings. The flag is set on the bean objects themselves, so the
            // entries copied into dataList below carry it.
            if (FootCourseFragment.orgId.equals(String.valueOf(((FootBean.OrgListBean) dataListAll.get(i)).getId()))) {
                FootBean.OrgListBean orgListBean1 = (FootBean.OrgListBean) dataListAll.get(i);
                orgListBean1.setCheckStatus(true);
                chooseDataList.add(orgListBean1);
            } else {
                FootBean.OrgListBean orgListBean1 = (FootBean.OrgListBean) dataListAll.get(i);
                orgListBean1.setCheckStatus(false);
                chooseDataList.add(orgListBean1);
            }
        }
        dataList.addAll(dataListAll);
        // Before initView runs there is no adapter, so an early event only fills dataList.
        if (footCourseAdapter != null) {
            footCourseAdapter.setData(dataList);
            footCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        popOrgListBinding = DataBindingUtil.inflate(inflater, R.layout.pop_org_list, null, false);
        recyclerView = popOrgListBinding.orgRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

                // Sizes the list to at most four rows. With six rows of 48px the height is 4 × 48
                // = 192px, and the width is the size given by widthSpec.
                int itemCount = state.getItemCount();
                int realMeasureHeight = 0;
                int realMeasureWidth = 0;
                // With no items the default measuring is used instead of a zero size.
                if (itemCount > 0) {
                    itemCount = itemCount > 4 ? 4 : itemCount;
                    for (int i = 0; i < itemCount; i++) {
                        View view = recycler.getViewForPosition(i);  //inflate出来第i个item 的view对象
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);  //系统去按照item 的要求去测量item的宽高
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                            int measureHeight = view.getMeasuredHeight();
                            realMeasureWidth = realMeasureWidth > measuredWidth ? realMeasureWidth
                                    : measuredWidth;
                            realMeasureHeight += measureHeight;   //叠加item的高度⚠️ measure之后可以通过 view.getMeasuredWidth拿到宽度，通过view.getMesuredHeight拿到高度
                        }
                        // Called after each item is measured, so the last call, with all counted
                        // rows summed, sets the final size.
                        setMeasuredDimension(realMeasureWidth, realMeasureHeight);   //最后给recyclerview设置大小
                    }
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        footCourseAdapter = new FootCourseAdapter(getContext(), footCourseFragment, mBinding);
        recyclerView.setAdapter(footCourseAdapter);

        return popOrgListBinding.getRoot();
    }

    public void onAttach(LayoutInflater inflater, ViewGroup container) {
        initView(inflater, container);
    }

    /**
     * Unregisters from the bus that initView registered with, so the bus no longer calls this
     * fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
}

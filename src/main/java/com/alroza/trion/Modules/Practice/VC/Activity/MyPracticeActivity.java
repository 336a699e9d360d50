/*
 * Lists the user's practice classes in a paged, pull-to-refresh list and opens
 * MyCourseDetailActivity for a tapped class. The activity is its own BaseCallback: getData asks
 * the server for page pageNo, onSuccess merges the returned klassList into dataList and advances
 * pageNo, and onFinished stops both refresh indicators. Pull-to-refresh resets pageNo to 1 so the
 * next success replaces the list, while load-more requests the current pageNo and appends.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Practice.Model.MyPracticeBean;
import com.alroza.trion.MyPracticeItemAdapterBinding;
import com.alroza.trion.MyPracticeListActivityBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyPracticeActivity extends BaseActivity implements BaseCallback<MyPracticeBean> {

    private static final String TAG = "MyPracticeActivity";
    MyPracticeListActivityBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    List<MyPracticeBean.KlassListBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; only onSuccess advances it, and only when the server
     * reports more pages.
     */
    int pageNo = 1;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_practice_list);
        binding.setTitle(new TitleBean("我的实训课"));
        binding.setControl(new BaseControl() {
        });

        getData();

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MyPracticeItemAdapterBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(MyPracticeActivity.this), R.layout.adapter_my_practice_item, parent, false);
                // The holder keeps the item's binding so onBindViewHolder can cast it back and set
                // the bean.
                return new MViewHolder(itemBinding.getRoot(), itemBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                // Declared final so the click listener below can capture the item for this
                // position.
                final MyPracticeBean.KlassListBean klassListBean = dataList.get(position);
                ((MyPracticeItemAdapterBinding) holder.binding).setBean(klassListBean);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyPracticeActivity.this, MyCourseDetailActivity.class);
                        Log.e(TAG, "MyPracticeActivity");
                        // Only classId and simulationEmpId are passed. Without getSimulationOrgId
                        // the detail screen falls back to 0 and shows its three-tab layout.
                        // MyCourseDetailActivity reads both as strings.
                        intent.putExtra("classId", "" + klassListBean.getId());
                        intent.putExtra("simulationEmpId", "" + klassListBean.getSimulationEmpId());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear dataList before adding, so a refresh
                // replaces the list rather than appending to it.
                pageNo = 1;
                getData();
            }
        });

        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the current pageNo, which onSuccess already advanced after the previous
                // page.
                getData();
            }
        });

    }


    private void getData() {
        Log.e(TAG, Config.TOKEN);
        Server.getInstance(this).getMyPractice(pageNo, this);

    }

    /**
     * A response with isSuccess false leaves the list, page and views untouched. Trace: page 1
     * returns 10 items with more true, so dataList holds 10 and pageNo becomes 2; page 2 returns 4
     * with more false, so dataList holds 14, pageNo stays 2 and load-more is marked finished.
     */
    @Override
    public void onSuccess(MyPracticeBean result) {
        if (result.isSuccess()) {
            if (pageNo == 1) {
                dataList.clear();
            }
            dataList.addAll(result.getKlassList());
            if (result.isMore()) {
                pageNo++;
            }
            adapter.notifyDataSetChanged();
            binding.refreshView.setLoadmoreFinished(!result.isMore());

            // An empty list after merging hides the refresh layout and shows emptyView; any item
            // switches them back.
            if (dataList.isEmpty()) {
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.refreshView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);

            }


        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Ends both the refresh and the load-more animation, whichever one started the request.
     */
    @Override
    public void onFinished() {
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }


}

/*
 * Supplies RecyclerView rows inflated from the adapter_live_list data-binding layout. The rows
 * receive no data in onBindViewHolder, and the row count follows the private list.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.R;
import com.alroza.trion.databinding.AdapterLiveListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课列表的适配器（旧页面 LiveListActivity）：页面不给它数据，列表为空。
 */
public class LiveListAdapter extends RecyclerView.Adapter<MViewHolder> {
    private LayoutInflater inflater;
    private List<Object> list = new ArrayList<>();

    public LiveListAdapter(Context context) {
        // The inflater is made once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The binding travels
        // with the holder so bind code can reach it.
        AdapterLiveListBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_live_list, parent, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

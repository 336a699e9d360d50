/*
 * Adapts a list of search keywords to rows of a data-bound layout, setting each row's keyword
 * variable from the list. It keeps the caller's list reference and reads it on every call, so
 * changes to that list appear after notifyDataSetChanged. Each row's binding is stored as its view
 * tag and acts as the view holder.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.R;
import com.alroza.trion.databinding.SearchHistoryItemAdapterBinding;

import java.util.List;

/**
 * Search history: one row per keyword searched before.
 */
public class HistoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> dataList;

    public HistoryAdapter(Context context, List<String> dataList) {
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryItemAdapterBinding binding;
        // A new row is inflated once and its binding kept in the tag; recycled rows reuse that
        // binding instead of inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_history_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SearchHistoryItemAdapterBinding) convertView.getTag();
        }
        // Only the keyword variable changes per row; the data binding applies it to the views on
        // its next pass.
        binding.setK(dataList.get(position));
        return convertView;
    }
}

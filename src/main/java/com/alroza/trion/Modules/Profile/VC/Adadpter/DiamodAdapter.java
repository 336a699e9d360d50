/*
 * Feeds a list widget from an in-memory list of action records, one gold-item row per record, and
 * reuses row views through the binding stored on each row.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterGoldItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.Modules.Profile.Model.ActionListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Diamond records of the wallet's diamond page, in the row style of the credit list. Nothing
 * hands it records (the page shows only the balance header), so the list stays empty.
 */
public class DiamodAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ActionListBean.ActionListEntity> list = new ArrayList<>();

    public DiamodAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterGoldItemBinding binding;
        // A new row is inflated only when no recycled view is offered; its binding is stored as
        // the tag so that reuse skips the lookup.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_gold_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterGoldItemBinding) convertView.getTag();
        }
        ActionListBean.ActionListEntity info = list.get(position);
        binding.setIsShow(true);
        binding.setTitle(info.getActionName());
        // The text is a plus sign followed by the record's value, e.g. a value of 5 shows as "+5".
        binding.countText.setText("+" + info.getCredit());
        // isCheck is true for any nonzero creation time, so a record with time 0 shows unchecked.
        binding.setIsCheck(info.getCreateTime() != 0);
        return convertView;
    }
}

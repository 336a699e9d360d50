/*
 * ListView adapter over city entries. Each row is a data-binding layout whose bean is set to the
 * matching entry. additems appends to the list and clear empties it, and both call
 * notifyDataSetChanged so the list redraws.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterCityListBinding;
import com.alroza.trion.Modules.Profile.Model.CityListBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<CityListBean.CityListEntity> listEntityist;

    public CityListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        listEntityist = new ArrayList<>();
    }

    /**
     * Keeps the passed list itself, so additems and clear modify the caller's list as well.
     */
    public CityListAdapter(Context context, List list) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        listEntityist = list;
    }

    /**
     * 增加数据
     */
    public void additems(List<CityListBean.CityListEntity> list) {
        // A null argument throws NullPointerException from addAll.
        listEntityist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空绑定的数据
     */
    public void clear() {
        listEntityist.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listEntityist.size();
    }

    @Override
    public Object getItem(int position) {
        return listEntityist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterCityListBinding binding;
        // The binding is stored in the tag so a recycled row skips inflating.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_city_list_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding = (AdapterCityListBinding) convertView.getTag();
        }
        binding.setBean(listEntityist.get(position));
        return convertView;
    }
}

package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.Modules.Course.Model.RateBean;
import com.alroza.trion.R;
import com.alroza.trion.RateItemAdapterBinding;

import java.util.List;

/**
 * The ratings of a course (RateListActivity). The list is the activity's own list, so
 * notifyDataSetChanged shows rows it appended. The user's own rating is shown as the list header
 * by the activity, so the rows need neither it nor the course, order and permission passed in.
 */
public class ClassCommentAdapter extends BaseAdapter {
    private List<RateBean.RateListBean> dataList;
    private LayoutInflater inflater;

    public ClassCommentAdapter(List<RateBean.RateListBean> dataList, Context context, RateBean.MyRateBean myRate, String courseId, String orderId, boolean hasPermission) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public RateBean.RateListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RateItemAdapterBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_rate_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RateItemAdapterBinding) convertView.getTag();
        }
        RateBean.RateListBean bean = dataList.get(position);
        binding.setBean(bean);
        binding.ratingbar.setRating(bean.getScore());
        return convertView;
    }
}

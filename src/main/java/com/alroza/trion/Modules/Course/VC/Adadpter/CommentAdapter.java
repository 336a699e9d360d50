/*
 * Backs a list of course comments. Each row is a data-bound layout, reused through the view tag,
 * and each comment entity reaches the layout through setBean. The list grows with addItems and is
 * emptied with clear, and both redraw the list. getLastItem returns the comment time of the last
 * entry in the list.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterAppraisalBinding;
import com.alroza.trion.Modules.Course.Model.CommentCourseListBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private Context mContext;
    private List<CommentCourseListBean.CommentListEntity> dataList;

    public CommentAdapter(Context context) {
        this.dataList = new ArrayList<>();
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends in arrival order, so the entry getLastItem reads is the last one added.
     */
    public void addItems(List<CommentCourseListBean.CommentListEntity> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommentCourseListBean.CommentListEntity getItem(int i) {
        return dataList.get(i);
    }

    /**
     * Throws on an empty list, because the index size - 1 is then -1. Call it only after at least
     * one entry has been added.
     */
    public String getLastItem() {
        return dataList.get(dataList.size() - 1).getCommentTime();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        AdapterAppraisalBinding binding;
        // The first use inflates the row and stores the binding in the tag. Later uses take the
        // binding from the tag and skip inflation.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_appraisal_item, viewGroup, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterAppraisalBinding) convertView.getTag();
        }
        binding.setBean(dataList.get(i));
        return convertView;
    }
}

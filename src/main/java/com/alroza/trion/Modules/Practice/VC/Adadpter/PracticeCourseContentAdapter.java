/*
 * Feeds a list of practice class steps to a ListView, inflating one data-bound row per step and
 * recycling rows through the view tag. setmList swaps the backing list and tells the list view to
 * redraw.
 */
package com.alroza.trion.Modules.Practice.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterPracticeCourseContentBinding;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.R;

import java.util.List;

/**
 * 实训内容: the steps of a practice class, one row each (number and name).
 */
public class PracticeCourseContentAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The list is held by reference, not copied, so a change the caller makes to it shows up once
     * notifyDataSetChanged runs.
     */
    private List<MyCourseDetailBean.StepListBean> mList;

    public PracticeCourseContentAdapter(Context context, List<MyCourseDetailBean.StepListBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setmList(List<MyCourseDetailBean.StepListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws if the list is null, so callers must pass a non-null list to the constructor and
        // to setmList.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id changes whenever rows move or the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AdapterPracticeCourseContentBinding adapterBinding;
        // A row is inflated only when no recycled view is offered. Its binding is stored in the
        // tag so that later calls can reuse it without inflating again.
        if (convertView == null) {
            adapterBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_practice_course_content, parent, false);
            convertView = adapterBinding.getRoot();
            convertView.setTag(adapterBinding);
        } else {
            adapterBinding = (AdapterPracticeCourseContentBinding) convertView.getTag();
        }
        adapterBinding.setBean(mList.get(i));
        // Applies the binding right away, so a recycled row does not keep showing the previous
        // step's data until the next frame.
        adapterBinding.executePendingBindings();
        return convertView;
    }
}

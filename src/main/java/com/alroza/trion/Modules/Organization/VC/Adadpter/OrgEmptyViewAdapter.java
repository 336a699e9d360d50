package com.alroza.trion.Modules.Organization.VC.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.trion.AdapterCourseEmptyBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.R;

/**
 * Placeholder adapter for an organization list with nothing to show: always exactly one
 * empty-state row, which has no data to bind.
 */
public class OrgEmptyViewAdapter extends RecyclerView.Adapter<MViewHolder> {
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCourseEmptyBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_course_empty, parent, false);
        return new MViewHolder(emptyBinding.getRoot(), emptyBinding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

/*
 * Supplies a RecyclerView with a single placeholder row built from the adapter_course_empty layout
 * through data binding, and binds nothing into it because the row carries no data.
 */
package com.alroza.trion.Modules.Teacher.VC.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.trion.AdapterCourseEmptyBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.R;

public class MasterEmptyViewAdapter extends RecyclerView.Adapter<MViewHolder>{
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCourseEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_course_empty,parent,false);
        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A fixed count of one means this adapter always shows exactly one empty-state row.
        return 1;
    }
}

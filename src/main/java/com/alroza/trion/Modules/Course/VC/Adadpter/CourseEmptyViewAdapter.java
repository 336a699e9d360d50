/*
 * Supplies exactly one fixed row, inflated from the adapter_course_empty layout, with nothing to
 * bind.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.trion.AdapterCourseEmptyBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.R;

public class CourseEmptyViewAdapter extends RecyclerView.Adapter<MViewHolder> {
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView does the attaching.
        AdapterCourseEmptyBinding adapterCourseEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_course_empty, parent, false);
        return new MViewHolder(adapterCourseEmptyBinding.getRoot(), adapterCourseEmptyBinding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data exists elsewhere.
        return 1;
    }
}

/*
 * Holds the item's data binding so the adapter can reach its views and set its bean without
 * looking them up again.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.HomeCourseItemBinding;

class CoursePageHostView extends RecyclerView.ViewHolder {
    HomeCourseItemBinding courseBinding;
    public CoursePageHostView(View itemView , HomeCourseItemBinding binding) {
        super(itemView);
        this.courseBinding = binding;
    }
}

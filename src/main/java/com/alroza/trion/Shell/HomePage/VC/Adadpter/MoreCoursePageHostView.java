/*
 * Holds a RecyclerView row view together with its MoreCourseItemBinding, so an adapter can reach
 * the row's views through the binding without looking them up again.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.MoreCourseItemBinding;

class MoreCoursePageHostView extends RecyclerView.ViewHolder {
    MoreCourseItemBinding courseBinding;
    public MoreCoursePageHostView(View itemView, MoreCourseItemBinding moreCourseItemBinding) {
        super(itemView);
        this.courseBinding = moreCourseItemBinding;
    }
}

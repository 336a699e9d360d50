/*
 * Holds one ranking card view with its HomeTopAdapterBinding, so TopAdapter can set titles, beans
 * and slot listeners directly.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.HomeTopAdapterBinding;

class TopHostView extends RecyclerView.ViewHolder {
    HomeTopAdapterBinding courseBinding;

    public TopHostView(View itemView, HomeTopAdapterBinding homeTopAdapterBinding) {
        super(itemView);
        this.courseBinding = homeTopAdapterBinding;
    }
}

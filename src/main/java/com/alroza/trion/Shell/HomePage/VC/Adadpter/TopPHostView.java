/*
 * Holds a card view with its HomeTopPAdapterBinding, giving an adapter direct access to that
 * binding's views.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.HomeTopPAdapterBinding;

class TopPHostView extends RecyclerView.ViewHolder {
    HomeTopPAdapterBinding courseBinding;

    public TopPHostView(View itemView, HomeTopPAdapterBinding homeTopAdapterBinding) {
        super(itemView);
        this.courseBinding = homeTopAdapterBinding;
    }
}

/*
 * Holds a card's generated binding next to its root view, so onBindViewHolder can set beans and
 * reach rows directly.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.HomeTopResAdapterBinding;

class TopResHostView extends RecyclerView.ViewHolder {
    HomeTopResAdapterBinding courseBinding;
    public TopResHostView(View itemView,HomeTopResAdapterBinding binding) {
        super(itemView);
        courseBinding = binding;
    }
}

/*
 * Plain holder that also stores its item view in a protected field of its own.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HomeHostView extends RecyclerView.ViewHolder {
    protected View itemView;
    public HomeHostView(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}

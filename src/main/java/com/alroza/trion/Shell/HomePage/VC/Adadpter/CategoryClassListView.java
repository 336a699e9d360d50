/*
 * Holds the data binding of one course cell so CategoryClassListAdapter can set the bean and click
 * listener on rebinding without looking views up again.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.ItemCategorClassBinding;

class CategoryClassListView extends RecyclerView.ViewHolder {

    ItemCategorClassBinding itemCategorClassBinding;

    public CategoryClassListView(View itemView, ItemCategorClassBinding itemCategorClassBinding) {
        super(itemView);
        this.itemCategorClassBinding = itemCategorClassBinding;
    }
}

/*
 * Keeps the binding of one category row so CategoryClassAdapter can reach its title, nested course
 * list and "more" layout whenever the row is rebound.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.CategoryClassBinding;

class CategoryClassView extends RecyclerView.ViewHolder {

    CategoryClassBinding categoryClassBinding;

    public CategoryClassView(View itemView, CategoryClassBinding categoryClassBinding) {
        super(itemView);
        this.categoryClassBinding = categoryClassBinding;
    }

}

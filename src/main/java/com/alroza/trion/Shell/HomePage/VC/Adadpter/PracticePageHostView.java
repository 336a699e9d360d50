/*
 * Holds a practice row view and its HomePracticeItemBinding for PracticePageAdapter.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.HomePracticeItemBinding;

class PracticePageHostView extends RecyclerView.ViewHolder {
    HomePracticeItemBinding courseBinding;
    /**
     * This constructor leaves courseBinding null, so PracticePageAdapter uses only the
     * two-argument form.
     */
    public PracticePageHostView(View itemView) {
        super(itemView);
    }
    public PracticePageHostView(View itemView, HomePracticeItemBinding recommendGetBinding) {
        super(itemView);
        this.courseBinding = recommendGetBinding;
    }
}

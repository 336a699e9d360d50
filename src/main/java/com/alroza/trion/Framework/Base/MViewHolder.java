/*
 * RecyclerView holder that keeps an untyped binding object next to the item view, for adapters to
 * cast back.
 */
package com.alroza.trion.Framework.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MViewHolder extends RecyclerView.ViewHolder {

    public Object binding;
    public MViewHolder(View itemView, Object binding) {
        super(itemView);
        this.binding = binding;
    }


}

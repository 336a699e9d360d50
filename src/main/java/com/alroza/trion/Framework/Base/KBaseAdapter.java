package com.alroza.trion.Framework.Base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * ListView/GridView adapter whose subclass owns the list: it reports the size through
 * getItemCount and builds each row in getItemView.
 */
public abstract class KBaseAdapter extends BaseAdapter {

    public abstract int getItemCount();

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return getItemCount();
    }

    /**
     * The rows live in the subclass's own list; a subclass that needs getItem overrides it.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}

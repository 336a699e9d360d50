package com.alroza.trion.UIComponents;

import android.content.Context;

import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.Modules.Explore.VC.Adapter.FindResAllAdapter;

import java.util.List;

/**
 * Drop-down list of the resource page's sort options; a picked row is handled by FindResAllAdapter.
 */
public class FindResAllPopWindow extends DropDownListPopWindow {

    private FindResAllAdapter adapter;

    public FindResAllPopWindow(Context mContext, List<Object> list, FindResFragmentBinding binding) {
        super(mContext);
        // The adapter gets this popup and the page binding: a picked row closes the popup and
        // writes its name into the page header.
        adapter = new FindResAllAdapter(context, list, this, binding);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<Object> list) {
        adapter.setData(list);
    }
}

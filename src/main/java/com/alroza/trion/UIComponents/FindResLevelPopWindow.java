package com.alroza.trion.UIComponents;

import android.content.Context;

import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.Modules.Explore.VC.Adapter.FindResLevelAdapter;

import java.util.List;

/**
 * Drop-down list of the resource page's level options; a picked row is handled by FindResLevelAdapter.
 */
public class FindResLevelPopWindow extends DropDownListPopWindow {

    private FindResLevelAdapter adapter;

    public FindResLevelPopWindow(Context mContext, List<Object> list, FindResFragmentBinding binding) {
        super(mContext);
        // The adapter gets this popup and the page binding: a picked row closes the popup and
        // writes its name into the page header.
        adapter = new FindResLevelAdapter(context, list, this, binding);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<Object> list) {
        adapter.setData(list);
    }
}

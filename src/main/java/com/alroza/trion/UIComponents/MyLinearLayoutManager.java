package com.alroza.trion.UIComponents;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout for the home page; its nested lists (FocusGridLayoutManager) do not scroll,
 * so all vertical scrolling happens here.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}

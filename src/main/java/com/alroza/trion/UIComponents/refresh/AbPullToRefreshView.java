package com.alroza.trion.UIComponents.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh container for lists: a SmartRefreshLayout (header GifHeader, footer
 * YKFoot, from the defaults YKApplication installs). Screens set OnRefreshListener /
 * OnLoadmoreListener and end each round with finishRefresh / finishLoadmore.
 */
public class AbPullToRefreshView extends SmartRefreshLayout {

    public AbPullToRefreshView(Context context) {
        super(context);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

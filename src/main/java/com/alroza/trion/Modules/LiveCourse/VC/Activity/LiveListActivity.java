/*
 * Shows the live-course list. Views are bound with ButterKnife, and the list uses a vertical
 * RecyclerView backed by LiveListAdapter. The pull-to-refresh container only allows pulling down,
 * with load-more turned off, and the title bar's back button finishes the activity.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alroza.trion.Modules.LiveCourse.VC.Adapter.LiveListAdapter;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 直播课列表页面
 */

public class LiveListActivity extends Activity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    AbPullToRefreshView refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        // Must come after setContentView so the annotated fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        LiveListAdapter listAdapter = new LiveListAdapter(this);
        recycle.setAdapter(listAdapter);


        // Turns off load-more so only the pull-down gesture reaches the refresh listener.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * Bound to the title bar's back view; closes the list.
     */
    @OnClick(R.id.layout_title_back)
    public void onViewClicked() {
        finish();
    }
}

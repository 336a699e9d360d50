/*
 * Fetches the home data through NetManage with this activity as the callback, and shows the live
 * list of each successful result. The first fetch runs in onCreate, and each pull-down runs it
 * again. onError only shows a toast, and onFinished stops the pull-to-refresh indicator. Loading
 * more at the bottom is turned off, so a pull-down is the only way to fetch again.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.LiveAdapter;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * All live classes of the home feed's live section ("更多"): the feed is fetched again and its live
 * list shown; pull down to refresh. Rows open the live class as in the feed.
 */
public class MoreLiveActivity extends Activity implements BaseCallback<HomeV2Bean> {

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
        // Must follow setContentView so the @BindView fields can be found in the inflated layout;
        // MoreLiveActivity_ViewBinding does the lookups.
        ButterKnife.bind(this);
        title.setText("直播课");
        recycle.setLayoutManager(new LinearLayoutManager(this));
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same request as the first load, except that the first flag is false here where
                // onCreate passes true.
                NetManage.getInstance(MoreLiveActivity.this).getHomeData(MoreLiveActivity.this, false, false);
            }
        });
        NetManage.getInstance(this).getHomeData(this, true, false);
    }

    @OnClick(R.id.layout_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(HomeV2Bean result) {
        // Each success builds a fresh adapter over the new list rather than updating the old one.
        recycle.setAdapter(new LiveAdapter(this, result.getLiveList()));
    }

    @Override
    public void onError(Throwable ex) {
        // The list keeps whatever it showed before, and the toast points the user to a pull-down
        // retry.
        Toast.makeText(this, "加载失败，请下拉刷新重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // Ends the refresh animation started by a pull-down once the fetch has finished.
        refresh.finishRefresh();
    }
}

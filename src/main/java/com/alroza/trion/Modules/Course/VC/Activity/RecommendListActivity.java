/*
 * Sets up the recommendation detail screen: it binds the layout, gives it a title and a plain
 * BaseControl, attaches refresh and load-more listeners that take no action, and puts a two-column
 * grid manager on the recycler view.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;
import com.alroza.trion.RecommendListActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecommendListActivity extends BaseActivity{
    RecommendListActivityBinding binding;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_list);
        binding.setTitle(new TitleBean("推荐详情"));
        binding.setControl(new BaseControl(){});

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
        // A span count of 2 places the items two per row, so five items fill three rows with the
        // last row half empty.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

}

/*
 * Shows an organization's detail in a RecyclerView and reloads it on demand. initView registers
 * with the YKBus event bus, which onDestroy undoes. It reads the "orgId" and "name" extras and
 * uses the title bar's follow icon as a button that opens OrgCategoryListActivity. It also hooks
 * pull-to-refresh to getData. Each load asks Server for the detail, and a successful reply is
 * handed to the adapter. onFinished stops the refresh and load-more indicators. Posting an
 * OrgHomeEvent or any String on the bus also triggers a reload.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Event.OrgHomeEvent;
import com.alroza.trion.Modules.Organization.Model.OrgDetailBean;
import com.alroza.trion.Modules.Organization.VC.Adadpter.OrgDetailAdapter;
import com.alroza.trion.OrgDetailActivityBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class OrgDetailActivity extends BaseActivity implements BaseCallback<OrgDetailBean> {

    private static final String TAG = "OrgDetailActivity";
    OrgDetailActivityBinding binding;
    OrgDetailAdapter adapter;
    String orgId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void eventGetData(OrgHomeEvent event) {
        getData();
    }

    /**
     * Bus delivery goes by parameter type, so this overload runs for any String posted while
     * registered; the value itself is not used.
     */
    @Subscribe
    public void eventGetData(String token) {
        getData();
    }


    @Override
    public void initView() {
        // Registration happens first in initView and is paired with the unregister in onDestroy,
        // so bus events can trigger reloads only while the activity is alive.
        YKBus.getInstance().register(this);
        orgId = getIntent().getStringExtra("orgId");
        String name = getIntent().getStringExtra("name");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_detail);
        TitleBean titleBean = new TitleBean(name);
        titleBean.setShowFollow(true);
        binding.titleLayout.iconFollow.setImageResource(R.mipmap.jigou_shaixuan);
        binding.setTitle(titleBean);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }

            // The follow icon was replaced with a filter image above, and tapping it opens the
            // category picker for the same orgId.
            @Override
            public void onFav(View view) {
                super.onFav(view);
                //机构筛选
                Intent intent = new Intent(OrgDetailActivity.this, OrgCategoryListActivity.class);
                intent.putExtra("orgId", orgId);
                startActivity(intent);

            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

        binding.refresh.setLoadmoreFinished(false);

        // The adapter starts without data and receives it in onSuccess; it is attached before
        // getData so a reply always finds it in place.
        adapter = new OrgDetailAdapter(this, null, orgId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        getData();
    }

    private void getData() {
        Log.e(TAG, "orgId:" + orgId);
        Server.getInstance(this).getOrgDetail(orgId, this);
    }

    @Override
    public void onSuccess(OrgDetailBean result) {
        // An unsuccessful reply is ignored, leaving whatever the adapter already shows.
        if (result.isSuccess()) {
            adapter.setData(result, orgId);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped here so a pull-to-refresh spinner does not keep spinning
        // once a request ends.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}

/*
 * Shows the in-progress course list and reloads it on pull-to-refresh and whenever a
 * BuySuccessfulEvent is posted on the event bus. The fragment is its own BaseCallback, so
 * getData's response lands in onSuccess, which builds a new FootprintsAdapter. onFinished stops
 * the refresh indicator after either success or failure.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.InprogressFragmentBinding;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.FootprintsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class InprogressFragment extends BaseFragment implements BaseCallback<InprogressBean>{
    InprogressFragmentBinding binding;

    @Subscribe
    public void refresh(BuySuccessfulEvent buySuccessfulEvent){
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // This registration is undone in onDestroy; until then each purchase event triggers a
        // reload.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inprogress, null,false);
        getData();
        binding.refresh2.setLoadmoreFinished(false);
        binding.refresh2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
                return binding.getRoot();
            }

    private void getData() {
        Server.getInstance(getContext()).getInprogressInfo(this);
    }


    @Override
    public void onSuccess(InprogressBean result) {
        // A new adapter and layout manager are installed on every response instead of updating the
        // old adapter.
        FootprintsAdapter adapter = new FootprintsAdapter(getContext(),result);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // onError does nothing, so on failure the previous list stays and only the indicator
        // stops.
        binding.refresh2.finishRefresh();
        binding.refresh2.finishLoadmore();
    }
}

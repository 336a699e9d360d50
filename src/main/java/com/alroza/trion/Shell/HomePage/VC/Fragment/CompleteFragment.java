/*
 * Shows a list of completed items fetched through Server.getCompleteInfo, with this fragment as
 * the callback. The fragment registers on YKBus in initView and unregisters in onDestroy, so a
 * BuySuccessfulEvent received while it is alive triggers the same reload as pull-to-refresh. Each
 * successful reply replaces the list with a new FootprintsAdapter, and onFinished ends the refresh
 * and load-more indicators.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.CompleteFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.FootprintsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class CompleteFragment extends BaseFragment implements BaseCallback<InprogressBean> {

    CompleteFragmentBinding binding;

    @Subscribe
    public void refresh(BuySuccessfulEvent event) {
        // A purchase event reloads the whole list.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registration is paired with the unregister in onDestroy so the bus stops calling refresh
        // after the fragment is gone.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete, null, false);
        getData();
        binding.refresh1.setLoadmoreFinished(false);
        binding.refresh1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        Server.getInstance(getContext()).getCompleteInfo(this);
    }

    @Override
    public void onSuccess(InprogressBean result) {
        // A fresh adapter is built on every reply instead of appending, so the list always shows
        // only the latest result.
        FootprintsAdapter adapter = new FootprintsAdapter(getContext(), result, true);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView1.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are ended because this single callback serves whichever gesture started
        // the request.
        binding.refresh1.finishRefresh();
        binding.refresh1.finishLoadmore();
    }
}

/*
 * Shows the identification list fetched by one POST request, with pull-to-refresh and an empty
 * view that retries when tapped. initView wires up the views and listeners and starts the first
 * load, and every load goes through getData. Its callbacks dismiss the loading dialog, stop the
 * refresh indicator and switch between the list and the empty view. Each successful response
 * replaces the adapter with a new one built from the parsed bean.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeIdentificationBean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.IdentificationFragmentAdapter;
import com.alroza.trion.UIComponents.LoadingDailog;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class IdentificationFragment extends BaseFragment {
    private static final String TAG = "IdentificationFragment";
    RecyclerView identificationRecyclerView;
    AbPullToRefreshView abPullToRefreshView;
    LoadingDailog loadingDailog;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_identification, null);
        identificationRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        abPullToRefreshView = (AbPullToRefreshView) view.findViewById(R.id.abPullToRefreshView);
        identificationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((DefaultItemAnimator) identificationRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        identificationRecyclerView.getItemAnimator().setChangeDuration(0);
        empty = (LinearLayout) view.findViewById(R.id.emptyView);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        loadingDailog = new LoadingDailog(getActivity());
        loadingDailog.setCanceledOnTouchOutside(false);
        getData();
        abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        abPullToRefreshView.setEnableLoadmore(false);
        return view;
    }

    /**
     * Empty-state view set in initView; tapping it retries getData, and the callbacks show it
     * whenever loading or parsing fails.
     */
    LinearLayout empty;

    private void getData() {
        // The check avoids showing the dialog twice when a retry or refresh starts while a request
        // is still running.
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
        OkHttpUtils.post().url(NetConfig.HOMEIDENTIFICATION).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (loadingDailog.isShowing()) {
                    loadingDailog.dismiss();
                }
                abPullToRefreshView.finishRefresh();
                identificationRecyclerView.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String s, int i) {
                // A response that arrives after the fragment has left its activity is dropped
                // before any view or adapter work.
                if (getActivity() == null) {
                    return;
                }
                if (loadingDailog.isShowing()) {
                    loadingDailog.dismiss();
                }
                Log.e(TAG, s);
                abPullToRefreshView.finishRefresh();
                identificationRecyclerView.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                HomeIdentificationBean homeIdentificationBean;
                try {
                    // A parse failure switches back to the empty view, undoing the visibility
                    // change made just above.
                    homeIdentificationBean = new Gson().fromJson(s, HomeIdentificationBean.class);
                } catch (JsonParseException e) {
                    identificationRecyclerView.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    return;
                }
                identificationRecyclerView.setAdapter(new IdentificationFragmentAdapter(getActivity(), homeIdentificationBean));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so a dialog left open by a pending request does not outlive the
        // fragment's view.
        if (loadingDailog != null && loadingDailog.isShowing()) {
            loadingDailog.dismiss();
        }
        super.onDestroyView();
    }
}

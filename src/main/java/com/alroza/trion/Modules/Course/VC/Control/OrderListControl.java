/*
 * Shows the user's order list with pull-to-refresh. The constructor creates the adapter and
 * installs the listeners. It then either opens LoginActivity when Config.TOKEN is null or requests
 * the orders. Between onStart and onDestroy, any String posted on YKBus clears the adapter and
 * requests again. Responses append items or toast the server's error, and onFinished stops both
 * refresh indicators.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.OrderListBean;
import com.alroza.trion.Modules.Course.VC.Adadpter.OrderListAdapter;
import com.alroza.trion.OrderListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class OrderListControl extends BaseControl {

    /**
     * Hides the inherited mContext; only this copy is set.
     */
    private Context mContext;
    private OrderListBinding binding;
    public OrderListAdapter adapter;

    public OrderListControl(Context context, OrderListBinding binding) {
        this.mContext = context;
        this.binding = binding;
        adapter = new OrderListAdapter(mContext);
        setPullDownRefreshListener();
        // With no token the list stays empty until a String event arrives after onStart.
        if (Config.TOKEN == null) {
            gotoNextActivity(new Intent(), mContext, LoginActivity.class);
        } else {
            NetManage.getInstance(mContext).getOrderList(new OrderListCallBack());
        }
    }

    /**
     * onStart 时注册事件总线
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registration starts only here, so events posted before onStart never reach
        // callBackLogin.
        YKBus.getInstance().register(OrderListControl.this);
    }

    @Subscribe
    public void callBackLogin(String string) {
        // The clear is needed because onSuccess appends: reloading without it would list each
        // order twice.
        adapter.clear();
        NetManage.getInstance(mContext).getOrderList(new OrderListCallBack());
    }

    private class OrderListCallBack implements BaseCallback<OrderListBean> {

        @Override
        public void onSuccess(OrderListBean orderListBean) {
            if (orderListBean.getSuccess()) {
                // Appends to whatever the adapter holds; refresh and login clear it before
                // requesting.
                adapter.addItems(orderListBean.getOrderList());
            } else {
                Toast.makeText(mContext, orderListBean.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A transport error only toasts and leaves the current items shown.
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {
            // Runs after success or error, so indicators stop even when the request fails.
            binding.abPullToRefreshView.finishLoadmore();
            binding.abPullToRefreshView.finishRefresh();
        }
    }

    /**
     * 取消注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(OrderListControl.this);
    }

    private void setPullDownRefreshListener() {
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                adapter.clear();
                NetManage.getInstance(mContext).getOrderList(new OrderListCallBack());
            }
        });
        // Load-more stays enabled but sends no request, so the list is one page.
        binding.abPullToRefreshView.setLoadmoreFinished(false);
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                binding.abPullToRefreshView.finishLoadmore();
                binding.abPullToRefreshView.finishRefresh();
            }
        });
    }

}

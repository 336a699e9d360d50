/*
 * Loads the user's practice orders into a CoursePracticeOrderListAdapter and handles
 * pull-to-refresh for the list. The constructor creates the adapter and the refresh listeners. It
 * then opens LoginActivity if no token is set, or requests the order list at once. While the
 * control is registered on YKBus after onStart, a String event triggers the same request. Each
 * successful reply adds the orders to the adapter, and onFinished stops the refresh and load-more
 * indicators.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.CoursePracticeOrdersListBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeOrderListBean;
import com.alroza.trion.Modules.Practice.VC.Adadpter.CoursePracticeOrderListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class CoursePracticeOrderListControl extends BaseControl
{

    private CoursePracticeOrdersListBinding binding;
    public CoursePracticeOrderListAdapter adapter;
    private Context mContext;
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
        }
    };

    public CoursePracticeOrderListControl(Context context,
                                          CoursePracticeOrdersListBinding binding)
    {
        mContext = context;
        this.binding = binding;
        adapter = new CoursePracticeOrderListAdapter(mContext);
        setPullDownRefreshListener();
        // Without a token, no request is made and no item listener is set; the list fills only
        // after a later String event or a pull-to-refresh.
        if (Config.TOKEN == null)
        {
            gotoNextActivity(new Intent(), mContext, LoginActivity.class);
        }
        else
        {
            NetManage.getInstance(mContext).getCoursePracticeOrderList(new OrderListCallBack());
            binding.ykListView.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        YKBus.getInstance().register(this);
    }

    @Subscribe
    public void callBackLogin(String token)
    {
        // The posted token is not passed to the request.
        NetManage.getInstance(mContext).getCoursePracticeOrderList(new OrderListCallBack());
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        YKBus.getInstance().unregister(this);

    }

    private void setPullDownRefreshListener()
    {
        binding.refreshViews.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                // The adapter is emptied before reloading, because each successful reply adds its
                // orders to what is already shown.
                adapter.clear();
                NetManage.getInstance(mContext).getCoursePracticeOrderList(new OrderListCallBack());
            }
        });
        binding.refreshViews.setLoadmoreFinished(false);
        binding.refreshViews.setOnLoadmoreListener(new OnLoadmoreListener()
        {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                //加载完成
                binding.refreshViews.finishLoadmore();
                // No further page is requested; a load-more gesture only ends both indicators at
                // once.
                binding.refreshViews.finishRefresh();
            }
        });
    }

    private class OrderListCallBack implements BaseCallback<CoursePracticeOrderListBean>
    {

        @Override
        public void onSuccess(CoursePracticeOrderListBean result)
        {
            if (result.isSuccess())
            {
                // The whole order list from the reply is added in one call.
                adapter.addItems(result.getOrderList());
            }
            else
            {
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex)
        {
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished()
        {
            // Both indicators are stopped here rather than in onSuccess or onError.
            binding.refreshViews.finishLoadmore();
            binding.refreshViews.finishRefresh();
        }
    }
}

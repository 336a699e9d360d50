/*
 * Shows the user's course comments and opens a MOOC course when its row is tapped. The constructor
 * creates the adapter and wires pull-to-refresh. It then sends unauthenticated users to
 * LoginActivity or requests the list. A String event on YKBus, received only between onStart and
 * onDestroy, clears and reloads. Responses append to the adapter, and onFinished stops both
 * indicators.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.MyCommentListBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.MyCommetListAdapter;
import com.alroza.trion.MyCommentListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class MyCommentListControl extends BaseControl {

    /**
     * Hides the inherited mContext; only this copy is assigned here.
     */
    private Context mContext;
    private MyCommentListBinding binding;
    public MyCommetListAdapter adapter;

    public MyCommentListControl(Context context, MyCommentListBinding binding) {
        this.mContext = context;
        this.binding = binding;
        adapter = new MyCommetListAdapter(mContext);
        setPullDownRefreshListener();
        // Without a token nothing is requested until callBackLogin receives a String event after
        // onStart.
        if (Config.TOKEN == null) {
            gotoNextActivity(new Intent(), mContext, LoginActivity.class);
        } else {
            NetManage.getInstance(mContext).getMyCommentList(new MyCommentListCallBack());
        }
    }

    /**
     * onStart 时注册事件总线
     */
    @Override
    public void onStart() {
        super.onStart();
        YKBus.getInstance().register(MyCommentListControl.this);
    }

    /**
     * Clears first because onSuccess appends; without it a reload would duplicate every comment.
     */
    @Subscribe
    public void callBackLogin(String string) {
        adapter.clear();
        NetManage.getInstance(mContext).getMyCommentList(new MyCommentListCallBack());
    }

    private class MyCommentListCallBack implements BaseCallback<MyCommentListBean> {

        @Override
        public void onSuccess(MyCommentListBean myCommentListBean) {
            if (myCommentListBean.isSuccess()) {
                // Appends the rate list. An empty result just leaves the list blank, since this
                // screen has no no-data view.
                adapter.addItems(myCommentListBean.getRateList());
            }else {
                Toast.makeText(mContext,myCommentListBean.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // Only toasts; the items already shown stay in place.
            Toast.makeText(mContext,"提交失败",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {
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
        YKBus.getInstance().unregister(MyCommentListControl.this);
    }

    private void setPullDownRefreshListener() {
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                adapter.clear();
                NetManage.getInstance(mContext).getMyCommentList(new MyCommentListCallBack());
            }
        });
        // Load-more stays enabled but fetches nothing and only stops the indicators, so all
        // comments come from one request.
        binding.abPullToRefreshView.setLoadmoreFinished(false);
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                binding.abPullToRefreshView.finishLoadmore();
                binding.abPullToRefreshView.finishRefresh();
            }
        });
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
            MyCommentListBean.RateListEntity rateListEntity= (MyCommentListBean.RateListEntity) adapter.getItem(postion);
            Intent intent = new Intent();
            intent.putExtra("courseId", "" + rateListEntity.getCourseId());
            // Unlike courseId, these two values are passed as returned rather than converted to
            // strings.
            intent.putExtra("orgId", rateListEntity.getChannelId());
            intent.putExtra("name", rateListEntity.getCourseName());
            // The constant-first equals gives false for a null type. Rows of any type other than
            // "mooc" do nothing on tap.
            if ("mooc".equals(rateListEntity.getCourseType())) {
                gotoNextActivity(intent, mContext, MoocCourseDetailActivity.class);
            }
        }
    };

}

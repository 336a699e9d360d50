/*
 * Shows the list of courses being learned and opens a course when its row is tapped. The
 * constructor creates the adapter and installs the pull-to-refresh listeners. It then either opens
 * LoginActivity when Config.TOKEN is null or requests the list. Bus registration happens in
 * onStart and removal in onDestroy. In between, any String posted on YKBus clears the adapter and
 * reloads. Each response appends items and toggles the no-data layout. onFinished stops both
 * refresh indicators.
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
import com.alroza.trion.LearnCourseListBinding;
import com.alroza.trion.Modules.Course.Model.LearnCourseListBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.LearnCourseListAdapter;
import com.alroza.trion.Modules.Practice.VC.Activity.ClassActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class LearnCourseListControl extends BaseControl {

    /**
     * Declares its own mContext, which hides the inherited field of the same name. This class
     * assigns only this one.
     */
    private Context mContext;
    private LearnCourseListBinding binding;
    public LearnCourseListAdapter adapter;

    public LearnCourseListControl(Context context, LearnCourseListBinding binding) {
        this.mContext = context;
        this.binding = binding;
        // Created before any request is sent, so every callback finds a non-null adapter.
        adapter = new LearnCourseListAdapter(mContext);
        setPullDownRefreshListener();
        // With no token, no request is sent. The list stays empty until a String event reaches
        // callBackLogin, which needs onStart to have registered this object first.
        if (Config.TOKEN == null) {
            gotoNextActivity(new Intent(), mContext, LoginActivity.class);
        } else {
            NetManage.getInstance(mContext).getLearnCourseList(new LearnCourseListCallBack());
        }
    }

    /**
     * onStart 时注册事件总线
     */
    @Override
    public void onStart() {
        super.onStart();
        YKBus.getInstance().register(LearnCourseListControl.this);
    }

    /**
     * Otto delivers any posted String event here. Clearing before the request matters because
     * onSuccess appends rather than replaces.
     */
    @Subscribe
    public void callBackLogin(String string) {
        adapter.clear();
        NetManage.getInstance(mContext).getLearnCourseList(new LearnCourseListCallBack());
    }

    private class LearnCourseListCallBack implements BaseCallback<LearnCourseListBean> {

        @Override
        public void onSuccess(LearnCourseListBean learnCourseListBean) {
            if (learnCourseListBean.isSuccess()) {
                // addItems appends, so the emptiness check counts everything in the adapter. A
                // successful response with no courses, after a clear, shows noDataLayout.
                adapter.addItems(learnCourseListBean.getCourseList());
                if (adapter.getCount() == 0) {
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.setVisibility(View.GONE);
                }
            } else {
                // A server-side failure shows the no-data view and toasts the returned error
                // message.
                binding.noDataLayout.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, learnCourseListBean.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A transport error only toasts; the list and noDataLayout keep their previous state.
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {
            // Stops both indicators whichever one started the request, and also runs for the first
            // load, which no pull started.
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }
    }

    /**
     * 取消注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(LearnCourseListControl.this);
    }

    private void setPullDownRefreshListener() {
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                adapter.clear();
                NetManage.getInstance(mContext).getLearnCourseList(new LearnCourseListCallBack());
            }
        });
        // Load-more stays enabled but fetches nothing: its handler only stops the indicators, so
        // the list is a single page.
        binding.abPullToRefreshView.setLoadmoreFinished(false);
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                binding.abPullToRefreshView.finishRefresh();
                binding.abPullToRefreshView.finishLoadmore();
            }
        });
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
            // The position indexes the adapter, so the cast relies on the adapter holding only
            // CourseListEntity items.
            LearnCourseListBean.CourseListEntity courseListEntity = (LearnCourseListBean.CourseListEntity) adapter.getItem(postion);
            Intent intent = new Intent();
            // The "" + prefix turns each value into a string; a null id becomes the text "null".
            intent.putExtra("courseId", "" + courseListEntity.getCourseId());
            intent.putExtra("orgId", "" + courseListEntity.getChannelId());
            intent.putExtra("name", "" + courseListEntity.getCourseName());
            // getCourseType must be non-null here. "mooc" opens MoocCourseDetailActivity, and
            // every other type opens ClassActivity with an extra "title".
            if (courseListEntity.getCourseType().equals("mooc")) {
                gotoNextActivity(intent, mContext, MoocCourseDetailActivity.class);
            } else {
                intent.putExtra("title", "" + courseListEntity.getCourseName());
                gotoNextActivity(intent, mContext, ClassActivity.class);
            }
        }
    };

}

/*
 * Shows the signed-in user's favorite courses. If Config.TOKEN is null at construction, the
 * control opens the login screen instead of fetching. It registers on YKBus in onStart and
 * unregisters in onDestroy. While registered, a String posted on the bus makes callBackLogin fetch
 * the list. The list is not paged: refresh clears it and fetches again, and load-more only stops
 * the indicators. The public adapter and onItemClickListener are left for the host to attach to
 * its list.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.FavListBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.FavListBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.FavListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class FavListControl  extends BaseControl{
    private Context mContext;
    private FavListBinding binding;
    public FavListAdapter adapter;

    public FavListControl( Context mContext, FavListBinding binding) {
        this.mContext = mContext;
        this.binding = binding;
        adapter = new FavListAdapter(mContext);
        setPullDownRefreshListener();
        // With no token, nothing is fetched here. The list loads only after callBackLogin receives
        // a posted String, which requires the bus registration in onStart to have already
        // happened.
        if ( Config.TOKEN == null ){
            gotoNextActivity( new Intent() , mContext , LoginActivity.class);
        }else{
            NetManage.getInstance( mContext ).getFavList( new FavListCallBack());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        YKBus.getInstance().register( this );
    }

    @Subscribe
    public void callBackLogin( String token ){
        NetManage.getInstance( mContext ).getFavList( new FavListCallBack());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister( this );
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FavListBean.FavListEntity entity = (FavListBean.FavListEntity) adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("courseId", entity.getId() + "");
            intent.putExtra("orgId", entity.getChannelId());
            intent.putExtra("name", entity.getName() + "");
            // Only entries whose type is "mooc" open a detail screen. Taps on any other type do
            // nothing. channelId is passed as orgId.
            if (entity.getType().equals("mooc")) {
                gotoNextActivity(intent, mContext, MoocCourseDetailActivity.class);
            }
        }
    };

    private class FavListCallBack implements BaseCallback<FavListBean> {
        @Override
        public void onSuccess(FavListBean result) {
            if ( result.isSuccess() ){
                // Results are appended to the adapter, so a clean reload depends on the caller
                // clearing it first, as refresh does. If the request fails, the server's error
                // message is shown as a toast.
                adapter.addItems( result.getFavList() );
            }else{
                Toast.makeText( mContext , result.getErrormsg() , Toast.LENGTH_SHORT ).show();
            }
        }
        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
            binding.abPullToRefreshView.finishLoadmore();
            binding.abPullToRefreshView.finishRefresh();
        }
        @Override
        public void onFinished() {
            binding.abPullToRefreshView.finishLoadmore();
            binding.abPullToRefreshView.finishRefresh();
        }
    }

    private void setPullDownRefreshListener() {
        //下拉刷新以及加载更多数据
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request keeps an appending onSuccess from duplicating
                // entries on refresh.
                adapter.clear();
                NetManage.getInstance(mContext).getFavList( new FavListCallBack());
            }
        });
        // Load-more stays enabled, but its handler sends no request. It only stops both
        // indicators.
        binding.abPullToRefreshView.setLoadmoreFinished( false );
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                binding.abPullToRefreshView.finishLoadmore();
                binding.abPullToRefreshView.finishRefresh();
            }
        });
    }
}

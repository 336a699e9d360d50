/*
 * Drives a course comment screen from two separate requests. getData fetches a comment summary;
 * CommentCallBack stores it and binds it to the layout. getDataList fetches the comment list page
 * by page; CommentListCallback fills the adapter. commentTime is the shared page cursor, and "-1"
 * means the first page. The control registers on YKBus in its constructor and unregisters in
 * onDestroy. In between, a CommentEvent reloads the list, and a RateEvent reloads both the list
 * and the summary.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alroza.trion.CommentCourseBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Event.CommentEvent;
import com.alroza.trion.Modules.Course.Event.RateEvent;
import com.alroza.trion.Modules.Course.Model.CommentCourseListBean;
import com.alroza.trion.Modules.Course.Model.CommentListBean;
import com.alroza.trion.Modules.Course.VC.Adadpter.CommentAdapter;
import com.alroza.trion.UIComponents.CommentDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class CommentControl extends BaseControl {

    /**
     * This cursor is sent with each list request. "-1" requests the first page and also tells
     * CommentListCallback to clear the adapter. After a page that reports more results, the cursor
     * becomes adapter.getLastItem().
     */
    private  String commentTime = "-1";
    CommentCourseBinding binding;
    CommentDialog dialog;
    String courseId;
    String orgId;
    CommentAdapter adapter;
    LayoutInflater inflate;

    CommentListBean commentBean ;
    boolean isTag;
    boolean isLoadMore;

    public CommentControl(CommentCourseBinding binding , Context ct , String courseId, String orgId){
        binding.titleLayout.iconComment.setVisibility(View.VISIBLE);
        this.binding = binding;
        mContext = ct;
        this.courseId = courseId;
        this.orgId = orgId;
        inflate = LayoutInflater.from(mContext);
        // Registration happens here, so bus events can reach this control from construction until
        // onDestroy.
        YKBus.getInstance().register(this);
        dialog = new CommentDialog( mContext , courseId , orgId ,true );
        adapter = new CommentAdapter( mContext);
        binding.ykListView.setAdapter(adapter);
        // Both requests start from cursor "-1", so the first results are the summary and the first
        // page of the list.
        getData();
        getDataList();
        setPullDownRefreshListener();
        binding.ykListView.setEmptyView( binding.emptyView);
    }

    @Override
    public void onComment(View view) {
        super.onComment(view);
        dialog.show();
    }

    @Subscribe
    public void refresh(CommentEvent event){
        // The adapter is cleared at once and the cursor goes back to "-1". The list is then
        // refetched from the first page.
        isLoadMore = false;
        commentTime = "-1";
        adapter.clear();
        getDataList();
    }

    @Subscribe
    public void refresh(RateEvent event){
        isLoadMore = false;
        isTag = false;
        // The cursor is reset before getData runs, so the summary request also receives "-1".
        commentTime = "-1";
        adapter.clear();
        getDataList();
        getData();
    }

    private void getDataList() {
        Server.getInstance( mContext ).getCommentCourseList( orgId, courseId, commentTime, new CommentListCallback());
    }
    private void getData(){
        // When orgId is "0", the public comment endpoint is used. Any other orgId goes to the
        // private endpoint, which is also given orgId.
        if ("0".equals(orgId))  NetManage.getInstance(mContext).getCommentList(new CommentCallBack(), courseId, commentTime);
        else NetManage.getInstance(mContext).getPrivateCommentList(new CommentCallBack(), courseId, commentTime ,orgId);
    }

    private void setPullDownRefreshListener() {
        //下拉刷新以及加载更多数据
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh leaves the adapter as it is. Clearing happens in onSuccess, because the
                // cursor is now "-1".
                isLoadMore = false;
                commentTime = "-1";
                getDataList();
            }
        });
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the cursor set by the previous page, so the next page is
                // appended.
                isLoadMore = true;
                getDataList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    public void commentCourse( View vew ){
        dialog.show();
    }

    private class CommentListCallback implements BaseCallback<CommentCourseListBean>{
        @Override
        public void onSuccess(CommentCourseListBean result) {
            // If the request fails, the adapter and the cursor stay unchanged. onFinished still
            // stops the refresh and load-more indicators.
            if ( result.isSuccess() ){
                if ( commentTime.equals("-1")){
                    adapter.clear();
                }
                adapter.addItems(result.getCommentList());
                // Example: the first page comes back with isMore true. The cursor moves to the
                // last item, and the next load-more asks for the page after it. If isMore is
                // false, load-more is marked finished, and pulling up requests nothing further.
                if ( result.isMore()){
                    commentTime = adapter.getLastItem();
                    binding.abPullToRefreshView.setLoadmoreFinished( false );
                }else {
                    binding.abPullToRefreshView.setLoadmoreFinished( true );
                }
            }
        }

        @Override
        public void onError(Throwable ex) {
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }

        @Override
        public void onFinished() {
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }
    }
    private class CommentCallBack implements BaseCallback<CommentListBean> {
        @Override
        public void onSuccess(CommentListBean result) {
            if (result.isSuccess()) {
                // Stores the summary and binds it to the layout only when the request succeeds.
                // Failures are ignored, and the earlier binding is kept.
                commentBean = result;
                binding.setBean(result);
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}

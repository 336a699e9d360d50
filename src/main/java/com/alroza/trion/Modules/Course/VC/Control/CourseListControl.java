/*
 * Shows a course list in one of four modes, chosen in the constructor. A non-null specId gives
 * spec mode. Otherwise, a non-empty key gives search mode. Otherwise isrecommand chooses between
 * recommended and category mode. Only category mode registers refresh and load-more listeners.
 * Those listeners page with the last response's getMax() value, and isLoadDown decides whether a
 * response replaces the list or is appended to it. Tapping an item opens the mooc course detail
 * screen.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alroza.trion.CategoryCourseListBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.CategoryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourseListControl extends BaseControl {
    CategoryCourseListBinding binding;
    String categoryId;
    CategoryAdapter adapter;
    boolean isrecommand = false;
    OnItemClickListen onItemClickListen;
    private static final String TAG = "CourseListControl";
    String key;
    /**
     * true means the next category response replaces the adapter contents; false means it is
     * appended. Refresh sets it to true and load-more sets it to false. It starts as true, so the
     * first response fills an empty list.
     */
    boolean isLoadDown = true;
    String specId;

    public CourseListControl(CategoryCourseListBinding binding , Context mContext , String categoryId , boolean isrecommand ,String key ,String specId) {
        this.binding = binding;
        this.mContext = mContext;
        this.categoryId = categoryId;
        this.isrecommand = isrecommand;
        this.key = key;
        this.specId = specId;
        adapter= new CategoryAdapter( mContext );
        onItemClickListen = new OnItemClickListen();
        adapter.setOnItemListen( onItemClickListen);
        binding.ykListView.setAdapter( adapter);
        // Listener setup looks only at isrecommand, so it runs before the mode branches. The spec
        // and search branches then change the enable flags it left.
        setPullDownRefreshListener();
        // A non-null specId takes precedence over key. Both the spec and search branches turn off
        // pull-to-refresh; the spec branch also turns off load-more.
        if (specId != null) {
            Log.e(TAG, "specId:" + specId);
            NetManage.getInstance(mContext).specCourseList(new CategoryCourseCallBack(), specId, false, false);
            binding.abPullToRefreshView.setEnableLoadmore(false);
            binding.abPullToRefreshView.setEnableRefresh(false);
        } else {
            if (key != null && !"".equals(key)) {
                NetManage.getInstance( mContext ).searchMoreCoure( new SearchCallBack() ,"mooc",key, "-1");
                // In search mode, refresh is off and load-more stays open. This text is what the
                // empty view shows when the search returns nothing.
                binding.abPullToRefreshView.setLoadmoreFinished(false);
                binding.abPullToRefreshView.setEnableRefresh( false );
                binding.text.setText("未找到相关内容，\n 换个关键词试试吧！");
            } else {
                if (isrecommand) {
                    // Recommended mode also sends Config.SERIALNUMBER and the platform string
                    // "Android".
                    NetManage.getInstance(mContext).recommandListCourse(new CategoryCourseCallBack(), categoryId, true, false, Config.SERIALNUMBER, "Android");
                } else {
                    NetManage.getInstance(mContext).getCategoryListCourse(new CategoryCourseCallBack(), categoryId, "-1");
                }
            }
        }
    }

    /**
     * Holds the last successful category or spec response. Load-more reads its getMax() as the
     * next cursor. While it is still null, a load-more simply finishes without sending a request.
     */
    OpenCourseBean bean;
    private void setPullDownRefreshListener(){
        // Recommended mode turns refresh off and registers no listeners.
        if ( isrecommand ){
            binding.abPullToRefreshView.setEnableRefresh( false );
            binding.abPullToRefreshView.setLoadmoreFinished( false );
        }else{
            //下拉刷新以及加载更多数据
            binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    isLoadDown = true;
                    // "-1" requests the first page, and isLoadDown set to true makes the success
                    // callback replace the list.
                    NetManage.getInstance( mContext ).getCategoryListCourse( new CategoryCourseCallBack(), categoryId, "-1");
                }
            });
            binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (bean == null) {
                        refreshlayout.finishLoadmore();
                        return;
                    }
                    isLoadDown = false;
                    // Example: the previous response gave max "40". That value is sent as the
                    // cursor, and the items that come back are appended.
                    String max = bean.getMax();
                    NetManage.getInstance(mContext).getCategoryListCourse(new CategoryCourseCallBack(), categoryId, max);
                }
            });
        }
    }

    private class OnItemClickListen implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
            OpenCourseBean.CourseListEntity entity = (OpenCourseBean.CourseListEntity) adapter.getItem(position);
            // Items whose update status equals "即将上线" ignore the tap. Every other item opens the
            // detail screen with orgId fixed to "0".
            if (!"即将上线".equals(entity.getUpdateStatus())) {
                Intent intent = new Intent();
                intent.putExtra("name", entity.getName());
                intent.putExtra("courseId", "" + entity.getId());
                intent.putExtra("orgId", "" + "0");
                gotoNextActivity(intent, mContext, MoocCourseDetailActivity.class);
            }
        }
    }

    /**
     * 打开公开课网络回调
     */
    private class CategoryCourseCallBack implements BaseCallback<OpenCourseBean> {

        @Override
        public void onSuccess(OpenCourseBean result) {
            if (result.isSuccess()) {
                bean = result;
                if (isLoadDown) {
                    adapter.clear();
                }
                adapter.addItems(result.getCourseList());
            }
            // The empty-state layout follows the adapter count, even when the request failed. So a
            // failed refresh on a list that already has items keeps showing those items.
            if (adapter.getCount() == 0) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
            }
            // Load-more is closed whenever the server reports no further results.
            binding.abPullToRefreshView.setLoadmoreFinished( !result.isMore() );
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }
    }

    /**
     * 搜索回调
     */
    private class SearchCallBack implements BaseCallback<OpenCourseBean> {
        @Override
        public void onSuccess(OpenCourseBean result) {

            // Search results replace or append according to isLoadDown, just as category results
            // do. Unlike the category callback, this one does not store bean and does not change
            // the load-more finished state.
            if (result.isSuccess()) {
                if (isLoadDown) {
                    adapter.clear();
                }
                adapter.addItems(result.getCourseList());
            }
            if (adapter.getCount() == 0) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
            }
            binding.abPullToRefreshView.finishLoadmore();
            binding.abPullToRefreshView.finishRefresh();
        }

        @Override
        public void onError(Throwable ex) {
            binding.abPullToRefreshView.finishLoadmore();
            binding.abPullToRefreshView.finishRefresh();
        }

        @Override
        public void onFinished() {
            binding.abPullToRefreshView.finishLoadmore();
            binding.abPullToRefreshView.finishRefresh();
        }
    }
}

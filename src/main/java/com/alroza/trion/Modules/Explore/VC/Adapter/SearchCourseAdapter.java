/*
 * Shows course search results in a RecyclerView, one data-bound cell per entry; tapping a cell
 * opens the course detail screen. Either constructor fills the shared dataList, from a full search
 * result or from a "more results" page bean. addItems appends later pages and redraws the whole
 * list. onCreateViewHolder inflates one binding per holder. onBindViewHolder pushes the entry at
 * that position into the binding and installs a new click listener on each bind, so a recycled
 * cell launches the entry it currently shows.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.AdapterSearchCourseBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.Model.MoreSearchMoocBean;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.HostView> {

    private static final String  TAG = "SearchCourseAdapter" ;
    /**
     * Set only by the first constructor; the MoreSearchMoocBean constructor leaves it null.
     */
    SearchResultBean bean;
    /**
     * LayoutInflater实例
     */
    private LayoutInflater inflater;

    /**
     * 课程列表
     */
    List<SearchResultBean.MoocCourseListEntity> dataList = new ArrayList<>();

    Context mContext;

    /**
     * Copies the bean's course list into dataList; addAll throws a NullPointerException if that
     * list is null.
     */
    public SearchCourseAdapter(Context ctx, SearchResultBean bean) {
        this.inflater = LayoutInflater.from(ctx);
        this.bean = bean;
        this.mContext = ctx;
        dataList.clear();
        dataList.addAll(bean.getMoocCourseList());
    }

    /**
     * Fills dataList from the page bean's item list; the log lines record the size before
     * clearing, after clearing and after filling.
     */
    public SearchCourseAdapter(Context ctx , MoreSearchMoocBean bean) {
        this.inflater = LayoutInflater.from(ctx);
        this.mContext = ctx;
        Log.e(TAG, dataList.size() + "Size");
        dataList.clear();
        Log.e(TAG, dataList.size() + "Size1");
        dataList.addAll(bean.getItemList());
        Log.e(TAG, dataList.size() + "Size2");
    }

    /**
     * Appends to the end and calls notifyDataSetChanged, so every visible cell rebinds, not only
     * the new rows.
     */
    public void addItems(List<SearchResultBean.MoocCourseListEntity> list){
        Log.e(TAG, dataList.size() + "addItems");
        dataList.addAll(list);
        Log.e(TAG, dataList.size() + "addItems2");
        notifyDataSetChanged();
    }



    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent and attachToRoot false, so the XML layout params of the item
        // root are not applied at inflate time.
        AdapterSearchCourseBinding binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.
                                adapter_search_course,
                        null,
                        false
                );
        return new HostView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        AdapterSearchCourseBinding binding = holder.binding;
        final SearchResultBean.MoocCourseListEntity entity = dataList.get(position);
        binding.setBean(entity);
       // isShow is true only for a positive channel id; a channel id of 0 or below sets it to
       // false.
       if(entity.getChannelId()>0){
            binding.setIsShow(true);
        }else{
            binding.setIsShow(false);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids go out as strings built by concatenation, e.g. id 42 becomes "42"; orgId is
                // sent even when the channel id is 0.
                Intent intent = new Intent(mContext, MoocCourseDetailActivity.class);
                intent.putExtra("name",entity.getName());
                intent.putExtra("courseId",""+entity.getId());
                intent.putExtra("orgId",""+entity.getChannelId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // The count is the current size of dataList, logged on each call.
        Log.e(TAG,dataList.size()+"Size3");
        return dataList.size();
    }

    /**
     * Keeps the binding made in onCreateViewHolder so bind can reuse it; mView is the binding root
     * and takes the click listener.
     */
    protected class HostView extends RecyclerView.ViewHolder {

        private AdapterSearchCourseBinding binding;

        /**
         * 根布局
         */
        private View mView;

        public HostView(View itemView, AdapterSearchCourseBinding binding) {
            super(itemView);
            this.mView = itemView;
            this.binding = binding;

        }
    }
}

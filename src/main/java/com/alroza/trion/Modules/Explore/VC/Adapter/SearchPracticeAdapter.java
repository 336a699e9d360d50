/*
 * Lists practice course search results in a RecyclerView. dataList comes from a full
 * SearchResultBean or from a MoreSearchPracticeBean page. addItems appends further pages and
 * refreshes every cell. Each bind sets the entry on the cell's binding and a click listener that
 * opens PracticeDetailActivity with the channel id and course id as strings.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Modules.Explore.Model.MoreSearchPracticeBean;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.SearchFootPrintAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchPracticeAdapter extends RecyclerView.Adapter<SearchPracticeAdapter.HostView> {


    /** LayoutInflater实例 */
    private LayoutInflater inflater;

    /** 实践课程列表 */
    List<SearchResultBean.PracticeCourseListEntity> dataList = new ArrayList<>();

    private Context mContext;
    private SearchResultBean bean;

    /**
     * Copies the bean's practice course list; addAll throws a NullPointerException if that list is
     * null.
     */
    public SearchPracticeAdapter(Context ctx, SearchResultBean bean) {
        this.mContext = ctx;
        this.bean = bean;
        this.inflater = LayoutInflater.from(ctx);
        dataList.addAll(bean.getPracticeCourseList());
    }

    /**
     * Page-bean constructor; the bean field is not set here.
     */
    public SearchPracticeAdapter(Context ctx , MoreSearchPracticeBean bean) {
        this.mContext = ctx;
        this.inflater = LayoutInflater.from(ctx);
        dataList.addAll(bean.getItemList());
    }

    /**
     * Adds to the end of dataList and calls notifyDataSetChanged, which rebinds all visible cells.
     */
    public void addItems(List<SearchResultBean.PracticeCourseListEntity> list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates adapter_search_practice with a null parent; the generated binding is typed
        // SearchFootPrintAdapterBinding.
        SearchFootPrintAdapterBinding binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.
                        adapter_search_practice,
                        null,
                        false
                );
        return new HostView(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        final SearchResultBean.PracticeCourseListEntity entity = dataList.get(position);
        holder.binding.setBean(entity);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only orgId and courseId are passed; unlike the course adapter, no name extra is
                // added. A channel id of 3 becomes "3".
                Intent intent = new Intent(mContext, PracticeDetailActivity.class);
                intent.putExtra("orgId",""+entity.getChannelId());
                intent.putExtra("courseId",""+entity.getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the binding and root view created together in onCreateViewHolder.
     */
    protected class HostView extends RecyclerView.ViewHolder {

        SearchFootPrintAdapterBinding binding;
        /** 根布局 */
        View mView;

        public HostView(View itemView , SearchFootPrintAdapterBinding binding) {
            super(itemView);
            this.binding = binding;
            this.mView = itemView;
        }
    }
}

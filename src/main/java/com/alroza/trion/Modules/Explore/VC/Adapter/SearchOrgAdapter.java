/*
 * Lists organization search results in a RecyclerView. dataList is filled either from a full
 * SearchResultBean or from a MoreSearchOrgBean page. addItems appends pages and clear empties the
 * list, and both redraw everything through notifyDataSetChanged. Each bind gives the entry at that
 * position to the cell's binding and sets a click listener that opens OrgDetailActivity with the
 * organization's id and name.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Modules.Explore.Model.MoreSearchOrgBean;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.SearchOrgItemAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchOrgAdapter extends RecyclerView.Adapter<SearchOrgAdapter.HostView> {


    /**
     * LayoutInflater实例
     */
    LayoutInflater inflater;
    /**
     * 机构列表
     */
    List<SearchResultBean.OrgListEntity> dataList = new ArrayList<>();
    Context mContext;
    SearchResultBean bean;


    /**
     * Used by SearchListAdapter for the organization section; keeps the bean and copies its org
     * list.
     */
    public SearchOrgAdapter(Context ctx, SearchResultBean bean) {
        this.inflater = LayoutInflater.from(ctx);
        this.mContext = ctx;
        this.bean = bean;
        dataList.addAll(bean.getOrgList());
    }

    /**
     * Page-bean constructor; the bean field stays null in this case.
     */
    public SearchOrgAdapter(Context ctx, MoreSearchOrgBean bean) {
        this.inflater = LayoutInflater.from(ctx);
        this.mContext = ctx;
        dataList.addAll(bean.getItemList());
    }

    /**
     * Appends to the current entries and redraws the whole list.
     */
    public void addItems(List<SearchResultBean.OrgListEntity> list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Drops all entries and redraws; getItemCount returns 0 until addItems adds more.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent and attachToRoot false, like the other search cell adapters.
        SearchOrgItemAdapterBinding binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.adapter_search_org_item,
                        null,
                        false
                );

        return new HostView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        // The entity is final so the click listener captures the entry bound in this call.
        final SearchResultBean.OrgListEntity entity = dataList.get(position);
        holder.binding.setBean(entity);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, OrgDetailActivity.class);
                // The id is turned into a string by concatenation, e.g. 7 becomes "7".
                intent.putExtra("orgId",entity.getId()+"");
                intent.putExtra("name",entity.getName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Keeps the cell's binding and root view; the root view takes the click listener.
     */
    protected class HostView extends RecyclerView.ViewHolder {

        private SearchOrgItemAdapterBinding binding;
        /**
         * 根布局
         */
        private View mView;

        public HostView(View itemView, SearchOrgItemAdapterBinding binding) {
            super(itemView);
            this.mView = itemView;
            this.binding = binding;
        }
    }
}

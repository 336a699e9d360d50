/*
 * Lays out the exam section as at most two rows, one for online exams and one for offline exams.
 * Each row holds its own vertical RecyclerView, whose adapter receives the matching list.
 * getItemCount and getItemViewType agree on the row plan: two rows when both lists have entries,
 * otherwise a single row. onCreateViewHolder stores each row's data binding as the root view's
 * tag, and onBindViewHolder reads that tag back to reach the nested list.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.ItemExamOfflineBinding;
import com.alroza.trion.ItemExamOnlineBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.ExamBean;

import java.util.List;

public class IdentificationExamAdapter extends RecyclerView.Adapter<IdentificationExamAdapter.MyViewHolder> {
    /**
     * These are the view-type codes returned by getItemViewType; onCreateViewHolder treats any
     * value other than ONLINE as OFFLINE.
     */
    private static final int ONLINE = 0;
    private static final int OFFLINE = 1;
    private Context context;
    private List<ExamBean.ExamOnlineListBean> examOnlineListBeans;
    private List<ExamBean.ExamListBean> examListBeans;
    private LayoutInflater inflater;

    public IdentificationExamAdapter(Context context, List<ExamBean.ExamOnlineListBean> examOnlineListBeans,List<ExamBean.ExamListBean> examListBeans) {
        this.context = context;
        this.examOnlineListBeans = examOnlineListBeans;
        this.examListBeans = examListBeans;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder ;
        // DataBindingUtil inflates with a null parent in both branches, so the item root's layout
        // attributes are not resolved against the RecyclerView.
        if (viewType == ONLINE){
            //工具类
            ItemExamOnlineBinding itemExamOnlineBinding = DataBindingUtil.inflate(inflater,R.layout.item_exam_online,null,false);
            //itemExamOnlineBinding.getRoot() 返回布局绑定的根视图
            View view = itemExamOnlineBinding.getRoot();
            //将binding设置为view的标记
            view.setTag(itemExamOnlineBinding);
            holder = new MyViewHolder(view);
        }else {
            //工具类
            ItemExamOfflineBinding itemExamOfflineBinding = DataBindingUtil.inflate(inflater,R.layout.item_exam_offline,null,false);
            //itemExamOfflineBinding.getRoot() 返回布局绑定的根视图
            View view = itemExamOfflineBinding.getRoot();
            //将binding设置为view的标记
            view.setTag(itemExamOfflineBinding);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each bind builds a fresh LinearLayoutManager and nested adapter over the list references
        // held by this adapter.
        int type = getItemViewType(position);
        if (type == ONLINE){
            ItemExamOnlineBinding itemExamOnlineBinding = (ItemExamOnlineBinding) holder.itemView.getTag();
            itemExamOnlineBinding.examOnlineRecycler.setLayoutManager(new LinearLayoutManager(context));
            itemExamOnlineBinding.examOnlineRecycler.setAdapter(new ItemExamOnlineAdapter(context,examOnlineListBeans));
        }else {
            ItemExamOfflineBinding itemExamOfflineBinding = (ItemExamOfflineBinding) holder.itemView.getTag();
            itemExamOfflineBinding.examOfflineRecycler.setLayoutManager(new LinearLayoutManager(context));
            itemExamOfflineBinding.examOfflineRecycler.setAdapter(new ItemExamOfflineAdapter(context,examListBeans));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When either list is empty, only one row exists, at position 0. The online check runs
        // first, so that row is OFFLINE whenever the online list is empty, even if both are.
        // Example: 0 online and 3 offline exams give OFFLINE; 2 and 3 give ONLINE at 0 and OFFLINE
        // at 1.
        if (examOnlineListBeans.size() == 0 || examListBeans.size() == 0){
            if (examOnlineListBeans.size() == 0){
                return OFFLINE;
            }else return ONLINE;
        }else if (position == 0){
            return ONLINE;
        }else {
            return OFFLINE;
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the plan in getItemViewType, and both lists are read here, so
        // neither may be null.
        if (examOnlineListBeans.size() == 0 || examListBeans.size() == 0){
            return 1;
        }else {
            return 2;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}

/*
 * RecyclerView adapter that owns its own list of practice orders. addItem fills the list and clear
 * empties it, and each is followed by a full refresh. Rows reuse the footprint practice layout.
 * Completed lists show a progress label and the end date, and others show only the begin date.
 * Tapping a row opens the practice score screen or, for ongoing entries, the reserve-order detail
 * screen, with no network check first.
 */
package com.alroza.trion.Modules.Reserve.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Course.VC.Activity.PracticeScoreActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.ReserveOderDetailActivity;
import com.alroza.trion.PracticeFootPrintAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;

import java.util.ArrayList;
import java.util.List;

public class LearningPracticeAdapter extends RecyclerView.Adapter<LearningPracticeAdapter.HostView> {

    /**
     * Starts empty, so getItemCount is 0 until addItem runs.
     */
    private List<InprogressBean.PracticeOrderListEntity> dataList = new ArrayList<>();

    private LayoutInflater inflater;
    private boolean isComplete = false;
    private Context mContext;

    public LearningPracticeAdapter(Context mContext,boolean isComplete){
        this.mContext =mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.isComplete = isComplete;
    }

    /**
     * Empties the list and redraws, e.g. before loading a fresh result set.
     */
    public void clear(){
        this.dataList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the existing items instead of replacing them. The list is raw, so each element
     * must be a PracticeOrderListEntity, or binding it throws ClassCastException.
     */
    public void addItem(List list){
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so no parent layout params are applied.
        PracticeFootPrintAdapterBinding binding =
                DataBindingUtil.inflate(inflater,R.layout.adapter_footprint_practice,null,false);
        HostView hostView = new HostView(binding.getRoot(),binding);
        return hostView;
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        final InprogressBean.PracticeOrderListEntity entity =  dataList.get(position);

        holder.binding.setBean(entity);
        holder.binding.setIsComplete(isComplete);
        if(isComplete){
                // A progress of exactly 100 reads as completed, and anything else reads as not
                // completed.
                if (entity.getProgress() == 100) {
                    holder.binding.progressText.setText("已完成");
                } else {
                    holder.binding.progressText.setText("未完成");
                }
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            holder.binding.progressText.setVisibility(View.VISIBLE);
            DataBingUtils.setFormatDateEndLearn(holder.binding.dateText, entity.getExpiredTime());
        }else{
            DataBingUtils.setFormatDateLearn(holder.binding.dateText, entity.getPracticeBeginDate());
            holder.binding.progressText.setVisibility(View.GONE);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Completed rows carry recordId and courseId as strings, e.g. id 15 is sent as
                // "15".
                if(isComplete){

                    Intent i = new Intent();
                    i.setClass(mContext, PracticeScoreActivity.class);
                    i.putExtra("recordId",""+entity.getId());
                    i.putExtra("courseId",""+entity.getCourseId());
                    mContext.startActivity(i);

                }else{
                    // Ongoing rows also carry orgId from channelId, e.g. channel 3 is sent as "3".
                    Intent i = new Intent(mContext, ReserveOderDetailActivity.class);
                    i.putExtra("recordId",""+entity.getId());
                    i.putExtra("courseId",""+entity.getCourseId());
                    i.putExtra("orgId",""+entity.getChannelId());
                    mContext.startActivity(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the owned list, so it changes only through addItem and clear.
        return dataList.size();
    }

    public class HostView extends RecyclerView.ViewHolder {
        PracticeFootPrintAdapterBinding binding;
        View mView;

        public HostView(View itemView, PracticeFootPrintAdapterBinding binding) {
            super(itemView);
            this.binding =binding;
            mView = itemView;
        }
    }
}

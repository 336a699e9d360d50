/*
 * RecyclerView adapter for the practice orders of an InprogressBean, with one row per entry of its
 * practice-order list. Each bind sets the entity and isComplete and turns learnStatus 0 to 3 into
 * an attendance or graduation label. The date line comes from the expiry time for completed lists
 * or from the practice start date otherwise. A row click first checks the network, then opens the
 * practice score screen when complete or the reserve-order detail screen when not.
 */
package com.alroza.trion.Modules.Reserve.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Course.VC.Activity.PracticeScoreActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.ReserveOderDetailActivity;
import com.alroza.trion.PracticeFootPrintAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;

public class FootPrintPracticeAdapter extends RecyclerView.Adapter<FootPrintPracticeAdapter.HostView> {


    private Context mContext;
    /**
     * Its practice-order list is read on every bind and count, so it must be non-null.
     */
    private InprogressBean bean;
    private boolean isComplete = false;
    private LayoutInflater inflater;

    public FootPrintPracticeAdapter(Context mContext,InprogressBean bean,boolean isComplete){
        this.mContext =mContext;
        this.bean = bean;
        this.isComplete = isComplete;
        this.inflater = LayoutInflater.from(mContext);
    }



    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        PracticeFootPrintAdapterBinding binding =
                DataBindingUtil.inflate(inflater,R.layout.adapter_footprint_practice,null,false);
        HostView hostView = new HostView(binding.getRoot(),binding);
        return hostView;
    }



    @Override
    public void onBindViewHolder(HostView holder, int position) {

        final InprogressBean.PracticeOrderListEntity entity =  bean.getPracticeOrderList().get(position);

        holder.binding.setBean(entity);
        holder.binding.setIsComplete(isComplete);


        // Status values outside 0 to 3 set no text here, leaving whatever progressText already
        // held.
        if (entity.getLearnStatus() == 0) {
            holder.binding.progressText.setText("未出勤");
        } else if (entity.getLearnStatus() == 1) {
            holder.binding.progressText.setText("已出勤");
        } else if (entity.getLearnStatus() == 2) {
            holder.binding.progressText.setText("未结业");
        } else if (entity.getLearnStatus() == 3) {
            holder.binding.progressText.setText("已结业");
        }
        // Completed lists show the end date formatted from expiredTime, and others show the
        // practice begin date.
        if(isComplete){
            DataBingUtils.setFormatDateEndLearn(holder.binding.dateText, entity.getExpiredTime());
        }else{
            DataBingUtils.setFormatDateLearn(holder.binding.dateText, entity.getPracticeBeginDate());
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a network connection only a toast is shown.
                if(!Utils.checkNetWork(mContext)){
                    Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                }else{
                    Intent i = new Intent();
                    // Both targets receive the same extras, recordId from the entity id and
                    // courseId, e.g. id 15 is sent as "15". No orgId is passed from this adapter.
                    if(isComplete) {
                        i.setClass(mContext, PracticeScoreActivity.class);
                        i.putExtra("recordId",""+entity.getId());
                        i.putExtra("courseId",""+entity.getCourseId());
                        mContext.startActivity(i);
                    }else {
                        i.setClass(mContext, ReserveOderDetailActivity.class);
                        i.putExtra("recordId",""+entity.getId());
                        i.putExtra("courseId",""+entity.getCourseId());
                        mContext.startActivity(i);
                    }
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the live list, so an empty list shows nothing.
        return bean.getPracticeOrderList().size();
    }

    protected class HostView extends RecyclerView.ViewHolder {
        PracticeFootPrintAdapterBinding binding;
        View mView;

        public HostView(View itemView, PracticeFootPrintAdapterBinding binding) {
            super(itemView);
            this.binding =binding;
            mView = itemView;
        }
    }
}

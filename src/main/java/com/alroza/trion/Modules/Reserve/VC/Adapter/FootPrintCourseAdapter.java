/*
 * RecyclerView adapter showing one data-bound row per entry of the InprogressBean's MOOC course
 * list. Each bind sets the isComplete flag and the entity, then fills the progress label, the
 * isShow flag and the expiry text. It also attaches a click that opens a screen only when the
 * network check passes. Completed lists open the score screen, and others open the course detail
 * screen, with ids passed as string extras.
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

import com.alroza.trion.AdapterFootprintCourseBinding;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;

public class FootPrintCourseAdapter extends RecyclerView.Adapter<FootPrintCourseAdapter.HostView> {

    private LayoutInflater inflater;
    /**
     * The MOOC list is read live on every bind and count, so it must be non-null.
     */
    InprogressBean bean;
    private boolean isComplete = false;
    Context mContext;

    public FootPrintCourseAdapter(Context mContext, InprogressBean bean,boolean isComplete){
        this.inflater = LayoutInflater.from(mContext);
        this.bean = bean;
        this.isComplete = isComplete;
        this.mContext = mContext;

    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so no parent-derived layout params are applied at
        // inflation.
        AdapterFootprintCourseBinding binding = DataBindingUtil.inflate(inflater,R.layout.adapter_footprint_course,null,false);
        HostView hostView = new HostView(binding.getRoot(),binding);
        return hostView;
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {

        AdapterFootprintCourseBinding binding = holder.binding;
        // Set on every bind because holders are reused across positions.
        binding.setIsComplete(isComplete);

        final InprogressBean.MoocCourseListEntity entity = bean.getMoocCourseList().get(position);

        binding.setBean(entity);

        // Only exactly 100 counts as completed, and e.g. 99 shows not completed.
        if(entity.getProgress() == 100){
            binding.progressText.setText("已完成");
        }else{
            binding.progressText.setText("未完成");
        }

        // isShow is true only for a positive channel id, so 0 or a negative id hides it.
        if(entity.getChannelId() > 0){
           binding.setIsShow(true);
        }else{
            binding.setIsShow(false);
        }

        // Exactly one of the two expiry texts is visible: allTimeText for never-expiring courses
        // and hasDaysText otherwise.
        if(entity.isNeverExpired()){
            binding.allTimeText.setVisibility(View.VISIBLE);
            binding.hasDaysText.setVisibility(View.GONE);
        }else{
            binding.allTimeText.setVisibility(View.GONE);
            binding.hasDaysText.setVisibility(View.VISIBLE);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection a toast appears and no screen opens.
                if(!Utils.checkNetWork(mContext)){
                    Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                }else{
                    Intent i = new Intent();
                    // Completed rows also send the entity id as recordId. Numbers become strings,
                    // e.g. courseId 7 is sent as "7".
                    if(isComplete) {
                        i.setClass(mContext, CourseScoreActivity.class);
                        i.putExtra("courseId",""+entity.getCourseId());
                        i.putExtra("orgId",""+entity.getChannelId());
                        i.putExtra("recordId",""+entity.getId());

                    }else {
                        i.setClass(mContext, MoocCourseDetailActivity.class);
                        i.putExtra("courseId",""+entity.getCourseId());
                        i.putExtra("orgId",""+entity.getChannelId());

                    }
                    mContext.startActivity(i);
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size, so an empty list shows no rows.
        return bean.getMoocCourseList().size();
    }

    protected class HostView extends RecyclerView.ViewHolder{
        private View mView;
        private AdapterFootprintCourseBinding binding;
        public HostView(View itemView,AdapterFootprintCourseBinding binding) {
            super(itemView);
            mView = itemView;
            this.binding = binding;
        }
    }
}

/*
 * Shows one organization's practice courses and opens the practice detail for a tapped row. The
 * adapter owns its list, which starts empty; callers append with addItem or empty it with clear,
 * and each call refreshes the whole list. Each HostView keeps its own data binding, so binding a
 * position only sets the bean and the click handler.
 */
package com.alroza.trion.Modules.Organization.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.PracticeOrgAdapterBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.HostView>{
    /**
     * Owned here and changed only through clear and addItem, so the adapter is notified of every
     * change.
     */
    private List<OpenCourseBean.CourseListEntity> dataList=new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private String orgId;
    public PracticeAdapter(Context context,String orgId) {
        mContext=context;
        this.orgId=orgId;
        inflater= LayoutInflater.from(context);
    }
    public void clear(){

        dataList.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends rather than replaces, so call clear first to reload; the list is raw, and an element
     * that is not a CourseListEntity fails with a cast error in onBindViewHolder.
     */
    public void addItem(List list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }



    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        PracticeOrgAdapterBinding binding= DataBindingUtil.inflate(inflater,R.layout.adapter_org_practice,null,false);
        // Hidden once when the row is created, since a bind here never changes it.
        binding.tagText.setVisibility(View.GONE);
        HostView hostView=new HostView(binding.getRoot(),binding);
        return hostView;
    }
    @Override
    public void onBindViewHolder(HostView holder, int position) {
        final OpenCourseBean.CourseListEntity entity=dataList.get(position);
        holder.binding.setBean(entity);
        // Reassigned on every bind so a recycled row opens the entity now at its position; the id
        // is sent as a string.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,PracticeDetailActivity.class);
                intent.putExtra("courseId",""+entity.getId());
                intent.putExtra("orgId",orgId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public class HostView extends RecyclerView.ViewHolder {
        PracticeOrgAdapterBinding binding;
        View mView;
        public HostView(View itemView,PracticeOrgAdapterBinding binding) {
            super(itemView);
            this.binding=binding;
            mView=itemView;
        }
    }
}

/*
 * Binds an organization's recommended courses into a RecyclerView and, on tap, opens the detail
 * screen that matches the course. The list reference and the org id and name are fixed at
 * construction. onCreateViewHolder stores each row's data binding in the row view's tag, and
 * onBindViewHolder reads it back to fill the row. Course type decides which layout block shows and
 * which activity opens; publish type decides the isShow flag and the org id that is sent.
 */
package com.alroza.trion.Modules.Organization.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.Model.OrgDetailBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.OrgHomeCourseAdapterBinding;
import com.alroza.trion.R;

import java.util.List;

public class OrgHomeCourseAdapter extends RecyclerView.Adapter<OrgHomeCourseAdapter.HostView>{
    /**
     * Kept by reference, so changes the caller makes to this list show up after a notify call;
     * getItemCount reads its size.
     */
    private List<OrgDetailBean.RecommendListEntity.ContentListEntity> recommendList;
    private LayoutInflater inflater;
    private Context mContext;
    private String orgId;
    private String orgName;

    public OrgHomeCourseAdapter(Context context, List<OrgDetailBean.RecommendListEntity.ContentListEntity>  list, String orgId,String orgName) {
        mContext=context;
        inflater= LayoutInflater.from(context);
        recommendList=list;
        this.orgId=orgId;
        this.orgName=orgName;
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        OrgHomeCourseAdapterBinding binding=DataBindingUtil.inflate(inflater,R.layout.adapter_org_home_course,null,false);
        View mView=binding.getRoot();
        mView.setTag(binding);
        HostView hostView=new HostView(mView);

        return hostView;
    }
    @Override
    public void onBindViewHolder(HostView holder, int position) {
        // The tag set in onCreateViewHolder is the only link from holder to binding, because
        // HostView keeps only the view.
        OrgHomeCourseAdapterBinding binding= (OrgHomeCourseAdapterBinding) holder.itemView.getTag();
        final OrgDetailBean.RecommendListEntity.ContentListEntity entity=recommendList.get(position);
        binding.setOrgName(orgName);
        if(entity.getIsPrivate()){
            binding.imageView.setVisibility(View.VISIBLE);
        }else {
            binding.imageView.setVisibility(View.GONE);
        }
        binding.setTitle(entity.getCourseName());
        binding.setBean(entity);
        binding.setUrl(entity.getCourseCoverImage());
        // "platform" sets isShow true and "org" sets it false; any other publish type leaves the
        // value from the row's previous bind.
        if(entity.getPublishType().equals("platform")){
            binding.setIsShow(true);
        }else if(entity.getPublishType().equals("org")){
            binding.setIsShow(false);
        }
        // Any type that is not exactly "mooc", null included, shows the practice block.
        if("mooc".equals(entity.getCourseType())){  //课程隐藏scroe
            binding.courseLayout.setVisibility(View.VISIBLE);
            binding.practiceLayout.setVisibility(View.GONE);
        }else {
            binding.courseLayout.setVisibility(View.GONE);
            binding.practiceLayout.setVisibility(View.VISIBLE);

        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The network is checked when the row is tapped, not when it is bound; with no
                // connection only a short toast appears and no screen starts.
                if(!new Utils().checkNetWork(mContext)){
                    Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                }else {
                    if ("mooc".equals(entity.getCourseType())) {
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                    }else if ("practice".equals(entity.getCourseType())) {
                        intent.setClass(mContext, PracticeDetailActivity.class);
                    }

                    // Platform courses send orgId "0" rather than this adapter's id; e.g. a
                    // platform course listed on org 42's page still opens with orgId 0.
                    if(entity.getPublishType().equals("platform")){
                        intent.putExtra("orgId","0");
                    }else {
                        intent.putExtra("orgId",orgId);
                    }
                    // The numeric course id is sent as a string by joining it to an empty string.
                    intent.putExtra("courseId",""+entity.getCourseId());
                    intent.putExtra("name",entity.getCourseName());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }
    public class HostView extends RecyclerView.ViewHolder {
         View itemView;
        public HostView(View itemView) {
            super(itemView);
            this.itemView=itemView;

        }
    }
}

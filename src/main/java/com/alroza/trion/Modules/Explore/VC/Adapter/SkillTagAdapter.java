/*
 * Binds a list of ExploreBean items into one of three row layouts, chosen once by the type string
 * given to the constructor: "mooc", "practice" or "content". onCreateViewHolder inflates the
 * matching data-binding layout and wraps it in an MViewHolder. onBindViewHolder branches on the
 * same type and casts holder.binding back to that same binding class, so both methods must agree
 * on the type value. Each bound row gets a click listener that opens a detail or player activity
 * for its bean and passes the bean id as an extra. The list and context belong to the caller and
 * are read when rows bind and when they are clicked.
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
import android.widget.Toast;

import com.alroza.trion.ExploreCourseItemBinding;
import com.alroza.trion.ExplorePracticeItemBinding;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.ResItemAdapterBinding;

import java.util.List;

public class SkillTagAdapter extends RecyclerView.Adapter<MViewHolder> {

    /**
     * Backing rows; getItemCount returns its size and onBindViewHolder indexes it by position, so
     * every position must be below that size.
     */
    private List<ExploreBean> dataList;
    /**
     * Used to inflate rows, check the network, show toasts and start activities.
     */
    private Context context;
    /**
     * Picks the layout and binding for every row; the adapter does not override getItemViewType,
     * so all positions share one view type.
     */
    private String type;

    public SkillTagAdapter(List<ExploreBean> dataList,Context context,String type){
        this.dataList=dataList;
        this.context=context;
        this.type=type;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MViewHolder holder=null;

        if("mooc".equals(type)){
            ExploreCourseItemBinding exBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.explore_course_item,null,false);
            holder=new MViewHolder(exBinding.getRoot(),exBinding);
        }else if("practice".equals(type)){
            ExplorePracticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.explorer_practice_item,null,false);
            holder=new MViewHolder(binding.getRoot(),binding);
        }else if("content".equals(type)){
            ResItemAdapterBinding resItemAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_res_item,null,false);
            holder=new MViewHolder(resItemAdapterBinding.getRoot(),resItemAdapterBinding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        if("mooc".equals(type)){
            final ExploreBean bean=dataList.get(position);
            ExploreCourseItemBinding exBinding = (ExploreCourseItemBinding)holder.binding;
            // The inner-course badge is set both ways because a recycled row still has the
            // visibility from its previous bean.
            if(bean.isInternalCourse()){
                exBinding.innerCourse.setVisibility(View.VISIBLE);
            }else {
                exBinding.innerCourse.setVisibility(View.GONE);
            }
            exBinding.setBean(bean);
            // The cover image is loaded by the project helper, separately from the fields set
            // through setBean.
            DataBingUtils.imageUrl123(exBinding.iconImageView,bean.getCoverImageUrl());
            // The listener captures this position's bean as a final local, so a new listener
            // replaces the old one on each bind of a recycled row.
            exBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, a toast is shown and no activity starts.
                    if(!Utils.checkNetWork(context)){
                        Toast.makeText(context,"请检查网络",Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent=new Intent();
                        intent.setClass(context, MoocCourseDetailActivity.class);
                        intent.putExtra("name",bean.getName());
                        intent.putExtra("orgId",bean.getChannelId());
                        // courseId is sent as a String built by concatenation, e.g. id 42 becomes
                        // "42".
                        intent.putExtra("courseId",""+ bean.getId());
                        context.startActivity(intent);
                    }
                }
            });
            // Applies the pending binding now, so the row shows the new bean before it is measured
            // rather than on a later frame.
            exBinding.executePendingBindings();
        }else if("practice".equals(type)){
            final ExploreBean bean=dataList.get(position);
            ExplorePracticeItemBinding binding = (ExplorePracticeItemBinding) holder.binding;
            binding.setBean(bean);
            DataBingUtils.imageUrl123(binding.iconImageView,bean.getCoverImageUrl());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Utils.checkNetWork(context)){
                        Toast.makeText(context,"请检查网络",Toast.LENGTH_SHORT).show();
                    }else {
                        // Same network check as mooc rows, but this intent carries no "name"
                        // extra.
                        Intent intent = new Intent(context, PracticeDetailActivity.class);
                        intent.putExtra("orgId", bean.getChannelId());
                        intent.putExtra("courseId", "" + bean.getId());
                        context.startActivity(intent);
                    }
                }
            });
            binding.executePendingBindings();
        }else if("content".equals(type)){

            final ResItemAdapterBinding resItemAdapterBinding = (ResItemAdapterBinding) holder.binding;
            final ExploreBean bean=dataList.get(position);

            // contentType "0" shows the video icon, "1" the voice icon, and any other value the
            // text icon; equals is called on getContentType(), so it must not be null.
            if (bean.getContentType().equals("0")) {
                resItemAdapterBinding.image.setImageResource(R.mipmap.video);
            } else if (bean.getContentType().equals("1")) {
                resItemAdapterBinding.image.setImageResource(R.mipmap.voice);
            } else {
                resItemAdapterBinding.image.setImageResource(R.mipmap.txt);
            }

            resItemAdapterBinding.nameText.setText(bean.getName());
            resItemAdapterBinding.orgText.setText(bean.getOrgName());
            // The learn count gets a fixed suffix, e.g. 15 is shown as "15人浏览".
            resItemAdapterBinding.learnCount.setText(String.valueOf(bean.getLearnCount()) + "人浏览");

            resItemAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target screen depends on contentType: "2" and any unmatched value open
                    // PdfCourseActivity, "1" opens VideoCourseActivity and "0" opens
                    // Mp4CourseActivity, each with the bean id under "id". Unlike mooc and
                    // practice rows, no network check runs first.
                    if (bean.getContentType().equals("2")) {
                        Intent intent = new Intent();
                        intent.setClass(context, PdfCourseActivity.class);
                        intent.putExtra("id", bean.getId());
                        context.startActivity(intent);
                    } else if (bean.getContentType().equals("1")) {
                        Intent intent = new Intent();
                        intent.setClass(context, VideoCourseActivity.class);
                        intent.putExtra("id", bean.getId());
                        context.startActivity(intent);
                    } else if (bean.getContentType().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(context, Mp4CourseActivity.class);
                        Log.e("FindResFragment", "MP4");
                        intent.putExtra("id", bean.getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, PdfCourseActivity.class);
                        intent.putExtra("id", bean.getId());
                        context.startActivity(intent);
                    }
                }
            });

            resItemAdapterBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Only the list size counts; if the caller changes the shared list, the view updates only
        // after one of the adapter's notify calls.
        return dataList.size();
    }
}

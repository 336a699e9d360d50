/*
 * Lists the user's live courses in a RecyclerView, each row showing the course name, its expiry
 * time and a cover image, and opens that course's detail page when tapped. The list is held by
 * reference, and getItemCount reads its current size.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Modules.LiveCourse.Model.MyLiveCourseBean;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.databinding.ItemMyLiveClassBinding;

import java.util.List;

public class MyLiveClassAdapter extends RecyclerView.Adapter<MViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<MyLiveCourseBean.RecordListBean.ElementsBean> list;

    public MyLiveClassAdapter(Context mContext, List<MyLiveCourseBean.RecordListBean.ElementsBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the root's layout_ attributes are not applied at
        // inflate time.
        ItemMyLiveClassBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_live_class, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        ItemMyLiveClassBinding binding = (ItemMyLiveClassBinding) holder.binding;
        binding.liveCourseTitle.setText(list.get(position).getCourseName());
        // The expiry timestamp is formatted by TimeUtils.getFormatTime2 and shown after a fixed
        // label.
        binding.liveCourseTime.setText("过期时间:" + TimeUtils.getFormatTime2(list.get(position).getExpiredTime()));
        // asBitmap makes Glide decode the cover as a still bitmap before placing it in liveImg.
        Glide.with(mContext).load(list.get(position).getCoverImageUrl()).asBitmap().into(binding.liveImg);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses the position captured at this bind, and courseId is sent as a
                // String, so the detail screen must read it as a string extra.
                Intent intent = new Intent(mContext, LiveCourseDetailActivity.class);
                intent.putExtra("courseId", "" + list.get(position).getCourseId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

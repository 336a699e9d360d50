/*
 * Shows recommended course entries from HomeV2Bean and opens a detail screen when one is tapped.
 * Each bind shows courseLayout for entries whose course type is "mooc" and practiceLayout for any
 * other type, attaches the tap handler, then gives the entity to the row binding. A tap first
 * checks the network, then starts MoocCourseDetailActivity or PracticePageDetailActivity with the
 * course name and id.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.HomePracticeItemBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.List;

public class PracticePageAdapter extends RecyclerView.Adapter<PracticePageHostView> {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list itself, so the caller's
     * later changes show on the next bind; the raw List must hold only CourseListEntity objects.
     */
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = new ArrayList<>();
    private Context mContext;
    public PracticePageAdapter(Context context, List dataList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }
    @Override
    public PracticePageHostView onCreateViewHolder(ViewGroup parent, int viewType) {
        HomePracticeItemBinding practiceItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.home_practice_item, null, false);
        return new PracticePageHostView(practiceItemBinding.getRoot(),practiceItemBinding);
    }
    @Override
    public void onBindViewHolder(PracticePageHostView holder, int position) {
        final HomeV2Bean.RecommandListEntity.CourseListEntity entity = dataList.get(position);
        HomePracticeItemBinding courseBinding = holder.courseBinding;
        // The match is on the exact string "mooc"; a null type also gets the practice layout.
        if ("mooc".equals(entity.getCourseType())) {
            courseBinding.courseLayout.setVisibility(View.VISIBLE);
            courseBinding.practiceLayout.setVisibility(View.GONE);
        } else {
            courseBinding.courseLayout.setVisibility(View.GONE);
            courseBinding.practiceLayout.setVisibility(View.VISIBLE);
        }
        courseBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Entries with a null course type ignore taps.
            if (entity.getCourseType() != null) {         //检查网络
                    // When there is no network, only a toast is shown and no screen starts.
                    if (!Utils.checkNetWork(mContext)) {
                        Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent();
                    // The two screens take the name under different extra keys: "name" for mooc,
                    // "title" for practice.
                    if ("mooc".equals(entity.getCourseType())) {
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", entity.getCourseName());
                    } else {
                        intent.setClass(mContext, PracticeDetailActivity.class);
                        intent.putExtra("title", entity.getCourseName());
                    }
                    // orgId is always the string "0", and the course id is sent as a string.
                    intent.putExtra("orgId", "0");
                    intent.putExtra("courseId", "" + entity.getCourseId());
                    mContext.startActivity(intent);
                }
            }
        });
        // Gives the entity to the row binding's bean variable.
        courseBinding.setBean(entity);
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, since its size is read directly.
        return dataList.size();
    }
}

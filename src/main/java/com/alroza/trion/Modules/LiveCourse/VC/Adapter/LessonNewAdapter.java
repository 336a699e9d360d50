/*
 * Shows recommended course entries in the home_course_item layout and binds each entity to the
 * layout through setBean. Only the course section of that layout is shown here. A tap checks the
 * network first: without a connection a short toast asks the user to check it. Otherwise an entry
 * with a non-null course type opens LiveCourseDetailActivity with its course id. setDataList swaps
 * in a new list and redraws every row.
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
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.HomeCourseItemBinding;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.List;

public class LessonNewAdapter extends RecyclerView.Adapter<LessonNewAdapter.CoursePageHostView> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with its argument, so the adapter keeps the
     * caller's list, not a copy.
     */
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = new ArrayList<>();

    public LessonNewAdapter(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList, Context mcontext) {
        this.dataList = dataList;
        this.mContext = mcontext;
        inflater = LayoutInflater.from(mcontext);
    }

    public void setDataList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList) {
        this.dataList = dataList;
        // Rebinds all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CoursePageHostView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCourseItemBinding courseBinding = DataBindingUtil.inflate(inflater,
                R.layout.home_course_item, parent, false);
        return new CoursePageHostView(courseBinding.getRoot(), courseBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CoursePageHostView holder, final int position) {
        final HomeV2Bean.RecommandListEntity.CourseListEntity entity = dataList.get(position);
        HomeCourseItemBinding courseBinding = holder.courseBinding;
        // Both sections are set on every bind, because this adapter uses only the course section
        // of the shared layout.
        courseBinding.courseLayout.setVisibility(View.VISIBLE);
        courseBinding.practiceLayout.setVisibility(View.GONE);
        courseBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.checkNetWork(mContext)) {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    // Entries with a null course type do nothing when tapped.
                    if (entity.getCourseType() != null) {
                        //打开直播课详情页
                        Intent intent = new Intent();
                        intent.setClass(mContext, LiveCourseDetailActivity.class);
                        // Extras are passed as strings: a course id of 12 becomes "12", and orgId
                        // is always "0".
                        intent.putExtra("courseId", entity.getCourseId() + "");
                        intent.putExtra("orgId", 0 + "");
                        mContext.startActivity(intent);
                    }
                }

            }
        });
        // Hands the entity to the layout's data-binding variable.
        courseBinding.setBean(entity);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views directly.
     */
    class CoursePageHostView extends RecyclerView.ViewHolder {
        HomeCourseItemBinding courseBinding;

        public CoursePageHostView(View itemView, HomeCourseItemBinding courseBinding) {
            super(itemView);
            this.courseBinding = courseBinding;
        }
    }
}

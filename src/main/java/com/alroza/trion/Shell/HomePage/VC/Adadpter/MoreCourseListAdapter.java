/*
 * Binds recommended courses into data-bound rows that show either a course layout or a practice
 * layout, and opens the matching detail screen on tap. setDataList can swap the list later and
 * redraws every row. Each entity is handed to the binding through setBean, so the layout's own
 * expressions fill in the visible fields.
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
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.MoreCourseItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.List;

public class MoreCourseListAdapter extends RecyclerView.Adapter<MoreCoursePageHostView> {
    private Context mContext;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * The list is taken as a raw List and assigned without a check, and its elements are read as
     * CourseListEntity when bound.
     */
    public MoreCourseListAdapter(Context mContext,List dataList){
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }

    /**
     * notifyDataSetChanged rebinds every row, because no per-item change is worked out.
     */
    public void setDataList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MoreCoursePageHostView onCreateViewHolder(ViewGroup parent, int viewType) {
        MoreCourseItemBinding courseBinding = DataBindingUtil.inflate(inflater,
                R.layout.more_course_item, parent, false);
        return new MoreCoursePageHostView(courseBinding.getRoot(),courseBinding);
    }

    @Override
    public void onBindViewHolder(MoreCoursePageHostView holder, int position) {
        final HomeV2Bean.RecommandListEntity.CourseListEntity entity = dataList.get(position);
        MoreCourseItemBinding courseBinding = holder.courseBinding;
        // Only the exact type "mooc" shows the course layout; any other value, including null,
        // shows the practice layout.
        if ("mooc".equals(entity.getCourseType())) {
            courseBinding.courseLayout.setVisibility(View.VISIBLE);
            courseBinding.practiceLayout.setVisibility(View.GONE);
        } else {
            courseBinding.courseLayout.setVisibility(View.GONE);
            courseBinding.practiceLayout.setVisibility(View.VISIBLE);
        }

        //课程详情跳转
        courseBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the tap only shows a toast. A null course type ends the tap
                // without any message.
                if(!Utils.checkNetWork(mContext)){
                    Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                }else {
                    if (entity.getCourseType() == null)
                        return;
                    Intent intent = new Intent();
                    // A mooc course opens MoocCourseDetailActivity with its name under "name", and
                    // any other type opens PracticeDetailActivity with it under "title". Both
                    // receive courseId as a string and orgId fixed to "0".
                    if ("mooc".equals(entity.getCourseType())) {
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", entity.getCourseName());
                    } else {
                        intent.setClass(mContext, PracticeDetailActivity.class);
                        intent.putExtra("title", entity.getCourseName());
                    }
                    intent.putExtra("courseId", entity.getCourseId() + "");
                    intent.putExtra("orgId", 0 + "");
                    mContext.startActivity(intent);
                }
            }
        });
        // Data binding fills the row's fields from the entity after the layout choice and the
        // listener are set.
        courseBinding.setBean(entity);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}

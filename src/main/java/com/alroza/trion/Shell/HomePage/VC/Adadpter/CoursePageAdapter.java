/*
 * Shows a list of recommended course entries, each bound to one item layout whose course or
 * practice section is chosen by the entry's course type. onCreateViewHolder inflates the binding
 * and hands it to the holder. onBindViewHolder toggles the sections, sets a click handler and
 * pushes the entity into the binding. A click checks the network first, then opens a course or
 * practice detail screen with the entry's name and id.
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
import com.alroza.trion.HomeCourseItemBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.List;

public class CoursePageAdapter extends RecyclerView.Adapter<CoursePageHostView> {

    private LayoutInflater inflater;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = new ArrayList<>();
    private Context mContext;

    /**
     * The given list replaces the initial empty list by direct assignment, so the adapter reads
     * the caller's own list.
     */
    public CoursePageAdapter(Context context , List data){
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = data;
    }


    /**
     * Swaps in a new list and redraws every row, since nothing else tells the RecyclerView that
     * the data changed.
     */
    public void setDataList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public CoursePageHostView onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeCourseItemBinding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_course_item, parent, false);
        return new CoursePageHostView(courseBinding.getRoot() , courseBinding);
    }

    @Override
    public void onBindViewHolder(CoursePageHostView holder, int position) {
        HomeV2Bean.RecommandListEntity.CourseListEntity entity = dataList.get(position);
        HomeCourseItemBinding courseBinding =  holder.courseBinding;
        // Only the exact string "mooc" shows the course section; any other type, null included,
        // shows the practice section.
        if("mooc".equals(entity.getCourseType())){
            courseBinding.courseLayout.setVisibility(View.VISIBLE);
            courseBinding.practiceLayout.setVisibility(View.GONE);
        }else {
            courseBinding.courseLayout.setVisibility(View.GONE);
            courseBinding.practiceLayout.setVisibility(View.VISIBLE);
        }
        courseBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.checkNetWork(mContext)) {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null course type skips navigation, so such a row shows the practice section
                // but does nothing when tapped.
                if (entity.getCourseType() != null) {
                    Intent intent = new Intent();
                    // The two detail screens read the name under different keys: "name" for mooc
                    // and "title" for practice.
                    if ("mooc".equals(entity.getCourseType())) {
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name",entity.getCourseName());
                    } else {
                        intent.setClass(mContext, PracticeDetailActivity.class);
                        intent.putExtra("title",entity.getCourseName());
                    }
                    // The id is sent as a string, so 42 becomes "42", and orgId is always "0".
                    intent.putExtra("courseId", entity.getCourseId() + "");
                    intent.putExtra("orgId", "0");
                    mContext.startActivity(intent);
                }
            }
        });
        courseBinding.setBean(entity);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}

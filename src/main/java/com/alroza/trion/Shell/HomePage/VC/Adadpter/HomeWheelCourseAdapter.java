/*
 * Feeds a looping carousel of courses, wrapping each of Integer.MAX_VALUE positions onto the list
 * by remainder. Each card shows the course name, a two-level category label and the teaching
 * organization. Tapping a card writes a flag and opens the MOOC course detail screen.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.WheelCourseBean;
import com.alroza.trion.Utils.SPUtils;

import java.util.List;

public class HomeWheelCourseAdapter extends RecyclerView.Adapter<HomeWheelCourseAdapter.MyViewHolder> {
    private Context context;
    private List<WheelCourseBean.CourseListBean> list;
    private LayoutInflater inflater;

    public HomeWheelCourseAdapter(Context context, List<WheelCourseBean.CourseListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_wheel_course, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // With 4 courses, position 10 shows course 2 (10 % 4). An empty list makes the remainder
        // throw ArithmeticException, so at least one course is required.
        holder.name.setText(list.get(position % list.size()).getName());
        // Joins the category's parent name and its parent category's name with ">". The category
        // and its parent category must both be non-null, or this line throws.
        holder.type.setText("课程分类:" + list.get(position % list.size()).getCategory().getParentName() + ">" +
                list.get(position % list.size()).getCategory().getParentCategory().getName());
        holder.org.setText("授课机构:" + list.get(position % list.size()).getOrgName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, MoocCourseDetailActivity.class);
                // The course id is sent as a string and orgId is always "0". The "finish" flag is
                // written through SPUtils just before the screen is launched.
                intent.putExtra("courseId", "" + list.get(position % list.size()).getId());
                intent.putExtra("orgId", "0");
                SPUtils.put("finish", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView type;
        TextView org;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.course_name);
            type = (TextView) itemView.findViewById(R.id.course_type);
            org = (TextView) itemView.findViewById(R.id.course_org);
        }
    }
}

/*
 * Shows one flat list built from two sources. The first courseList.size() positions show offline
 * courses. The remaining positions show practice courses, indexed by the position minus that size.
 * Every row shows the name, the summary and a price line: the price 免费 appears without the ￥ sign,
 * and any other price with it. Only practice rows get a working schedule link. It is visible when
 * isHasBought is true and starts ScheduleActivity with the practice course id as a string extra.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.ItemItemClassOfflineBinding;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.ScheduleActivity;
import com.alroza.trion.R;

import java.util.List;

public class ItemClassOfflineAdapter extends RecyclerView.Adapter<ItemClassOfflineAdapter.MyViewHolder> {
    private static final String TAG = "ItemClassOfflineAdapter";
    private Context context;
    List<ProjectDetailBean.CourseListBeanX> courseList;
    LayoutInflater inflater;
    private boolean isHasBought;
    List<ProjectDetailBean.CoursePracticeListBean> coursePracticeList;


    /**
     * Neither list may be null, because getItemCount and onBindViewHolder read both sizes
     * directly.
     */
    public ItemClassOfflineAdapter(Context context, List<ProjectDetailBean.CourseListBeanX> courseList, List<ProjectDetailBean.CoursePracticeListBean> coursePracticeList, boolean isHasBought) {
        this.context = context;
        this.courseList = courseList;
        this.coursePracticeList = coursePracticeList;
        this.isHasBought = isHasBought;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemItemClassOfflineBinding itemItemClassOfflineBinding = DataBindingUtil.inflate(inflater, R.layout.item_item_class_offline, parent, false);
        View rootView = itemItemClassOfflineBinding.getRoot();
        rootView.setTag(itemItemClassOfflineBinding);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The split point is the offline list's size. With 3 offline courses and 2 practice
        // courses, positions 0–2 read courseList and positions 3–4 read coursePracticeList at
        // indexes 0–1.
        if (position < courseList.size()) {
            holder.name.setText(courseList.get(position).getName());
            holder.introduce.setText(courseList.get(position).getCourseSummary());
            // Offline rows drop any schedule listener that a recycled practice row left behind.
            holder.schedule.setOnClickListener(null);
            // Putting the constant first means a null price does not throw. For example, a price
            // of 120 shows 价格:￥120, while 免费 shows 价格:免费.
            if ("免费".equals(courseList.get(position).getPrice())) {
                holder.price.setText("价格:" + courseList.get(position).getPrice());
            } else {
                holder.price.setText("价格:￥" + courseList.get(position).getPrice());
            }
        } else {
            holder.name.setText(coursePracticeList.get(position - courseList.size()).getName());
            holder.introduce.setText(coursePracticeList.get(position - courseList.size()).getCourseSummary());
            if ("免费".equals(coursePracticeList.get(position - courseList.size()).getPrice())) {
                holder.price.setText("价格:" + coursePracticeList.get(position - courseList.size()).getPrice());
            } else {
                holder.price.setText("价格:￥" + coursePracticeList.get(position - courseList.size()).getPrice());
            }
            // The link is shown only after purchase. Visibility is set on every bind, so recycled
            // rows follow the current flag.
            if (isHasBought) {
                holder.schedule.setVisibility(View.VISIBLE);
            } else {
                holder.schedule.setVisibility(View.GONE);
            }
            // The listener captures the final position from bind time and reads the course id from
            // the list when tapped. Concatenating with "" turns the id into a String extra.
            holder.schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ScheduleActivity.class);
                    intent.putExtra("courseId", "" + coursePracticeList.get(position - courseList.size()).getCourseId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the sum of the two lists, which matches the index split used in
        // onBindViewHolder.
        return courseList.size() + coursePracticeList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView introduce;
        TextView price;
        TextView schedule;

        /**
         * Looks up the four TextViews once, when the holder is created, so binding does no view
         * searches.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.offline_class_name);
            introduce = (TextView) itemView.findViewById(R.id.offline_class_introduce);
            price = (TextView) itemView.findViewById(R.id.offline_class_price);
            schedule = (TextView) itemView.findViewById(R.id.see_schedule);
        }
    }
}

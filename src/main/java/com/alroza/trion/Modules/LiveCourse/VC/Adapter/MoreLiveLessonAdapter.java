/*
 * Binds live-lesson rows for a RecyclerView: title, organisation name, and a start-time string
 * chosen by comparing the lesson's begin time with the current time. The lesson's live status
 * picks the colors and whether a live marker shows. A tap routes by login state and lesson state:
 * with no token it opens the login screen, otherwise it opens either the detail page or the live
 * room. setDataList swaps in a whole new list and rebinds every row.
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

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.ItemMoreLiveLessonBinding;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LivingActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.List;

public class MoreLiveLessonAdapter extends RecyclerView.Adapter<MViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> list;

    public MoreLiveLessonAdapter(Context context, List<HomeV2Bean.RecommandListEntity.CourseListEntity> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference without copying it and calls notifyDataSetChanged, which rebinds
     * all visible rows rather than diffing individual items.
     */
    public void setDataList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row receives the RecyclerView's
        // layout params while RecyclerView attaches it itself.
        ItemMoreLiveLessonBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_more_live_lesson, parent, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        ItemMoreLiveLessonBinding binding = (ItemMoreLiveLessonBinding) holder.binding;
        binding.liveTitle.setText(list.get(position).getLesson().getTitle());
        // Both times go through the same formatter so their first four characters can be compared;
        // the formatter must return at least four characters or substring throws.
        String beginTime = TimeUtils.getFormatTime(list.get(position).getLesson().getLiveBeginTime());
        String nowTime = TimeUtils.getFormatTime(TimeUtils.getCurrentLongTime());
        // There are three cases. If the first four characters differ from now, getFormatTime4 is
        // used. If getFormatTime5 gives the same output for the begin time and now, a fixed prefix
        // is added before getLiveTime. Otherwise getTime is used. The getFormatTime5 check runs
        // only when the prefixes agree.
        if (!beginTime.substring(0, 4).equals(nowTime.substring(0, 4))) {
            binding.liveTime.setText(TimeUtils.getFormatTime4(list.get(position).getLesson().getLiveBeginTime()));
        } else if (TimeUtils.getFormatTime5(list.get(position).getLesson().getLiveBeginTime()).equals(TimeUtils.getFormatTime5(TimeUtils.getCurrentLongTime()))) {
            binding.liveTime.setText("今日" + TimeUtils.getLiveTime(list.get(position).getLesson().getLiveBeginTime()));
        } else {
            binding.liveTime.setText(TimeUtils.getTime(list.get(position).getLesson().getLiveBeginTime()));
        }
        // Status 0 and status 1 share the same colors and differ only in showing livingText; any
        // other status grays the time and title and hides livingText. Each branch sets livingText
        // visibility because recycled rows keep their last state.
        if (list.get(position).getLesson().getLiveStatus() == 0) {
            binding.livingText.setVisibility(View.GONE);
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.flat_orange));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.black));
            binding.liveOrg.setTextColor(context.getResources().getColor(R.color.h0));
        } else if (list.get(position).getLesson().getLiveStatus() == 1) {
            binding.livingText.setVisibility(View.VISIBLE);
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.flat_orange));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.black));
            binding.liveOrg.setTextColor(context.getResources().getColor(R.color.h0));
        } else {
            binding.livingText.setVisibility(View.GONE);
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.h0));
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.h0));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.h0));
        }
        binding.liveOrg.setText(list.get(position).getOrgName());
        // A new listener is set on each bind. It captures this bind's position but reads the list
        // field when tapped, so it indexes whatever list setDataList last installed.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null Config.TOKEN sends the user to the login screen with isFrom set to true,
                // and the lesson is not opened.
                if (Config.TOKEN == null) {
                    Intent login = new Intent(context, DefaultActivity.class);
                    login.putExtra("isFrom", true);
                    context.startActivity(login);
                } else {
                    // Status 2 always goes to the detail page, whatever the permission. For other
                    // statuses, a lesson with permission opens LivingActivity with its liveCode,
                    // and one without permission goes to the detail page.
                    if (list.get(position).getLesson().getLiveStatus() == 2) {
                        Intent intent = new Intent(context, LiveCourseDetailActivity.class);
                        // courseId is converted to a String here, so the receiving screen must
                        // read it as a string extra, not an int.
                        intent.putExtra("courseId", "" + list.get(position).getLesson().getCourseId());
                        context.startActivity(intent);
                    } else if (list.get(position).isHasPermission()) {
                        Intent intent = new Intent(context, LivingActivity.class);
                        intent.putExtra("liveCode", list.get(position).getLesson().getLiveCode());
                        intent.putExtra("courseId", "" + list.get(position).getLesson().getCourseId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LiveCourseDetailActivity.class);
                        intent.putExtra("courseId", "" + list.get(position).getLesson().getCourseId());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

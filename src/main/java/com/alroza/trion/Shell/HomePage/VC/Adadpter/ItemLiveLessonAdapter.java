/*
 * Binds recommended live lessons into data-bound rows with a title, a start time phrased relative
 * to now, the organisation and a live indicator, and routes taps to login, the live room or the
 * course detail. onCreateViewHolder records the text colours of a freshly inflated row.
 * onBindViewHolder restores those colours on every bind before it may grey out a lesson, so
 * recycled rows do not keep grey text. getDateFormat gives each thread its own SimpleDateFormat
 * through a static ThreadLocal.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.alroza.trion.ItemHomeLiveLessonBinding;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LivingActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ItemLiveLessonAdapter extends RecyclerView.Adapter<MViewHolder> {
    private static final String TAG = "ItemLiveLessonAdapter";
    private Context context;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> list;
    private LayoutInflater inflater;
    private ColorStateList defaultTimeColors;
    private ColorStateList defaultTitleColors;
    //声明一个ThreadLocal引用
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    public ItemLiveLessonAdapter(Context context, List<HomeV2Bean.RecommandListEntity.CourseListEntity> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeLiveLessonBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_livelesson, parent, false);
        // These colours are read before any bind changes them, so they are the layout's default
        // colours; every row uses the same layout.
        defaultTimeColors = binding.liveTime.getTextColors();
        defaultTitleColors = binding.liveTitle.getTextColors();
        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        ItemHomeLiveLessonBinding binding = (ItemHomeLiveLessonBinding) holder.binding;
        binding.liveTitle.setText(list.get(position).getLesson().getTitle());
        String beginTime = TimeUtils.getFormatTime(list.get(position).getLesson().getLiveBeginTime());
        String nowTime = TimeUtils.getFormatTime(TimeUtils.getCurrentLongTime());

        // Both the begin time and now are formatted by getFormatTime, and their first four
        // characters are compared; if they differ, getFormatTime4 is used. If they match and
        // getFormatTime5 gives the same text for both, the row reads as today followed by
        // getLiveTime. In every other case getTime is used. substring(0,4) needs each formatted
        // string to be at least four characters long.
        if (!beginTime.substring(0,4).equals(nowTime.substring(0,4))){
            binding.liveTime.setText(TimeUtils.getFormatTime4(list.get(position).getLesson().getLiveBeginTime()));
        }else {
            if (TimeUtils.getFormatTime5(list.get(position).getLesson().getLiveBeginTime()).equals(TimeUtils.getFormatTime5(TimeUtils.getCurrentLongTime()))) {
                binding.liveTime.setText("今日" + TimeUtils.getLiveTime(list.get(position).getLesson().getLiveBeginTime()));
            } else {
                binding.liveTime.setText(TimeUtils.getTime(list.get(position).getLesson().getLiveBeginTime()));
            }
        }

        // The colours are reset first because the final branch below greys the text, and a
        // recycled holder may still carry those grey colours.
        binding.liveTime.setTextColor(defaultTimeColors);
        binding.liveTitle.setTextColor(defaultTitleColors);
        // Status 0 hides the living indicator and status 1 shows it. Any other value hides it and
        // greys both the time and the title with colour h0.
        if (list.get(position).getLesson().getLiveStatus() == 0){
            binding.livingText.setVisibility(View.GONE);
        }else if (list.get(position).getLesson().getLiveStatus() == 1){
            binding.livingText.setVisibility(View.VISIBLE);
        }else {
            binding.livingText.setVisibility(View.GONE);
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.h0));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.h0));
        }

        binding.liveOrg.setText(list.get(position).getOrgName());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Config.TOKEN opens DefaultActivity with isFrom set, whatever the lesson
                // state. When logged in, status 2 opens LiveCourseDetailActivity. Otherwise, an
                // entry with permission opens LivingActivity with its live code, and the rest open
                // the detail screen. Each of these three paths passes courseId as a string.
                if(Config.TOKEN == null){
                    Intent intent = new Intent(context, DefaultActivity.class);
                    intent.putExtra("isFrom",true);
                    context.startActivity(intent);
                }else {
                    if (list.get(position).getLesson().getLiveStatus() == 2){
                        Intent intent = new Intent(context, LiveCourseDetailActivity.class);
                        intent.putExtra("courseId",""+list.get(position).getLesson().getCourseId());
                        context.startActivity(intent);
                    }else if (list.get(position).isHasPermission()){
                        Intent intent = new Intent(context, LivingActivity.class);
                        intent.putExtra("liveCode",list.get(position).getLesson().getLiveCode());
                        intent.putExtra("courseId",""+list.get(position).getLesson().getCourseId());
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, LiveCourseDetailActivity.class);
                        intent.putExtra("courseId",""+list.get(position).getLesson().getCourseId());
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
    //获取一个安全的SimpleDateFormat对象
    public static SimpleDateFormat getDateFormat(){
        // SimpleDateFormat keeps mutable state while it works, so each thread gets its own
        // instance. The instance is created on that thread's first call with pattern yyyy-MM-dd
        // and Locale.CHINA, then reused.
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

}

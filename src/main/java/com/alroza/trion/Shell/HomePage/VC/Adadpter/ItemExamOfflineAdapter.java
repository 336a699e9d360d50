/*
 * Fills each row of the nested offline-exam list with the exam name, the start and end times
 * formatted by TimeUtils.getFormatTime2, and a score line taken from getStatusName. The row count
 * equals the list size, so an empty list shows no rows.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.ExamBean;

import java.util.List;

public class ItemExamOfflineAdapter extends RecyclerView.Adapter<ItemExamOfflineAdapter.MyViewHolder> {
    private Context context;
    private List<ExamBean.ExamListBean> examListBeans;

    public ItemExamOfflineAdapter(Context context,List<ExamBean.ExamListBean> examListBeans){
        this.context = context;
        this.examListBeans = examListBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the item root's layout attributes are not applied from
        // the parent, so the layout manager supplies the row's default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_exam_offline,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(examListBeans.get(position).getName());
        // Each line joins a fixed Chinese caption to its value; the score line shows the status
        // name text rather than a number.
        holder.startTime.setText("开始时间:" + TimeUtils.getFormatTime2(examListBeans.get(position).getStartTime()));
        holder.endTime.setText("结束时间:" + TimeUtils.getFormatTime2(examListBeans.get(position).getEndTime()));
        holder.score.setText("考试得分:" + examListBeans.get(position).getStatusName());
    }

    @Override
    public int getItemCount() {
        return examListBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name,startTime,endTime,score;
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.offline_exam_name);
            startTime = itemView.findViewById(R.id.offline_exam_time_start);
            endTime = itemView.findViewById(R.id.offline_exam_time_end);
            score = itemView.findViewById(R.id.offline_exam_score);
        }
    }
}

/*
 * Binds a list of online exam entries into RecyclerView rows, each with a name, a start-time line,
 * a status badge and a score line. MyViewHolder looks up the four TextViews once when a row is
 * created, and onBindViewHolder reads the entry at the position and styles the badge from the
 * user's exam status flag. The constructor keeps the caller's list object, and getItemCount reads
 * its size on every call, so the rows follow that list.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.ExamBean;

import java.util.List;

public class ItemExamOnlineAdapter extends RecyclerView.Adapter<ItemExamOnlineAdapter.MyViewHolder> {
    private Context context;
    private List<ExamBean.ExamOnlineListBean> examOnlineListBeans;


    public ItemExamOnlineAdapter(Context context, List<ExamBean.ExamOnlineListBean> examOnlineListBeans) {
        this.context = context;
        this.examOnlineListBeans = examOnlineListBeans;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_exam_online,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(examOnlineListBeans.get(position).getName());

        holder.time.setText("参考时间:"+examOnlineListBeans.get(position).getStartExamTimeName());
        // mutate() gives this view its own drawable state, so changing the stroke colour here does
        // not recolour other rows whose badges came from the same background resource. The cast
        // requires the status background to be a GradientDrawable.
        GradientDrawable mGroupDrawable = (GradientDrawable) holder.status.getBackground().mutate();
        // Each flag sets a badge colour, a badge width in pixels and whether the score line shows.
        // Flags -1 and 0 use exam_status1 with the score shown. Flag 5 uses exam_status1 with a
        // wider 160 px badge and hides the score. Flags 2, 3, 4 and 1 map to exam_status2,
        // exam_status3, exam_status5 and exam_status4. A flag outside these values sets none of
        // the four properties, so a recycled row keeps what it last had.
        if (examOnlineListBeans.get(position).getUserExamStatusFlag() == -1 || examOnlineListBeans.get(position).getUserExamStatusFlag() == 0){
            mGroupDrawable.setStroke(1,context.getResources().getColor(R.color.exam_status1));
            holder.status.setTextColor(context.getResources().getColor(R.color.exam_status1));
            holder.status.setWidth(120);
            holder.score.setVisibility(View.VISIBLE);
        }else if (examOnlineListBeans.get(position).getUserExamStatusFlag() == 5){
            mGroupDrawable.setStroke(1,context.getResources().getColor(R.color.exam_status1));
            holder.status.setTextColor(context.getResources().getColor(R.color.exam_status1));
            holder.status.setWidth(160);
            holder.score.setVisibility(View.GONE);
        }else if (examOnlineListBeans.get(position).getUserExamStatusFlag() == 2){
            mGroupDrawable.setStroke(1,context.getResources().getColor(R.color.exam_status2));
            holder.status.setTextColor(context.getResources().getColor(R.color.exam_status2));
            holder.status.setWidth(120);
            holder.score.setVisibility(View.VISIBLE);
        }else if (examOnlineListBeans.get(position).getUserExamStatusFlag() == 3){
            mGroupDrawable.setStroke(1,context.getResources().getColor(R.color.exam_status3));
            holder.status.setTextColor(context.getResources().getColor(R.color.exam_status3));
            holder.status.setWidth(120);
            holder.score.setVisibility(View.VISIBLE);
        }else if (examOnlineListBeans.get(position).getUserExamStatusFlag() == 4){
            mGroupDrawable.setStroke(1,context.getResources().getColor(R.color.exam_status5));
            holder.status.setTextColor(context.getResources().getColor(R.color.exam_status5));
            holder.status.setWidth(120);
            holder.score.setVisibility(View.VISIBLE);
        }else if (examOnlineListBeans.get(position).getUserExamStatusFlag() == 1){
            mGroupDrawable.setStroke(1,context.getResources().getColor(R.color.exam_status4));
            holder.status.setTextColor(context.getResources().getColor(R.color.exam_status4));
            holder.status.setWidth(120);
            holder.score.setVisibility(View.VISIBLE);
        }




        // The badge text comes from the entry's status name, not from the flag, so the flag only
        // drives styling.
        holder.status.setText(examOnlineListBeans.get(position).getStatusName());
        // The score text is set in every case, even when flag 5 has hidden the line.
        holder.score.setText("考试得分:"+examOnlineListBeans.get(position).getExamScore());
    }

    @Override
    public int getItemCount() {
        return examOnlineListBeans.size();
    }

    /**
     * Caches the four TextViews by id when the row is created, so binding does not repeat the
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name,time,status,score;
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.online_exam_name);
            time = itemView.findViewById(R.id.online_exam_time);
            status = itemView.findViewById(R.id.online_exam_status);
            score = itemView.findViewById(R.id.online_exam_score);

        }
    }


}

/*
 * Shows the entries of a simulated timetable in a RecyclerView, one row per entry. Each bind turns
 * one entry into texts: serial number, sign-in time, a joined teacher list, content, score and a
 * begin-to-end time range. Zero times, missing teachers and empty scores are shown as "--" or left
 * blank instead of being formatted. The list comes from the constructor and is read by reference
 * on every bind and count.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.ItemScheduleBinding;
import com.alroza.trion.Modules.Course.Model.ScheduleBean;
import com.alroza.trion.R;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {

    private static final String TAG = "ScheduleAdapter";

    private Context context;
    LayoutInflater inflater;

    private List<ScheduleBean.SimulationTimetableListBean> listBeans;

    public ScheduleAdapter(List<ScheduleBean.SimulationTimetableListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public @NonNull
    ScheduleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScheduleBinding itemScheduleBinding = DataBindingUtil.inflate(inflater, R.layout.item_schedule,parent,false);
        View view =itemScheduleBinding.getRoot();
        view.setTag(itemScheduleBinding);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.scheduleName.setText(listBeans.get(position).getSerialNo());
        // A sign-in time of 0 means none was recorded and is shown as "--" instead of a formatted
        // time.
        if (listBeans.get(position).getSignInTime()==0){
            holder.scheduleSignTime.setText("--");
        }else{
            holder.scheduleSignTime.setText(TimeUtils.getFormatTime3(listBeans.get(position).getSignInTime()));
        }
        // A null or empty teacher list leaves the text blank; otherwise the names are joined with
        // "、", so teachers A, B and C become "A、B、C".
        if (listBeans.get(position).getTeacherList()==null || listBeans.get(position).getTeacherList().size()==0){
            holder.scheduleTeacher.setText("");
        }else {
            String teacherName = "";
            for (int i = 0; i < listBeans.get(position).getTeacherList().size(); i++) {
                // The first name starts the string, so no separator comes before it.
                if (i == 0) {
                    teacherName = listBeans.get(position).getTeacherList().get(i).getRealName();
                } else {
                    teacherName = teacherName + "、" + listBeans.get(position).getTeacherList().get(i).getRealName();
                }
            }
            holder.scheduleTeacher.setText(teacherName);
        }
        holder.scheduleContent.setText(listBeans.get(position).getContent());
        // A null or empty score shows "--"; otherwise the points suffix is appended, so a score of
        // "90" shows as "90分".
        if (listBeans.get(position).getScore()==null ||  "".equals(listBeans.get(position).getScore())){
            holder.scheduleScore.setText("--");
        }else {
            holder.scheduleScore.setText(listBeans.get(position).getScore()+"分");
        }
        // Only the begin time is checked for 0, which leaves the range blank.
        if (listBeans.get(position).getBeginTime()==0){
            holder.scheduleTime.setText("");
        }else{
            // The end time is formatted the same way and its first ten characters are dropped by
            // substring(10); a formatted string shorter than ten characters would throw
            // StringIndexOutOfBoundsException, and one of exactly ten would add nothing after "~".
            holder.scheduleTime.setText(TimeUtils.getFormatTime3(listBeans.get(position).getBeginTime())+"~"+TimeUtils.getFormatTime3(listBeans.get(position).getEndTime()).substring(10));
        }

    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so the size is logged at error level on every layout
        // pass.
        Log.e(TAG,"" + listBeans.size());
        return listBeans.size();
    }


    /**
     * Finds the six text views once per created row so that binds only set text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView scheduleName,scheduleTime,scheduleTeacher,scheduleContent,scheduleScore,scheduleSignTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            scheduleName=itemView.findViewById(R.id.schedule_name);
            scheduleTime=itemView.findViewById(R.id.schedule_time);
            scheduleTeacher=itemView.findViewById(R.id.schedule_teacher);
            scheduleContent=itemView.findViewById(R.id.schedule_content);
            scheduleScore=itemView.findViewById(R.id.schedule_score);
            scheduleSignTime=itemView.findViewById(R.id.schedule_sign_time);
        }
    }
}

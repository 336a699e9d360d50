/*
 * Shows online and offline exams together in one RecyclerView, with every online exam first and
 * the offline exams after them. The position alone decides which list a row reads from and which
 * badge text, background and text colour it gets. Online rows use preformatted time strings and
 * hide the summary; offline rows format raw times with TimeUtils and show their summary. Both
 * lists are held by reference from the constructor, so the item count follows their current sizes.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.ItemItemExamBinding;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.R;

import java.util.List;

public class ItemExamAdapter extends RecyclerView.Adapter<ItemExamAdapter.MyViewHolder> {
    private Context context;

    private List<ProjectDetailBean.ExamOnlineListBean> onlineExamList;
    private List<ProjectDetailBean.ExamListBeanX> examList;
    LayoutInflater inflater;

    public ItemExamAdapter(Context context, List<ProjectDetailBean.ExamOnlineListBean> onlineExamList, List<ProjectDetailBean.ExamListBeanX> examList) {
        this.context = context;
        this.onlineExamList = onlineExamList;
        this.examList=examList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemItemExamBinding itemItemExamBinding= DataBindingUtil.inflate(inflater, R.layout.item_item_exam,parent,false);
        View view=itemItemExamBinding.getRoot();
        view.setTag(itemItemExamBinding);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions below the online count index the online list; the rest are shifted down by
        // that count. With 2 online and 3 offline exams, positions 0 and 1 are online, and
        // positions 2, 3 and 4 read offline indexes 0, 1 and 2.
        if (position<onlineExamList.size()){//线上考试
            holder.status.setText("线上考试");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.drawable_exam_online));
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
            holder.name.setText(onlineExamList.get(position).getName());
            // Online exams already carry start and end time strings, so they are shown as given,
            // without TimeUtils formatting.
            holder.startTime.setText(onlineExamList.get(position).getStartTimeStr());
            holder.endTime.setText(onlineExamList.get(position).getEndTimeStr());
            // Visibility is set in both branches, so a recycled view that last showed an offline
            // exam gets its summary hidden again.
            holder.introduce.setVisibility(View.GONE);
        }else{//线下考试
            holder.status.setText("线下考试");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.drawable_exam_offline));
            holder.status.setTextColor(context.getResources().getColor(R.color.waring));
            holder.name.setText(examList.get(position-onlineExamList.size()).getName());
            holder.startTime.setText(TimeUtils.getFormatTime2(examList.get(position-onlineExamList.size()).getStartTime()));
            holder.endTime.setText(TimeUtils.getFormatTime2(examList.get(position-onlineExamList.size()).getEndTime()));
            // The matching reset: a view last used for an online row shows its summary again here.
            holder.introduce.setVisibility(View.VISIBLE);
            holder.introduce.setText(examList.get(position-onlineExamList.size()).getExamSummary());
        }
    }

    @Override
    public int getItemCount() {
        // The total must equal the sum of both lists, or the offset index used for offline rows
        // would go out of range.
        return onlineExamList.size()+examList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView status,name,startTime,endTime,introduce;

        public MyViewHolder(View itemView) {
            super(itemView);
            status=(TextView) itemView.findViewById(R.id.exam_status);
            name=(TextView) itemView.findViewById(R.id.exam_name);
            startTime=(TextView) itemView.findViewById(R.id.exam_start_time);
            endTime=(TextView) itemView.findViewById(R.id.exam_end_time);
            introduce=(TextView) itemView.findViewById(R.id.exam_introduce);
        }
    }
}

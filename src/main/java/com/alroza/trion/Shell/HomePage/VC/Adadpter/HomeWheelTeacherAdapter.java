/*
 * Binds teacher cards for a home-page strip. Each card shows a name, job, summary, avatar and
 * grade icon, and tapping it opens MasterHomePageActivity for that teacher. The adapter reports
 * Integer.MAX_VALUE items and maps every adapter position back into the list with position %
 * listBeans.size(), so the same few teachers repeat endlessly as the user scrolls.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.WheelTeacherBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeWheelTeacherAdapter extends RecyclerView.Adapter<HomeWheelTeacherAdapter.MyViewHolder> {
    private Context context;
    private List<WheelTeacherBean.MasterListBean.ElementsBean> listBeans;
    private LayoutInflater inflater;

    public HomeWheelTeacherAdapter(Context context,List<WheelTeacherBean.MasterListBean.ElementsBean> listBeans){
        this.context = context;
        this.listBeans = listBeans;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_wheel_teacher,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Every position is folded into the list by modulo: with 3 teachers, position 7 binds
        // element 7 % 3 = 1. The list must be non-empty, because a size of 0 makes the modulo
        // throw ArithmeticException. A recommand value of exactly 1 gets the red grade icon, and
        // any other value gets blue.
        if (1 == listBeans.get(position%listBeans.size()).getRecommand()) {       //推荐导师图标红色
            holder.logo.setImageResource(R.mipmap.gongjiang_grade_red);
        } else {
            holder.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
        }
        holder.name.setText(listBeans.get(position%listBeans.size()).getName());
        holder.introduce.setText(listBeans.get(position%listBeans.size()).getJob());
        holder.position.setText(listBeans.get(position%listBeans.size()).getSummary());
        // Glide loads the avatar as a bitmap into the circular view and shows personal_photo until
        // the load finishes.
        Glide.with(context).load(listBeans.get(position%listBeans.size()).getAvatarUrl()).asBitmap().placeholder(context.getResources().getDrawable(R.mipmap.personal_photo)).into(holder.icon);
        // The listener captures the final position and repeats the modulo at click time. It then
        // passes the teacher's id and user id as strings under "id" and "resourceId".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", listBeans.get(position%listBeans.size()).getId() + "");
                intent.putExtra("resourceId", listBeans.get(position%listBeans.size()).getUserId() + "");
                intent.setClass(context, MasterHomePageActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reporting the largest int lets the list scroll practically without end;
        // onBindViewHolder, not this count, decides which teacher each position shows.
        return Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        CircleImageView icon;
        TextView name,introduce,position;
        ImageView logo;
        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.teacher_icon);
            name = itemView.findViewById(R.id.teacher_name);
            introduce = itemView.findViewById(R.id.teacher_introduce);
            position = itemView.findViewById(R.id.teacher_position);
            logo = itemView.findViewById(R.id.logo);
        }
    }
}

/*
 * Feeds a looping carousel of job positions: the row count is Integer.MAX_VALUE, and each position
 * wraps onto the list by remainder. Each card shows the job's name, required ability and reference
 * salary. Tapping a card opens HotStationActivity with the job's id as a string.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Modules.Profile.VC.Activity.HotStationActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeJobBean;

import java.util.List;

public class HomeWheelJobAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private Context context;
    private List<HomeJobBean.CertPositionListBean> listBeans;
    private LayoutInflater inflater;

    public HomeWheelJobAdapter(Context context, List<HomeJobBean.CertPositionListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_wheel_job, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // With 2 jobs, position 5 shows job 1 (5 % 2). The list needs at least one entry, or the
        // remainder throws ArithmeticException.
        holder.jobName.setText(listBeans.get(position % listBeans.size()).getName());
        holder.jobAbility.setText("能力要求:" + listBeans.get(position % listBeans.size()).getAbility());
        holder.jobSalary.setText("参考薪资:" + listBeans.get(position % listBeans.size()).getSalary());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HotStationActivity.class);
                intent.putExtra("id", listBeans.get(position % listBeans.size()).getId() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Effectively endless; the real jobs repeat through the remainder in onBindViewHolder.
        return Integer.MAX_VALUE;
    }
}

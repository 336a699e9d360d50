/*
 * Adapts a list of hot positions to item_home_wheel_job cards held by MyViewHolder, writing name,
 * ability and salary after fixed Chinese labels. A click stores "2" as SP "MainPosition" and then
 * opens HotStationActivity with the position's id. Because MainActivity.onResume hands that value
 * to HomeFragment.tabNum, returning from the position brings the home screen back on its 微认证
 * sub-tab.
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
import com.alroza.trion.Shell.HomePage.Model.HomeIdentificationBean;
import com.alroza.trion.Utils.SPUtils;

import java.util.List;

/**
 * The micro-certification tab's hot positions, in a horizontal row of position cards. Tapping one
 * opens the position.
 */
public class ItemIdentificationHotAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<HomeIdentificationBean.PositionListBean> list;
    private LayoutInflater inflater;

    public ItemIdentificationHotAdapter(Context context, List<HomeIdentificationBean.PositionListBean> list) {
        this.context = context;
        this.list = list;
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
        // position is final so the click listener below can capture the matching bean.
        final HomeIdentificationBean.PositionListBean bean = list.get(position);
        holder.jobName.setText(bean.getName());
        // String concatenation turns a null ability or salary into the text "null".
        holder.jobAbility.setText("能力要求:" + bean.getAbility());
        holder.jobSalary.setText("参考薪资:" + bean.getSalary());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the new screen starts, so the value is in place when MainActivity
                // resumes.
                SPUtils.put("MainPosition", "2");
                Intent intent = new Intent(context, HotStationActivity.class);
                // The id is sent as a String extra, so for example 15 becomes "15".
                intent.putExtra("id", bean.getId() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return list == null ? 0 : list.size();
    }
}

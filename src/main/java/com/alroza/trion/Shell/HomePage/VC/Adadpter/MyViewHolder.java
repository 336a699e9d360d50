/*
 * Caches the three text views of a position card once per inflated row, so
 * ItemIdentificationHotAdapter can fill them on each bind without searching the view tree again.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

/**
 * Holder of a position card (item_home_wheel_job): name, required abilities and salary.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {
    TextView jobName;
    TextView jobAbility;
    TextView jobSalary;

    public MyViewHolder(View itemView) {
        super(itemView);
        jobName = (TextView) itemView.findViewById(R.id.job_name);
        jobAbility = (TextView) itemView.findViewById(R.id.job_ability);
        jobSalary = (TextView) itemView.findViewById(R.id.job_salary);
    }
}

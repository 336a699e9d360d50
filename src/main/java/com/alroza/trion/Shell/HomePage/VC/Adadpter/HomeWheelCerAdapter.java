/*
 * Feeds a looping carousel of certification projects: the row count is Integer.MAX_VALUE, and each
 * position wraps onto the list by remainder. Each card shows the project's name, its related
 * companies and its related positions joined into one string. Tapping a card opens the
 * identification detail screen with the project's id.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.WheelCerBean;

import java.util.List;

public class HomeWheelCerAdapter extends RecyclerView.Adapter<HomeWheelCerAdapter.MyViewHolder> {
    private Context context;
    private List<WheelCerBean.CertProjectListBean> list;
    private LayoutInflater inflater;

    public HomeWheelCerAdapter(Context context, List<WheelCerBean.CertProjectListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_wheel_cer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // position % list.size() maps the huge position range onto the list, so with 3 entries
        // position 7 shows entry 1. The list must hold at least one entry, because a size of 0
        // makes the remainder throw ArithmeticException.
        holder.name.setText(list.get(position % list.size()).getName());
        holder.company.setText("相关企业:" + list.get(position % list.size()).getCompanies());
        String positionNames = "";
        // A single position is shown alone with no trailing comma; lists of any other size go
        // through the loop below.
        if (list.get(position % list.size()).getPositionList().size() == 1) {
            positionNames = list.get(position % list.size()).getPositionList().get(0).getName();
        } else {
            // Joins names with commas, so A, B, C becomes "A,B,C". An empty position list leaves
            // positionNames empty.
            for (int i = 0; i < list.get(position % list.size()).getPositionList().size(); i++) {
                if (i == 0) {
                    positionNames = list.get(position % list.size()).getPositionList().get(i).getName() + ",";
                } else if (i == list.get(position % list.size()).getPositionList().size() - 1) {
                    positionNames = positionNames + list.get(position % list.size()).getPositionList().get(i).getName();
                } else {
                    positionNames = positionNames + list.get(position % list.size()).getPositionList().get(i).getName() + ",";
                }
            }
        }
        holder.position.setText("相关岗位:" + positionNames);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, IdentificationDetailActivity.class);
                // The id is passed as a string under "id", using the position captured at bind
                // time and wrapped the same way.
                intent.putExtra("id", "" + list.get(position % list.size()).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Makes the list effectively endless; the real entries repeat through the remainder in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView position;
        TextView company;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.cert_name);
            position = (TextView) itemView.findViewById(R.id.cer_position);
            company = (TextView) itemView.findViewById(R.id.cer_company);
        }
    }
}

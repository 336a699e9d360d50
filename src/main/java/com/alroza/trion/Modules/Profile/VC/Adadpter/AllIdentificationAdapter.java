/*
 * RecyclerView adapter listing the projects the user has joined, with one card per entry of the
 * list given at construction. Each card shows a cover, a progress tag, the name and the join time.
 * It has three tap targets: the exam button, the certificate button and the card itself. Each
 * starts an activity with the project id as the String extra "id". The hasUserInfo flag is fixed
 * at construction; it picks the certificate label ("view" or "apply") and whether a tap opens the
 * certificate detail or the real-information form.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Modules.Course.Model.MyCertBean;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FillRealInformActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.IdentificationExamActivity;

import java.util.List;

/**
 * 已申请认证
 */

public class AllIdentificationAdapter extends RecyclerView.Adapter<AllIdentificationAdapter.MyViewHolder> {
    private Context context;
    private List<MyCertBean.ProjectListBean> projectListBeans;
    /**
     * A boxed Boolean, so a null passed to the constructor throws NullPointerException when
     * onBindViewHolder unboxes it.
     */
    Boolean hasUserInfo;

    public AllIdentificationAdapter(Context context, List<MyCertBean.ProjectListBean> projectListBeans, Boolean hasUserInfo) {
        this.context = context;
        this.projectListBeans = projectListBeans;
        this.hasUserInfo = hasUserInfo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the item root's layout parameters are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_item_all_identification, null);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        Glide.with(context).load(projectListBeans.get(position).getProjectCoverImageUrl()).into(holder.pic);
        // Status 0 gets the in-progress tag; every other value, including unexpected ones, gets
        // the done tag.
        if (projectListBeans.get(position).getStatus() == 0) {
            holder.tag.setImageResource(R.mipmap.tag_doing);
        } else {
            holder.tag.setImageResource(R.mipmap.tag_done);
        }
        holder.name.setText(projectListBeans.get(position).getProjectName());
        holder.time.setText("加入时间:" + TimeUtils.getFormatTime2(projectListBeans.get(position).getJoinTime()));

        holder.exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IdentificationExamActivity.class);
                // Concatenating with an empty string turns the id into text, e.g. 42 becomes "42",
                // so receivers read "id" as a String.
                intent.putExtra("id", projectListBeans.get(position).getProjectId() + "");
                context.startActivity(intent);
            }
        });

        // The label depends only on hasUserInfo, not on the item's certStatus.
        if (hasUserInfo) {
            holder.certificate.setText("查看证书");
        } else {
            holder.certificate.setText("申请证书");
        }

        // certStatus 1 styles the button blue; any other value gives a filled background with gray
        // #d1d1d1 text.
        if (projectListBeans.get(position).getCertStatus() == 1) {
            holder.certificate.setBackground(context.getResources().getDrawable(R.drawable.drawable_button_stroke_blue));
            holder.certificate.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.certificate.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_6e));
            holder.certificate.setTextColor(Color.parseColor("#d1d1d1"));
        }
        holder.certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // certStatus is read again at tap time; for values other than 1 the tap does
                // nothing even though a listener is set.
                if (projectListBeans.get(position).getCertStatus() == 1) {
                    if (hasUserInfo) {
                        Intent intent = new Intent(context, CertificateDetailActivity.class);
                        intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, FillRealInformActivity.class);
                        intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                        context.startActivity(intent);
                    }
                }
            }
        });
        // A tap anywhere else on the card opens the project detail with the same "id" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IdentificationDetailActivity.class);
                intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return projectListBeans.size();
    }

    /**
     * Caches the six view lookups so binding does not search the item layout each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        ImageView tag;
        TextView name;
        TextView time;
        TextView exam;
        TextView certificate;

        public MyViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.all_identification_pic);
            tag = itemView.findViewById(R.id.all_identification_tag);
            name = itemView.findViewById(R.id.all_identification_name);
            time = itemView.findViewById(R.id.all_identification_time);
            exam = itemView.findViewById(R.id.all_identification_exam);
            certificate = itemView.findViewById(R.id.all_identification_certificate);


        }
    }
}

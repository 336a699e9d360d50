/*
 * Shows a list of certificate entries as RecyclerView cells. onCreateViewHolder inflates
 * item_certificate and the holder looks up its three views once. onBindViewHolder fills in the
 * name and image for a position, then wires one click handler to both the check label and the
 * whole cell. A click starts CertificateDetailActivity with the entry's project id as a String
 * extra named "id". The constructor keeps the caller's list by reference rather than copying it.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.Model.MyCertBean;
import com.alroza.trion.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.trion.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 我的证书: the certificates the user holds, in a grid; "查看" opens the certificate.
 */
public class MyCertificateAdapter extends RecyclerView.Adapter<MyCertificateAdapter.MyViewHolder> {

    private Context context;
    private List<MyCertBean.CertListBean> certListBeans;

    /**
     * certListBeans must not be null, because getItemCount calls size() on it directly.
     */
    public MyCertificateAdapter(Context context, List<MyCertBean.CertListBean> certListBeans) {
        this.context = context;
        this.certListBeans = certListBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent is passed
        // only so the root's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_certificate, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The entry is final so the anonymous listener can capture it, and each bind builds a new
        // listener for the entry at this position.
        final MyCertBean.CertListBean bean = certListBeans.get(position);
        holder.name.setText(bean.getProjectName());
        // The placeholder is shown until the image loads, and also stays when the URL gives no
        // image.
        Glide.with(context).load(bean.getCertImageUrl()).placeholder(R.mipmap.renzheng).into(holder.img);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CertificateDetailActivity.class);
                // Concatenating with "" makes the id a String, so project id 12 is sent as "12"
                // and arrives as a String extra, not an int one.
                intent.putExtra("id", "" + bean.getProjectId());
                context.startActivity(intent);
            }
        };
        // Holders are reused, so setting both listeners on every bind replaces the ones left from
        // the cell's previous position.
        holder.check.setOnClickListener(open);
        holder.itemView.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return certListBeans.size();
    }

    /**
     * Caches the three child views so findViewById runs once per created cell, not on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView check;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.certificate_img);
            name = itemView.findViewById(R.id.certificate_name);
            check = itemView.findViewById(R.id.certificate_check);
        }
    }
}

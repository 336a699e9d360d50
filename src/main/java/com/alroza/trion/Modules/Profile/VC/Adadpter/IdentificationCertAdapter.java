/*
 * Binds a list of position records to item_cert_position rows in a RecyclerView; each holder
 * caches its three text views, and binding writes the name, company and salary into them.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Modules.Profile.Model.CertificateDetailBean;
import com.alroza.trion.R;

import java.util.List;

/**
 * The positions a certificate qualifies for, in a horizontal list: name, company and salary
 * (hidden when unknown).
 */
public class IdentificationCertAdapter extends RecyclerView.Adapter<IdentificationCertAdapter.MyViewHolder> {

    private List<CertificateDetailBean.CertProjectPositionListBean> list;
    private Context context;

    public IdentificationCertAdapter(List<CertificateDetailBean.CertProjectPositionListBean> list, Context context) {
        // The list is kept as passed, not copied, so later changes to it appear only after the
        // adapter is notified.
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cert_position, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CertificateDetailBean.CertProjectPositionListBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.company.setText(bean.getCompany());
        // Both branches set visibility because holders are recycled: without VISIBLE here, a row
        // reused after showing an entry with no salary would stay hidden. Null and empty both
        // count as unknown.
        if (TextUtils.isEmpty(bean.getSalary())) {
            holder.salary.setVisibility(View.GONE);
        } else {
            holder.salary.setVisibility(View.VISIBLE);
            holder.salary.setText(bean.getSalary());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView company;
        TextView salary;

        /**
         * The views are found once per holder, not on every bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.certPositionName);
            company = itemView.findViewById(R.id.certPositionCompany);
            salary = itemView.findViewById(R.id.certPositionSalary);
        }
    }
}

/*
 * RecyclerView adapter for popular certification projects. Each card shows the name, the
 * certifying organization, the price in orange and the cover image. A tap opens
 * IdentificationDetailActivity with the project id as the String extra "id". An extra view is
 * shown only for projects whose status is 3.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.Modules.Profile.Model.HotStationBean;
import com.alroza.trion.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 热门证照
 */

public class HotStationAdapter extends RecyclerView.Adapter<HotStationAdapter.MyViewHolder> {
    private Context context;
    private List<HotStationBean.ProjectListBean> list;

    public HotStationAdapter(Context context, List<HotStationBean.ProjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item's layout parameters
        // relative to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wei_identification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.name.setText(list.get(position).getName());
        holder.org.setText("认证机构：" + list.get(position).getOrgName());
        // Only a price exactly equal to "免费" is shown alone; any other string gets "/人" after it,
        // e.g. "99" becomes an orange 99 followed by "/人".
        if ("免费".equals(list.get(position).getPrice())) {

            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + list.get(position).getPrice() + "</font>"));
        } else {
            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + list.get(position).getPrice() + "</font>/人"));

        }

        // Glide loads the cover as a bitmap into the rounded image view.
        Glide.with(context).load(list.get(position).getCoverImageUrl()).asBitmap().into(holder.pic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IdentificationDetailActivity.class);
                intent.putExtra("id",list.get(position).getId()+"");
                context.startActivity(intent);
            }
        });
       // Both branches set visibility, so a recycled holder never keeps the previous item's state.
       if(list.get(position).getStatus()==3){
           holder.date.setVisibility(View.VISIBLE);
       }else {
           holder.date.setVisibility(View.GONE);
       }




    }

    @Override
    public int getItemCount() {
        // Both ternary branches give the list size.
        return this.list.size() == 0 ? 0 : this.list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView pic;
        TextView name;
        TextView org;
        TextView price;
        TextView date;

        public MyViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.wei_identification_pic);
            name = itemView.findViewById(R.id.wei_identification_name);
            org = itemView.findViewById(R.id.wei_identification_org);
            price = itemView.findViewById(R.id.wei_identification_price);
            // The status-3 view is looked up by the id all_identification_certificate in this item
            // layout.
            date=itemView.findViewById(R.id.all_identification_certificate);


        }
    }
}

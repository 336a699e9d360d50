/*
 * Shows certification projects in RecyclerView rows with a cover image, name, issuing
 * organisation, price and a certificate marker, and opens the project's detail screen on tap. Each
 * row is inflated against the parent without being attached and is filled from the list entry at
 * its position. The click handler checks connectivity before it navigates.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeIdentificationBean;
import com.alroza.trion.Utils.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ItemIdentificationAdapter extends RecyclerView.Adapter<ItemIdentificationAdapter.MyViewHolder> {
    private Context context;
    List<HomeIdentificationBean.CertProjectListBean> list;


    public ItemIdentificationAdapter(Context context, List<HomeIdentificationBean.CertProjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wei_identification,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        holder.org.setText("认证机构："+list.get(position).getOrgName());
        // A price equal to the fixed free label is shown on its own, and any other price gets a
        // per-person suffix after the coloured text. Both forms wrap the price in an orange font
        // tag rendered through Html.fromHtml.
        if ("免费".equals(list.get(position).getPrice())){
            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + list.get(position).getPrice() + "</font>"));
        }else {
            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + list.get(position).getPrice() + "</font>/人"));
        }
        // Only status 3 shows the certificate view. Both branches set the visibility, so a
        // recycled row never keeps the previous row's state.
        if (list.get(position).getStatus() == 3 ){
            holder.date.setVisibility(View.VISIBLE);
        }else {
            holder.date.setVisibility(View.GONE);
        }

        // Glide loads the cover as a bitmap into the rounded image and shows the placeholder until
        // the image arrives.
        Glide.with( context )
                .load( list.get(position).getCoverImageUrl() )
                .asBitmap()
                .placeholder( R.mipmap.fenlei_base_placeholder )
                .into( holder.pic );

        // The listener captures the position at bind time. With no network it only shows a toast.
        // Otherwise it stores MainPosition as "2" through SPUtils, then starts the detail activity
        // with the project id as a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!new Utils().checkNetWork(context)){
                    Toast.makeText(context,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                }else {
                    SPUtils.put("MainPosition","2");
                    Intent intent = new Intent(context, IdentificationDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId() + "");
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the cover image and the four text views found once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView pic;
        TextView name,org,price,date;

        public MyViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.wei_identification_pic);
            name = itemView.findViewById(R.id.wei_identification_name);
            org = itemView.findViewById(R.id.wei_identification_org);
            price = itemView.findViewById(R.id.wei_identification_price);
            date = itemView.findViewById(R.id.all_identification_certificate);

        }
    }


}

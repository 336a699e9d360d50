/*
 * Shows up to three recommended organizations, each with a name and a Glide-loaded image, and
 * opens the organization's detail screen when tapped. The click handler looks the entry up again
 * by the position captured at bind time.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alroza.trion.ItemOrgBinding;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class HomeOrgAdapter extends RecyclerView.Adapter<HomeOrgAdapter.MyViewHolder> {
    private List<OrgListBean.RecommandOrgBean> list = new ArrayList<>();
    private Context context;
    LayoutInflater inflater;

    public HomeOrgAdapter(List<OrgListBean.RecommandOrgBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrgBinding itemOrgBinding = DataBindingUtil.inflate(inflater, R.layout.item_org, parent, false);
        View view = itemOrgBinding.getRoot();
        // The binding is tagged onto the root, but the holder finds its views by id instead.
        view.setTag(itemOrgBinding);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getOrgName());
        // asBitmap makes Glide decode the image as a still bitmap rather than an animated
        // drawable.
        Glide.with(context).load(list.get(position).getOrgImage()).asBitmap().into(holder.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrgDetailActivity.class);
                intent.putExtra("name", list.get(position).getOrgName());
                // The organization id goes out as a string, so 7 becomes "7".
                intent.putExtra("orgId", "" + list.get(position).getOrgId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: a list of 5 shows 3 rows, a list of 2 shows 2, and an empty
        // list shows none.
        return list.size() < 3 ? list.size() : 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.org_name);
            pic = (ImageView) itemView.findViewById(R.id.image);
        }

    }
}

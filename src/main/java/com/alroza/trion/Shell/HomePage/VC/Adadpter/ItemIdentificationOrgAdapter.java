/*
 * Shows recommended organisations as item_org cards, each with a name and an image loaded by
 * Glide, and fetches them itself. The constructor posts to the organisation list endpoint and,
 * when the response parses and reports success, replaces the list and redraws. Until that answer
 * arrives, and for good after a failed request or an unsuccessful response, the adapter has zero
 * items. A click stores "2" as SP "MainPosition" so MainActivity returns to the 微认证 sub-tab, then
 * opens OrgDetailActivity.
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
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Utils.SPUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The micro-certification tab's organisations row: loads the recommended organisations itself
 * (the organisation list, as the home feed does) and opens one when tapped.
 */
public class ItemIdentificationOrgAdapter extends RecyclerView.Adapter<ItemIdentificationOrgAdapter.OrgViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before the request
     * answers.
     */
    private List<OrgListBean.RecommandOrgBean> list = new ArrayList<>();

    public ItemIdentificationOrgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The request starts as soon as the adapter is built, so each new adapter sends its own
        // request.
        OkHttpUtils.post().url(Server.getInstance(context).orgList).build().execute(new StringCallback() {
            // Errors are ignored: the row stays empty and no retry is made.
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String s, int i) {
                // Gson maps the body onto OrgListBean, and its list is used only when the bean
                // exists and isSuccess is true.
                OrgListBean orgListBean = new Gson().fromJson(s, OrgListBean.class);
                if (orgListBean != null && orgListBean.isSuccess()) {
                    // Replaces the list reference outright, then redraws every card at once.
                    list = orgListBean.getRecommandOrgList();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public OrgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The data binding is inflated and stored as the root's tag, while the holder still looks
        // its views up by id.
        ItemOrgBinding itemOrgBinding = DataBindingUtil.inflate(inflater, R.layout.item_org, parent, false);
        View view = itemOrgBinding.getRoot();
        view.setTag(itemOrgBinding);
        return new OrgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrgViewHolder holder, int position) {
        final OrgListBean.RecommandOrgBean bean = list.get(position);
        holder.name.setText(bean.getOrgName());
        // asBitmap loads the image as a still bitmap into the card's image view.
        Glide.with(context).load(bean.getOrgImage()).asBitmap().into(holder.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sub-tab 2 of MainActivity's home numbering, so the user comes back to 微认证.
                SPUtils.put("MainPosition", "2");
                Intent intent = new Intent(context, OrgDetailActivity.class);
                intent.putExtra("name", bean.getOrgName());
                // The id is sent as a String extra, so for example 42 becomes "42".
                intent.putExtra("orgId", "" + bean.getOrgId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name and image views of one card, found by id once per inflated row.
     */
    class OrgViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView pic;

        OrgViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.org_name);
            pic = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}

/*
 * Builds the certification home tab as a fixed list of four rows, in this order: a banner, a
 * horizontal hot-positions strip, a vertical list of certification projects, and a horizontal
 * organization strip. The row order lives only in getItemViewType, and getItemCount returns 4 to
 * match it. Every row keeps its data binding as the root view's tag, so onBindViewHolder can reach
 * the generated fields. The banner's images are set when its holder is created, while its click
 * routing, the certificate counter and all nested adapters are set on bind. Banner taps save
 * "MainPosition" = "2" through SPUtils and then open a project detail screen or a web page, chosen
 * by the URL.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.ItemIdentificationFragmentBannerBinding;
import com.alroza.trion.ItemIdentificationHotBinding;
import com.alroza.trion.ItemIdentificationIdentificationBinding;
import com.alroza.trion.ItemIdentificationOrgBinding;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeIdentificationBean;
import com.alroza.trion.Utils.BannerLayout;
import com.alroza.trion.Utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentificationFragmentAdapter extends RecyclerView.Adapter<IdentificationFragmentAdapter.MyViewHolder> {
    private Context context;
    /**
     * This bean is the single source for every row: the banner list, receive-cert count, position
     * list and cert project list are all read from it.
     */
    HomeIdentificationBean homeIdentificationBean;
    private LayoutInflater inflater;
    /**
     * These row type codes double as the fixed positions returned by getItemViewType; position 3
     * and beyond map to ORG.
     */
    private final static int BANNER = 0;
    private final static int HOT = 1;
    private final static int IDENTICICATION = 2;
    private final static int ORG = 3;


    public IdentificationFragmentAdapter(Context context,HomeIdentificationBean homeIdentificationBean){
        this.context = context;
        this.homeIdentificationBean = homeIdentificationBean;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The holder starts null, but each branch assigns it, because the final else covers every
        // type other than the first three.
        MyViewHolder holder = null;

         if (viewType == BANNER) {
             //工具类
             ItemIdentificationFragmentBannerBinding itemIdentificationFragmentBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_identification_fragment_banner, parent, false);
             List<String> list = new ArrayList<>();
             // Exactly one banner is shown as a plain image, and the carousel is hidden. Any other
             // count, including zero, shows the carousel fed with every bannerImgUrl in list
             // order. Because this runs in onCreateViewHolder, the images reflect the bean at
             // holder creation, not at each bind.
             if (homeIdentificationBean.getBannerList().size() == 1) {                  //单个图片
                 itemIdentificationFragmentBannerBinding.bannerView.setVisibility(View.GONE);
                 itemIdentificationFragmentBannerBinding.bannerImage.setVisibility(View.VISIBLE);
                 Glide.with(context).load(homeIdentificationBean.getBannerList().get(0).getBannerImgUrl()).asBitmap().into(itemIdentificationFragmentBannerBinding.bannerImage);
             } else {
                 itemIdentificationFragmentBannerBinding.bannerView.setVisibility(View.VISIBLE);
                 itemIdentificationFragmentBannerBinding.bannerImage.setVisibility(View.GONE);
                 for (int i = 0; i < homeIdentificationBean.getBannerList().size(); i++) {
                     list.add(homeIdentificationBean.getBannerList().get(i).getBannerImgUrl());
                 }
                 itemIdentificationFragmentBannerBinding.bannerView.setViewUrls(context,list,null);
             }
             //getRoot() 返回布局绑定的根视图
             View mView = itemIdentificationFragmentBannerBinding.getRoot();
             //将binding设置为view的标记
             mView.setTag(itemIdentificationFragmentBannerBinding);
             holder = new MyViewHolder(mView);
         } else if (viewType == HOT) {
             //工具类
             ItemIdentificationHotBinding itemIdentificationHotBinding = DataBindingUtil.inflate(inflater, R.layout.item_identification_hot, parent, false);
             //getRoot() 返回布局绑定的根视图
             View mView = itemIdentificationHotBinding.getRoot();
             //将binding设置为view的标记
             mView.setTag(itemIdentificationHotBinding);
             holder = new MyViewHolder(mView);
         } else if (viewType == IDENTICICATION) {
             //工具类
             ItemIdentificationIdentificationBinding itemIdentificationIdentificationBinding = DataBindingUtil.inflate(inflater, R.layout.item_identification_identification, parent, false);
             //getRoot() 返回布局绑定的根视图
             View mView = itemIdentificationIdentificationBinding.getRoot();
             //将binding设置为view的标记
             mView.setTag(itemIdentificationIdentificationBinding);
             holder = new MyViewHolder(mView);
         } else {
             //工具类
             ItemIdentificationOrgBinding itemIdentificationOrgBinding = DataBindingUtil.inflate(inflater, R.layout.item_identification_org, parent, false);
             //getRoot() 返回布局绑定的根视图
             View mView = itemIdentificationOrgBinding.getRoot();
             //将binding设置为view的标记
             mView.setTag(itemIdentificationOrgBinding);
             holder = new MyViewHolder(mView);
         }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == BANNER) {
            ItemIdentificationFragmentBannerBinding itemIdentificationFragmentBannerBinding = (ItemIdentificationFragmentBannerBinding) holder.itemView.getTag();
            // The inner position is the carousel's page index, which picks the banner whose URL
            // drives navigation; it hides the outer adapter position.
            itemIdentificationFragmentBannerBinding.bannerView.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Every banner tap saves "MainPosition" as "2" before any routing happens.
                    SPUtils.put("MainPosition", "2");
                    Intent intent = new Intent();
                    // Routing checks substrings in order. A URL containing cert/project/detail
                    // opens IdentificationDetailActivity, with the id taken by deleting
                    // NetConfig.activityURL + "cert/project/detail?id="; that prefix followed by
                    // 57 yields id "57". A URL containing act/cert-spec opens WebViewUrlActivity
                    // with "?type=android" appended. Any other URL opens WebViewUrlActivity
                    // unchanged.
                    if (homeIdentificationBean.getBannerList().get(position).getUrl().contains("cert/project/detail")) {
                        String id = homeIdentificationBean.getBannerList().get(position).getUrl().replace(NetConfig.activityURL + "cert/project/detail?id=", "");
                        intent.setClass(context, IdentificationDetailActivity.class);
                        intent.putExtra("id", id);
                    } else if (homeIdentificationBean.getBannerList().get(position).getUrl().contains("act/cert-spec")) {
                        String url = homeIdentificationBean.getBannerList().get(position).getUrl() + "?type=android";
                        intent.setClass(context, WebViewUrlActivity.class);
                        intent.putExtra("url", url);
                    } else {
                        intent.setClass(context, WebViewUrlActivity.class);
                        intent.putExtra("url", homeIdentificationBean.getBannerList().get(position).getUrl());
                    }
                    context.startActivity(intent);
                }
            });

            // This uses the same routing as the carousel listener, but always for the first
            // banner, because the plain image is shown only when the list holds exactly one entry.
            itemIdentificationFragmentBannerBinding.bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SPUtils.put("MainPosition", "2");
                    Intent intent = new Intent();
                    if (homeIdentificationBean.getBannerList().get(0).getUrl().contains("cert/project/detail")) {
                        String id = homeIdentificationBean.getBannerList().get(0).getUrl().replace(NetConfig.activityURL + "cert/project/detail?id=", "");
                        intent.setClass(context, IdentificationDetailActivity.class);
                        intent.putExtra("id", id);
                    } else if (homeIdentificationBean.getBannerList().get(0).getUrl().contains("act/cert-spec")) {
                        String url = homeIdentificationBean.getBannerList().get(0).getUrl() + "?type=android";
                        intent.setClass(context, WebViewUrlActivity.class);
                        intent.putExtra("url", url);
                    } else {
                        intent.setClass(context, WebViewUrlActivity.class);
                        intent.putExtra("url", homeIdentificationBean.getBannerList().get(0).getUrl());
                    }
                    context.startActivity(intent);
                }
            });
            // A count of zero hides the certificate line. Otherwise Html.fromHtml renders the
            // count in orange inside the sentence; a count of 120 shows 120 highlighted.
            if (homeIdentificationBean.getReceiveCertCount() == 0) {
                itemIdentificationFragmentBannerBinding.certLayout.setVisibility(View.GONE);
            } else {
                itemIdentificationFragmentBannerBinding.certLayout.setVisibility(View.VISIBLE);
                itemIdentificationFragmentBannerBinding.receiveCert.setText(Html.fromHtml("已有<font color='#FF9900'>" + homeIdentificationBean.getReceiveCertCount() + "</font>名学员获取了证书"));
            }
        } else if (type == HOT) {
            // Each bind creates a new horizontal manager and a new ItemIdentificationHotAdapter
            // over getPositionList(). Turning off change animations and setting the change
            // duration to 0 makes changed items redraw in place without the default cross-fade.
            // The cast requires the nested RecyclerView to keep a DefaultItemAnimator, which is
            // its default.
            ItemIdentificationHotBinding itemIdentificationHotBinding = (ItemIdentificationHotBinding) holder.itemView.getTag();
            //横向
            LinearLayoutManager hManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ((DefaultItemAnimator) itemIdentificationHotBinding.itemIdentificationHotRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            itemIdentificationHotBinding.itemIdentificationHotRecycler.getItemAnimator().setChangeDuration(0);
            itemIdentificationHotBinding.itemIdentificationHotRecycler.setLayoutManager(hManager);
            itemIdentificationHotBinding.itemIdentificationHotRecycler.setAdapter(new ItemIdentificationHotAdapter(context, homeIdentificationBean.getPositionList()));
        }
        else if (type == IDENTICICATION) {
            // The project list uses a vertical manager and the same in-place change settings, with
            // ItemIdentificationAdapter over getCertProjectList().
            ItemIdentificationIdentificationBinding itemIdentificationIdentificationBinding = (ItemIdentificationIdentificationBinding) holder.itemView.getTag();
            ((DefaultItemAnimator) itemIdentificationIdentificationBinding.itemIdentificationIdentificationRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            itemIdentificationIdentificationBinding.itemIdentificationIdentificationRecycler.getItemAnimator().setChangeDuration(0);
            itemIdentificationIdentificationBinding.itemIdentificationIdentificationRecycler.setLayoutManager(new LinearLayoutManager(context));
            itemIdentificationIdentificationBinding.itemIdentificationIdentificationRecycler.setAdapter(new ItemIdentificationAdapter(context, homeIdentificationBean.getCertProjectList()));
        } else if (type == ORG) {
            // The organization strip is horizontal, and its adapter takes only the context, so it
            // receives no data from homeIdentificationBean.
            ItemIdentificationOrgBinding itemIdentificationOrgBinding = (ItemIdentificationOrgBinding) holder.itemView.getTag();
            ((DefaultItemAnimator) itemIdentificationOrgBinding.itemIdentificationOrgRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            //横向
            LinearLayoutManager hManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            itemIdentificationOrgBinding.itemIdentificationOrgRecycler.getItemAnimator().setChangeDuration(0);
            itemIdentificationOrgBinding.itemIdentificationOrgRecycler.setLayoutManager(hManager);
            itemIdentificationOrgBinding.itemIdentificationOrgRecycler.setAdapter(new ItemIdentificationOrgAdapter(context));
        }

    }

    @Override
    public int getItemCount() {

        // The count is fixed at four rows to match the positions handled in getItemViewType; it
        // does not depend on how much data the bean holds.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type: 0 is the banner, 1 is hot, 2 is certification projects,
        // and anything else is organizations.
        if (position == 0) {
            return BANNER;
        } else if (position == 1) {
            return HOT;
        } else if (position == 2) {
            return IDENTICICATION;
        }
        return ORG;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * This field keeps the same root view that super stores in ViewHolder.itemView;
         * onBindViewHolder reads the binding tag through it.
         */
        protected View itemView;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}

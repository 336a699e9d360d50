/*
 * Builds an organization's detail page from one OrgDetailBean. The rows are a banner, a summary
 * row with bulletin and apply controls, a live-course row, and then either one row per recommend
 * group or up to two default rows. getItemCount sets how many rows exist, and onBindViewHolder
 * fills each row by its position, often by putting a separate or anonymous adapter on a nested
 * RecyclerView. Every row reads the shared bean and orgId fields, which setData replaces before a
 * full rebind. Each click handler first calls Utils.checkNetWork and shows a toast and stops when
 * it fails; otherwise it starts another activity with extras taken from the bean.
 */
package com.alroza.trion.Modules.Organization.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.AdapterOrgLiveCourseBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.Modules.Organization.Model.OrgDetailBean;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.HtmlWebViewActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MoreOrgCourseActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgNewsDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgNewsListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.OrgBannerViewBinding;
import com.alroza.trion.OrgHomeCourseAdapterBinding;
import com.alroza.trion.OrgHomeGroupWidgetBinding;
import com.alroza.trion.OrgSummaryWidgetBinding;
import com.alroza.trion.R;
import com.alroza.trion.ResSearchAdapterBinding;
import com.alroza.trion.Utils.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the banner's click listener, so OnBannerClick maps a tapped banner page back
 * to a pop-list entry. getItemViewType returns the position itself, so each position has its own
 * view type, and RecyclerView only reuses a holder for the position it was created for.
 */
public class OrgDetailAdapter extends RecyclerView.Adapter<OrgDetailAdapter.HostView> implements OnBannerListener {
    /**
     * Created once from the constructor's context. It inflates the outer rows and the content-list
     * cells, while the other nested adapters inflate from mContext instead.
     */
    private LayoutInflater inflater;
    /**
     * Current data for every row, and it may be null; getItemCount then reports zero rows and
     * onBindViewHolder returns at once. The nested adapters read this field when they run, so they
     * see whatever setData stored last.
     */
    private OrgDetailBean bean;
    /**
     * A one-entry list holding the placeholder drawable. It is rebuilt each time a banner holder
     * is created and is shown only when the bean has no banner images.
     */
    private ArrayList<Integer> imagePath;
    /**
     * Kept because every click handler starts its activity from this context and several nested
     * adapters inflate their cells from it.
     */
    private Context mContext;
    /**
     * Organization id passed to the news list, the apply screen and the "more" screens. The live
     * and default course cells take their ids from their elements or from the bean instead.
     */
    private String orgId;

    /**
     * Plain holder. For view types 1 and above, the root view's tag carries the data-binding
     * object, which onBindViewHolder casts back to the binding type it expects.
     */
    public class HostView extends RecyclerView.ViewHolder {
        View itemView;

        public HostView(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Stores the initial data. The bean may be null here and be supplied later through setData.
     */
    public OrgDetailAdapter(Context context, OrgDetailBean bean, String orgId) {
        this.inflater = LayoutInflater.from(context);
        this.bean = bean;
        this.mContext = context;
        this.orgId = orgId;
    }

    /**
     * Replaces the data and the id together, then asks RecyclerView to rebind every row.
     * getItemCount is recomputed from the new bean, so the row count can change, for example from
     * 4 to 6 when recommend groups appear.
     */
    public void setData(OrgDetailBean bean, String orgId) {
        this.bean = bean;
        this.orgId = orgId;
        notifyDataSetChanged();
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        HostView view;
        // Type 0 is the banner. Its images are chosen here from the bean at creation time, and
        // position 0 binds nothing, so the banner keeps these images for as long as its holder
        // lives. This method only runs while getItemCount is above zero, which needs a non-null
        // bean.
        if (viewType == 0) {
            imagePath = new ArrayList<>();
            imagePath.add(R.mipmap.course_base_placeholder);
            OrgBannerViewBinding bannerViewBinding = DataBindingUtil.inflate(inflater, R.layout.org_banner_view, null, false);
            // An empty image list falls back to the single placeholder, so the banner still starts
            // with one page. The adapter is registered as the click listener in both branches.
            if(bean.getImagesList().size()==0){
                bannerViewBinding.bannerView.setImages(imagePath).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
            }else {
                // Visibility is forced to VISIBLE only when real images exist; the placeholder
                // path leaves the layout's own setting.
                bannerViewBinding.bannerView.setVisibility(View.VISIBLE);
                bannerViewBinding.bannerView.setImages(bean.getImagesList()).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
            }

            view = new HostView(bannerViewBinding.getRoot());
        } else if (viewType == 1) {
            // Type 1 is the summary widget. Its binding is stored as the root's tag, so
            // onBindViewHolder can reach it without inflating again.
            OrgSummaryWidgetBinding summaryWidgetBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_summary, null, false);
            View mView = summaryWidgetBinding.getRoot();
            mView.setTag(summaryWidgetBinding);
            view = new HostView(mView);
        } else {
            // Every type of 2 or more uses the group widget layout, with a title, a "more" control
            // and an inner RecyclerView. That covers the live row and all recommend or default
            // rows.
            OrgHomeGroupWidgetBinding groupWidgetBinding = DataBindingUtil.inflate(inflater, R.layout.widget_category_group, null, false);
            View mView = groupWidgetBinding.getRoot();
            mView.setTag(groupWidgetBinding);
            view = new HostView(mView);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. For example, position 5 yields
        // type 5, which onCreateViewHolder sends to the group widget branch because it is neither
        // 0 nor 1.
        return position;
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        // setData may store null. Binding is then skipped and the row stays as last drawn, while
        // getItemCount already reports zero rows.
        if (bean == null) {
            return;
        }
        // Position 0 is the banner, whose content was fixed in onCreateViewHolder, so nothing is
        // bound here.
        if (position == 0) {

        } else if (position == 1) {
            // Casts back the tag set in onCreateViewHolder. setBean hands the org object, which
            // may be null, to the layout's binding expressions.
            final OrgSummaryWidgetBinding orgSummaryWidgetBinding = (OrgSummaryWidgetBinding) holder.itemView.getTag();
            orgSummaryWidgetBinding.setBean(bean.getOrg());

            // A missing org or an empty summary shows a fixed placeholder text at 16sp. Only a
            // non-empty summary with a non-empty remark makes the summary clickable; a click opens
            // the remark in HtmlWebViewActivity under the "data" extra.
            if (bean.getOrg() == null || TextUtils.isEmpty(bean.getOrg().getSummary())) {
                orgSummaryWidgetBinding.summary.setText("暂无内容");
                orgSummaryWidgetBinding.summary.setTextSize(16);
            } else {
                orgSummaryWidgetBinding.summary.setText(bean.getOrg().getSummary());
                if (!TextUtils.isEmpty(bean.getOrg().getRemark())) {
                    orgSummaryWidgetBinding.summary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!Utils.checkNetWork(mContext)){
                                Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(mContext, HtmlWebViewActivity.class);
                            intent.putExtra("title", "机构介绍");
                            intent.putExtra("data", bean.getOrg().getRemark());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }

            // Only the first bulletin is shown. With no bulletins, a placeholder text replaces the
            // title, its click listener is cleared, and the loop and more views are hidden.
            // Otherwise those views are made visible again, because the same holder returns for
            // this position after each setData and a previous bind may have hidden them.
            final List<OrgDetailBean.BulletinListBean> dataList = bean.getBulletinList();
            if (dataList.isEmpty()) {
                orgSummaryWidgetBinding.orgNews.contentText.setText("暂无公告");
                orgSummaryWidgetBinding.orgNews.contentText.setOnClickListener(null);
                orgSummaryWidgetBinding.orgNews.loopText.setVisibility(View.GONE);
                orgSummaryWidgetBinding.orgNews.moreText.setVisibility(View.GONE);
            } else {
                // bean1 is final so the click listener can capture it. The whole bulletin goes to
                // OrgNewsDetailActivity as a Gson JSON string rather than as an id.
                final OrgDetailBean.BulletinListBean bean1 = dataList.get(0);
                orgSummaryWidgetBinding.orgNews.rl.setVisibility(View.VISIBLE);
                orgSummaryWidgetBinding.orgNews.loopText.setVisibility(View.VISIBLE);
                orgSummaryWidgetBinding.orgNews.moreText.setVisibility(View.VISIBLE);
                orgSummaryWidgetBinding.orgNews.contentText.setText(bean1.getTitle());
                orgSummaryWidgetBinding.orgNews.contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!Utils.checkNetWork(mContext)){
                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(mContext, OrgNewsDetailActivity.class);
                        intent.putExtra("data", new Gson().toJson(bean1));
                        mContext.startActivity(intent);
                    }
                });

            }
            // The more link always gets a listener, but it is only visible when at least one
            // bulletin exists. It opens the news list for the orgId field.
            orgSummaryWidgetBinding.orgNews.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Utils.checkNetWork(mContext)){
                        Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("orgId", orgId);
                    intent.setClass(mContext, OrgNewsListActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // isApply chooses between the apply image and the apply text. Only the text branch
            // installs a listener, which opens ApplyOrgActivity with the org name, orgId and
            // isFromDetail set to true.
            if (bean.getOrg().isApply()) {
                orgSummaryWidgetBinding.noApplyOrgText.setVisibility(View.GONE);
                orgSummaryWidgetBinding.applyOrgImage.setVisibility(View.VISIBLE);
            } else {
                orgSummaryWidgetBinding.noApplyOrgText.setVisibility(View.VISIBLE);
                orgSummaryWidgetBinding.applyOrgImage.setVisibility(View.GONE);
                orgSummaryWidgetBinding.noApplyOrgText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.checkNetWork(mContext)){
                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(mContext, ApplyOrgActivity.class);
                        intent.putExtra("title", bean.getOrg().getName());
                        intent.putExtra("orgId", orgId);
                        intent.putExtra("isFromDetail", true);
                        mContext.startActivity(intent);
                    }
                });
            }

            // This block runs after the isApply choice and may overwrite its text and listener.
            // With no Config.TOKEN, the text becomes the apply label and a click goes to
            // DefaultActivity with isFrom set to true instead of ApplyOrgActivity, even when the
            // text was hidden above.
            if (Config.TOKEN == null) {
                orgSummaryWidgetBinding.noApplyOrgText.setText("申请认证");
                orgSummaryWidgetBinding.noApplyOrgText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.checkNetWork(mContext)){
                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(mContext, DefaultActivity.class);
                        intent.putExtra("isFrom", true);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // With a token, the status picks the label. Statuses 0, 1 and 3 show the
                // under-review text and drop the click listener. Statuses -1, 2, 4 and 5 show the
                // apply text and keep any listener set earlier. Any other value leaves both the
                // text and the listener unchanged.
                if (bean.getOrg().getApplyStatus() == 3 || bean.getOrg().getApplyStatus() == 1) {
                    orgSummaryWidgetBinding.noApplyOrgText.setText("认证审核中");
                    orgSummaryWidgetBinding.noApplyOrgText.setOnClickListener(null);
                } else if (bean.getOrg().getApplyStatus() == 0) {
                    orgSummaryWidgetBinding.noApplyOrgText.setText("认证审核中");
                    orgSummaryWidgetBinding.noApplyOrgText.setOnClickListener(null);
                } else if (bean.getOrg().getApplyStatus() == -1 || bean.getOrg().getApplyStatus() == 2 || bean.getOrg().getApplyStatus() == 4 || bean.getOrg().getApplyStatus() == 5) {
                    orgSummaryWidgetBinding.noApplyOrgText.setText("申请认证");
                }

            }


        } else if (position == 2) {
            Log.e("OrgDetailAdapter","2");
            // Row 2 holds live courses. A null or empty element list hides the root, title and
            // inner list and clears the title; otherwise all three are shown again, since the same
            // holder serves this position after each setData.
            OrgHomeGroupWidgetBinding groupWidgetBinding = (OrgHomeGroupWidgetBinding) holder.itemView.getTag();
            if (bean.getLiveList().getElements() == null || bean.getLiveList().getElements().size() == 0) {
                groupWidgetBinding.getRoot().setVisibility(View.GONE);
                groupWidgetBinding.titleLayout.setVisibility(View.GONE);
                groupWidgetBinding.recyclerView.setVisibility(View.GONE);
                groupWidgetBinding.setTitle("");
            } else {
                groupWidgetBinding.getRoot().setVisibility(View.VISIBLE);
                groupWidgetBinding.titleLayout.setVisibility(View.VISIBLE);
                groupWidgetBinding.recyclerView.setVisibility(View.VISIBLE);
                groupWidgetBinding.setTitle("直播课程");
            }
            // The live row never shows its more control, whatever the list contains.
            groupWidgetBinding.moreText.setVisibility(View.GONE);
            // A new two-column layout manager and a new adapter are set on every bind, so the
            // inner list is rebuilt from the current bean each time.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            groupWidgetBinding.recyclerView.setLayoutManager(gridLayoutManager);
            // The methods below call bean.getLiveList() through the outer field on every call, so
            // they read whatever setData stored last rather than a snapshot.
            groupWidgetBinding.recyclerView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                @Override
                public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    AdapterOrgLiveCourseBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_org_live_course, null, false);
                    return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
                }

                @Override
                public void onBindViewHolder(MViewHolder holder, int position) {
                    // Each cell draws from the element at this inner position and takes the org
                    // name from the bean's org.
                    final OrgDetailBean.Bean bb = bean.getLiveList();
                    final OrgDetailBean.Bean.ElementsBean elements = bb.getElements().get(position);
                    AdapterOrgLiveCourseBinding adapterBinding = (AdapterOrgLiveCourseBinding) holder.binding;
                    adapterBinding.setIsShow(true);
                    adapterBinding.setInternalCourse(elements.isInternalCourse());
                    adapterBinding.setOrgName(bean.getOrg().getName());
                    adapterBinding.setUrl(elements.getCoverImageUrl());
                    adapterBinding.setTitle(elements.getName());
                    adapterBinding.serialStatus.setText(elements.getSerialStatus());

                    // The binding's bean variable takes a ContentListEntity, so one is built
                    // holding only the price and the duration. The duration is made a string by
                    // concatenating it with an empty string; for example, 45 becomes "45".
                    OrgDetailBean.RecommendListEntity.ContentListEntity b = new OrgDetailBean.RecommendListEntity.ContentListEntity();
                    b.setCoursePrice(elements.getPrice());
                    b.setCourseDuration(elements.getDuration()+"");
                    adapterBinding.setBean(b);
                    adapterBinding.practiceLayout.setVisibility(View.GONE);

                    // Private elements show the extra image view. The else branch hides it again,
                    // because recycled cells keep their last visibility.
                    if(elements.getIsPrivate()){
                        adapterBinding.imageView.setVisibility(View.VISIBLE);
                    }else{
                        adapterBinding.imageView.setVisibility(View.GONE);
                    }
                    adapterBinding.courseLayout.setVisibility(View.VISIBLE);

                    // Opens the live course detail with the element's own orgId and its course id
                    // as a string, not with the adapter's orgId.
                    adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!Utils.checkNetWork(mContext)){
                                Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(mContext, LiveCourseDetailActivity.class);
                            intent.putExtra("orgId", elements.getOrgId());
                            intent.putExtra("courseId",elements.getCourseId()+"");
                            mContext.startActivity(intent);
                        }
                    });

                }

                @Override
                public int getItemCount() {
                    // Counted from the live list of the current bean, matching the lookups in
                    // onBindViewHolder above.
                    return bean.getLiveList().getElements().size();
                }
            });
        } else {
            // Positions 3 and up. When recommend groups exist, getItemCount made one row per
            // group, so position 3 maps to group 0, position 4 to group 1, and so on.
            if (!bean.getRecommendList().isEmpty()) {
                final OrgDetailBean.RecommendListEntity entity = bean.getRecommendList().get(position - 3);
                OrgHomeGroupWidgetBinding groupWidgetBinding = (OrgHomeGroupWidgetBinding) holder.itemView.getTag();
                groupWidgetBinding.setTitle(entity.getName());
                // Content type 2 shows the group as a one-column list of resource rows; any other
                // type uses a two-column OrgHomeCourseAdapter grid.
                if (entity.getContentType() == 2) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                    groupWidgetBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    groupWidgetBinding.recyclerView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                        @Override
                        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            ResSearchAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_search_res, null, false);
                            return new MViewHolder(binding.getRoot(), binding);
                        }

                        @Override
                        public void onBindViewHolder(MViewHolder holder, int position) {
                            // Cells come from the group's content list at the inner position, with
                            // the org name taken from the bean.
                            final OrgDetailBean.RecommendListEntity.ContentListEntity elements = entity.getContentList().get(position);
                            ResSearchAdapterBinding binding = (ResSearchAdapterBinding) holder.binding;
                            binding.name.setText(elements.getCourseName());
                            binding.org.setText(bean.getOrg().getName());
                            // courseContentType is a string here. "0" opens Mp4CourseActivity with
                            // the video icon, "1" opens VideoCourseActivity with the voice icon,
                            // and anything else opens PdfCourseActivity with the text icon. equals
                            // is called on the literal, so a null type takes the last branch
                            // without throwing.
                            if ("0".equals(elements.getCourseContentType())) {
                                binding.image.setImageResource(R.mipmap.video);
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!Utils.checkNetWork(mContext)){
                                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, Mp4CourseActivity.class);
                                        intent.putExtra("id", elements.getCourseId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else if ("1".equals(elements.getCourseContentType())) {
                                binding.image.setImageResource(R.mipmap.voice);
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!Utils.checkNetWork(mContext)){
                                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, VideoCourseActivity.class);
                                        intent.putExtra("id", elements.getCourseId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                binding.image.setImageResource(R.mipmap.txt);
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!Utils.checkNetWork(mContext)){
                                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, PdfCourseActivity.class);
                                        intent.putExtra("id", elements.getCourseId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            }


                        }

                        @Override
                        public int getItemCount() {
                            return entity.getContentList().size();
                        }
                    });

                    // The more link for a type-2 group always asks MoreOrgCourseActivity for
                    // categoryId "-1" and type 1.
                    groupWidgetBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!Utils.checkNetWork(mContext)){
                                Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(mContext, MoreOrgCourseActivity.class);
                            intent.putExtra("orgId", orgId);
                            intent.putExtra("categoryId", "-1");
                            intent.putExtra("type", 1);
                            intent.putExtra("title", "分类");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    groupWidgetBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    // The grid adapter receives the group's own orgId as a string and the bean's
                    // org name for every cell.
                    OrgHomeCourseAdapter adapter = new OrgHomeCourseAdapter(mContext, entity.getContentList(), entity.getOrgId() + "", bean.getOrg().getName());
                    groupWidgetBinding.recyclerView.setAdapter(adapter);

                    groupWidgetBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!Utils.checkNetWork(mContext)){
                                Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(mContext, MoreOrgCourseActivity.class);
                            intent.putExtra("orgId", orgId);
                            // This branch is only reached when contentType is not 2, so categoryId
                            // is always "0" and type carries the group's content type.
                            intent.putExtra("categoryId", entity.getContentType()==2?"-1":"0");
                            intent.putExtra("type", entity.getContentType());
                            intent.putExtra("title", "分类");
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else if (bean.getDefaultCourseList() != null && position == 3) {
                // bb is captured once per outer bind, so this inner adapter keeps the list it was
                // created with until the next bind replaces it.
                final OrgDetailBean.Bean bb = bean.getDefaultCourseList();
                OrgHomeGroupWidgetBinding groupWidgetBinding = (OrgHomeGroupWidgetBinding) holder.itemView.getTag();
                groupWidgetBinding.setTitle("网络课程");
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                groupWidgetBinding.recyclerView.setLayoutManager(gridLayoutManager);
                groupWidgetBinding.recyclerView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                    @Override
                    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        OrgHomeCourseAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_org_home_course, null, false);
                        return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
                    }

                    @Override
                    public void onBindViewHolder(MViewHolder holder, int position) {
                        // Cells are filled like the live cells but use the home-course layout,
                        // with the same price and duration carrier built below.
                        final OrgDetailBean.Bean.ElementsBean elements = bb.getElements().get(position);
                        OrgHomeCourseAdapterBinding adapterBinding = (OrgHomeCourseAdapterBinding) holder.binding;
                        adapterBinding.setIsShow(true);
                        adapterBinding.setInternalCourse(elements.isInternalCourse());
                        adapterBinding.setOrgName(bean.getOrg().getName());
                        adapterBinding.setUrl(elements.getCoverImageUrl());
                        adapterBinding.setTitle(elements.getName());
                        adapterBinding.serialStatus.setText(elements.getSerialStatus());

                        OrgDetailBean.RecommendListEntity.ContentListEntity b = new OrgDetailBean.RecommendListEntity.ContentListEntity();
                        b.setCoursePrice(elements.getPrice());
                        b.setCourseDuration(elements.getDuration()+"");
                        adapterBinding.setBean(b);
                        adapterBinding.practiceLayout.setVisibility(View.GONE);
                        if(elements.getIsPrivate()){
                            adapterBinding.imageView.setVisibility(View.VISIBLE);
                        }else{
                            adapterBinding.imageView.setVisibility(View.GONE);
                        }
                        adapterBinding.courseLayout.setVisibility(View.VISIBLE);
                        adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!Utils.checkNetWork(mContext)){
                                    Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Course clicks open MoocCourseDetailActivity with the org id
                                // taken from the bean's org, not from the orgId field.
                                Intent intent = new Intent(mContext, MoocCourseDetailActivity.class);
                                intent.putExtra("courseId", elements.getCourseId() + "");
                                intent.putExtra("orgId", bean.getOrg().getId() + "");
                                mContext.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public int getItemCount() {
                        return bb.getElements().size();
                    }
                });


                groupWidgetBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!Utils.checkNetWork(mContext)){
                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The course row's more link asks for categoryId "0" and type 0.
                        Intent intent = new Intent(mContext, MoreOrgCourseActivity.class);
                        intent.putExtra("orgId", orgId);
                        intent.putExtra("categoryId", "0");
                        intent.putExtra("type", 0);
                        intent.putExtra("title", "分类");
                        mContext.startActivity(intent);
                    }
                });

            } else if (bean.getDefaultContentList() != null) {
                final OrgDetailBean.Bean bb = bean.getDefaultContentList();

                OrgHomeGroupWidgetBinding groupWidgetBinding = (OrgHomeGroupWidgetBinding) holder.itemView.getTag();
                groupWidgetBinding.setTitle("内容分享");
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                groupWidgetBinding.recyclerView.setLayoutManager(gridLayoutManager);
                groupWidgetBinding.recyclerView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                    @Override
                    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        ResSearchAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_search_res, null, false);
                        return new MViewHolder(binding.getRoot(), binding);
                    }

                    @Override
                    public void onBindViewHolder(MViewHolder holder, int position) {
                        final OrgDetailBean.Bean.ElementsBean elements = bb.getElements().get(position);
                        ResSearchAdapterBinding binding = (ResSearchAdapterBinding) holder.binding;
                        binding.name.setText(elements.getName());
                        binding.org.setText(bean.getOrg().getName());
                        // Here the content type is an int. 0 opens Mp4CourseActivity, 1 opens
                        // VideoCourseActivity, and any other value opens PdfCourseActivity, each
                        // with the element's course id as "id".
                        if (elements.getContentType() == 0) {
                            binding.image.setImageResource(R.mipmap.video);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!Utils.checkNetWork(mContext)){
                                        Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, Mp4CourseActivity.class);
                                    intent.putExtra("id", elements.getCourseId());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else if (1 == elements.getContentType()) {
                            binding.image.setImageResource(R.mipmap.voice);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!Utils.checkNetWork(mContext)){
                                        Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, VideoCourseActivity.class);
                                    intent.putExtra("id", elements.getCourseId());
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            binding.image.setImageResource(R.mipmap.txt);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!Utils.checkNetWork(mContext)){
                                        Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, PdfCourseActivity.class);
                                    intent.putExtra("id", elements.getCourseId());
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return bb.getElements().size();
                    }
                });

                // Uses the same target and extras as the type-2 recommend group: categoryId "-1"
                // and type 1.
                groupWidgetBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!Utils.checkNetWork(mContext)){
                            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(mContext, MoreOrgCourseActivity.class);
                        intent.putExtra("orgId", orgId);
                        intent.putExtra("categoryId", "-1");
                        intent.putExtra("type", 1);
                        intent.putExtra("title", "分类");
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Rows 0 to 2 (banner, summary, live) always exist once a bean is set. When recommend
        // groups exist, they add one row each and both default rows are left out; for example, 2
        // groups give 5 rows. Otherwise each non-null default list adds one row, for 3 to 5 rows
        // in total.
        int count;
        if (bean == null) {
            count = 0;
        } else if (bean.getRecommendList().size() > 0) {
            count = 3 + bean.getRecommendList().size();
        } else {
            count = 3;
            if (bean.getDefaultCourseList() != null) {
                count += 1;
            }
            if (bean.getDefaultContentList() != null) {
                count += 1;
            }
        }
        return count;
    }

    @Override
    public void OnBannerClick(int position) {
        // The network check runs before the data check, so a tap while offline shows the toast
        // even when there are no pop entries.
        if(!Utils.checkNetWork(mContext)){
            Toast.makeText(mContext,"请检查网络连接情况",Toast.LENGTH_SHORT).show();
            return;
        }
        // A null bean or an empty pop list ends the tap here. After that, the tapped banner
        // position is used directly as an index into the pop list.
        if (bean == null || bean.getPopList().size() == 0) {
            return;
        }
        OrgDetailBean.PopListEntity entity = bean.getPopList().get(position);
        Intent intent = new Intent();

        // Entries published by the platform send orgId "0"; all others send this adapter's orgId.
        if("platform".equals(entity.getPublishType())){
            intent.putExtra("orgId","0");
        }else {
            intent.putExtra("orgId", orgId);
        }

        // Content type 0 opens a course detail, 1 a practice detail, and 3 a web view with the
        // entry's name as the title and its url. Type 2 returns without starting anything.
        if (entity.getContentType() == 0) {
            intent.setClass(mContext, MoocCourseDetailActivity.class);
        } else if (entity.getContentType() == 1) {
            intent.setClass(mContext, PracticeDetailActivity.class);
        } else if (entity.getContentType() == 2) {
            return;
        } else if (entity.getContentType() == 3) {
            intent.setClass(mContext, WebViewUrlActivity.class);
            intent.putExtra("title", entity.getName());
            intent.putExtra("url", entity.getUrl());
        }

        // The name and the content id, sent as a string under courseId, are added to every intent
        // that reaches this point, whichever target was chosen.
        intent.putExtra("name",entity.getName());
        intent.putExtra("courseId", entity.getContentId() + "");
        mContext.startActivity(intent);
    }
}

/*
 * Builds the home-page ranking cards: each card binds up to three TopBean entries from one list,
 * hides unused slots, and wires taps to course detail screens plus an "all" tap that opens
 * TopListActivity. getItemCount turns the two list sizes into zero, one or two cards, and
 * onBindViewHolder picks the list per position. Position 0 uses the ranking list when it has
 * entries and the latest list otherwise; position 1 always uses the latest list. Because
 * getItemViewType returns the position, each card gets its own view type and its own width in
 * onCreateViewHolder.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.HomeTopAdapterBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.VC.Activity.TopListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to two cards of three courses each: the course ranking (cList) and the latest releases
 * (pList). Slots past the end of a list bind as null and are hidden.
 */
public class TopAdapter extends RecyclerView.Adapter<TopHostView> {
    private LayoutInflater inflater;
    /**
     * Both lists are copied at construction, so later changes to the caller's lists are not seen;
     * passing null makes addAll throw.
     */
    private List<HomeV2Bean.TopBean> cdataList  = new ArrayList<>();
    private List<HomeV2Bean.TopBean> pdataList  = new ArrayList<>();
    private Context mContext;
    /**
     * The raw Lists must contain only TopBean objects, or reading them as TopBean at bind or tap
     * time fails.
     */
    public TopAdapter(Context context,List cList,List pList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.cdataList.addAll(cList);
        this.pdataList.addAll(pList);
    }
    /**
     * Returning the position makes each card its own view type, so RecyclerView never gives the
     * first card's holder to the second.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public TopHostView onCreateViewHolder(ViewGroup parent, final int viewType) {
        HomeTopAdapterBinding courseBinding = DataBindingUtil.inflate(
                inflater, R.layout.home_top_adapter, parent, false);
        // getItemViewType returns its argument, so this tests viewType == 0: the first card gets a
        // fixed width of 900 pixels and later cards fill the parent.
        if (getItemViewType(viewType) == 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(900, ViewGroup.LayoutParams.MATCH_PARENT );
            courseBinding.getRoot().setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT);
            courseBinding.getRoot().setLayoutParams(params);
        }
        return new TopHostView(courseBinding.getRoot(),courseBinding);
    }

    @Override
    public void onBindViewHolder(final TopHostView holder, int position) {
        holder.courseBinding.getRoot().setFocusableInTouchMode(false);
        // Positions above 1 never occur, since getItemCount returns at most 2.
        if (position == 0) {
            // An empty ranking list makes position 0 show the latest list instead.
            if (cdataList.size() != 0) {
                holder.courseBinding.setTitle("网络课程排行");
                holder.courseBinding.setBean(cdataList.get(0));
                // beanAt yields null past the end, so a list of one or two entries still binds all
                // three slots.
                holder.courseBinding.setBean1(beanAt(cdataList, 1));
                holder.courseBinding.setBean2(beanAt(cdataList, 2));
                // INVISIBLE keeps the slot's space in the layout, and an invisible view gets no
                // touch events, so listeners that read index 1 or 2 only run when that index
                // exists.
                holder.courseBinding.course2Layout.setVisibility(cdataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                holder.courseBinding.course3Layout.setVisibility(cdataList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
                holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only this first slot of the ranking card checks the network before
                        // starting a screen.
                        if (!Utils.checkNetWork(mContext)) {       //检查网络
                            Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Every slot sends the name, orgId "0" and the id as a string to
                        // MoocCourseDetailActivity.
                        HomeV2Bean.TopBean bean = cdataList.get(0);
                        Intent intent = new Intent();
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", "" + bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Entries are read from the list at tap time, not captured at bind time.
                        HomeV2Bean.TopBean bean = cdataList.get(1);
                        Intent intent = new Intent();
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", "" + bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeV2Bean.TopBean bean = cdataList.get(2);
                        Intent intent = new Intent();
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", "" + bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                // The all-courses tap opens TopListActivity without a network check.
                holder.courseBinding.allLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, TopListActivity.class);
                        // The "type" extra tells TopListActivity which list to show: "top" here
                        // and "lastest" for the latest list, both as exact strings.
                        intent.putExtra("type", "top");
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Reached only when cList is empty, so pList alone fills the single card.
                holder.courseBinding.setTitle("最新发布");
                holder.courseBinding.setBean(pdataList.get(0));
                holder.courseBinding.setBean1(beanAt(pdataList, 1));
                holder.courseBinding.setBean2(beanAt(pdataList, 2));
                holder.courseBinding.course2Layout.setVisibility(pdataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                holder.courseBinding.course3Layout.setVisibility(pdataList.size() > 2 ? View.VISIBLE : View.INVISIBLE);

                holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No slot of the latest-list card checks the network before starting the
                        // activity.
                        HomeV2Bean.TopBean bean = pdataList.get(0);
                        Intent intent = new Intent();
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", "" + bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeV2Bean.TopBean bean = pdataList.get(1);
                        Intent intent = new Intent();
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", "" + bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeV2Bean.TopBean bean = pdataList.get(2);
                        Intent intent = new Intent();
                        intent.setClass(mContext, MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", "0");
                        intent.putExtra("courseId", "" + bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.allLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, TopListActivity.class);
                        intent.putExtra("type", "lastest");
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            // Position 1 exists only when both lists are non-empty, as getItemCount shows.
            holder.courseBinding.setTitle("最新发布");
            holder.courseBinding.setBean(pdataList.get(0));
            holder.courseBinding.setBean1(beanAt(pdataList, 1));
            holder.courseBinding.setBean2(beanAt(pdataList, 2));
            holder.courseBinding.course2Layout.setVisibility(pdataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            holder.courseBinding.course3Layout.setVisibility(pdataList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
            // In this second card every slot also opens MoocCourseDetailActivity.
            holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeV2Bean.TopBean bean = pdataList.get(0);
                    Intent intent = new Intent();
                    intent.setClass(mContext, MoocCourseDetailActivity.class);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("orgId", "0");
                    intent.putExtra("courseId", "" + bean.getId());
                    mContext.startActivity(intent);
                }
            });
            holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeV2Bean.TopBean bean = pdataList.get(1);
                    Intent intent = new Intent();
                    // The second setClass replaces the first, so this tap opens
                    // MoocCourseDetailActivity like the other slots.
                    intent.setClass(mContext, PracticeDetailActivity.class);
                    intent.setClass(mContext, MoocCourseDetailActivity.class);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("orgId", "0");
                    intent.putExtra("courseId", "" + bean.getId());
                    mContext.startActivity(intent);
                }
            });
            holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeV2Bean.TopBean bean = pdataList.get(2);
                    Intent intent = new Intent();
                    intent.setClass(mContext, PracticeDetailActivity.class);
                    intent.setClass(mContext, MoocCourseDetailActivity.class);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("orgId", "0");
                    intent.putExtra("courseId", "" + bean.getId());
                    mContext.startActivity(intent);
                }
            });
            holder.courseBinding.allLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TopListActivity.class);
                    intent.putExtra("type", "lastest");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 ranking and 0 latest entries give 1 card; 2 and 5 give 2 cards; 0 and 0 give
        // none.
        return cdataList.size() == 0 && pdataList.size() == 0 ? 0 : (cdataList.size() == 0 || pdataList.size() == 0)  ? 1 : 2;
    }

    /**
     * Returns null for an index at or past the end, for example index 2 of a two-entry list; it is
     * called only with 1 and 2.
     */
    private HomeV2Bean.TopBean beanAt(List<HomeV2Bean.TopBean> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }
}

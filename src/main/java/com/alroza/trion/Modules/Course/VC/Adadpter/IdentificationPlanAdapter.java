/*
 * Lays out a plan as exactly two rows. Position 0 holds a nested list of online courses, and
 * position 1 holds a nested list of offline and practice courses. Each outer row inflates its own
 * data-bound layout and keeps the binding in the root view's tag. On bind, the row gives its inner
 * RecyclerView a vertical LinearLayoutManager and a new ItemClassOnlineAdapter or
 * ItemClassOfflineAdapter. The lists, the purchase flag and saleMethod are fixed in the
 * constructor and passed straight to those inner adapters, so different values need a new adapter.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.ItemPlanClassBinding;
import com.alroza.trion.ItemPlanClassOfflineBinding;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.R;

import java.util.List;

public class IdentificationPlanAdapter extends RecyclerView.Adapter<IdentificationPlanAdapter.MyViewHolder> {
    /**
     * View type ids. getItemViewType maps position 0 to ONLINECLASS and every other position to
     * OFFLINECLASS.
     */
    private static final int ONLINECLASS = 0;
    private static final int OFFLINECLASS = 1;
    private Context context;
    List<ProjectDetailBean.CourseOnlineListBean> onlineList;
    List<ProjectDetailBean.CourseListBeanX> courseList;
    LayoutInflater inflate;
    private boolean isHasBought;
    List<ProjectDetailBean.CoursePracticeListBean> coursePracticeList;
    private int saleMethod;

    public IdentificationPlanAdapter(Context context, List<ProjectDetailBean.CourseOnlineListBean> onlineList, List<ProjectDetailBean.CourseListBeanX> courseList, boolean isHasBought, int saleMethod, List<ProjectDetailBean.CoursePracticeListBean> coursePracticeList) {
        this.context = context;
        this.onlineList = onlineList;
        this.courseList = courseList;
        this.isHasBought = isHasBought;
        this.saleMethod = saleMethod;
        this.coursePracticeList = coursePracticeList;
        inflate = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ONLINECLASS gets the offline layout. Both layouts are inflated with
        // a null parent, so the layout params of the XML root are not applied.
        switch (viewType) {
            case ONLINECLASS:
                ItemPlanClassBinding planClassBinding = DataBindingUtil.inflate(inflate, R.layout.item_plan_class, null, false);
                View rootView = planClassBinding.getRoot();
                rootView.setTag(planClassBinding);
                return new MyViewHolder(rootView);
            default:
                ItemPlanClassOfflineBinding offlineBinding = DataBindingUtil.inflate(inflate, R.layout.item_plan_class_offline, null, false);
                View offlineBindingRoot = offlineBinding.getRoot();
                offlineBindingRoot.setTag(offlineBinding);
                return new MyViewHolder(offlineBindingRoot);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == ONLINECLASS) {
            ItemPlanClassBinding binding = (ItemPlanClassBinding) holder.itemView.getTag();
            // A new layout manager and a new inner adapter are created on every bind, so each
            // rebind rebuilds the inner list from the lists held now.
            binding.planClassOnline.setLayoutManager(new LinearLayoutManager(context));
            binding.planClassOnline.setAdapter(new ItemClassOnlineAdapter(context, onlineList, isHasBought, saleMethod));
        } else {
            ItemPlanClassOfflineBinding offlineBinding = (ItemPlanClassOfflineBinding) holder.itemView.getTag();
            offlineBinding.planClassOffline.setLayoutManager(new LinearLayoutManager(context));
            offlineBinding.planClassOffline.setAdapter(new ItemClassOfflineAdapter(context, courseList, coursePracticeList, isHasBought));
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at two whatever the lists contain, so an empty list still gets its section row,
        // which then shows an empty inner list.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ONLINECLASS;
        } else {
            return OFFLINECLASS;
        }
    }

    /**
     * The holder adds nothing beyond the view. onBindViewHolder gets the binding back from the
     * view's tag.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}

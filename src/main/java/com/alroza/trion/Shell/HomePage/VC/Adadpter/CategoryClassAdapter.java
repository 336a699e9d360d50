/*
 * Lays out home-page categories as a vertical list, each row showing a title, a nested one-column
 * grid of that category's courses and a "more" control. onCreateViewHolder inflates the
 * category_class layout through data binding and wraps it in CategoryClassView. onBindViewHolder
 * fills that binding from the CategoryClassBean at the position and hands the bean's course list
 * to a fresh CategoryClassListAdapter. Tapping "more" does not navigate itself: it posts a
 * SearchEvent on YKBus for a subscriber to act on.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.CategoryClassBinding;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Shell.HomePage.Model.CategoryClassBean;
import com.alroza.trion.UIComponents.FocusGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryClassAdapter extends RecyclerView.Adapter<CategoryClassView> {

    private Context mContext;
    private LayoutInflater inflater;
    private static final String TAG = "CategoryClassAdapter";
    private List<CategoryClassBean> dataList = new ArrayList<>();

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the usual
     * notify calls; its elements are read as CategoryClassBean when bound.
     */
    public CategoryClassAdapter(Context context, List list) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        dataList = list;
    }

    @NonNull
    @Override
    public CategoryClassView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        CategoryClassBinding binding = DataBindingUtil.inflate(inflater, R.layout.category_class, parent, false);
        return new CategoryClassView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryClassView holder, int position) {
        final CategoryClassBean categoryClassBean = dataList.get(position);
        CategoryClassBinding categoryClassBinding = holder.categoryClassBinding;
        categoryClassBinding.setTitle(categoryClassBean.getName());
        // A new span-count-1 manager and child adapter are built on every bind, so a recycled row
        // never keeps the previous category's courses.
        FocusGridLayoutManager hManager = new FocusGridLayoutManager(mContext, 1);
        categoryClassBinding.coursePageRecyclerView.setLayoutManager(hManager);
        CategoryClassListAdapter categoryClassListAdapter = new CategoryClassListAdapter(categoryClassBean.getCourseList(), mContext);
        categoryClassBinding.coursePageRecyclerView.setAdapter(categoryClassListAdapter);

        categoryClassBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is replaced on every bind and captures the final bean, so it always
                // sends the id of the category now shown, plus fixed type, sort and price values.
                SearchEvent event = new SearchEvent(categoryClassBean.getId(), "mooc");
                event.setSort("all");
                event.setPrice("");
                YKBus.getInstance().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This logs on every call, and RecyclerView calls it often.
        Log.e(TAG, dataList.size() + ":size");
        return dataList.size();
    }


}

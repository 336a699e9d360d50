/*
 * Shows the courses of one category inside a row of CategoryClassAdapter, one item_category_class
 * cell per CategoryClassBean.CourseListBean. Binding gives the bean to the layout's data binding
 * and sets a click listener on the cell's root view. A tap first checks connectivity with
 * Utils.checkNetWork: offline it only shows a toast, online it opens MoocCourseDetailActivity with
 * the course's name and id.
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
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.ItemCategorClassBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.CategoryClassBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryClassListAdapter extends RecyclerView.Adapter<CategoryClassListView> {


    private LayoutInflater inflater;
    private Context mContext;
    private static final String TAG = "CategoryClassAdapter";
    private List<CategoryClassBean.CourseListBean> dataList = new ArrayList<>();

    /**
     * The list comes by reference from the category bean and is not copied; it must not be null,
     * because getItemCount calls size() on it.
     */
    public CategoryClassListAdapter(List<CategoryClassBean.CourseListBean> dataList, Context context) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public CategoryClassListView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategorClassBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_category_class, parent, false);
        return new CategoryClassListView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryClassListView holder, int position) {
        final CategoryClassBean.CourseListBean courseListBean = dataList.get(position);
        ItemCategorClassBinding itemCategorClassBinding = holder.itemCategorClassBinding;
        // A new listener is set on each bind and captures the final courseListBean, so a recycled
        // cell always opens the course it now shows.
        itemCategorClassBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Utils.checkNetWork(mContext)) {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    //跳转
                    Intent intent = new Intent();
                    intent.setClass(mContext, MoocCourseDetailActivity.class);
                    intent.putExtra("name", courseListBean.getName());
                    // Concatenating with an empty string turns the id into a String, and orgId is
                    // the fixed string "0", so both extras are sent as strings rather than
                    // numbers.
                    intent.putExtra("courseId", courseListBean.getId() + "");
                    intent.putExtra("orgId", "0");
                    mContext.startActivity(intent);
                }
            }
        });
        itemCategorClassBinding.setBean(courseListBean);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}

/*
 * Backs a ListView of learned courses with a list the adapter creates and owns. Callers fill it
 * through clear and addItems, both of which notify the view. Each row is drawn by data binding:
 * the course entity is handed to the binding's bean variable and the layout maps its fields.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterLearnCourseListBinding;
import com.alroza.trion.Modules.Course.Model.LearnCourseListBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class LearnCourseListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<LearnCourseListBean.CourseListEntity> courseList;

    public LearnCourseListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        courseList = new ArrayList<>();
    }

    /**
     * Clearing and then notifying makes the ListView drop its rows at once, for example before a
     * refreshed first page is added.
     */
    public void clear(){
        courseList.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends rather than replaces, so successive pages accumulate; a null list would make addAll
     * throw a NullPointerException.
     */
    public void addItems(List<LearnCourseListBean.CourseListEntity> list) {
        courseList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int i) {
        return courseList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are stable only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AdapterLearnCourseListBinding binding;
        // A new row is inflated and its binding stored as the view's tag; a recycled row gets its
        // binding back from that tag, so the tag must stay the binding object.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_learn_course_list_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterLearnCourseListBinding) convertView.getTag();
        }
        // Setting the bean rebinds every field of the layout, overwriting whatever a recycled row
        // showed before.
        binding.setBean(courseList.get(i));
        return convertView;
    }
}

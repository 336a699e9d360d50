/*
 * Feeds a ListView-style widget with course entries. Each row is a data-bound layout, and it is
 * reused through the view tag. Callers fill the backing list with addItems and clear, and each of
 * these redraws the list. getView binds the entry, sets the star rating from the score, loads the
 * teacher photo through xUtils and chooses what a click on the row does. Rows flagged for a course
 * alert animate their warning text. All other rows report their position to the listener given to
 * setOnItemListen.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterItemCategoryBinding;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.ImageConfig;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CategoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Owned by the adapter. It starts empty and changes only through addItems and clear.
     */
    private List<OpenCourseBean.CourseListEntity> dataList;
    /**
     * Gets clicks on rows without a course alert. It may stay null, and then those clicks do
     * nothing.
     */
    private AdapterView.OnItemClickListener onItemListen;

    public CategoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        dataList = new ArrayList<>();

    }

    /**
     * Appends instead of replacing, so a caller reloading from the first page must call clear
     * first.
     */
    public void addItems(List<OpenCourseBean.CourseListEntity> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        AdapterItemCategoryBinding mAdapterItemCategoryBinding;
        OpenCourseBean.CourseListEntity bean = (OpenCourseBean.CourseListEntity) getItem(i);
        // On a row's first use, inflate it and keep the binding in the tag, so recycled rows skip
        // inflation and view lookups.
        if (convertView == null) {
            mAdapterItemCategoryBinding = DataBindingUtil.inflate(inflater, R.layout.adapter02_category_item, viewGroup, false);
            convertView = mAdapterItemCategoryBinding.getRoot();
            convertView.setTag(mAdapterItemCategoryBinding);
        } else {
            mAdapterItemCategoryBinding = (AdapterItemCategoryBinding) convertView.getTag();
        }

        mAdapterItemCategoryBinding.setBean(bean);

        initStart(bean, mAdapterItemCategoryBinding);
        x.image().bind(mAdapterItemCategoryBinding.teacherPhotoView, bean.getTeacherImage(), ImageConfig.imageOptionCategory);

        // The click listener is replaced on every bind, so a recycled row never keeps the
        // behaviour of the entry it showed before.
        if (bean.isShowCourseAlert()) {
            mAdapterItemCategoryBinding.waringLayout.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new WaringClickListen(bean, mAdapterItemCategoryBinding.waringTextLayout));
        } else {
            mAdapterItemCategoryBinding.waringLayout.setVisibility(View.GONE);
            convertView.setOnClickListener(new ItemClickListen(i));
        }

        if (bean.isHidPrice()) {
            mAdapterItemCategoryBinding.priceLayout.setVisibility(View.GONE);
        } else {
            mAdapterItemCategoryBinding.priceLayout.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void initStart(OpenCourseBean.CourseListEntity bean, AdapterItemCategoryBinding mAdapterItemCategoryBinding) {
        float rating;
        // A zero total skips the division and shows an empty bar. Otherwise the bar shows the
        // average, for example a total of 20 over 5 ratings gives 4.
        if (bean.getTotalScore() == 0) {
            mAdapterItemCategoryBinding.ratingbar.setRating(0);
        } else {
            rating = bean.getTotalScore() / bean.getIntRateCount();
            mAdapterItemCategoryBinding.ratingbar.setRating(rating);
        }
    }

    /**
     * Click handler for alert rows. It holds the warning text view captured at bind time and
     * animates it through Config.translateAnimation while the entry is still flagged.
     */
    private class WaringClickListen implements View.OnClickListener {

        OpenCourseBean.CourseListEntity bean;
        View view;

        public WaringClickListen(OpenCourseBean.CourseListEntity bean, View view) {
            this.bean = bean;
            this.view = view;

        }

        @Override
        public void onClick(View view) {
            if (bean.isShowCourseAlert()) {
                Config.translateAnimation(this.view);
            }
        }
    }

    /**
     * Click handler for ordinary rows. It passes only the position, with a null parent and view
     * and an id of 0, so listeners must not rely on those arguments.
     */
    private class ItemClickListen implements View.OnClickListener {
        private int position = -1;

        public ItemClickListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (onItemListen != null) {
                onItemListen.onItemClick(null, null, position, 0);
            }
        }
    }

    public AdapterView.OnItemClickListener getOnItemListen() {
        return onItemListen;
    }

    public void setOnItemListen(AdapterView.OnItemClickListener onItemListen) {
        this.onItemListen = onItemListen;
    }
}

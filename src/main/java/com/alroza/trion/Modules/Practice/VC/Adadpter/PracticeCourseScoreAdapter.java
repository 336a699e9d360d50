/*
 * Lists per-step scores of a course in one of two layouts, chosen by isZi when the adapter is
 * built. getView hands off to getItemView, which inflates or reuses a data-bound row, writes a
 * label from the row's position, sets the score text, and binds the bean. A score that prints as
 * "0" or "0.0" is shown as "--". setmList swaps in a new list and redraws.
 */
package com.alroza.trion.Modules.Practice.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterPracticeCourseScoreBinding;
import com.alroza.trion.ItemZiJianScoreBinding;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.R;

import java.util.List;

public class PracticeCourseScoreAdapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private List<MyCourseDetailBean.ScoreListBean> mList;
    /**
     * Fixed at construction; since every row uses the same layout, a recycled view's tag holds the
     * binding type that the branch casts to.
     */
    private boolean isZi;

    /**
     * Keeps the caller's list by reference. It must not be null, since getCount calls size on it.
     */
    public void setmList(List<MyCourseDetailBean.ScoreListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public PracticeCourseScoreAdapter(Context context, List<MyCourseDetailBean.ScoreListBean> list, boolean isZi) {
        mList = list;
        this.isZi = isZi;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base value, so all rows share one view type, which keeps the tag casts in
        // getItemView consistent.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        return getItemView(i, convertView, parent);
    }

    public View getItemView(int i, View convertView, ViewGroup parent) {
        if (!isZi) {

            AdapterPracticeCourseScoreBinding adapterBinding = null;
            if (convertView == null) {
                adapterBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_practice_course_score, parent, false);
                convertView = adapterBinding.getRoot();
                convertView.setTag(adapterBinding);
            } else {
                adapterBinding = (AdapterPracticeCourseScoreBinding) convertView.getTag();

            }

            //注入数据

            final MyCourseDetailBean.ScoreListBean scoreListBean = mList.get(i);
            // Writes the 1-based row number back into the bean, e.g. position 0 gets "1", so the
            // bound bean matches the id text set next.
            scoreListBean.setNumber(String.valueOf(i + 1));

            adapterBinding.id.setText(scoreListBean.getNumber());
            adapterBinding.stepName.setText(scoreListBean.getStepName() + "");
            // The score is compared as text: a value printing as "0" or "0.0" shows "--", while
            // 87.5 shows "87.5".
            if (TextUtils.isEmpty(scoreListBean.getScore() + "") || "0".equals(scoreListBean.getScore() + "") || "0.0".equals(scoreListBean.getScore() + "")) {
                adapterBinding.score.setText("--");

            } else {
                adapterBinding.score.setText(scoreListBean.getScore() + "");
            }


            adapterBinding.setBean(scoreListBean);
            return convertView;
        } else {
            ItemZiJianScoreBinding adapterBinding = null;
            if (convertView == null) {
                adapterBinding = DataBindingUtil.inflate(mInflater, R.layout.item_zijian_score, parent, false);
                convertView = adapterBinding.getRoot();
                convertView.setTag(adapterBinding);
            } else {
                adapterBinding = (ItemZiJianScoreBinding) convertView.getTag();

            }
            MyCourseDetailBean.ScoreListBean scoreListBean = mList.get(i);
            // Label built from the 1-based position, e.g. position 2 gives 第3节课; unlike the other
            // branch, no number is written into the bean.
            adapterBinding.stepName.setText("第" + (i + 1) + "节课");
            if (TextUtils.isEmpty(scoreListBean.getScore() + "") || "0".equals(scoreListBean.getScore() + "") || "0.0".equals(scoreListBean.getScore() + "")) {
                adapterBinding.score.setText("--");

            } else {
                adapterBinding.score.setText(scoreListBean.getScore() + "");
            }


            adapterBinding.setBean(scoreListBean);
            return convertView;
        }

    }


}

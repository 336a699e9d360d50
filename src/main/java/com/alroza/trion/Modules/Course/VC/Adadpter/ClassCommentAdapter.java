package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.Model.RateBean;
import com.alroza.trion.R;
import com.alroza.trion.RateItemAdapterBinding;
import com.alroza.trion.UIComponents.RateDialog;

import java.util.List;

/**
 * The ratings of a course (RateListActivity). The list is the activity's own list, so
 * notifyDataSetChanged shows rows it appended. The user's own rating is shown as the list header
 * by the activity; a user who may rate (joined the course) and has not rated yet gets a first row
 * that opens the rating dialog for the course and order.
 */
public class ClassCommentAdapter extends BaseAdapter {
    private List<RateBean.RateListBean> dataList;
    private LayoutInflater inflater;
    private Context context;
    private String courseId;
    private String orderId;
    /** Whether the first row is the "write a rating" row. */
    private boolean writeRow;

    public ClassCommentAdapter(List<RateBean.RateListBean> dataList, Context context, RateBean.MyRateBean myRate, String courseId, String orderId, boolean hasPermission) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.courseId = courseId;
        this.orderId = orderId;
        this.writeRow = hasPermission && myRate == null;
    }

    @Override
    public int getCount() {
        return (dataList == null ? 0 : dataList.size()) + (writeRow ? 1 : 0);
    }

    @Override
    public RateBean.RateListBean getItem(int position) {
        return writeRow ? (position == 0 ? null : dataList.get(position - 1)) : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return writeRow && position == 0 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            TextView write = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
            write.setPadding(pad, pad, pad, pad);
            write.setText("写评价");
            write.setTextColor(context.getResources().getColor(R.color.text1));
            write.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new RateDialog(context, courseId, "", orderId, null).show();
                }
            });
            return write;
        }
        RateItemAdapterBinding binding;
        if (convertView == null) {
            // The row's binding is not in the data binding mapper: bind the inflated row directly.
            binding = RateItemAdapterBinding.bind(inflater.inflate(R.layout.adapter_rate_item, parent, false));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RateItemAdapterBinding) convertView.getTag();
        }
        RateBean.RateListBean bean = getItem(position);
        binding.setBean(bean);
        binding.ratingbar.setRating(bean.getScore());
        return convertView;
    }
}

/*
 * Binds organisation entries into a popup list and turns a tap into a FootShareCourseEvent on
 * YKBus that carries the chosen org id and display name. Entries come from the four-argument
 * constructor or from setData; the other two constructors leave the list null until setData is
 * called. Checked entries are drawn in blue and the others in the normal text colour. A tap also
 * dismisses the StatuesPopWindow and writes the name into the given binding's daysText when those
 * were supplied.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.FootShareCourseFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.PopOrgListItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.StatuesPopWindow;

import java.util.List;

/**
 * 参加课程筛选所属机构
 */
public class FootShareCourseAdapter extends RecyclerView.Adapter<MViewHolder> {
    private Context mContext;
    private List<Object> mDataList;
    private StatuesPopWindow mStatuesPopWindow;
    private FootShareCourseFragmentBinding mBinding;
    private CustomPopWindow mListPopWindow;
    /**
     * Only the four-argument constructor sets mDataList and mBinding. The click handler writes to
     * mBinding.daysText only when a binding was given.
     */
    private FootShareCourseFragment mFootShareCourseFragment;

    public FootShareCourseAdapter(Context context, CustomPopWindow listPopWindow) {
        this.mContext = context;
        this.mListPopWindow = listPopWindow;
    }

    public FootShareCourseAdapter(Context context, FootShareCourseFragment footShareCourseFragment) {
        this.mContext = context;
        mFootShareCourseFragment = footShareCourseFragment;
    }

    public FootShareCourseAdapter(Context context, List<Object> data, StatuesPopWindow statuesPopWindow, FootShareCourseFragmentBinding binding) {
        this.mContext = context;
        this.mDataList = data;
        this.mStatuesPopWindow = statuesPopWindow;
        mBinding = binding;
    }

    public void setData(List<Object> data) {
        this.mDataList = data;
    }

    /**
     * Holds whichever entry was bound last; it is overwritten on every bind, so it cannot identify
     * the row a later click came from.
     */
    private FootBean.OrgListBean bean;

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PopOrgListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_org_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    private int checkItemPosition = -1;


    @Override
    public void onBindViewHolder(final MViewHolder holder, final int position) {
        final PopOrgListItemBinding binding = (PopOrgListItemBinding) holder.binding;
        // Cast without a check, so the list must hold only OrgListBean items.
        bean = ((FootBean.OrgListBean) mDataList.get(position));
        binding.textContent.setText(bean.getName());
        // The id is kept as text in a view of this row so the click handler can read it back for
        // the same row.
        binding.textOrgId.setText(bean.getId() + "");
        if (bean != null && bean.isCheckStatus()) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkItemPosition = position;
                if (mStatuesPopWindow != null) {
                    mStatuesPopWindow.dismiss();
                }
                // Id and name are read from this row's views, not from the shared bean field,
                // which may belong to another row by the time of the click.
                String id = binding.textOrgId.getText() + "";
                String name;
                // When the row shows the first fixed label, the header text and the event both
                // carry the second fixed label in its place.
                if (binding.textContent.getText().equals("全部")) {
                    name = "所属机构";
                } else {
                    name = "" + binding.textContent.getText();
                }
                if (mBinding != null) {
                    mBinding.daysText.setText(name);
                }
                FootShareCourseEvent footShareCourseEvent = new FootShareCourseEvent();
                footShareCourseEvent.setOrgId(id);
                footShareCourseEvent.setOrgName(name);
                // Bus listeners receive the org id as a String, the same text shown in textOrgId.
                YKBus.getInstance().post(footShareCourseEvent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, as left by the first two constructors before setData, counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }
}

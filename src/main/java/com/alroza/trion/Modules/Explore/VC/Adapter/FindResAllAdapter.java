/*
 * Binds FindResSelectBean items into rows of a selection list. On a tap it broadcasts the chosen
 * key, name and sort as a FindResAllEvent on YKBus. When a FindResFragmentBinding is supplied, its
 * daysText2 label holds the current choice: rows whose name matches it are colored blue, and a tap
 * writes the chosen name into it. The popup passed to the four-argument constructor is dismissed
 * on each tap.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.FindResAllListItemBinding;
import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResAllEvent;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.trion.Modules.Foot.FootShareCourseFragment;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.FindResAllPopWindow;

import java.util.List;

public class FindResAllAdapter extends RecyclerView.Adapter<MViewHolder> {
    /**
     * Holds FindResSelectBean instances typed as Object; each is cast back in onBindViewHolder, so
     * any other element type fails there.
     */
    private List<Object> mDataList;
    private Context mContext;
    /**
     * Set to the tapped row's position.
     */
    private int checkItemPosition = -1;
    private CustomPopWindow mListPopWindow;
    private FindResAllPopWindow mFindResAllPopWindow;
    private FootShareCourseFragment mFootShareCourseFragment;
    private FindResFragmentBinding mBinding;

    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    /**
     * This constructor and the next leave mBinding and mFindResAllPopWindow null and the list
     * unset until setData. getItemCount then reports zero, and the click handler skips the label
     * and dismiss steps.
     */
    public FindResAllAdapter(Context mContext, FootShareCourseFragment fragment) {
        this.mContext = mContext;
        this.mFootShareCourseFragment = fragment;
    }

    public FindResAllAdapter(Context mContext, CustomPopWindow listPopWindow) {
        this.mContext = mContext;
        this.mListPopWindow = listPopWindow;
    }

    public FindResAllAdapter(Context mContext, List<Object> mDataList, FindResAllPopWindow findResAllPopWindow, FindResFragmentBinding binding) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mFindResAllPopWindow = findResAllPopWindow;
        this.mBinding = binding;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindResAllListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_all_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    private FindResSelectBean bean;
    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        FindResAllListItemBinding binding = (FindResAllListItemBinding) holder.binding;
        bean = (FindResSelectBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        binding.textKey.setText(bean.getKey());
        binding.textSort.setText(bean.getSort());
        // Names are compared after trimming, so surrounding spaces in either text do not block the
        // highlight. Without a binding, every row is text1.
        if (mBinding != null && binding.textContent.getText().toString().trim().equals(mBinding.daysText2.getText().toString().trim())) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time.
                checkItemPosition = position;
                if (mFindResAllPopWindow != null) {
                    mFindResAllPopWindow.dismiss();
                }
                // Values are read back from the row's views rather than from bean, because each
                // later bind overwrites bean.
                String key = binding.textKey.getText()+"";
                String name = binding.textContent.getText()+"";
                String sort = binding.textSort.getText()+"";
                if (mBinding != null) {
                    mBinding.daysText2.setText(name);
                }
                FindResAllEvent findResAllEvent = new FindResAllEvent();
                findResAllEvent.setKey(key);
                findResAllEvent.setName(name);
                findResAllEvent.setSort(sort);
                YKBus.getInstance().post(findResAllEvent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDataList == null) ? 0 : mDataList.size();
    }
}

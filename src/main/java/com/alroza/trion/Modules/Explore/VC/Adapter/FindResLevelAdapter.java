/*
 * Binds FindResSelectBean items as level choices and highlights the one matching the daysText3
 * label of the given FindResFragmentBinding. A tap updates that label, dismisses the popup if
 * there is one and posts a FindResLevelEvent on YKBus. The item named "全部" and the label text "等级"
 * stand for each other: the label shows "等级" when that item is picked, and that item is
 * highlighted while the label shows "等级".
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.FindResLevelListItemBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResLevelEvent;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.FindResLevelPopWindow;

import java.util.List;

public class FindResLevelAdapter extends RecyclerView.Adapter<MViewHolder> {
    private List<Object> mDataList;
    private Context mContext;
    private FindResLevelPopWindow mFindResLevelPopWindow;
    private FindResFragmentBinding mBinding;

    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    /**
     * binding must not be null, because onBindViewHolder and the click handler use mBinding
     * without a check. The popup may be null.
     */
    public FindResLevelAdapter(Context mContext, List<Object> mDataList, FindResLevelPopWindow findResLevelPopWindow, FindResFragmentBinding binding) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mFindResLevelPopWindow = findResLevelPopWindow;
        this.mBinding = binding;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindResLevelListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_level_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    private FindResSelectBean bean;
    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        FindResLevelListItemBinding binding = (FindResLevelListItemBinding) holder.binding;
        // Each element must be a FindResSelectBean; the cast fails otherwise.
        bean = (FindResSelectBean) mDataList.get(position);
        binding.textContentLevel.setText(bean.getName());
        binding.textKeyLevel.setText(bean.getKey());
        // Example: with daysText3 showing "等级", only a row named "全部" turns blue; with it showing
        // a level name, only the row with that exact name does.
        if (binding.textContentLevel.getText().toString().equals(mBinding.daysText3.getText().toString())) {
            binding.textContentLevel.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("等级".equals(mBinding.daysText3.getText().toString()) && "全部".equals(binding.textContentLevel.getText().toString())) {
            binding.textContentLevel.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else {
            binding.textContentLevel.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFindResLevelPopWindow != null) {
                    mFindResLevelPopWindow.dismiss();
                }
                // Tapping "全部" with key K sets daysText3 to "等级" and posts name "等级" with key K.
                // Any other row posts its own name and key.
                String key = binding.textKeyLevel.getText()+"";
                String name = binding.textContentLevel.getText().equals("全部")?"等级":binding.textContentLevel.getText()+"";
                mBinding.daysText3.setText(name);
                FindResLevelEvent findResLevelEvent = new FindResLevelEvent();
                findResLevelEvent.setKey(key);
                findResLevelEvent.setName(name);
                YKBus.getInstance().post(findResLevelEvent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDataList == null) ? 0 : mDataList.size();
    }
}

/*
 * Binds FindResSelectBean items as price choices and highlights the one matching the daysText4
 * label of the given FindResFragmentBinding. A tap updates that label, dismisses the popup if
 * there is one and posts a FindResPriceEvent on YKBus. The item named "全部" and the label text "价格"
 * stand for each other: picking that item shows "价格", and while the label shows "价格" that item is
 * highlighted.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.FindResPriceListItemBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResPriceEvent;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.FindResPricePopWindow;

import java.util.List;

public class FindResPriceAdapter extends RecyclerView.Adapter<MViewHolder> {
    private List<Object> mDataList;
    private Context mContext;
    private FindResPricePopWindow findResPricePopWindow;
    private FindResFragmentBinding mBinding;

    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    /**
     * binding must not be null, because onBindViewHolder and the click handler use mBinding
     * without a check. The popup may be null.
     */
    public FindResPriceAdapter(Context mContext, List<Object> mDataList, FindResPricePopWindow findResPricePopWindow, FindResFragmentBinding binding) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.findResPricePopWindow = findResPricePopWindow;
        this.mBinding = binding;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindResPriceListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_price_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    private FindResSelectBean bean;
    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        FindResPriceListItemBinding binding = (FindResPriceListItemBinding) holder.binding;
        // Each element must be a FindResSelectBean; the cast fails otherwise.
        bean = (FindResSelectBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        binding.textKey.setText(bean.getKey());
        // Example: with daysText4 showing "价格", only a row named "全部" turns blue; with it showing
        // a price name, only the row with that exact name does.
        if (binding.textContent.getText().toString().equals(mBinding.daysText4.getText().toString())) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("价格".equals(mBinding.daysText4.getText().toString()) && "全部".equals(binding.textContent.getText().toString())) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findResPricePopWindow != null) {
                    findResPricePopWindow.dismiss();
                }
                // Tapping "全部" with key K sets daysText4 to "价格" and posts name "价格" with key K.
                // Any other row posts its own name and key.
                String key = binding.textKey.getText()+"";
                String name = binding.textContent.getText().equals("全部")?"价格":binding.textContent.getText()+"";
                mBinding.daysText4.setText(name);
                FindResPriceEvent findResPriceEvent = new FindResPriceEvent();
                findResPriceEvent.setKey(key);
                findResPriceEvent.setName(name);
                YKBus.getInstance().post(findResPriceEvent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDataList == null) ? 0 : mDataList.size();
    }
}

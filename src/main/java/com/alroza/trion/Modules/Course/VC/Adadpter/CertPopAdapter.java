/*
 * Lists selectable certification options in a popup. Each row shows the name, key and sort of a
 * FindResSelectBean. The row whose name matches the text in the outside progressText view is drawn
 * blue, and the other rows use the normal text colour. Tapping a row closes the popup, copies its
 * name into progressText and posts a CertEvent with the key, name and sort on YKBus. The current
 * choice is therefore kept in that outside text view, not in the adapter.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FindResAllListItemBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.ItemAllIdentificationBinding;
import com.alroza.trion.Modules.Course.Event.CertEvent;
import com.alroza.trion.Modules.Course.View.CertPopWindow;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.trion.R;

import java.util.List;

public class CertPopAdapter extends RecyclerView.Adapter<MViewHolder> {
    /**
     * Every item must be a FindResSelectBean, because onBindViewHolder casts to it. A null list
     * counts as zero rows.
     */
    private List<Object> mDataList;//参数
    private Context mContext;
    private int checkItemPosition = -1;
    /**
     * Binding of the screen that opens the popup. Its progressText holds the chosen name and
     * decides which row is highlighted.
     */
    private ItemAllIdentificationBinding mBinding;
    private FindResSelectBean bean;
    private CertPopWindow certPopWindow;

    public CertPopAdapter(Context context, List<Object> datalist, CertPopWindow certPopWindow, ItemAllIdentificationBinding binding) {

        mContext = context;
        this.mDataList = datalist;
        this.certPopWindow = certPopWindow;
        mBinding = binding;

    }

    /**
     * Swaps only the reference. The caller must trigger the refresh itself, because nothing is
     * notified here.
     */
    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindResAllListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_all_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, final int position) {
        final FindResAllListItemBinding binding = (FindResAllListItemBinding) holder.binding;
        bean = (FindResSelectBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        binding.textKey.setText(bean.getKey());
        binding.textSort.setText(bean.getSort());
        // Both sides are trimmed before comparing, so names that differ only in surrounding spaces
        // still count as the current choice.
        if (binding.textContent.getText().toString().trim().equals(mBinding.progressText.getText().toString().trim())) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkItemPosition = position;
                // The popup reference can be null, so it is checked before dismiss.
                if (certPopWindow != null) {
                    certPopWindow.dismiss();
                }
                // The values are read from this row's TextViews, not from the bean field. Every
                // bind overwrites bean, so at click time it holds whichever row was bound last.
                String key = "" + binding.textKey.getText();
                String content = "" + binding.textContent.getText();
                String sort = "" + binding.textSort.getText();
                mBinding.progressText.setText(content);
                CertEvent event = new CertEvent();
                event.setKey(key);
                event.setName(content);
                event.setSort(sort);
                YKBus.getInstance().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}

/*
 * Lists organisations in a popup and reports the chosen one. Each row shows the organisation name
 * and its id as text, coloured by the bean's check status. A tap dismisses the SimulationPopWindow
 * and writes the name into daysText of the binding given to the three-argument constructor. It
 * then posts a FootSimulationEvent with the id and name on YKBus. The list is supplied by setData.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.FootSimulationFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Practice.Model.MyPracticeBean;
import com.alroza.trion.PopOrgListItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.SimulationPopWindow;

import java.util.List;

public class FootPracticeAdapter extends RecyclerView.Adapter<MViewHolder> {
    private FootSimulationFragmentBinding mBinding;
    private CustomPopWindow mListPopWindow;
    private SimulationPopWindow mSimulationPopWindow;
    private List<Object> mDataList;
    private int checkItemPosition = -1;
    private Context mContext;
    private MyPracticeBean.OrgListBean bean;
    public FootPracticeAdapter(Context context, CustomPopWindow mListPopWindow) {
        this.mContext = context;
        this.mListPopWindow = mListPopWindow;
    }

    public FootPracticeAdapter(Context context, SimulationPopWindow simulationPopWindow, FootSimulationFragmentBinding binding) {
        this.mContext = context;
        this.mSimulationPopWindow = simulationPopWindow;
        this.mBinding = binding;
    }

    /**
     * Stores the list by reference without notifying; the caller refreshes the adapter.
     */
    public void setData(List<Object> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout attributes on the item's root are not applied
        // against the RecyclerView.
        PopOrgListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_org_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        final PopOrgListItemBinding binding = (PopOrgListItemBinding) holder.binding;
        bean = (MyPracticeBean.OrgListBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        // The id is kept as text in the row so the click handler can read it back.
        binding.textOrgId.setText(bean.getId()+"");
        // Checked rows use the blue colour; the colour is set on every bind because holders are
        // reused.
        if (bean != null && bean.isCheckStatus()) {
            //如果选中
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            //如果没有被选中
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkItemPosition = position;
                // Only the three-argument constructor supplies this popup, so the check skips
                // dismissal for adapters built with the other one.
                if(mSimulationPopWindow!=null){
                    mSimulationPopWindow.dismiss();
                }
                // Read back from the row's text, so the event carries the id as a String.
                String orgId = binding.textOrgId.getText()+"";
                String name;
                // The row labelled 全部 puts 所属机构 into the header and the event instead of its own
                // label.
                if(binding.textContent.getText().equals("全部")){
                    name = "所属机构";
                }else{
                    name = binding.textContent.getText()+"";
                }
                mBinding.daysText.setText(name);
                FootSimulationEvent footSimulationEvent = new FootSimulationEvent();
                footSimulationEvent.setOrgId(orgId);
                footSimulationEvent.setOrgName(name);
                YKBus.getInstance().post(footSimulationEvent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return mDataList == null ? 0 : mDataList.size();
    }
}

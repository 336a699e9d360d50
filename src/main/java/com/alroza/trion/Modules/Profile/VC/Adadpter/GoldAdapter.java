/*
 * List of daily tasks with a header row. Row 0 shows the title and an "earned/15 energy points"
 * count, and each later row shows the action list entry one index earlier. The earned total is
 * cached in getMoney and recomputed whenever a bean is supplied, by the two-argument constructor
 * or by setActionListBean.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterGoldItemBinding;
import com.alroza.trion.Modules.Profile.Model.ActionListBean;
import com.alroza.trion.R;

public class GoldAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private ActionListBean actionListBean = new ActionListBean();
    /**
     * Earned total shown in the header; only getCountMoney changes it.
     */
    private int getMoney=0;

    public GoldAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public GoldAdapter(Context context, ActionListBean actionListBean) {
        mContext = context;
        this.actionListBean = actionListBean;
        getCountMoney();
        inflater = LayoutInflater.from(mContext);
    }

    public void setActionListBean(ActionListBean actionListBean) {
        this.actionListBean = actionListBean;
        getCountMoney();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the header, so three actions give four rows.
        return actionListBean.getActionList().size() + 1;
    }
    //已获取金币数
    private void getCountMoney(){
        getMoney=0;
        for (ActionListBean.ActionListEntity actionListEntity:actionListBean.getActionList()) {
            // A nonzero createTime counts as done; e.g. credits 5, 3, 2 with only the first two
            // done give getMoney 8 and the header "(8/15能量点)".
            if(actionListEntity.getCreateTime()!=0){
                getMoney+=actionListEntity.getCredit();
            }
        }
    }
    @Override
    public Object getItem(int position) {
        // Takes an index into the action list, not a row position; getView passes position - 1.
        return actionListBean.getActionList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterGoldItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_gold_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterGoldItemBinding) convertView.getTag();
        }
        // Row 0 is the header; it hides the per-action parts and uses the cached total.
        if (position == 0) {
            binding.setIsShow(false);
            binding.setCount("(" + getMoney + "/15能量点)");
            binding.setTitle("每日任务");
        } else {
            binding.setIsShow(true);
            ActionListBean.ActionListEntity info = (ActionListBean.ActionListEntity) getItem(position - 1);
            binding.setTitle(info.getActionName());
            binding.countText.setText("+" + info.getCredit());
            // The check mark uses the same done rule as getCountMoney.
            if(info.getCreateTime()!=0){
                binding.setIsCheck(true);
            }else {
                binding.setIsCheck(false);
            }

        }

        return convertView;
    }
}

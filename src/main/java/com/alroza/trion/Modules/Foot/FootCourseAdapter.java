/*
 * Lists organisation rows from a FootBean.OrgListBean list set through setData. Each row shows the
 * name and the id and is blue when its checkStatus is true. Tapping a row closes the fragment's
 * menu, resets the header texts and arrows to their closed look, and dismisses the OrgPop if one
 * is present. It then puts the chosen name in the header and posts a FootCourseEvent with the id
 * and name on YKBus.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FootCourseFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.PopOrgListItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.OrgPop;

import java.util.List;

public class FootCourseAdapter extends RecyclerView.Adapter<MViewHolder> {

    private static final String TAG = "FootCourseAdapter";
    private Context mContext;
    /**
     * Declared as a list of Object, but onBindViewHolder casts each element to
     * FootBean.OrgListBean, so any other element type throws ClassCastException.
     */
    private List<Object> mDataList;
    private FootCourseFragment mFootCourseFragment;
    private FootCourseFragmentBinding mBinding;
    OrgPop orgpop;
    private FootBean.OrgListBean bean;
    /**
     * Leaves orgpop null, so a click skips the dismiss step.
     */
    public FootCourseAdapter(Context context, FootCourseFragment fragment, FootCourseFragmentBinding binding){
        mContext = context;
        mFootCourseFragment = fragment;
        mBinding = binding;
    }
    public FootCourseAdapter(Context context, FootCourseFragment fragment, FootCourseFragmentBinding binding, OrgPop orgpop){
        mContext = context;
        mFootCourseFragment = fragment;
        mBinding = binding;
        this.orgpop = orgpop;
    }

    /**
     * Stores the reference only and calls no notify method, so the list redraws only when the
     * caller triggers it.
     */
    public void setData(List<Object> data){
        mDataList = data;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PopOrgListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.pop_org_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        PopOrgListItemBinding binding = (PopOrgListItemBinding) holder.binding;
        bean = (FootBean.OrgListBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        // The id is written into textOrgId so the click handler can read it back from the row's
        // view; id 12 becomes "12".
        binding.textOrgId.setText(bean.getId()+"");
        if(bean != null && bean.isCheckStatus()){
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkItemPosition = position;
                if (mFootCourseFragment != null) {
                    mFootCourseFragment.closeMenu();
                }
                // Puts every header filter back to its closed look: text1 text, shouqi arrows, and
                // orgLayout tag 0.
                mBinding.daysText.setTextColor(mContext.getResources().getColor(R.color.text1));
                mBinding.arrowImage.setImageResource(R.mipmap.shouqi);
                mBinding.progressText.setTextColor(mContext.getResources().getColor(R.color.text1));
                mBinding.arrowImage1.setImageResource(R.mipmap.shouqi);
                mBinding.orgLayout.setTag(0);
                mBinding.orgText.setTextColor(mContext.getResources().getColor(R.color.text1));
                mBinding.orgArrowImage.setImageResource(R.mipmap.shouqi);
                if (orgpop != null) {
                    orgpop.dismiss();
                }
                String orgId = binding.textOrgId.getText()+"";
                String name = "";
                // Choosing the "全部" row puts the header back to the "所属机构" label instead of
                // showing "全部".
                if(binding.textContent.getText().equals("全部")){
                    name = "所属机构";
                } else {
                    name = binding.textContent.getText()+"";
                }
                mBinding.orgText.setText(name);
                FootCourseEvent event = new FootCourseEvent();
                event.setOrgId(orgId);
                event.setOrgName(name);
                // Other code receives the choice through this event, with the id as a String and
                // the name shown in the header.
                YKBus.getInstance().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e(TAG, mDataList == null ? "0" : "" + mDataList.size());
        // A null list counts as 0 rows, so nothing is bound before setData is called.
        return mDataList == null ? 0 : mDataList.size();
    }

    private int checkItemPosition = -1;
}

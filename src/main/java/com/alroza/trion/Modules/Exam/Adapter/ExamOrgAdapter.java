/*
 * Shows the organization choices in a popup list and turns a tap into a filter choice. Each row
 * shows one organization's name, with its id kept as text in a second view. The organization whose
 * check status is set is drawn in blue. A tap closes the popup, writes the chosen name into the
 * fragment's daysText3 label, and posts an ExamOrgEvent with the id and name on YKBus. setData
 * only swaps the list reference and does not call notifyDataSetChanged.
 */
package com.alroza.trion.Modules.Exam.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.ExamOrgListItemBinding;
import com.alroza.trion.FindExamFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Exam.Event.ExamOrgEvent;
import com.alroza.trion.Modules.Exam.Model.MyExamListBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ExamOrgPopWindow;

import java.util.List;

public class ExamOrgAdapter extends RecyclerView.Adapter<MViewHolder> {


    /**
     * Every element must be a MyExamListBean.OrgListBean, because onBindViewHolder casts each one
     * to that type.
     */
    private List<Object> mDataList;
    private Context mContext;
    private ExamOrgPopWindow mExamOrgPopWindow;
    private FindExamFragmentBinding mBinding;
    /**
     * Holds the bean of whichever row was bound last, so it says nothing about the row that is
     * tapped later. The click handler reads its values back from that row's own views instead.
     */
    private MyExamListBean.OrgListBean bean;

    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    public ExamOrgAdapter(Context context, List<Object> datalist, ExamOrgPopWindow examOrgPopWindow, FindExamFragmentBinding binding) {
        this.mContext = context;
        this.mDataList = datalist;
        this.mExamOrgPopWindow = examOrgPopWindow;
        this.mBinding = binding;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent and attachToRoot false, so the row root is not attached here
        // and RecyclerView attaches it itself.
        ExamOrgListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_exam_org_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        final ExamOrgListItemBinding binding = (ExamOrgListItemBinding) holder.binding;
        bean = (MyExamListBean.OrgListBean) mDataList.get(position);
        binding.textContentLevel.setText(bean.getName());
        // Stores the id as text so the click listener can read it back as the event key; an id of
        // 12 becomes "12".
        binding.textKeyLevel.setText(bean.getId() + "");

        // Both branches set a colour because holders are recycled, and a row bound earlier in blue
        // would otherwise keep that colour for an unchecked organization.
        if(bean != null && bean.isCheckStatus()){
            binding.textContentLevel.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            binding.textContentLevel.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mExamOrgPopWindow != null){
                    mExamOrgPopWindow.dismiss();
                }
                // Reads key and name from this row's views, so they match the tapped row even
                // after later binds have overwritten bean.
                String key = binding.textKeyLevel.getText()+"";
                String name = "";
                // The "全部" row is shown in the label as the default title "所属机构", and that title
                // is also the name sent in the event; any other name is used as it stands.
                if(binding.textContentLevel.getText().equals("全部")){
                    name = "所属机构";
                }else{
                    name = binding.textContentLevel.getText()+"";
                }
                mBinding.daysText3.setText(name);

                ExamOrgEvent event = new ExamOrgEvent();
                event.setKey(key);
                event.setName(name);
                YKBus.getInstance().post(event);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before setData is called.
        return mDataList == null ? 0 : mDataList.size();
    }
}

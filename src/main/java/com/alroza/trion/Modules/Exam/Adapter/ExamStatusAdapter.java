/*
 * Shows the exam-status choices in a popup list and turns a tap into a status filter. Each row
 * keeps its key and sort value as text beside the visible name. A row is highlighted when its name
 * matches the current text of the fragment's daysText2 label. A tap closes the popup, writes the
 * name into that label, and posts an ExamStatusEvent with key, name and sort on YKBus. Only the
 * four-argument constructor sets the list, the popup and mBinding, which binding and clicking
 * read; with the other constructors the list stays empty until setData is called.
 */
package com.alroza.trion.Modules.Exam.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.ExamStatusListItemBinding;
import com.alroza.trion.FindExamFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Exam.Event.ExamStatusEvent;
import com.alroza.trion.Modules.Exam.Model.ExamStatusBean;
import com.alroza.trion.Modules.Foot.FootShareCourseFragment;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ExamStatusPopWindow;

import java.util.List;

public class ExamStatusAdapter extends RecyclerView.Adapter<MViewHolder> {
    private Context mContext;
    /**
     * Every element must be an ExamStatusBean, because onBindViewHolder casts each one to that
     * type.
     */
    private List<Object> mDataList;
    private CustomPopWindow mListPopWindow;
    private FootShareCourseFragment mFootShareCourseFragment;
    private ExamStatusPopWindow mExamStatusPopWindow;
    private FindExamFragmentBinding mBinding;
    private int checkItemPosition = -1;

    /**
     * Holds the bean of the last bound row only; the click handler reads the tapped row's values
     * back from its views instead.
     */
    private ExamStatusBean bean;

    public ExamStatusAdapter(Context context, CustomPopWindow listPopWindow) {
        this.mContext = context;
        this.mListPopWindow = listPopWindow;
    }

    public ExamStatusAdapter(Context context, FootShareCourseFragment footShareCourseFragment) {
        this.mContext = context;
        this.mFootShareCourseFragment = footShareCourseFragment;
    }

    public ExamStatusAdapter(Context context, List<Object> datalist, ExamStatusPopWindow examStatusPopWindow, FindExamFragmentBinding binding) {
        this.mContext = context;
        this.mDataList = datalist;
        this.mExamStatusPopWindow = examStatusPopWindow;
        this.mBinding = binding;
    }

    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent and attachToRoot false, so RecyclerView attaches the row
        // root itself.
        ExamStatusListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_exam_status_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder,final int position) {
        final ExamStatusListItemBinding binding = (ExamStatusListItemBinding) holder.binding;
        bean = (ExamStatusBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        // Key and sort are written into row views so the click listener can read them back for the
        // event without depending on bean.
        binding.textKey.setText(bean.getKey());
        binding.textSort.setText(bean.getSort());
        // Highlights the row whose trimmed name equals the trimmed label text, so a label showing
        // "X" marks the row named "X". The next branch covers the default: a tap on "全部" writes
        // "考试状态" into the label, so while the label reads "考试状态" the "全部" row is the one
        // highlighted. The default-label comparison uses the label text untrimmed.
        if(binding.textContent.getText().toString().trim().equals(mBinding.daysText2.getText().toString().trim())){
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else if("考试状态".equals(mBinding.daysText2.getText().toString())&&"全部".equals(binding.textContent.getText().toString())){
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else{
            // Resets the colour of recycled rows that were highlighted earlier.
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigns the captured position, which is the value passed to onBindViewHolder
                // when this listener was set.
                checkItemPosition = position;
                if(mExamStatusPopWindow != null){
                    mExamStatusPopWindow.dismiss();
                }

                // Reads key and name from the tapped row's own views, so they match that row even
                // if bean has since changed.
                String key = binding.textKey.getText()+"";
                String name = "";
                // The "全部" row becomes the default label "考试状态", which is also the name sent in
                // the event.
                if(binding.textContent.getText().equals("全部")){
                    name = "考试状态";
                }else{
                    name = binding.textContent.getText()+"";
                }
                // The sort value travels with the event as text, exactly as it was shown in the
                // row.
                String sort = binding.textSort.getText() + "";
                // This label text drives the highlight on the next bind. No notify call is made
                // here, so rows are recoloured only when they are bound again.
                mBinding.daysText2.setText(name);

                ExamStatusEvent event = new ExamStatusEvent();
                event.setKey(key);
                event.setName(name);
                event.setSort(sort);
                YKBus.getInstance().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }
}

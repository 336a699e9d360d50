/*
 * Shows exactly two summary rows, courses at position 0 and practice orders at position 1, both
 * read from one shared InprogressBean. Each row inflates the same layout, and its binding is
 * stored as the root view's tag and read back on bind. A row with items shows a nested two-column
 * grid fed by a course or practice adapter, plus a "more" button above four items that opens a
 * list screen. A row with none shows an empty-state image and text instead. The isComplete flag is
 * passed on to the nested adapters and to the list screen.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Modules.Reserve.VC.Activity.LearningMoreActivity;
import com.alroza.trion.Modules.Reserve.VC.Adapter.FootPrintCourseAdapter;
import com.alroza.trion.Modules.Reserve.VC.Adapter.FootPrintPracticeAdapter;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.databinding.AdapterInprogressBinding;

public class FootprintsAdapter extends RecyclerView.Adapter<FootprintsAdapter.HostView> {
    private Context mContext;
    private static final int COURSE = 1;
    private static final int PRACTICE = 2;
    private LayoutInflater inflate;
    private InprogressBean bean;
    /**
     * Stays false when the two-argument constructor is used; it is forwarded unchanged to the
     * nested adapters and the "more" screen.
     */
    private boolean isComplete = false;

    public FootprintsAdapter(Context context, InprogressBean bean) {
        this.mContext = context;
        this.inflate = LayoutInflater.from(context);
        this.bean = bean;
    }

    public FootprintsAdapter(Context context, InprogressBean bean, boolean isComplete) {
        this.mContext = context;
        this.inflate = LayoutInflater.from(context);
        this.bean = bean;
        this.isComplete = isComplete;
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept as the root's tag so onBindViewHolder can fetch it from the holder's
        // view.
        AdapterInprogressBinding binding = DataBindingUtil.inflate(inflate, R.layout.adapter_inprogress_item, null, false);
        // This linear manager is replaced by a two-column grid whenever a row has items, so it
        // stays only on empty rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View mView = binding.getRoot();
        mView.setTag(binding);
        return new HostView(mView);
    }


    @Override
    public void onBindViewHolder(HostView holder, final int position) {
        AdapterInprogressBinding binding = (AdapterInprogressBinding) holder.mView.getTag();
        // Branches on position, not on view type; any position other than 0 is treated as the
        // practice row.
        if (position == 0) {
            binding.findText.setVisibility(View.GONE);
            int count = bean.getMoocCourseCount();
            binding.typeText.setText("门课程");
            binding.setCount(String.valueOf(count));
            // The button appears only above four items: a count of 5 shows it, a count of 4 hides
            // it.
            if (count > 4) {
                binding.moreCourseListen.setVisibility(View.VISIBLE);
            } else {
                binding.moreCourseListen.setVisibility(View.GONE);
            }
            // With zero courses the nested list is hidden and the empty state shown. No "more"
            // listener is set, but the button is already hidden because 0 is not above 4.
            if (count == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.zuji_course_404);
                binding.emptyTextView.setText("暂无课程");
                binding.emptyViewLayout.setVisibility(View.VISIBLE);

            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyImageView.setImageResource(R.mipmap.zuji_course_404);
                binding.emptyTextView.setText("暂无课程");
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.moreCourseListen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.checkNetWork(mContext)){
                                Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent = new Intent(mContext, LearningMoreActivity.class);
                                // A tag of 0 asks the list screen for courses; the practice row
                                // sends 1.
                                intent.putExtra("tag", 0);
                                intent.putExtra("isComplete", isComplete);
                                mContext.startActivity(intent);
                            }
                    }
                });
                // A new nested adapter and grid are created on every bind, so a rebound row
                // reflects the current bean.
                FootPrintCourseAdapter adapter = new FootPrintCourseAdapter(mContext, bean, isComplete);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            // Mirrors the course row, using the practice order count, the practice empty image and
            // text, and tag 1.
            int count = bean.getPracticeOrderCount();
            if (count > 4) {
                binding.moreCourseListen.setVisibility(View.VISIBLE);
            } else {
                binding.moreCourseListen.setVisibility(View.GONE);
            }
            binding.findText.setVisibility(View.GONE);
            binding.typeText.setText("门实训");
            binding.setCount(String.valueOf(count));
            if (count == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.zuji_shixun_404);
                binding.emptyTextView.setText("暂无实训");
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyImageView.setImageResource(R.mipmap.zuji_shixun_404);
                binding.emptyTextView.setText("暂无实训");
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.moreCourseListen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.checkNetWork(mContext)){
                                Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent = new Intent(mContext, LearningMoreActivity.class);
                                intent.putExtra("tag", 1);
                                intent.putExtra("isComplete", isComplete);
                                mContext.startActivity(intent);
                            }
                    }
                });
                FootPrintPracticeAdapter adapter = new FootPrintPracticeAdapter(mContext, bean, isComplete);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the bean holds.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the two rows distinct view types, so RecyclerView pools their holders separately
        // when recycling.
        return position == 0 ? COURSE : PRACTICE;
    }

    protected class HostView extends RecyclerView.ViewHolder {
        private View mView;

        public HostView(View itemView) {
            super(itemView);
            mView = itemView;
        }
    }
}

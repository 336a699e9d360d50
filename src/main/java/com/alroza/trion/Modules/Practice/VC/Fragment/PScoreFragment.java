/*
 * Shows the score breakdown of one practice, which Gson decodes from the JSON string passed in the
 * fragment arguments under "data". initView binds the decoded bean to the page, then adds one row
 * per mission to contentLayout. Tapping a mission's name builds a dialog listing that mission's
 * steps with their names and scores. The rows and the dialog are built by hand through data
 * binding rather than through an adapter, so each tap inflates a fresh set of views.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.alroza.trion.AdapterLessonItemBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.LessonDialogBinding;
import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;
import com.alroza.trion.PScoreFragmentBinding;
import com.alroza.trion.R;
import com.alroza.trion.ScoreAdapterItemBinding;
import com.alroza.trion.UIComponents.pageRecyclerView.DimensionConvert;

public class PScoreFragment extends BaseFragment
{
    PScoreFragmentBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pscore, null, false);
        // Expects the arguments to carry "data", and the decoded bean's mission list must be
        // non-null because the loop reads its size.
        String data = getArguments().getString("data");
        MyPracticeDetailBean bean = new Gson().fromJson(data, MyPracticeDetailBean.class);
        binding.setBean(bean);
        // Cleared first so the mission rows added below are the only children, whatever the layout
        // declared.
        binding.contentLayout.removeAllViews();
        for (int i = 0; i < bean.getMissionList().size(); i++)
        {
            final MyPracticeDetailBean.MissionBean mission = bean.getMissionList().get(i);
            ScoreAdapterItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_score_item, null, false);
            itemBinding.setBean(mission);
            // The label is 1-based, so the first mission shows as 任务1.
            itemBinding.setT("任务" + (i + 1));
            binding.contentLayout.addView(itemBinding.getRoot());
            // mission is final so this listener reads its own row's mission when tapped later.
            itemBinding.nameText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    LessonDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.lesson_dialog, null, false);
                    dialogBinding.addContentLayout.removeAllViews();
                    int size = mission.getStepList().size();
                    // The first row has no texts set, a grey background, a hidden divider and a
                    // centred second column. It sits above the step rows, which reuse the same
                    // layout with a white background and a visible divider.
                    AdapterLessonItemBinding lessonItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_lesson_item_dialog, null, false);
                    dialogBinding.addContentLayout.addView(lessonItemBinding.getRoot());
                    lessonItemBinding.line.setVisibility(View.GONE);
                    lessonItemBinding.sbLayout.setBackgroundResource(R.color.bbbbbb);
                    lessonItemBinding.item2.setGravity(Gravity.CENTER);
                    // With more than six steps the dialog body is pinned to 445dp, converted to
                    // pixels for this screen, so a long list keeps a fixed height. With six or
                    // fewer it keeps the layout's own size.
                    if (size > 6)
                    {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionConvert.dip2px(getContext(), 445.0F));
                        dialogBinding.mainLayout.setLayoutParams(params);
                    }
                    for (int i = 0; i < size; i++)
                    {
                        MyPracticeDetailBean.ScoreBean scoreBean = mission.getStepList().get(i);
                        lessonItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_lesson_item_dialog, null, false);
                        lessonItemBinding.line.setVisibility(View.VISIBLE);
                        lessonItemBinding.sbLayout.setBackgroundResource(R.color.white);
                        dialogBinding.addContentLayout.addView(lessonItemBinding.getRoot());
                        // Steps are numbered from 1 (小节1, 小节2, ...), and their name and score come
                        // straight from the step bean.
                        lessonItemBinding.item1.setText("小节" + (i + 1));
                        lessonItemBinding.item2.setText(scoreBean.getName());
                        lessonItemBinding.item3.setText(scoreBean.getScore());
                    }
                    // A mission with no steps opens nothing, and the views built above are
                    // dropped.
                    if (size > 0)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                        builder.setView(dialogBinding.getRoot());
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
            });
        }
        return binding.getRoot();
    }
}

/*
 * Shows the user's scores for one practice class. initView reads the classId, simulationEmpId and
 * getSimulationOrgId arguments, shows one of two total-score layouts, and asks Server for the
 * class detail. The success callback refills the shared scoreList, passes it to the adapter and
 * writes the total into both labels.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.FragmentPCourseScoreBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.Modules.Practice.VC.Adadpter.PracticeCourseScoreAdapter;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的成绩: the user's score for each step of the practice class, and the total. A class of an
 * organization's own simulation (getSimulationOrgId > 0) lists its lessons ("第N节课") instead.
 */
public class PCourseScoreFragment extends BaseFragment {
    FragmentPCourseScoreBinding binding;
    /**
     * This list is shared with the adapter and is refilled in place by the success callback.
     */
    List<MyCourseDetailBean.ScoreListBean> scoreList = new ArrayList<>();
    private PracticeCourseScoreAdapter adapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p_course_score, container, false);
        // The fragment must have arguments set, because a missing bundle makes the next line
        // throw.
        Bundle bundle = getArguments();
        // isZi is true only for a positive value. For example, 0 or a missing key gives false,
        // which shows the standard layout and makes the adapter use its normal rows.
        final boolean isZi = bundle.getInt("getSimulationOrgId", 0) > 0;
        adapter = new PracticeCourseScoreAdapter(getContext(), scoreList, isZi);
        binding.scoreListView.setAdapter(adapter);
        binding.allScoreLayout1.setVisibility(isZi ? View.GONE : View.VISIBLE);
        binding.allScoreLayout2.setVisibility(isZi ? View.VISIBLE : View.GONE);
        Server.getInstance(getContext()).getMyPracticeDetail(bundle.getString("classId"), bundle.getString("simulationEmpId"),
                new BaseCallback<MyCourseDetailBean>() {
                    @Override
                    public void onSuccess(MyCourseDetailBean result) {
                        if (result.isSuccess()) {
                            // The list is cleared first so that a repeated success does not append
                            // duplicate rows.
                            scoreList.clear();
                            scoreList.addAll(result.getScoreList());
                            adapter.setmList(scoreList);
                            // A null or empty total becomes "--": "" shows "--" and "85" shows
                            // "85". Both labels are set because only one of the two layouts is
                            // visible.
                            String total = TextUtils.isEmpty(result.getTotalScore()) ? "--" : result.getTotalScore();
                            binding.totalScore.setText(total);
                            binding.totalScore2.setText(total);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // A reply whose success flag is false shows nothing; only the error path
                        // shows this load-failure toast.
                        Toast.makeText(binding.getRoot().getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        return binding.getRoot();
    }
}

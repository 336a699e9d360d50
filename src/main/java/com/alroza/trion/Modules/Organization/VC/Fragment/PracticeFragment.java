/*
 * Shows an organization's practice courses in a two-column grid, paged by a publish-time cursor
 * instead of page numbers. getData sends orgId, courseType and publishTime to Server, and
 * onSuccess appends the page to PracticeAdapter and moves the cursor. Pull-to-refresh clears the
 * adapter and resets the cursor to "-1"; load-more reuses the current cursor. onFinished stops
 * both loading indicators.
 */
package com.alroza.trion.Modules.Organization.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.LearningPracticeFragmentBinding;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.VC.Adadpter.PracticeAdapter;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PracticeFragment extends BaseFragment implements BaseCallback<OpenCourseBean> {
    LearningPracticeFragmentBinding binding;
    String orgId;
    PracticeAdapter adapter;
    String courseType = "practice";
    /**
     * "-1" asks for the first page; onSuccess replaces it after every non-empty page.
     */
    String publishTime = "-1";

    private void getData() {
        Server.getInstance(getContext()).getCourseList(orgId, courseType, publishTime, this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // orgId must be in the arguments, and the adapter receives it too.
        orgId = getArguments().getString("orgId");
        adapter = new PracticeAdapter(getContext(), orgId);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learning_practice, container, false);
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView1.setAdapter(adapter);

        binding.refresh1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing rows and cursor before the fetch makes the response start a new list.
                adapter.clear();
                publishTime = "-1";
                getData();
            }
        });
        binding.refresh1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();
        return binding.getRoot();
    }

    @Override
    public void onSuccess(OpenCourseBean result) {
        adapter.addItem(result.getCourseList());
        int count = adapter.getItemCount();
        // the last item of this page is the cursor for the next request
        int size = result.getCourseList().size();
        // An empty page leaves publishTime unchanged, so the next load-more sends the same cursor
        // again.
        if (size > 0) {
            OpenCourseBean.CourseListEntity entity = result.getCourseList().get(size - 1);
            publishTime = entity.getPublishTime();
        }
        if (count == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.refresh1.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.refresh1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        binding.refresh1.finishLoadmore();
        binding.refresh1.finishRefresh();
    }
}

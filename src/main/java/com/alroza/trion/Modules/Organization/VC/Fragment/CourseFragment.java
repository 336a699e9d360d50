/*
 * Shows an organization's courses in a pull-to-refresh list and opens a course detail screen when
 * a row is tapped. initView reads the organization id from the fragment arguments, sets up the
 * refresh layout and the adapter, and starts the first fetch. The fragment itself receives the
 * network results. onSuccess replaces the shared dataList and switches between the list and the
 * empty view, and onFinished stops the refresh indicators. courseType and publishTime are never
 * changed here, so every fetch uses the same filter.
 */
package com.alroza.trion.Modules.Organization.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alroza.trion.AdapterOrgCourseBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.LearningCourseFragmentBinding;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment implements BaseCallback<OpenCourseBean> {

    LearningCourseFragmentBinding binding;
    KBaseAdapter adapter;

    String orgId;
    /**
     * The adapter reads rows only from dataList, which each successful fetch clears and refills
     * rather than appending to.
     */
    List<OpenCourseBean.CourseListEntity> dataList = new ArrayList<>();

    String courseType = "mooc";
    String publishTime = "-1";

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container) {
        Bundle bundle = getArguments();
        // The arguments must carry an "orgId" entry before the view is built; if no arguments were
        // set, bundle is null and this line throws.
        orgId = bundle.getString("orgId");


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learning_course, container, false);
        binding.refresh.setLoadmoreFinished(false);
        // Pulling down simply repeats the same request, and its result replaces the current rows.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });


        getData();

        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                AdapterOrgCourseBinding binding;
                // The row binding is kept as the view's tag, so a recycled row reuses it instead
                // of inflating the layout again.
                if (convertView == null) {
                    binding = DataBindingUtil.inflate(inflater, R.layout.adapter_org_course, container, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                } else {
                    binding = (AdapterOrgCourseBinding) convertView.getTag();
                }

                // The organization tag is hidden on every bind, so recycled rows never show it
                // either.
                binding.orgTagText.setVisibility(View.GONE);
                final OpenCourseBean.CourseListEntity entity = dataList.get(position);
                binding.setBean(entity);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the course name, this organization's id and
                        // the numeric course id converted to a string.
                        Intent intent = new Intent(getContext(), MoocCourseDetailActivity.class);
                        intent.putExtra("name", entity.getName());
                        intent.putExtra("orgId", orgId);
                        intent.putExtra("courseId",String.valueOf(entity.getId()));
                        startActivity(intent);
                    }
                });
                return convertView;
            }
        };
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OpenCourseBean.CourseListEntity entity = dataList.get(position);
                Intent intent = new Intent(getContext(), MoocCourseDetailActivity.class);
                intent.putExtra("name", entity.getName());
                intent.putExtra("orgId", orgId);
                intent.putExtra("courseId",String.valueOf(entity.getId()));
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        Server.getInstance(getContext()).getCourseList(orgId, courseType, publishTime, this);
    }

    @Override
    public void onSuccess(OpenCourseBean result) {
        // Clearing first makes each response replace the list: 5 rows followed by a response with
        // 3 courses leaves 3.
        dataList.clear();
        dataList.addAll(result.getCourseList());
        adapter.notifyDataSetChanged();
        // With zero courses, the whole refresh layout is hidden and only emptyView shows.
        if (adapter.getCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.refresh.setVisibility(View.GONE);
        } else {
            binding.refresh.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both the refresh and the load-more indicators are stopped.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}

/*
 * Fragment that lists a master's courses in pages, for the id given in its arguments. Tapping a
 * row opens a detail or player screen chosen by the row's course and content type. Refresh and
 * load-more share pageNo with onSuccess, which either appends the page or swaps in
 * MasterEmptyViewAdapter. The empty view is used when the first page has nothing or a request
 * fails with nothing shown. In that case both refresh gestures are disabled, so no further fetch
 * is triggered from the list.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.FragmentMasterContentListBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterContentAdapterBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterContentListBean;
import com.alroza.trion.Modules.Teacher.VC.Adadpter.MasterEmptyViewAdapter;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterContentListFragment extends BaseFragment implements BaseCallback<MasterContentListBean> {
    FragmentMasterContentListBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    MasterEmptyViewAdapter masterEmptyViewAdapter;
    /**
     * Stored as Object but every item is cast to ElementsBean when bound; onSuccess only adds
     * course elements.
     */
    private List<Object> dataList = new ArrayList<>();

    /**
     * Next page to request; 0 makes the next successful response clear dataList first.
     */
    int pageNo = 0;

    private void getData(String id) {
        Server.getInstance(getContext()).getMasterContentList(id, pageNo, this);
    }

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_contentlist, container, false);
        // The "id" argument is required; it is captured once and reused by every refresh and
        // load-more fetch.
        final String id = getArguments().getString("id");
        masterEmptyViewAdapter = new MasterEmptyViewAdapter();
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 0;
                getData(id);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(id);
            }
        });
        getData(id);
        // One-span grid, so rows lay out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MasterContentAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.master_content_item, null, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterContentAdapterBinding binding = (MasterContentAdapterBinding) holder.binding;
                final MasterContentListBean.CourseListBean.ElementsBean bean = (MasterContentListBean.CourseListBean.ElementsBean) dataList.get(position);
                // contentType picks the icon: 0 video, 1 voice, any other value text.
                if (bean.getContentType() == 0) {
                    binding.image.setImageResource(R.mipmap.video);
                } else if (bean.getContentType() == 1) {
                    binding.image.setImageResource(R.mipmap.voice);
                } else {
                    binding.image.setImageResource(R.mipmap.txt);
                }
                binding.learnCount.setText(bean.getLearnCount() + "人浏览");
                binding.setBean(bean);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Navigation only happens when Utils reports a network; otherwise a toast
                        // is shown.
                        if (!Utils.checkNetWork(getContext())){
                            Toast.makeText(getContext(),"请检查网络",Toast.LENGTH_SHORT).show();
                        }else{
                            // "mooc" and "practice" both pass the row id as orgId and the course
                            // id as a string. Only the mooc screen also gets the course name.
                            if (bean.getCourseType().equals("mooc")) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                intent.putExtra("name", bean.getCourseName());
                                intent.putExtra("orgId", bean.getId());
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                startActivity(intent);
                            } else if (bean.getCourseType().equals("practice")) {
                                Intent intent = new Intent(getContext(), PracticeDetailActivity.class);
                                intent.putExtra("orgId", bean.getId());
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                startActivity(intent);
                            } else if (bean.getCourseType().equals("content")) {
                                Intent intent = new Intent();
                                if (bean.getContentType() == 0) {
                                    intent.setClass(getContext(), Mp4CourseActivity.class);
                                } else if (bean.getContentType() == 1) {
                                    intent.setClass(getContext(), VideoCourseActivity.class);
                                } else {
                                    intent.setClass(getContext(), PdfCourseActivity.class);
                                }
                                // Unlike the other branches, the course id is passed without
                                // converting it to a string.
                                intent.putExtra("id", bean.getCourseId());
                                startActivity(intent);
                            }
                        }

                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onSuccess(MasterContentListBean result) {
        if (result.isSuccess()) {
            if (pageNo == 0) {
                dataList.clear();
            }
            // An empty first page switches the list to the empty-state adapter and disables both
            // gestures, so the list stays empty until the fragment is rebuilt.
            if (pageNo == 0 && result.getCourseList().isEmpty()) {
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.recyclerView.setAdapter(masterEmptyViewAdapter);
            } else {
                // Same paging as elsewhere: pageNo advances while it is below totalPage, and
                // load-more is marked finished once it reaches totalPage.
                if (pageNo < result.getCourseList().getTotalPage()) {
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getCourseList().getElements());
                adapter.notifyDataSetChanged();
            }
        } else if (dataList.isEmpty()) {
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.recyclerView.setAdapter(masterEmptyViewAdapter);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // getContext() is null once the fragment is detached, so the toast is skipped in that
        // case.
        if (getContext() != null) {
            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

/*
 * Shows a master's courses, fetched by the "id" argument, in a two-column grid with
 * pull-to-refresh and load-more paging. initView wires both gestures and sends the first request.
 * Every request goes through getData with the current pageNo, and its reply comes back to this
 * fragment's onSuccess, onError and onFinished. Only onSuccess changes courseDataList, and it
 * calls notifyDataSetChanged after adding items because the anonymous adapter reads that list
 * directly. An empty or failed first load replaces the grid with the empty layout.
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

import com.alroza.trion.FragmentMasterCourseListBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterCourseItemBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterCourseListBean;
import com.alroza.trion.Modules.Teacher.VC.Adadpter.MasterEmptyViewAdapter;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterCourseListFragment extends BaseFragment implements BaseCallback<MasterCourseListBean> {

    FragmentMasterCourseListBinding binding;
    /**
     * Holds every course loaded so far, page after page in arrival order. It is typed as Object
     * but is filled only from getCourseList().getElements().
     */
    private List<Object> courseDataList = new ArrayList<>();
    RecyclerView.Adapter<MViewHolder> adapter;
    MasterEmptyViewAdapter masterEmptyViewAdapter;
    /**
     * Page index sent with the next request. It starts at 0, a refresh sets it back to 0, and only
     * onSuccess advances it, when more pages remain.
     */
    int pageNo = 0;

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_courselist, container, false);
        // Read once and captured by both listeners, so every request from this fragment uses the
        // same id. Arguments must be set before the view is built, as MasterHomePageActivity does.
        final String id = getArguments().getString("id");
        masterEmptyViewAdapter = new MasterEmptyViewAdapter();
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageNo here makes onSuccess clear the old items when the reply
                // arrives, so the previous list stays on screen until then.
                pageNo = 0;
                getData(id);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the current pageNo, which onSuccess already advanced after the
                // previous reply.
                getData(id);
            }
        });
        getData(id);
        // Span count 2 lays the courses out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MasterCourseItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.master_course_item, null, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterCourseItemBinding binding = (MasterCourseItemBinding) holder.binding;
                // The cast holds because courseDataList only ever receives ElementsBean items from
                // getCourseList().getElements().
                final MasterCourseListBean.CourseListBean.ElementsBean bean= (MasterCourseListBean.CourseListBean.ElementsBean) courseDataList.get(position);

                binding.setBean(bean);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no connection, as reported by Utils.checkNetWork, the detail screen
                        // is not opened and a toast is shown instead.
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), MoocCourseDetailActivity.class);
                            // Concatenating with an empty string stores the course id as a String
                            // extra, so an id of 42 is sent as "42".
                            intent.putExtra("courseId", bean.getCourseId()+"");
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return courseDataList.size();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void getData(String id) {
        Server.getInstance(getContext()).getMasterCourseList(id, pageNo, this);
    }

    @Override
    public void onSuccess(MasterCourseListBean result) {
        if (result.isSuccess()) {
            // A page-0 reply comes from the first load or a refresh, so it replaces the list
            // instead of extending it.
            if (pageNo == 0) {
                courseDataList.clear();
            }
            // An empty first page hides the whole refresh view and turns off both gestures. Nothing
            // in this class turns them back on, so the empty layout stays for the life of the
            // fragment.
            if (pageNo == 0 && result.getCourseList().isEmpty()) {
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            } else {
                // Example with totalPage 2: the page-0 reply moves pageNo to 1 and the page-1
                // reply moves it to 2, leaving load-more open each time. The next reply finds 2 <
                // 2 false and marks loading finished, but its elements are still appended.
                if (pageNo < result.getCourseList().getTotalPage()) {
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }

                courseDataList.addAll(result.getCourseList().getElements());
                adapter.notifyDataSetChanged();
            }
        } else if (courseDataList.isEmpty()) {

            // A failed result with no items loaded shows the same empty state as an empty list.
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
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
        // This callback cannot tell whether a refresh or a load-more started the request, so it
        // ends both animations.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

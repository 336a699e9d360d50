/*
 * Shows practice order records from the server in a paged two-column grid, and switches to an
 * empty-state adapter when the first page reports no orders. The fragment is its own callback for
 * the request in getData, so each page's result reaches onSuccess, onError and onFinished. The
 * page field is the shared cursor: refresh and the login bus event reset it to 0, and onSuccess
 * advances it only while fewer items are loaded than the server's total. initView registers the
 * fragment on the event bus and onDestroy unregisters it, so the login subscriber only runs
 * between those two calls.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.FootPracticeFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.VC.Activity.PracticeScoreActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.trion.Modules.Practice.VC.Activity.ReserveOderDetailActivity;
import com.alroza.trion.PracticeFootPrintAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FootPracticeFragment extends BaseFragment implements BaseCallback<FootBean>{

    /**
     * Request filters passed unchanged to getLearingList; login resets type and state but leaves
     * orgId as it is.
     */
    String type = "practice";
    String state = "";
    String orgId = "";
    /**
     * Zero-based page to request next; a value of 0 also tells onSuccess to replace the list
     * instead of appending to it.
     */
    int page = 0;
    private String progress;
    RecyclerView.Adapter<MViewHolder> adapter;
    FootPracticeFragmentBinding binding;
    /**
     * Backing list for the grid adapter; onBindViewHolder casts every item to
     * PracticeOrderListEntity without checking, so only those may be added.
     */
    private List<Object> dataList = new ArrayList<>();
    CourseEmptyViewAdapter courseEmptyViewAdapter;

    public void setState(String mStatusType, String mStatusTypeName) {

    }

    public void setProgress(String mProgress, String mProgressString) {

    }

    public void closeMenu() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Bus subscriber for any String event: restores the default type, clears the state filter and
     * reloads from the first page.
     */
    @Subscribe
    public void login(String loginEvent) {
        type = "practice";
        state = "";
        page = 0;
        getData();
    }

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_practice, container, false);

        courseEmptyViewAdapter = new CourseEmptyViewAdapter();
        // Pull-to-refresh empties the grid at once, so stale rows are not shown while page 0 is
        // being fetched again.
        binding.contentMain.refreshViewExp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                getData();
            }
        });
        // Load-more asks for whatever page the previous onSuccess advanced to; the page is not
        // changed here.
        binding.contentMain.refreshViewExp.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        // Two columns for orders; onSuccess swaps in a one-column manager for the empty view and
        // restores two columns when orders come back.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.contentMain.recyclerViewExp.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final PracticeFootPrintAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_footprint_practice, null, false);
                return new MViewHolder(binding.getRoot(),binding);
            }
            @Override
            public void onBindViewHolder(final MViewHolder holder, final int position) {
                final PracticeFootPrintAdapterBinding binding = (PracticeFootPrintAdapterBinding) holder.binding;
                final InprogressBean.PracticeOrderListEntity bean = (InprogressBean.PracticeOrderListEntity) dataList.get(position);
                binding.setBean(bean);
                // Expired entries show their end date and attendance status
                if (bean.getNeverExpired()){
                    binding.progressText.setVisibility(View.GONE);
                    binding.setIsComplete(false);
                    DataBingUtils.setFormatDateLearn(binding.dateText, bean.getPracticeBeginDate());
                } else if (bean.getSecondsLeft() < 0) {
                    DataBingUtils.setFormatDateEndLearn(binding.dateText, bean.getExpiredTime());
                    binding.setIsComplete(true);
                    if (bean.getLearnStatus() == 0) {
                        binding.progressText.setText("未出勤");
                    } else if (bean.getLearnStatus() == 1) {
                        binding.progressText.setText("已出勤");
                    } else if (bean.getLearnStatus() == 2) {
                        binding.progressText.setText("未结业");
                    } else if (bean.getLearnStatus() == 3) {
                        binding.progressText.setText("已结业");
                    }
                    binding.progressText.setVisibility(View.VISIBLE);
                } else {
                    // Still running: shown like a never-expiring record, with the begin date and
                    // no status label.
                    DataBingUtils.setFormatDateLearn(binding.dateText, bean.getPracticeBeginDate());
                    binding.progressText.setVisibility(View.GONE);
                    binding.setIsComplete(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a connection only a toast is shown and no screen is opened.
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            // The target screen follows the same branches as the display: finished
                            // records open PracticeScoreActivity, all others open
                            // ReserveOderDetailActivity, and both get recordId and courseId as
                            // strings.
                            if (bean.getNeverExpired()) {
                                intent.setClass(getContext(), ReserveOderDetailActivity.class);
                                intent.putExtra("recordId", bean.getId() + "");
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                startActivity(intent);
                            } else if (bean.getSecondsLeft() < 0) {
                                intent.setClass(getContext(), PracticeScoreActivity.class);
                                intent.putExtra("recordId", bean.getId() + "");
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                startActivity(intent);
                            } else {
                                intent.setClass(getContext(), ReserveOderDetailActivity.class);
                                intent.putExtra("recordId", bean.getId() + "");
                                intent.putExtra("courseId", bean.getCourseId() + "");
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
        binding.contentMain.recyclerViewExp.setAdapter(adapter);

        // The first load of page 0 starts as soon as the view is built.
        getData();

        return binding.getRoot();
    }

    /**
     * Sends the current filters and page number, with progress passed as the field holds it.
     */
    private void getData() {
        Server.getInstance(getContext())
                .getLearingList(type, state, orgId, "" + page, progress, this);
    }

    @Override
    public void onSuccess(FootBean mFootBean) {

        // Page 0 replaces the list rather than appending; an order count of 0 attaches the
        // one-column empty adapter, otherwise the two-column order grid is restored, undoing an
        // earlier empty state.
        if (page == 0) {
            dataList.clear();
            if (mFootBean.getPracticeOrderCount() == 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
                binding.contentMain.recyclerViewExp.setLayoutManager(gridLayoutManager);
                binding.contentMain.recyclerViewExp.setAdapter(courseEmptyViewAdapter);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                binding.contentMain.recyclerViewExp.setLayoutManager(gridLayoutManager);
                binding.contentMain.recyclerViewExp.setAdapter(adapter);
            }
        }


        // Appends this page's orders even on page 0 after the clear, and notifies the order
        // adapter even while the empty adapter is attached.
        dataList.addAll(mFootBean.getPracticeOrderList());
        adapter.notifyDataSetChanged();

        // Example with a total of 25 and pages of 10: after page 0 the list holds 10 < 25, so page
        // becomes 1 and load-more stays on; after page 1 it holds 20 and page becomes 2; after
        // page 2 it holds 25, load-more is marked finished and page is not advanced.
        if (dataList.size() < mFootBean.getSpecRecordCount()) {
            page++;
            binding.contentMain.refreshViewExp.setLoadmoreFinished(false);
        } else {
            binding.contentMain.refreshViewExp.setLoadmoreFinished(true);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // getContext returns null once the fragment is detached, so a failure that arrives late
        // shows no toast.
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because the same callback serves refresh, load-more and the
        // initial load.
        binding.contentMain.refreshViewExp.finishLoadmore();
        binding.contentMain.refreshViewExp.finishRefresh();
    }
}

/*
 * Shows a master's news articles, fetched by the "id" argument, as a single-column list with
 * pull-to-refresh and load-more paging. initView wires the gestures, sends the first request and
 * installs an anonymous adapter over newsDataList. Each reply comes back to this fragment's
 * callbacks: onSuccess appends the page and advances pageNo, onError shows a toast, and onFinished
 * ends the animations. When the first load is empty or fails, the RecyclerView's adapter is
 * replaced by masterEmptyViewAdapter.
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

import com.alroza.trion.FragmentMasterNewsListBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterNewsItemBinding;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterNewsListBean;
import com.alroza.trion.Modules.Teacher.VC.Adadpter.MasterEmptyViewAdapter;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterNewsListFragment extends BaseFragment implements BaseCallback<MasterNewsListBean> {

    FragmentMasterNewsListBinding binding;
    /**
     * Accumulates news items from every page received since the last refresh. Only onSuccess
     * writes to it.
     */
    private List<Object> newsDataList = new ArrayList<>();
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Created in initView and used only as the replacement adapter for the empty state.
     */
    MasterEmptyViewAdapter masterEmptyViewAdapter;
    /**
     * Page index for the next request. A refresh resets it to 0, and onSuccess moves it forward
     * only while it is below the reply's total page count.
     */
    int pageNo = 0;

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_newslist, container, false);
        // Captured by both listeners, so every request from this fragment asks for the same
        // master's news.
        final String id = getArguments().getString("id");
        masterEmptyViewAdapter = new MasterEmptyViewAdapter();
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With pageNo back at 0, onSuccess clears newsDataList before appending the fresh
                // first page.
                pageNo = 0;
                getData(id);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends whatever pageNo the last successful reply left.
                getData(id);
            }
        });
        getData(id);
        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MasterNewsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.master_news_item, null, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterNewsItemBinding binding = (MasterNewsItemBinding) holder.binding;
                // This cast holds because only getNewsList().getElements() items are ever added to
                // newsDataList.
                final MasterNewsListBean.NewsListBean.ElementsBean bean = (MasterNewsListBean.NewsListBean.ElementsBean) newsDataList.get(position);
                binding.setBean(bean);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The network check runs at tap time, so a dropped connection only blocks
                        // opening the article and leaves the list as it is.
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), NewsDetailActivity.class);
                            // NewsDetailActivity receives both the article id and its title from
                            // the bound item.
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("title", bean.getTitle());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return newsDataList.size();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void getData(String id) {
        Server.getInstance(getContext()).getMasterNewsList(id, pageNo, this);
    }

    @Override
    public void onSuccess(MasterNewsListBean result) {
        if (result.isSuccess()) {
            // A page-0 reply comes from the initial load or a refresh, so it replaces the old
            // items.
            if (pageNo == 0) {
                newsDataList.clear();
            }
            // An empty first page swaps the RecyclerView over to the empty-view adapter and turns
            // off both gestures. Requests start only from those gestures and from initView, so this
            // adapter does not receive later pages.
            if (pageNo == 0 && result.getNewsList().isEmpty()) {
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.recyclerView.setAdapter(masterEmptyViewAdapter);
            } else {
                // Example with totalPage 1: the page-0 reply finds 0 < 1, moves pageNo to 1 and
                // keeps load-more open. The next reply finds 1 < 1 false and marks loading
                // finished, though its elements are still added.
                if (pageNo < result.getNewsList().getTotalPage()) {
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }

                newsDataList.addAll(result.getNewsList().getElements());
                // The anonymous adapter reads newsDataList directly, so a full refresh is needed
                // to show the appended items.
                adapter.notifyDataSetChanged();
            }
        } else if (newsDataList.isEmpty()) {

            // A failed result with no items loaded shows the same empty state as an empty list. The
            // refresh view stays visible, but its gestures are off.
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);

            binding.recyclerView.setAdapter(masterEmptyViewAdapter);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // The toast is skipped when the fragment has no context, which is the case once it is
        // detached.
        if (getContext() != null) {
            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        // Both animations are ended because the callback does not record which gesture issued the
        // request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

/*
 * Shows a paged list of news items of one type and opens NewsDetailActivity for a tapped item.
 * initView reads title and type from the "data" bundle, requests the first page of 20, and wires
 * both pull-to-refresh and load-more to the same Server.newsList call. onSuccess merges each reply
 * into listBeans, which the adapter shares by reference, and advances page. The page field is the
 * shared state: refresh resets it to 0 so that onSuccess replaces the list, and load-more sends
 * whatever page the last reply left.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.NewsListActivityBinding;
import com.alroza.trion.NewsListAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.NewsOBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity implements BaseCallback<NewsOBean> {
    NewsListActivityBinding binding;
    /**
     * The next page to request, zero-based; onSuccess increments it only when more pages remain.
     */
    int page = 0;
    String title;
    String type;
    List<NewsOBean.NewsListBean.ElementsBean> listBeans = new ArrayList<>();
    RecyclerOneAdapter recyclerOneAdapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without the bundle, title and type stay null and are still used for the title bar and
        // the request.
        if (bundle != null) {
            title = bundle.getString("title");
            type = bundle.getString("type");
        }
        binding.setTitle(new TitleBean(title));
        binding.setControl(new BaseControl() {
        });
        Server.getInstance(this).newsList(this, 20, page, type);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before the call is what makes onSuccess clear the old items.
                page = 0;
                Server.getInstance(NewsListActivity.this).newsList(NewsListActivity.this, 20, page, type);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no increment here, because the previous successful reply has already
                // advanced page.
                Server.getInstance(NewsListActivity.this).newsList(NewsListActivity.this, 20, page, type);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        recyclerOneAdapter = new RecyclerOneAdapter();
        binding.recyclerView.setAdapter(recyclerOneAdapter);
    }

    @Override
    public void onSuccess(NewsOBean result) {
        if (result.isSuccess()) {
            // Page 0 means a first load or a refresh, so earlier items are dropped before the new
            // ones are appended.
            if (page == 0) {
                if (!listBeans.isEmpty())
                    listBeans.clear();
            }
            listBeans.addAll(result.getNewsList().getElements());
            // Passes the same list object each time; the adapter keeps that reference, so a notify
            // is all it needs.
            recyclerOneAdapter.setListBeans(listBeans);
            // Example: with totalPage 3, a reply with pageNo 0 moves page to 1 and keeps load-more
            // on. A reply with pageNo 2 fails 2 < 2 and marks load-more finished. The comparison
            // treats pageNo as zero-based.
            if (result.getNewsList().getPageNo() < result.getNewsList().getTotalPage() - 1) {
                page = page + 1;
                binding.refreshView.setLoadmoreFinished(false);
            } else
                binding.refreshView.setLoadmoreFinished(true);
        }
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped whichever gesture started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    class RecyclerOneAdapter extends RecyclerView.Adapter<MViewHolder> {
        /**
         * Empty until the first reply, then replaced by the activity's own list in setListBeans.
         */
        List<NewsOBean.NewsListBean.ElementsBean> listBeans = new ArrayList<>();

        public void setListBeans(List<NewsOBean.NewsListBean.ElementsBean> listBeans) {
            this.listBeans = listBeans;
            notifyDataSetChanged();
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsListAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_news_list, parent, false);
            return new MViewHolder(binding.getRoot(), binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, int position) {
            NewsListAdapterBinding binding = (NewsListAdapterBinding) holder.binding;
            binding.setBean(listBeans.get(position));
            // Hides the divider under the last row only.
            if (position == listBeans.size() - 1)
                binding.view.setVisibility(View.GONE);
            else
                binding.view.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
                    // The list's own title, not the item's, is passed as the detail page title.
                    intent.putExtra("id", listBeans.get(position).getId());
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            });
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return listBeans.size();
        }
    }
}

/*
 * Shows a two-column grid of "practice" items that are fetched page by page from
 * Server.getCategoryList, with this fragment as the callback for each request. The filter state
 * (categoryIds, chargedId, sort) and the paging cursor max are shared by the public setters, the
 * bus handler, the refresh listeners and onSuccess. Every filter change resets max to "-1" before
 * requesting, and onSuccess clears the list when it sees that value, so the new result replaces
 * the old one instead of being appended. onSuccess stores the server's max as the next cursor, and
 * onFinished stops both spinners. The fragment registers on YKBus in initView and unregisters in
 * onDestroy.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.ExploreFragmentExpericenceListBinding;
import com.alroza.trion.ExplorePracticeItemBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Event.FilterEvent;
import com.alroza.trion.Modules.Explore.Model.BaseExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.HttpException;

public class ExpericenceFragment extends BaseFragment implements BaseCallback<BaseExploreBean>{

    /**
     * Built in initView; onSuccess calls notifyDataSetChanged on it, so a response must not arrive
     * before initView has run.
     */
    private RecyclerView.Adapter adapter;
    ExploreFragmentExpericenceListBinding binding;
    /**
     * Paging cursor sent with every request. "-1" asks for the first page; after each success it
     * holds the value from result.getMax().
     */
    private String max = "-1";

    /**
     * Backing list read by the adapter. It is cleared only when a response arrives while max is
     * still "-1"; otherwise results are appended.
     */
    private List<ExploreBean> dataList = new ArrayList<>();
    String categoryIds = "0";
    String chargedId="-1";
    String sort ="all";
    /**
     * Uses only the first element of bean.ids, so an empty array throws. chargedId and sort are
     * kept as they are.
     */
    public void refresh(FilterEvent bean) {
        this.categoryIds = bean.ids[0];
        this.max = "-1";
            getData();
    }

    @Override
    public void onDestroy() {
        YKBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void moreRefresh(SearchEvent event){
        Log.d("SearchEvent----", "moreRefresh: ExpericenceFragment84");
        if(event.getType()==1){
            chargedId = event.getChargedId();
            categoryIds = event.getCategoryId();
            max = "-1";
        }
        getData();
    }

    public void setTitle(String title) {
    }

    public void initCategoryId(String ids) {
        max = "-1";
        categoryIds = ids;
        getData();
    }

    public void setChargedId(String chargedId, String name) {
        this.chargedId = chargedId;
        max = "-1";
        getData();
    }

    public void setSort(String sort, String name) {
        this.sort = sort;
        max = "-1";
        getData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.explore_fragment_expericencelist, container, false);
        // The "data" argument holds a SearchEvent as JSON. Its category id is applied here, and
        // the event is parsed again further down to issue the first request.
        if(getArguments()!=null) {
            String data = getArguments().getString("data");
            SearchEvent event = new Gson().fromJson(data, SearchEvent.class);
            categoryIds = event.getCategoryId();
        }
        binding.refreshViewExp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets the cursor so the response replaces the list. Load-more
                // below keeps the cursor, so its response is appended.
                max = "-1";
                getData();
            }
        });
        binding.refreshViewExp.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public long getItemId(int position) {
                // With stable ids enabled, an item's id is its index, not something tied to the
                // item itself.
                return position;
            }

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ExplorePracticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.explorer_practice_item, null, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position, List<Object> payloads) {
                // A full rebind happens only when there are no payloads. Partial updates with
                // payloads leave the holder unchanged.
                if (payloads == null || payloads.isEmpty()) {
                    onBindViewHolder(holder, position);
                }
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final ExploreBean bean = dataList.get(position);
                ExplorePracticeItemBinding binding = (ExplorePracticeItemBinding) holder.binding;
                binding.setBean(bean);
                DataBingUtils.imageUrl123(binding.iconImageView, bean.getCoverImageUrl());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The network is checked before the detail screen opens. The item's
                        // channel id is passed as "orgId" and its id as the "courseId" string.
                        if(!Utils.checkNetWork(getContext())){
                            Toast.makeText(getContext(),"请检查网络",Toast.LENGTH_SHORT).show();
                        }else{
                            Intent intent = new Intent(getContext(), PracticeDetailActivity.class);
                            intent.putExtra("orgId",bean.getChannelId());
                            intent.putExtra("courseId",bean.getId()+"");
                            startActivity(intent);
                        }

                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        adapter.setHasStableIds(true);
        binding.recyclerViewExp.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerViewExp.setAdapter(adapter);
        // When arguments exist, moreRefresh issues the first request. If the event type is not 1,
        // that request still uses the categoryIds set earlier from the same event.
        if (getArguments() != null) {
            String data = getArguments().getString("data");
            SearchEvent event = new Gson().fromJson(data, SearchEvent.class);
            moreRefresh(event);
        }else{
            getData();
        }

        // Retries with the current cursor. onError later replaces this listener with one that does
        // the same thing.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        binding.alertText.setText("暂无内容");
        return binding.getRoot();
    }


    private void getData() {
            // The content type is fixed to "practice", and this fragment receives
            // onSuccess/onError/onFinished.
            Server.getInstance(getContext()).getCategoryList(ExpericenceFragment.this, max, "practice", categoryIds, sort, chargedId, null,"","");
    }

    @Override
    public void onSuccess(BaseExploreBean result) {
        // Example: after a filter change max is "-1", so the list is cleared. The response sets
        // max to the server's cursor, and the next load-more sends that cursor and appends.
        if (max.equals("-1")) {
            dataList.clear();
        }
        max = result.getMax();
        dataList.addAll(result.getCourseList());
        adapter.notifyDataSetChanged();
        // An empty result hides the list and shows the empty view. When items exist, the image is
        // switched so a later empty state shows the right picture.
        if (dataList.size() == 0) {
            binding.refreshViewExp.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.alertText.setText("暂无内容");
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
        } else {
            binding.refreshViewExp.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.search_404);
        }
        // Marks load-more finished when the server's isMore flag says no more data exists.
        binding.refreshViewExp.setLoadmoreFinished(!result.isMore());

    }

    @Override
    public void onError(Throwable ex) {
        // Any failure that is not an HttpException is handled like code 504. Both branches show
        // the same empty view with a retry click.
        int responseCode = 504;
        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException)ex;
            responseCode = httpEx.getCode();
        }
        if (responseCode == 504) {
            binding.refreshViewExp.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.alertText.setText("加载失败，请点击页面重试~");
            binding.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        } else {
            binding.refreshViewExp.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.alertText.setText("加载失败，请点击页面重试~");
            binding.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    @Override
    public void onFinished() {
        // Both the refresh and the load-more indicators are stopped after every request, whether
        // it succeeded or failed.
        binding.refreshViewExp.finishRefresh();
        binding.refreshViewExp.finishLoadmore();

    }
}

/*
 * Loads and shows pages of "mooc" courses in a two-column grid, filtered by category, charge type
 * and sort order. Every filter setter, pull-to-refresh and type-0 SearchEvent resets the cursor
 * max to "-1" and calls getData, while load-more keeps the cursor so it fetches the next page.
 * getData tags each request with a sequence number so only the newest reply may rewrite the list;
 * errors replace the list with a retry screen. The fragment registers on YKBus in initView and
 * unregisters in onDestroy, and tapping a course opens its detail screen.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.ExploreCourseItemBinding;
import com.alroza.trion.ExploreFragmentCourseListBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Event.FilterEvent;
import com.alroza.trion.Modules.Explore.Model.BaseExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.HttpException;

/**
 * Paged two-column grid of "mooc" courses filtered by category, charge type and sort. This
 * fragment handles the callbacks of the list request.
 */
public class CourseFragment extends BaseFragment implements BaseCallback<BaseExploreBean> {

    /**
     * Created in initView; all response callbacks use it, so no request should start before
     * initView has run.
     */
    ExploreFragmentCourseListBinding binding;

    /**
     * Paging cursor sent with each request. "-1" marks a first-page request, which makes onSuccess
     * clear the list; after a reply it holds the value the server returned, so load-more asks for
     * the page after it.
     */
    private String max = "-1";
    /**
     * Courses shown by the adapter, in server order across pages.
     */
    private List<ExploreBean> dataList = new ArrayList<>();
    String categoryIds = "0";               //标签ID
    String parentId = "0";                  //上一级ID
    String chargedId = "-1";                //付费类型ID
    String sort = "all";                    //排序ID
    ExploreCategoryBean exploreCategoryBean = null;         //所有标签
    int position = 0;

    @Override
    public void onDestroy() {
        YKBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Uses only the first entry of bean.ids, which must hold at least one, and reloads from the
     * first page.
     */
    public void refresh(FilterEvent bean) {
        categoryIds = bean.ids[0];
        max = "-1";
        getData();

    }

    /**
     * Delivered through YKBus once initView has registered this fragment; only events of type 0
     * change the category, and others are ignored.
     */
    @Subscribe
    public void moreRefresh(SearchEvent event) {
        Log.d("SearchEvent----", "moreRefresh: CourseFragment87");
        if (event.getType() == 0) {
            categoryIds = event.getCategoryId();
            max = "-1";
            getData();
        }
    }

    /**
     * Accepts a title and does nothing with it.
     */
    public void setTitle(String string) {

    }

    /**
     * Resetting max makes the reply replace the list instead of being appended to it.
     */
    public void initCategoryId(String categoryIds) {
        this.categoryIds = categoryIds;
        max = "-1";
        getData();
    }

    /**
     * 取消筛选返回至第一次进入页面状态
     */
    public void initAll() {
        categoryIds = "0";
        max = "-1";
        parentId = "0";
        getData();
    }

    /**
     * name is not used; only the id goes into the request, and the list reloads from the first
     * page.
     */
    public void setChargedId(String chargedId, String name) {
        this.chargedId = chargedId;
        max = "-1";
        getData();
    }

    /**
     * Same pattern as setChargedId: name is ignored and the list reloads from the first page.
     */
    public void setSort(String sort, String name) {
        this.sort = sort;
        max = "-1";
        getData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // Registered before the first request so search events arrive while the fragment lives;
        // paired with unregister in onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.explore_fragment_courselist, container, false);

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                max = "-1";
                getData();
            }
        });

        // Load-more leaves max as the last reply set it, so the server returns the next page and
        // onSuccess appends it.
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Binds dataList by position. Item ids are the positions themselves, used together with
        // setHasStableIds below, and change animations are turned off above so full reloads
        // through notifyDataSetChanged don't cross-fade each card.
        adapter = new RecyclerView.Adapter<MViewHolder>() {

            @Override
            public long getItemId(int position) {
                return position;
            }


            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ExploreCourseItemBinding exBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.explore_course_item, null, false);

                return new MViewHolder(exBinding.getRoot(), exBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position, List<Object> payloads) {
                // Updates that carry only payloads are ignored; only full binds redraw the card.
                if (payloads == null || payloads.isEmpty()) {
                    onBindViewHolder(holder, position);
                }
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final ExploreBean bean = dataList.get(position);
                ExploreCourseItemBinding exBinding = (ExploreCourseItemBinding) holder.binding;
                exBinding.setBean(bean);
                DataBingUtils.imageUrl123(exBinding.iconImageView, bean.getCoverImageUrl());
                // The listener is replaced on every bind so it always refers to the bean this
                // holder now shows.
                exBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no network the detail screen is not opened; a short toast asks the
                        // user to check the connection.
                        if(!Utils.checkNetWork(getContext())){
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent();
                        // The detail screen gets the course name, its channel id as orgId and the
                        // course id as a string.
                        intent.setClass(getContext(), MoocCourseDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", bean.getChannelId());
                        intent.putExtra("courseId", ""
                                + bean.getId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        // First page with the default filters: category "0", charge "-1", sort "all".
        getData();
        // Tapping the empty view retries with the current cursor and filters.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        binding.alertText.setText("暂无内容");
        return binding.getRoot();
    }

    private RecyclerView.Adapter adapter;

    /**
     * Counts getData calls; its newest value marks the only request whose success is applied.
     */
    private int requestSeq = 0;

    /*
    获取当前标签的数据
     */
    private void getData() {
        // Example: a sort change starts request 5 while request 4 is still in flight; if 4 answers
        // later, 4 != 5 and its courses and cursor are dropped. Errors and onFinished are not
        // filtered this way.
        final int seq = ++requestSeq;
        Server.getInstance(getContext()).getCategoryList(new BaseCallback<BaseExploreBean>() {
            @Override
            public void onSuccess(BaseExploreBean result) {
                // Only the latest request may change the list and the cursor.
                if (seq == requestSeq) {
                    CourseFragment.this.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex) {
                CourseFragment.this.onError(ex);
            }

            @Override
            public void onFinished() {
                CourseFragment.this.onFinished();
            }
        }, max, "mooc", categoryIds, sort, chargedId, null,"","");
    }

    @Override
    public void onSuccess(BaseExploreBean result) {
        // max is read when the reply arrives, and "-1" clears the list first. Example: the first
        // reply returns max "20" with 20 courses; load-more then sends "20" and the next reply is
        // appended.
        if (max.equals("-1")) {
            dataList.clear();
        }
        max = result.getMax();
        dataList.addAll(result.getCourseList());
        // Load-more is switched off once the server reports there are no more pages.
        binding.refreshView.setLoadmoreFinished(!result.isMore());
        binding.refreshView.setVisibility(View.VISIBLE);
        // An empty result hides the grid and shows the empty view with the no-content text.
        if(dataList.size() == 0 ){
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.alertText.setText("暂无内容");
        }else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable ex) {
        // Failures that are not HTTP errors count as 504. Both branches below show the same retry
        // screen, so any error hides the list and offers a tap that calls getData with the current
        // cursor and filters.
        int responseCode = 504;
        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException) ex;
            responseCode = httpEx.getCode();
        }
        if (responseCode == 503) {
            // refreshView stays hidden until a later onSuccess makes it visible again.
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.alertText.setText("加载失败，请点击页面重试~");
            binding.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData();
                }
            });
        } else {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.alertText.setText("加载失败，请点击页面重试~");
            binding.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData();
                }
            });
        }
    }

    @Override
    public void onFinished() {
        // Stops both the refresh and the load-more spinners, whichever was running; this runs for
        // stale requests too.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

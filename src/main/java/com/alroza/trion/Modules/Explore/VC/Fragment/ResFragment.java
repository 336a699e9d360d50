/*
 * Shows a paged list of content items for one category, sorted by a chosen order, in a
 * pull-to-refresh list. Loading is driven by the `max` cursor: `getData` sends it with
 * `categoryIds` and `sort`, and `onSuccess` either replaces or appends the list depending on
 * whether the cursor was reset to "-1". Callers that change category or sort must reset `max`
 * before fetching. The pull-down, load-more and retry actions all go through the same `getData`.
 * Results, failures and completion come back through the three `BaseCallback` methods, which swap
 * between the list and the empty view and stop the spinners.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Model.BaseExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.ResFragmentBinding;
import com.alroza.trion.ResItemAdapterBinding;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.HttpException;

public class ResFragment extends BaseFragment implements BaseCallback<BaseExploreBean> {
    ResFragmentBinding binding;
    /**
     * Backing list for the adapter, filled page by page in `onSuccess`.
     */
    private List<ExploreBean> courseList = new ArrayList<>();
    private String sort = "hot";
    /**
     * Paging cursor sent to the server. "-1" means start from the first page, and `onSuccess` then
     * drops the old items before adding the new ones.
     */
    private String max = "-1";
    String categoryIds = "-1";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the `register` call in `initView`, so the bus stops holding this fragment
        // once it is destroyed.
        YKBus.getInstance().unregister(this);
    }

    public void setTitle(String title) {

    }

    //切换分类并重新加载
    public void initCategoryId(String categoryIds) {
        // Resetting the cursor makes the next response replace the list rather than extend it.
        max = "-1";
        this.categoryIds = categoryIds;
        courseList.clear();
        getData();
    }

    private void getData() {
        // Passes this fragment as the callback, so the response lands in `onSuccess`/`onError` and
        // then `onFinished`.
        Server.getInstance(getContext()).getCategoryListSort(this, max, "content", categoryIds, sort);
    }


    //归类 热门和最新
    public void setSort(String sort, String name) {
        this.sort = sort;
        // The list is not cleared here, but because the cursor is "-1" the next `onSuccess` clears
        // it before adding the new results.
        max = "-1";
        getData();

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_res, null, false);
        if (getArguments() != null) {
            String data = getArguments().getString("data");
            SearchEvent event = new Gson().fromJson(data, SearchEvent.class);
            // The category id arrives as JSON in the "data" argument and must be a decimal integer
            // string, or `Integer.valueOf` throws.
            categoryIds = event.getCategoryId();

            int position = Integer.valueOf(categoryIds);

            // Remaps the incoming position: 0 becomes "-1", 1 becomes "0", 3 becomes "2", and any
            // other value is kept as given.
            if (position == 0) {
                categoryIds = "-1";
            } else if (position == 1) {
                categoryIds = "0";
            } else if (position == 3) {
                categoryIds = "2";
            }

        }

        ((SimpleItemAnimator) binding.recyclerViewRes.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerViewRes.getItemAnimator().setChangeDuration(0);

        getData();
        binding.refreshViewRes.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the current cursor, so the next page is appended.
                getData();
            }
        });
        binding.refreshViewRes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from the first page, and that response replaces the
                // list.
                max = "-1";
                getData();
            }
        });

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public long getItemId(int position) {
                // With stable ids turned on below, an item's id is simply its position.
                return position;
            }

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                ResItemAdapterBinding resItemAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_res_item, null, false);
                return new MViewHolder(resItemAdapterBinding.getRoot(), resItemAdapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position, List<Object> payloads) {
                if (payloads == null || payloads.isEmpty()) {
                    onBindViewHolder(holder, position);
                    return;
                }
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                ResItemAdapterBinding resItemAdapterBinding = (ResItemAdapterBinding) holder.binding;
                final ExploreBean bean = courseList.get(position);
                // A content type of "0" gets the video icon and "1" the voice icon; any other
                // value gets the text icon.
                if (bean.getContentType().equals("0")) {
                    resItemAdapterBinding.image.setImageResource(R.mipmap.video);
                } else if (bean.getContentType().equals("1")) {
                    resItemAdapterBinding.image.setImageResource(R.mipmap.voice);
                } else {
                    resItemAdapterBinding.image.setImageResource(R.mipmap.txt);
                }
                resItemAdapterBinding.nameText.setText(bean.getName());
                resItemAdapterBinding.orgText.setText(bean.getOrgName());
                // Shows the learn count followed by a fixed suffix, for example 12 gives "12人浏览".
                resItemAdapterBinding.learnCount.setText(bean.getLearnCount() + "人浏览");
                resItemAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Chooses the screen to open by content type, in the same three cases as
                        // the icon: "0" opens Mp4CourseActivity, "1" opens VideoCourseActivity,
                        // and anything else opens PdfCourseActivity. Each gets the item id as the
                        // "id" extra.
                        if (bean.getContentType().equals("0")) {
                            intent.setClass(getContext(), Mp4CourseActivity.class);
                        } else if (bean.getContentType().equals("1")) {
                            intent.setClass(getContext(), VideoCourseActivity.class);
                        } else {
                            intent.setClass(getContext(), PdfCourseActivity.class);
                        }
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return courseList.size();
            }
        };
        adapter.setHasStableIds(true);
        binding.recyclerViewRes.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewRes.setAdapter(adapter);
        return binding.getRoot();
    }

    RecyclerView.Adapter<MViewHolder> adapter;

    @Override
    public void onSuccess(BaseExploreBean result) {

        if (result.isSuccess()) {

            // A "-1" cursor means this response is a first page, so existing items are dropped
            // before the new ones are added.
            if (max.equals("-1")) {
                courseList.clear();
            }
            courseList.addAll(result.getCourseList());
            // Saves the server's cursor for the next load-more request.
            max = result.getMax();
            // Turns off further load-more when the server reports no more items.
            binding.refreshViewRes.setLoadmoreFinished(!result.isMore());
            adapter.notifyDataSetChanged();
        }
        // Runs even when `isSuccess` is false, so an empty list always shows the "no content"
        // view.
        if (courseList.size() == 0) {
            binding.refreshViewRes.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.alertText.setText("暂无内容");
        } else {
            binding.refreshViewRes.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Any error that is not an `HttpException` is handled as code 504.
        int responseCode = 504;
        if (ex instanceof HttpException) { // 网络错误
            HttpException httpEx = (HttpException) ex;
            responseCode = httpEx.getCode();
        }
        // Both branches show the same retry view. Tapping it calls `getData` again with the
        // current cursor.
        if (responseCode == 504) {
            binding.refreshViewRes.setVisibility(View.GONE);
            binding.emptyImage.setImageResource(R.mipmap.loading_404);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.alertText.setText("加载失败，请点击页面重试~");
            binding.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData();
                }
            });

        } else {
            binding.refreshViewRes.setVisibility(View.GONE);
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
        // Called after success or error, so both the load-more and refresh spinners always stop.
        binding.refreshViewRes.finishLoadmore();
        binding.refreshViewRes.finishRefresh();
    }

}

/*
 * Shows an organization's practice courses as a paged two-column grid, filtered by category,
 * charge id and sort order chosen from a three-tab drop-down menu. initView reads the fragment
 * arguments, starts the category request in getMenu, builds the adapter and loads page 0. Each
 * filter setter resets pageNum to 0 and calls getData, and the result arrives in onSuccess, which
 * either replaces or extends dataList. The three header tabs track their state in view tags, where
 * 0 means closed and 1 means open, and opening one tab resets the other two. Pull-to-refresh
 * restarts from page 0, load-more requests the current pageNum, and type 1 search events from the
 * bus change the category and reload.
 */
package com.alroza.trion.Modules.Organization.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Explore.VC.Fragment.CategoryResOrPracFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.PriceFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.ZHFragment;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.MoreCourseBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.MorePracticeFragmentBinding;
import com.alroza.trion.OrgHomeMorePracticeAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

public class MorePracticeFragment extends BaseFragment implements BaseCallback<MoreCourseBean> {

    /**
     * Assigned in initView; closeMenu is the only method that checks it for null, and every other
     * method expects initView to have run.
     */
    MorePracticeFragmentBinding binding;

    /**
     * Created by the private initView helper; onSuccess and the refresh listener notify it after
     * dataList changes.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Index of the next page to request. A value of 0 also tells onSuccess to replace dataList
     * instead of appending to it.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private LayoutInflater inflater;
    /**
     * Default sort value, sent with every course request and copied into the menu fragments'
     * bundle.
     */
    String sort = "all";
    /**
     * Default charge filter, sent with every course request and copied into the menu fragments'
     * bundle.
     */
    String chargeId = "-1";
    private String orgId;
    private String categoryId;
    /**
     * Set to "practice" in initView and used for both the category request and the course request.
     */
    private String type;

    /**
     * Backing list for the adapter; row positions index straight into it.
     */
    private List<MoreCourseBean.CourseListEntity.ElementsEntity> dataList = new ArrayList<>();
    /**
     * 分类数据data
     */
    ExploreCategoryBean exploreCategoryBean = null;

    /**
     * Checks binding first, so it can be called before the view has been inflated.
     */
    public void closeMenu() {
        if (binding != null && binding.contentMainExp.menuLayoutExp != null) {
            if (binding.contentMainExp.menuLayoutExp.isShow()) {
                binding.contentMainExp.dropdownExp.closeMenu();
            }
        }
    }

    /**
     * Applies a charge filter: resets to page 0 so the next result replaces the grid, shows the
     * chosen name on the price tab, reloads, and returns all three arrows to gray-down with the
     * price tab marked closed.
     */
    public void setChargedId(String chargedId, String name) {
        chargeId = chargedId;
        pageNum = 0;
        binding.priceText.setText(name);
        getData();
        binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
        binding.priceText.setTag(0);
    }

    /**
     * Same reset-and-reload flow as setChargedId, but for the sort value, with the name shown on
     * the zh tab.
     */
    public void setSort(String sort, String name) {
        this.sort = sort;
        pageNum = 0;
        binding.zhText.setText(name);
        binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
        getData();
        binding.zhText.setTag(0);
    }

    /**
     * Fetches the categories for orgId and type. On success it builds three menu fragments that
     * share one argument bundle holding the category JSON, categoryId, sort and chargedId at that
     * moment. It binds them in the order category, price, zh, so showMenuAt indices 0, 1 and 2
     * match the category, price and zh tabs.
     */
    private void getMenu() {
        Server.getInstance(getContext()).getCategoryList(orgId, type, new BaseCallback<ExploreCategoryBean>() {
            @Override
            public void onSuccess(ExploreCategoryBean result) {
                exploreCategoryBean = result;
                binding.contentMainExp.menuLayoutExp.setFragmentManager(getFragmentManager());
                CategoryResOrPracFragment pracFragment = new CategoryResOrPracFragment();
                Bundle bundle = new Bundle();
                pracFragment.setMorePracticeFragment(MorePracticeFragment.this);

                // The same bundle instance is passed to all three fragments, so each one receives
                // identical data.
                bundle.putString("data", new Gson().toJson(result));
                bundle.putString("id", categoryId);
                bundle.putString("sort", sort);
                bundle.putString("chargedId", chargeId);
                pracFragment.setArguments(bundle);
                PriceFragment priceFragment = new PriceFragment();
                priceFragment.setMorePracticeFragment(MorePracticeFragment.this);
                priceFragment.setArguments(bundle);
                ZHFragment zhFragment = new ZHFragment();
                zhFragment.setMorePracticeFragment(MorePracticeFragment.this);
                zhFragment.setArguments(bundle);
                List<Fragment> fragmentList = new ArrayList<>();
                fragmentList.add(pracFragment);
                fragmentList.add(priceFragment);
                fragmentList.add(zhFragment);
                // List order sets the menu indices that the tab click handlers pass to showMenuAt.
                binding.contentMainExp.menuLayoutExp.bindFragments(fragmentList);
            }

            // On failure exploreCategoryBean stays null, so the next tab click tries getMenu
            // again.
            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void setTitle(String s) {
        binding.categoryText.setText(s);
    }

    /**
     * Switches the category filter, restarts at page 0 and reloads; the tab label is left alone
     * because setTitle sets it separately.
     */
    public void initCategoryId(String categoryIds) {
        pageNum = 0;
        categoryId = categoryIds;
        getData();
        binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
        binding.categoryLayout.setTag(0);
    }

    /**
     * Only type 1 events are handled. It clears the list and resets the page so the reload starts
     * fresh; all other types are ignored.
     */
    @Subscribe
    public void moreRefresh(SearchEvent event) {
        Log.d("SearchEvent----", "moreRefresh: MorePracticeFragment151");
        if (event.getType() == 1) {
            categoryId = event.getCategoryId();
            pageNum = 0;
            dataList.clear();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call at the start of initView, so this fragment stops receiving
        // SearchEvent after it is destroyed.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registering here lets moreRefresh receive SearchEvent posts through the Otto @Subscribe
        // annotation.
        YKBus.getInstance().register(MorePracticeFragment.this);
        orgId = getArguments().getString("orgId");
        type = "practice";
        getMenu();
        categoryId = getArguments().getString("categoryId");
        String name = getArguments().getString("category");
        // This local int shadows the String field. A value of 1 keeps the categoryId and name
        // passed in the arguments; any other value resets categoryId to "0" and shows the default
        // label.
        int type = getArguments().getInt("type");
        this.inflater = inflater;
        // Must be inflated before the initView helper and getData run, because both read binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_practice, null, false);
        initView();
        if (type != 1) {
            categoryId = "0";
            binding.categoryText.setText("分类");
        } else {
            binding.categoryText.setText(name);
        }
        // First load: pageNum is still 0, so onSuccess fills an empty list.
        getData();
        // Runs whenever the drop-down closes by any route. It returns all three tabs to tag 0 with
        // gray arrows and text2 color, so the next click on any tab opens it again.
        binding.contentMainExp.dropdownExp.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
                binding.priceText.setTag(0);
                binding.zhText.setTag(0);
                binding.categoryLayout.setTag(0);
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.priceText.setTextColor(getResources().getColor(R.color.text2));
            }
        });
        //点击事件

        binding.priceText.setTag(0);
        // Price tab. priceText's tag toggles it: at 0 the arrow turns blue-up, the tag becomes 1
        // and menu index 1 opens; a second click at tag 1 closes it. The other two tabs are reset
        // to closed first.
        binding.practiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exploreCategoryBean == null) {
                    getMenu();
                }
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.zhText.setTag(0);
                binding.categoryLayout.setTag(0);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
                // The cast depends on the tag set to 0 just before this listener is attached; a
                // missing tag would make it fail.
                int tag = (int) binding.priceText.getTag();
                if (tag == 0) {
                    binding.arrowPImage.setImageResource (R.mipmap.grade_up_blue);
                    binding.priceText.setTag(1);
                    binding.priceText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.contentMainExp.dropdownExp.showMenuAt (1);
                } else if (tag == 1) {
                    binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
                    binding.priceText.setTag(0);
                    binding.priceText.setTextColor(getResources().getColor(R.color.text2));
                    binding.contentMainExp.dropdownExp.closeMenu();
                }
            }
        });

        //声明默认值
        binding.zhText.setTag(0);
        // Zh tab. It uses zhText's tag the same way and opens menu index 2, after marking the
        // price and category tabs closed.
        binding.zhLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exploreCategoryBean == null) {
                    getMenu();
                }

                binding.categoryLayout.setTag(0);
                //声明默认值
                binding.priceText.setTag(0);
                binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                binding.priceText.setTextColor(getResources().getColor(R.color.text2));

                int tag = (int) binding.zhText.getTag();
                if (tag == 0) {
                    binding.arrowZImage.setImageResource (R.mipmap.grade_up_blue);
                    binding.zhText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.zhText.setTag(1);
                    binding.contentMainExp.dropdownExp.showMenuAt (2);
                } else if (tag == 1) {
                    binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
                    binding.zhText.setTag(0);
                    binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                    binding.contentMainExp.dropdownExp.closeMenu();
                }
            }
        });

        binding.categoryLayout.setTag(0);
        // Category tab, which opens menu index 0. Unlike the other two tabs, any nonzero tag goes
        // to the close branch.
        binding.categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.arrowPImage.setImageResource (R.mipmap.grade_down_gray);
                binding.arrowZImage.setImageResource (R.mipmap.grade_down_gray);
                binding.priceText.setTag(0);
                binding.zhText.setTag(0);
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.priceText.setTextColor(getResources().getColor(R.color.text2));
                int tag = (int) binding.categoryLayout.getTag();
                if (exploreCategoryBean == null) {
                    getMenu();
                }
                if (tag == 0) {
                    binding.image.setImageResource(R.mipmap.grade_up_blue);
                    binding.categoryText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.categoryLayout.setTag(1);
                    binding.contentMainExp.dropdownExp.showMenuAt (0);
                } else {
                    binding.image.setImageResource(R.mipmap.grade_down_gray);
                    binding.categoryLayout.setTag(0);
                    binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                    binding.contentMainExp.dropdownExp.closeMenu();
                }
            }
        });
        //刷新课程体

        binding.contentMainExp.refreshViewExp.setOnRefreshListener(new OnRefreshListener() {
            // Clears the list and notifies the adapter at once so old rows disappear, then reloads
            // page 0.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 0;
                dataList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        binding.contentMainExp.refreshViewExp.setOnLoadmoreListener(new OnLoadmoreListener() {
            // Requests whatever pageNum the last successful response left behind; it does not
            // reset the page.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        return binding.getRoot();
    }

    /**
     * Closes an open menu first, then requests the page with pageNum and pageSize sent as strings.
     * This fragment's onSuccess, onError and onFinished receive the response.
     */
    private void getData() {
        if (binding.contentMainExp.menuLayoutExp.isShow()) {
            binding.contentMainExp.dropdownExp.closeMenu();
        }
        Server.getInstance(getContext()).getMoreCourse(orgId, type, categoryId, pageNum + "", pageSize + "", chargeId, sort, this);
    }

    /**
     * Builds an inline adapter over dataList and attaches it to a two-column grid.
     */
    private void initView() {
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                OrgHomeMorePracticeAdapterBinding adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_org_home_more_practice, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                OrgHomeMorePracticeAdapterBinding adapterBinding = (OrgHomeMorePracticeAdapterBinding) holder.binding;
                // Final so the click listener below can capture the entity for this row.
                final MoreCourseBean.CourseListEntity.ElementsEntity entity = dataList.get(position);
                adapterBinding.setBean(entity);
                adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), PracticeDetailActivity.class);
                        // Courses published as "platform" open the detail screen with orgId "0";
                        // all others pass this fragment's orgId. courseId is always sent as a
                        // string.
                        if (entity.getPublishType().equals("platform")) {
                            intent.putExtra("orgId", "0");
                        } else {
                            intent.putExtra("orgId", orgId);
                        }
                        intent.putExtra("courseId", entity.getId() + "");
                        startActivity(intent);
                    }
                });
            }


            @Override
            public int getItemCount() {
                return dataList.size();
            }

        };
        adapter.setHasStableIds(false);

        binding.contentMainExp.recyclerViewExp.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.contentMainExp.recyclerViewExp.setAdapter(adapter);
    }

    /**
     * With pageNum 0, the list is cleared before new items are added, so refreshes and filter
     * changes replace the grid. A result with isSuccess false adds nothing and leaves the
     * load-more state as it was, but the adapter is still notified and the empty view is still
     * updated.
     */
    @Override
    public void onSuccess(MoreCourseBean result) {
        if (pageNum == 0) {
            dataList.clear();
        }
        if (result.isSuccess()) {
            dataList.addAll(result.getCourseList().getElements());
        }
        adapter.notifyDataSetChanged();
        // The page counter only advances while it is below totalPage; with totalPage 3 it goes 0,
        // 1, 2, 3 across successful loads, and load-more ends once it reaches 3.
        if (result.isSuccess() && pageNum < result.getCourseList().getTotalPage()) {
            pageNum++;
            binding.contentMainExp.refreshViewExp.setLoadmoreFinished(false);
        } else if (result.isSuccess()) {
            binding.contentMainExp.refreshViewExp.setLoadmoreFinished(true);
        }
        // An empty list hides the refresh layout and shows the empty view instead, for example
        // when a filter matches no courses.
        if (dataList.size() == 0) {
            binding.contentMainExp.refreshViewExp.setVisibility(View.GONE);
            binding.contentMainExp.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.contentMainExp.refreshViewExp.setVisibility(View.VISIBLE);
            binding.contentMainExp.emptyView.setVisibility(View.GONE);
        }
        // Both indicators are finished whatever started the request, so neither spinner stays on
        // after a response.
        binding.contentMainExp.refreshViewExp.finishLoadmore();
        binding.contentMainExp.refreshViewExp.finishRefresh();
    }

    /**
     * Only stops the indicators; pageNum is unchanged, so the next load-more asks for the same
     * page again.
     */
    @Override
    public void onError(Throwable ex) {
        binding.contentMainExp.refreshViewExp.finishLoadmore();
        binding.contentMainExp.refreshViewExp.finishRefresh();
    }

    @Override
    public void onFinished() {
        binding.contentMainExp.refreshViewExp.finishLoadmore();
        binding.contentMainExp.refreshViewExp.finishRefresh();
    }
}

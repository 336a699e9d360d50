/*
 * Shows a paged two-column grid of courses loaded from the organization server, filtered by
 * category, price (chargeId) and sort key, with a three-page dropdown menu built from the
 * organization's category list. initView reads the arguments, requests the menu and the first
 * page, and wires the three header tabs, whose open or closed state is kept as view tags 0 and 1.
 * The filter setters are called by the dropdown pages; they and the event-bus handler reset
 * pageNum to 0 and fetch again. Server replies come back through this fragment's own BaseCallback
 * methods, which replace or append to dataList depending on pageNum and advance the page.
 */
package com.alroza.trion.Modules.Organization.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Explore.VC.Fragment.CategoryResOrPracFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.PriceFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.ZHFragment;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.MoreCourseBean;
import com.alroza.trion.MoreCourseFragmentBinding;
import com.alroza.trion.OrgHomeMoreCourseAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

/**
 * 机构——课程中的更多课程界面
 * 可以是平台的或者自己的mooc课程列表
 */
public class MoreCourseFragment extends BaseFragment implements BaseCallback<MoreCourseBean> {
    /**
     * Organization id from the "orgId" argument, sent with both the category and the course
     * requests.
     */
    private String orgId;
    /**
     * Page requested next: set to 0 by every filter change or refresh, and raised by one in
     * onSuccess after each successful page still below totalPage.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Always "mooc", set in initView and passed as the course type to getMoreCourse.
     */
    private String type;
    MoreCourseFragmentBinding binding;
    /**
     * Category filter: from the "categoryId" argument, forced to "0" when the "type" argument is
     * non-zero, later changed by initCategoryId or a SearchEvent.
     */
    private String categoryId;
    private RecyclerView.Adapter adapter;
    /**
     * Rows shown by the adapter, in server order; cleared before a first-page reply or a
     * pull-to-refresh.
     */
    private List<MoreCourseBean.CourseListEntity.ElementsEntity> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Stays null until getMenu succeeds; each header tab calls getMenu again while it is still
     * null.
     */
    ExploreCategoryBean exploreCategoryBean = null;
    /**
     * Sort key sent to the server; replaced by a non-empty "orgSort" argument or by setSort.
     */
    private String sort = "all";
    private String chargeId = "-1";
    private String orgSort = "";


    /**
     * Needs the binding, so it must only be called after initView has run.
     */
    public void setTitle(String str) {
        binding.categoryText.setText(str);
    }


    /**
     * Returns without effect before the view is inflated; otherwise closes the dropdown only while
     * its menu is showing.
     */
    public void closeMenu() {
        if (binding==null){
            return;
        }
        if (binding.contentMainCourse.menuLayoutCourse != null && binding.contentMainCourse.menuLayoutCourse.isShow()) {
            binding.contentMainCourse.dropdownCourse.closeMenu();
        }
    }

    /**
     * 价格筛选的点击回调
     */
    public void setChargedId(String ChargeId, String price) {
        // Stores the price filter and restarts at page 0; getData also closes the open menu. All
        // three arrows and tags are then set back to closed, so the next header click opens a menu
        // instead of closing it.
        chargeId = ChargeId;
        pageNum = 0;
        binding.priceText.setText(price);
        getData();
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowPImage.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
        binding.courseCategoryLayout.setTag(0);
        binding.priceText.setTag(0);
        binding.zhText.setTag(0);
    }


    /**
     * 获取分类的点击事件
     */
    public void initCategoryId(String id) {
        // Restarts at page 0 with the new category; only the category tab's arrow and tag are
        // reset here.
        pageNum = 0;
        categoryId = id;
        getData();
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        binding.courseCategoryLayout.setTag(0);
    }

    /**
     * 排序的点击回调
     */
    public void setSort(String id, String name) {
        // Stores the sort key and its label and reloads from page 0; the price and category
        // filters are kept.
        sort = id;
        pageNum = 0;
        binding.zhText.setText(name);
        getData();
    }

    /**
     * 获取菜单
     */
    private void getMenu() {
        // Fetches the "course" categories for this organization. On success it builds the three
        // menu pages with one shared Bundle holding the category JSON and the current category,
        // price and sort values; each page gets a reference back to this fragment so its choices
        // reach the setters above. List order fixes the showMenuAt indexes: 0 category, 1 price, 2
        // sort.
        Server.getInstance(getContext()).getCategoryList(orgId, "course", new BaseCallback<ExploreCategoryBean>() {
            @Override
            public void onSuccess(ExploreCategoryBean result) {
                exploreCategoryBean = result;
                // The menu layout gets the fragment manager before bindFragments receives the
                // pages.
                binding.contentMainCourse.menuLayoutCourse.setFragmentManager(getFragmentManager());
                CategoryResOrPracFragment categoryResOrPracFragment = new CategoryResOrPracFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(result));
                bundle.putString("id", categoryId);
                bundle.putString("chargedId", chargeId);
                bundle.putString("sort", sort);
                categoryResOrPracFragment.setArguments(bundle);
                categoryResOrPracFragment.setMoreCourseFragment(MoreCourseFragment.this);

                PriceFragment priceFragment = new PriceFragment();
                priceFragment.setArguments(bundle);
                priceFragment.setMoreCourseFragment(MoreCourseFragment.this);

                ZHFragment zhFragment = new ZHFragment();
                zhFragment.setMoreCourseFragment(MoreCourseFragment.this);
                zhFragment.setArguments(bundle);
                List<Fragment> fragmentList = new ArrayList<>();
                fragmentList.add(categoryResOrPracFragment);
                fragmentList.add(priceFragment);
                fragmentList.add(zhFragment);
                binding.contentMainCourse.menuLayoutCourse.bindFragments(fragmentList);
            }

            // Failures are ignored; exploreCategoryBean stays null, so the next header click asks
            // again.
            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView, so the bus stops delivering SearchEvents to
        // a destroyed fragment.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void moreRefresh(SearchEvent event) {
        Log.d("SearchEvent----", "moreRefresh: MoreCourseFragment166");
        if (event.getType() == 0) {
            chargeId = event.getChargedId();
            categoryId = event.getCategoryId();
            dataList.clear();
            pageNum = 0;
            getData();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        YKBus.getInstance().register(this);
        // The arguments Bundle must be present; "orgId", "categoryId", "category", "type" and
        // "orgSort" are read from it.
        orgId = getArguments().getString("orgId");
        type = "mooc";
        categoryId = getArguments().getString("categoryId");
        String categoryStr = getArguments().getString("category");
        int fragmentType = getArguments().getInt("type");
        orgSort = getArguments().getString("orgSort");
        // The menu reply's handler uses binding, which is assigned on the next line.
        getMenu();
        binding = (MoreCourseFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more_course, null, false);
        // A non-empty orgSort replaces the default "all" and relabels the sort tab.
        if (!TextUtils.isEmpty(orgSort)) {
            sort = orgSort;
            binding.zhText.setText("热门");
        }
        // Creates the adapter before the first getData, because onSuccess calls
        // adapter.notifyDataSetChanged.
        initView();
        // A non-zero type shows all categories ("0") under a generic label; type 0 keeps the
        // passed category and shows its name.
        if (fragmentType != 0) {
            categoryId = "0";
            binding.categoryText.setText("分类");
        } else {
            binding.categoryText.setText(categoryStr);
            Log.e("MoreCourse", categoryStr);
        }
        getData();
        // When the dropdown closes by any path, all three tabs go back to tag 0, gray text and
        // down arrows, so the tags match what is on screen.
        binding.contentMainCourse.dropdownCourse.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                binding.courseCategoryLayout.setTag(0);
                binding.priceText.setTag(0);
                binding.zhText.setTag(0);
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                binding.priceText.setTextColor(getResources().getColor(R.color.text2));
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.arrowPImage.setImageResource(R.mipmap.grade_down_gray);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                //修改分类的小箭头
                Drawable rightDraw = getResources().getDrawable(R.mipmap.grade_down_gray);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the arrow would have zero size.
                rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                binding.categoryText.setCompoundDrawables(null, null, rightDraw, null);
            }
        });
        // Each tag is set to 0 before its listener is attached, since the listeners cast getTag()
        // to int and a null tag would throw when unboxed.
        binding.priceText.setTag(0);
        binding.practiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exploreCategoryBean == null) {
                    getMenu();
                }
                binding.zhText.setTag(0);
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.courseCategoryLayout.setTag(0);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                // Tag 0 opens menu page 1 (price) and marks the tab open; tag 1 closes the menu.
                // The other two tabs were already reset above.
                int priceTag = (int) binding.priceText.getTag();
                if (priceTag == 0) {
                    binding.arrowPImage.setImageResource(R.mipmap.grade_up_blue);
                    binding.priceText.setTag(1);
                    binding.priceText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.contentMainCourse.dropdownCourse.showMenuAt(1);
                } else if (priceTag == 1) {
                    binding.arrowPImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.priceText.setTextColor(getResources().getColor(R.color.text2));
                    binding.priceText.setTag(0);
                    binding.contentMainCourse.dropdownCourse.closeMenu();
                }
            }
        });

        binding.zhText.setTag(0);
        binding.zhLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exploreCategoryBean == null) {
                    getMenu();
                }
                binding.courseCategoryLayout.setTag(0);
                binding.priceText.setTag(0);
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                binding.priceText.setTextColor(getResources().getColor(R.color.text2));
                binding.arrowPImage.setImageResource(R.mipmap.grade_down_gray);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                // Same toggle as the price tab, on menu page 2 (sort).
                int zhTag = (int) binding.zhText.getTag();
                if (zhTag == 0) {
                    binding.arrowZImage.setImageResource(R.mipmap.grade_up_blue);
                    binding.zhText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.zhText.setTag(1);
                    binding.contentMainCourse.dropdownCourse.showMenuAt(2);
                } else if (zhTag == 1) {
                    binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                    binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.zhText.setTag(0);
                    binding.contentMainCourse.dropdownCourse.closeMenu();

                }
            }
        });

        binding.courseCategoryLayout.setTag(0);
        binding.courseCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有加载过的话
                if (exploreCategoryBean == null) {
                    getMenu();
                }
                // The category tag is read before the other tabs are reset; any non-zero value
                // counts as open and closes the menu.
                int tag = (int) binding.courseCategoryLayout.getTag();
                binding.priceText.setTag(0);
                binding.zhText.setTag(0);

                binding.priceText.setTextColor(getResources().getColor(R.color.text2));
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                binding.arrowPImage.setImageResource(R.mipmap.grade_down_gray);
                if (tag == 0) {
                    binding.image.setImageResource(R.mipmap.grade_up_blue);
                    binding.courseCategoryLayout.setTag(1);
                    binding.categoryText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.contentMainCourse.dropdownCourse.showMenuAt(0);
                } else {
                    binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                    binding.image.setImageResource(R.mipmap.grade_down_gray);
                    binding.courseCategoryLayout.setTag(0);
                    binding.contentMainCourse.dropdownCourse.closeMenu();
                }
            }
        });

        // Sets the load-more and refresh listeners again, replacing those installed by initView()
        // with the same behaviour.
        binding.contentMainCourse.refreshViewCourse.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        binding.contentMainCourse.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and the adapter told at once, so the grid never binds a
                // position the list no longer holds; then page 0 is fetched.
                dataList.clear();
                adapter.notifyDataSetChanged();
                pageNum = 0;
                getData();
            }
        });
        // Retries with the current pageNum and filters.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        return binding.getRoot();
    }

    /**
     * Closes an open menu, then sends every filter as a string, for example page "0" and size
     * "10"; the reply arrives in this fragment's onSuccess, onError and onFinished.
     */
    private void getData() {
        if (binding.contentMainCourse.menuLayoutCourse.isShow()) {
            binding.contentMainCourse.dropdownCourse.closeMenu();
        }
        Server.getInstance(getContext()).getMoreCourse(orgId, type, categoryId, pageNum + "", pageSize + "", chargeId, sort, this);
    }


    private void initView() {
        binding.contentMainCourse.refreshViewCourse.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        binding.contentMainCourse.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                pageNum = 0;
                getData();
            }
        });
        // Adapter reading dataList directly; its item count is dataList.size().
        adapter = new RecyclerView.Adapter<MViewHolder>() {

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated without a parent and not attached; the RecyclerView adds the root
                // itself.
                OrgHomeMoreCourseAdapterBinding courseAdapterBinding = (OrgHomeMoreCourseAdapterBinding)
                        DataBindingUtil.inflate(inflater, R.layout.adapter_org_home_more_course, null, false);
                return new MViewHolder(courseAdapterBinding.getRoot(), courseAdapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final OrgHomeMoreCourseAdapterBinding adapterBinding = (OrgHomeMoreCourseAdapterBinding) holder.binding;
                final MoreCourseBean.CourseListEntity.ElementsEntity entity = dataList.get(position);
                adapterBinding.setBean(entity);
                // Both branches set visibility because row views are recycled; a tag shown for a
                // private course would otherwise stay on a later public one.
                if (entity.isPrivate()) {
                    ((OrgHomeMoreCourseAdapterBinding) holder.binding).explore.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.explore_tag));
                    ((OrgHomeMoreCourseAdapterBinding) holder.binding).explore.setVisibility(View.VISIBLE);
                } else {
                    ((OrgHomeMoreCourseAdapterBinding) holder.binding).explore.setVisibility(View.GONE);
                }
                adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MoocCourseDetailActivity.class);
                        intent.putExtra("name", entity.getName());
                        intent.putExtra("courseId", entity.getId() + "");
                        // Platform courses open the detail screen with orgId "0", others with this
                        // organization's id; getPublishType() must not be null here.
                        if (entity.getPublishType().equals("platform")) {
                            intent.putExtra("orgId","0");
                        }else {
                            intent.putExtra("orgId",orgId);
                        }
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
        // Two columns per row.
        binding.contentMainCourse.recyclerViewCourse.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.contentMainCourse.recyclerViewCourse.setAdapter(adapter);
    }

    @Override
    public void onSuccess(MoreCourseBean result) {
        // A reply for page 0 replaces the list; replies for later pages are appended.
        if (pageNum == 0) {
            dataList.clear();
        }
        if (result.isSuccess()) {
            // Rows of an unsuccessful response are not added, but the list is still redrawn; the
            // paging state is left as it is.
            dataList.addAll(result.getCourseList().getElements());
        }
        adapter.notifyDataSetChanged();
        // Example with totalPage 2: the replies at pageNum 0 and 1 raise it to 1 and 2 and keep
        // load-more enabled; the reply at pageNum 2 is not below 2, so load-more is marked
        // finished.
        if (result.isSuccess() && pageNum < result.getCourseList().getTotalPage()) {
            pageNum++;
            binding.contentMainCourse.refreshViewCourse.setLoadmoreFinished(false);
        } else if (result.isSuccess()) {
            binding.contentMainCourse.refreshViewCourse.setLoadmoreFinished(true);
        }
        // An empty result hides the list and shows the inner empty view instead.
        if (dataList.size() == 0) {
            binding.contentMainCourse.refreshViewCourse.setVisibility(View.GONE);
            binding.contentMainCourse.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.contentMainCourse.refreshViewCourse.setVisibility(View.VISIBLE);
            binding.contentMainCourse.emptyView.setVisibility(View.GONE);
        }
        binding.contentMainCourse.refreshViewCourse.finishRefresh();
        binding.contentMainCourse.refreshViewCourse.finishLoadmore();
        // A reply of any kind hides the outer retry view and brings the header and its divider
        // back.
        binding.emptyView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(Throwable ex) {
        // Failure keeps dataList and pageNum, stops both spinners and swaps the header for the
        // retry view, whose click fetches the same page again.
        binding.contentMainCourse.refreshViewCourse.finishRefresh();
        binding.contentMainCourse.refreshViewCourse.finishLoadmore();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Runs after success or failure, so the refresh and load-more spinners always stop.
        binding.contentMainCourse.refreshViewCourse.finishRefresh();
        binding.contentMainCourse.refreshViewCourse.finishLoadmore();
    }

}

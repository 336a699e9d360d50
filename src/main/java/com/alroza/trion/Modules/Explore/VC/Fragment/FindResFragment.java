/*
 * Shows a paged, filterable list of explore resources in one of three modes picked by the static
 * `type` ("mooc", "content" or "practice"). Clicks on chips, sort tabs, filter popups and search,
 * plus event-bus and broadcast events, write shared filter state: the static `type`, `sort` and
 * `price`, and the instance fields `categoryIds`, `level`, `keyword`, `dir` and the paging cursor
 * `max`. Each change then calls `getData`, which sends that state to the explore `Server`;
 * `onSuccess` clears or extends `dataList`, and the `FindResFragmentAdapter` renders it. `getMenu`
 * loads the category tree, and `initCategory1`/`initCategory2` build two parallel chip rows from
 * it (inline and inside `categoryView`). When `isResume` is set, the tree also goes through
 * `handler`, which highlights the chip matching a preset `categoryIds`. Most handlers touch
 * `binding`, so they need `initView` to have run first; `isInit` marks that point for `upData`.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrl66Activity;
import com.alroza.trion.ExploreCourseItemBinding;
import com.alroza.trion.ExplorePracticeItemBinding;
import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.ItemBinding;
import com.alroza.trion.ItemTitleBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.Event.FindResSearchEvent;
import com.alroza.trion.Modules.Explore.Model.BaseExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.SkillTagActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.ResItemAdapterBinding;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.Promotion3Bean;
import com.alroza.trion.Shell.HomePage.Model.UpData;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.alroza.trion.UIComponents.FindResAllPopWindow;
import com.alroza.trion.UIComponents.FindResLevelPopWindow;
import com.alroza.trion.UIComponents.FindResPricePopWindow;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements `BaseCallback` for the course-list request, so `getData` passes `this` and the
 * replies arrive in `onSuccess`, `onError` and `onFinished` below.
 */
public class FindResFragment extends BaseFragment implements BaseCallback<BaseExploreBean> {

    /**
     * Current list mode, static so that `setType` can set it before any instance or view exists.
     * It picks the item layout in the adapter, the column count and the category tree that
     * `getMenu` requests. Because it is static, every instance of this fragment shares one value.
     */
    public static String type = "mooc";

    /**
     * Static setter; the value is read at the next `getData`, `selected` or adapter creation, and
     * nothing is refreshed here.
     */
    public static void setType(String type) {
        FindResFragment.type = type;
    }

    private static final String TAG = "FindResFragment";

    /**
     * Sort key sent with every list request. The code here uses "all", "hot", "publishTime" and
     * "price". `initView` and `upData` turn any other value back into "all".
     */
    public static String sort = "all";

    /**
     * Maps the caller's "last" to the server key "publishTime" and stores every other value
     * unchanged. For example, `setSort("last")` leaves `sort` as "publishTime" and
     * `setSort("hot")` leaves "hot". Nothing is fetched; `upData` or `initView` later shows the
     * matching label.
     */
    public void setSort(String sort) {
        if ("last".equals(sort)) {
            FindResFragment.sort = "publishTime";
        } else {
            FindResFragment.sort = sort;
        }
    }

    /**
     * Price filter: "" means no filter, "0" shows the free label and "1" the paid label, as
     * `upData` and `initView` pick `daysText4` from it.
     */
    public static String price = "";

    /**
     * Converts caller words into the filter codes: "pay" gives "1", "free" gives "0", and anything
     * else, including null, gives "" (no price filter).
     */
    public void setPrice(String prices) {
        if ("pay".equals(prices)) {
            price = "1";
        } else if ("free".equals(prices)) {
            price = "0";
        } else {
            price = "";
        }
    }

    FindResFragmentBinding binding;
    /**
     * Labels of the top mode tabs; `initTitle` builds one chip per entry in each tab row, and the
     * chip index `m` selects the mode.
     */
    String[] itemTitle = new String[]{"网络课", "内容分享"};
    /**
     * Text views of the top-tab chips in the inline row; `initItem0` colours the one at the chosen
     * index blue and the rest default. `viewList00` holds the same chips in `categoryView`.
     */
    List<TextView> viewList0 = new ArrayList<>();
    List<TextView> viewList00 = new ArrayList<>();
    List<TextView> viewList000 = new ArrayList<>();
    /**
     * Layout params the recycler had when the view was built. Grid modes restore them because
     * content mode replaces them with new match-parent/wrap-content params.
     */
    ViewGroup.LayoutParams params = null;
    /**
     * Paging cursor sent as `max`; "-1" asks for the first page. `onSuccess` clears the list when
     * it sees "-1" and stores `result.getMax()` while the server reports more pages. Every filter
     * change resets it to "-1" before calling `getData`.
     */
    private String max = "-1";
    /**
     * Selected category id as a string; "0" means all categories in mooc and practice mode. In
     * content mode `initShare` and `selected` use "-1" for the first content chip, "0" for the
     * second and "2" for the third.
     */
    private String categoryIds = "0";

    /**
     * Lets a caller preset the category before the view is built; with `setResume(true)` the
     * handler later scrolls to and highlights the matching chip.
     */
    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * Broadcast receiver registered in `initView` and unregistered in `onDestroy`; `initView`
     * unregisters the old one first, so a rebuilt view keeps a single registration.
     */
    private MyReceiver receiver = null;

    /**
     * Set by `upData`, which already refetches through `selected`. The next `cleanSearch` then
     * skips its own `getData` and clears the flag, so one update causes only one list request.
     */
    private boolean fromFootCourse = false;

    /**
     * Event-bus handler for a search submitted elsewhere. It stores the keyword, shows it in the
     * search bar and marks `search` true, which the search-bar click passes on as "isSearch". It
     * then reloads from the first page.
     */
    @Subscribe
    public void searchResult(FindResSearchEvent event) {
        keyword = event.keyword;
        binding.searchBar.searchText.setText(keyword);
        search = true;
        binding.searchBar.delImage.setVisibility(View.VISIBLE);
        // The delete icon's listener is set again on every search, each time replacing the earlier
        // one. Clicking it clears the keyword and restores the hint text before refetching, so the
        // next request carries a null keyword.
        binding.searchBar.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search = false;
                max = "-1";
                keyword = null;
                binding.searchBar.delImage.setVisibility(View.INVISIBLE);
                binding.searchBar.searchText.setText("搜索我感兴趣的资源");
                Log.e(TAG,"getdata1");
                getData();
            }
        });
        Log.d("aaabbb", "搜索");
        max = "-1";
        Log.e(TAG,"getdata2");
        getData();
    }

    /**
     * Clears the search state and, unless an `upData` just fetched, reloads the first page. It is
     * reached from `MyReceiver` and from `onResume` when the "clean" preference is set. The
     * `binding` check lets the state reset run even with no view bound.
     */
    public void cleanSearch() {
        search = false;
        max = "-1";
        keyword = null;
        if (binding != null) {
            binding.searchBar.delImage.setVisibility(View.INVISIBLE);
            binding.searchBar.searchText.setText("搜索我感兴趣的资源");
        }
        Log.e(TAG,"getdata3");
        if (!fromFootCourse) {
            getData();
        }
        fromFootCourse = false;
    }

    /**
     * Same reset as `cleanSearch` but without a request. `fromFootCourse` keeps its value: when it
     * is already false it is set to false again, and when it is true it stays true.
     */
    public void clean(){
        search = false;
        max = "-1";
        keyword = null;
        if (binding != null) {
            binding.searchBar.delImage.setVisibility(View.INVISIBLE);
            binding.searchBar.searchText.setText("搜索我感兴趣的资源");
        }
        Log.e(TAG,"getdata3");
        if (!fromFootCourse) {
            fromFootCourse = false;
        }
    }

    /**
     * Event-bus handler that re-applies externally set `type`, `sort` and `price` once the view
     * exists (`isInit`). It clears `level`, `keyword` and all four chip rows and resets the
     * cursor. `selected` then rebuilds the chips for the mode and refetches. Setting
     * `fromFootCourse` stops the `cleanSearch` that may follow from fetching a second time. Before
     * `initView` the event is only logged.
     */
    @Subscribe
    public void upData(UpData data) {
        if (isInit) {
            fromFootCourse = true;
            isFindId = false;
            level = "";
            Log.d("aaabbb", "upData: 布局已经初始化");
            keyword = null;
            binding.categoryView.category2Layout.removeAllViews();
            binding.category2Layout.removeAllViews();
            binding.category1Layout.removeAllViews();
            binding.categoryView.category1Layout.removeAllViews();
            max = "-1";
            selected(type);
            binding.appbar.setExpanded(true);
            // Syncs the sort label with the static `sort`; an unknown key is shown as the combined
            // label and stored back as "all", so the next request matches the label.
            if ("publishTime".equals(sort)) {
                binding.daysText2.setText("最新");
            } else if ("all".equals(sort)) {
                binding.daysText2.setText("综合");
            } else if ("hot".equals(sort)) {
                binding.daysText2.setText("热门");
            } else {
                binding.daysText2.setText("综合");
                sort = "all";
            }
            // The level label goes back to its placeholder because `level` was cleared above.
            binding.daysText3.setText("等级");
            if ("0".equals(price)) {
                binding.daysText4.setText("免费");
            } else if ("1".equals(price)) {
                binding.daysText4.setText("收费");
            } else {
                binding.daysText4.setText("价格");
            }
        } else {
            Log.d("aaabbb", "upData: 布局没初始化");
        }
    }

    /**
     * Category tree last passed through `handler`, used only while that message is handled.
     */
    private ExploreCategoryBean exploreCategoryBean;
    /**
     * Receives the category tree that `getMenu` posts when `isResume` is set, and highlights the
     * chip matching the preset `categoryIds`. The handler is bound to the Looper of the thread
     * that built the fragment. Chip 0 of each row is the "all" chip, so category `i` sits at chip
     * `i + 1`. Scroll offsets add each earlier chip's measured width plus 10dp. For example, with
     * first-row chips 100px and 150px wide and 10dp = 30px, category index 1 (chip 2) scrolls to
     * 100+30+150+30 = 310.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("aaabb", "HandlerLeak: ");
            exploreCategoryBean = (ExploreCategoryBean) msg.obj;
            if (type.equals("mooc")) {
                // A non-"0" id is looked up first among top-level categories and then inside each
                // category's sub-list; `isFindId` records whether either search matched.
                if (!categoryIds.equals("0")) {
                    for (int i = 0; i < exploreCategoryBean.getCategoryList().size(); i++) {
                        if (categoryIds.equals("" + exploreCategoryBean.getCategoryList().get(i).getId())) {
                            isFindId = true;
                            // The scroll offset is taken before the selected chip's own width is
                            // added, so the row scrolls to that chip's left edge.
                            int with = 0;
                            for (int a = 0; a < viewList1.size(); a++) {
                                if (a == i + 1) {
                                    viewList1.get(a).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                    binding.scrollView.scrollTo(with, 0);
                                    binding.categoryView.scrollView.scrollTo(with, 0);
                                } else {
                                    viewList1.get(a).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                }
                                // `measure(0, 0)` uses unspecified specs, so the chip's natural
                                // width is known even if it has not been laid out yet.
                                viewList1.get(a).measure(0, 0);
                                with = with + viewList1.get(a).getMeasuredWidth() + DimensionConvert.dip2px(getActivity(), 10);
                                Log.d("aabb", "handleMessage: 网络没2分类" + with);
                            }
                            for (int b = 0; b < viewList11.size(); b++) {
                                if (b == i + 1) {
                                    viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                } else {
                                    viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                }
                            }
                            binding.titleText.setText("网络课·" + exploreCategoryBean.getCategoryList().get(i).getName());
                            // A top-level match ends the outer search. A sub-list match below only
                            // ends the inner loop, so the outer loop goes on scanning the
                            // remaining categories.
                            break;
                        } else {
                            for (int a = 0; a < exploreCategoryBean.getCategoryList().get(i).getSubList().size(); a++) {
                                if (categoryIds.equals("" + exploreCategoryBean.getCategoryList().get(i).getSubList().get(a).getId())) {
                                    isFindId = true;
                                    // A sub-category match first builds the second chip row from
                                    // the parent's sub-list, so `viewList2`/`viewList22` exist
                                    // before the sub chip `a + 1` is highlighted and scrolled to.
                                    initCategory2(exploreCategoryBean.getCategoryList().get(i).getSubList(), "" + exploreCategoryBean.getCategoryList().get(i).getId(), exploreCategoryBean.getCategoryList().get(i).getName());
                                    int with = 0;
                                    for (int b = 0; b < viewList2.size(); b++) {
                                        if (b == a + 1) {
                                            Log.d("", "handleMessage: " + with);
                                            binding.categoryView.scrollView2.scrollTo(with, 0);
                                            binding.categoryView.scrollView2.invalidate();
                                            binding.scrollView2.scrollTo(with, 0);
                                            binding.scrollView2.invalidate();
                                            viewList2.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList2.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                        viewList2.get(b).measure(0, 0);
                                        with = with + viewList2.get(b).getMeasuredWidth() + DimensionConvert.dip2px(getActivity(), 10);
                                        Log.d("aabb", "handleMessage: 网络2分类" + with + viewList2.get(b).getText());
                                    }
                                    for (int b = 0; b < viewList22.size(); b++) {
                                        if (b == a + 1) {
                                            viewList22.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList22.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                    }

                                    // The offset is reset so the first row can be scrolled to the
                                    // parent chip `i + 1` with its own widths.
                                    with = 0;
                                    for (int b = 0; b < viewList1.size(); b++) {
                                        if (b == i + 1) {
                                            binding.scrollView.scrollTo(with, 0);
                                            binding.categoryView.scrollView.scrollTo(with, 0);
                                            viewList1.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList1.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                        viewList1.get(b).measure(0, 0);
                                        with = with + viewList1.get(b).getMeasuredWidth() + DimensionConvert.dip2px(getActivity(), 10);
                                        Log.d("aabb", "handleMessage: 网络1分类" + with);
                                    }
                                    for (int b = 0; b < viewList11.size(); b++) {
                                        if (b == i + 1) {
                                            viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                    }
                                    binding.titleText.setText("网络课·" + exploreCategoryBean.getCategoryList().get(i).getName() + "·" + exploreCategoryBean.getCategoryList().get(i).getSubList().get(a).getName());
                                    break;
                                } else {
                                    Log.d("", "handleMessage: else");
                                }
                            }
                        }
                    }
                } else {
                    // For "0" nothing is searched: the "all" chip (index 0) is highlighted in both
                    // rows and the title shows only the mode label.
                    isFindId = true;
                    for (int i = 0; i < viewList1.size(); i++) {
                        if (i == 0) {
                            viewList1.get(i).setTextColor(getActivity().getResources().getColor(R.color.blue));
                        } else {
                            viewList1.get(i).setTextColor(getActivity().getResources().getColor(R.color.text1));
                        }
                    }
                    for (int i = 0; i < viewList11.size(); i++) {
                        if (i == 0) {
                            viewList11.get(i).setTextColor(getActivity().getResources().getColor(R.color.blue));
                        } else {
                            viewList11.get(i).setTextColor(getActivity().getResources().getColor(R.color.text1));
                        }
                    }
                    binding.titleText.setText("网络课");
                }
                Log.d("isFindId", "handleMessage: " +isFindId+type+categoryIds);
                // When the preset id matched nothing, the selection falls back to all categories
                // and the mode is rebuilt. `getMenu` cleared `isResume` before posting, so the
                // `getMenu` inside `selected` does not post again and this cannot repeat.
                if (!isFindId){
                    categoryIds ="0";
                    Log.d("isFindId", "handleMessage: ");
                    binding.categoryView.category2Layout.removeAllViews();
                    binding.category2Layout.removeAllViews();
                    binding.category1Layout.removeAllViews();
                    binding.categoryView.category1Layout.removeAllViews();
                    selected(type);
                    binding.appbar.setExpanded(true);
                    Log.d("isFindId", "handleMessage: " +isFindId+type+categoryIds);
                }
            } else if (type.equals("practice")) {
                if (categoryIds.equals("0")) {
                    for (int i = 0; i < viewList1.size(); i++) {
                        if (i == 0) {
                            viewList1.get(i).setTextColor(getActivity().getResources().getColor(R.color.blue));
                        } else {
                            viewList1.get(i).setTextColor(getActivity().getResources().getColor(R.color.text1));
                        }
                    }
                    for (int i = 0; i < viewList11.size(); i++) {
                        if (i == 0) {
                            viewList11.get(i).setTextColor(getActivity().getResources().getColor(R.color.blue));
                        } else {
                            viewList11.get(i).setTextColor(getActivity().getResources().getColor(R.color.text1));
                        }
                    }
                    binding.titleText.setText("实训课");
                } else {
                    for (int i = 0; i < exploreCategoryBean.getCategoryList().size(); i++) {
                        // For a category whose own id differs, its sub-list is searched; the
                        // matching-category case is the `else` branch further down.
                        if (!categoryIds.equals("" + exploreCategoryBean.getCategoryList().get(i).getId())) {
                            for (int a = 0; a < exploreCategoryBean.getCategoryList().get(i).getSubList().size(); a++) {
                                if (categoryIds.equals("" + exploreCategoryBean.getCategoryList().get(i).getSubList().get(a).getId())) {
                                    // `initCategory2` sets a mooc title prefix, which the practice
                                    // title set below then overwrites.
                                    initCategory2(exploreCategoryBean.getCategoryList().get(i).getSubList(), "" + exploreCategoryBean.getCategoryList().get(i).getId(), exploreCategoryBean.getCategoryList().get(i).getName());
                                    int with = 0;
                                    for (int b = 0; b < viewList2.size(); b++) {
                                        if (b == a + 1) {
                                            binding.scrollView2.scrollTo(with, 0);
                                            binding.categoryView.scrollView2.scrollTo(with, 0);
                                            viewList2.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList2.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                        viewList2.get(b).measure(0, 0);
                                        with = with + viewList2.get(b).getMeasuredWidth() + DimensionConvert.dip2px(getActivity(), 10);
                                    }
                                    for (int b = 0; b < viewList22.size(); b++) {
                                        if (b == a + 1) {
                                            viewList22.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList22.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                    }

                                    with = 0;
                                    for (int b = 0; b < viewList1.size(); b++) {
                                        if (b == i + 1) {
                                            binding.scrollView.scrollTo(with, 0);
                                            binding.categoryView.scrollView.scrollTo(with, 0);
                                            viewList1.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList1.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                        viewList1.get(b).measure(0, 0);
                                        with = with + viewList1.get(b).getMeasuredWidth() + DimensionConvert.dip2px(getActivity(), 10);
                                    }
                                    for (int b = 0; b < viewList11.size(); b++) {
                                        if (b == i + 1) {
                                            viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                        } else {
                                            viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                        }
                                    }
                                    binding.titleText.setText("实训课·" + exploreCategoryBean.getCategoryList().get(i).getName() + "·" + exploreCategoryBean.getCategoryList().get(i).getSubList().get(a).getName());
                                    break;
                                } else {
                                    Log.d("", "handleMessage: else");
                                }
                            }
                        } else {
                            // Matching top-level practice category: only the first row is scrolled
                            // and highlighted, and the second row is left as `initCategory1` built
                            // it.
                            int with = 0;
                            for (int a = 0; a < viewList1.size(); a++) {
                                if (a == i + 1) {
                                    binding.scrollView.scrollTo(with, 0);
                                    binding.categoryView.scrollView.scrollTo(with, 0);
                                    viewList1.get(a).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                } else {
                                    viewList1.get(a).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                }
                                viewList1.get(a).measure(0, 0);
                                with = with + viewList1.get(a).getMeasuredWidth() + DimensionConvert.dip2px(getActivity(), 10);
                                Log.d("aabb", "handleMessage: 实训分类" + with);
                            }
                            for (int b = 0; b < viewList11.size(); b++) {
                                if (b == i + 1) {
                                    viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.blue));
                                } else {
                                    viewList11.get(b).setTextColor(getActivity().getResources().getColor(R.color.text1));
                                }
                            }
                            binding.titleText.setText("实训课·" + exploreCategoryBean.getCategoryList().get(i).getName());
                        }
                    }
                }
            }
        }
    };
    /**
     * Becomes true at the end of `initView`; `upData` ignores events until then.
     */
    boolean isInit = false;

    /**
     * Registers for event-bus delivery as soon as the fragment is attached; `onDestroy`
     * unregisters. Handlers that touch `binding` need the view built by then.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        YKBus.getInstance().register(this);
    }

    /**
     * Search keyword sent with each request; null means no search, the state `cleanSearch`,
     * `clean` and `upData` all restore.
     */
    String keyword;

    /**
     * Builds the view and wires every control. It re-registers the broadcast receiver and inflates
     * the binding without a parent. It syncs labels with the static `sort` and `price` and sets up
     * the grid recycler, refresh layout, dropdown menu and three filter popups. It then either
     * loads fresh data or, when `isResume` is set, rebuilds the preset mode. The view is returned
     * for the `BaseFragment` to attach.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // When the view is rebuilt on the same fragment, the earlier receiver is dropped before a
        // new one is registered, so broadcasts are not handled twice.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        // Only this action is registered; `MyReceiver` checks the same string before clearing the
        // search.
        filter.addAction("com.alroza.trion.Modules.Course.VC.Activity");
        getActivity().registerReceiver(receiver, filter);
        binding = (FindResFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_find_res, null, false);
        if ("publishTime".equals(sort)) {
            binding.daysText2.setText("最新");
        } else if ("all".equals(sort)) {
            binding.daysText2.setText("综合");
        } else if ("hot".equals(sort)) {
            binding.daysText2.setText("热门");
        } else {
            binding.daysText2.setText("综合");
            sort = "all";
        }
        if ("0".equals(price)) {
            binding.daysText4.setText("免费");
        } else if ("1".equals(price)) {
            binding.daysText4.setText("收费");
        } else {
            binding.daysText4.setText("价格");
        }
        // Captured before any mode switch so grid modes can put the original params back later.
        params = binding.recyclerView.getLayoutParams();
        search = false;
        // Opens the search screen with the current bar text and whether a search is active, so it
        // can show the existing query.
        binding.searchBar.searchClickListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("res", true);
                intent.putExtra("search", "" + binding.searchBar.searchText.getText());
                intent.putExtra("isSearch", search);
                startActivity(intent);
            }
        });
        binding.searchBar.searchText.setText("搜索我感兴趣的资源");
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener());
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new FindResFragmentAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Any scroll state change hides `menuLayout` and shows the title; `onScrolled` only defers
        // to the superclass.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                binding.menuLayout.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initTab();
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.appbar.setExpanded(true);
            }
        });
        // Pull-to-refresh restarts from page one. Load-more leaves `max` alone, so it asks for the
        // page after the cursor that `onSuccess` stored.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                max = "-1";
                Log.e(TAG,"getdata4");
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.e(TAG,"getdata5");
                getData();
            }
        });
        isInit = true;
        isFindId = false;
        // A fresh view loads the category menu and first page directly. The resume path clears the
        // chip rows and keyword and lets `selected(type)` do both; its `getMenu` still sees
        // `isResume` and posts the tree to `handler` to apply the preset `categoryIds`.
        if (!isResume) {
            Log.d("aaabbb", "initView: 不是更多 初始化");
            getMenu();
            Log.e(TAG,"getdata6");
            getData();
            initTitle();
        } else {
            Log.d("aaabbb", "initView: 是更多 初始化");
            initTitle();
            binding.categoryView.category2Layout.removeAllViews();
            binding.category2Layout.removeAllViews();
            binding.category1Layout.removeAllViews();
            binding.categoryView.category1Layout.removeAllViews();
            keyword = null;
            selected(type);
        }
        // These two fragments are added on every `initView`, but `bindFragments` runs only while
        // the dropdown holds none, so a rebuilt view does not bind a second set. Menu index 0 is
        // the first and index 1 the second.
        courseFragmentList.add(new FindResAllFragment().bind(this));
        courseFragmentList.add(new FindResLevelFragment().bind(this));
        if (binding.contentMain.menuLayoutCourse.getSize() == 0) {
            binding.contentMain.menuLayoutCourse.setFragmentManager(getChildFragmentManager());
            binding.contentMain.menuLayoutCourse.bindFragments(courseFragmentList);
        }
        // The tag stores open (1) or closed (0). Each click toggles this dropdown and resets the
        // other layout's tag to 0, so the two headers behave as one menu: opening one closes the
        // other's state.
        binding.progressLayout.setTag(0);
        binding.progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (Integer) binding.progressLayout.getTag();
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                if (tag == 0) {
                    binding.progressLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_up_blue);
                    binding.contentMain.dropdownCourse.showMenuAt(0);
                    binding.progressText.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    binding.progressLayout.setTag(0);
                    binding.contentMain.dropdownCourse.closeMenu();
                }
                binding.daysLayout.setTag(0);
            }
        });

        binding.daysLayout.setTag(0);

        // Same toggle as above for dropdown page 1, with the arrow images swapped so the open
        // header shows the blue up arrow.
        binding.daysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (Integer) binding.daysLayout.getTag();
                binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                if (tag == 0) {
                    binding.daysText.setTextColor(getResources().getColor(R.color.blue));
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.daysLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_up_blue);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    binding.contentMain.dropdownCourse.showMenuAt(1);
                } else {
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    binding.daysLayout.setTag(0);
                    binding.contentMain.dropdownCourse.closeMenu();
                }
                binding.progressLayout.setTag(0);
            }
        });


        // Each popup gets the list instance that `onSuccess` later clears and refills, so the
        // options exist only after the first successful response.
        findResAllPopWindow = new FindResAllPopWindow(getContext(), allDataList, binding);
        // Dismissal, by tap or by selection, returns the header to its closed look and tag.
        findResAllPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.daysText2.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout2.setTag(0);
                binding.arrowImage2.setImageResource(R.mipmap.grade_down_gray);
            }
        });
        binding.daysLayout2.setTag(0);
        // Toggles the popup; `myShow` receives the anchor view and `statues`.
        binding.daysLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findResAllPopWindow.isShowing()) {
                    findResAllPopWindow.dismiss();
                } else {
                    findResAllPopWindow.myShow(v, statues);
                    binding.daysText2.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout2.setTag(1);
                    binding.arrowImage2.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        findResLevelPopWindow = new FindResLevelPopWindow(getContext(), levelDataList, binding);
        findResLevelPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.daysText3.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout3.setTag(0);
                binding.arrowImage3.setImageResource(R.mipmap.grade_down_gray);
            }
        });
        binding.daysLayout3.setTag(0);
        binding.daysLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findResLevelPopWindow.isShowing()) {
                    findResLevelPopWindow.dismiss();
                } else {
                    findResLevelPopWindow.myShow(v, statues);
                    binding.daysText3.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout3.setTag(1);
                    binding.arrowImage3.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        findResPricePopWindow = new FindResPricePopWindow(getContext(), priceDataList, binding);
        findResPricePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.daysText4.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout4.setTag(0);
                binding.arrowImage4.setImageResource(R.mipmap.grade_down_gray);
            }
        });
        binding.daysLayout4.setTag(0);
        binding.daysLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findResPricePopWindow.isShowing()) {
                    findResPricePopWindow.dismiss();
                } else {
                    findResPricePopWindow.myShow(v, statues);
                    binding.daysText4.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout4.setTag(1);
                    binding.arrowImage4.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });


        // Promotion check. On a successful result the gift banner is set to GONE in both branches;
        // an error or a failed result leaves its visibility as it is.
        Server.getInstance(getContext())
                .getPromotion3Check(new BaseCallback<Promotion3Bean>() {
                    @Override
                    public void onSuccess(Promotion3Bean result) {
                        if (result.isSuccess()) {
                            if (result.isAllowReceive() && !result.isIsReceived()) {
                                binding.activityGift.setVisibility(View.GONE);
                            }else {
                                binding.activityGift.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // The close button hides the banner; tapping the banner itself opens the web page
        // activity.
        binding.activityClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.activityGift.setVisibility(View.GONE);
            }
        });
        binding.activityGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),WebViewUrl66Activity.class);
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    /**
     * Closes the course dropdown only when a view exists and the menu is showing, so callers may
     * use it at any time.
     */
    public void closeMenu() {
        if (binding != null && binding.contentMain.menuLayoutCourse != null && binding.contentMain.menuLayoutCourse.isShow()) {
            binding.contentMain.dropdownCourse.closeMenu();
            Log.d("aaaaa", "closeMenu: ");
        }
    }

    private boolean set = false;

    /**
     * Set through `setResume` before the view is built. The resume path in `initView` reads it,
     * and the first successful `getMenu` clears it after posting to `handler`.
     */
    boolean isResume = false;

    public void setResume(boolean resume) {
        isResume = resume;
    }

    /**
     * Applies a level from the dropdown: stores the key, reloads page one, shows `name` on the
     * header and returns both headers to their closed look. It needs `binding`, so it works only
     * after `initView`.
     */
    public void setState(String level, String name) {
        this.level = level;
        max = "-1";
        Log.e(TAG,"getdata7");
        getData();
        binding.daysText.setText(name);
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.daysLayout.setTag(0);
    }

    /**
     * Sort direction sent with each request; the price tab alternates "asc"/"desc", and the sort
     * popup event copies its value here.
     */
    String dir = "asc";

    /**
     * Applies a sort chosen in the dropdown: writes the static `sort` and `dir`, reloads page one
     * and closes the progress header. Like `setState`, it needs the view to exist.
     */
    public void setProgress(String sort, String name, String dir) {
        FindResFragment.sort = sort;
        this.dir = dir;
        max = "-1";
        Log.e(TAG,"getdata8");
        getData();
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.progressText.setText(name);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        binding.progressLayout.setTag(0);
    }

    List<Fragment> courseFragmentList = new ArrayList<>();


    /**
     * Repeats the promotion check each time the fragment resumes. A "clean" preference set
     * elsewhere triggers one `cleanSearch`; it is then reset to false so the reset runs once per
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "onResume: ");
        Server.getInstance(getContext())
                .getPromotion3Check(new BaseCallback<Promotion3Bean>() {
                    @Override
                    public void onSuccess(Promotion3Bean result) {
                        if (result.isSuccess()) {
                            if (result.isAllowReceive() && !result.isIsReceived()) {
                                binding.activityGift.setVisibility(View.GONE);
                            }else {
                                binding.activityGift.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // `SPUtils.get` is given a boolean default and the result is turned into text, so only a
        // stored true matches "true".
        if ("true".equals(SPUtils.get("clean",false)+"")){
            cleanSearch();
            SPUtils.put("clean",false);
        }
    }

    /**
     * Undoes the registrations made in `onAttach` and `initView`.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Sends every current filter to the category list request with `this` as callback. `max`
     * decides first page or next page; a null `sort` is first replaced with "all". It returns at
     * once; the list changes only when `onSuccess` runs.
     */
    private void getData() {
        Log.e(TAG,"categoryIds："+categoryIds+"type:"+type+"dir:"+dir+"level:"+level+"price:"+price);
        Log.e(TAG,"getData:"+sort);
        if (sort==null){
            sort="all";
        }
        com.alroza.trion.Modules.Explore.Api.Server.getInstance(getContext()).getCategoryList(this, max, type, categoryIds, sort, dir, keyword, level, price);
    }


    /**
     * Variant that requests an explicit category id instead of `categoryIds`, then stores "-1"
     * under the "categoryIds" preference.
     */
    private void getData(String id) {
        Log.e(TAG,"getDataById");
        com.alroza.trion.Modules.Explore.Api.Server.getInstance(getContext()).getCategoryList(this, max, type, id, sort, dir, keyword, level, price);
        SPUtils.put("categoryIds","-1");
    }

    /**
     * Handles a list page. A "-1" cursor means this is page one, so old items are dropped first.
     * If more pages exist, the new cursor is kept and load-more is enabled; otherwise load-more is
     * marked finished. This cursor handling runs even when `isSuccess()` is false. Example: page
     * one with more data stores the cursor; the next load-more sends it; a last page turns
     * load-more off.
     */
    @Override
    public void onSuccess(BaseExploreBean result) {
        if ("-1".equals(max)) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        if (result.isMore()) {
            max = result.getMax();
            binding.refreshView.setLoadmoreFinished(false);
        } else {
            binding.refreshView.setLoadmoreFinished(true);
        }

        if (result.isSuccess()) {
            // Items are appended, so load-more pages extend the list, while page one was cleared
            // just above.
            dataList.addAll(result.getCourseList());
            adapter.notifyDataSetChanged();

            // The three popup option lists are rebuilt from constants on every success. Clearing
            // and refilling keeps the same list objects the popups were built with. All three sort
            // options carry "asc" as their direction.
            allDataList.clear();
            List<Object> selectList = new ArrayList<Object>();
            FindResSelectBean bean = new FindResSelectBean();
            bean.setKey("all");
            bean.setName("综合");
            bean.setSort("asc");
            selectList.add(bean);
            FindResSelectBean bean1 = new FindResSelectBean();
            bean1.setKey("hot");
            bean1.setName("热门");
            bean1.setSort("asc");
            selectList.add(bean1);
            FindResSelectBean bean2 = new FindResSelectBean();
            bean2.setKey("publishTime");
            bean2.setName("最新");
            bean2.setSort("asc");
            selectList.add(bean2);
            allDataList.addAll(selectList);
            findResAllPopWindow.setList(allDataList);

            levelDataList.clear();
            List<Object> selectLevelList = new ArrayList<Object>();
            // This local `level` shadows the field inside this block, as `price` does below; both
            // name option beans, not the active filters.
            FindResSelectBean level = new FindResSelectBean();
            // Level keys are "" for all, then "0" to "3" for the four grades, and they are sent as
            // the request's `level`.
            level.setKey("");
            level.setName("全部");
            selectLevelList.add(level);
            FindResSelectBean level1 = new FindResSelectBean();
            level1.setKey("0");
            level1.setName("初级");
            selectLevelList.add(level1);
            FindResSelectBean level2 = new FindResSelectBean();
            level2.setKey("1");
            level2.setName("中级");
            selectLevelList.add(level2);
            FindResSelectBean level3 = new FindResSelectBean();
            level3.setKey("2");
            level3.setName("高级");
            selectLevelList.add(level3);
            FindResSelectBean level4 = new FindResSelectBean();
            level4.setKey("3");
            level4.setName("其他");
            selectLevelList.add(level4);
            levelDataList.addAll(selectLevelList);
            findResLevelPopWindow.setList(levelDataList);

            priceDataList.clear();
            List<Object> selectPriceList = new ArrayList<>();
            FindResSelectBean price = new FindResSelectBean();
            // Price keys use the same codes as `setPrice`: "" for all, "0" free, "1" paid.
            price.setKey("");
            price.setName("全部");
            selectPriceList.add(price);
            FindResSelectBean price1 = new FindResSelectBean();
            price1.setKey("0");
            price1.setName("免费");
            selectPriceList.add(price1);
            FindResSelectBean price2 = new FindResSelectBean();
            price2.setKey("1");
            price2.setName("收费");
            selectPriceList.add(price2);
            priceDataList.addAll(selectPriceList);
            Log.e(TAG,"priceData");
            findResPricePopWindow.setList(priceDataList);

        }

        // The empty view replaces the list only when nothing has accumulated, so a load-more that
        // adds no items keeps earlier items visible.
        if (dataList.size() == 0) {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A failed request leaves `dataList` and `max` untouched and only chooses between the list and
     * the empty view.
     */
    @Override
    public void onError(Throwable ex) {
        if (dataList.size() == 0) {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends both spinners, because either the refresh or the load-more gesture may have started
     * this request.
     */
    @Override
    public void onFinished() {
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    /**
     * Chooses layouts and bindings by reading the static `type` when holders are created and
     * bound. Each mode switch installs a new adapter, so holders are rebuilt with the layout for
     * the new mode. For a `type` outside the three known values, `onCreateViewHolder` returns
     * null.
     */
    class FindResFragmentAdapter extends RecyclerView.Adapter<MViewHolder> {
        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MViewHolder holder = null;
            // `viewType` is not used; every row in one adapter uses the layout for the current
            // mode.
            if ("mooc".equals(type)) {
                ExploreCourseItemBinding exBinding = (ExploreCourseItemBinding) DataBindingUtil.inflate(LayoutInflater
                        .from(getContext()), R.layout.explore_course_item, null, false);
                holder = new MViewHolder(exBinding.getRoot(), exBinding);
            } else if ("practice".equals(type)) {
                ExplorePracticeItemBinding binding = (ExplorePracticeItemBinding) DataBindingUtil.inflate(LayoutInflater
                        .from(getContext()), R.layout.explorer_practice_item, null, false);
                holder = new MViewHolder(binding.getRoot(), binding);
            } else if ("content".equals(type)) {
                ResItemAdapterBinding resItemAdapterBinding = (ResItemAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_res_item, null, false);
                holder = new MViewHolder(resItemAdapterBinding.getRoot(), resItemAdapterBinding);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, int position) {
            if ("mooc".equals(type)) {
                final ExploreBean bean = dataList.get(position);
                final ExploreCourseItemBinding exBinding = (ExploreCourseItemBinding) holder.binding;
                // The internal-course badge is shown only for internal courses; the visibility is
                // set in both cases because holders are reused.
                if (bean.isInternalCourse()) {
                    exBinding.innerCourse.setVisibility(View.VISIBLE);
                } else {
                    exBinding.innerCourse.setVisibility(View.GONE);
                }
                exBinding.setBean(bean);
                DataBingUtils.imageUrl123(exBinding.iconImageView, bean.getCoverImageUrl());
                exBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network connection a toast is shown instead of opening the
                        // detail screen.
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), MoocCourseDetailActivity.class);
                            intent.putExtra("name", bean.getName());
                            intent.putExtra("orgId", bean.getChannelId());
                            intent.putExtra("courseId", "" + bean.getId());
                            startActivity(intent);
                        }
                    }
                });
                // Applies the data binding now, so a recycled row does not briefly show the
                // previous bean.
                exBinding.executePendingBindings();
            } else if ("practice".equals(type)) {
                final ExploreBean bean = dataList.get(position);
                final ExplorePracticeItemBinding binding = (ExplorePracticeItemBinding) holder.binding;
                binding.setBean(bean);
                DataBingUtils.imageUrl123(binding.iconImageView, bean.getCoverImageUrl());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            // Practice items open their own detail screen with the channel and
                            // course ids; no name is passed.
                            Intent intent = new Intent(getContext(), PracticeDetailActivity.class);
                            intent.putExtra("orgId", bean.getChannelId());
                            intent.putExtra("courseId", "" + bean.getId());
                            startActivity(intent);
                        }
                    }
                });
                binding.executePendingBindings();
            } else if ("content".equals(type)) {
                ResItemAdapterBinding resItemAdapterBinding = (ResItemAdapterBinding) holder.binding;
                final ExploreBean bean = dataList.get(position);
                // `contentType` "0" and "1" pick their own icons and detail screens (Mp4 and Video
                // activities); any other value gets the text icon and the PDF screen. The icon
                // choice and click target use the same test, so they always agree.
                if (bean.getContentType().equals("0")) {
                    resItemAdapterBinding.image.setImageResource(R.mipmap.video);
                } else if (bean.getContentType().equals("1")) {
                    resItemAdapterBinding.image.setImageResource(R.mipmap.voice);
                } else {
                    resItemAdapterBinding.image.setImageResource(R.mipmap.txt);
                }
                resItemAdapterBinding.nameText.setText(bean.getName());
                resItemAdapterBinding.orgText.setText(bean.getOrgName());
                resItemAdapterBinding.learnCount.setText(bean.getLearnCount() + "人浏览");
                resItemAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (bean.getContentType().equals("0")) {
                            Log.e(TAG,"MP4");
                            intent.setClass(getContext(), Mp4CourseActivity.class);
                        }else if (bean.getContentType().equals("1")){
                            intent.setClass(getContext(), VideoCourseActivity.class);
                        }else {
                            intent.setClass(getContext(), PdfCourseActivity.class);
                        }
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
                resItemAdapterBinding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    FindResFragmentAdapter adapter;

    /**
     * Colours chip `n` blue in each top-tab list and the rest default. An index outside a list's
     * range leaves every chip in that list in the default colour.
     */
    public void initItem0(int n) {
        for (int i = 0; i < viewList0.size(); i++) {
            TextView textView = viewList0.get(i);
            if (i == n) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }
        for (int i = 0; i < viewList00.size(); i++) {
            TextView textView = viewList00.get(i);
            if (i == n) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }

        for (int i = 0; i < viewList000.size(); i++) {
            TextView textView = viewList000.get(i);
            if (i == n) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }
    }

    /**
     * Rebuilds the screen for a mode: resets the cursor, sets recycler params and columns, builds
     * chips, then installs a new adapter and requests page one. Mooc and practice use two columns,
     * the saved params and the category menu. Content uses one column, new
     * match-parent/wrap-content params and the fixed content chips.
     */
    private void selected(String type1) {
        max = "-1";
        if (type1.equals("mooc")) {
            binding.recyclerView.setLayoutParams(params);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            getMenu();
            initItem0(0);
        } else if (type1.equals("content")) {
            SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.recyclerView.setLayoutParams(params);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // `initShare` switches the sort to "hot" and highlights the first content chip; the
            // checks below then move the highlight and title to the chip named by `categoryIds`.
            // For example "0" selects chip 1 and `strings[1]`. Other values keep `initShare`'s
            // state.
            initShare();
            initItem0(1);
            if (categoryIds.equals("-1")) {
                binding.titleText.setText("内容分享");
                initItem(0);
            } else if (categoryIds.equals("0")) {
                binding.titleText.setText("内容分享·" + strings[1]);
                initItem(1);
            } else if (categoryIds.equals("2")) {
                binding.titleText.setText("内容分享·" + strings[2]);
                initItem(2);
            }
        } else if (type1.equals("practice")) {
            binding.recyclerView.setLayoutParams(params);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            getMenu();
            initItem0(2);
        }
        adapter = new FindResFragmentAdapter();
        binding.recyclerView.setAdapter(adapter);
        Log.e(TAG,"getdata9");
        getData();
    }

    /**
     * Builds the mode tabs twice, once in the inline row (`viewList0`) and once in `categoryView`
     * (`viewList00`), with chip `m` standing for `itemTitle[m]`. A click highlights the tab,
     * resets cursor and category, switches `type`, layout and menu, then installs a new adapter
     * and fetches. The two rows differ in how they treat sort, level and price.
     */
    private void initTitle() {
        int size = itemTitle.length;
        int i;
        binding.categoryItemLayout.removeAllViews();
        viewList0.clear();
        for (i = 0; i < size; i++) {
            // The loop index is copied into an effectively final local so each listener keeps its
            // own chip index.
            int m = i;
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.categoryItemLayout.addView(itemBinding.getRoot());
            viewList0.add(itemBinding.title);
            itemBinding.setTitle(itemTitle[i]);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initItem0(m);
                    max = "-1";
                    categoryIds = "0";
                    Log.e(TAG,"sort1");
                    // Inline tab clicks always restart from "all"; content mode then changes it to
                    // "hot" through `initShare`.
                    sort = "all";
                    if (m == 0) {
                        type = "mooc";
                        getMenu();
                        binding.recyclerView.setLayoutParams(params);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    } else if (m == 1) {
                        type = "content";
                        // Content mode starts on its first chip, which uses "-1" rather than the
                        // "0" set above.
                        categoryIds = "-1";
                        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.
                                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        binding.recyclerView.setLayoutParams(params);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                        initShare();
                    } else if (m == 2) {
                        binding.recyclerView.setLayoutParams(params);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        type = "practice";
                        getMenu();
                    }
                    adapter = new FindResFragmentAdapter();
                    binding.recyclerView.setAdapter(adapter);
                    Log.e(TAG,"getdata10");
                    getData();
                }
            });
        }
        // The skill-tag button only opens the skill tag screen; it does not change filters here.
        binding.categoryView.skillTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SkillTagActivity.class);
                getActivity().startActivity(intent);
            }
        });
        binding.categoryView.categoryItemLayout.removeAllViews();
        viewList00.clear();
        for (i = 0; i < size; i++) {
            int m = i;
            final ItemTitleBinding itemBinding =
                    (ItemTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item_title, null, false);
            binding.categoryView.categoryItemLayout.addView(itemBinding.getRoot());
            viewList00.add(itemBinding.title);
            itemBinding.setTitle(itemTitle[i]);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initItem0(m);
                    max = "-1";
                    categoryIds = "0";
                    // The saved popup sort applies first, but branch 0 below ends with "all" and
                    // branch 1 with "hot" through `initShare`, so it lasts only for a mode that
                    // does neither.
                    if (!TextUtils.isEmpty(moocSort)) {
                        sort = moocSort;
                    } else {
                        Log.e(TAG,"sort2");
                        sort = "all";
                    }
                    if (m == 0) {
                        // The gift banner is hidden on any mode switch from this row.
                        binding.activityGift.setVisibility(View.GONE);
                        type = "mooc";
                        // Both branches reset the three filter labels and clear level, sort and
                        // price, so requests match the labels.
                        if (TextUtils.isEmpty(moocSort)) {
                            Log.e(TAG,"sort123");
                            binding.daysText2.setText("综合");
                            binding.daysText3.setText("等级");
                            binding.daysText4.setText("价格");
                            level = "";
                            price = "";
                        } else {
                            Log.e(TAG,"sort125");
                            binding.daysText2.setText("综合");
                            binding.daysText3.setText("等级");
                            binding.daysText4.setText("价格");
                            level = "";
                            sort = "all";
                            price = "";
                        }
                        getMenu();
                        binding.recyclerView.setLayoutParams(params);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    } else if (m == 1) {
                        Log.e(TAG,"sort124");
                        binding.activityGift.setVisibility(View.GONE);
                        type = "content";
                        categoryIds = "-1";
                        level = "";
                        price = "";
                        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.
                                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        binding.recyclerView.setLayoutParams(params);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                        initShare();
                    } else if (m == 2) {
                        Log.e(TAG,"suibianba");
                        binding.recyclerView.setLayoutParams(params);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        type = "practice";
                        getMenu();
                    }
                    adapter = new FindResFragmentAdapter();
                    binding.recyclerView.setAdapter(adapter);
                    Log.e(TAG,"getdata11");
                    getData();
                }
            });
        }
        initItem0(0);
    }

    /**
     * `moocSort` and `moocLevel` keep the last keys chosen in the sort and level popups; `level`
     * is the level filter actually sent.
     */
    String moocSort = "";
    String level = "";
    String moocLevel = "";
    private List<ExploreBean> dataList = new ArrayList<>();
    private List<Object> allDataList = new ArrayList<>();
    private List<Object> levelDataList = new ArrayList<>();
    private List<Object> priceDataList = new ArrayList<>();
    /**
     * Labels for the three content chips; chip 1 maps to `categoryIds` "0" and chip 2 to "2".
     */
    String[] strings = {"全部内容", "视频", "文档"};//内容分享
    /**
     * First-row category chips (inline and `categoryView`); `viewList2`/`viewList22` hold the
     * second row. In each row chip 0 is the "all" chip, so list entry `k` sits at chip `k + 1`.
     */
    List<TextView> viewList1 = new ArrayList<>();
    List<TextView> viewList11 = new ArrayList<>();
    List<TextView> viewList2 = new ArrayList<>();
    List<TextView> viewList22 = new ArrayList<>();
    /**
     * Passed to every popup's `myShow`.
     */
    private String statues = "0";
    /**
     * Whether `handler` found the preset id; `initView` and `upData` clear it before a new lookup.
     */
    private boolean isFindId = false;

    /**
     * Sets up content mode. It selects the "hot" sort and shows only the hot and publish-time
     * tabs. It then builds three content chips in both rows, with the first highlighted and the
     * second rows emptied. Chip 0 requests "-1"; chips 1 and 2 request "0" and "2". Each click
     * resets paging, installs a new adapter and fetches.
     */
    private void initShare() {
        sort = "hot";
        initTabColor(1);
        binding.allLayout.setVisibility(View.GONE);
        binding.priceLayout.setVisibility(View.GONE);
        binding.line1.setVisibility(View.GONE);
        binding.line3.setVisibility(View.GONE);
        binding.selectAllLayout.setVisibility(View.GONE);
        binding.hotLayout.setVisibility(View.VISIBLE);
        binding.publishTimeLayout.setVisibility(View.VISIBLE);
        binding.line2.setVisibility(View.VISIBLE);
        binding.selectLayout.setVisibility(View.VISIBLE);

        int i;
        int size = strings.length;
        binding.category1Layout.removeAllViews();
        binding.category2Layout.removeAllViews();
        viewList1.clear();
        // Returns the row to its start, since the new chips replace wider or narrower ones.
        binding.scrollView.scrollTo(0, 0);
        for (i = 0; i < size; i++) {
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.category1Layout.addView(itemBinding.getRoot());
            viewList1.add(itemBinding.title);
            int m = i;
            if (i == 0) {
                itemBinding.setTitle("全部内容");
                binding.titleText.setText("内容分享");
                itemBinding.title.setTextColor(getActivity().getResources().getColor(R.color.blue));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryIds = "-1";
                        max = "-1";
                        binding.titleText.setText("内容分享");
                        binding.categoryView.category2Layout.removeAllViews();
                        binding.category2Layout.removeAllViews();
                        // `initItem` recolours the chip in both rows, so the inline and
                        // `categoryView` rows show the same selection.
                        initItem(m);
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata12");
                        getData();
                    }
                });
            } else {
                final String name = strings[i];
                itemBinding.setTitle(name);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.titleText.setText("内容分享·" + name);
                        // Chip index to content id: 1 maps to "0" and 2 to "2"; chip 0 is handled
                        // by the branch above with "-1".
                        if (m == 1) {
                            categoryIds = "0";
                        } else if (m == 2) {
                            categoryIds = "2";
                        }
                        initItem(m);
                        max = "-1";
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata13");
                        getData();
                    }
                });
            }
        }


        // Second copy of the same chips for `categoryView`, with the same ids and behaviour.
        binding.categoryView.category1Layout.removeAllViews();
        binding.categoryView.category2Layout.removeAllViews();
        viewList11.clear();
        binding.categoryView.scrollView.scrollTo(0, 0);
        for (i = 0; i < size; i++) {
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.categoryView.category1Layout.addView(itemBinding.getRoot());
            viewList11.add(itemBinding.title);
            int m = i;
            if (i == 0) {
                itemBinding.setTitle("全部内容");
                binding.titleText.setText("内容分享");
                itemBinding.title.setTextColor(getActivity().getResources().getColor(R.color.blue));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryIds = "-1";
                        max = "-1";
                        binding.titleText.setText("内容分享");
                        binding.categoryView.category2Layout.removeAllViews();
                        binding.category2Layout.removeAllViews();
                        initItem(m);
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata14");
                        getData();
                    }
                });
            } else {
                final String name = strings[i];
                itemBinding.setTitle(name);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.titleText.setText("内容分享·" + name);
                        if (m == 1) {
                            categoryIds = "0";
                        } else if (m == 2) {
                            categoryIds = "2";
                        }
                        initItem(m);
                        max = "-1";
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata15");
                        getData();
                    }
                });
            }
        }
    }

    /**
     * Colours first-row chip `n` blue in both rows and the others default; a chip index past a
     * row's end leaves that whole row default.
     */
    public void initItem(int n) {
        for (int i = 0; i < viewList1.size(); i++) {
            TextView textView = viewList1.get(i);
            if (i == n) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }
        for (int i = 0; i < viewList11.size(); i++) {
            TextView textView = viewList11.get(i);
            if (i == n) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }
    }

    /**
     * Category tree from the last successful `getMenu`.
     */
    private ExploreCategoryBean bean;

    /**
     * Builds the first category row for mooc or practice in both layouts: chip 0 is "all" and chip
     * `k` is category `k - 1`. For example, 3 categories give 4 chips, and chip 2 shows
     * `getCategoryList().get(1)`. In mooc mode a category click builds the sub row with
     * `initCategory2`; in practice mode it empties the sub row. It also shows only the select-all
     * filter bar and hides the sort tabs.
     */
    private void initCategory1(final ExploreCategoryBean bean) {
        Log.e(TAG,"sort3");
        initTabColor(0);
        binding.allLayout.setVisibility(View.GONE);
        binding.priceLayout.setVisibility(View.GONE);
        binding.hotLayout.setVisibility(View.GONE);
        binding.publishTimeLayout.setVisibility(View.GONE);
        binding.selectAllLayout.setVisibility(View.VISIBLE);
        binding.line1.setVisibility(View.GONE);
        binding.line3.setVisibility(View.GONE);
        binding.line2.setVisibility(View.GONE);
        binding.selectLayout.setVisibility(View.GONE);
        int size = bean.getCategoryList().size();
        binding.category1Layout.removeAllViews();
        viewList1.clear();
        // `size + 1` leaves room for the leading "all" chip; an empty category list still produces
        // that one chip.
        for (int i = 0; i < size + 1; i++) {
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.category1Layout.addView(itemBinding.getRoot());
            viewList1.add(itemBinding.title);
            int m = i;
            if (i == 0) {
                if (type.equals("mooc")) {
                    itemBinding.setTitle("全部课程");
                    binding.titleText.setText("网络课");
                } else {
                    itemBinding.setTitle("全部实训");
                    binding.titleText.setText("实训课");
                    binding.categoryView.category2Layout.removeAllViews();
                    binding.category2Layout.removeAllViews();
                }
                // Chip 0 starts highlighted, matching the "all" state the caller starts from.
                itemBinding.title.setTextColor(getActivity().getResources().getColor(R.color.blue));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing "all" sends "0" and empties both sub rows, so no sub-category
                        // chip stays visible.
                        categoryIds = "0";
                        if (type.equals("mooc")) {
                            itemBinding.setTitle("全部课程");
                            binding.titleText.setText("网络课");
                        } else {
                            itemBinding.setTitle("全部实训");
                            binding.titleText.setText("实训课");
                            binding.categoryView.category2Layout.removeAllViews();
                            binding.category2Layout.removeAllViews();
                        }

                        binding.categoryView.category2Layout.removeAllViews();
                        binding.category2Layout.removeAllViews();
                        initItem(m);
                        max = "-1";
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata16");
                        getData();
                    }
                });
            } else {
                // The `i - 1` offset skips the "all" chip, so chip `i` always maps to category `i
                // - 1`.
                final ExploreCategoryBean.CategoryListEntity entity = bean.getCategoryList().get(i - 1);
                itemBinding.setTitle(entity.getName());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("mooc")) {
                            binding.titleText.setText("网络课·" + entity.getName());
                            initCategory2(entity.getSubList(), "" + entity.getId(), entity.getName());
                        } else {
                            binding.titleText.setText("实训课·" + entity.getName());
                            binding.categoryView.category2Layout.removeAllViews();
                            binding.category2Layout.removeAllViews();

                        }
                        // The id becomes the string request parameter; the cursor is reset so this
                        // category loads from page one.
                        categoryIds = "" + entity.getId();
                        initItem(m);
                        max = "-1";
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata17");
                        getData();
                    }
                });
            }
        }

        // Second copy for `categoryView`. Its "all" chip also resets price, sort and level and
        // their labels, which the inline "all" chip does not.
        viewList11.clear();
        binding.categoryView.category1Layout.removeAllViews();
        for (int i = 0; i < size + 1; i++) {
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.categoryView.category1Layout.addView(itemBinding.getRoot());
            viewList11.add(itemBinding.title);
            int m = i;
            if (i == 0) {
                if (type.equals("mooc")) {
                    itemBinding.setTitle("全部课程");
                    binding.titleText.setText("网络课");
                } else {
                    itemBinding.setTitle("全部实训");
                    binding.titleText.setText("实训课");
                    binding.categoryView.category2Layout.removeAllViews();
                    binding.category2Layout.removeAllViews();
                }
                itemBinding.title.setTextColor(getActivity().getResources().getColor(R.color.blue));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryIds = "0";
                        if (type.equals("mooc")) {
                            itemBinding.setTitle("全部课程");
                            binding.titleText.setText("网络课");
                        } else {
                            itemBinding.setTitle("全部实训");
                            binding.titleText.setText("实训课");
                            binding.categoryView.category2Layout.removeAllViews();
                            binding.category2Layout.removeAllViews();
                        }
                        initItem(m);
                        binding.categoryView.category2Layout.removeAllViews();
                        binding.category2Layout.removeAllViews();
                        max = "-1";
                        price ="";
                        sort ="all";
                        level ="";
                        binding.daysText2.setText("综合");
                        binding.daysText3.setText("等级");
                        binding.daysText4.setText("价格");
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata18");
                        getData();
                    }
                });
            } else {
                final ExploreCategoryBean.CategoryListEntity entity = bean.getCategoryList().get(i - 1);
                itemBinding.setTitle(entity.getName());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initItem(m);
                        if (type.equals("mooc")) {
                            binding.titleText.setText("网络课·" + entity.getName());
                            initCategory2(entity.getSubList(), "" + entity.getId(), entity.getName());
                        } else {
                            binding.titleText.setText("实训课·" + entity.getName());
                            binding.categoryView.category2Layout.removeAllViews();
                            binding.category2Layout.removeAllViews();
                        }
                        categoryIds = "" + entity.getId();
                        max = "-1";
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        Log.e(TAG,"getdata19");
                        getData();
                    }
                });
            }
        }
    }

    /**
     * Colours sub-row chip `n` blue in both sub rows and the others default.
     */
    private void initItem2(int n) {
        for (int i = 0; i < viewList2.size(); i++) {
            TextView textView = viewList2.get(i);
            if (n == i) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }
        for (int i = 0; i < viewList22.size(); i++) {
            TextView textView = viewList22.get(i);
            if (n == i) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.text1));
            }
        }
    }

    /**
     * Builds the sub-category row in both layouts for one parent. Chip 0 requests `parentId` (the
     * whole parent category), and chip `k` requests `subList.get(k - 1)`. Both rows are cleared
     * first, so repeated calls replace the chips rather than add to them. The title is always
     * given the mooc prefix.
     */
    private void initCategory2(List<ExploreCategoryBean.subEntity> subList, final String parentId, final String parentName) {
        int size = subList.size();
        viewList2.clear();
        viewList22.clear();
        binding.categoryView.category2Layout.removeAllViews();
        for (int i = 0; i < size + 1; i++) {
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.categoryView.category2Layout.addView(itemBinding.getRoot());
            viewList2.add(itemBinding.title);
            int m = i;
            if (i == 0) {
                // The first chip starts highlighted and the title shows only the parent, matching
                // a request for `parentId`.
                itemBinding.setTitle("分类课程");
                binding.titleText.setText("网络课·" + parentName);
                itemBinding.title.setTextColor(getActivity().getResources().getColor(R.color.blue));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.titleText.setText("网络课·" + parentName);
                        initItem2(m);
                        categoryIds = parentId;
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        max = "-1";
                        Log.e(TAG,"getdata20");
                        getData();
                    }
                });
            } else {
                final ExploreCategoryBean.subEntity subEntity = subList.get(i - 1);
                itemBinding.setTitle(subEntity.getName());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initItem2(m);
                        binding.titleText.setText("网络课·" + parentName + "·" + subEntity.getName());
                        categoryIds = "" + subEntity.getId();
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        max = "-1";
                        Log.e(TAG,"getdata21");
                        getData();
                    }
                });
            }

        }

        binding.category2Layout.removeAllViews();
        viewList22.clear();
        for (int i = 0; i < size + 1; i++) {
            final ItemBinding itemBinding =
                    (ItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item, null, false);
            binding.category2Layout.addView(itemBinding.getRoot());
            viewList22.add(itemBinding.title);
            int m = i;
            if (i == 0) {
                itemBinding.setTitle("分类课程");
                binding.titleText.setText("网络课·" + parentName);
                itemBinding.title.setTextColor(getActivity().getResources().getColor(R.color.blue));
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryIds = parentId;
                        initItem2(m);
                        binding.titleText.setText("网络课·" + parentName);
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        max = "-1";
                        Log.e(TAG,"getdata22");
                        getData();
                    }
                });
            } else {
                final ExploreCategoryBean.subEntity subEntity = subList.get(i - 1);
                itemBinding.setTitle(subEntity.getName());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryIds = "" + subEntity.getId();
                        initItem2(m);
                        binding.titleText.setText("网络课·" + parentName + "·" + subEntity.getName());
                        adapter = new FindResFragmentAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        max = "-1";
                        Log.e(TAG,"getdata23");
                        getData();
                    }
                });
            }

        }


    }

    /**
     * Requests the category tree for the current `type`. On success all four chip scroll views
     * return to the start and `initCategory1` rebuilds the first row. While `isResume` is set, the
     * flag is cleared and the tree is posted to `handler`. Errors are ignored, leaving the old
     * chips in place.
     */
    private void getMenu() {
        com.alroza.trion.Modules.Explore.Api.Server.getInstance(getContext()).getCategory(type, new BaseCallback<ExploreCategoryBean>() {
            @Override
            public void onSuccess(ExploreCategoryBean result) {
                binding.scrollView.scrollTo(0, 0);
                binding.scrollView2.scrollTo(0, 0);
                binding.categoryView.scrollView.scrollTo(0, 0);
                binding.categoryView.scrollView2.scrollTo(0, 0);
                initCategory1(result);
                bean = result;
                // The flag is cleared before posting, so only the first menu load after a resume
                // applies the preset selection.
                if (isResume) {
                    isResume = false;
                    Message msg = new Message();
                    msg.obj = result;
                    // `Integer.parseInt` needs `categoryIds` to be numeric here, or it throws;
                    // `handler` reads only `msg.obj`.
                    msg.arg1 = Integer.parseInt(categoryIds);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts the same filters, without `price`, straight to the course-list endpoint with the
     * access token, and only logs the reply or the error. The list and the paging cursor are not
     * touched.
     */
    private void get() {
        Log.e(TAG,"getdata101");
        OkHttpUtils
                .post()
                .url(NetConfig.HTTPINTENT + "/category/listCourse")
                .addParams("max", max)
                .addParams("type", type)
                .addParams("sort", sort)
                .addParams("level", level)
                .addParams("dir", dir)
                .addParams("keyword", keyword)
                .addParams("categoryId", categoryIds)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, e.getMessage());
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                    }
                });
    }

    /**
     * Wires the sort tabs: each click sets `sort`, recolours the tabs, restarts paging, fetches
     * and installs a new adapter.
     */
    private void initTab() {
        binding.allText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG,"sort4");
                sort = "all";
                initTabColor(0);
                max = "-1";
                Log.e(TAG,"getdata24");
                getData();
                adapter = new FindResFragmentAdapter();
                binding.recyclerView.setAdapter(adapter);
            }
        });
        binding.hotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "hot";
                initTabColor(1);
                max = "-1";
                Log.e(TAG,"getdata25");
                getData();
                adapter = new FindResFragmentAdapter();
                binding.recyclerView.setAdapter(adapter);
            }
        });
        binding.publishTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "publishTime";
                max = "-1";
                initTabColor(2);
                Log.e(TAG,"getdata26");
                getData();
                adapter = new FindResFragmentAdapter();
                binding.recyclerView.setAdapter(adapter);
            }
        });
        // The tag alternates between 3 and 4 to track the price direction. From tag 3 a click
        // sends "asc" and moves to 4, whose icon is `price_less`. The next click sends "desc" and
        // returns to 3, shown with `price_more`. So the first click always sorts ascending.
        binding.priceLayout.setTag(3);
        binding.priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = (int) binding.priceLayout.getTag();
                sort = "price";
                max = "-1";
                if (n == 3) {
                    dir = "asc";
                    n = 4;
                    binding.priceLayout.setTag(n);
                } else {
                    dir = "desc";
                    n = 3;
                    binding.priceLayout.setTag(n);
                }
                initTabColor(n);
                Log.e(TAG,"getdata27");
                getData();
                adapter = new FindResFragmentAdapter();
                binding.recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Highlights one sort tab: 0 all, 1 hot, 2 publish time, 3 and 4 price (with different arrow
     * icons). Any other `n` leaves the colours as they are.
     */
    private void initTabColor(int n) {
        if (n == 0) {
            binding.allText.setTextColor(getActivity().getResources().getColor(R.color.blue));
            binding.hotText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.publishTimeText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceImage.setImageResource(R.mipmap.price_normal);
        } else if (n == 1) {
            binding.allText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.hotText.setTextColor(getActivity().getResources().getColor(R.color.blue));
            binding.publishTimeText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceImage.setImageResource(R.mipmap.price_normal);
        } else if (n == 2) {
            binding.allText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.hotText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.publishTimeText.setTextColor(getActivity().getResources().getColor(R.color.blue));
            binding.priceText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceImage.setImageResource(R.mipmap.price_normal);
        } else if (n == 3) {
            binding.allText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.hotText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.publishTimeText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceText.setTextColor(getActivity().getResources().getColor(R.color.blue));
            binding.priceImage.setImageResource(R.mipmap.price_more);
        } else if (n == 4) {
            binding.allText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.hotText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.publishTimeText.setTextColor(getActivity().getResources().getColor(R.color.text1));
            binding.priceText.setTextColor(getActivity().getResources().getColor(R.color.blue));
            binding.priceImage.setImageResource(R.mipmap.price_less);
        }
    }

    private FindResAllPopWindow findResAllPopWindow;
    private FindResPricePopWindow findResPricePopWindow;
    private FindResLevelPopWindow findResLevelPopWindow;
    /**
     * True while a keyword search is active; the search-bar click sends it as "isSearch".
     */
    private boolean search = false;
    private boolean isSearch = false;
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;


    /**
     * Grows the title's height with the app bar's collapse. fraction = |offset| / total scroll
     * range, and height = natural height × fraction. For example, a 60px title with a 300px range
     * at offset -150 gets 30px. When fully expanded the height is 0, so the title is hidden. A
     * zero range at offset 0 gives 0/0.0 = NaN, which the int cast turns into 0.
     */
    public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // Measuring with unspecified specs gives the title's natural height even while its
            // current params have shrunk it to 0.
            binding.titleText.measure(0, 0);
            int h = binding.titleText.getMeasuredHeight();
            float fraction = (Math.abs(verticalOffset)) / (appBarLayout.getTotalScrollRange() * 1.0f);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (h * fraction));
            binding.titleText.setLayoutParams(mParams);

        }
    }

    /**
     * Collapse states; the field above starts as EXPANDED.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Event-bus handler for the sort popup. It stores the key as `sort`, `moocSort` and
     * `allSelectKey` and takes the direction from the event, then reloads page one. Only the arrow
     * and text colours are reset here; the sort label is not changed.
     */
    @Subscribe
    public void goFindResAll(FindResAllEvent event) {
        sort = event.getKey();
        moocSort = event.getKey();
        dir = event.getSort();
        allSelectKey = event.getKey();
        max = "-1";
        Log.e(TAG,"getdata28");
        getData();
        binding.daysText2.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage2.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowImage2.setImageResource(R.mipmap.grade_down_gray);
        binding.progressLayout.setTag(0);
    }

    /**
     * Event-bus handler for the level popup: applies and remembers the key, reloads page one and
     * returns the level header to its closed look.
     */
    @Subscribe
    public void goFindResLevel(FindResLevelEvent event) {
        level = event.getKey();
        moocLevel = event.getKey();
        max = "-1";
        Log.e(TAG,"getdata29");
        getData();
        binding.arrowImage3.setImageResource(R.mipmap.grade_down_gray);
        binding.daysText3.setTextColor(getResources().getColor(R.color.text1));
        binding.daysLayout3.setTag(0);
    }

    /**
     * Last sort key chosen in the popup; `levelSelectKey` keeps its initial empty value in this
     * class.
     */
    String allSelectKey = "";
    String levelSelectKey = "";

    /**
     * Event-bus handler for the price popup. It writes the static `price` with the event's key,
     * reloads page one and closes the price header. Unlike `setPrice`, it does no conversion, so
     * the key must already be "", "0" or "1".
     */
    @Subscribe
    public void goFindResPrice(FindResPriceEvent event) {
        price = event.getKey();
        max = "-1";
        Log.e(TAG,"getdata30");
        getData();
        binding.arrowImage4.setImageResource(R.mipmap.grade_down_gray);
        binding.daysText4.setTextColor(getResources().getColor(R.color.text1));
        binding.daysLayout4.setTag(0);
    }

    /**
     * Broadcast receiver that clears the search when the action registered in `initView` arrives.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.alroza.trion.Modules.Course.VC.Activity")) {
                cleanSearch();
            }
        }
    }
}

/*
 * Lists open courses or practices for a chosen category, with paging, a tab switch between the two
 * kinds, search and category-filter shortcuts. The fields type, categoryIds and max hold the
 * current query and are changed by tab clicks, pull-to-refresh, load-more and a CategoryItemEvent
 * from YKBus. Each of these then calls getData. getData tags every request with a sequence number
 * so that only the newest request reaches onSuccess, onError and onFinished. onSuccess clears the
 * adapter when the query was a first page, stores the next cursor and appends the items. Item
 * clicks open a detail screen chosen by type.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alroza.trion.ExploreHomeFragmentBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.CategoryAdapter;
import com.alroza.trion.Modules.Practice.VC.Activity.ClassActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.CategoryItemEvent;
import com.alroza.trion.Shell.HomePage.VC.Activity.FilterCategoryActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

public class ExploreFragment extends BaseFragment implements BaseCallback<OpenCourseBean> {

    ExploreHomeFragmentBinding binding;

    private CategoryAdapter adapter;

    CategoryItemEvent categoryEvent;

    /**
     * Either "mooc" or "practice", set by the two tab bars. It is sent with every request and also
     * decides which activity an item click opens.
     */
    private String type = "mooc";
    /**
     * Empty until a CategoryItemEvent supplies a category id.
     */
    private String categoryIds = "";
    /**
     * Paging cursor: "-1" asks for the first page; after each reply it holds result.getMax() for
     * the next load-more.
     */
    private String max = "-1";
    private String charged = "";
    /** Number of the latest request; only its callbacks are applied. */
    private int requestSeq = 0;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Needed so the getData(CategoryItemEvent) subscriber receives category picks; onDestroy
        // unregisters.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_explore, container, false);
        binding.setTitle(new TitleBean("探索"));
        binding.courseBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "mooc";
                // Resetting the cursor makes the reply replace the list. The selected category is
                // kept, so it applies to the new tab.
                max = "-1";
                getData();
                binding.courseText.setTextColor(getResources().getColor(R.color.flat_orange));
                binding.line1.setBackgroundResource(R.color.flat_orange);
                binding.practiceText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                binding.line2.setBackgroundResource(R.color.BgColorDark);
            }
        });
        binding.practiceBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "practice";
                max = "-1";
                getData();
                binding.courseText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                binding.line1.setBackgroundResource(R.color.BgColorDark);
                binding.practiceText.setTextColor(getResources().getColor(R.color.flat_orange));
                binding.line2.setBackgroundResource(R.color.flat_orange);
            }
        });
        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.searchBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), FilterCategoryActivity.class);
                startActivity(intent);
            }
        });
        binding.setControl(new BaseControl() {

            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });

        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page, so onSuccess clears the old items.
                max = "-1";
                getData();
            }
        });

        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps max at the last reply's cursor, so the next page is appended
                // rather than replacing the list.
                getData();
            }
        });

        adapter = new CategoryAdapter(getContext());
        binding.listView.setAdapter(adapter);
        OnItemClickListen onItemClickListen = new OnItemClickListen();
        adapter.setOnItemListen(onItemClickListen);
        // Initial load uses the defaults: mooc, no category, first page.
        getData();
        return binding.getRoot();
    }


    /*获取对应分类下的课程*/
    private void getData() {
        // Example: a tab click sends request 1, then a refresh sends request 2. If reply 1 arrives
        // afterwards, 1 != 2 and it is dropped, so a stale page is neither appended nor allowed to
        // overwrite max.
        final int seq = ++requestSeq;
        Server.getInstance(getContext()).searchCourse(type, categoryIds, max, "", new BaseCallback<OpenCourseBean>() {
            @Override
            public void onSuccess(OpenCourseBean result) {
                if (seq == requestSeq) {
                    ExploreFragment.this.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex) {
                if (seq == requestSeq) {
                    ExploreFragment.this.onError(ex);
                }
            }

            @Override
            public void onFinished() {
                if (seq == requestSeq) {
                    ExploreFragment.this.onFinished();
                }
            }
        });
    }


    @Subscribe
    public void getData(CategoryItemEvent event) {
        // Picking a category restarts paging from the first page on the current tab and updates
        // the shown title.
        categoryEvent = event;
        max = "-1";
        categoryIds = event.getCategoryId();
        getData();
        binding.categoryTitle.setText(event.getTitle());
        // Load-more is re-enabled because the previous category may have reached its last page.
        binding.abPullToRefreshView.setLoadmoreFinished(false);
    }

    @Override
    public void onSuccess(OpenCourseBean result) {
        // Example: after a refresh max is "-1", so the list is cleared and then filled. After a
        // load-more, max holds the previous cursor, so the items are only appended.
        if (max.equals("-1")) {
            adapter.clear();
        }
        // When the server reports no more pages, load-more is disabled until a refresh, tab switch
        // or category change resets it.
        binding.abPullToRefreshView.setLoadmoreFinished(!result.isMore());
        max = result.getMax();
        adapter.addItems(result.getCourseList());
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both are ended because refresh and load-more share this callback.
        binding.abPullToRefreshView.finishLoadmore();
        binding.abPullToRefreshView.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Opens the tapped item. It reads the entity from the adapter at the clicked position, so the
     * adapter's items must be OpenCourseBean.CourseListEntity.
     */
    private class OnItemClickListen implements AdapterView.OnItemClickListener {

        //type;标记是课程还是练习  courseId;课程id  name;课程的名称
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            OpenCourseBean.CourseListEntity entity = (OpenCourseBean.CourseListEntity) adapter.getItem(position);
            // Items whose update status equals this literal are not opened; a tap on them does
            // nothing.
            if (!"即将上线".equals(entity.getUpdateStatus())) {
                Intent intent = new Intent();
                intent.putExtra("name", entity.getName());
                // The numeric id is passed as a string, and orgId is always "0".
                intent.putExtra("courseId", entity.getId() + "");
                intent.putExtra("orgId", "0");
                // The target comes from the fragment's type at click time. "mooc" opens
                // MoocCourseDetailActivity; any other value opens ClassActivity with an extra
                // title.
                if ("mooc".equals(type)) {
                    intent.setClass(getActivity(), MoocCourseDetailActivity.class);
                } else {
                    intent.putExtra("title", entity.getName());
                    intent.setClass(getActivity(), ClassActivity.class);
                }
                startActivity(intent);

            }
        }
    }

}

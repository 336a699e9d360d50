/*
 * Lists the courses of one category, fetched from the course Server with the category id from the
 * Intent, with this activity as the request's callback. The Intent's content_type picks one of
 * four adapters, all built on the same dataList. onSuccess refills that list and hands it to
 * whichever adapter was created, and onFinished ends the refresh state and updates the empty view.
 * Pulling to refresh repeats the same request.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.ListCourseBean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.LessonNewAdapter;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.MoreLiveLessonAdapter;
import com.alroza.trion.MoreCourseListActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.ContentShareAdapter;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.MoreCourseListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreCourseListActivity extends BaseActivity implements BaseCallback<ListCourseBean> {

    MoreCourseListActivityBinding binding;
    /**
     * The one list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter's reference stays valid.
     */
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = new ArrayList<>();
    String categoryId;
    String title;
    MoreCourseListAdapter adapter;
    String contentType;

    @Override
    public void initView() {
        categoryId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("name");
        contentType = getIntent().getStringExtra("content_type");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_course_list);
        // At this point dataList is still empty, so the empty view shows until the first load
        // finishes.
        if (dataList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        binding.setTitle(new TitleBean(title));
        // Binds an anonymous BaseControl with no overrides; the layout needs a control variable,
        // but this screen adds no behaviour to it.
        binding.setControl(new BaseControl() {
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // content, live-lesson and live-new each get their own adapter. Any other value falls back
        // to MoreCourseListAdapter, and only the chosen adapter field is set.
        if (contentType.equals("content")) {
            contentShareAdapter = new ContentShareAdapter(this, dataList);
            binding.recyclerView.setAdapter(contentShareAdapter);
        } else if (contentType.equals("live-lesson")) {
            moreLiveLessonAdapter = new MoreLiveLessonAdapter(this, dataList);
            binding.recyclerView.setAdapter(moreLiveLessonAdapter);
        } else if (contentType.equals("live-new")) {
            lessonNewAdapter = new LessonNewAdapter(dataList, this);
            binding.recyclerView.setAdapter(lessonNewAdapter);
        } else {
            adapter = new MoreCourseListAdapter(this, dataList);
            binding.recyclerView.setAdapter(adapter);
        }
        // Marks loading more as not finished. No load-more listener is set, so data comes only
        // from the refresh listener and the first call below.
        binding.refreshView.setLoadmoreFinished(false);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();

            }
        });
        // The first load starts directly here, without triggering the refresh animation.
        getData();
    }

    private void getData() {
        Server.getInstance(this).getListCourse(categoryId, this);
    }

    @Override
    public void onSuccess(ListCourseBean result) {
        // An unsuccessful result leaves the list and the adapters as they were; onFinished still
        // runs its own empty-view check.
        if (result.isSuccess()) {
            dataList.clear();
            dataList.addAll(result.getCourseList());
            if (dataList.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            // Repeats the branch order from initView, so it always reaches the one adapter that
            // was actually created.
            if (contentType.equals("content")) {
                contentShareAdapter.setDataList(dataList);
            } else if (contentType.equals("live-lesson")) {
                moreLiveLessonAdapter.setDataList(dataList);
            } else if (contentType.equals("live-new")) {
                lessonNewAdapter.setDataList(dataList);
            } else {
                adapter.setDataList(dataList);
            }

        }
    }

    @Override
    public void onError(Throwable ex) {
        // The list keeps its previous contents after a failure; only this short message is shown.
        Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * The four adapters share one rule: initView assigns exactly one of these or adapter,
     * depending on contentType.
     */
    LessonNewAdapter lessonNewAdapter;
    MoreLiveLessonAdapter moreLiveLessonAdapter;
    ContentShareAdapter contentShareAdapter;

    @Override
    public void onFinished() {
        // Ends both the refresh and the load-more states, whichever one started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
        // Runs after every request, so the empty view matches the list even when onSuccess
        // returned early.
        if (dataList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}

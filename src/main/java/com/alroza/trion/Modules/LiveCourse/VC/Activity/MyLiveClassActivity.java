/*
 * Shows the signed-in user's live courses as a paged list with pull-to-refresh and load-more. Each
 * gesture sets the shared page counter and then calls getData, which posts the token, page number
 * and page size. The response callback parses the JSON, turns load-more off on the last page, and
 * either installs the adapter or updates the list it already shares. The callback reads page when
 * the reply arrives, so changing page between a request and its reply would make the reply be
 * treated as a different page.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.LiveCourse.Model.MyLiveCourseBean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.MyLiveClassAdapter;
import com.alroza.trion.MyLiveClassActivityBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyLiveClassActivity extends BaseActivity {

    private static final String TAG = "MyLiveClassActivity";
    MyLiveClassActivityBinding binding;
    private MyLiveClassAdapter adapter;
    /**
     * One-based page number sent as pageNo. It is reset to 1 on refresh, raised by one on
     * load-more, and lowered again when a request beyond the first page fails.
     */
    private int page = 1;
    private String pageSize = "20";

    /**
     * After the first reply, this is the same list object the adapter holds, so later pages are
     * merged into it in place rather than replacing it.
     */
    private List<MyLiveCourseBean.RecordListBean.ElementsBean> list = new ArrayList<>();

    String token = "";

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_live_class);
        binding.setBean(new TitleBean("我的直播课"));
        binding.setControl(new BaseControl() {
        });
        getData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from the first page and turns load-more back on, since it
                // may have been switched off once the last page was reached.
                page = 1;
                binding.abPullToRefreshView.setEnableLoadmore(true);
                getData();
            }
        });
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page ++;
                getData();
            }
        });

    }

    private void getData() {
        // A null token is sent as an empty string, so the access_token parameter is always
        // present.
        token = Config.TOKEN == null ? "" : Config.TOKEN;
        OkHttpUtils.post().url(NetConfig.MYLIVE)
                .addParams("access_token", token)
                .addParams("pageNo",page + "")
                .addParams("pageSize",pageSize)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "request failed", e);
                binding.abPullToRefreshView.finishRefresh();
                binding.abPullToRefreshView.finishLoadmore();
                // Undo the load-more step so the next load-more asks for the same page again. For
                // example, a failed request for page 3 returns page to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG,response);

                // Both indicators are stopped whichever gesture started the request, since only
                // one of them is running.
                binding.abPullToRefreshView.finishRefresh();
                binding.abPullToRefreshView.finishLoadmore();

                MyLiveCourseBean bean = new Gson().fromJson(response,MyLiveCourseBean.class);

                // Load-more is turned off only when the current page equals totalPage. With
                // totalPage 3, the reply to page 3 turns it off.
                if (page == bean.getRecordList().getTotalPage()) {
                    binding.abPullToRefreshView.setEnableLoadmore(false);
                }

                if (adapter == null) {
                    // The first successful reply adopts the parsed list directly, and the adapter
                    // and this field then share it.
                    list = bean.getRecordList().getElements();
                    adapter = new MyLiveClassAdapter(MyLiveClassActivity.this,list);
                    binding.recyclerView.setAdapter(adapter);
                }else {
                    // Page 1 replaces the contents and later pages append to them; in both cases
                    // the adapter is then told to redraw.
                    if (page == 1) {
                        list.clear();
                        list.addAll(bean.getRecordList().getElements());
                    }else {
                        list.addAll(bean.getRecordList().getElements());
                    }
                    adapter.notifyDataSetChanged();
                }

                // An empty result hides the whole refresh view and shows the no-content view
                // instead.
                if (list.size() == 0) {
                    binding.abPullToRefreshView.setVisibility(View.GONE);
                    binding.noContent.setVisibility(View.VISIBLE);
                }else {
                    binding.abPullToRefreshView.setVisibility(View.VISIBLE);
                    binding.noContent.setVisibility(View.GONE);
                }


            }
        });
    }
}

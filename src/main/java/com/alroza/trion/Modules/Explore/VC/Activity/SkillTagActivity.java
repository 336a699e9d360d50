/*
 * Shows a two-level picker of skill tags above a paged list of courses. A tab row built from
 * itemTitle sets the request type. Each type change fetches the tag list from FIRSTSKILL, rebuilds
 * a tag row, settles on a tag and then fetches that tag's courses from SECONDSKILL. type, skillId
 * and max are state shared by both requests: max holds "-1" for a fresh first page and otherwise
 * the cursor the server returned for the next page. Pull-to-refresh resets max and reloads, and
 * load-more reuses the stored cursor and appends.
 */
package com.alroza.trion.Modules.Explore.VC.Activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.ItemBinding;
import com.alroza.trion.Modules.Explore.Model.BaseExploreBean;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Explore.Model.SkillTagBean;
import com.alroza.trion.Modules.Explore.VC.Adapter.SkillTagAdapter;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SkillTagActivity extends Activity {

    private static final String TAG = "SkillTagActivity";
    @BindView(R.id.title)
    TextView title;
    /**
     * Tab titles. Index 0 maps to type "mooc" and index 1 to "content" in initTitle's click
     * handler, so the order of entries matters.
     */
    String[] itemTitle = {"网络课",  "内容分享"};

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshView)
    AbPullToRefreshView refreshView;

    @BindView(R.id.categoryItemLayout)
    LinearLayout categoryItemLayout;
    @BindView(R.id.category1Layout)
    LinearLayout category1Layout;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.category2Layout)
    LinearLayout category2Layout;


    SkillTagAdapter adapter;

    /**
     * Request type sent to FIRSTSKILL. It is also passed to each new SkillTagAdapter and compared
     * in getSkillClass to drop responses that belong to a previous tab.
     */
    private String type = "mooc";   //mooc，content(分享内容)
    /**
     * Id of the selected tag as a string; null means getData adopts the first tag it receives.
     */
    private String skillId = null;
    /**
     * Paging cursor. "-1" asks for the first page and makes getSkillClass replace the list; any
     * other value is the server's max from the last page and makes it append.
     */
    private String max="-1";

    private List<ExploreBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_tag);
        ButterKnife.bind(this);
        // Must run before initItem0(0), which can only recolor titles already added to viewList0.
        initTitle();

        title.setText("技能标签");

        // Asynchronous: the tag row and the first course page appear once the response arrives.
        getData();
        initItem0(0);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and their duration set to zero. getSkillClass repeats
        // this, and the two-column grid, whenever a first "mooc" page arrives.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page of the current tag, so getSkillClass
                // replaces dataList rather than appending to it.
                max = "-1";
                Log.e(TAG, "getdata4");
                getSkillClass();
            }
        });

        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // max is left as the cursor stored by the last response, so the next page is
                // requested and appended.
                Log.e(TAG, "getdata5");
                getSkillClass();
            }
        });


    }

    /**
     * Inflates one title view per itemTitle entry into categoryItemLayout and records each
     * TextView in viewList0 for highlighting.
     */
    private void initTitle() {
        for (int i = 0; i < itemTitle.length; i++) {
            // Copy of i, because the click listener can only capture an effectively final local.
            int position=i;
            ItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item, null, false);
            categoryItemLayout.addView(itemBinding.getRoot());
            viewList0.add(itemBinding.title);
            itemBinding.setTitle(itemTitle[i]);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching tabs highlights the tab, resets paging and clears skillId so that
                    // getData selects the first tag of the new type.
                    if (position == 0) {
                        type = "mooc";
                        initItem0(0);
                        max = "-1";
                        skillId = null;
                        getData();
                    } else if (position == 1) {
                        type = "content";
                        initItem0(1);
                        max = "-1";
                        skillId = null;
                        getData();
                    }

                }
            });
        }

    }

    /**
     * Tab title views in itemTitle order; index i matches the position i passed to initItem0.
     */
    List<TextView> viewList0 = new ArrayList<>();
    /**
     * Colors the title at position blue and all others text1; a position outside the list leaves
     * every title in text1.
     */
    public void initItem0(int position) {
        for (int i = 0; i < viewList0.size(); i++) {
            TextView textView = viewList0.get(i);
            if (i == position) {
                textView.setTextColor(getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text1));
            }
        }
    }


    /**
     * Tag title views of the current tag row. Each getData response clears and refills this list
     * so that indexes match tag positions.
     */
    List<TextView> viewList00 = new ArrayList<>();
    public void initItem00(int position) {
        Log.e(TAG, "position:" + position);
        for (int i = 0; i < viewList00.size(); i++) {
            TextView textView = viewList00.get(i);
            if (i == position) {
                textView.setTextColor(getResources().getColor(R.color.blue));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text1));
            }
        }
    }


    /**
     * Loads the tag list for the current type and then starts the course request. The error
     * callback is empty, so on failure the previous tag row and list stay on screen.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url(NetConfig.FIRSTSKILL)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        SkillTagBean skillTagBean = new Gson().fromJson(response, SkillTagBean.class);
                        // A null or empty tag list hides the list, shows emptyView and skips the
                        // course request.
                        if (skillTagBean.getTagList() != null && skillTagBean.getTagList().size() != 0) {
                            refreshView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            // Keeps a previously chosen tag; otherwise the first tag's id,
                            // converted to a string, becomes the selection.
                            if (skillId == null) {
                                skillId = skillTagBean.getTagList().get(0).getId() + "";
                            }
                            // Old tag views and their viewList00 entries are dropped together so
                            // positions stay aligned with the new tag list.
                            category1Layout.removeAllViews();
                            viewList00.clear();
                            for (int i = 0; i < skillTagBean.getTagList().size(); i++) {
                                int position = i;
                                ItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(SkillTagActivity.this), R.layout.item, null, false);
                                category1Layout.addView(itemBinding.getRoot());
                                viewList00.add(itemBinding.title);
                                itemBinding.setTitle(skillTagBean.getTagList().get(i).getName());
                                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads from the tag list of the response that built this
                                        // row, then restarts paging for the tapped tag.
                                        skillId = skillTagBean.getTagList().get(position).getId() + "";
                                        max = "-1";
                                        initItem00(position);
                                        getSkillClass();
                                    }
                                });
                            }
                            // Highlights the first tag view and loads the first page for skillId.
                            initItem00(0);
                            getSkillClass();
                        }else{
                            category1Layout.removeAllViews();
                            viewList00.clear();
                            refreshView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }


                    }
                });
    }

    ViewGroup.LayoutParams params = null;

    /**
     * Posts skillId and max to SECONDSKILL and merges the returned courses into the list. It also
     * updates the load-more state and toggles the empty view.
     */
    private void getSkillClass() {
        Log.e(TAG, "tagId:" + skillId + "max:" + max);
        // Snapshot of the type at request time. If the user switches tabs before the reply
        // arrives, onResponse sees a different type and discards the stale page.
        final String requestType = type;

        OkHttpUtils
                .post()
                .url(NetConfig.SECONDSKILL)
                .addParams("tagId", skillId)
                .addParams("max", max)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both spinners are stopped on failure too, so a failed refresh or
                        // load-more does not stay in its loading state.
                        refreshView.finishLoadmore();
                        refreshView.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshView.finishLoadmore();
                        refreshView.finishRefresh();
                        // The spinners are finished before this check, so a discarded response
                        // still ends the loading indicator.
                        if (!requestType.equals(type)) {
                            return;
                        }
                        Log.e(TAG, response);
                        BaseExploreBean result = new Gson().fromJson(response, BaseExploreBean.class);

                        // On a first page the layout manager is chosen by type: two columns for
                        // "mooc", and one column for any other type such as "content".
                        if ("-1".equals(max) && "mooc".equals(type)) {
                            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                            recyclerView.getItemAnimator().setChangeDuration(0);
                            recyclerView.setLayoutManager(new GridLayoutManager(SkillTagActivity.this, 2));
                        } else if ("-1".equals(max)) {
                            params=recyclerView.getLayoutParams();
                            recyclerView.setLayoutParams(params);

                            recyclerView.setLayoutManager(new GridLayoutManager(SkillTagActivity.this, 1));


                        }

                        // A first page replaces the list and attaches a new adapter built with the
                        // current type. Later pages append to dataList and notify the existing
                        // adapter.
                        if ("-1".equals(max)) {
                            dataList.clear();
                            dataList = result.getCourseList();
                            adapter = new SkillTagAdapter(dataList, SkillTagActivity.this, type);
                            recyclerView.setAdapter(adapter);
                        } else {
                            dataList.addAll(result.getCourseList());
                            adapter.notifyDataSetChanged();
                        }
                        Log.e(TAG, "more:" + result.isMore());
                        // The server's max is stored as the next cursor only when it reports more
                        // pages. Otherwise load-more is marked finished, and max keeps its last
                        // value until a reset.
                        if (result.isMore()) {
                            max = result.getMax();
                            refreshView.setLoadmoreFinished(false);
                        } else {
                            refreshView.setLoadmoreFinished(true);
                        }

                        // Emptiness is judged on the whole accumulated list, so an empty later
                        // page does not hide courses already shown.
                        if (dataList.size() == 0) {
                            refreshView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);

                        } else {
                            refreshView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);

                        }


                    }
                });


    }


    /**
     * The back button closes the activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

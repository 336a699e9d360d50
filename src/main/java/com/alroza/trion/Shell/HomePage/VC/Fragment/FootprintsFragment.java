/*
 * Shows the signed-in user's course and practice records in a two-column grid under a full-width
 * filter header, loading them page by page from the course server. Two filter fields, type
 * ("mooc", "practice" or "spec") and state ("inprogress" or "complete"), together with page,
 * decide what getData requests. A filter tap, pull-to-refresh or a String posted on the bus resets
 * page to 0, clears dataList and drops mAdapter, so getData builds a fresh adapter whose row
 * layouts match the new type. onSuccess appends each page, advances page while the server reports
 * more rows, and notifies the adapter. onError and the bus handlers switch between the list and a
 * sign-in prompt.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.AdapterFootprintCourseBinding;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.FootMenuHeaderBinding;
import com.alroza.trion.FootprintsFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PracticeScoreActivity;
import com.alroza.trion.Modules.Course.VC.Activity.SpecListFootActicivity;
import com.alroza.trion.Modules.Foot.FootBean;
import com.alroza.trion.Modules.Practice.VC.Activity.ReserveOderDetailActivity;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.PracticeFootPrintAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.LoginOutEvent;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.HttpException;

/**
 * The fragment is its own network callback, so each response from getLearingList lands in
 * onSuccess, onError and onFinished and is applied using whatever type, state and page hold when
 * it arrives.
 */
public class FootprintsFragment extends BaseFragment implements BaseCallback<FootBean> {
    FootprintsFragmentBinding binding;
    /**
     * Null means the next getData builds a new adapter. Every reset sets it to null because
     * onCreateViewHolder picks the row layout from type when a holder is created, and only a new
     * adapter guarantees that no holder built for the old layout is reused.
     */
    RecyclerView.Adapter mAdapter;
    /**
     * Zero-based page index, sent to the server as a string. It is incremented only in onSuccess,
     * and only when the server's total count is larger than the number of rows held.
     */
    private int page = 0;
    private String type = "mooc";
    private String state = "inprogress";
    /**
     * Rows below the header. Holds InprogressBean.MoocCourseListEntity objects for mooc and spec,
     * and PracticeOrderListEntity objects for practice. Adapter position p shows dataList.get(p -
     * 1) because position 0 is the filter header.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Kept so the adapter can inflate row and header layouts later, outside initView.
     */
    LayoutInflater inflater;

    /**
     * Calls getData without resetting page or the list. If Config.TOKEN is null by then, getData
     * shows the sign-in prompt and sends no request; otherwise it requests the current page again
     * and appends the result.
     */
    @Subscribe
    public void outLogin(LogoutEvent event) {
        getData();
    }

    /**
     * Otto calls every subscriber whose parameter type matches the posted object. Any String
     * posted on the bus therefore reaches both this method and loginSuccessful; only this one loads.
     */
    @Subscribe
    public void refresh(String token) {
        // Same reset as pull-to-refresh: close the floating menu, empty the list, go back to page
        // 0 and force a new adapter before loading.
        binding.menuText.setVisibility(View.GONE);
        binding.menuLayout.menuView.setVisibility(View.GONE);
        binding.menuText.setTag(0);
        dataList.clear();
        page = 0;
        mAdapter = null;
        getData();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        // Paired with unregister in onDestroy. From here on, bus posts reach the @Subscribe
        // methods of this fragment.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_footprints, null, false);
        // With no token, the content stays visible with the empty view over it. Its login link
        // opens DefaultActivity with isFrom set to true.
        if (Config.TOKEN == null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.loginText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    startActivity(intent);
                }
            });
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

        }
        // The compact filter label starts hidden and appears only after the header row scrolls out
        // of view.
        binding.menuText.setVisibility(View.GONE);
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                binding.menuText.setVisibility(View.GONE);
                binding.menuLayout.menuView.setVisibility(View.GONE);
                binding.menuText.setTag(0);
                dataList.clear();
                page = 0;
                mAdapter = null;
                getData();
            }
        });

        // Load-more keeps the adapter and list and requests the page that onSuccess last advanced
        // to, so new rows are appended.
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        getData();
        // Once the inline header at position 0 scrolls away, a compact label naming the current
        // filter is shown. Tapping it opens the floating copy of the menu. The cast works because
        // GridLayoutManager extends LinearLayoutManager. The label's tag records the menu state: 0
        // means closed and 1 means open.
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                if (position == 0) {
                    binding.menuText.setVisibility(View.GONE);
                    binding.menuLayout.menuView.setVisibility(View.GONE);
                    binding.menuText.setTag(0);
                } else {
                    binding.menuText.setVisibility(View.VISIBLE);
                    String title = "";
                    // The label is built as state text, then "·", then type text, using the same
                    // rule as MenuListen. For example, state "complete" with type "practice" gives
                    // the finished label followed by the practice-course label. Any type other
                    // than mooc or practice gets the third label.
                    if (state.endsWith("complete")) {
                        title = "已结束";
                    } else {
                        title = "学习中";
                    }
                    title += "·";
                    if ("mooc".equals(type)) {
                        title += "网络课程";
                    } else if ("practice".equals(type)) {
                        title += "实训课程";
                    } else {
                        title += "聚好课";
                    }
                    binding.menuText.setText(title);
                    binding.menuText.setTag(0);
                    binding.menuText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tag 0 opens the floating menu and tag 1 closes it. The compact label
                            // is hidden in both cases.
                            int tag = (int) view.getTag();
                            binding.menuText.setVisibility(View.GONE);
                            if (tag == 0) {
                                binding.menuLayout.menuView.setVisibility(View.VISIBLE);
                                view.setTag(1);
                            } else {
                                binding.menuLayout.menuView.setVisibility(View.GONE);
                                view.setTag(0);
                            }

                        }
                    });
                    binding.menuLayout.menuView.setVisibility(View.GONE);
                    binding.menuText.setVisibility(View.VISIBLE);
                    binding.menuText.setTag(0);
                }

            }
        });

        // The floating menu buttons each set either type or state and pass null for the other
        // field, so a tap changes one filter and keeps the other.
        binding.menuLayout.goodCourseText.setOnClickListener(new MenuListen("spec", null));
        binding.menuLayout.mooc.setOnClickListener(new MenuListen("mooc", null));
        binding.menuLayout.practice.setOnClickListener(new MenuListen("practice", null));

        binding.menuLayout.complete.setOnClickListener(new MenuListen(null, "complete"));
        binding.menuLayout.inprogress.setOnClickListener(new MenuListen(null, "inprogress"));
        // Two spans per row. Position 0, the header, takes both spans, so it fills the width while
        // records sit two per row. Positions 1 and 2 share the second row, 3 and 4 the third, and
        // so on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        binding.listView.setLayoutManager(gridLayoutManager);
        return binding.getRoot();
    }

    /**
     * Builds the adapter if mAdapter is null, then requests page for the current type and state.
     * With no token it shows the sign-in prompt and sends no request.
     */
    private void getData() {
        if (mAdapter == null) {
            mAdapter = new RecyclerView.Adapter<HostView>() {

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public int getItemViewType(int position) {
                    // View type 1 is the filter header at position 0; every other position is type
                    // 2, a record row.
                    return position == 0 ? 1 : 2;
                }

                @Override
                public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
                    HostView view;
                    // The header wires its own set of MenuListen buttons. It highlights the
                    // current state and type both on itself and on the floating menuLayout, so the
                    // two menus match. The selected button gets flat_orange text on foot_menu_ed,
                    // and the others get text2 on foot_menu. This runs when the header holder is
                    // created, which happens again with each new adapter.
                    if (viewType == 1) {
                        FootMenuHeaderBinding headView = DataBindingUtil.inflate(inflater, R.layout.foot_menu, null, false);
                        headView.complete.setOnClickListener(new MenuListen(null, "complete"));
                        headView.inprogress.setOnClickListener(new MenuListen(null, "inprogress"));
                        headView.mooc.setOnClickListener(new MenuListen("mooc", null));
                        headView.practice.setOnClickListener(new MenuListen("practice", null));
                        headView.goodCourseText.setOnClickListener(new MenuListen("spec", null));
                        if (state.equals("complete")) {
                            headView.complete.setTextColor(getResources().getColor(R.color.flat_orange));
                            headView.complete.setBackgroundResource(R.drawable.foot_menu_ed);
                            headView.inprogress.setTextColor(getResources().getColor(R.color.text2));
                            headView.inprogress.setBackgroundResource(R.drawable.foot_menu);
                            binding.menuLayout.complete.setTextColor(getResources().getColor(R.color.flat_orange));
                            binding.menuLayout.complete.setBackgroundResource(R.drawable.foot_menu_ed);
                            binding.menuLayout.inprogress.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.inprogress.setBackgroundResource(R.drawable.foot_menu);
                        } else {
                            headView.inprogress.setTextColor(getResources().getColor(R.color.flat_orange));
                            headView.inprogress.setBackgroundResource(R.drawable.foot_menu_ed);
                            headView.complete.setTextColor(getResources().getColor(R.color.text2));
                            headView.complete.setBackgroundResource(R.drawable.foot_menu);
                            binding.menuLayout.inprogress.setTextColor(getResources().getColor(R.color.flat_orange));
                            binding.menuLayout.inprogress.setBackgroundResource(R.drawable.foot_menu_ed);
                            binding.menuLayout.complete.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.complete.setBackgroundResource(R.drawable.foot_menu);
                        }

                        // Only "mooc" and "practice" are tested by name. Any other type, in
                        // practice "spec", highlights goodCourseText.
                        if (type.equals("mooc")) {
                            headView.mooc.setTextColor(getResources().getColor(R.color.flat_orange));
                            headView.mooc.setBackgroundResource(R.drawable.foot_menu_ed);
                            headView.practice.setTextColor(getResources().getColor(R.color.text2));
                            headView.practice.setBackgroundResource(R.drawable.foot_menu);

                            headView.goodCourseText.setTextColor(getResources().getColor(R.color.text2));
                            headView.goodCourseText.setBackgroundResource(R.drawable.foot_menu);


                            binding.menuLayout.mooc.setTextColor(getResources().getColor(R.color.flat_orange));
                            binding.menuLayout.mooc.setBackgroundResource(R.drawable.foot_menu_ed);
                            binding.menuLayout.practice.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.practice.setBackgroundResource(R.drawable.foot_menu);
                            binding.menuLayout.goodCourseText.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.goodCourseText.setBackgroundResource(R.drawable.foot_menu);
                        } else if (type.equals("practice")) {
                            headView.practice.setTextColor(getResources().getColor(R.color.flat_orange));
                            headView.practice.setBackgroundResource(R.drawable.foot_menu_ed);
                            headView.mooc.setTextColor(getResources().getColor(R.color.text2));
                            headView.mooc.setBackgroundResource(R.drawable.foot_menu);
                            headView.goodCourseText.setTextColor(getResources().getColor(R.color.text2));
                            headView.goodCourseText.setBackgroundResource(R.drawable.foot_menu);
                            binding.menuLayout.practice.setTextColor(getResources().getColor(R.color.flat_orange));
                            binding.menuLayout.practice.setBackgroundResource(R.drawable.foot_menu_ed);
                            binding.menuLayout.mooc.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.mooc.setBackgroundResource(R.drawable.foot_menu);
                            binding.menuLayout.goodCourseText.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.goodCourseText.setBackgroundResource(R.drawable.foot_menu);
                        } else {
                            headView.practice.setTextColor(getResources().getColor(R.color.text2));
                            headView.practice.setBackgroundResource(R.drawable.foot_menu);
                            headView.mooc.setTextColor(getResources().getColor(R.color.text2));
                            headView.mooc.setBackgroundResource(R.drawable.foot_menu);
                            headView.goodCourseText.setTextColor(getResources().getColor(R.color.flat_orange));
                            headView.goodCourseText.setBackgroundResource(R.drawable.foot_menu_ed);
                            binding.menuLayout.goodCourseText.setTextColor(getResources().getColor(R.color.flat_orange));
                            binding.menuLayout.goodCourseText.setBackgroundResource(R.drawable.foot_menu_ed);
                            binding.menuLayout.practice.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.practice.setBackgroundResource(R.drawable.foot_menu);
                            binding.menuLayout.mooc.setTextColor(getResources().getColor(R.color.text2));
                            binding.menuLayout.mooc.setBackgroundResource(R.drawable.foot_menu);
                        }

                        view = new HostView(headView.getRoot(), headView);
                    } else {
                        // The row layout is chosen by type when the holder is created. Practice
                        // uses the practice layout, while mooc and spec share the course layout.
                        // onBindViewHolder then tells them apart by the binding class stored in
                        // HostView.
                        if (type.equals("practice")) {
                            PracticeFootPrintAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_footprint_practice, null, false);
                            view = new HostView(binding.getRoot(), binding);
                        } else {
                            AdapterFootprintCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_footprint_course, null, false);
                            view = new HostView(binding.getRoot(), binding);
                        }
                    }
                    return view;
                }

                @Override
                public void onBindViewHolder(HostView holder, final int position) {
                    // Position 0 is the header, which needs no binding.
                    if (position != 0) {
                        if (holder.binding instanceof AdapterFootprintCourseBinding) {
                            final AdapterFootprintCourseBinding binding = (AdapterFootprintCourseBinding) holder.binding;
                            final InprogressBean.MoocCourseListEntity bean = (InprogressBean.MoocCourseListEntity) dataList.get(position - 1);
                            // For spec rows, the spec image and name are copied into the cover and
                            // course-name fields that the shared course layout binds, and the
                            // progress widgets are hidden. This changes the bean held in dataList,
                            // so binding it again writes the same values.
                            if (type.equals("spec")) {
                                bean.setCoverImageUrl(bean.getSpecImage());
                                bean.setCourseName(bean.getSpecName());
                                ((AdapterFootprintCourseBinding) holder.binding).progressBar.setVisibility(View.GONE);
                                ((AdapterFootprintCourseBinding) holder.binding).progressLayout.setVisibility(View.GONE);
                            } else {
                                ((AdapterFootprintCourseBinding) holder.binding).progressBar.setVisibility(View.VISIBLE);
                                ((AdapterFootprintCourseBinding) holder.binding).progressLayout.setVisibility(View.VISIBLE);
                            }
                            // Must come after the spec copy so that the layout's bindings read the
                            // copied image and name.
                            binding.setBean(bean);
                            // In the finished view, a progress of exactly 100 shows the finish
                            // time with the completed label. Any other progress shows the
                            // not-completed label and either the expiry time or the permanent
                            // label. The in-progress view hides progressText and shows the days
                            // left, derived from getSecondsLeft, unless the record never expires.
                            if (state.equals("complete")) {
                                binding.setIsComplete(true);
                                if (bean.getProgress() == 100) {
                                    DataBingUtils.setPublishTime(binding.dateText, bean.getFinishTime());
                                    binding.progressText.setText("已完成");
                                } else {
                                    binding.progressText.setText("未完成");
                                    if (bean.isNeverExpired()) {
                                        binding.dateText.setText("永久有效");
                                    } else {
                                        DataBingUtils.setPublishTime(binding.dateText, bean.getExpiredTime());
                                    }
                                }
                                binding.progressText.setVisibility(View.VISIBLE);
                            } else {
                                binding.progressText.setVisibility(View.GONE);
                                binding.setIsComplete(false);
                                if (bean.isNeverExpired()) {
                                    binding.dateText.setText("永久有效");
                                } else {
                                    DataBingUtils.setDaysFormat(binding.dateText, bean.getSecondsLeft());
                                }
                            }
                            // A channel id above 0 turns on the isShow binding; 0 or a negative id
                            // turns it off.
                            if (bean.getChannelId() > 0) {
                                binding.setIsShow(true);
                            } else {
                                binding.setIsShow(false);
                            }
                            // Exactly one of the two duration texts is shown: allTimeText for
                            // records that never expire, and hasDaysText otherwise.
                            if (bean.isNeverExpired()) {
                                binding.allTimeText.setVisibility(View.VISIBLE);
                                binding.hasDaysText.setVisibility(View.GONE);
                            } else {
                                binding.allTimeText.setVisibility(View.GONE);
                                binding.hasDaysText.setVisibility(View.VISIBLE);

                            }
                            // Without a network connection the tap only shows a toast. Otherwise
                            // spec rows open SpecListFootActicivity, finished course rows open
                            // CourseScoreActivity with a recordId, and in-progress rows open
                            // MoocCourseDetailActivity. Ids are passed as strings through "" +
                            // concatenation, and type and state are read at tap time, not at bind
                            // time.
                            holder.mView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!Utils.checkNetWork(getContext())) {
                                        Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent();
                                        if (type.equals("spec")) {
                                            intent.setClass(getContext(), SpecListFootActicivity.class);
                                            intent.putExtra("recordId", "" + bean.getId());
                                            intent.putExtra("state", state);// complete 已完成
                                            intent.putExtra("specId", bean.getSpecId());//聚好课id
                                            startActivity(intent);

                                        } else {
                                            if ("complete".equals(state)) {
                                                intent.setClass(getContext(), CourseScoreActivity.class);
                                                intent.putExtra("courseId", "" + bean.getCourseId());
                                                intent.putExtra("orgId", "" + bean.getChannelId());
                                                intent.putExtra("recordId", "" + bean.getId());
                                            } else {
                                                intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                                intent.putExtra("courseId", "" + bean.getCourseId());
                                                intent.putExtra("orgId", "" + bean.getChannelId());
                                            }
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                        } else if (holder.binding instanceof PracticeFootPrintAdapterBinding) {
                            final PracticeFootPrintAdapterBinding binding = (PracticeFootPrintAdapterBinding) holder.binding;
                            final InprogressBean.PracticeOrderListEntity bean = (InprogressBean.PracticeOrderListEntity) dataList.get(position - 1);
                            binding.setBean(bean);
                            if (state.equals("complete")) {
                                binding.setIsComplete(true);
                                // Learn status 0 to 3 map to four attendance and graduation
                                // labels. Any other value leaves progressText's text as it was.
                                if (bean.getLearnStatus() == 0) {
                                    binding.progressText.setText("未出勤");
                                } else if (bean.getLearnStatus() == 1) {
                                    binding.progressText.setText("已出勤");
                                } else if (bean.getLearnStatus() == 2) {
                                    binding.progressText.setText("未结业");
                                } else if (bean.getLearnStatus() == 3) {
                                    binding.progressText.setText("已结业");
                                }
                                binding.progressText.setVisibility(View.VISIBLE);
                            } else {
                                binding.progressText.setVisibility(View.GONE);
                                binding.setIsComplete(false);
                            }
                            // Finished practice rows format the expiry time as an end date, and
                            // in-progress rows format the practice start date.
                            if (state.equals("complete")) {
                                DataBingUtils.setFormatDateEndLearn(binding.dateText, bean.getExpiredTime());
                            } else {
                                DataBingUtils.setFormatDateLearn(binding.dateText, bean.getPracticeBeginDate());
                            }

                            // Finished practice rows open PracticeScoreActivity and others open
                            // ReserveOderDetailActivity. Both receive recordId and courseId as
                            // strings and both need a network connection.
                            holder.mView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!Utils.checkNetWork(getContext())) {
                                        Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent();
                                        if (state.equals("complete")) {
                                            intent.setClass(getContext(), PracticeScoreActivity.class);
                                            intent.putExtra("recordId", "" + bean.getId());//记录
                                            intent.putExtra("courseId", "" + bean.getCourseId());//课程id
                                            startActivity(intent);

                                        } else {
                                            intent.setClass(getContext(), ReserveOderDetailActivity.class);
                                            intent.putExtra("recordId", "" + bean.getId());//记录
                                            intent.putExtra("courseId", "" + bean.getCourseId());//课程id
                                            startActivity(intent);
                                        }
                                    }

                                }
                            });
                        }
                    }

                }

                @Override
                public int getItemCount() {
                    // One more than the row count, for the header. An empty list therefore still
                    // shows the filter header.
                    return dataList.size() + 1;
                }
            };
            // Must run before setAdapter, because RecyclerView refuses to change the stable-id
            // setting once the adapter has registered observers.
            mAdapter.setHasStableIds(true);
            binding.listView.setAdapter(mAdapter);
        }
        String orgId = "";
        if (Config.TOKEN != null) {
            // Sends type, state, an empty orgId and the page number as a string. The result comes
            // back through this fragment's BaseCallback methods.
            Server.getInstance(getContext()).getLearingList(type, state, orgId, "" + page, null, this);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.loginText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Also receives every String posted on the bus. It only shows the list; refresh, which gets the
     * same String, loads it.
     */
    @Subscribe
    public void loginSuccessful(String token) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Shows the sign-in prompt over the content without clearing the list. Unlike the other
     * prompts, its link opens LoginActivity, still with isFrom set to true.
     */
    @Subscribe
    public void loginOut(LoginOutEvent event) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("isFrom", true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends delivery of bus events once the fragment is destroyed, matching the register call
        // in initView.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onSuccess(FootBean result) {
        // When isSuccess is false, this method changes nothing: the list, page and load-more state
        // stay as they were.
        if (result.isSuccess()) {
            // Mooc rows are appended before the comparison. For example, if the server reports 25
            // and returns 10 per page, the sizes go 10, 20, 25. After the first two pages page
            // advances and load-more stays on. At 25, 25 > 25 is false, so load-more is marked
            // finished.
            if (type.equals("mooc")) {
                dataList.addAll(result.getMoocCourseList());
                if (result.getMoocCourseCount() > dataList.size()) {
                    page++;
                    binding.abPullToRefreshView.setLoadmoreFinished(false);
                } else {
                    binding.abPullToRefreshView.setLoadmoreFinished(true);
                }
            } else if (type.equals("practice")) {
                // Here the comparison uses the size before this page is appended. For example, a
                // count of 10, an empty list and a 10-row page give 10 > 0, so page advances and
                // load-more stays enabled.
                if (result.getPracticeOrderCount() > dataList.size()) {
                    page++;
                    binding.abPullToRefreshView.setLoadmoreFinished(false);
                } else {
                    binding.abPullToRefreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getPracticeOrderList());
            } else {
                if (result.getSpecRecordCount() > dataList.size()) {
                    page++;
                    binding.abPullToRefreshView.setLoadmoreFinished(false);
                } else {
                    binding.abPullToRefreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getSpecRecordList());
            }
            int count = dataList.size();
            // An empty result shows the no-data view with its empty-content text. Setting its
            // listener to null removes any retry tap left by onError.
            if (count == 0) {
                binding.abPullToRefreshView.setVisibility(View.VISIBLE);
                binding.noDataView.setVisibility(View.VISIBLE);
                binding.noDataText.setText("暂无内容");
                binding.noDataView.setOnClickListener(null);
            } else {
                binding.abPullToRefreshView.setVisibility(View.VISIBLE);
                binding.noDataView.setVisibility(View.GONE);
            }

            // The adapter is rebound in full, which also refreshes the header's highlights and the
            // row positions.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Errors that are not HTTP errors count as 504, so they fall into the retry branch below.
        int responseCode = 504;
        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException) ex;
            responseCode = httpEx.getCode();
        }
        // A 401 changes the view only when no token is set: it hides the content and shows the
        // sign-in prompt. A 401 while a token is set leaves the view unchanged.
        if (responseCode == 401) {
            if (Config.TOKEN == null) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.loginText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), DefaultActivity.class);
                        intent.putExtra("isFrom", true);
                        startActivity(intent);
                    }
                });
            }
        } else {
            // Any other error shows the load-failure text. Tapping it calls getData again with the
            // same page and list, so a successful retry appends that page.
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.abPullToRefreshView.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.VISIBLE);
            binding.noDataText.setText("加载失败，请点击页面重试");
            binding.noDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData();
                }
            });
        }

    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one started the request.
     */
    @Override
    public void onFinished() {
        binding.abPullToRefreshView.finishLoadmore();
        binding.abPullToRefreshView.finishRefresh();
    }

    /**
     * The binding is stored as a plain Object, and onBindViewHolder checks it with instanceof to
     * choose the course or practice bind path.
     */
    class HostView extends RecyclerView.ViewHolder {
        Object binding;
        View mView;

        public HostView(View itemView, Object binding) {
            super(itemView);
            this.binding = binding;
            mView = itemView;
        }
    }

    /**
     * Each button's listener carries one new filter value. A null constructor argument keeps the
     * current type or state. For example, MenuListen(null, "complete") tapped while type is "mooc"
     * reloads finished mooc records.
     */
    private class MenuListen implements View.OnClickListener {
        String mType;
        String mState;

        public MenuListen(String type, String state) {
            mType = type;
            mState = state;
        }

        @Override
        public void onClick(View view) {
            if (mType != null) {
                type = mType;
            }

            if (mState != null) {
                state = mState;
            }
            // The reset must happen before getData so that the new adapter is built with the new
            // type and the request starts again from page 0 on an empty list.
            page = 0;
            mAdapter = null;
            dataList.clear();
            getData();
            // Rebuilds the compact label with the same rule as the scroll listener, so the label
            // matches the filter that was just chosen.
            String title = "";
            if (state.endsWith("complete")) {
                title = "已结束";
            } else {
                title = "学习中";
            }
            title += "·";
            if ("mooc".equals(type)) {
                title += "网络课程";
            } else if ("practice".equals(type)) {
                title += "实训课程";
            } else {
                title += "聚好课";
            }
            binding.menuText.setText(title);


        }
    }
}

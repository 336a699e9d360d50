/*
 * Shows a paged list of the user's mooc courses with three filters above it: a progress menu and a
 * validity (days) menu in a drop-down layout, plus an organization popup. Every load goes through
 * getData, which sends the current type, state, orgId, page and progress fields to
 * Server.getLearingList with the fragment itself as the callback. onSuccess appends the results,
 * advances page while more remain and rebuilds the organization list, and onFinished stops the
 * refresh and load-more animations. The filter setters, the FootCourseEvent and String bus
 * handlers, and pull-to-refresh all reset page to 0 before loading, so the first response replaces
 * the list. Each header layout keeps an Integer tag, 0 when its panel is closed and 1 when open,
 * and opening one resets the others.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.AdapterFootprintCourseBinding;
import com.alroza.trion.FootCourseFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.UIComponents.OrgPop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

/**
 * The fragment is its own BaseCallback, so each request made by getData reports back through
 * onSuccess, onError and onFinished below.
 */
public class FootCourseFragment extends BaseFragment implements BaseCallback<FootBean> {

    private static final String TAG = "FootCourseFragment";
    FootCourseFragmentBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    CourseEmptyViewAdapter courseEmptyViewAdapter;
    PopOrgListBinding popOrgListBinding;
    private CustomPopWindow mListPopWindow;
    /**
     * Sent as the first argument of every request; the handlers below set it back to "mooc", and
     * nothing in this class sets another value.
     */
    String type = "mooc";
    /**
     * Validity filter sent with each request; empty until setState stores a value, and refresh and
     * bus events keep it.
     */
    String state = "";
    /**
     * Zero-based index of the next page to request, sent as a string (0 becomes "0"); onSuccess
     * increments it only while more items remain, and every reset to 0 makes the next response
     * replace dataList.
     */
    int page = 0;
    /**
     * Static, so the chosen organization is shared by every instance and survives the view being
     * rebuilt; "0" means no organization is chosen, matching the id 0 entry that onSuccess puts
     * first.
     */
    public static String  orgId = "";
    /**
     * Also static; initView shows it in the org header when non-empty, otherwise the default
     * label.
     */
    public static String  orgName = ""; //所属机构的名字
    /**
     * Holds the loaded courses in page order; onBindViewHolder casts each element to
     * InprogressBean.MoocCourseListEntity, so only those may be added.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Passed to OrgPop in initView and again through setList and OrgListEvent after each success;
     * its first element is the id 0 entry.
     */
    private List<Object> orgDataList = new ArrayList<>();
    OrgPop orgPop;

    /**
     * Closes the drop-down only while its menu is showing; the null checks let it be called before
     * initView has created binding.
     */
    public void closeMenu() {
        if (binding != null && binding.contentMain.menuLayoutCourse != null && binding.contentMain.menuLayoutCourse.isShow()) {
            binding.contentMain.dropdownCourse.closeMenu();
        }
    }

    @Subscribe
    public void goFootCourse(FootCourseEvent footCourseEvent) {

        // Before initView sets isInit, binding is still null, so the event is dropped instead of
        // touching views. The new org is applied and the headers go back to their closed look
        // before page 0 is requested.
        if (isInit) {
            type = "mooc";
            page = 0;
            orgId =footCourseEvent.getOrgId();
            binding.daysText.setTextColor(getResources().getColor(R.color.text1));
            binding.progressText.setTextColor(getResources().getColor(R.color.text1));
            binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
            binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
            orgName= footCourseEvent.getOrgName();
            binding.orgText.setText(orgName);
            getData();
        }
    }

    /**
     * Applies a validity filter: stores it, requests page 0 with the other filters unchanged, then
     * shows the chosen name in the days header and returns the headers to their closed look with
     * daysLayout's tag at 0.
     */
    public void setState(String stateSearch,String name) {
        state = stateSearch;
        page = 0;
        getData();
        binding.daysText.setText(name);
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.daysLayout.setTag(0);
    }

    /**
     * Progress filter passed as the last request argument; null until setProgress sets it.
     */
    String progress = null;

    /**
     * Same steps as setState but for the progress filter, whose name goes into the progress header
     * and whose tag is reset on progressLayout.
     */
    public void setProgress(String stateSearch,String name) {
        progress = stateSearch;
        page = 0;
        Log.e(TAG,"getData3");
        getData();
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.progressText.setText(name);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        binding.progressLayout.setTag(0);
    }

    /**
     * Otto delivers by parameter type, so a String posted on the bus lands here; it resets type
     * and page and reloads, keeping the state, progress and org filters. onResume also calls it
     * directly.
     */
    @Subscribe
    public void login(String msg ) {

        type = "mooc";
        page = 0;
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        getData();
    }

    /**
     * Pairs with the register call in initView, so the handlers stop receiving events once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * 是否已经初始化了
     */
    private boolean isInit = false;
    /**
     * Set in initView and cleared by the first onResume, so creating the view does not trigger a
     * second page 0 request.
     */
    private boolean skipNextResumeLoad = false;

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_course, container, false);

        // OrgPop gets the same orgDataList instance that onSuccess fills, plus the fragment
        // binding.
        orgPop =new OrgPop(getActivity(), orgDataList, binding);
        orgPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.orgText.setTextColor(getResources().getColor(R.color.text1));
                binding.orgLayout.setTag(0);
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // size first; the same pattern repeats in every handler below.
                Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.orgText.setCompoundDrawables(null, null, drawable, null);
            }
        });

        // Both flags are set before the first getData call at the end of this method.
        isInit = true;
        skipNextResumeLoad = true;
        // With no stored org name, orgId goes back to "0" and the header shows the default label;
        // otherwise the static name from an earlier view is shown.
        if (TextUtils.isEmpty(orgName)){
            orgId = "0";
            binding.orgText.setText("所属机构");
            binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        }else {
            binding.orgText.setText(orgName);
        }
        courseEmptyViewAdapter = new CourseEmptyViewAdapter();
        // List order fixes the menu indexes: 0 is the progress menu and 1 the validity menu,
        // matching showMenuAt(0) and showMenuAt(1) below; 2 holds OrgListFragment.
        courseFragmentList.add(new LearnProgressFragment().bind(this));
        courseFragmentList.add(new ValidityFragment().bind(this));
        courseFragmentList.add(new OrgListFragment().bind(this, binding));
        // Fragments are bound to the menu layout only when it holds none yet.
        if (binding.contentMain.menuLayoutCourse.getSize() == 0) {
            binding.contentMain.menuLayoutCourse.setFragmentManager(getChildFragmentManager());
            binding.contentMain.menuLayoutCourse.bindFragments(courseFragmentList);
        }
        // However the drop-down closes, all three headers return to gray text with down arrows and
        // every tag goes back to 0, keeping the tags in step with what is showing.
        binding.contentMain.dropdownCourse.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                binding.orgText.setTextColor(getResources().getColor(R.color.text1));
                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.orgText.setCompoundDrawables(null, null, drawable, null);
                binding.progressLayout.setTag(0);
                binding.daysLayout.setTag(0);
                binding.orgLayout.setTag(0);

            }
        });


        // The tag must be an Integer before the listener casts it with (int); 0 means closed.
        binding.progressLayout.setTag(0);
        binding.progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) binding.progressLayout.getTag();
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));

                // Closed: open menu 0, highlight this header with an up arrow and gray the others.
                // Open: close the drop-down and gray everything. Either way the other two tags are
                // cleared afterwards.
                if (tag == 0) {
                    binding.progressLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_up_blue);
                    binding.contentMain.dropdownCourse.showMenuAt(0);
                    binding.progressText.setTextColor(getResources().getColor(R.color.blue));
                    binding.orgText.setTextColor(getResources().getColor(R.color.text1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.orgText.setCompoundDrawables(null, null, drawable, null);
                } else {
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    binding.progressLayout.setTag(0);
                    binding.contentMain.dropdownCourse.closeMenu();
                    binding.orgText.setTextColor(getResources().getColor(R.color.text1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.orgText.setCompoundDrawables(null, null, drawable, null);
                }
                binding.daysLayout.setTag(0);
                binding.orgLayout.setTag(0);
            }
        });


        binding.daysLayout.setTag(0);
        binding.daysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) binding.daysLayout.getTag();
                binding.progressText.setTextColor(getResources().getColor(R.color.text1));

                // Mirror of the progress header, driving menu 1 with arrowImage as its arrow.
                if (tag == 0) {
                    binding.daysText.setTextColor(getResources().getColor(R.color.blue));
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.daysLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_up_blue);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    binding.contentMain.dropdownCourse.showMenuAt(1);
                    binding.orgText.setTextColor(getResources().getColor(R.color.text1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.orgText.setCompoundDrawables(null, null, drawable, null);
                } else {
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    binding.daysLayout.setTag(0);
                    binding.contentMain.dropdownCourse.closeMenu();
                    binding.orgText.setTextColor(getResources().getColor(R.color.text1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.orgText.setCompoundDrawables(null, null, drawable, null);
                }
                binding.progressLayout.setTag(0);
                binding.orgLayout.setTag(0);
            }
        });

        binding.orgLayout.setTag(0);
        binding.orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Uses the popup's own showing state instead of the tag; opening it closes the
                // drop-down through closeMenu so only one panel is visible, and dismissal resets
                // the header through the listener set above.
                if (orgPop.isShowing()) {

                    Log.e(TAG, "isShowing");
                    orgPop.setAnimationStyle(R.style.popmenu_animation);
                    orgPop.dismiss();
                } else {
                    orgPop.setAnimationStyle(R.style.popmenu_animation);
                    orgPop.myShow(view);
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.orgLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    closeMenu();
                    binding.orgText.setTextColor(getResources().getColor(R.color.blue));
                    Drawable drawable = getResources().getDrawable(R.mipmap.grade_up_blue);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.orgText.setCompoundDrawables(null, null, drawable, null);
                }

                binding.daysLayout.setTag(0);
                binding.progressLayout.setTag(0);
            }
        });
        //下拉刷新
        binding.contentMain.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Empties the list and redraws before resetting page, so the next response starts
                // a fresh list.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                Log.e(TAG,"getData5");
                getData();
            }
        });
        //上拉加载
        binding.contentMain.refreshViewCourse.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No page change here: onSuccess already advanced page after the last response, so
                // this asks for the next one.
                Log.e(TAG,"getData6");
                getData();
            }
        });
        // One column, so the grid behaves as a vertical list.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.contentMain.recyclerViewCourse.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with a null parent; the view holder keeps both the root view and its
                // binding for onBindViewHolder.
                AdapterFootprintCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_footprint_course, null, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final AdapterFootprintCourseBinding binding = (AdapterFootprintCourseBinding) holder.binding;
                final InprogressBean.MoocCourseListEntity bean = (InprogressBean.MoocCourseListEntity) dataList.get(position);
                binding.progressBar.setValue(bean.getProgress());

                binding.setBean(bean);
                binding.setIsComplete(false);
                // A negative secondsLeft is treated as past the end: the expired time is shown and
                // endText hidden; otherwise the remaining seconds are formatted as days.
                if (bean.getSecondsLeft() < 0) {
                    DataBingUtils.setFormatDateEndLearn(binding.dateText, bean.getExpiredTime());
                    binding.endText.setVisibility(View.GONE);
                } else {
                    DataBingUtils.setDaysFormat(binding.dateText, bean.getSecondsLeft());
                    binding.endText.setVisibility(View.VISIBLE);
                }
                // Only for courses that can expire and are past the end, progress 100 reads as
                // completed and anything lower as not completed.
                if (!bean.isNeverExpired() && bean.getSecondsLeft() < 0) {
                    if (bean.getProgress() == 100) {
                        binding.progressText.setText("已完成");
                    } else {
                        binding.progressText.setText("未完成");
                    }
                }

                // A positive channel id turns on the isShow binding variable; zero or negative
                // turns it off.
                if (bean.getChannelId() > 0) {
                    binding.setIsShow(true);
                } else {
                    binding.setIsShow(false);
                }

                if (bean.isNeverExpired()) {
                    binding.allTimeText.setVisibility(View.VISIBLE);
                    binding.hasDaysText.setVisibility(View.GONE);
                } else {
                    binding.allTimeText.setVisibility(View.GONE);
                    binding.hasDaysText.setVisibility(View.VISIBLE);
                }

                binding.progressText.setVisibility(View.GONE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network a toast is shown and nothing starts.
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            // Never-expiring courses always open the detail screen; otherwise a
                            // negative secondsLeft opens the score screen with the record id as
                            // well, and anything else opens the detail screen. Ids go out as
                            // strings, e.g. courseId 42 becomes "42".
                            if (bean.isNeverExpired()) {
                                intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                intent.putExtra("orgId", bean.getChannelId() + "");
                            } else if (bean.getSecondsLeft() < 0) {
                                intent.setClass(getContext(), CourseScoreActivity.class);
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                intent.putExtra("orgId", bean.getChannelId() + "");
                                intent.putExtra("recordId", "" + bean.getId());
                            } else {
                                intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                intent.putExtra("orgId", bean.getChannelId() + "");
                            }
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        binding.contentMain.recyclerViewCourse.setAdapter(adapter);
        Log.e(TAG,"getData7");
        // First request, for page 0 with the filters set above.
        getData();
        // The empty view, shown by onError, retries with the same page and filters.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG,"getData8");
                getData();
            }
        });
        return binding.getRoot();
    }

    List<Fragment> courseFragmentList = new ArrayList<>();

    /**
     * Reads the fields at call time, so callers set filters and page first.
     */
    private void getData() {
        Server.getInstance(getContext()).getLearingList(type, state, orgId, page + "",progress, this);
    }


    @Override
    public void onSuccess(FootBean result) {
        // For a first-page response, old rows are dropped and the adapter swapped: a course count
        // of 0 shows CourseEmptyViewAdapter, anything else puts the course adapter back.
        if (page == 0) {
            dataList.clear();
            orgDataList.clear();

            if (result.getMoocCourseCount() == 0) {
                binding.contentMain.recyclerViewCourse.setAdapter(courseEmptyViewAdapter);
            } else {
                binding.contentMain.recyclerViewCourse.setAdapter(adapter);
            }
        }
        Log.e(TAG,orgDataList.size()+"size1");

        // The org list is rebuilt on every success, with an entry with id 0 first, ahead of the
        // server's org list. Its id matches the "0" that orgId is reset to when no org is chosen.
        orgDataList.clear();
        FootBean.OrgListBean orgListBean = new FootBean.OrgListBean();
        orgListBean.setId(0);
        orgListBean.setName("全部");

        orgDataList.add(orgListBean);

        // New rows are appended, so a page 0 response lands in the list emptied above.
        dataList.addAll(result.getMoocCourseList());
        adapter.notifyDataSetChanged();
        // more pages remain while fewer items than the total have been loaded
        if (dataList.size() < result.getMoocCourseCount()) {
            // For example, with a count of 25 and 10 rows after the first page, page becomes 1 and
            // load more stays on; once 25 rows are loaded it is switched off and page stays put.
            page++;
            binding.contentMain.refreshViewCourse.setLoadmoreFinished(false);
        } else {
            binding.contentMain.refreshViewCourse.setLoadmoreFinished(true);
        }
        // A success hides the error view shown by onError and brings the list back.
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);

        // Server organizations follow the id 0 entry.
        orgDataList.addAll(result.getOrgList());

        orgPop.setList(orgDataList);

        Log.e(TAG,orgDataList.size()+"size2");



        // Posts the rebuilt organization list on the bus for other subscribers.
        OrgListEvent orgListEvent = new OrgListEvent();
        orgListEvent.setDataList(orgDataList);
        Log.e(TAG,orgListEvent.getDataList().size()+"size3");
        YKBus.getInstance().post(orgListEvent);
    }

    @Override
    public void onError(Throwable ex) {
        // A failure swaps the list for the empty view, whose click listener retries; page is left
        // unchanged.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Both animations are stopped whichever one started the request.
        binding.contentMain.refreshViewCourse.finishLoadmore();
        binding.contentMain.refreshViewCourse.finishRefresh();
    }

    /**
     * Clears the org filter to "0" and the header label but requests nothing; orgName is left as
     * it was, so a later initView shows it again.
     */
    @Subscribe
    public void loginOut(LogoutEvent logoutEven) {
        orgId = "0";
        binding.orgText.setText("所属机构");
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on each resume while Config.isRegister is non-null, except the first
        // resume after initView, which has already requested page 0.
        if (skipNextResumeLoad) {
            skipNextResumeLoad = false;
        } else if (Config.isRegister != null) {
            login("1");
        }
    }


}

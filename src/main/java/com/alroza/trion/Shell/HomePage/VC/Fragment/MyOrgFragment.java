/*
 * Shows the user's organization home tab. When logged in, it fetches a payload from
 * Server.getMyOrgListHome and shows either up to six courses of the selected organization in a
 * two-column grid, or, when the user has no organization, up to six recommended organizations in a
 * three-column grid. The fragment registers on YKBus in initView and unregisters in onDestroy, and
 * its login, logout and MyOrgListEvent subscribers run the same fetch again. Each fetch passes
 * this fragment as the callback, so onSuccess, onError and onFinished switch between the login,
 * content and empty layout groups. The selected orgId and orgName are seeded from
 * SharedPreferencesUtils and cleared by refresh or logout. They are shared with a MyOrgPopWindow
 * that reads orgDataList.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alroza.trion.AdapterMyOrgCourseBinding;
import com.alroza.trion.BoutiqueOrgItemAdapterBinding;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.update.SharedPreferencesUtils;
import com.alroza.trion.FootOrgFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.trion.Modules.Exam.PersonExamActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MoreOrgCourseActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyApplyOrgListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Event.MyLearn;
import com.alroza.trion.Shell.HomePage.Event.MyOrgEvent;
import com.alroza.trion.Shell.HomePage.Event.MyOrgListEvent;
import com.alroza.trion.Shell.HomePage.Model.MyOrgListHomeBean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.MyAdapter;
import com.alroza.trion.UIComponents.MyOrgPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyOrgFragment extends BaseFragment implements BaseCallback<MyOrgListHomeBean> {

    public static MyOrgFragment instance;
    FootOrgFragmentBinding binding;
    /**
     * Course grid adapter. It reads courseDataList and shows at most six entries.
     */
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Organization grid adapter. It reads dataList and is used only when the user has no
     * organization.
     */
    RecyclerView.Adapter<MViewHolder> orgAdapter;
    CourseEmptyViewAdapter courseEmptyViewAdapter;
    String type="mooc";
    String state="";
    /**
     * onSuccess clears and refills the lists only while this is 0. setState resets it to 0 before
     * fetching.
     */
    int page = 0;
    /**
     * Keeps the first non-null, non-empty organization list received. Later results replace it
     * only while it is null or empty.
     */
    private List<MyOrgListHomeBean.MyOrgListBean> myOrgList;
    /**
     * Recommended organizations (OrgListBean) shown by orgAdapter.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Course elements (ElementsBean) shown by adapter. They are filled only when the response has
     * a course list with a positive page size.
     */
    private List<Object> courseDataList = new ArrayList<>();
    /**
     * The user's organizations. MyOrgPopWindow receives this same list at construction, and
     * onSuccess refills it and passes it again through setList.
     */
    private List<Object> orgDataList = new ArrayList<>();

    private MyOrgPopWindow myOrgPopWindow;
    /**
     * Set by pull-to-refresh and by a tap on the empty view. It tells onSuccess to fill the popup
     * from the fresh response instead of the list cached in preferences, and onSuccess then clears
     * it.
     */
    private boolean isRefresh = false;

    String orgId = "";
    String orgName ="";

    /**
     * Refetches with an empty org id, shows name as the picker label and restores the collapsed
     * picker look (tag 0, collapsed arrow). It touches binding, so it must not run before initView
     * has inflated the layout.
     */
    public void setState(String state,String name) {
        this.state = state;
        page = 0;
        getData();
        binding.daysText.setText(name);
        binding.arrowImage.setImageResource(R.mipmap.shouqi);
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.daysLayout.setTag(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that bus events stop reaching this fragment
        // once it is destroyed.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registered before any data is requested, so login, logout and MyOrgListEvent posts reach
        // the subscribers below from here until onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_foot_org, container, false);

        courseEmptyViewAdapter = new CourseEmptyViewAdapter();

        // The popup is given orgDataList while that list is still empty; onSuccess fills it later.
        myOrgPopWindow = new MyOrgPopWindow(getContext(), orgDataList, binding);

        Log.e("orgDataList.size()", orgDataList.size() + "");

        // Tag 0 marks the picker as closed and tag 1 as open (set when the popup is shown below).
        // Dismissing the popup by any means resets the tag and the arrow.
        myOrgPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout.setTag(0);
                binding.arrowImage.setImageResource(R.mipmap.shouqi);
            }
        });

        // Restores the last saved organization selection. A non-empty orgId makes the logged-in
        // path below fetch that organization directly instead of the default.
        orgId = SharedPreferencesUtils.getInstance(getContext()).getData("orgId", 0);
        orgName = SharedPreferencesUtils.getInstance(getContext()).getData("orgName", 0);

        // Opens the detail page of the currently selected organization, passing its id and name as
        // strings.
        binding.orgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrgFragment.this.getContext(), OrgDetailActivity.class);
                intent.putExtra("orgId",orgId);
                intent.putExtra("name",orgName);
                startActivity(intent);
            }
        });

        binding.applyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrgFragment.this.getContext(), MyApplyOrgListActivity.class);
                startActivity(intent);
            }
        });

        // This tile and the next two differ only in the MyLearn tag (0, 1, 3). Each posts the
        // current orgId and orgName on the bus for a subscriber to handle; none of them starts an
        // activity here.
        binding.moocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLearn myLearn = new MyLearn();
                myLearn.setTag(0);
                myLearn.setOrgId(orgId);
                myLearn.setOrgName(orgName);
                YKBus.getInstance().post(myLearn);
            }
        });

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLearn myLearn = new MyLearn();
                myLearn.setTag(1);
                myLearn.setOrgId(orgId);
                myLearn.setOrgName(orgName);
                YKBus.getInstance().post(myLearn);
            }
        });

        binding.practiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLearn myLearn = new MyLearn();
                myLearn.setTag(3);
                myLearn.setOrgId(orgId);
                myLearn.setOrgName(orgName);
                YKBus.getInstance().post(myLearn);
            }
        });

        // Unlike the organization home button, this passes the name under the "orgName" key rather
        // than "name".
        binding.examLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("orgId",orgId);
                intent.putExtra("orgName",orgName);
                intent.setClass(MyOrgFragment.this.getContext(), PersonExamActivity.class);
                startActivity(intent);
            }
        });

        // Opens the course list of the selected organization with fixed extras: category "0", type
        // 0 and the "hot" sort.
        binding.orgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrgFragment.this.getContext(), MoreOrgCourseActivity.class);
                intent.putExtra("title","分类");
                intent.putExtra("orgId", orgId);
                intent.putExtra("categoryId", "0");
                intent.putExtra("type", 0);
                intent.putExtra("orgSort","hot");
                startActivity(intent);
            }
        });

        // This title is visible only in the no-organization layout chosen in onSuccess.
        binding.boutiqueOrgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrgEvent myOrgEvent = new MyOrgEvent();
                myOrgEvent.setTag(2);
                YKBus.getInstance().post(myOrgEvent);
            }
        });

        // This is the initial two-column layout; onSuccess swaps both the layout manager and the
        // adapter depending on whether the user has an organization.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerViewCourse.setLayoutManager(gridLayoutManager);
        binding.recyclerViewCourse.setNestedScrollingEnabled(false);

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the root layout_ attributes in the item XML are
                // not applied against the RecyclerView.
                AdapterMyOrgCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_my_org_course, null, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                AdapterMyOrgCourseBinding binding = (AdapterMyOrgCourseBinding) holder.binding;
                // courseDataList only ever receives ElementsBean objects (in onSuccess), so this
                // cast matches what was stored.
                final MyOrgListHomeBean.CourseListBean.ElementsBean bean = (MyOrgListHomeBean.CourseListBean.ElementsBean) courseDataList.get(position);
                binding.setBean(bean);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network connection it shows a toast and returns without
                        // opening the course page.
                        if(!Utils.checkNetWork(getContext())){
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Intent intent = new Intent();
                        intent.setClass(MyOrgFragment.this.getContext(), MoocCourseDetailActivity.class);
                        // Both ids are converted to strings by concatenation, because the detail
                        // activity receives them as string extras.
                        intent.putExtra("courseId", bean.getId() + "");
                        intent.putExtra("orgId", bean.getOrgId() + "");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // At most six courses are shown
                int count;
                // Caps the grid at six: 10 courses show 6, 4 show 4, and an empty list shows
                // nothing.
                if (courseDataList.size() >= 6) {
                    count = 6;
                } else {
                    count = courseDataList.size();
                }
                return count;

            }

        };


        // Three-column organization grid. Each image is a square sized from the screen width.
        orgAdapter = new RecyclerView.Adapter<MViewHolder>() {
            public int px2dip(Context context, float pxValue) {
                final float scale = context.getResources().getDisplayMetrics().density;
                return (int) (pxValue / scale + 0.5f);
            }

            // Converts dp to pixels, rounding to the nearest pixel. At density 3.0, 60 dp gives
            // 180.5, which becomes 180 px.
            public int dip2px(Context context, float dpValue) {
                final float scale = context.getResources().getDisplayMetrics().density;
                return (int) (dpValue * scale + 0.5f);
            }

            // Returns the position as the view type, so a holder is reused only for the same
            // position. With at most six items this creates at most six holders.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final BoutiqueOrgItemAdapterBinding adapterBinding = DataBindingUtil.
                        inflate(inflater, R.layout.adapter_boutique_org_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, final int position) {
                // Width example: a 1080 px screen at density 3 has rowMargin 180, so w = (1080 -
                // 180) / 3 = 300 and each image becomes 300 by 300 px. In every column the item
                // gets 5 dp side margins and a 10 dp bottom margin.
                int column = position % 3;
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                int rowMargin = dip2px(getContext(), 60);
                int w = (widthPixels - rowMargin) / 3;
                if (column == 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = dip2px(getContext(), 5);
                    params.leftMargin = dip2px(getContext(), 5);
                    params.bottomMargin = dip2px(getContext(), 10);
                    ((BoutiqueOrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                } else if (column == 2) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = dip2px(getContext(), 5);
                    params.leftMargin = dip2px(getContext(), 5);
                    params.bottomMargin = dip2px(getContext(), 10);
                    ((BoutiqueOrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = dip2px(getContext(), 5);
                    params.leftMargin = dip2px(getContext(), 5);
                    params.bottomMargin = dip2px(getContext(), 10);
                    ((BoutiqueOrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
                ((BoutiqueOrgItemAdapterBinding) holder.binding).image.setLayoutParams(params);
                ((BoutiqueOrgItemAdapterBinding) holder.binding).setBean((MyOrgListHomeBean.OrgListBean) dataList.get(position));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is read from dataList when the click happens, using the
                        // position captured at bind time.
                        final MyOrgListHomeBean.OrgListBean bean = (MyOrgListHomeBean.OrgListBean) dataList.get(position);
                        Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("orgId", bean.getId() + "");
                        MyOrgFragment.this.startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                int count;
                // Same six-item cap as the course grid.
                if (dataList.size() >= 6) {
                    count = 6;
                } else {
                    count = dataList.size();
                }
                return count;
            }
        };


        // A null Config.TOKEN is treated as logged out: the login prompt is shown and no request
        // is made. Otherwise the logged-in group is shown and data is fetched, for the saved
        // organization if one was restored above.
        if (Config.TOKEN == null) {
            binding.noLoginLayout.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
            binding.refreshViewCourse.setVisibility(View.GONE);
            binding.daysLayout.setVisibility(View.GONE);
            binding.orgHome.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.applyInfo.setVisibility(View.GONE);
            binding.titleLine.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noLoginLayout.setVisibility(View.GONE);
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.refreshViewCourse.setVisibility(View.VISIBLE);
            binding.daysLayout.setVisibility(View.VISIBLE);
            binding.orgHome.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.applyInfo.setVisibility(View.VISIBLE);
            binding.titleLine.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orgId)) {
                getData();
            } else {
                getDataByOrgId(orgId);
            }
        }

        // Pull-to-refresh drops the current selection, resets the saved "checkItemPosition" and
        // fetches the default payload. The saved orgId in preferences is left unchanged.
        binding.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                orgId = "";
                orgName = "";
                SharedPreferencesUtils.getInstance(getContext()).saveData("checkItemPosition",0,"");
                getData();
            }
        });

        // The empty view is shown by onError. Tapping it retries the default fetch like a refresh,
        // but it does not reset the saved checkItemPosition.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isRefresh = true;
                orgId = "";
                orgName = "";
                getData();

            }
        });

        binding.refreshViewCourse.setLoadmoreFinished(false);

        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DefaultActivity.class);
                intent.putExtra("isFrom", true);
                startActivity(intent);
            }
        });

        // Starts closed. Each click toggles the popup, and an open popup is closed through
        // dismiss, which triggers the listener set above.
        binding.daysLayout.setTag(0);
        binding.daysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOrgPopWindow.isShowing()) {
                    myOrgPopWindow.dismiss();
                } else {
                    myOrgPopWindow.myShow(v);
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.daysLayout.setTag(1);

                    binding.arrowImage.setImageResource(R.mipmap.blue_zhankai);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * An empty org id asks the server for the default payload. onSuccess then selects the first
     * organization from the result, if there is one.
     */
    private void getData() {
        Server.getInstance(getContext()).getMyOrgListHome("", this);
    }

    private void getDataByOrgId(String orgId) {
        Server.getInstance(getContext()).getMyOrgListHome(orgId, this);
    }

    /**
     * Adopts the organization chosen elsewhere and refetches. It does not save the choice to
     * preferences, and onSuccess keeps it only if a saved orgId exists.
     */
    @Subscribe
    public void goMyOrgFragment(MyOrgListEvent myOrgListEvent) {
        orgId = myOrgListEvent.getOrgId();
        orgName = myOrgListEvent.getOrgName();
        Server.getInstance(getContext()).getMyOrgListHome(orgId, this);
    }

    /**
     * Shows the logged-in group first. The lists are rebuilt only on the first page.
     */
    @Override
    public void onSuccess(MyOrgListHomeBean result) {
        binding.noLoginLayout.setVisibility(View.GONE);
        binding.loginLayout.setVisibility(View.VISIBLE);
        binding.refreshViewCourse.setVisibility(View.VISIBLE);
        binding.daysLayout.setVisibility(View.VISIBLE);
        binding.orgHome.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.applyInfo.setVisibility(View.VISIBLE);
        binding.titleLine.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);

        if (page == 0) {

            dataList.clear();
            courseDataList.clear();
            orgDataList.clear();

            // When nothing is selected, or no orgId is saved in preferences, the user's
            // organization list is cached under "orgList" and the selection is cleared. This means
            // a selection not backed by preferences is replaced by the first organization below.
            if (TextUtils.isEmpty(orgId) || TextUtils.isEmpty(SharedPreferencesUtils.getInstance(getContext()).getData("orgId", 0))) {
                SharedPreferencesUtils.getInstance(getContext()).setDataList("orgList", 0, result.getMyOrgList());
                orgId = "";
                orgName = "";
            }

            // With no selection and no organizations, the recommended-organization layout is
            // shown: three columns, orgAdapter and the payload's org list.
            if (TextUtils.isEmpty(orgId) && (result.getMyOrgList() == null || result.getMyOrgList().size() <= 0)) {
                binding.daysLayout.setVisibility(View.GONE);
                binding.orgHome.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.applyInfo.setVisibility(View.VISIBLE);
                binding.learnTypeLayout.setVisibility(View.GONE);
                binding.learnNullLayout.setVisibility(View.VISIBLE);
                binding.boutiqueOrgTitle.setVisibility(View.VISIBLE);
                binding.courseLayout.setVisibility(View.GONE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                binding.recyclerViewCourse.setLayoutManager(gridLayoutManager);
                binding.recyclerViewCourse.setAdapter(orgAdapter);
                dataList.addAll(result.getOrgList());
                orgAdapter.notifyDataSetChanged();
            } else {
                binding.daysLayout.setVisibility(View.VISIBLE);
                binding.orgHome.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.applyInfo.setVisibility(View.VISIBLE);
                binding.learnTypeLayout.setVisibility(View.VISIBLE);
                binding.learnNullLayout.setVisibility(View.GONE);
                binding.boutiqueOrgTitle.setVisibility(View.GONE);
                binding.courseLayout.setVisibility(View.VISIBLE);

                // The user has organizations or a selection, so the two-column course grid takes
                // over the same RecyclerView.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                binding.recyclerViewCourse.setLayoutManager(gridLayoutManager);
                binding.recyclerViewCourse.setAdapter(adapter);

                // get(0) is safe here: reaching this branch with an empty orgId means the check
                // above found a non-empty organization list.
                if (TextUtils.isEmpty(orgId)) {
                    orgId = result.getMyOrgList().get(0).getId() + "";
                }

                // When no name is known, the first organization's name is used and
                // MyAdapter.checkItemPosition is reset to 0, matching the organization picked just
                // above.
                if (TextUtils.isEmpty(orgName)) {
                    orgName = result.getMyOrgList().get(0).getName() + "";
                    MyAdapter.checkItemPosition = 0;
                    binding.daysText.setText(orgName);
                } else {
                    binding.daysText.setText(orgName);
                }

                // The page size decides whether courses are shown. Without a course list, or with
                // a page size of 0, the course section is hidden and courseDataList stays empty.
                if (result.getCourseList() != null && result.getCourseList().getPageSize() > 0) {
                    courseDataList.addAll(result.getCourseList().getElements());
                    adapter.notifyDataSetChanged();
                    binding.courseLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.courseLayout.setVisibility(View.GONE);
                }

                if (myOrgList==null) {
                    myOrgList = result.getMyOrgList();
                } else if (myOrgList.size() == 0) {
                    myOrgList = result.getMyOrgList();
                }

                if (TextUtils.isEmpty(orgId)) {
                    orgDataList.addAll(myOrgList);
                    myOrgPopWindow.setList(orgDataList);

                } else {
                    // The cached list is the one written under "orgList" in the check above,
                    // possibly on an earlier response. After a refresh, the fresh list from this
                    // response is used instead.
                    List<MyOrgListHomeBean.MyOrgListBean> cachedOrgList = SharedPreferencesUtils.getInstance(getContext()).getDataList("orgList", 0);
                    if (isRefresh) {
                        orgDataList.addAll(result.getMyOrgList());
                        isRefresh = false;
                    } else {
                        orgDataList.addAll(cachedOrgList);
                    }
                    myOrgPopWindow.setList(orgDataList);
                }
            }
        }

        binding.emptyView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the logged-out layout and clears the saved selection, the cached organization
     * list and the in-memory selection, so the next login starts from the default payload.
     */
    @Subscribe
    public void loginOut(LogoutEvent event) {
        binding.noLoginLayout.setVisibility(View.VISIBLE);
        binding.loginLayout.setVisibility(View.GONE);
        binding.refreshViewCourse.setVisibility(View.GONE);
        binding.daysLayout.setVisibility(View.GONE);
        binding.orgHome.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.applyInfo.setVisibility(View.GONE);
        binding.titleLine.setVisibility(View.VISIBLE);

        SharedPreferencesUtils.getInstance(getContext()).saveData("orgId", 0, "");
        SharedPreferencesUtils.getInstance(getContext()).saveData("orgName", 0, "");
        SharedPreferencesUtils.getInstance(getContext()).setDataList("orgList", 0, null);
        orgId = "";
        orgName = "";
    }

    /**
     * Subscribed for String events on the bus; the string's value is not read. It shows the
     * logged-in layout and refetches the selected organization, or the default payload when
     * nothing is selected.
     */
    @Subscribe
    public void login(String t) {
        binding.noLoginLayout.setVisibility(View.GONE);
        binding.loginLayout.setVisibility(View.VISIBLE);
        binding.refreshViewCourse.setVisibility(View.VISIBLE);
        binding.daysLayout.setVisibility(View.VISIBLE);
        binding.orgHome.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.applyInfo.setVisibility(View.VISIBLE);
        binding.titleLine.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(orgId)) {
            getData();
        } else {
            getDataByOrgId(orgId);
        }
    }

    /**
     * Hides the content and login groups and shows the empty view, whose tap handler retries the
     * default fetch.
     */
    @Override
    public void onError(Throwable ex) {
        binding.titleText.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.noLoginLayout.setVisibility(View.GONE);
        binding.loginLayout.setVisibility(View.GONE);
        binding.refreshViewCourse.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.GONE);

        binding.daysLayout.setVisibility(View.GONE);
        binding.orgHome.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.applyInfo.setVisibility(View.GONE);
        binding.titleLine.setVisibility(View.VISIBLE);

        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops both the refresh and the load-more indicators of the refresh layout.
     */
    @Override
    public void onFinished() {
        binding.refreshViewCourse.finishLoadmore();
        binding.refreshViewCourse.finishRefresh();
    }

    /**
     * Whenever Config.isRegister is non-null, each resume runs the login path again and therefore
     * issues a new request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(Config.isRegister!=null){
            login("1");
        }
    }

}

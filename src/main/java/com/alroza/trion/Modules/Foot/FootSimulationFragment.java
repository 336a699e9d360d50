/*
 * Shows the user's practice classes as a paged list filtered by organisation, with a popup for
 * picking the organisation and with pull-to-refresh and load-more gestures. initView builds the
 * views, registers on the YKBus event bus and requests the first page. getData sends pageNo + page
 * and orgId to Server, which reports back through onSuccess, onError and onFinished on this same
 * object. onSuccess appends classes, advances page and rebuilds the organisation menu, while
 * goOrg, login and onResume reset page to 0 so the next reply replaces the list. The adapter, the
 * popup and the reply handlers all share dataList and orgDataList.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroza.trion.FootSimulationFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.trion.Modules.Practice.Model.MyPracticeBean;
import com.alroza.trion.Modules.Practice.VC.Activity.MyCourseDetailActivity;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.MyPracticeItemAdapterBinding;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.SimulationPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

/**
 * Acts as its own network callback, so each reply to getData lands in onSuccess or onError and is
 * followed by onFinished.
 */
public class FootSimulationFragment extends BaseFragment implements
        BaseCallback<MyPracticeBean> {
    PopOrgListBinding popOrgListBinding;
    FootSimulationFragmentBinding binding;
    private SimulationPopWindow simulationPopWindow;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * page 0 means the next reply replaces the list and the organisation menu. pageNo is the first
     * page number, and the request sends pageNo + page.
     */
    int page = 0;
    int pageNo = 1;
    /**
     * Holds the class entries shown by the list adapter; the same list object is also handed to
     * SimulationPopWindow in initView.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Organisation entries from the last reply, headed by the synthetic entry with id 0; the
     * adapter reads it to put organisation names on classes.
     */
    private List<Object> orgDataList = new ArrayList<>();
    /**
     * Organisation filter sent with every request and compared as a string against organisation
     * ids; "0" matches the synthetic entry with id 0.
     */
    private String orgId = "";
    private String orgName = "";
    CourseEmptyViewAdapter courseEmptyViewAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set in initView; until then goOrg ignores bus events.
     */
    private  boolean isInit=false;
    private boolean skipNextResumeLoad = false;
    //关闭多功能筛选框
    public void closeMenu() {
        // The null checks let another fragment call this before this fragment has built its view.
        if (binding != null && binding.contentMainSimulation.menuLayoutSimulation != null) {
            if (binding.contentMainSimulation.menuLayoutSimulation.isShow()) {
                binding.contentMainSimulation.dropdownSimulation.closeMenu();
                Log.d("aaaaa", "closeMenu: ");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
    //切换到事件中的机构并刷新
    @Subscribe
    public void goOrg(FootSimulationEvent event) {
       // Events that arrive before initView are dropped, and orgId stays unchanged.
       if (isInit){
           // Page 0 makes the reply replace the list, and the current rows stay visible until it
           // arrives.
           page = 0;
           orgId = event.getOrgId();
           if (binding!=null){
               if (binding.daysText!=null){
                   orgName = event.getOrgName();
                   binding.daysText.setText(orgName);
               }
           }
           getData();
       }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registered here and unregistered only in onDestroy, so goOrg, login and loginOut keep
        // receiving events for the whole life of the fragment.
        YKBus.getInstance().register(this);
        isInit=true;
        skipNextResumeLoad = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_simulation, container, false);
        // With no remembered organisation name, the filter falls back to "0", the id of the
        // all-organisations entry, and the header shows the placeholder label.
        if (TextUtils.isEmpty(orgName)) {
            orgId = "0";
            binding.daysText.setText("所属机构");
            binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        }else{
            binding.daysText.setText(orgName);
        }
        courseEmptyViewAdapter = new CourseEmptyViewAdapter();
        // The fragment manager and fragmentList are attached only when the menu layout reports
        // size 0.
        if (binding.contentMainSimulation.menuLayoutSimulation.getSize() == 0) {
            binding.contentMainSimulation.menuLayoutSimulation.setFragmentManager(getFragmentManager());
            binding.contentMainSimulation.menuLayoutSimulation.bindFragments(fragmentList);
        }

        // Closing the dropdown and dismissing the popup both put the header back in its closed
        // state: grey text, down arrow and tag 0.
        binding.contentMainSimulation.dropdownSimulation.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                Log.d("atat", "closeMenu: ");
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                binding.daysLayout.setTag(0);
            }
        });

        simulationPopWindow = new SimulationPopWindow(getContext(), dataList, binding);
        simulationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout.setTag(0);
                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
            }
        });

        // The tag records the header state: 0 when closed, 1 while the popup is showing.
        binding.daysLayout.setTag(0);
        binding.daysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the popup; the dismiss listener above resets the header when it
                // closes.
                if (simulationPopWindow.isShowing()) {
                    simulationPopWindow.dismiss();
                } else {
                    simulationPopWindow.myShow(v);
                    binding.daysText.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        binding.contentMainSimulation.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied at once, before the reply comes, and page 0 makes onSuccess
                // also rebuild the organisation menu.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                getData();
            }
        });
        binding.contentMainSimulation.refreshViewCourse.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more leaves page as it is, so it asks for the page after the last non-empty
                // reply.
                getData();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.contentMainSimulation.recyclerViewCourse.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            FragmentManager fm;

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MyPracticeItemAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_my_practice_item, parent, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                // Every entry in dataList is a KlassListBean added by onSuccess.
                final MyPracticeBean.KlassListBean klassListBean = (MyPracticeBean.KlassListBean) dataList.get(position);
                // Overwrites the class name with the name of the organisation whose id, as a
                // string, equals the class's orgId. If several match, the last one wins, and a
                // class with orgId 0 gets the name of the all-organisations entry.
                for (int i=0;i<orgDataList.size();i++){
                    if (String.valueOf(klassListBean.getOrgId()).equals(""+((MyPracticeBean.OrgListBean)orgDataList.get(i)).getId())){
                        klassListBean.setName(((MyPracticeBean.OrgListBean)orgDataList.get(i)).getName());
                    }
                }
                ((MyPracticeItemAdapterBinding) holder.binding).setBean(klassListBean);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the class id and employee id as strings, the
                        // organisation name set above, and the organisation id exactly as the bean
                        // returns it.
                        Intent intent = new Intent(FootSimulationFragment.this.getContext(), MyCourseDetailActivity.class);
                        intent.putExtra("classId", "" + klassListBean.getId());
                        intent.putExtra("simulationEmpId", ""+klassListBean.getSimulationEmpId());
                        intent.putExtra("orgName", klassListBean.getName());
                        intent.putExtra("getSimulationOrgId", klassListBean.getSimulationOrgId());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        binding.contentMainSimulation.recyclerViewCourse.setAdapter(adapter);
        // Tapping the empty view retries the request with the current page and orgId.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getData();
        return binding.getRoot();
    }
    private void getData() {
        // With pageNo 1, page 0 requests page 1 and page 2 requests page 3.
        Server.getInstance(getContext()).getMyPractice(pageNo + page, orgId, this);
    }

    @Subscribe
    public void login(String t) {
        page = 0;
        getData();
    }

    @Override
    public void onSuccess(MyPracticeBean result) {
        // A first-page reply clears both lists and picks the adapter: the empty-view adapter when
        // no classes came back, the list adapter otherwise.
        if (page == 0) {
            dataList.clear();
            orgDataList.clear();
            if (result.getKlassList().size() == 0) {
                binding.contentMainSimulation.recyclerViewCourse.setAdapter(courseEmptyViewAdapter);
            } else {
                binding.contentMainSimulation.recyclerViewCourse.setAdapter(adapter);
            }
        }
        dataList.addAll(result.getKlassList());
        adapter.notifyDataSetChanged();
        // Example: a first reply with 10 classes sets page to 1, so the next load-more requests
        // page 2. An empty reply leaves page unchanged and stops further load-more events.
        if (result.getKlassList().size() > 0) {
            page += 1;
            binding.contentMainSimulation.refreshViewCourse.setLoadmoreFinished(false);
        } else {
            binding.contentMainSimulation.refreshViewCourse.setLoadmoreFinished(true);//将不会再次触发加载更多事件
        }
        // Builds the organisation menu from the reply: the synthetic entry with id 0 comes first,
        // then the reply's organisations. Only entries whose id, as a string, equals orgId are
        // marked checked, so with orgId "0" the synthetic entry is checked.
        List<Object> dataListAll = new ArrayList<>();
        MyPracticeBean.OrgListBean orgListBean = new MyPracticeBean.OrgListBean();
        orgListBean.setId(0);
        orgListBean.setName("全部");
        dataListAll.add(orgListBean);
        dataListAll.addAll(result.getOrgList());
        List<Object> chooseDataList = new ArrayList<>();
        for (int i = 0; i < dataListAll.size(); i++) {
            if (orgId.equals(""+((MyPracticeBean.OrgListBean) dataListAll.get(i)).getId())) {
                orgListBean = (MyPracticeBean.OrgListBean) dataListAll.get(i);
                orgListBean.setCheckStatus(true);
            } else {
                orgListBean = (MyPracticeBean.OrgListBean) dataListAll.get(i);
                orgListBean.setCheckStatus(false);
            }
            chooseDataList.add(orgListBean);
        }
        // orgDataList is replaced on every reply, so later pages do not repeat its entries.
        orgDataList.clear();
        orgDataList.addAll(chooseDataList);
        simulationPopWindow.setList(orgDataList);
        // A successful reply shows again what onError hides.
        binding.emptyView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.lineView.setVisibility(View.VISIBLE);
        binding.daysText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable ex) {
        // Swaps the list area for the empty view, whose tap retries the request; page is left
        // unchanged.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.lineView.setVisibility(View.GONE);
        binding.daysText.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Ends both the load-more and the refresh indicators after every reply, whichever gesture
        // started the request.
        binding.contentMainSimulation.refreshViewCourse.finishLoadmore();
        binding.contentMainSimulation.refreshViewCourse.finishRefresh();
    }

    @Subscribe
    public void loginOut(LogoutEvent event) {
        // Resets the filter and the header to their initial state without sending a request.
        orgId = "0";
        binding.daysText.setText("所属机构");
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 through the login handler, except on the first resume after
        // initView, which has already requested the first page.
        if (skipNextResumeLoad) {
            skipNextResumeLoad = false;
        } else if (Config.isRegister != null) {
            login("1");
        }
    }
}

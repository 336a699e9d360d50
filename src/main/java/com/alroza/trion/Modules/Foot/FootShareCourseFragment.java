/*
 * A fragment that lists browsing records page by page and filters them by organization. getData
 * sends the current type, state, orgId, page and progress to Server, with the fragment itself as
 * the callback. onSuccess then appends records to dataList, moves the page counter forward and
 * rebuilds the organization list shown in StatuesPopWindow. Bus events, pull-to-refresh, the retry
 * view, a deleted record and onResume all reset or reuse the shared page and orgId fields before
 * they fetch again. The callbacks read binding, so initView must run before any request is sent.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.AdapterShareResItemBinding;
import com.alroza.trion.FootShareCourseFragmentBinding;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.UIComponents.StatuesPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

public class FootShareCourseFragment extends BaseFragment implements BaseCallback<FootBean> {


    /**
     * Record adapter for the main list; onSuccess swaps it with courseEmptyViewAdapter when the
     * first page reports zero records.
     */
    RecyclerView.Adapter<MViewHolder> adapter;
    FootShareCourseFragmentBinding binding;

    CourseEmptyViewAdapter courseEmptyViewAdapter;

    /**
     * Query fields sent by getData; page is the index of the next page to request, and onSuccess
     * raises it only while more records remain.
     */
    String type = "content";
    String state = null;
    int page = 0;

    PopOrgListBinding popOrgListBinding;

    private CustomPopWindow mListPopWindow;


    private StatuesPopWindow statuesPopWindow;
    /**
     * Holds only FootBean.ContentBean items, which onBindViewHolder casts back; it is also handed
     * to the StatuesPopWindow constructor.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Organization entries with their check flags, rebuilt from each response and pushed to the
     * popup.
     */
    private List<Object> orgDataList = new ArrayList<>();
    String progress = null;
    /**
     * Passed to statuesPopWindow.myShow each time the popup is opened.
     */
    private String statues = "0";
    /**
     * Compared as a string with each organization id; "0" matches the synthetic "全部" entry that
     * onSuccess adds with id 0.
     */
    private String orgId = "";
    private String orgName = "";

    private void getData() {

        // The page number is sent as text, so page 2 is sent as "2". Results arrive in onSuccess
        // or onError, followed by onFinished.
        Server.getInstance(getContext()).getLearingList(type, state, orgId, page + "", progress, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so bus events stop reaching a destroyed
        // fragment.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void login(String token) {
        type = "content";
        state = null;
        page = 0;
    }

    public void closeMenu() {
        // Guarded because this can be called before initView has inflated the binding.
        if (binding == null)
            return;
        if (binding.contentMain.menuLayoutCourse == null) {
            return;
        }
        if (binding.contentMain.menuLayoutCourse.isShow()) {
            binding.contentMain.dropdownCourse.closeMenu();
            Log.d("aaaaa", "closeMenu: ");
        }
    }

    @Subscribe
    public void goFootShare(FootShareCourseEvent event) {
        // Ignored until initView has set isInit, because getData's callbacks need the binding.
        if (isInit) {
            type = "content";
            state = null;
            page = 0;
            orgId = event.getOrgId();
            // The label changes only when the view exists; orgId is stored either way, so the
            // fetch below still uses the new filter.
            if (binding != null && binding.daysText != null) {
                orgName = event.getOrgName();
                binding.daysText.setText(orgName);
            }
            getData();
        }
    }


    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_share_course, container, false);

        // With no organization chosen, orgId "0" makes onSuccess mark the "全部" entry as checked.
        if (TextUtils.isEmpty(orgName)) {
            orgId = "0";
            binding.daysText.setText("所属机构");
            binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        } else {
            binding.daysText.setText(orgName);
        }
        isInit = true;
        courseEmptyViewAdapter = new CourseEmptyViewAdapter();

        // Restores the collapsed header look; daysLayout's tag is 0 while closed and 1 while the
        // popup is open.
        binding.contentMain.dropdownCourse.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                Log.d("atat", "closeMenu: ");
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                binding.daysLayout.setTag(0);
            }
        });


        statuesPopWindow = new StatuesPopWindow(getContext(), dataList, binding);
        statuesPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Same collapse reset as the dropdown listener, so the header matches however the
                // popup gets dismissed.
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout.setTag(0);
                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
            }
        });
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page to 0 makes onSuccess clear the old records and choose the adapter
                // again.
                page = 0;
                getData();
            }
        });

        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No page change here: onSuccess already moved page to the next index after the
                // last load.
                getData();
            }
        });

        binding.emptyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry target shown by onError; it repeats the request with the current page and
                // filters.
                getData();
            }
        });

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the item's layout params are not taken from the
                // RecyclerView.
                AdapterShareResItemBinding adapterShareResItemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_share_res_item, null, false);
                return new MViewHolder(adapterShareResItemBinding.getRoot(), adapterShareResItemBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {

                final FootBean.ContentBean bean = (FootBean.ContentBean) dataList.get(position);
                final AdapterShareResItemBinding itemBinding = (AdapterShareResItemBinding) holder.binding;


                // Content type 0, 1 and 2 pick the video, voice and text icons; any other value
                // leaves whatever icon the recycled holder already had.
                if ("0".equals(bean.getContentType())) {
                    itemBinding.iconImage.setImageResource(R.mipmap.video);
                } else if ("1".equals(bean.getContentType())) {
                    itemBinding.iconImage.setImageResource(R.mipmap.voice);

                } else if ("2".equals(bean.getContentType())) {
                    itemBinding.iconImage.setImageResource(R.mipmap.txt);

                }
                itemBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only types 0 and 2 start an activity (MP4 or PDF), each given the course
                        // id as the "id" extra.
                        if ("0".equals(bean.getContentType())) {
                            Intent toPlay = new Intent(getContext(), Mp4CourseActivity.class);
                            toPlay.putExtra("id", bean.getCourseId());
                            startActivity(toPlay);
                        } else if ("2".equals(bean.getContentType())) {
                            Intent toPlay = new Intent(getContext(), PdfCourseActivity.class);
                            toPlay.putExtra("id", bean.getCourseId());
                            startActivity(toPlay);

                        }

                    }
                });
                // Long press asks for confirmation, then deletes the record by course id; on
                // success the list reloads from page 0, otherwise a toast shows the server message
                // or "删除失败".
                itemBinding.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        PublicTwoDialog publicTwoDialog = new PublicTwoDialog(getContext(), "是否确认删除该条内容浏览记录？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Server.getInstance(getContext()).deleteContetnt(bean.getCourseId() + "", new BaseCallback<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean result) {
                                        if (result.getSuccess()) {
                                            page = 0;
                                            getData();
                                        } else {
                                            Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });
                            }
                        });
                        publicTwoDialog.show();

                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        return true;
                    }
                });


                itemBinding.setTime(bean.getVisitTime());
                itemBinding.setTitle(bean.getCourseName());
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);


        // Starts in the closed state that the click toggle below checks against.
        binding.daysLayout.setTag(0);

        binding.daysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the popup: a second tap dismisses it, which runs the dismiss listener's
                // reset; opening it switches the header to blue with an up arrow and sets the tag
                // to 1.
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(v, statues);
                    binding.daysText.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Builds a vertical list inside the organization popup layout, using a FootShareCourseAdapter
     * bound to dataList and mListPopWindow.
     */
    private void handleListView(PopOrgListBinding popOrgListBinding) {
        RecyclerView recyclerView = popOrgListBinding.orgRecyclerView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        FootShareCourseAdapter adapter = new FootShareCourseAdapter(getContext(), mListPopWindow);
        adapter.setData(dataList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private boolean isInit = false;

    @Override
    public void onSuccess(FootBean result) {
        // A successful response always brings back the list, divider and filter header that
        // onError hid.
        binding.emptyView1.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.lineView.setVisibility(View.VISIBLE);
        binding.daysLayout.setVisibility(View.VISIBLE);
        // Only the first page clears the old data. With zero records the empty-view adapter
        // replaces the list, so the appended records below stay hidden until a later response
        // reports records.
        if (page == 0) {
            dataList.clear();
            orgDataList.clear();
            if (result.getContentCount() == 0) {
                binding.recyclerView.setAdapter(courseEmptyViewAdapter);
            } else {
                binding.recyclerView.setAdapter(adapter);
            }
        }

        dataList.addAll(result.getContentList());
        adapter.notifyDataSetChanged();

        // more pages remain: keep load-more enabled
        if (dataList.size() < result.getContentCount()) {
            page++;
            binding.refreshView.setLoadmoreFinished(false);

        } else {
            binding.refreshView.setLoadmoreFinished(true);

        }

        // A synthetic "全部" entry with id 0 is put before the server's organizations, so that "all"
        // can be selected like any other entry.
        List<Object> dataListAll = new ArrayList<>();
        FootBean.OrgListBean orgListBean = new FootBean.OrgListBean();
        orgListBean.setId(0);
        orgListBean.setName("全部");
        dataListAll.add(orgListBean);
        dataListAll.addAll(result.getOrgList());

        List<Object> chooseDataList = new ArrayList<>();
        for (int i = 0; i < dataListAll.size(); i++) {
            FootBean.OrgListBean data;
            // Exactly the entries whose id, as a string, equals orgId are checked; with orgId "0"
            // only "全部" is checked, and with an unknown id none are.
            if (orgId.equals("" + (((FootBean.OrgListBean) dataListAll.get(i)).getId()))) {
                data = (FootBean.OrgListBean) dataListAll.get(i);
                data.setCheckStatus(true);
            } else {
                data = (FootBean.OrgListBean) dataListAll.get(i);
                data.setCheckStatus(false);
            }
            chooseDataList.add(data);
        }

        // orgDataList is replaced on every response, so later pages do not duplicate its org
        // entries.
        orgDataList.clear();
        orgDataList.addAll(chooseDataList);


        statuesPopWindow.setList(orgDataList);

    }

    @Override
    public void onError(Throwable ex) {
        // On failure the list and filter are hidden and the retry view is shown; dataList and page
        // keep their values.
        binding.emptyView1.setVisibility(View.VISIBLE);
        binding.frameLayout.setVisibility(View.GONE);
        binding.lineView.setVisibility(View.GONE);
        binding.daysLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Runs after either outcome, so both the refresh and load-more spinners stop whichever one
        // started the request.
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    @Subscribe
    public void loginOut(LogoutEvent logoutEvent) {
        // Resets the filter to "all" and restores the default label without fetching; the next
        // request uses orgId "0".
        orgId = "0";
        binding.daysText.setText("所属机构");
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, but only while a token is set.
        if (Config.TOKEN != null) {
            page = 0;
            getData();
        }
        // Runs after the fetch has already been sent, so it only resets type, state and page for
        // later requests.
        if (Config.isRegister != null) {
            login("1");
        }
    }
}

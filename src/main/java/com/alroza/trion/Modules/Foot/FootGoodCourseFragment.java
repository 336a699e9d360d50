/*
 * Shows a paged list of specialisation course records, with pull-to-refresh and load-more. getData
 * asks Server for the page held in the page field, using the type, state, orgId and progress
 * filters, with this fragment as the callback. onSuccess replaces the list on page 0 or appends to
 * it otherwise, then advances page and keeps load-more open while records remain. A zero record
 * count swaps in an empty-state adapter, and a failed request shows an empty view that retries on
 * click. Reloads start from onResume, the refresh gesture and any String posted on the bus.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alroza.trion.FootGoodCourseBinding;
import com.alroza.trion.FootGoodCourseFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.VC.Activity.SpecListFootActicivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FootGoodCourseFragment extends BaseFragment implements BaseCallback<FootBean> {
    FootGoodCourseFragmentBinding binding;
    /**
     * Only the value "spec" is handled when binding rows and opening them.
     */
    String type = "spec";
    String state = "";
    String orgId = "";
    /**
     * Zero-based page to request next; onSuccess advances it only while more records remain, and
     * refresh, resume and login reset it.
     */
    int page = 0;


    public void closeMenu() {
    }

    public void setState(String state, String name) {

    }

    public void setProgress(String progress, String name) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Otto delivers any String posted on the bus here; it resets the filters and reloads from the
     * first page, and onSuccess clears the old rows because page is 0.
     */
    @Subscribe
    public void login(String s) {
        type = "spec";
        state = "";
        page = 0;
        getData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_good_course, container, false);
        // Created before the first response so onSuccess can swap it in when the result is empty.
        courseEmptyViewAdapter = new CourseEmptyViewAdapter();
        List<Fragment> fragmentList = new ArrayList<>();
        // Two filter pages for the dropdown menu, each handed this fragment through bind.
        fragmentList.add(new LearnProgressFragment().bind(this));
        fragmentList.add(new ValidityFragment().bind(this));
        binding.contentMain.menuLayoutRes.setFragmentManager(getFragmentManager());
        binding.contentMain.menuLayoutRes.bindFragments(fragmentList);
        binding.contentMain.refreshViewRes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared at once so no stale entries show while the first page is
                // fetched.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                getData();
            }
        });
        binding.contentMain.refreshViewRes.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the page value that the last onSuccess advanced.
                getData();
            }
        });
        // One span, so the grid shows a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.contentMain.recyclerViewRes.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Uses the inflater passed to initView.
                FootGoodCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.foot_good_course, parent, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final FootGoodCourseBinding binding = (FootGoodCourseBinding) holder.binding;
                // Rows hold the entries added from getSpecRecordList, read here as
                // MoocCourseListEntity.
                final InprogressBean.MoocCourseListEntity bean = (InprogressBean.MoocCourseListEntity) dataList.get(position);
                if (type.equals("spec")) {
                    binding.nameText.setText(bean.getSpecName());
                    Glide.with(getContext()).load(bean.getSpecImage()).asBitmap().placeholder(getActivity().getResources().getDrawable(R.mipmap.fenlei_base_placeholder)).into(binding.courseImg);
                }
                // A negative seconds-left value shows the expiry date and hides the end label;
                // otherwise the remaining days are shown together with the label.
                if(bean.getSecondsLeft() < 0){
                    DataBingUtils.setFormatDateEndLearn(binding.dateText,bean.getExpiredTime());
                    binding.endText.setVisibility(View.GONE);
                }else{
                    DataBingUtils.setDaysFormat(binding.dateText,bean.getSecondsLeft());
                    binding.endText.setVisibility(View.VISIBLE);
                }
                // Never-expiring records show the all-time text instead of the days text.
                if(bean.isNeverExpired()){
                    binding.allTimeText.setVisibility(View.VISIBLE);
                    binding.hasDaysText.setVisibility(View.GONE);
                }else {
                    binding.allTimeText.setVisibility(View.GONE);
                    binding.hasDaysText.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network connection, a tap only shows a toast.
                        if (!Utils.checkNetWork(getContext())) {
                            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            if (type.equals("spec")) {
                                intent.setClass(getContext(), SpecListFootActicivity.class);
                                // The record id is sent as a String, while specId is passed as the
                                // bean returns it.
                                intent.putExtra("recordId", "" + bean.getId());
                                intent.putExtra("state", state);
                                intent.putExtra("specId", bean.getSpecId());
                                startActivity(intent);
                            } else {
                                startActivity(intent);
                            }
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        binding.contentMain.recyclerViewRes.setAdapter(adapter);
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        // The page number goes to the server as a string; for example, page 2 becomes "2".
        Server.getInstance(getContext()).getLearingList(type, state, orgId, page + "", progress, this);
    }

    CourseEmptyViewAdapter courseEmptyViewAdapter;
    RecyclerView.Adapter<MViewHolder> adapter;
    private String progress;
    private List<Object> dataList = new ArrayList<>();

    @Override
    public void onSuccess(FootBean result) {
        // The first page replaces the list and picks the adapter: the empty-state one when the
        // total is zero, otherwise the list adapter, which an earlier empty result may have
        // swapped out.
        if (page == 0) {
            dataList.clear();
            if (result.getSpecRecordCount() == 0) {
                binding.contentMain.recyclerViewRes.setAdapter(courseEmptyViewAdapter);
            } else {
                binding.contentMain.recyclerViewRes.setAdapter(adapter);
            }
        }
        dataList.addAll(result.getSpecRecordList());
        // Notified even while the empty adapter is attached, so the list adapter stays in step
        // with dataList.
        adapter.notifyDataSetChanged();
        // more records remain: keep load-more enabled for the next page
        if (dataList.size() < result.getSpecRecordCount()) {
            // Example: with 25 records in total and 10 per response, the first response leaves 10
            // < 25, so page becomes 1; the third brings the size to 25, and load-more is closed.
            page += 1;
            binding.contentMain.refreshViewRes.setLoadmoreFinished(false);
        } else {
            binding.contentMain.refreshViewRes.setLoadmoreFinished(true);
        }
        // Any success hides the error view and shows the dropdown menu again.
        binding.emptyView.setVisibility(View.GONE);
        binding.contentMain.dropdownRes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable ex) {
        // The empty view stays up until a later request succeeds; tapping it retries with the
        // unchanged page.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.contentMain.dropdownRes.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Called after both success and error, so both indicators stop whichever gesture started
        // the request.
        binding.contentMain.refreshViewRes.finishLoadmore();
        binding.contentMain.refreshViewRes.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a token and no isRegister value, the list reloads from page 0. A set isRegister
        // goes through login instead, which also resets the filters, so each resume starts at most
        // one request.
        if (Config.TOKEN != null && null == Config.isRegister) {
            page = 0;
            getData();
        }
        if(null!=Config.isRegister){
            login("1");
        }
    }
}

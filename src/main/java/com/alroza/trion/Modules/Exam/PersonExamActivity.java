/*
 * Shows the signed-in user's exams as a paged list that can be filtered by exam status and by
 * organisation. initView binds the layout, reads an optional starting organisation from the
 * intent, wires the list, pull-to-refresh, load-more and two filter popups, then makes the first
 * request. Server replies through this activity's BaseCallback methods: onSuccess merges the page
 * into dataList, which the adapter reads, and rebuilds both popup lists. Picks in the popups come
 * back as ExamStatusEvent or ExamOrgEvent on YKBus, which reset pageNo and fetch again. pageNo,
 * examState and orgId are the shared query state behind every fetch.
 */
package com.alroza.trion.Modules.Exam;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.FindExamFragmentBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Exam.Api.Server;
import com.alroza.trion.Modules.Exam.Event.ExamOrgEvent;
import com.alroza.trion.Modules.Exam.Event.ExamStatusEvent;
import com.alroza.trion.Modules.Exam.Model.ExamStatusBean;
import com.alroza.trion.Modules.Exam.Model.MyExamListBean;
import com.alroza.trion.MyExamListItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ExamOrgPopWindow;
import com.alroza.trion.UIComponents.ExamStatusPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PersonExamActivity extends BaseActivity implements BaseCallback<MyExamListBean> {
    FindExamFragmentBinding binding;
    MyExamListAdapter adapter;
    ViewGroup.LayoutParams params = null;
    private static final String TAG = "PersonExamActivity";
    /**
     * Index of the next page to request; onSuccess advances it and refresh or a filter change
     * resets it to 0.
     */
    private int pageNo = 0;
    /**
     * Status filter key sent to the server; it starts as "", the same key as the first entry built
     * in onSuccess.
     */
    private String examState = "";
    /**
     * Organisation filter as a string, compared with each organisation id turned into text; "0"
     * matches the synthetic entry with id 0 that onSuccess puts first.
     */
    private String orgId = "0";
    /**
     * Rows shown by the adapter; it is cleared only when a page-0 reply arrives, so load-more
     * replies append.
     */
    private List<MyExamListBean.MyExamListEntity.ElementsBean> dataList = new ArrayList<>();
    private ExamStatusPopWindow examStatusPopWindow;
    private ExamOrgPopWindow examOrgPopWindow;
    private List<Object> statusDataList = new ArrayList<>();
    private List<Object> orgDataList = new ArrayList<>();
    /**
     * Passed as it stands to both popups' myShow calls; the shown code does not assign it anywhere
     * else.
     */
    private String statues="0";

    @Override
    public void initView() {
        // Registers on the event bus before the popups can post their selections; onDestroy undoes
        // this.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_find_exam);
        binding.setBean(new TitleBean("我的考试"));
        binding.setControl(new BaseControl() {
        });
        // When the intent carries an orgId, it becomes the initial filter and its orgName is shown
        // on the organisation tab; otherwise every organisation is queried.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orgId"))) {
            orgId = getIntent().getStringExtra("orgId");
            binding.daysText3.setText(getIntent().getStringExtra("orgName"));
        } else {
            orgId = "0";
        }
        params = binding.recyclerView.getLayoutParams();
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyExamListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e("PersonExamActivity", "getdata4");
                // Refresh restarts at page 0, which makes onSuccess clear the old rows before
                // adding the new ones.
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.e("PersonExamActivity", "getdata5");
                // Load-more keeps pageNo as the last successful reply left it. After a failed
                // request pageNo is unchanged, so the next try asks for the same page.
                getData();
            }
        });

        examStatusPopWindow = new ExamStatusPopWindow(this, statusDataList,binding);
        examStatusPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores the status tab's idle look; tag 0 marks it as closed and the click
                // handler sets 1 when it opens.
                binding.daysText2.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout2.setTag(0);
                binding.arrowImage2.setImageResource(R.mipmap.grade_down_gray);

            }
        });
        binding.daysLayout2.setTag(0);
        binding.daysLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the tab closes the open popup instead of showing it again.
                if (examStatusPopWindow.isShowing()) {
                    examStatusPopWindow.dismiss();
                } else {
                    examStatusPopWindow.myShow(v,statues);
                    binding.daysText2.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout2.setTag(1);
                    binding.arrowImage2.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        examOrgPopWindow = new ExamOrgPopWindow(this, orgDataList,binding);
        examOrgPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Same idle reset as for the status tab, here for the organisation tab.
                binding.daysText3.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout3.setTag(0);
                binding.arrowImage3.setImageResource(R.mipmap.grade_down_gray);

            }
        });
        binding.daysLayout3.setTag(0);
        binding.daysLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examOrgPopWindow.isShowing()) {
                    examOrgPopWindow.dismiss();
                } else {
                    examOrgPopWindow.myShow(v,statues);
                    binding.daysText3.setTextColor(getResources().getColor(R.color.blue));
                    binding.daysLayout3.setTag(1);
                    binding.arrowImage3.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        // First load uses pageNo 0 and the filters chosen above.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "onResume: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    private void getData() {
        // The reply arrives in onSuccess or onError, and then in onFinished.
        Server.getInstance(this).getMyExamList(orgId, examState, pageNo, this);
    }

    @Override
    public void onSuccess(MyExamListBean result) {
        if (result.isSuccess()) {
            // Only a page-0 reply replaces the list. Any other page is appended.
            if (pageNo == 0) {
                dataList.clear();
            }
            // Paging trace with totalPage 2: request 0 sets pageNo to 1, request 1 sets it to 2,
            // and request 2 fails the test, so load-more is marked finished and pageNo stays 2.
            if (pageNo < result.getMyExamList().getTotalPage()) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            dataList.addAll(result.getMyExamList().getElements());
            adapter.notifyDataSetChanged();
            // The fixed status choices are rebuilt on every successful reply, including load-more
            // pages. Their keys are what goExamStatus later receives as examState.
            statusDataList.clear();
            List<Object> selectList = new ArrayList<>();
            ExamStatusBean bean = new ExamStatusBean();
            bean.setKey("");
            bean.setName("全部");
            selectList.add(bean);

            ExamStatusBean bean1 = new ExamStatusBean();
            bean1.setKey("-1");
            bean1.setName("未考");
            selectList.add(bean1);

            ExamStatusBean bean2 = new ExamStatusBean();
            bean2.setKey("0");
            bean2.setName("未通过");
            selectList.add(bean2);

            ExamStatusBean bean3 = new ExamStatusBean();
            bean3.setKey("1");
            bean3.setName("通过");
            selectList.add(bean3);

            ExamStatusBean bean4 = new ExamStatusBean();
            bean4.setKey("2");
            bean4.setName("批阅中");
            selectList.add(bean4);

            ExamStatusBean bean5 = new ExamStatusBean();
            bean5.setKey("3");
            bean5.setName("考试中");
            selectList.add(bean5);

            ExamStatusBean bean6 = new ExamStatusBean();
            bean6.setKey("4");
            bean6.setName("缺考");
            selectList.add(bean6);

            ExamStatusBean bean7 = new ExamStatusBean();
            bean7.setKey("5");
            bean7.setName("成绩已取消");
            selectList.add(bean7);
            statusDataList.addAll(selectList);
            examStatusPopWindow.setList(statusDataList);

            //筛选中心
            orgDataList.clear();
            // The organisation choices are a synthetic "all" entry with id 0 followed by the
            // server's list.
            List<Object> dataListAll = new ArrayList<>();
            MyExamListBean.OrgListBean orgListBean = new MyExamListBean.OrgListBean();
            orgListBean.setId(0);
            orgListBean.setName("全部");
            dataListAll.add(orgListBean);
            dataListAll.addAll(result.getOrgList());
            List<Object> chooseDataList = new ArrayList<>();
            for (int i = 0; i < dataListAll.size(); i++) {
                MyExamListBean.OrgListBean orgListBean1;
                // Exactly the entries whose id text equals orgId are marked checked, e.g. id 12
                // matches orgId "12". The beans are changed in place before being copied into
                // orgDataList.
                if (orgId.equals(((MyExamListBean.OrgListBean) dataListAll.get(i)).getId() + "")) {
                    orgListBean1 = (MyExamListBean.OrgListBean) dataListAll.get(i);
                    orgListBean1.setCheckStatus(true);
                } else {
                    orgListBean1 = (MyExamListBean.OrgListBean) dataListAll.get(i);
                    orgListBean1.setCheckStatus(false);
                }
                chooseDataList.add(orgListBean1);
            }
            orgDataList.addAll(chooseDataList);

            examOrgPopWindow.setList(orgDataList);

        }
        // The empty view is chosen by the total rows held, even when the reply reports no success,
        // so a failed refresh keeps the earlier rows on screen.
        if (dataList.size() == 0) {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onError(Throwable ex) {
        // On failure neither pageNo nor dataList changes. Only the choice between list and empty
        // view is made again.
        if (dataList.size() == 0) {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped whichever gesture started the request, since finishing an
        // idle one has no visible effect.
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    /**
     * Binds rows straight from the activity's dataList, so its count always follows that list.
     */
    class MyExamListAdapter extends RecyclerView.Adapter<MViewHolder> {


        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with no parent, so the item's root layout params come from the layout
            // alone.
            MyExamListItemBinding exBinding = DataBindingUtil.inflate(LayoutInflater.from(PersonExamActivity.this), R.layout.my_exam_list_item, null, false);
            return new MViewHolder(exBinding.getRoot(), exBinding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, int position) {
            MyExamListBean.MyExamListEntity.ElementsBean bean = dataList.get(position);
            MyExamListItemBinding exBinding = (MyExamListItemBinding) holder.binding;

            // Measures the hidden placeholder label at its natural, unconstrained width and gives
            // that width to the visible time label, so the labels line up across rows.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            exBinding.startExamTimeNameEmpty.measure(spec, spec);
            int measuredWidth = exBinding.startExamTimeNameEmpty.getMeasuredWidth();
            exBinding.startExamTimeName.setWidth(measuredWidth);

            // The status label's background must be a GradientDrawable for this cast. Its 1-pixel
            // stroke is recoloured to match the text for each status flag.
            GradientDrawable mGroupDrawable = (GradientDrawable) exBinding.statusName.getBackground();
            // Flags -1 and 0 share the first colour. Flag 5 uses the same colour but a 160-pixel
            // width and hides the fen view. Flags 1 to 4 each use their own colour. A flag outside
            // -1..5 keeps the look left by the row this holder showed before.
            if (bean.getUserExamStatusFlag() == -1 || bean.getUserExamStatusFlag() == 0) {
                mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status1));
                exBinding.statusName.setTextColor(getResources().getColor(R.color.exam_status1));
                exBinding.statusName.setWidth(120);
                exBinding.fen.setVisibility(View.VISIBLE);
            } else if (bean.getUserExamStatusFlag() == 5) {
                mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status1));
                exBinding.statusName.setTextColor(getResources().getColor(R.color.exam_status1));
                exBinding.statusName.setWidth(160);
                exBinding.fen.setVisibility(View.GONE);
            } else if (bean.getUserExamStatusFlag() == 2) {
                mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status2));
                exBinding.statusName.setTextColor(getResources().getColor(R.color.exam_status2));
                exBinding.statusName.setWidth(120);
                exBinding.fen.setVisibility(View.VISIBLE);
            } else if (bean.getUserExamStatusFlag() == 3) {
                mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status3));
                exBinding.statusName.setTextColor(getResources().getColor(R.color.exam_status3));
                exBinding.statusName.setWidth(120);
                exBinding.fen.setVisibility(View.VISIBLE);
            } else if (bean.getUserExamStatusFlag() == 4) {
                mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status5));
                exBinding.statusName.setTextColor(getResources().getColor(R.color.exam_status5));
                exBinding.statusName.setWidth(120);
                exBinding.fen.setVisibility(View.VISIBLE);
            } else if (bean.getUserExamStatusFlag() == 1) {
                mGroupDrawable.setStroke(1, getResources().getColor(R.color.exam_status4));
                exBinding.statusName.setTextColor(getResources().getColor(R.color.exam_status4));
                exBinding.statusName.setWidth(120);
                exBinding.fen.setVisibility(View.VISIBLE);
            }


            exBinding.setBean(bean);
            exBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the detail screen requires a network. Without one only a toast is
                    // shown.
                    if (!Utils.checkNetWork(PersonExamActivity.this)) {
                        Toast.makeText(PersonExamActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent=new Intent();
                        intent.setClass(PersonExamActivity.this,CourseExamDetailActivity.class);
                        // The detail screen receives the whole row bean as JSON under the key
                        // "data".
                        intent.putExtra("data",new Gson().toJson(bean));
                        startActivity(intent);

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    @Subscribe
    public void goExamStatus(ExamStatusEvent event) {
        pageNo = 0;
        examState = event.getKey();
        Log.e("PersonExamActivity", "getdata28");
        getData();
        binding.daysText2.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage2.setImageResource(R.mipmap.grade_down_gray);
    }

    @Subscribe
    public void goExamOrg(ExamOrgEvent event) {
        pageNo = 0;
        orgId = event.getKey();
        Log.e("PersonExamActivity", "getdata29");
        getData();
        binding.arrowImage3.setImageResource(R.mipmap.grade_down_gray);
        binding.daysText3.setTextColor(getResources().getColor(R.color.text1));
    }
}

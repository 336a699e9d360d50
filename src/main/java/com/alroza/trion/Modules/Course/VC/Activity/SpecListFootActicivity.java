/*
 * Shows a learner's progress through a special topic. Each row pairs the sub-record at a position
 * in the learning record with the course at the same position in the spec's course list. Data is
 * fetched with Server.getNewCourseScore(recordId) on every onResume and on pull-to-refresh.
 * onSuccess replaces both lists and the stored response, and onFinished ends the refresh
 * animation. Tapping a row opens either a course detail screen or a score screen, depending on
 * whether the record has expired.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.AdapterSpecListFootBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.R;
import com.alroza.trion.SpecListFootActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*专题课-足迹*/
public class SpecListFootActicivity extends BaseActivity implements BaseCallback<SpecNewBean> {
    private static final String TAG = "SpecListFootActicivity";
    SpecListFootActivityBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Parallel to dataListUrl by index; getItemCount uses this list's size, so dataListUrl must
     * hold at least as many entries or binding a row throws IndexOutOfBoundsException.
     */
    List<SpecNewBean.LearningRecordBean.SubRecordListBean> dataList = new ArrayList<>();
    List<SpecNewBean.SpecBean.CourseListBean> dataListUrl = new ArrayList<>();

    private String specId = null;
    private String state;
    /**
     * The id sent on every load, both on resume and on refresh.
     */
    String recordId;
    /**
     * The last successful response, serialized to JSON into the "data" extra when a row opens
     * course detail.
     */
    SpecNewBean scoreBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means returning from a course screen shows fresh progress.
        Server.getInstance(this).getNewCourseScore(recordId, this);
    }

    @Override
    public void initView() {
        specId = getIntent().getStringExtra("specId");
        state = getIntent().getStringExtra("state");
        recordId = getIntent().getStringExtra("recordId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spec_list_foot);
        binding.setTitle(new TitleBean("聚好课详情"));
        binding.setControl(new BaseControl() {


        });
        binding.refreshView.setLoadmoreFinished(false);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Server.getInstance(SpecListFootActicivity.this).getNewCourseScore(recordId, SpecListFootActicivity.this);
            }
        });

        // A grid with a span count of 1 lays rows out as a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AdapterSpecListFootBinding binding = DataBindingUtil.inflate(LayoutInflater.from(SpecListFootActicivity.this), R.layout.adapter_spec_list_foot, parent, false);
                return new MViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final SpecNewBean.LearningRecordBean.SubRecordListBean bean = dataList.get(position);

                Log.d(TAG, "onBindViewHolder: " + new Gson().toJson(dataList.get(position)));
                AdapterSpecListFootBinding binding = (AdapterSpecListFootBinding) holder.binding;
                binding.setBean(bean);
                binding.setBeanUrl(dataListUrl.get(position));
                // sdf formats the expiry date as month, day and time; sdf1 formats the last-access
                // time with the year included.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");

                // The last access time is passed to Date, which reads it as epoch milliseconds.
                binding.lastTime.setText("上次学习：" + sdf1.format(new Date(bean.getLastAccessTime())));
                binding.progressBar.setValue(bean.getProgress());
                // Three cases are checked in order. A neverExpired flag of 1 always shows
                // permanent, whatever secondsLeft holds. Otherwise a negative secondsLeft, say
                // -30, shows the end date from getExpiredTime. Any value of 0 or more is turned
                // into a day count by TimeUtils.
                if (bean.getNeverExpired() == 1) {
                    binding.time.setText("永久有效");
                } else if (bean.getSecondsLeft() < 0) {
                    // java.sql.Date extends java.util.Date, so SimpleDateFormat formats it the
                    // same way from the millisecond value.
                    binding.time.setText("结束于" + sdf.format(new java.sql.Date(bean.getExpiredTime())));
                } else {
                    binding.time.setText(TimeUtils.getDateFormat(bean.getSecondsLeft()) + "天后结束");
                }
                // The routing mirrors the label logic. Only a record that is not permanent and has
                // negative secondsLeft goes to CourseScoreActivity, with the sub-record id as
                // "recordId". Every other record opens MoocCourseDetailActivity with isSpec set
                // and the full stored response. Numeric ids become strings through + "".
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (bean.getNeverExpired() == 1) {
                            intent.setClass(SpecListFootActicivity.this, MoocCourseDetailActivity.class);
                            intent.putExtra("courseId", bean.getCourseId() + "");
                            intent.putExtra("orgId", bean.getChannelId() + "");
                            intent.putExtra("isSpec", true);
                            intent.putExtra("data", new Gson().toJson(scoreBean));
                        } else {
                            if (bean.getSecondsLeft() < 0) {
                                intent.setClass(SpecListFootActicivity.this, CourseScoreActivity.class);
                                intent.putExtra("spec", true);
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                intent.putExtra("orgId", bean.getChannelId() + "");
                                intent.putExtra("recordId", bean.getId() + "");
                            } else {
                                intent.setClass(SpecListFootActicivity.this, MoocCourseDetailActivity.class);
                                intent.putExtra("courseId", bean.getCourseId() + "");
                                intent.putExtra("orgId", bean.getChannelId() + "");
                                intent.putExtra("isSpec", true);
                                intent.putExtra("data", new Gson().toJson(scoreBean));
                            }
                        }
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(SpecNewBean result) {
        // Both lists are cleared and refilled from the same response, so their positions stay
        // aligned. A failed result leaves the rows and scoreBean as they were.
        if (result.isSuccess()) {
            Log.d(TAG, "onSuccess: " + new Gson().toJson(result));
            this.scoreBean = result;
            dataList.clear();
            dataListUrl.clear();
            dataListUrl.addAll(result.getSpec().getCourseList());
            dataList.addAll(result.getLearningRecord().getSubRecordList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops the pull-to-refresh spinner once a load completes.
        binding.refreshView.finishRefresh();
    }
}

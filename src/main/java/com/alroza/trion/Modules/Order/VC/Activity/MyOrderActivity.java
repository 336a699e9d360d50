/*
 * Lists the user's bookings as a paged, pull-to-refresh list from the Practice Server, and opens
 * the booked course when a row is tapped. Paging here starts at 1: getData asks for pageNo, and
 * onSuccess clears elements on page 1, appends the page and advances pageNo while pages remain.
 * Refresh and a click on the empty view reset pageNo to 1 before fetching again, and load-more
 * calls getData with the pageNo that onSuccess already advanced. A row tap first loads the course
 * detail from the Organization Server and starts PracticeClassActivity only if that call reports
 * success.
 */
package com.alroza.trion.Modules.Order.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MeOrderActivityBinding;
import com.alroza.trion.MeOrderItemAdapterBinding;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeClassActivity;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Practice.Model.YYBean;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    MeOrderActivityBinding binding;

    RecyclerView.Adapter<MViewHolder> adapter;

    /**
     * Shared by the callbacks and the adapter; getItemCount returns its size.
     */
    List<YYBean.YyListBean.ElementsBean> elements = new ArrayList<>();

    int pageNo = 1;

    private void getData(){
        Server.getInstance(this).getYYList(pageNo, new BaseCallback<YYBean>() {
            @Override
            public void onSuccess(YYBean result) {
                // Only page 1 replaces the list, so a refresh discards old rows while load-more
                // keeps them.
                if (pageNo == 1) {
                    elements.clear();
                }
                elements.addAll(result.getYyList().getElements());
                // Example with totalPage 3: page 1 leaves pageNo at 2, page 2 leaves it at 3, and
                // page 3 fails the test, so pageNo stays 3 and load-more is marked finished.
                if (pageNo < result.getYyList().getTotalPage()) {
                    pageNo += 1;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }
                // The check looks at the whole list after appending, so it fires only when no rows
                // are held at all, not when a later page comes back empty.
                if (elements.size() == 0) {
                    binding.refreshView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    // The empty view also works as a retry button that restarts from page 1.
                    binding.emptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pageNo = 1;
                            getData();
                        }
                    });
                } else {
                    // Showing the list again undoes an earlier empty state once a refresh or retry
                    // returns rows.
                    binding.refreshView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {
                // Both indicators are stopped because this callback serves refresh, load-more and
                // retry alike.
                binding.refreshView.finishRefresh();
                binding.refreshView.finishLoadmore();
            }
        });
    }

    @Override
    public void initView() {

        binding = (MeOrderActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_me_order);
        binding.setTitle(new TitleBean("我的预约"));
        binding.setControl(new BaseControl() {
        });

        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MeOrderItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(MyOrderActivity.this), R.layout.adapter_item_me_order, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                MeOrderItemAdapterBinding adapterBinding = (MeOrderItemAdapterBinding) holder.binding;
                final YYBean.YyListBean.ElementsBean bean = elements.get(position);
                adapterBinding.setBean(bean);
                adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Fully qualified because the imported Server is the Practice one; this
                        // detail call goes to the Organization Server instead.
                        com.alroza.trion.Modules.Organization.Api.Server.getInstance(MyOrderActivity.this).getPricticeDetail("" + bean.getCourseId(), new BaseCallback<PracticeDetailBean>() {
                            @Override
                            public void onSuccess(PracticeDetailBean result) {
                                // The activity opens only when the detail call succeeds; the whole
                                // detail is passed as JSON in the data extra, and orgId is fixed
                                // to "0".
                                if (result.isSuccess()) {
                                    Intent intent = new Intent(MyOrderActivity.this, PracticeClassActivity.class);
                                    intent.putExtra("courseId", "" + bean.getCourseId());
                                    intent.putExtra("orgId", "0");
                                    intent.putExtra("data", new Gson().toJson(result));
                                    intent.putExtra("courseName", result.getCourse().getName());
                                    intent.putExtra("duration", result.getCourse().getIntDuration());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    }
                });


            }

            @Override
            public int getItemCount() {
                return elements.size();
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so that onSuccess clears the list before adding
                // rows.
                pageNo = 1;
                getData();
            }
        });

    }
}

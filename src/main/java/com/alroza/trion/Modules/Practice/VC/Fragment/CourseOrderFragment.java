/*
 * Shows a paged list of course orders fetched from the server with the type "mooc", using
 * pull-to-refresh and load-more on a refresh layout. initView registers on the event bus, builds
 * an adapter over dataList and requests the first page; the fragment itself is the callback, so
 * onSuccess merges each page into dataList and advances pageNo, while onFinished stops both
 * refresh indicators. A refresh gesture or an OrderEvent post resets pageNo to 0 so the next
 * result replaces the list, while load-more reuses the pageNo that onSuccess already advanced.
 * Registration in initView is paired with unregistration in onDestroy.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.AdapterCourseOrderBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Model.CourseOrderBean;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Profile.Event.OrderEvent;
import com.alroza.trion.MyCourseOrderFragmentBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单Fragment
 */
public class CourseOrderFragment extends BaseFragment implements BaseCallback<CourseOrderBean> {

    /**
     * Zero-based page index sent with the next request; onSuccess increments it only when more
     * rows remain, so load-more asks for the following page.
     */
    private int pageNo = 0;
    private String orderId;
    KBaseAdapter   adapter;
    MyCourseOrderFragmentBinding binding;
    /**
     * Rows shown by the adapter, accumulated across pages and cleared when a page 0 result
     * arrives.
     */
    List<CourseOrderBean.OrderListEntity.ElementsEntity> dataList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Called through the event bus when an OrderEvent is posted, such as the one
     * OrderDetailActivity posts after a cancel succeeds; it reloads from the first page.
     */
    @Subscribe
    public void refresh(OrderEvent e) {
        pageNo = 0;
        getData();
    }


    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        // Registered here and unregistered in onDestroy, so OrderEvent posts reach refresh between
        // view creation and destruction.
        YKBus.getInstance().register(this);
        adapter = new KBaseAdapter() {

            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                AdapterCourseOrderBinding binding;
                // View recycling: a new row keeps its binding in the view tag, so a reused
                // convertView skips inflation and just rebinds.
                if (convertView == null) {
                    binding = DataBindingUtil.inflate(inflater, R.layout.adapter_course_order, null, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                } else {
                    binding = (AdapterCourseOrderBinding) convertView.getTag();
                }
                final CourseOrderBean.OrderListEntity.ElementsEntity entity = dataList.get(position);
                binding.setBean(entity);
                // Only the first entry of the order's item list is bound, and its valid days are
                // shown.
                binding.setOrderItem(entity.getItemList().get(0));
                // Orders whose status equals the literal "待支付" get the primary font colour, and
                // every other status uses h1; both branches set a colour, so a recycled row never
                // keeps the previous row's colour.
                if (entity.getStatus().equals("待支付"))
                    binding.statuesText.setTextColor(getResources().getColor(R.color.FontColorPrimary));
                else
                    binding.statuesText.setTextColor(getResources().getColor(R.color.h1));
                binding.validDaysText.setText(entity.getItemList().get(0).getValidDays());
                // The listener is replaced on each bind, so a recycled row opens the order it
                // currently shows; the id is passed as a string, with isCourse set to true.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent myIntent = new Intent(getContext(), PracticeOrderDetailActivity.class);
                        myIntent.putExtra("isCourse", true);
                        myIntent.putExtra("orderId",entity.getId()+"");
                        startActivity(myIntent);
                    }
                });
                return convertView;
            }

        };
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_course_order, container, false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 0, so onSuccess clears the old rows instead of
                // appending.
                pageNo = 0;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the current pageNo, which the previous onSuccess already moved
                // past the last page it loaded.
                getData();
            }
        });
        binding.listView.setAdapter(adapter);
        getData();
        return binding.getRoot();
    }

    private void getData() {
        // The response comes back through this fragment's onSuccess, onError and onFinished.
        Server.getInstance(getContext()).getOrderList("mooc", pageNo, this);
    }

    @Override
    public void onSuccess(CourseOrderBean result) {
        // A page 0 result replaces the list rather than appending to it.
        if (pageNo == 0) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // total is the server's row count across all pages; if pages held 10 rows and total were
        // 25, after two pages dataList holds 20 < 25, so load-more stays open and pageNo becomes
        // 2; after the third page 25 is not below 25, so load-more is marked finished.
        int count = result.getOrderList().getTotal();
        dataList.addAll(result.getOrderList().getElements());
        adapter.notifyDataSetChanged();

        if (dataList.size() < count) {
            binding.refresh.setLoadmoreFinished(false);
            pageNo++;
        } else {
            binding.refresh.setLoadmoreFinished(true);
        }
    }


    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because this callback cannot tell whether a refresh or a
        // load-more started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }


}

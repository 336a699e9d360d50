/*
 * Lists orders requested with the filter argument "3" in a pull-to-refresh, load-more list, and
 * opens the detail screen for a tapped row. initView registers on YKBus, issues the first request,
 * creates the adapter over dataList and hooks both gestures to getData. The fragment is its own
 * request callback: onSuccess merges the returned page into dataList and moves pageNo, and
 * onFinished settles the indicators and the empty view. A posted OrderEvent restarts from the
 * first page, and onDestroy removes the bus registration made in initView.
 */
package com.alroza.trion.Modules.Order.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Order.Api.Server;
import com.alroza.trion.Modules.Order.Model.OrderBean;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Profile.Event.OrderEvent;
import com.alroza.trion.OrderFragmentBinding;
import com.alroza.trion.OrderItemAdapterBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CancelFragment extends BaseFragment implements BaseCallback<OrderBean> {
    OrderFragmentBinding binding;
    KBaseAdapter adapter;
    /**
     * Next page to request; 0 means the following response replaces all rows instead of appending.
     */
    private int pageNo = 0;
    /**
     * Backing rows for the adapter, shared by the bind code and the response handler.
     */
    List<OrderBean.OrderListBean.ElementsBean> dataList = new ArrayList<>();
    /**
     * Any OrderEvent reloads from page 0 so the list stays current after order changes elsewhere.
     */
    @Subscribe
    public void getNewData(OrderEvent event) {
        pageNo = 0;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Paired with the unregister in onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, null, false);
        getData();
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                OrderItemAdapterBinding b;
                // The binding is stored in the view's tag so recycled rows skip inflation and
                // reuse it.
                if (convertView == null) {
                    b = DataBindingUtil.inflate(inflater, R.layout.adapter_order_item, null, false);
                    convertView = b.getRoot();
                    convertView.setTag(b);
                } else {
                    b = (OrderItemAdapterBinding) convertView.getTag();
                }
                OrderBean.OrderListBean.ElementsBean bean = dataList.get(position);
                b.setBean(bean);
                // Only the first item of each order is bound and inspected below.
                b.setItem(bean.getItemList().get(0));

                // Here "mooc" gets pay_wangluo explicitly. The fallback, which covers "spec" and
                // unknown types, uses learning_juhaoke and leaves the course name untouched.
                // "cert" copies the spec name into the stored item's course name.
                if ("mooc".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.pay_wangluo);
                } else if ("practice".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.pay_shixun);
                } else if ("cert".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.renzheng);
                    bean.getItemList().get(0).setCourseName(bean.getItemList().get(0).getSpecName());
                    b.validDays.setText("微认证");
                    b.courseName.setText(bean.getItemList().get(0).getSpecName());
                } else if ("live".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.order_play);
                    bean.getItemList().get(0).setCourseName(bean.getItemList().get(0).getCourseName());
                    b.validDays.setText("");
                } else {
                    b.image.setImageResource(R.mipmap.learning_juhaoke);
                }
                // Every property is set in both branches so reused views do not carry styling
                // over. Status 0 uses white text on drawable_button_organge, and anything else
                // uses text3 on a transparent background.
                if (bean.getStatus() == 0) {
                    b.statuesText.setTextColor(getResources().getColor(R.color.white));
                    b.statuesText.setBackgroundResource(R.drawable.drawable_button_organge);
                } else {
                    b.statuesText.setTextColor(getResources().getColor(R.color.text3));
                    b.statuesText.setBackgroundResource(android.R.color.transparent);
                }
                b.statuesText.setText(bean.getStrStatus());
                // The status label is removed for completed orders.
                if(bean.isComplete()){
                    b.statuesText.setVisibility(View.GONE);
                }else{
                    b.statuesText.setVisibility(View.VISIBLE);
                }
                // Only the exact strings "0.00" and "0" count as free and swap the money layout
                // for freeText.
                if("0.00".equals(bean.getItemList().get(0).getActualPaid()) || "0".equals(bean.getItemList().get(0).getActualPaid())){
                    b.moneyLayout.setVisibility(View.GONE);
                    b.freeText.setVisibility(View.VISIBLE);
                }else{
                    b.moneyLayout.setVisibility(View.VISIBLE);
                    b.freeText.setVisibility(View.GONE);
                }
                // Reattached per bind so a reused row opens the order it currently displays.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PracticeOrderDetailActivity.class);
                        intent.putExtra("isCourse", bean.getItemList().get(0).isCourse());
                        // The numeric id is turned into a string, for example 7 becomes "7".
                        intent.putExtra("orderId", bean.getId() + "");
                        startActivity(intent);
                    }
                });
                return convertView;
            }
        };
        binding.listView.setAdapter(adapter);
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 0 makes onSuccess clear the old rows first.
                pageNo = 0;
                getData();
            }
        });

        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests whatever pageNo holds, which the last successful page advanced when
                // more remained.
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        // "3" is this list's fixed filter argument passed to the server call.
        Server.getInstance(getContext()).getOrderList(String.valueOf(pageNo),"3", this);
    }

    @Override
    public void onSuccess(OrderBean result) {
        if (result.isSuccess()) {
            // Page 0 replaces the rows; other pages extend them.
            if (pageNo == 0) {
                dataList.clear();
            }
            dataList.addAll(result.getOrderList().getElements());
            adapter.notifyDataSetChanged();
            // With a total of 30 and 20 rows in the adapter, pageNo is raised and load-more stays
            // enabled. At 30 rows it is closed, and pageNo stays put.
            if (result.getOrderList().getTotal() > adapter.getCount()) {
                pageNo += 1;
                binding.abPullToRefreshView.setLoadmoreFinished(false);
            } else {
                binding.abPullToRefreshView.setLoadmoreFinished(true);
            }
        } else {
            // On a failed response the rows and pageNo are kept and the server's error text is
            // shown.
            Toast.makeText(getContext(), result.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // One request path serves both gestures, so both indicators are stopped.
        binding.abPullToRefreshView.finishLoadmore();
        binding.abPullToRefreshView.finishRefresh();
        // An empty list shows emptyView in place of the refresh layout; any rows bring the layout
        // back.
        if (dataList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.abPullToRefreshView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.abPullToRefreshView.setVisibility(View.VISIBLE);
        }
    }
}

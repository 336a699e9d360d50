/*
 * Shows a paged, pull-to-refresh list of orders fetched with the filter argument "-1", and opens
 * an order's detail screen when a row is tapped. initView registers on YKBus, starts the first
 * request, builds the row adapter and wires the refresh and load-more gestures, and each of these
 * ends in getData. Server replies come back through this object's own BaseCallback methods, which
 * replace or extend dataList and advance pageNo. An OrderEvent on the bus resets paging and
 * reloads, and onDestroy unregisters to pair with the register in initView.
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

public class AllFragment extends BaseFragment implements BaseCallback<OrderBean> {
    OrderFragmentBinding binding;
    KBaseAdapter adapter;
    /**
     * Page index sent with the next request; it is set back to 0 for a fresh load and is raised
     * only after a successful page shows that more rows remain.
     */
    private int pageNo = 0;

    /**
     * Rows shown by the adapter; a page-0 response replaces them and later pages are appended.
     */
    List<OrderBean.OrderListBean.ElementsBean> dataList = new ArrayList<>();

    /**
     * Bus handler: any OrderEvent reloads from the first page, so the list picks up order changes
     * made elsewhere.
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
        // Balanced by the unregister in onDestroy.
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
                // Recycled rows keep their binding in the view tag, so inflation happens only for
                // new rows.
                if (convertView == null) {
                    b = DataBindingUtil.inflate(inflater, R.layout.adapter_order_item, null, false);
                    convertView = b.getRoot();
                    convertView.setTag(b);
                } else {
                    b = (OrderItemAdapterBinding) convertView.getTag();
                }
                OrderBean.OrderListBean.ElementsBean bean = dataList.get(position);
                b.setBean(bean);
                // Each row is driven by the first entry of the order's item list, which is
                // expected to exist.
                b.setItem(bean.getItemList().get(0));


                // The first item's type picks the icon. "spec" and "cert" also overwrite the
                // item's course name with its spec name, which changes the stored bean. Any other
                // type gets pay_wangluo.
                if ("practice".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.pay_shixun);
                } else if ("spec".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.learning_juhaoke);
                    bean.getItemList().get(0).setCourseName(bean.getItemList().get(0).getSpecName());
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
                    b.image.setImageResource(R.mipmap.pay_wangluo);
                }

                // Both branches set the colour and the background, so a recycled view never keeps
                // the previous row's styling. Status 0 gets white text on drawable_button_organge,
                // and every other status gets text3 on a transparent background.
                if (bean.getStatus() == 0) {
                    b.statuesText.setTextColor(getResources().getColor(R.color.white));
                    b.statuesText.setBackgroundResource(R.drawable.drawable_button_organge);
                } else {
                    b.statuesText.setTextColor(getResources().getColor(R.color.text3));
                    b.statuesText.setBackgroundResource(android.R.color.transparent);
                }

                b.statuesText.setText(bean.getStrStatus());
                // Completed orders hide the status label entirely.
                if (bean.isComplete()) {
                    b.statuesText.setVisibility(View.GONE);
                } else {
                    b.statuesText.setVisibility(View.VISIBLE);
                }
                // Free orders are detected by string comparison alone. An actualPaid of "0.00" or
                // "0" shows freeText instead of the money layout, while a value such as "0.0"
                // still shows the amount.
                if ("0.00".equals(bean.getItemList().get(0).getActualPaid()) || "0".equals(bean.getItemList().get(0).getActualPaid())) {
                    b.moneyLayout.setVisibility(View.GONE);
                    b.freeText.setVisibility(View.VISIBLE);
                } else {
                    b.moneyLayout.setVisibility(View.VISIBLE);
                    b.freeText.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind, so a reused view opens the order it
                // currently shows rather than the one it was first built for.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PracticeOrderDetailActivity.class);
                        intent.putExtra("isCourse", bean.getItemList().get(0).isCourse());
                        // The id is sent as a string; for example, id 42 becomes "42".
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
                // Refresh restarts at page 0, so onSuccess clears the old rows before adding the
                // new ones.
                pageNo = 0;
                getData();
            }
        });

        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests the current pageNo, which onSuccess raised after the last
                // successful page when more rows remained.
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        // "-1" is this list's fixed filter argument; results return to this fragment's callback
        // methods.
        Server.getInstance(getContext()).getOrderList(String.valueOf(pageNo),"-1", this);
    }

    @Override
    public void onSuccess(OrderBean result) {
        if (result.isSuccess()) {
            // A page-0 response replaces the list; later pages append.
            if (pageNo == 0) {
                dataList.clear();
            }
            dataList.addAll(result.getOrderList().getElements());
            adapter.notifyDataSetChanged();
            // Paging continues while the server total exceeds the adapter's count. With a total of
            // 25 and 10 rows held, pageNo moves to 1 and load-more stays open. Once 25 rows are
            // held, load-more is marked finished.
            if (result.getOrderList().getTotal() > adapter.getCount()) {
                pageNo += 1;
                binding.abPullToRefreshView.setLoadmoreFinished(false);
            } else {
                binding.abPullToRefreshView.setLoadmoreFinished(true);
            }
        } else {
            // A failed response leaves the rows and pageNo unchanged and shows the server's error
            // text.
            Toast.makeText(getContext(), result.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because the same request path serves both refresh and
        // load-more.
        binding.abPullToRefreshView.finishRefresh();
        binding.abPullToRefreshView.finishLoadmore();
        // With no rows, the empty view replaces the refresh layout; the refresh layout returns as
        // soon as any rows exist.
        if (dataList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.abPullToRefreshView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.abPullToRefreshView.setVisibility(View.VISIBLE);
        }
    }
}

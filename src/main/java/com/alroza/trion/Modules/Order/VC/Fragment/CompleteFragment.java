/*
 * Presents orders requested with the filter argument "1" as a paged list that supports
 * pull-to-refresh and load-more, and opens an order's detail screen on tap. initView subscribes to
 * YKBus, fires the first request, builds the adapter over dataList and routes both gestures to
 * getData. Responses land in this fragment's BaseCallback methods: onSuccess merges the page and
 * advances pageNo, and onFinished stops the indicators and toggles the empty view. An OrderEvent
 * from the bus restarts at page 0, and onDestroy undoes the bus registration from initView.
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

public class CompleteFragment extends BaseFragment implements BaseCallback<OrderBean> {
    OrderFragmentBinding binding;
    KBaseAdapter adapter;
    /**
     * Page to request next; reset to 0 for a full reload and incremented only after a successful
     * page when the server total is still larger than the rows held.
     */
    private int pageNo = 0;
    /**
     * Rows shown in the list; cleared by page-0 responses and appended to by later ones.
     */
    List<OrderBean.OrderListBean.ElementsBean> dataList = new ArrayList<>();
    /**
     * Reloads from the first page whenever an OrderEvent is posted.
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
        // Undone by the unregister in onDestroy.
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
                // New rows inflate a binding and keep it as the view tag; recycled rows read it
                // back instead of inflating again.
                if (convertView == null) {
                    b = DataBindingUtil.inflate(inflater, R.layout.adapter_order_item, null, false);
                    convertView = b.getRoot();
                    convertView.setTag(b);
                } else {
                    b = (OrderItemAdapterBinding) convertView.getTag();
                }
                OrderBean.OrderListBean.ElementsBean bean = dataList.get(position);
                b.setBean(bean);
                // The first entry of the order's item list decides the row's icon, texts and price
                // display.
                b.setItem(bean.getItemList().get(0));

                // "mooc" maps to pay_wangluo, while "spec" and unknown types fall through to
                // learning_juhaoke without renaming. "cert" writes the spec name into the stored
                // item's course name and also puts it straight into courseName.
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
                // Text colour and background are set on both paths so a reused view cannot keep
                // the last row's look. Status 0 uses white on drawable_button_organge, and any
                // other status uses text3 on transparent.
                if (bean.getStatus() == 0) {
                    b.statuesText.setTextColor(getResources().getColor(R.color.white));
                    b.statuesText.setBackgroundResource(R.drawable.drawable_button_organge);
                } else {
                    b.statuesText.setTextColor(getResources().getColor(R.color.text3));
                    b.statuesText.setBackgroundResource(android.R.color.transparent);
                }
                b.statuesText.setText(bean.getStrStatus());
                // Completed orders show no status label.
                if(bean.isComplete()){
                    b.statuesText.setVisibility(View.GONE);
                } else {
                    b.statuesText.setVisibility(View.VISIBLE);
                }
                // Only "0.00" or "0" mark the order free and show freeText; any other string, such
                // as "0.0", shows the money layout.
                if("0.00".equals(bean.getItemList().get(0).getActualPaid()) || "0".equals(bean.getItemList().get(0).getActualPaid())){
                    b.moneyLayout.setVisibility(View.GONE);
                    b.freeText.setVisibility(View.VISIBLE);
                }else{
                    b.moneyLayout.setVisibility(View.VISIBLE);
                    b.freeText.setVisibility(View.GONE);
                }
                // A fresh listener per bind ties the tap to the bean now shown in this reused
                // view.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PracticeOrderDetailActivity.class);
                        intent.putExtra("isCourse", bean.getItemList().get(0).isCourse());
                        // The id is passed as a string, for example 15 becomes "15".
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
                // A refresh returns to page 0 so the next response replaces the rows.
                pageNo = 0;
                getData();
            }
        });

        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the current pageNo, already advanced by the previous successful page when
                // more were available.
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        // "1" is this list's fixed filter argument; replies arrive at this fragment's callbacks.
        Server.getInstance(getContext()).getOrderList(String.valueOf(pageNo),"1", this);
    }

    @Override
    public void onSuccess(OrderBean result) {
        if (result.isSuccess()) {
            // Only a page-0 response clears existing rows.
            if (pageNo == 0) {
                dataList.clear();
            }
            dataList.addAll(result.getOrderList().getElements());
            adapter.notifyDataSetChanged();
            // For example, with a total of 12 and 10 rows held, pageNo becomes 1 and load-more
            // remains possible. After the next page brings the count to 12, load-more is marked
            // finished.
            if (result.getOrderList().getTotal() > adapter.getCount()) {
                pageNo += 1;
                binding.abPullToRefreshView.setLoadmoreFinished(false);
            } else {
                binding.abPullToRefreshView.setLoadmoreFinished(true);
            }
        } else {
            // A failed response keeps current rows and page and shows the server's error text.
            Toast.makeText(getContext(), result.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // The same request serves refresh and load-more, so both indicators are stopped.
        binding.abPullToRefreshView.finishRefresh();
        binding.abPullToRefreshView.finishLoadmore();
        // The empty view is shown only while dataList holds no rows; otherwise the refresh layout
        // is visible.
        if (dataList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.abPullToRefreshView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.abPullToRefreshView.setVisibility(View.VISIBLE);
        }
    }
}

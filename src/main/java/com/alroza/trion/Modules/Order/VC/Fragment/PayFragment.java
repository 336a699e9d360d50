/*
 * Shows a paged list of orders in a pull-to-refresh list view, requesting each page through
 * Server.getOrderList with "0" as the second argument and handling the reply through the
 * BaseCallback methods below. initView registers with the event bus, starts the first fetch,
 * builds the adapter over dataList and wires refresh and load-more. onSuccess replaces or appends
 * rows depending on pageNo, and onFinished stops the animations and toggles the empty view. An
 * OrderEvent on the bus reloads from page zero, and onDestroy unregisters from the bus.
 */
package com.alroza.trion.Modules.Order.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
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

public class PayFragment extends BaseFragment implements BaseCallback<OrderBean> {

    OrderFragmentBinding binding;

    /**
     * Page to request next; 0 makes onSuccess clear dataList before appending, and it only
     * advances after a successful page when more remain.
     */
    private int pageNo = 0;
    KBaseAdapter adapter;

    /**
     * Backing rows for the adapter, filled only by onSuccess and read by getItemCount and
     * getItemView.
     */
    List<OrderBean.OrderListBean.ElementsBean> dataList=new ArrayList<>();
    @Subscribe
    public void getNewData(OrderEvent event){
        // Restarting at page 0 makes the reply replace the list instead of appending to it.
        pageNo=0;
        getData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, null, false);
        // onSuccess calls adapter.notifyDataSetChanged, so the reply to this request must arrive
        // after the adapter below is assigned.
        getData();
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                OrderItemAdapterBinding b;
                // A new row stores its binding in the view tag so that recycled rows reuse it
                // instead of inflating again.
                if (convertView == null) {
                    b = DataBindingUtil.inflate(inflater, R.layout.adapter_order_item,
                            null, false);
                    convertView = b.getRoot();
                    convertView.setTag(b);
                } else {
                    b = (OrderItemAdapterBinding) convertView.getTag();
                }
                // Each order must have at least one item, and only the first item decides the
                // icon, name, price and the extras passed on click.
                final OrderBean.OrderListBean.ElementsBean bean= dataList.get(position);
                b.setBean(bean);
                b.setItem(bean.getItemList().get(0));
                if("mooc".equals(bean.getItemList().get(0).getType())){
                    b.image.setImageResource(R.mipmap.pay_wangluo);
                }else if("practice".equals(bean.getItemList().get(0).getType())){
                    b.image.setImageResource(R.mipmap.pay_shixun);
                }else if("cert".equals(bean.getItemList().get(0).getType())){
                    b.image.setImageResource(R.mipmap.renzheng);
                    // Overwrites the item's course name with its spec name on the bean itself, so
                    // the bound name shows the spec name.
                    bean.getItemList().get(0).setCourseName(bean.getItemList().get(0).getSpecName());
                }
                else if("live".equals(bean.getItemList().get(0).getType())){
                    b.image.setImageResource(R.mipmap.order_play);
                    bean.getItemList().get(0).setCourseName(bean.getItemList().get(0).getCourseName());
                    b.validDays.setText("");
                }
                else{
                    b.image.setImageResource(R.mipmap.learning_juhaoke);
                }
                // Status 0 gets white text on the orange button drawable; any other status gets
                // the muted text color with a transparent background.
                if (bean.getStatus()==0) {
                    b.statuesText.setTextColor(getResources().getColor(R.color.white));
                    b.statuesText.setBackgroundResource(R.drawable.drawable_button_organge);
                } else {
                    b.statuesText.setTextColor(getResources().getColor(R.color.text3));
                    b.statuesText.setBackgroundResource(android.R.color.transparent);
                }
                b.statuesText.setText(bean.getStrStatus());
                // Completed orders hide the status label entirely, whatever its style.
                if (bean.isComplete()){
                    b.statuesText.setVisibility(View.GONE);
                } else {
                    b.statuesText.setVisibility(View.VISIBLE);
                }
                // Free is detected by exact string match: "0.00" or "0" hides the price and shows
                // the free label, while for example "0.0" still shows the price.
                if("0.00".equals(bean.getItemList().get(0).getActualPaid()) ||
                        "0".equals(bean.getItemList().get(0).getActualPaid())){
                    b.moneyLayout.setVisibility(View.GONE);
                    b.freeText.setVisibility(View.VISIBLE);
                }else {
                    b.moneyLayout.setVisibility(View.VISIBLE);
                    b.freeText.setVisibility(View.GONE);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(getContext(), PracticeOrderDetailActivity.class);
                        intent.putExtra("isCourse",bean.getItemList().get(0).isCourse());
                        intent.putExtra("orderId",""+bean.getId());
                        Log.e("PayFragment",""+bean.getId());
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
                // Pull-to-refresh restarts from the first page.
                pageNo=0;
                getData();
            }
        });
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Refresh stays disabled while a page loads and is turned back on in onFinished;
                // pageNo is not reset, so the next page is fetched.
                binding.abPullToRefreshView.setEnableRefresh(false);
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        Server.getInstance(getContext()).getOrderList(String.valueOf(pageNo), "0", this);
    }

    @Override
    public void onSuccess(OrderBean result) {
        if (result.isSuccess()){
            // A page-0 reply replaces the list, and later pages append to it.
            if(pageNo==0){
                dataList.clear();
            }
            dataList.addAll(result.getOrderList().getElements());
            adapter.notifyDataSetChanged();
            // more pages remain: keep load-more enabled
            if(result.getOrderList().getTotal()>adapter.getCount()){
                // With a total of 25 and 20 rows after page 0, pageNo becomes 1; after page 1 the
                // count is 25, not greater, so load-more is marked finished.
                pageNo++;
                binding.abPullToRefreshView.setLoadmoreFinished(false);
            }else{
                binding.abPullToRefreshView.setLoadmoreFinished(true);
            }
        }else{
            // A failed reply leaves dataList and pageNo unchanged and shows the server's error
            // text.
            Toast.makeText(getContext(),result.getErrorInfo(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(getContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // Stops both animations whichever action started the request and re-enables the refresh
        // disabled by load-more.
        binding.abPullToRefreshView.finishLoadmore();
        binding.abPullToRefreshView.finishRefresh();
        binding.abPullToRefreshView.setEnableRefresh(true);
        // An empty list hides the whole refresh layout and shows the empty view instead.
        if (dataList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.abPullToRefreshView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.abPullToRefreshView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Backs a ListView of orders with a list the adapter owns, filled through clear and addItems,
 * which both notify the view. Each row is data-bound to its order entity, and its cancel, pay and
 * comment buttons each get a listener object that holds that same entity. Each listener's click
 * shows only a short toast naming its action.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.alroza.trion.AdapterOrderListItemBinding;
import com.alroza.trion.Modules.Course.Model.OrderListBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderListBean.OrderListEntity> orderList;
    private LayoutInflater inflater;

    public OrderListAdapter(Context context) {
        // The list is created here and never swapped, so clear and addItems always act on this one
        // instance.
        orderList = new ArrayList<>();
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void clear(){
        orderList.clear();
        notifyDataSetChanged();
    }
    /**
     * Rows accumulate across calls; a null list would make addAll throw.
     */
    public void addItems(List<OrderListBean.OrderListEntity> list) {
        orderList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int i) {
        return orderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0, so ids do not identify orders.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AdapterOrderListItemBinding binding;
        // The binding is cached in the row's tag on first inflate and read back on reuse, so the
        // button fields are always from this row's layout.
        if (convertView == null) {
            binding =
                    DataBindingUtil.
                            inflate(inflater,
                                    R.layout.adapter_order_list_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterOrderListItemBinding) convertView.getTag();
        }
        binding.setBean(orderList.get(i));
        // New listeners are created on every getView, so a recycled row's buttons point to the
        // entity at the current position rather than the one it showed before.
        binding.cancelOrder.setOnClickListener(new CancelOrderListen(orderList.get(i)));
        binding.payOrder.setOnClickListener(new PayOrderListen(orderList.get(i)));
        binding.commentOrder.setOnClickListener(new CommentOrderListen(orderList.get(i)));
        return convertView;
    }

    /**
     * Keeps the order of the row it was attached to; its click shows the cancel-order toast.
     */
    private class CancelOrderListen implements View.OnClickListener {
        OrderListBean.OrderListEntity entity;

        public CancelOrderListen(OrderListBean.OrderListEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(mContext, "取消订单", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the row's order; its click shows the payment toast.
     */
    private class PayOrderListen implements View.OnClickListener {
        OrderListBean.OrderListEntity entity;

        public PayOrderListen(OrderListBean.OrderListEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(mContext, "支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the row's order; its click shows the comment-order toast.
     */
    private class CommentOrderListen implements View.OnClickListener {
        OrderListBean.OrderListEntity entity;

        public CommentOrderListen(OrderListBean.OrderListEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(mContext, "评论订单", Toast.LENGTH_SHORT).show();
        }
    }
}

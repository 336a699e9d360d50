/*
 * Shows course practice orders as data-bound rows, each with cancel, pay and comment buttons.
 * getView gives each button a fresh listener holding the row's order, so a recycled row never acts
 * on the order it showed before. Cancel sends a request and, on success, shows a toast and posts
 * Config.TOKEN on YKBus. Pay opens a PayDialog filled from the order and the cached Config.Credit.
 * Comment opens a CommentDialog for the order's course. The last pay and comment dialogs are kept
 * in fields.
 */
package com.alroza.trion.Modules.Practice.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.alroza.trion.AdapterCoursePracticeOrderListItemBinding;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeOrderListBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.CommentDialog;
import com.alroza.trion.UIComponents.PayDialog;

import java.util.ArrayList;
import java.util.List;

public class CoursePracticeOrderListAdapter extends BaseAdapter {

    private List<CoursePracticeOrderListBean.OrderListEntity> orderList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private PayDialog payDialog;
    private CommentDialog commentDialog;

    public CoursePracticeOrderListAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);

    }

    /**
     * Empties the rows without needing a list, unlike addItems, which fails on null.
     */
    public void clear() {
        this.orderList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the current rows; the elements are copied into the adapter's own list, so later
     * changes to the argument do not show until this is called again.
     */
    public void addItems(List<CoursePracticeOrderListBean.OrderListEntity> list) {
        orderList.clear();
        orderList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its binding in the view tag, so the layout is inflated only for new
        // rows.
        AdapterCoursePracticeOrderListItemBinding adapterBinding = null;
        if (convertView == null) {
            adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_course_practice_order_list_item, parent, false);
            convertView = adapterBinding.getRoot();
            convertView.setTag(adapterBinding);
        } else {
            adapterBinding = (AdapterCoursePracticeOrderListItemBinding) convertView.getTag();
        }

        // Listeners are set on every call, reused row or not, so each button points at the order
        // now at this position.
        adapterBinding.setBean(orderList.get(position));
        adapterBinding.cancelOrder.setOnClickListener(new CancelOrderListen(orderList.get(position)));
        adapterBinding.payOrder.setOnClickListener(new PayOrderListen(orderList.get(position)));
        adapterBinding.commentOrder.setOnClickListener(new CommentOrderListen(orderList.get(position), adapterBinding.commentOrder));


        return convertView;
    }

    private class CancelOrderListen implements View.OnClickListener {

        CoursePracticeOrderListBean.OrderListEntity entity;

        public CancelOrderListen(CoursePracticeOrderListBean.OrderListEntity entity) {
            this.entity = entity;

        }

        @Override
        public void onClick(View v) {
            // Only the order id is sent; this row is not changed here, and any refresh rests on
            // what listens to the bus post in CancelCallBack.
            NetManage.getInstance(mContext).cancelOrder(new CancelCallBack(), entity.getId());
        }
    }

    private class CommentOrderListen implements View.OnClickListener {
        /**
         * Passed to CommentDialog together with the course id.
         */
        Button commentButton;

        CoursePracticeOrderListBean.OrderListEntity entity;

        public CommentOrderListen(CoursePracticeOrderListBean.OrderListEntity entity, Button button) {
            this.entity = entity;
            this.commentButton = button;
        }


        @Override
        public void onClick(View v) {
            Toast.makeText(mContext, "评论订单", Toast.LENGTH_SHORT).show();
            commentDialog = new CommentDialog(mContext, entity.getCourseId() + "", commentButton);
            commentDialog.show();
        }
    }

    private class PayOrderListen implements View.OnClickListener {
        CoursePracticeOrderListBean.OrderListEntity entity;

        public PayOrderListen(CoursePracticeOrderListBean.OrderListEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            // Unlike ClassAdapter, the balance comes from Config.Credit, not a fresh profile
            // request, so it is whatever that field holds at tap time.
            payDialog = new PayDialog(mContext, entity.getCourseClassId(), false);
            payDialog.setPrice(entity.getPrice());
            payDialog.setTitle(entity.getCourseClassName());
            payDialog.setMoney(Config.Credit);
            payDialog.show();
        }
    }

    private class CancelCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // Failed results and errors are ignored, so the user sees no message in those cases.
            if (result.getSuccess()) {
                Toast.makeText(mContext, "取消订单", Toast.LENGTH_SHORT).show();
                YKBus.getInstance().post(Config.TOKEN);
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }


}

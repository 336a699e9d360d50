/*
 * Shows one order's detail, loaded by the id in the "orderId" extra, and lets the user cancel that
 * order after picking a reason. initView starts the detail request with the activity itself as
 * callback and records the tag of whichever radio button is checked as reason; onSuccess stores
 * the detail in bean and binds it. makeSure requires both a reason and the detail, confirms in a
 * dialog whose wording depends on whether the price is zero, and sends the cancel request.
 * CancelCallback posts an OrderEvent and closes the screen when the server reports success.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean;
import com.alroza.trion.Modules.Profile.Event.OrderEvent;
import com.alroza.trion.OrderDetailActivityBinding;
import com.alroza.trion.R;

public class OrderDetailActivity extends BaseActivity implements BaseCallback<PracticeOrderDetailBean> {

    OrderDetailActivityBinding binding;
    PracticeOrderDetailBean                bean;
    @Override
    public void initView() {
        String orderId = getIntent().getStringExtra("orderId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        // bean stays null until onSuccess runs. makeSure reads it, so it checks that the detail
        // has arrived.
        Server.getInstance(this).getOrderInfo(orderId, this);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        binding.setTitle(new TitleBean("订单详情"));
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The checked button's tag holds the reason string later sent with the cancel
                // request.
                RadioButton radioButton = (RadioButton) findViewById(i);
                reason = (String) radioButton.getTag();
            }
        });
    }

    @Override
    public void onSuccess(PracticeOrderDetailBean result) {
        bean = result;
        binding.setBean(result);
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }

    /**
     * Set by the radio group listener; null means no reason has been chosen yet, and makeSure
     * stops on that case.
     */
    String reason = null;

    public void makeSure(View view) {
        if (reason == null) {
            Toast.makeText(this, "请选择原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bean == null) {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder            builder        = new AlertDialog.Builder(this);
        String                         price          = bean.getOrder().getPrice();
        // A price of exactly "0" or "0.00" counts as free and gets a title with an empty message;
        // any other string, such as "99.00", gets the message about refunding the fee.
        if ("0".equals(price) || "0.00".equals(price)) {
            builder.setTitle("取消预约免费体验 \n " + bean.getCourse().getName());
            builder.setMessage("");
        } else {
            builder.setTitle(" 取消预约体验 \n " + bean.getCourse().getName());
            builder.setMessage("体验费用将于线下退还");
        }
        // The positive button, labelled "取消", has no listener and only closes the dialog; the
        // negative button, labelled "确定", performs the cancel.
        builder.setPositiveButton("取消", null);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The order id goes as a string together with the chosen reason, and the outcome
                // is handled by CancelCallback.
                Server.getInstance(OrderDetailActivity.this).getOrderCancel(bean.getOrder().getId() + "", reason, new CancelCallback());
            }
        });
        builder.create().show();
    }

    /**
     * Handles the cancel response separately from the detail callback that the activity itself
     * implements.
     */
    private class CancelCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            // The server can answer yet refuse the cancel; then its error message is shown and the
            // screen stays open.
            if (result.getSuccess()) {
                // Posting OrderEvent lets subscribers such as CourseOrderFragment reload their
                // lists before this screen finishes.
                YKBus.getInstance().post(new OrderEvent());
                finish();
            } else
                Toast.makeText(OrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(OrderDetailActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }

}

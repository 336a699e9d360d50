/*
 * Runs a course checkout screen. initView reads the course from the "data" intent extra as JSON
 * and fills the price labels, using the employee discount price when isEmp is "true" and that
 * price is lower. It shows the coupon row when coupons exist and wires the payment-method toggles
 * and the order button. The coupon choice is made in PayTicketActivity and comes back over YKBus
 * as a PayTicketEvent; payTicketEvent then rewrites the totals and keeps the coupon record id and
 * list. The order button sends the course id, payType and that record id through buyCourseC; on
 * success the order is read back, and its status decides whether CourseBuyActivity opens before
 * this screen closes.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.StringUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.Event.PayTicketEvent;
import com.alroza.trion.Modules.Course.Model.CourseCouponBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Order.Api.Server;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.PayCourseActivityBinding;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;

public class PayCourseActivity extends BaseActivity {
    PayCourseActivityBinding binding;
    CourseDetailBean bean;
    /**
     * Payment method sent with the order: "4" for the first option, which initView marks as
     * selected, and "0" for the second. The two layouts' click handlers switch it.
     */
    String payType="4";
    /**
     * Holds getPrice() from initView, or the employee discount price when that one applies, so
     * coupon math starts from the price shown.
     */
    String price;
    /**
     * Order id from the buy response, kept here so the nested order-info callback can pass it to
     * CourseBuyActivity. That callback's own result parameter shadows the outer one.
     */
    String orderId;
    /**
     * Coupon record chosen in PayTicketActivity. It stays null until a PayTicketEvent arrives and
     * is passed as it is to buyCourseC.
     */
    String userCouponRecordId;
    /**
     * Becomes true after the first PayTicketEvent. PayTicketActivity then rebuilds its list from
     * the serialized courseCouponBean, so earlier selections reappear.
     */
    boolean goToPayTicket=false;
    CourseCouponBean courseCouponBean = new CourseCouponBean();

    /**
     * Receives the coupon choice over YKBus; event.getNum() is the discount, with 0 meaning none,
     * and price must parse as a decimal. Example: with price "50" and num 80, the label shows a
     * saving of 50 and the total is 0. With num 20, it shows a saving of 20 and a total formatted
     * from 30.
     */
    @Subscribe
    public void payTicketEvent(PayTicketEvent event) {
        goToPayTicket=true;
        courseCouponBean= event.getCourseCouponBean();
        if (binding!=null){
            if (event.getNum()!=0){
                if (event.getNum()>Double.parseDouble(price)){
                    binding.yhTextView.setText("省"+price+"元");
                }else {
                    binding.yhTextView.setText("省"+event.getNum()+"元");
                }
            }else {
                // With no discount, the row falls back to the coupon count, as in initView.
                if (bean!=null){
                    binding.yhTextView.setText(bean.getUserCouponCount()+"张可用 >");
                }
            }
            // The total is price minus the discount, clamped to 0 when the discount exceeds the
            // price.
            BigDecimal b1 = new BigDecimal(price);
            BigDecimal b2 = new BigDecimal(event.getNum());
            BigDecimal b3 = b1.subtract(b2);
            if (b3.compareTo(BigDecimal.ZERO)==-1){
                binding.payPriceText.setText("0");
                binding.allPriceText.setText("0");
            }else {
                binding.payPriceText.setText(Utils.priceFormat(b3+""));
                binding.allPriceText.setText(Utils.priceFormat(b3+""));
            }
            // Taken from the event in every case, including num 0.
            userCouponRecordId=event.getUserCouponRecordId();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
    @Override
    public void initView() {
        // Registering here lets payTicketEvent receive coupon choices until onDestroy unregisters
        // this activity.
        YKBus.getInstance().register(this);
        String data = getIntent().getStringExtra("data");
        // The "data" extra must hold CourseDetailBean JSON that includes a course, because the
        // lines below call bean.getCourse() without a null check.
        bean = new Gson().fromJson(data, CourseDetailBean.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_course);
        binding.setTitle(new TitleBean("购买课程"));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        binding.setBean(bean.getCourse());
        // The field starts at the list price. The local declared two lines down shadows it, so
        // this.price is used where the field itself must change.
        price=bean.getCourse().getPrice();
        binding.textView5.setText("优惠券:");
        String price = bean.getCourse().getPrice();
        String discountPrice = bean.getCourse().getDiscountPrice();
        if ("true".equals(bean.getIsEmp())){
            BigDecimal b1 = new BigDecimal(price);
            BigDecimal b2 = new BigDecimal(discountPrice);
            // compareTo returns 1 only when the list price is strictly higher; for example, 199
            // against 99 shows 99. An equal or higher discount price keeps the list price.
            if (b1.compareTo(b2)==1){
                this.price=discountPrice;
                // Only the exact strings "0" and "0.00" count as free; any other form of zero
                // takes the ¥ branch.
                if ("0".equals(discountPrice)||"0.00".equals(discountPrice)){
                    binding.strPrice.setText("免费");
                }else {
                    binding.strPrice.setText("¥"+ StringUtils.subZeroAndDot(discountPrice));
                }
                binding.payPriceText.setText(discountPrice);
                binding.allPriceText.setText(discountPrice);
            }else {
                if ("0".equals(price)||"0.00".equals(price)){
                    binding.strPrice.setText("免费");
                }else {
                    binding.strPrice.setText("¥"+StringUtils.subZeroAndDot(price));
                }
                binding.payPriceText.setText(price);
                binding.allPriceText.setText(price);
            }
        }else {
            if ("0".equals(price)||"0.00".equals(price)){
                binding.strPrice.setText("免费");
            }else {
                binding.strPrice.setText("¥"+StringUtils.subZeroAndDot(price));
            }
            binding.payPriceText.setText(price);
            binding.allPriceText.setText(price);
        }

        // The coupon row and its divider appear only when getUserCouponCount is above 0.
        if (bean.getUserCouponCount()>0){
            binding.yhLayout.setVisibility(View.VISIBLE);
            binding.yhLine.setVisibility(View.VISIBLE);
            binding.yhTextView.setText(bean.getUserCouponCount()+"张可用 >");
        }else {
            binding.yhLayout.setVisibility(View.GONE);
            binding.yhLine.setVisibility(View.GONE);
        }
        binding.yhLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayCourseActivity.this, PayTicketActivity.class);
                intent.putExtra("courseId",""+bean.getCourse().getId());
                // goToPayTicket and the serialized courseCouponBean let the picker restore the
                // last selection instead of showing the fresh server list.
                intent.putExtra("goToPayTicket",goToPayTicket);
                intent.putExtra("dataList",new Gson().toJson(courseCouponBean));
                startActivity(intent);
            }
        });

        binding.payOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrderListen();
            }
        });
        // Matches the default payType "4".
        binding.pay1Image.setImageResource(R.mipmap.pay_press);
        binding.pay2Image.setImageResource(R.mipmap.pay_normal);
        binding.pay1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pay1Image.setImageResource(R.mipmap.pay_press);
                binding.pay2Image.setImageResource(R.mipmap.pay_normal);
                payType="4";
            }
        });
        binding.pay2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pay2Image.setImageResource(R.mipmap.pay_press);
                binding.pay1Image.setImageResource(R.mipmap.pay_normal);
                payType="0";
            }
        });
    }

    public void payOrderListen() {
        if (bean != null) {
            // userCouponRecordId can still be null here when no coupon was picked.
            NetManage.getInstance(this).buyCourseC(new PayCallBack(), bean.getCourse().getId() + "", payType,userCouponRecordId);
        }
    }

    private class PayCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // A response with success false ends here, with no message shown.
            if (result.getSuccess()) {
                orderId = result.getOrderId();
                // The new order is read back to decide which screen comes next.
                Server.getInstance(PayCourseActivity.this).getOrderInfo(result.getOrderId() + "", new BaseCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderInfoBean result) {
                        if (result.isSuccess()) {
                            // Status 0 opens CourseBuyActivity with the order id, and status 1
                            // only closes this screen; both post BuySuccessfulEvent first. Any
                            // other status leaves this screen open.
                            if (result.getOrder().getStatus() == 0) {
                                YKBus.getInstance().post(new BuySuccessfulEvent());
                                Intent intent = new Intent(PayCourseActivity.this, CourseBuyActivity.class);
                                intent.putExtra("orderId", orderId + "");
                                startActivity(intent);
                                finish();
                            } else if (result.getOrder().getStatus() == 1) {
                                YKBus.getInstance().post(new BuySuccessfulEvent());
                                finish();
                            }
                        }
                    }

                    // Lookup errors are ignored, so the screen stays open with no message.
                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(PayCourseActivity.this, "下单失败,请重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }
}

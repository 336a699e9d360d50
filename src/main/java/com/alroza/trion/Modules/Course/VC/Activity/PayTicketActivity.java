/*
 * Lists a user's coupons for one course and returns the tapped choice to the payment screen.
 * initView reads courseId and goToPayTicket, requests the coupon list from the PersonalTicket
 * Server with this activity as the callback, and builds a RecyclerView adapter over dataList.
 * onSuccess fills dataList from the server, or from the "dataList" JSON extra when goToPayTicket
 * is set. Tapping a usable coupon toggles its selected flag, posts a PayTicketEvent on YKBus with
 * the discount, record id and whole list, and closes the screen.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Event.PayTicketEvent;
import com.alroza.trion.Modules.Course.Model.CourseCouponBean;
import com.alroza.trion.Modules.PersonalTicket.Api.Server;
import com.alroza.trion.PayTicketBinding;
import com.alroza.trion.PayTicketItemAdapterBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class PayTicketActivity extends BaseActivity implements BaseCallback<CourseCouponBean> {
    PayTicketBinding binding;
    RecyclerView.Adapter<MViewHolder>adapter;
    List<CourseCouponBean.UserCouponListBean>dataList=new ArrayList<>();
    /**
     * Never changes in this class, so getData always asks for page 0.
     */
    int pageNo=0;
    String courseId;
    /**
     * True when the caller already holds a coupon list; onSuccess then uses the intent's
     * "dataList" instead of the server list.
     */
    boolean goToPayTicket;
    /**
     * Replaced by the server result in onSuccess. On a tap its list is set to dataList, which
     * carries the selected flags back to PayCourseActivity.
     */
    CourseCouponBean courseCouponBean = new CourseCouponBean();
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_ticket);
        binding.setTitle(new TitleBean("优惠券"));
        binding.setControl(new BaseControl() {});
        courseId = getIntent().getStringExtra("courseId");
        goToPayTicket = getIntent().getBooleanExtra("goToPayTicket", false);
        // The request is sent before the adapter is created below. onSuccess calls
        // adapter.notifyDataSetChanged, so it relies on the response arriving after initView
        // returns.
        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PayTicketItemAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(PayTicketActivity.this), R.layout.adapter_pay_ticket_item, null, false);
                return new MViewHolder(binding.getRoot(),binding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, final int position) {
                final CourseCouponBean.UserCouponListBean bean = dataList.get(position);
                final PayTicketItemAdapterBinding binding = (PayTicketItemAdapterBinding) holder.binding;
                // Only usable coupons get colors, a selection icon and a click handler; the others
                // are grayed.
                if (bean.isOrderCanUse()){
                    // resourceScope 0 gets the dark style and any other value the blue one. Each
                    // falls back to its own range text when getUseRange is empty.
                    if (bean.getResourceScope()==0){
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_dark);
                        binding.text1.setTextColor(getResources().getColor(R.color.ticket_2));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.ticket_1));
                        binding.text2.setTextColor(getResources().getColor(R.color.h1));
                        binding.text3.setTextColor(getResources().getColor(R.color.h1));
                        binding.useLayout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：网络课");
                        }else {
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }else {
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_blue);
                        binding.text1.setTextColor(getResources().getColor(R.color.blue));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.ticket_bg));
                        binding.text2.setTextColor(getResources().getColor(R.color.h1));
                        binding.text3.setTextColor(getResources().getColor(R.color.h1));
                        binding.useLayout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：活动专区全部课程");
                        }else {
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }
                    // choose records the position where a selected coupon was last bound, or -1
                    // otherwise. The click handler compares it with position to tell a tap on the
                    // current choice from a new one. Example: a selected coupon at position 1 is
                    // bound with choose 1, so tapping it deselects it and sends 0. Tapping coupon
                    // 0, whose choose is -1, selects it and sends its discount.
                    if (bean.isSelected()){
                        binding.payNormal.setVisibility(View.GONE);
                        binding.payPress.setVisibility(View.VISIBLE);
                        bean.setChoose(position);
                    }else {
                        binding.payNormal.setVisibility(View.VISIBLE);
                        binding.payPress.setVisibility(View.GONE);
                        bean.setChoose(-1);
                    }
                    binding.ticketLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every selected flag is cleared first, so at most one coupon stays
                            // selected. The icons set here affect only this row; the other rows
                            // are redrawn by notifyDataSetChanged below.
                            for (CourseCouponBean.UserCouponListBean data:dataList){
                                data.setSelected(false);
                                binding.payPress.setVisibility(View.GONE);
                                binding.payNormal.setVisibility(View.VISIBLE);
                            }
                            binding.payPress.setVisibility(View.VISIBLE);
                            binding.payNormal.setVisibility(View.GONE);
                            // The list sent back is dataList itself, which now holds the new
                            // selected flags.
                            courseCouponBean.setUserCouponList(dataList);
                            PayTicketEvent event = new PayTicketEvent();
                            // Tapping the already chosen coupon deselects it
                            if (dataList.get(position).getChoose()==position){
                                event.setNum(0.0);
                                dataList.get(position).setSelected(false);
                                binding.payPress.setVisibility(View.GONE);
                                binding.payNormal.setVisibility(View.VISIBLE);
                            }else {
                                dataList.get(position).setSelected(true);
                                // getDiscountValue must parse as a double.
                                event.setNum(Double.parseDouble(bean.getDiscountValue()));
                            }
                            adapter.notifyDataSetChanged();
                            // The record id is attached on both branches, including a deselect
                            // sent with num 0.
                            event.setUserCouponRecordId(""+bean.getUserCouponRecordId());
                            event.setCourseCouponBean(courseCouponBean);
                            YKBus.getInstance().post(event);
                            // Closes right after posting, and the payment screen updates from the
                            // event.
                            finish();
                        }
                    });
                }else {
                    binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_gray);
                    binding.text1.setTextColor(getResources().getColor(R.color.side));
                    binding.text2.setTextColor(getResources().getColor(R.color.side));
                    binding.text3.setTextColor(getResources().getColor(R.color.side));
                    binding.text1.setBackgroundColor(getResources().getColor(R.color.bg));
                    binding.payPress.setVisibility(View.GONE);
                    binding.payNormal.setVisibility(View.GONE);
                    // Unusable rows show neither icon and are made non-clickable.
                    binding.ticketLayout.setClickable(false);
                }
                // Gives the coupon to the item layout's data binding for the fields not set above.
                binding.setBean(bean);
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void getData() {
        Server.getInstance(this).getCourseUserCoupon(pageNo,courseId,this);
    }

    @Override
    public void onSuccess(CourseCouponBean result) {
        // A response with success false and onError both show the empty view, with refresh and
        // load-more turned off.
        if (result.isSuccess()){
            dataList.clear();
            courseCouponBean=result;
            // An empty server list shows the empty view even when goToPayTicket is set, because
            // the intent list is read only in the else branch.
            if (result.getUserCouponList().isEmpty()){
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            }else {
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setLoadmoreFinished(false);
                if (!goToPayTicket){
                    dataList.addAll(result.getUserCouponList());
                }else {
                    // Restore the selection state passed back from the payment screen
                    String data = getIntent().getStringExtra("dataList");
                    // With goToPayTicket set, the server list only decides empty or not. The rows
                    // and their selected flags come from the JSON that PayCourseActivity sent.
                    CourseCouponBean bean = new Gson().fromJson(data, CourseCouponBean.class);
                    dataList.addAll(bean.getUserCouponList());
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable ex) {
        binding.refreshView.setEnableLoadmore(false);
        binding.refreshView.setEnableRefresh(false);
        binding.refreshView.setVisibility(View.GONE);
        binding.emptyViewLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFinished() {
        // Stops any refresh or load-more animation, whatever the outcome.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

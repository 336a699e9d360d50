/*
 * Shows a paged list of the user's coupons for the status passed in the fragment arguments,
 * fetched through Server.getUserCoupon with this fragment as the callback. initView wires
 * pull-to-refresh and load-more to getData, sends the first request and builds an inline adapter
 * over dataList. onSuccess merges each response into dataList, and pageNo serves both as the page
 * to request and as the sign that a refresh is under way. When status is "0", each row is styled
 * by its resource scope, and its buttons open MorePersonalTicketActivity, return to MainActivity,
 * or close the screen through bus events.
 */
package com.alroza.trion.Modules.PersonalTicket.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FragmentTicketStatusBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Order.Event.FinishEvent;
import com.alroza.trion.Modules.PersonalTicket.Api.Server;
import com.alroza.trion.Modules.PersonalTicket.Event.TicketStatusEvent;
import com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.TicketStatusItemAdapterBinding;
import com.alroza.trion.UIComponents.PublicThreeDialog;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TicketStatus1Fragment extends BaseFragment implements BaseCallback<TicketStatusBean> {

    private static final String TAG = "TicketStatus1Fragment";
    FragmentTicketStatusBinding binding;
    /**
     * Rows shown by the adapter; they are cleared only when a page-0 response succeeds, so a
     * refresh keeps the old rows on screen until new data arrives.
     */
    List<TicketStatusBean.UserCouponListBean.ElementsBean> dataList;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Next page to request; starts at 0, is reset to 0 by refresh, and onSuccess advances it only
     * while it is below the server's totalPage.
     */
    int pageNo = 0;
    /**
     * Coupon status filter taken from the "status" argument; it is sent with every request and
     * also decides whether rows get the status-"0" styling.
     */
    String status = "";

    public TicketStatus1Fragment() {
        dataList = new ArrayList<>();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Requires the fragment to be created with arguments holding "status", since
        // getArguments() is dereferenced directly.
        status = getArguments().getString("status");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_status, null, false);
        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl() {
        });
        binding.titleLayout.contentLayout.setVisibility(View.GONE);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageNo makes onSuccess clear dataList before it adds the reloaded
                // first page.
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the pageNo left by the last successful response, so there is no reset
                // here.
                getData();
            }
        });
        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The item binding is inflated without a parent, and MViewHolder keeps it so
                // onBindViewHolder can cast it back.
                TicketStatusItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_ticket_status_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final TicketStatusBean.UserCouponListBean.ElementsBean bean = dataList.get(position);
                TicketStatusItemAdapterBinding binding = (TicketStatusItemAdapterBinding) holder.binding;
                // Styling is set only for status "0"; for any other status a row gets just the
                // bean and the click listeners.
                if ("0".equals(status)){//未使用
                    // Scope 0 shows the dark icon, useLayout1 and the discount hint, while any
                    // other scope shows the blue icon and useLayout, so each row shows one use
                    // button.
                    if (bean.getResourceScope()==0){//网络课
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_dark);
                        binding.text1.setTextColor(getResources().getColor(R.color.ticket_2));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.ticket_1));
                        binding.courseDiscountUsed.setVisibility(View.GONE);
                        binding.courseDiscountFinish.setVisibility(View.GONE);
                        binding.useLayout1.setVisibility(View.VISIBLE);
                        binding.useLayout.setVisibility(View.GONE);
                        binding.discount.setVisibility(View.VISIBLE);
                        // An empty or null use range falls back to a fixed label for each scope.
                        if (TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：网络课");
                        }else {
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }else {//活动专区
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_blue);
                        binding.text1.setTextColor(getResources().getColor(R.color.blue));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.ticket_bg));
                        binding.courseDiscountUsed.setVisibility(View.GONE);
                        binding.courseDiscountFinish.setVisibility(View.GONE);
                        binding.useLayout.setVisibility(View.VISIBLE);
                        binding.useLayout1.setVisibility(View.GONE);
                        binding.discount.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：活动专区全部课程");
                        }else {
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }
                }
                binding.setBean(bean);
                binding.useLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG,"1");
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MorePersonalTicketActivity.class);
                        // The id is passed as a String built by concatenation, so id 42 is sent as
                        // "42".
                        intent.putExtra("userCouponId", bean.getId()+"");//用户优惠券id
                        startActivity(intent);
                    }
                });
                binding.useLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each SPUtils value is turned into text and compared with "true"; the
                        // three flags are checked in order and only the first true one acts.
                        if("true".equals(SPUtils.get("isFromMooc",false)+"")){
                            Log.e(TAG,"0");
                            Intent intent = new Intent(TicketStatus1Fragment.this.getActivity(),MainActivity.class);
                            intent.putExtra("ticket",true);
                            startActivity(intent);
                        }else if("true".equals( SPUtils.get("isFromWeb",false)+"")){
                            Log.e(TAG,"1");
                            // The web and message flags are cleared after use, while isFromMooc
                            // stays set and keeps sending later taps to MainActivity.
                            SPUtils.put("isFromWeb",false);
                            Intent intent = new Intent(TicketStatus1Fragment.this.getActivity(),MainActivity.class);
                            intent.putExtra("ticket",true);
                            startActivity(intent);
                        }else if("true".equals( SPUtils.get("isFromMessage",false)+"")){
                            Log.e(TAG,"2");
                            SPUtils.put("isFromMessage",false);
                            Intent intent = new Intent(TicketStatus1Fragment.this.getActivity(),MainActivity.class);
                            intent.putExtra("ticket",true);
                            startActivity(intent);
                        }else{
                            Log.e(TAG,"3");
                            // With no flag set, the screen asks listeners to reload the status-"0"
                            // list, closes its activity, and then posts a FinishEvent on the same
                            // bus.
                            TicketStatusEvent event = new TicketStatusEvent();
                            event.setKey("0");
                            YKBus.getInstance().post(event);//切换重新加载状态为未使用的数据
                            getActivity().finish();
                            YKBus.getInstance().post(new FinishEvent());
                        }
                    }
                });
                binding.discount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the coupon's remark in a dialog whose confirm callback has an
                        // empty body.
                        PublicThreeDialog dialog=new PublicThreeDialog(getContext(), bean.getRemark(), "我知道了", new PublicThreeDialog.MakeSureInterface
                                () {
                            @Override
                            public void makeSure() {

                            }
                        });
                        dialog.show();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Requests page pageNo for the current status; the results arrive back in onSuccess and
     * onFinished on this fragment.
     */
    private void getData() {
        Server.getInstance(getContext()).getUserCoupon(pageNo, status, this);
    }

    @Override
    public void onSuccess(TicketStatusBean result) {
        // A response with isSuccess false hides the list and shows the empty view, the same as an
        // empty first page.
        if (result.isSuccess()) {
            if (pageNo == 0) {
                dataList.clear();
            }
            // An empty result on the first page hides the whole list; on a later page the rows
            // already loaded stay.
            if (pageNo == 0 && result.getUserCouponList().isEmpty()) {
                // Both gestures are disabled and the list is hidden; no code in this class turns
                // them back on, so the empty view stays for the life of this view.
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            } else {
                // With totalPage 2, the responses to pageNo 0 and 1 each advance pageNo and keep
                // load-more open; the response to pageNo 2 leaves pageNo at 2 and marks load-more
                // finished, and its elements are still appended.
                if (pageNo < result.getUserCouponList().getTotalPage()) {
                    pageNo += 1;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getUserCouponList().getElements());
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops both indicators, since one callback serves both refresh and load-more requests.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }


    private String remark;
}

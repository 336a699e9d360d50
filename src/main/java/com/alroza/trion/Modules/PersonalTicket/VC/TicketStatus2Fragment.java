/*
 * Shows a paged list of the user's coupons for the status given in the fragment arguments, fetched
 * through Server.getUserCoupon with this fragment as the callback. Refresh resets pageNo to 0 and
 * load-more reuses the current pageNo. onSuccess clears dataList on page 0, appends each non-empty
 * page and advances pageNo until it reaches totalPage. Rows get grey styling with the used stamp
 * when status is "1", and a toast reports request errors while the fragment is attached.
 */
package com.alroza.trion.Modules.PersonalTicket.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.FragmentTicketStatusBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.PersonalTicket.Api.Server;
import com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean;
import com.alroza.trion.R;
import com.alroza.trion.TicketStatusItemAdapterBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TicketStatus2Fragment extends BaseFragment implements BaseCallback<TicketStatusBean> {
    FragmentTicketStatusBinding binding;
    /**
     * Rows shown by the adapter, cleared only when a page-0 response succeeds.
     */
    List<TicketStatusBean.UserCouponListBean.ElementsBean> dataList;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Next page to request; refresh sets it back to 0 and onSuccess advances it.
     */
    int pageNo = 0;
    /**
     * Status filter from the arguments, sent with each request and used to pick the row styling.
     */
    String status = "";

    public TicketStatus2Fragment() {
        dataList = new ArrayList<>();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Requires arguments holding "status", since getArguments() is dereferenced directly.
        status = getArguments().getString("status");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_status, null, false);
        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl() {
        });
        binding.titleLayout.contentLayout.setVisibility(View.GONE);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reset makes onSuccess clear dataList before the first page is added again.
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the pageNo left by the last successful response.
                getData();
            }
        });
        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TicketStatusItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_ticket_status_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final TicketStatusBean.UserCouponListBean.ElementsBean bean = dataList.get(position);
                TicketStatusItemAdapterBinding binding = (TicketStatusItemAdapterBinding) holder.binding;
                // Only status "1" gets the grey styling, with the used stamp shown and both use
                // buttons hidden; scope 0 also keeps the discount hint, drawn with a grey left
                // icon.
                if ("1".equals(status)){//已使用
                    if (bean.getResourceScope()==0){//网络课
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_d_gray);
                        binding.text1.setTextColor(getResources().getColor(R.color.side));
                        binding.text2.setTextColor(getResources().getColor(R.color.side));
                        binding.text3.setTextColor(getResources().getColor(R.color.side));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.bg));
                        binding.courseDiscountUsed.setVisibility(View.VISIBLE);
                        binding.courseDiscountFinish.setVisibility(View.GONE);
                        binding.useLayout1.setVisibility(View.GONE);
                        binding.useLayout.setVisibility(View.GONE);
                        binding.discount.setVisibility(View.VISIBLE);
                        Drawable drawableLeft = getResources().getDrawable(R.mipmap.discount_hint_gray);
                        // The icon is placed at its intrinsic size with 4 pixels of padding
                        // between it and the text.
                        binding.discountHint.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null,null,null);
                        binding.discountHint.setCompoundDrawablePadding(4);
                        // An empty or null use range falls back to a fixed label for each scope.
                        if (TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：网络课");
                        }else {
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }else {//活动专区
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_gray);
                        binding.text1.setTextColor(getResources().getColor(R.color.side));
                        binding.text2.setTextColor(getResources().getColor(R.color.side));
                        binding.text3.setTextColor(getResources().getColor(R.color.side));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.bg));
                        binding.courseDiscountUsed.setVisibility(View.VISIBLE);
                        binding.courseDiscountFinish.setVisibility(View.GONE);
                        binding.useLayout1.setVisibility(View.GONE);
                        binding.useLayout.setVisibility(View.GONE);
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
                        // Opens MorePersonalTicketActivity with fixed extras (title, orgId "1",
                        // categoryId "0", type 0) and not the row's coupon id.
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MorePersonalTicketActivity.class);
                        intent.putExtra("title", "分类");
                        intent.putExtra("orgId", "1");
                        intent.putExtra("categoryId", "0");
                        intent.putExtra("type", 0);
                        startActivity(intent);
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

    private void getData() {
        // Requests page pageNo for the current status, with this fragment receiving the result
        // callbacks.
        Server.getInstance(getContext()).getUserCoupon(pageNo, status, this);
    }

    @Override
    public void onSuccess(TicketStatusBean result) {
        if (result.isSuccess()) {
            if (pageNo == 0) {
                dataList.clear();
            }
            // An empty result hides the list only when there are no rows from earlier pages.
            if (result.getUserCouponList().isEmpty() && dataList.isEmpty()) {
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            } else if (result.getUserCouponList().isEmpty()) {
                binding.refreshView.setLoadmoreFinished(true);
            } else {
                // Advances only below totalPage, and load-more ends once pageNo reaches it.
                if (pageNo < result.getUserCouponList().getTotalPage()) {
                    pageNo += 1;
                    // With totalPage 2, the response to pageNo 0 sets pageNo to 1 and keeps
                    // load-more open; the response to pageNo 1 sets it to 2, and 2 >= 2 finishes
                    // load-more.
                    binding.refreshView.setLoadmoreFinished(pageNo >= result.getUserCouponList().getTotalPage());
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getUserCouponList().getElements());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A failed response hides the list and disables both gestures, and no code in this
            // class turns them back on.
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // getContext() is null once the fragment is detached, so the toast is skipped then.
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        // Stops both indicators, since the same callback serves refresh and load-more requests.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }


}

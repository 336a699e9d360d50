/*
 * Shows one status's page of the user's coupons in a pull-to-refresh list, with the status read
 * from the fragment arguments. initView wires refresh (reset `pageNo` to 0, then fetch) and
 * load-more (fetch at the current `pageNo`), sends the first request and builds an adapter over
 * `dataList`. The fragment is its own network callback: `onSuccess` replaces or extends `dataList`
 * and advances `pageNo`, and `onFinished` stops both spinners. `pageNo` is shared by the listeners
 * and the callback and always holds the next page to request.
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

public class TicketStatus3Fragment extends BaseFragment implements BaseCallback<TicketStatusBean>{
    FragmentTicketStatusBinding binding;
    /**
     * Rows bound by the adapter. They are cleared only when a successful response arrives while
     * `pageNo` is 0, so during a refresh the old rows stay on screen until the new data lands.
     */
    List<TicketStatusBean.UserCouponListBean.ElementsBean> dataList = new ArrayList<>();
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Next page to request. Example with totalPage 3: the responses for pages 0, 1 and 2 raise it
     * to 1, 2 and 3 and keep load-more open; the response for page 3 fails `3 < 3`, so load-more
     * is marked finished and `pageNo` stays 3.
     */
    int pageNo = 0;
    /**
     * Sent with every request and compared with "2" when rows are bound; a missing argument key
     * leaves it null, so no row gets the status-2 styling.
     */
    String status="";
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The fragment must be created with an arguments Bundle, or this call throws.
        status = getArguments().getString("status");
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ticket_status,
                null,
                false);
        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl(){});
        // The shared layout's title bar is kept but its content is hidden.
        binding.titleLayout.contentLayout.setVisibility(View.GONE);

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting first makes `onSuccess` treat the reply as page 0 and clear the old
                // rows.
                pageNo = 0;
                getData();

            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here: the previous successful response has already advanced `pageNo` to
                // the page that comes next.
                getData();
            }
        });
        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TicketStatusItemAdapterBinding adapterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.adapter_ticket_status_item,
                        null,
                        false
                        );
                return new MViewHolder(adapterBinding.getRoot(),adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                TicketStatusBean.UserCouponListBean.ElementsBean bean = dataList.get(position);
                TicketStatusItemAdapterBinding binding = (TicketStatusItemAdapterBinding)holder.binding;
                // Only status "2" restyles a row: grey icon and text, the finish marker shown and
                // the use controls hidden. `resourceScope` 0 picks a different icon, shows the
                // discount view with a grey hint drawable, and has its own default scope text.
                // Both branches set the icon, colours, visibilities and scope text, so a recycled
                // row does not keep the other branch's look.
                if("2".equals(status)){
                    if(bean.getResourceScope()==0){
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_d_gray);
                        binding.text1.setTextColor(getResources().getColor(R.color.side));
                        binding.text2.setTextColor(getResources().getColor(R.color.side));
                        binding.text3.setTextColor(getResources().getColor(R.color.side));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.bg));
                        binding.courseDiscountUsed.setVisibility(View.GONE);
                        binding.courseDiscountFinish.setVisibility(View.VISIBLE);
                        binding.useLayout1.setVisibility(View.GONE);
                        binding.useLayout.setVisibility(View.GONE);
                        binding.discount.setVisibility(View.VISIBLE);
                        Drawable drawableLeft = getResources().getDrawable(R.mipmap.discount_hint_gray);
                        binding.discountHint.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
                        // setCompoundDrawablePadding takes pixels, so this gap is 4 px whatever
                        // the screen density.
                        binding.discountHint.setCompoundDrawablePadding(4);
                        // TextUtils.isEmpty is true for null as well as "", so both fall back to
                        // the fixed scope text.
                        if(TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：网络课");
                        }else{
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }else{
                        binding.commonDiscountBlue.setImageResource(R.mipmap.common_discount_gray);
                        binding.text1.setTextColor(getResources().getColor(R.color.side));
                        binding.text2.setTextColor(getResources().getColor(R.color.side));
                        binding.text3.setTextColor(getResources().getColor(R.color.side));
                        binding.text1.setBackgroundColor(getResources().getColor(R.color.bg));
                        binding.courseDiscountUsed.setVisibility(View.GONE);
                        binding.courseDiscountFinish.setVisibility(View.VISIBLE);
                        binding.useLayout1.setVisibility(View.GONE);
                        binding.useLayout.setVisibility(View.GONE);
                        binding.discount.setVisibility(View.GONE);
                        if(TextUtils.isEmpty(bean.getUseRange())){
                            binding.text2.setText("适用范围：活动专区全部课程");
                        }else{
                            binding.text2.setText("适用范围："+bean.getUseRange());
                        }
                    }
                }
                // Set after the manual styling; the layout's binding expressions fill in the
                // remaining fields from the bean.
                binding.setBean(bean);
                // Every row opens the same screen with fixed extras that do not depend on the
                // bean; each bind replaces the previous listener on the recycled view.
                binding.useLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        intent.setClass(getContext(),MorePersonalTicketActivity.class);
                        intent.putExtra("title","分类");
                        intent.putExtra("orgId","1");
                        intent.putExtra("categoryId","0");
                        intent.putExtra("type",0);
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
        // The PersonalTicket Server, not the Practice one, is used here. Passing `this` routes the
        // reply to `onSuccess`, `onError` and `onFinished`.
        Server.getInstance(getContext()).getUserCoupon(pageNo,status,this);
    }

    @Override
    public void onSuccess(TicketStatusBean result) {
        // A reply that is not a success gets the same treatment as an empty first page: the list
        // is hidden, the empty view is shown, and refresh and load-more are turned off.
        if(result.isSuccess()){
            // The list is cleared before the emptiness check, so a refresh that returns nothing
            // leaves `dataList` empty and shows the empty view.
            if(pageNo==0) {
                dataList.clear();
            }
            // An empty coupon list with no items loaded hides the whole list and shows the empty
            // view. Refresh and load-more are turned off, so the user cannot pull to retry. With
            // items already loaded, it only marks load-more as finished.
            if(result.getUserCouponList().isEmpty()){
                if(dataList.isEmpty()){
                    binding.refreshView.setEnableLoadmore(false);
                    binding.refreshView.setEnableRefresh(false);
                    binding.refreshView.setVisibility(View.GONE);
                    binding.emptyViewLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.refreshView.setLoadmoreFinished(true);
                }
            }else {

                // `pageNo` is advanced before the elements are appended, so the next load-more
                // asks for the following page even if this call is still binding rows.
                if(pageNo<result.getUserCouponList().getTotalPage()){
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                }else{
                    binding.refreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getUserCouponList().getElements());
                // The whole list is redrawn, not just the appended range.
                adapter.notifyDataSetChanged();
            }
        }else{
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
        // Both indicators are stopped on every reply, whichever gesture started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

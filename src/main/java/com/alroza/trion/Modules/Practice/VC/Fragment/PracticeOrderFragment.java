/*
 * Lists the user's practice orders in a paged, pull-to-refresh list and opens an order's detail
 * screen on tap. Pages come from the practice Server's getOrderList with type "practice", and this
 * fragment is the callback. onSuccess merges each page into dataList and decides whether more
 * pages remain, while onFinished ends the spinners. pageNo is shared by the refresh, load-more and
 * event paths, and resetting it to 0 makes the next response replace the list. An OrderEvent
 * posted on YKBus triggers the same reload as pulling down.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.AdapterCourseOrderBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Model.CourseOrderBean;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Profile.Event.OrderEvent;
import com.alroza.trion.MyPracticeOrderFragmentBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PracticeOrderFragment extends BaseFragment implements BaseCallback<CourseOrderBean>
{
    KBaseAdapter adapter;
    MyPracticeOrderFragmentBinding binding;
    /**
     * The next page to request. It starts at 0 and advances only after a page arrives while more
     * rows remain.
     */
    private int pageNo = 0;
    List<CourseOrderBean.OrderListEntity.ElementsEntity> dataList = new ArrayList<>();

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering OrderEvents to a
        // destroyed fragment.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void refresh(OrderEvent event)
    {
        pageNo = 0;
        getData();
    }

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container)
    {
        YKBus.getInstance().register(this);
        adapter = new KBaseAdapter()
        {
            @Override
            public int getItemCount()
            {
                return dataList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup prent)
            {
                final AdapterCourseOrderBinding binding;
                // Recycles rows: the binding is stored in the view's tag on first inflation and
                // read back when the view is reused.
                if (convertView == null)
                {
                    binding = DataBindingUtil.inflate(inflater, R.layout.adapter_course_order, null, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                }
                else
                {
                    binding = (AdapterCourseOrderBinding) convertView.getTag();
                }
                final CourseOrderBean.OrderListEntity.ElementsEntity entity = dataList.get(position);
                binding.setBean(entity);
                // Only the first item of an order is shown, so each order is expected to hold at
                // least one item.
                binding.setOrderItem(entity.getItemList().get(0));
                // A status equal to 待支付 is drawn in the primary colour, and any other status in
                // the default colour.
                if (entity.getStatus().equals("待支付"))
                {
                    binding.statuesText.setTextColor(getResources().getColor(R.color.FontColorPrimary));
                }
                else
                {
                    binding.statuesText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                }
                convertView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(getContext(), PracticeOrderDetailActivity.class);
                        intent.putExtra("isCourse", false);
                        // The id is passed as a string, and isCourse set to false marks the detail
                        // screen as showing a practice order.
                        intent.putExtra("orderId", "" + entity.getId());
                        startActivity(intent);
                    }
                });
                binding.validDaysText.setText(entity.getItemList().get(0).getDuration() + "学时");
                return convertView;
            }
        };
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_practice_order, container, false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                pageNo = 0;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                getData();
            }
        });
        // The adapter and binding are already assigned at this point because onSuccess updates
        // both.
        getData();
        binding.listView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void getData()
    {
        Server.getInstance(getContext()).getOrderList("practice", pageNo, this);
    }

    @Override
    public void onSuccess(CourseOrderBean result)
    {
        // Page 0 means a fresh load, so earlier rows are dropped before the new page is appended.
        if (pageNo == 0)
        {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        int count = result.getOrderList().getTotal();
        dataList.addAll(result.getOrderList().getElements());
        adapter.notifyDataSetChanged();
        // Compares the rows held against the server's total. For example, with a total of 45 and
        // pages of 20, sizes 20 and 40 keep load-more open and step pageNo to 1 and then 2. At 45,
        // load-more is closed.
        if (dataList.size() < count)
        {
            binding.refresh.setLoadmoreFinished(false);
            pageNo++;
        }
        else
        {
            binding.refresh.setLoadmoreFinished(true);
        }
    }

    @Override
    public void onError(Throwable ex)
    {

    }

    @Override
    public void onFinished()
    {
        // Both spinners are stopped because the same callback serves refresh and load-more
        // requests.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefresh();
    }
}

/*
 * Shows a paged, pull-to-refresh list of experts and opens a master home page when one is tapped.
 * initView wires a refresh listener that resets pageNo to 0 and a load-more listener, starts the
 * first fetch, and builds an adapter over dataList. Fetches go through the home-page Server's
 * getMasterList with this activity as the callback. onSuccess clears the list on page 0, advances
 * pageNo while it is below the total page count, appends the elements and redraws. pageNo is
 * shared between the listeners and the callback and always holds the next page to request.
 */
package com.alroza.trion.Modules.Teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.ExpertItemAdapterBinding;
import com.alroza.trion.ExpertListActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.MasterListsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExpertListActivity  extends BaseActivity implements BaseCallback<MasterListsBean>
{
    ExpertListActivityBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Starts at 0 and is only advanced in onSuccess, so it holds the page the next getData call
     * asks for.
     */
    int pageNo = 0;
    /**
     * Backing list for the adapter; it is cleared on page 0 and appended to on every successful
     * response.
     */
    List<MasterListsBean.MasterListBean.ElementsBean> dataList = new ArrayList<>();
    @Override
    public void initView()
    {
        binding= (ExpertListActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_expert_list);
        binding.setTitle(new TitleBean("名师大咖"));
        binding.setControl(new BaseControl(){});
        binding.refreshView.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout)
            {
                // Resetting to 0 makes onSuccess clear the old rows before adding the first page
                // again.
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener()
        {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout)
            {
                // Uses pageNo as left by the last successful response, without changing it here.
                getData();
            }
        });
        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>()
        {
            @Override
            public MViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
            {
                // Inflated with no parent and without attaching; the RecyclerView adds the row
                // itself.
                ExpertItemAdapterBinding adapterBinding= DataBindingUtil.inflate(LayoutInflater.from(ExpertListActivity.this), R.layout.adapter_expert_item, null,false);
                return new MViewHolder(adapterBinding.getRoot(),adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position)
            {
                MasterListsBean.MasterListBean.ElementsBean master=dataList.get(position);
                final ExpertItemAdapterBinding binding=(ExpertItemAdapterBinding) holder.binding;
                // Only the first row shows iocnImage; every later row hides it, including recycled
                // views.
                if(position==0){
                    binding.iocnImage.setVisibility(View.VISIBLE);
                }else {
                    binding.iocnImage.setVisibility(View.GONE);
                }
                DataBingUtils.imageUrlMogr2FormatCategory(binding.image,master.getAvatar());
                binding.name.setText(master.getName());
                binding.jobName.setText(master.getJob());
                binding.gsText.setText(master.getOrgName());
                binding.itemLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(final View v)
                    {
                        Intent intent=new Intent(ExpertListActivity.this, MasterHomePageActivity.class);
                        // The whole list element is serialised to JSON under "data" for
                        // MasterHomePageActivity to read.
                        intent.putExtra("data",new Gson().toJson(master));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount()
            {
                return dataList.size();
            }

        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void getData()
    {
        // This activity is the callback, so results arrive in onSuccess, onError and onFinished
        // below.
        Server.getInstance(this).getMasterList(this,pageNo);
    }

    @Override
    public void onSuccess(final MasterListsBean result)
    {
        // A result that is not successful leaves dataList and pageNo unchanged.
        if(result.isSuccess()){
            //成功显示数据
            if(pageNo==0){
                dataList.clear();
            }
            // Example with totalPage 3: the requests use pages 0, 1 and 2 and each one moves
            // pageNo up. The request with pageNo 3 fails the test, so load-more is marked
            // finished, but its elements are still appended.
            if(pageNo<result.getMasterList().getTotalPage()){
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            }else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            // Elements are appended after the paging decision, so the last page is shown as well.
            dataList.addAll(result.getMasterList().getElements());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Errors are ignored; the list keeps its current contents.
     */
    @Override
    public void onError(final Throwable ex)
    {

    }

    @Override
    public void onFinished()
    {
        // Stops both indicators, whichever of them started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

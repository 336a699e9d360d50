/*
 * Shows a paged list of experts in a RecyclerView inside a refresh layout, with the title content
 * of the inflated layout hidden. getData requests the page at pageNo. For a reply marked
 * successful, onSuccess clears the list on page 0, advances pageNo while it is below the reported
 * total page count and turns load-more off once it is not, then appends the elements and refreshes
 * the adapter. Pull-to-refresh resets pageNo to 0, load-more reuses it, and onFinished stops both
 * indicators. Tapping a row opens MasterHomePageActivity with the expert as JSON.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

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
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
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

public class MasterFragment extends BaseFragment implements BaseCallback<MasterListsBean>{
    ExpertListActivityBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Next page index to request; 0 marks a reload that replaces the list.
     */
    int pageNo=0;
    List<MasterListsBean.MasterListBean.ElementsBean> dataList=new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding= DataBindingUtil.inflate(inflater, R.layout.activity_expert_list,null,false);
        // The title gets empty text and the control object overrides nothing; the title content is
        // hidden right after.
        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl() {
        });
        binding.titleLayout.contentLayout.setVisibility(View.GONE);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo=0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();
        adapter=new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ExpertItemAdapterBinding adapterBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_expert_item,null,false);
                return new MViewHolder(adapterBinding.getRoot(),adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterListsBean.MasterListBean.ElementsBean master=dataList.get(position);
                ExpertItemAdapterBinding binding= (ExpertItemAdapterBinding) holder.binding;
                // Only the first row shows the icon; the else branch hides it again on holders
                // recycled from position 0.
                if(position==0){
                    binding.iocnImage.setVisibility(View.VISIBLE);
                }else{
                    binding.iocnImage.setVisibility(View.GONE);
                }
                // Loads the avatar URL into the image view through DataBingUtils.
                DataBingUtils.imageUrlMogr2FormatCategory(binding.image,master.getAvatar());
                binding.name.setText(master.getName());
                binding.jobName.setText(master.getJob());
                binding.gsText.setText(master.getOrgName());
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                        // The whole item goes as a Gson JSON string under the "data" key, so the
                        // next screen gets every field rather than just an id.
                        intent.putExtra("data",new Gson().toJson(master));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void getData() {
        Server.getInstance(getContext()).getMasterList(this,pageNo);
    }

    @Override
    public void onSuccess(MasterListsBean result) {
        // A reply not marked successful changes neither the list nor the paging state.
        if(result.isSuccess()){
            if(pageNo==0){
                dataList.clear();
            }
            // With a total page count of 3, the replies at pageNo 0, 1 and 2 advance it to 3. The
            // reply to the request at 3 leaves it there and ends load-more.
            if(pageNo<result.getMasterList().getTotalPage()){
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            }else{
                binding.refreshView.setLoadmoreFinished(true);
            }
            // Elements are appended after the paging decision, so the final page's items are still
            // shown.
            dataList.addAll(result.getMasterList().getElements());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops both indicators, since refresh and load-more share this callback.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}

/*
 * Shows practice orders, in progress or completed per the isComplete argument, in a two-column
 * grid inside a refresh layout that loads page by page. A reply at page 0 replaces the adapter's
 * contents and every reply advances page. Pull-to-refresh resets page to 0, while load-more keeps
 * it. Items go to LearningPracticeAdapter, which also receives isComplete.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.LearningPracticeFragmentBinding;
import com.alroza.trion.Modules.Reserve.VC.Adapter.LearningPracticeAdapter;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LearningPracticeFragment extends BaseFragment implements BaseCallback<InprogressBean> {
    LearningPracticeFragmentBinding binding;
    private String type="practice";
    int page=0;
    int pageSize=10;
    private boolean isComplete=false;
    LearningPracticeAdapter adapter;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Needs an arguments Bundle; without the key the flag is false and in-progress orders
        // load.
        isComplete= getArguments().getBoolean("isComplete");
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_learning_practice,null,false);
        binding.refresh1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=0;
                getData();
            }
        });
        binding.refresh1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        adapter=new LearningPracticeAdapter(getContext(),isComplete);
        // Two items per row.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.recyclerView1.setAdapter(adapter);
        // Sent after the adapter is attached, so onSuccess has an adapter to fill.
        getData();
        return binding.getRoot();
    }

    private void getData() {
        if(isComplete){
            Server.getInstance(getContext()).getCompleteMoreInfo("complete",type,page,pageSize,this);
        }else{
            Server.getInstance(getContext()).getCompleteMoreInfo("inprogress",type,page,pageSize,this);
        }
    }

    @Override
    public void onSuccess(InprogressBean result) {
        if(page==0){
            // Only a first-page reply clears the adapter; later pages are appended.
            adapter.clear();
        }
        page++;
        adapter.addItem(result.getPracticeOrderList());

        // Load-more stops once the reported order total equals the adapter's item count, e.g. a
        // total of 12 after pages of 10 and 2.
        if(result.getPracticeOrderCount()==(adapter.getItemCount())){
            binding.refresh1.setLoadmoreFinished(true);
        }else{
            binding.refresh1.setLoadmoreFinished(false);
        }
        // With no items, the refresh layout is hidden and the empty view shows in its place.
        if(adapter.getItemCount()==0){
            binding.refresh1.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }else{
            binding.refresh1.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops both indicators, since refresh and load-more share one callback.
        binding.refresh1.finishRefresh();
        binding.refresh1.finishLoadmore();
    }
}

/*
 * Shows a list of masters with a side index bar and sticky section headers, loaded through
 * Server.masterList with this activity as the callback. initView wires the RecyclerView, its
 * MasterAdapter, a SuspensionDecoration and the index bar, and keeps the index bar's highlighted
 * entry in step with scrolling. onSuccess refills the single masterList object that the
 * decoration, the index bar and the adapter all read. Tapping a row opens that master's home page.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.CraftsmanListActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterListAdapterBinding;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.MasterListOBean;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class CraftsmanListActivity extends BaseActivity implements BaseCallback<MasterListOBean>{
    CraftsmanListActivityBinding binding;

    MasterAdapter masterAdapter; //内容RecyclerView的Adapter
    /**
     * One list instance, shared with the decoration from construction and with the adapter and
     * index bar after onSuccess; it is cleared and refilled in place, never replaced, so those
     * holders keep seeing current data.
     */
    List<MasterListOBean.MasterListBean.ElementsBean> masterList = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_craftsman_list);
        binding.setTitle(new TitleBean("大工匠"));
        binding.setControl(new BaseControl() {
        });
        //创建RecyclerView需要的LayoutManager
        binding.rv.setLayoutManager(mManager = new LinearLayoutManager(this));
        //创建RecyclerView的Adapter
        masterAdapter = new MasterAdapter();
        binding.rv.setAdapter(masterAdapter);
        mDecoration = new SuspensionDecoration(this, masterList);
        binding.rv.addItemDecoration(mDecoration);

        // The index bar gets the hint text view and the same layout manager instance the list
        // uses.
        binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    linearManager.findLastVisibleItemPosition();
                    // On each scroll the first visible position is passed to the index bar, so its
                    // highlighted entry follows the list.
                    int firstItem = linearManager.findFirstVisibleItemPosition();
                    binding.indexBar.settingChose(firstItem);
                }
            }
        });
        //获取数据
        Server.getInstance(this).masterList(this);

    }

    @Override
    public void onSuccess(MasterListOBean result) {
        // Only a successful result changes the list; on failure or an unsuccessful result the rows
        // shown stay as they were.
        if(result.isSuccess()){
            if(!masterList.isEmpty())masterList.clear();
            masterList.addAll(result.getMasterList().getElements());
            masterAdapter.setMasterList(masterList);
            // After the data changes, the index bar gets the new source and is redrawn, and the
            // decoration gets the same list for its headers.
            binding.indexBar.setmSourceDatas(masterList).invalidate();
            mDecoration.setmDatas(masterList);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    class MasterAdapter extends RecyclerView.Adapter<MViewHolder>
    {
        /**
         * Starts as its own empty list so getItemCount returns 0 before onSuccess; setMasterList
         * then points it at the activity's list.
         */
        List<MasterListOBean.MasterListBean.ElementsBean> masterList = new ArrayList<>();

        public void setMasterList(List<MasterListOBean.MasterListBean.ElementsBean> masterList) {
            this.masterList = masterList;
            notifyDataSetChanged();
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MasterListAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_master_list, parent, false);
            return new MViewHolder(binding.getRoot(), binding);

        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {

            final MasterListAdapterBinding binding = (MasterListAdapterBinding) holder.binding;
            // Rows whose recommand equals 1 get the red grade logo; every other value gets the
            // blue one.
            if(1 == masterList.get(position).getRecommand()){ // 是否推荐
                binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
            }else{
                binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
            }

            binding.setBean(masterList.get(position));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CraftsmanListActivity.this, MasterHomePageActivity.class);
                    // Both extras are sent as strings built by prefixing "": id is the list
                    // entry's id and resourceId its userId.
                    intent.putExtra("id", "" + masterList.get(position).getId());  // 列表的id
                    intent.putExtra("resourceId", "" + masterList.get(position).getUserId()); //userId
                    startActivity(intent);
                }
            });
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return masterList.size();
        }
    }
}

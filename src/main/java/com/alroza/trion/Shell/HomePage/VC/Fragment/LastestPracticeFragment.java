/*
 * Shows a ranked list of practice entries, at most nine rows, in a ListView backed by a
 * KBaseAdapter over dataList. A request goes out from onResume and whenever a TopEvent is posted
 * on YKBus, and both replies land in onSuccess. onSuccess replaces dataList only when the result
 * reports success, then refreshes the adapter. The fragment registers with YKBus while building
 * its view and unregisters in onDestroy, so events reach it only between those two points.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.ListViewBinding;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Event.TopEvent;
import com.alroza.trion.Shell.HomePage.Model.TopBean;
import com.alroza.trion.TopAdapterBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class LastestPracticeFragment extends BaseFragment implements BaseCallback<TopBean> {
    KBaseAdapter adapter;
    /**
     * Read by the adapter and the click handlers; each successful reply replaces its contents
     * instead of appending.
     */
    private List<TopBean.TopListBean> dataList=new ArrayList<>();


    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Otto subscriber: any TopEvent posted on YKBus triggers a new request, whose reply arrives in
     * onSuccess.
     */
    @Subscribe
    public void getData(TopEvent event){
        Server.getInstance(getContext()).getToplList(this,"practice");
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // getData only runs for TopEvents posted after this registration; onDestroy undoes it.
        YKBus.getInstance().register(this);
        ListViewBinding listViewBinding= DataBindingUtil.inflate(inflater,R.layout.listview,null,false);
        adapter=new KBaseAdapter() {
            @Override
            public int getItemCount() {
                // show at most nine entries
                int size=dataList.size();
                // Caps the rows shown: 12 items give 9 rows, 5 items give 5.
                if(size>=9){
                    size=9;
                }
                return size;
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                // A new binding is inflated on every call; convertView is not reused.
                TopAdapterBinding topAdapterBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.adapter_top,null,false);

                TopBean.TopListBean bean=dataList.get(position);
                topAdapterBinding.setBean(bean);
                // Positions 0 to 2 get cup images as background. From position 3 on, the
                // background is cleared and a 1-based rank is shown, e.g. position 3 shows "4".
                if(position==0){
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup1);
                }else if(position==1){
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup2);
                }else if(position==2){
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup3);
                }else{
                    topAdapterBinding.cupText.setBackgroundResource(android.R.color.transparent);
                    topAdapterBinding.setNum(""+(position+1));
                }
                topAdapterBinding.laveText.setText(bean.getLearnCount()+"人参加");
                topAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getContext(), PracticeDetailActivity.class);
                        // Looks up dataList by position at click time, so after a reload the click
                        // opens whichever entry now sits in that row; orgId is always "0".
                        intent.putExtra("courseId",""+dataList.get(position).getId());
                        intent.putExtra("orgId","0");
                        startActivity(intent);
                    }
                });
                return topAdapterBinding.getRoot();
            }
        };
        listViewBinding.listView.setAdapter(adapter);
        return listViewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment fetches the list again.
        Server.getInstance(getContext()).getLastestList(this,"practice");
    }

    @Override
    public void onSuccess(TopBean result) {
        // A reply not marked successful leaves the current rows as they are, and errors are
        // dropped because onError is empty.
        if(result.isSuccess()){
            dataList.clear();
            dataList.addAll(result.getTopList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}

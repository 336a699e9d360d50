/*
 * Shows a practice ranking of at most nine entries, fetched through Server.getToplList with the
 * "practice" key and this fragment as callback. A fetch starts on every onResume and on every
 * TopEvent posted to YKBus; the bus registration is made in initView and removed in onDestroy.
 * onSuccess replaces the shared dataList and refreshes the adapter, which marks the first three
 * rows with cup images and numbers the rest. Tapping a row opens PracticeDetailActivity for that
 * entry.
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

public class TopPracticeFragment extends BaseFragment implements BaseCallback<TopBean> {

    /**
     * Shared by onSuccess, which refills it, and the adapter, which reads it. The list object
     * itself is never replaced, so the adapter always sees the current contents.
     */
    private List<TopBean.TopListBean> dataList = new ArrayList<>();
    KBaseAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so TopEvent is no longer delivered after the
        // fragment is destroyed.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getData(TopEvent event) {
        Server.getInstance(getContext()).getToplList(this, "practice");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        ListViewBinding listViewBinding = (ListViewBinding) DataBindingUtil.inflate(inflater, R.layout.listview, null, false);
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                // Caps the list at nine rows: 12 loaded entries show 9 rows, 5 show 5.
                return dataList.size() >= 9 ? 9 : dataList.size();
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                TopAdapterBinding topAdapterBinding = (TopAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_top, null, false);
                TopBean.TopListBean bean = dataList.get(position);
                topAdapterBinding.setBean(bean);
                // Positions 0 to 2 get the cup1, cup2 and cup3 images. From position 3 on, the
                // background is cleared and a rank of position + 1 is shown, so position 3 shows
                // "4".
                if (position == 0) {
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup1);
                } else if (position == 1) {
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup2);
                } else if (position == 2) {
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup3);
                } else {
                    topAdapterBinding.cupText.setBackgroundResource(android.R.color.transparent);
                    topAdapterBinding.setNum((position + 1) + "");
                }
                topAdapterBinding.laveText.setText(bean.getLearnCount() + "人参加");
                topAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PracticeDetailActivity.class);
                        // dataList is read when the row is tapped, not when it is built. If the
                        // list was refilled in between, the id comes from the entry now at that
                        // position. The id is passed as a string, and orgId is always "0".
                        intent.putExtra("courseId", dataList.get(position).getId() + "");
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
        // Reloads each time the fragment returns to the foreground, so the ranking is refreshed
        // after the detail screen closes.
        Server.getInstance(getContext()).getToplList(this, "practice");
    }

    @Override
    public void onSuccess(TopBean result) {
        // Only a successful result changes the list. A failed result, or a call to the empty
        // onError, leaves the previous rows in place.
        if (result.isSuccess()) {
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

/*
 * Shows a ranked list of at most nine courses and opens a course's detail screen when a row is
 * tapped. The fragment is the BaseCallback for two requests: getLastestList on every onResume, and
 * getToplList when a TopEvent is posted on the bus. Both land in the same onSuccess, which
 * replaces dataList and refreshes the list, so whichever response arrives last is what is shown.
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
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Event.TopEvent;
import com.alroza.trion.Shell.HomePage.Model.TopBean;
import com.alroza.trion.TopAdapterBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class LastestCourseFragment extends BaseFragment implements BaseCallback<TopBean> {

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getData(TopEvent topEvent) {
        Server.getInstance(getContext()).getToplList(this, "mooc");
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        ListViewBinding listViewBinding = DataBindingUtil.inflate(inflater, R.layout.listview, null, false);
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                // Caps the rows at nine: 12 entries show 9 rows, and 5 entries show 5.
                int count = dataList.size();
                if (count >= 9) {
                    count = 9;
                }
                return count;
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call; convertView is never reused.
                TopAdapterBinding topAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_top, null, false);
                TopBean.TopListBean bean = dataList.get(position);
                topAdapterBinding.setBean(bean);
                // Rows 0 to 2 get cup images; from row 3 on, the background is cleared and the
                // rank is shown as position plus one, so position 3 reads "4".
                if (position == 0) {
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup1);
                } else if (position == 1) {
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup2);
                } else if (position == 2) {
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup3);
                } else {
                    topAdapterBinding.cupText.setBackgroundResource(android.R.color.transparent);
                    topAdapterBinding.setNum("" + (position + 1));
                }
                // Appends a fixed text suffix to the learner count.
                topAdapterBinding.laveText.setText(bean.getLearnCount() + "人学习");
                topAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MoocCourseDetailActivity.class);
                        // dataList is read at click time; the course id is sent as a string and
                        // orgId is fixed to "0".
                        intent.putExtra("courseId", "" + dataList.get(position).getId());
                        intent.putExtra("orgId", "0");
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
        // Runs on every resume, so returning to this fragment fetches the list again.
        Server.getInstance(getContext()).getLastestList(this, "mooc");
    }

    private List<TopBean.TopListBean> dataList = new ArrayList<>();
    KBaseAdapter adapter;

    @Override
    public void onSuccess(TopBean result) {
        // An unsuccessful result leaves the current list untouched.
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

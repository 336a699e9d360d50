/*
 * A fragment that lists the top-ranked courses in a ListView, showing at most nine rows. It
 * requests the "mooc" ranking in onResume and again whenever a TopEvent arrives on the bus, and
 * only a successful response replaces dataList and redraws the list. Rows 1–3 show cup images, the
 * later rows show their rank number, and tapping a row opens the course detail screen.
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

public  class TopCourseFragment extends BaseFragment implements BaseCallback<TopBean> {

    KBaseAdapter adapter ;

    @Override
    public void onDestroy() {
        super.onDestroy();

        YKBus.getInstance().unregister(this);
    }

    /**
     * Bus subscriber: a TopEvent triggers the same request as onResume.
     */
    @Subscribe
    public void getData(TopEvent event){

        Server.getInstance(getContext()).getToplList(this,"mooc");

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        YKBus.getInstance().register(this);

        ListViewBinding listViewBinding =DataBindingUtil.inflate(inflater , R.layout.listview,null, false) ;

        // List adapter backed by dataList, declared further down the class.
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {

                int size = dataList.size();

                // Caps the row count at nine. For example, 12 results show 9 rows and 5 results
                // show 5.
                if (size >= 9){
                    size = 9 ;
                }

                return  size;
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {

                // A new row binding is inflated on each call; convertView is not used.
                TopAdapterBinding topAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_top, null, false);

                TopBean.TopListBean bean = dataList.get(position);

                topAdapterBinding.setBean(bean);

                if (position == 0){
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup1);
                }else  if (position == 1){
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup2);
                }else  if (position == 2){
                    topAdapterBinding.cupText.setBackgroundResource(R.mipmap.cup3);
                }else {
                    topAdapterBinding.cupText.setBackgroundResource(android.R.color.transparent);
                    topAdapterBinding.setNum(""+ (position +1));
                }

                topAdapterBinding.laveText.setText(bean.getLearnCount() +"人学习");

                topAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), MoocCourseDetailActivity.class);
                        intent.putExtra("courseId" , "" + dataList.get(position).getId());
                        // The course ID comes from the list at click time, and the organization ID
                        // is always "0".
                        intent.putExtra("orgId" , "0");
                        startActivity(intent);

                    }
                });


                return topAdapterBinding.getRoot();
            }
        };

        listViewBinding.listView.setAdapter(adapter);
        return listViewBinding.getRoot() ;
    }

    @Override
    public void onResume() {
        super.onResume();
        Server.getInstance(getContext()).getToplList(this,"mooc");
    }

    private List<TopBean.TopListBean> dataList = new ArrayList<>() ;

    @Override
    public void onSuccess(TopBean result)  {

        // On failure, and in the empty onError, the previous list stays on screen.
        if (result .isSuccess()){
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

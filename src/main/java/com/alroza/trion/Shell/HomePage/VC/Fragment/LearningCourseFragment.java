/*
 * Lists courses, either in progress or completed depending on the isComplete argument, in a
 * pull-to-refresh ListView that loads page by page. getData asks Server for one page of pageSize
 * items at the current page index. onSuccess clears dataList when page is 0, advances page and
 * appends the result. It then switches between the list and an empty view, and turns load-more on
 * or off by comparing the server's total with the row count. Pull-to-refresh resets page to 0
 * before calling getData, while load-more keeps the advanced index.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alroza.trion.AdapterLearningCourseBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.LearningCourseFragmentBinding;
import com.alroza.trion.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LearningCourseFragment extends BaseFragment implements BaseCallback<InprogressBean> {
    LearningCourseFragmentBinding binding;
    /**
     * Content type sent with every request; fixed at "mooc" here.
     */
    String type="mooc";
    /**
     * Index of the next page to request; at 0 the next reply replaces the list instead of
     * appending to it.
     */
    int page=0;
    int pageSize=10;
    private List<InprogressBean.MoocCourseListEntity> dataList=new ArrayList<>();
    private boolean isComplete=false;

    private KBaseAdapter adapter;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The fragment must be created with an arguments Bundle; a missing "isComplete" key reads
        // as false, which gives the in-progress list.
        isComplete= getArguments().getBoolean("isComplete");


        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_learning_course,null,false);
        adapter=new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                AdapterLearningCourseBinding binding;
                // Rows are recycled: a newly inflated row stores its binding in the view tag, so a
                // reused convertView gets it back without inflating again.
                if(convertView==null){
                    binding = DataBindingUtil.inflate(inflater, R.layout.adapter_learning_course,null,false);
                    convertView=binding.getRoot();
                    convertView.setTag(binding);
                }else{
                    binding= (AdapterLearningCourseBinding) convertView.getTag();
                }
                InprogressBean.MoocCourseListEntity entity=dataList.get(position);
                binding.setBean(entity);
                // Every visibility is set in both branches because a recycled row still holds the
                // previous entry's state; a positive channelId shows the organisation view.
                if(entity.getChannelId()>0){
                    binding.setIsShow(true);
                    binding.orgView.setVisibility(View.VISIBLE);
                }else{
                    binding.orgView.setVisibility(View.GONE);
                    binding.setIsShow(false);
                }
                // This branch sets isShow again, so its value replaces the one chosen from
                // channelId. A completed row's label comes from progress: exactly 100 reads as
                // completed, anything else as not completed.
                if(isComplete){
                    binding.setIsShow(true);

                    binding.finishLayout.setVisibility(View.VISIBLE);
                    binding.daysLayout.setVisibility(View.GONE);
                    if(entity.getProgress()==100){
                        binding.progressText.setText("已完成");
                    }else{
                        binding.progressText.setText("未完成");
                    }
                    binding.progressText.setVisibility(View.VISIBLE);
                }else{
                    binding.setIsShow(false);

                    binding.finishLayout.setVisibility(View.GONE);
                    binding.daysLayout.setVisibility(View.VISIBLE);
                    binding.progressText.setVisibility(View.GONE);
                }
                return convertView;
            }
        };
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page at 0, onSuccess clears the list before adding the first page.
                page=0;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Sent after the adapter exists, so the reply has an adapter to notify.
        getData();
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InprogressBean.MoocCourseListEntity entity=dataList.get(position);
                // Completed courses open CourseScoreActivity and also pass the record id;
                // in-progress ones open MoocCourseDetailActivity. Every id is passed as a string.
                if(isComplete){
                    Intent intent=new  Intent();
                    intent.setClass(getContext(), CourseScoreActivity.class);
                    intent.putExtra("courseId",""+entity.getCourseId());
                    intent.putExtra("orgId",""+entity.getChannelId());
                    intent.putExtra("recordId",""+entity.getId());
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(getContext(), MoocCourseDetailActivity.class);
                    intent.putExtra("courseId",""+entity.getCourseId());
                    intent.putExtra("orgId",""+entity.getChannelId());
                    startActivity(intent);
                }
            }
        });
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
            dataList.clear();
        }
        // With pageSize 10, the first reply at page 0 clears the list and sets page to 1; a
        // load-more then requests page 1, appends, and leaves page at 2.
        page++;
        dataList.addAll( result.getMoocCourseList());
        adapter.notifyDataSetChanged();
        if(adapter.getItemCount()==0){
            binding.refresh.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }else{
            binding.refresh.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
        // Load-more turns off once the server's total equals the adapter count, e.g. a total of 25
        // after pages of 10, 10 and 5.
        if(result.getMoocCourseCount()==adapter.getCount()){
            binding.refresh.setLoadmoreFinished(true);
        }else{
            binding.refresh.setLoadmoreFinished(false);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because refresh and load-more requests share this callback.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefresh();
    }
}

/*
 * Shows the craftsman lecture courses in a two-column grid with pull-to-refresh and load-more
 * paging, fetched through Server.masterCourse with this activity as the callback. The page field
 * holds the next page to ask for: refresh resets it to 0, load more asks for it, and onSuccess
 * advances it only while the server reports more pages. onSuccess appends results to listBeans,
 * which the adapter shares, and onFinished stops both loading indicators. Tapping a card opens a
 * detail or player screen chosen by the item's courseType and contentType.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.GJCourseActivityBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.RecyclerGJAdapterBinding;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.GJOBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GJCourseActivity extends BaseActivity implements BaseCallback<GJOBean>{
    GJCourseActivityBinding binding;

    RecyclerOneAdapter recyclerOneAdapter ;
    /**
     * Next page index to request, zero-based. It changes only on refresh (reset to 0) and on a
     * successful response that has more pages, so a failed load more asks for the same page again.
     */
    int page = 0 ;
    List<GJOBean.CourseListBean.ElementsBean> listBeans = new ArrayList<>();
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gj_course);
        binding.setTitle(new TitleBean("工匠大讲堂"));
        binding.setControl(new BaseControl() { });
        // The first page is requested with 20 and page 0 before the listeners and adapter below
        // are set up.
        Server.getInstance(this).masterCourse(this,20,page);

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0 ;
                Server.getInstance(GJCourseActivity.this).masterCourse(GJCourseActivity.this,20,page);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more reuses page as already advanced by the previous onSuccess, so it asks
                // for the next unseen page.
                Server.getInstance(GJCourseActivity.this).masterCourse(GJCourseActivity.this,20,page);
            }
        });

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        recyclerOneAdapter = new RecyclerOneAdapter();
        binding.recyclerView.setAdapter(recyclerOneAdapter);

    }

    @Override
    public void onSuccess(GJOBean result) {
        if(result.isSuccess()){
            // Page 0 means a first load or a refresh, so old rows are dropped before adding; later
            // pages append.
            if(page == 0 && !listBeans.isEmpty())listBeans.clear();
            listBeans.addAll(result.getCourseList().getElements());
            // The same list object is passed each time; the adapter keeps it and redraws all rows.
            recyclerOneAdapter.setListBeans(listBeans);
            // pageNo is compared with totalPage - 1, the last zero-based page. Example with
            // totalPage 3: pageNo 0 sets page to 1, pageNo 1 sets page to 2, and pageNo 2 marks
            // loading finished and leaves page at 2.
            if(result.getCourseList().getPageNo() < result.getCourseList().getTotalPage() - 1){
                page ++ ;
                binding.refreshView.setLoadmoreFinished(false);
            }else{
                binding.refreshView.setLoadmoreFinished(true);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Called after either kind of request, so both the refresh and the load-more indicators
        // are stopped, whichever one was running.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    class RecyclerOneAdapter extends RecyclerView.Adapter<MViewHolder> {
        List<GJOBean.CourseListBean.ElementsBean> listBeans = new ArrayList<>();

        public void setListBeans(List<GJOBean.CourseListBean.ElementsBean> listBeans) {
            this.listBeans = listBeans;
            notifyDataSetChanged();
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerGJAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_recycler_gj, parent, false);
            return new MViewHolder(binding.getRoot(), binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {

            RecyclerGJAdapterBinding binding = (RecyclerGJAdapterBinding) holder.binding;
            // Without a cover URL a placeholder is shown, stretched with FIT_XY: the video icon
            // for contentType 0 or 1 and the PDF icon otherwise. With a URL the image is loaded
            // through imageUrl169.
            if(TextUtils.isEmpty(listBeans.get(position).getCoverImageUrl())){
                if(listBeans.get(position).getContentType() == 0 || listBeans.get(position).getContentType() == 1) {
                    binding.image.setImageResource(R.mipmap.content_video);
                    binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                }else{
                    binding.image.setImageResource(R.mipmap.content_pdf);
                    binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }else{
                DataBingUtils.imageUrl169(binding.image,listBeans.get(position).getCoverImageUrl());
            }
            binding.setBean(listBeans.get(position));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // courseType picks the target: "mooc" opens the course detail, "practice" the
                    // practice detail, and "content" a player chosen by contentType; any other
                    // value does nothing on tap.
                    if(listBeans.get(position).getCourseType().equals("mooc")) {   //课程
                        Intent intent = new Intent();
                        intent.setClass(GJCourseActivity.this, MoocCourseDetailActivity.class);
                        intent.putExtra("name", listBeans.get(position).getCourseName());
                        // orgId carries the list entry's own id, while courseId carries the course
                        // id as a string.
                        intent.putExtra("orgId", listBeans.get(position).getId());   //recoderId
                        intent.putExtra("courseId", "" + listBeans.get(position).getCourseId());
                        startActivity(intent);
                    } else if(listBeans.get(position).getCourseType().equals("practice")) { //实操
                        Intent intent = new Intent(GJCourseActivity.this, PracticeDetailActivity.class);
                        intent.putExtra("orgId", listBeans.get(position).getId());
                        intent.putExtra("courseId", "" + listBeans.get(position).getCourseId());
                        startActivity(intent);
                    } else if(listBeans.get(position).getCourseType().equals("content")) { //内容
                        Intent intent = new Intent();
                        // contentType 0 opens Mp4CourseActivity, 1 opens VideoCourseActivity and
                        // any other value opens PdfCourseActivity, matching the placeholder choice
                        // above.
                        if(listBeans.get(position).getContentType() == 0) {    //视频
                            intent.setClass(GJCourseActivity.this, Mp4CourseActivity.class);
                        } else if(listBeans.get(position).getContentType() == 1) { //视频
                            intent.setClass(GJCourseActivity.this, VideoCourseActivity.class);
                        } else {   //pdf
                            intent.setClass(GJCourseActivity.this, PdfCourseActivity.class);
                        }
                        // Unlike the other branches, this one passes the course id as it is, not
                        // turned into a string, under the key id.
                        intent.putExtra("id",listBeans.get(position).getCourseId());
                        startActivity(intent);
                    }
                }
            });
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return listBeans.size();
        }
    }
}

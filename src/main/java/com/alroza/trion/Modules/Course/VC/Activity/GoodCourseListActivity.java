/*
 * Shows a paged list of featured courses, with an ad banner as the first row. Each page is
 * requested through Server.getGoodList using pageNo, and the activity itself receives the result.
 * onSuccess keeps the first-page response in bean for the banner, appends each page's courses to
 * dataList, and moves pageNo forward only while more pages remain. Pull-to-refresh resets pageNo
 * to 1, while load-more reuses the pageNo that onSuccess already advanced. Banner clicks branch on
 * the ad's action type to open a detail screen or web page, or to post a search event; some course
 * ads first fetch course details to choose the player screen.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.GoodCourseItemAdapterBinding;
import com.alroza.trion.GoodCourseListActivityBinding;
import com.alroza.trion.HomeADBinding;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.GoodCourseBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

//精选好课列表页
public class GoodCourseListActivity extends BaseActivity implements BaseCallback<GoodCourseBean>, OnBannerListener {

    GoodCourseListActivityBinding binding;

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is incremented in
     * onSuccess only while totalPage is greater than pageNo, so a load-more asks for the page
     * after the last one received.
     */
    int pageNo = 1;

    /**
     * Response from the latest first-page load. It supplies the banner's ad list, and while it is
     * null getItemCount returns 0, so no rows are drawn before the first successful load.
     */
    GoodCourseBean bean;

    /**
     * Courses from all loaded pages, in order. Adapter position p (p > 0) reads index p - 1,
     * because row 0 is the banner.
     */
    List<GoodCourseBean.SpecListBean.ElementsBean> dataList = new ArrayList<>();

    RecyclerView.Adapter<MViewHolder> adapter;

    private void getData() {
        // The result is delivered to this activity's onSuccess or onError, and then to onFinished.
        Server.getInstance(this).getGoodList(pageNo, this);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_course_list);
        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
        binding.setControl(new BaseControl() {
        });
        binding.setTitle(new TitleBean(""));
        binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.transparent);// 设置透明
        binding.titleLayout.title.setText("");

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes onSuccess replace bean and clear dataList before it
                // adds the fresh results.
                pageNo = 1;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is not incremented here because onSuccess has already moved it past the
                // last page received.
                getData();
            }
        });
        getData();

        // A span count of 1 gives a single-column grid. GridLayoutManager extends
        // LinearLayoutManager, so the cast in the second scroll listener holds.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs only when the scroll state changes, so the title bar switches when
                // scrolling starts or stops, not on every pixel scrolled.
                int position = layoutManager.findFirstVisibleItemPosition();
                // While the banner row (position 0) is the first visible row, the title bar stays
                // transparent with no text; otherwise it turns white and shows the list title.
                if (position == 0) {
                    binding.titleLayout.title.setText("");
                    binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.transparent);
                } else {
                    binding.titleLayout.title.setText("专题列表");
                    binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.white);
                }
            }
        });

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // getItemViewType returns the position, so viewType 0 means the banner row and any
                // other value means a course row.
                if (viewType == 0) {
                    HomeADBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(GoodCourseListActivity.this), R.layout.home_ad, null, false);
                    adBinding.bannerView.setOnBannerListener(GoodCourseListActivity.this).setImageLoader(new GlideImageLoader()).setViewPagerIsScroll(true);
                    return new MViewHolder(adBinding.getRoot(), adBinding);
                } else {
                    GoodCourseItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(GoodCourseListActivity.this), R.layout.adapter_good_course_item, null, false);
                    // Strikes through the original course price shown next to the current price.
                    adapterBinding.nRMBText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                    return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Returning the position gives every row its own view type, so a holder is never
                // reused for a different row. onCreateViewHolder only checks for 0 versus
                // non-zero.
                return position;
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                if (position == 0) {
                    HomeADBinding homeADBinding = (HomeADBinding) holder.binding;
                    List<String> adList = new ArrayList<>();
                    // Banner image URLs are collected in the same order as bean's ad list, so the
                    // banner position in OnBannerClick indexes that list directly.
                    for (GoodCourseBean.AdListBean b : bean.getAdList()) {
                        adList.add(b.getImageUrl());
                    }
                    // The empty placeholder is hidden, and the banner started, only when there is
                    // at least one ad; with no ads the placeholder stays visible.
                    if (bean.getAdList().size() > 0) {
                        homeADBinding.emptyView.setVisibility(View.GONE);
                    }
                    if (adList.size() > 0)
                        homeADBinding.bannerView.setImages(adList).start();

                } else {
                    // Subtracting 1 skips the banner row; for example, position 1 shows
                    // dataList[0]. This local bean shadows the field of the same name.
                    final GoodCourseBean.SpecListBean.ElementsBean bean = dataList.get(position - 1);
                    GoodCourseItemAdapterBinding adapterBinding = (GoodCourseItemAdapterBinding) holder.binding;
                    adapterBinding.setUrl(bean.getCoverImageUrl());
                    adapterBinding.setPrice(bean.getPrice());
                    adapterBinding.setTitle(bean.getName());
                    adapterBinding.setSummary(bean.getSummary());
                    //状态为 3 时显示进行中图标，其余显示灰色图标
                    adapterBinding.setStatus("");
                    // A status of 3 shows the active icon; any other status shows the gray icon.
                    if (bean.getStatus() == 3) {
                        adapterBinding.stateImage.setImageResource(R.mipmap.juhaoke_activity);
                    } else {
                        adapterBinding.stateImage.setImageResource(R.mipmap.juhaoke_activitygray);
                    }

                    // The struck-through text shows coursePrice with a ¥ sign, while setPrice
                    // binds the separate price value.
                    adapterBinding.nRMBText.setText("¥" + bean.getCoursePrice());
                    adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GoodCourseListActivity.this, GoodCourseDetailActivity.class);
                            intent.putExtra("specId", bean.getId());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                // Once the first page has loaded, there is one banner row plus one row per course;
                // for example, 10 courses give 11 rows.
                return bean != null ? dataList.size() + 1 : 0;
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // A second listener that switches the outer title layout's background on the same rule,
        // checking whether the banner row is first visible.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                if (position == 0) {
                    binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
                } else {
                    binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.white);
                }
            }
        });
    }

    @Override
    public void onSuccess(GoodCourseBean result) {
        // When isSuccess is false, dataList, bean and pageNo are all left unchanged.
        if (result.isSuccess()) {
            // pageNo 1 means an initial load or a refresh, so the banner source is replaced and
            // the old rows are dropped before the new ones are added.
            if (pageNo == 1) {
                bean = result;
                dataList.clear();
            }
            dataList.addAll(result.getSpecList().getElements());
            // For example, with totalPage 3 and pageNo 1, pageNo becomes 2 and load-more stays
            // enabled. When the reply for page 3 arrives, load-more is marked finished and pageNo
            // stays at 3.
            if (result.getSpecList().getTotalPage() > pageNo) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops both the load-more and the refresh indicators, whichever one started the request.
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes bean's ad list, which is the list the banner images were built
        // from.
        GoodCourseBean.AdListBean entity = bean.getAdList().get(position);
        final String type = entity.getActionType();
        final Intent intent = new Intent();
        //跳转公共参数
        intent.putExtra("orgId", "0");
        intent.putExtra("title", entity.getActionName());
        //精品规格跳转精品详情
        if ("spec".equals(type)) {
            // For spec ads, the action string carries the spec id, which is passed on as an
            // Integer.
            intent.putExtra("specId", Integer.valueOf(entity.getAction()));
            intent.setClass(GoodCourseListActivity.this, GoodCourseDetailActivity.class);
            startActivity(intent);
            //分类时 发送搜索事件
        } else if ("category".equals(type)) {
            Log.d("SearchEvent----", "moreRefresh: GoodCourseListActivity232");
            // Category ads start no screen here; they only post a SearchEvent carrying the ad's
            // name and action.
            YKBus.getInstance().post(new SearchEvent(0, entity.getActionName(), entity.getAction()));
        } else if ("url".equals(type)) {
            intent.putExtra("url", entity.getAction());
            intent.setClass(GoodCourseListActivity.this, WebViewUrlActivity.class);
            startActivity(intent);
        } else if ("practice".equals(type)) {
            intent.putExtra("courseId", entity.getAction());
            intent.putExtra("orgId", "0");
            intent.setClass(GoodCourseListActivity.this, PracticeDetailActivity.class);
            startActivity(intent);
        } else if ("course".equals(type)) {
            // Mooc courses open their detail screen directly. Other courses first request course
            // details to pick a player screen.
            if ("mooc".equals(entity.getCourseType())) {
                //如果当前课程类型为慕课课程则跳转课程详情，没有去学习
                intent.putExtra("courseId", entity.getAction());
                intent.putExtra("orgId", "0");
                intent.setClass(GoodCourseListActivity.this, MoocCourseDetailActivity.class);
                startActivity(intent);
            } else {
                // Content type 0 opens Mp4CourseActivity, 1 opens VideoCourseActivity, and any
                // other value opens PdfCourseActivity. The intent built above is reused, so it
                // keeps orgId and title and gains the course id.
                NetManage.getInstance(GoodCourseListActivity.this).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                    @Override
                    public void onSuccess(CourseDetailBean result) {
                        if (result.isSuccess()) {
                            if (result.getCourse().getContentType() == 0) {
                                intent.setClass(GoodCourseListActivity.this, Mp4CourseActivity.class);
                            } else if (result.getCourse().getContentType() == 1) {
                                intent.setClass(GoodCourseListActivity.this, VideoCourseActivity.class);
                            } else {
                                intent.setClass(GoodCourseListActivity.this, PdfCourseActivity.class);
                            }
                            intent.putExtra("id", result.getCourse().getId());
                            if (GoodCourseListActivity.this != null)
                                startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }, entity.getAction(), Config.SERIALNUMBER, "Android", "true");
            }
        }
    }

}

/*
 * Builds a home page from one masterHome response: an ad area, a carousel of masters laid out nine
 * per page in three-column grids, a two-column course grid, a question list shown three at a time,
 * and three news sections, each with one featured item and up to three list rows. initView wires
 * every view and sends the first request, with this fragment as the callback. onSuccess fills all
 * sections and keeps the response in result, which the paging button reads. onError shows a retry
 * view. onResume uses two SPUtils keys, "craft" and "craftPosition", to bump one question's answer
 * count without reloading.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.CraftsmenFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.MasterAdapterBinding;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.NewsAdapterBinding;
import com.alroza.trion.QuestionAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.RecyclerAdapterOneBinding;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Shell.HomePage.Model.MasterHomeOBean;
import com.alroza.trion.Shell.HomePage.Model.PageBean;
import com.alroza.trion.Shell.HomePage.VC.Activity.CraftsmanListActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.GJCourseActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsDetailActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsListActivity;
import com.alroza.trion.UIComponents.LoadingDailog;
import com.alroza.trion.Utils.BannerLayout;
import com.alroza.trion.Utils.DensityUtils;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WidgetRecyclerBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple {@link Fragment} subclass.
 */
public class CraftsmenFragment extends BaseFragment implements BaseCallback<MasterHomeOBean> {


    /**
     * Android re-creates fragments through a public no-argument constructor, so this one stays
     * empty and all setup happens in initView.
     */
    public CraftsmenFragment() {

    }
    /**
     * Assigned in initView and read by every callback, adapter and click handler below, so none of
     * them may run before initView has inflated the layout.
     */
    CraftsmenFragmentBinding binding;

    /**
     * Inflates the layout, sets up the refresh view, the five lists and the section links, and
     * starts the first load. Every network response comes back through onSuccess, onError and
     * onFinished of this fragment.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the root view is returned to the caller rather than added
        // to container here.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_craftsmen, container, false);

        // The dialog cannot be dismissed by the user; each of the three callbacks closes it when
        // it is showing.
        loadingDailog=new LoadingDailog(getActivity());
        loadingDailog.setCancelable(false);


        // Only pull-to-refresh is used; a refresh sends the same masterHome request again and
        // rebuilds every section from the new response.
        binding.refreshView.setEnableLoadmore(false);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Server.getInstance(getActivity()).masterHome(CraftsmenFragment.this);
            }
        });
        // emptyView1 is made visible by onError, so tapping it is the retry path after a failed
        // load.
        binding.emptyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Server.getInstance(getActivity()).masterHome(CraftsmenFragment.this);
            }
        });

        // The first request is sent before adapter1 to adapter5 are assigned below. onSuccess uses
        // all five adapters, so it relies on the response arriving after initView has returned.
        Server.getInstance(getActivity()).masterHome(this);
        // The grid cannot scroll vertically on its own, so it works as a fixed two-column block
        // and vertical drags go to the enclosing layout. The other lists below use the same
        // override with one column.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter1 = new RecyclerOneAdapter();
        binding.recyclerView1.setAdapter(adapter1);

        // adapter2 always holds one page of at most three questions, taken from
        // result.getQuestionList().getElements() by onSuccess and by the paging click below.
        adapter2 = new RecyclerTwoAdapter();
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView2.setAdapter(adapter2);
        // Moves to the next page of three questions and wraps back to page one after the last
        // page. The button is only visible when onSuccess found more than three questions.
        binding.updateLayoutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("MainPosition","3");
                // currentPage is advanced before the bounds check. onSuccess resets it to 1 after
                // each load, so the first tap always shows page 2.
                currentPage=currentPage+1;
                // getCurrentPage returns an object that can be null before any page was set. Both
                // branches below overwrite it anyway.
                if(page.getCurrentPage()==null){
                    page.setCurrentPage(currentPage);
                }
                // Example with count 7, where onSuccess set totalPage to 3: taps give pages 2 and
                // 3, then currentPage becomes 4, which is greater than 3, so it falls back to 1.
                if (currentPage>page.getTotalPage()) {
                    currentPage=1;
                    page.setCurrentPage(currentPage);
                } else {
                    page.setCurrentPage(currentPage);
                }
                // The page size 3 must match the 3 that onSuccess uses for totalPage and for the
                // first slice, or the pages overlap or skip questions.
                page.setPageSize(3);
                // Start offset of the page: page 3 with size 3 gives (3-1)*3 = 6.
                page.setStar((page.getCurrentPage()-1)*page.getPageSize());
                // The end index is capped at count for the last, shorter page. With count 7: page
                // 2 gives star 3, 7-3=4 > 3, so subList(3,6); page 3 gives star 6, 7-6=1, so
                // subList(6,7).
                page.setDataList(result.getQuestionList().getElements().subList(page.getStar(),
                        ((count-page.getStar()>page.getPageSize() ? (page.getStar()+page.getPageSize()):count))));
                // The adapter gets a subList view backed by the response's list, not a copy, so it
                // stays tied to the response stored in result.
                adapter2.setListBeans(page.getDataList());

            }
        });

        // adapter3, adapter4 and adapter5 each show at most three news rows; see their
        // getItemCount.
        adapter3 = new RecyclerThreeAdapter();
        binding.recyclerView3.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView3.setAdapter(adapter3);

        adapter4 = new RecyclerFourAdapter();
        binding.recyclerView4.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView4.setAdapter(adapter4);

        adapter5 = new RecyclerTFiveAdapter();
        binding.recyclerView5.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView5.setAdapter(adapter5);

        // Every navigation from this fragment first writes "3" under the "MainPosition" key in
        // SPUtils; new links should follow the same pattern.
        binding.gzdjtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("MainPosition","3");
                Intent intent=new Intent(getActivity(),GJCourseActivity.class);
                startActivity(intent);
            }
        });

        binding.dgjLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("MainPosition","3");
                Intent intent=new Intent(getActivity(),CraftsmanListActivity.class);
                startActivity(intent);
            }
        });

        // The title and the type "GJ" go inside a Bundle stored under the single extra "data", not
        // as separate extras. The two links below use the same form with the types "DS" and "HY".
        binding.gjzxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("MainPosition","3");
                Intent intent=new Intent(getActivity(),NewsListActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","工匠资讯");
                bundle.putString("type","GJ");
                intent.putExtra("data",bundle);
                startActivity(intent);
            }
        });

        binding.dsdtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("MainPosition","3");
                Intent intent=new Intent(getActivity(),NewsListActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","大赛动态");
                bundle.putString("type","DS");
                intent.putExtra("data",bundle);
                startActivity(intent);
            }
        });

        binding.hyxwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("MainPosition","3");
                Intent intent=new Intent(getActivity(),NewsListActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","行业新闻");
                bundle.putString("type","HY");
                intent.putExtra("data",bundle);
                startActivity(intent);
            }
        });



        // The inflated root becomes the fragment's view.
        return binding.getRoot();
    }
    /**
     * Created in initView; read by onSuccess, onError and onFinished.
     */
    LoadingDailog loadingDailog;
    /**
     * Assigned in initView and filled by onSuccess; onResume and the paging click also read
     * adapter2.
     */
    RecyclerOneAdapter adapter1;
    RecyclerTwoAdapter adapter2;
    RecyclerThreeAdapter adapter3;
    RecyclerFourAdapter adapter4;
    RecyclerTFiveAdapter adapter5;

    /**
     * Fills every section from one response. Each featured item, the news lists, the carousel, the
     * question page, the courses and the ads are set only when result.isSuccess() is true. The
     * retry view is hidden after any response that reaches here, successful or not.
     */
    @Override
    public void onSuccess(final MasterHomeOBean result) {
        if(loadingDailog.isShowing())
            loadingDailog.dismiss();

        // When the flag is false, no section is changed, so the views keep whatever the previous
        // load put in them.
        if(result.isSuccess()){

            // Only the first element of getGjjd is shown as the featured item; the others are
            // ignored. An empty list hides the whole block. The rl2 and rl3 blocks below work the
            // same way.
            if(!result.getGjjd().isEmpty()){
                binding.rl1.setVisibility(View.VISIBLE);
                // The listener captures the final parameter result, so it keeps opening the item
                // from this response even after a later refresh replaces the result field, until
                // the next load sets a new listener.
                binding.rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put("MainPosition","3");
                        Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                        intent.putExtra("id",result.getGjjd().get(0).getId());
                        intent.putExtra("title","工匠资讯");
                        startActivity(intent);
                    }
                });
                // The image goes through DataBingUtils.imageUrl169 rather than Glide directly,
                // like the other two featured images.
                DataBingUtils.imageUrl169(binding.image1,result.getGjjd().get(0).getImageUrl());
                binding.text1.setText(result.getGjjd().get(0).getTitle());
            }else {
                binding.rl1.setVisibility(View.GONE);
            }

            // The full list is handed over, but RecyclerThreeAdapter draws no more than three
            // rows.
            adapter3.setListBeans(result.getGjzxList());

            if(!result.getDsjd().isEmpty()){
                binding.rl2.setVisibility(View.VISIBLE);
                binding.rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put("MainPosition","3");
                        Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                        intent.putExtra("id",result.getDsjd().get(0).getId());
                        intent.putExtra("title","大赛动态");
                        startActivity(intent);
                    }
                });

                DataBingUtils.imageUrl169(binding.image2,result.getDsjd().get(0).getImageUrl());
                binding.text2.setText(result.getDsjd().get(0).getTitle());
            }else {
                binding.rl2.setVisibility(View.GONE);
            }

            adapter4.setListBeans(result.getDsdtList());

            adapter5.setListBeans(result.getHyxwList());

            if(!result.getHyjd().isEmpty()){
                binding.rl3.setVisibility(View.VISIBLE);
                binding.rl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put("MainPosition","3");
                        Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                        intent.putExtra("id",result.getHyjd().get(0).getId());
                        intent.putExtra("title","行业新闻");
                        startActivity(intent);
                    }
                });
                DataBingUtils.imageUrl169(binding.image3,result.getHyjd().get(0).getImageUrl());
                binding.text3.setText(result.getHyjd().get(0).getTitle());
            }else {
                binding.rl3.setVisibility(View.GONE);
            }

            // Stored for the paging click, which slices the question list of the latest response.
            this.result=result;
            // The master carousel is hidden when there are no masters, so banner is only called
            // with a non-empty list.
            if(result.getMasterList().isEmpty()){
                binding.viewPager.setVisibility(View.GONE);
            }else {
                banner(result.getMasterList());
                binding.viewPager.setVisibility(View.VISIBLE);
            }


            // A new response restarts paging at page 1 with the new count.
            count=result.getQuestionList().getElements().size();
            currentPage=1;
            // The count > 0 guard keeps the loop, totalPage and the first slice away from an empty
            // list. When the list is empty, adapter2 keeps its previous items.
            if(count>0) {
                for(int i=0;i<result.getQuestionList().getElements().size();i++){
                    // Each question's HTML is reduced to plain text by Html2Text and then passed
                    // to Html.fromHtml; the resulting Spanned is stored with setContentsd.
                    result.getQuestionList().getElements().get(i).setContentsd(Html.fromHtml(Html2Text(result.getQuestionList().getElements().get(i).getContent())));
                }
                // Rounds the page count up: 7 questions give 7/3+1 = 3 pages, and 6 give 6/3 = 2.
                page.setTotalPage(count%3 == 0 ? count/3 : count/3+1);
                // The first page holds at most three items: with 2 questions this is subList(0,2),
                // and with 7 it is subList(0,3).
                adapter2.setListBeans(result.getQuestionList().getElements().subList(0,Math.min(3,count)));
            }
            // The paging button only appears when there is more than one page, that is, more than
            // three questions.
            if(count>3){
                binding.updateLayoutRl.setVisibility(View.VISIBLE);
            }else {
                binding.updateLayoutRl.setVisibility(View.GONE);
            }

            adapter1.setListBeans(result.getCourseList());

            // With no ads the empty placeholder replaces the carousel and the single banner image.
            if(result.getAdList().isEmpty()){
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.bannerView.setVisibility(View.GONE);
                binding.bannerImage.setVisibility(View.GONE);
            }else{
                binding.emptyView.setVisibility(View.GONE);
                // Collects each ad's image URL in ad order, so a carousel position matches the
                // same index in getAdList().
                List<String> list=new ArrayList<>();
                for(int i=0;i<result.getAdList().size();i++) {
                    list.add(result.getAdList().get(i).getImageUrl());
                }
                // One ad is shown as a static image loaded by Glide; two or more go into the
                // BannerLayout carousel. Each case hides the other view.
                if(list.size()==1){
                    binding.bannerView.setVisibility(View.GONE);
                    binding.bannerImage.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(list.get(0))
                            .into(binding.bannerImage);
                }else {
                    binding.bannerView.setVisibility(View.VISIBLE);
                    binding.bannerImage.setVisibility(View.GONE);
                    binding.bannerView.setViewUrls(getActivity(), list, null);
                }
                // This listener always opens ad 0. The image is only visible in the single-ad
                // case, where ad 0 is the only ad.
                binding.bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SPUtils.put("MainPosition","3");
                        // Without a network connection only a toast is shown and nothing is
                        // opened.
                        if (!Utils.checkNetWork(getActivity())) {
                            Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();

                        } else {
                            // The ad's action type chooses the target: "spec", "category", "url",
                            // "practice" or "course". A null or empty type, or any other value,
                            // does nothing.
                            MasterHomeOBean.AdListBean entity = result.getAdList().get(0);
                            String type = entity.getActionType();
                            // The Intent is final because the course-detail callback below fills
                            // it in and starts it later.
                            final Intent intent = new Intent();
                            intent.putExtra("orgId", "0");
                            intent.putExtra("title", entity.getActionName());
                            if (type != null && !type.isEmpty()) {
                                if ("spec".equals(type)) {
                                    // For "spec", the action text must be a whole number;
                                    // otherwise Integer.valueOf throws NumberFormatException.
                                    intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                                    intent.setClass(getActivity(), GoodCourseDetailActivity.class);
                                    startActivity(intent);
                                } else if ("category".equals(type)) {
                                    // "category" starts no activity. It posts a SearchEvent with
                                    // the parsed action and "mooc" on YKBus, so the action must
                                    // also be numeric here.
                                    YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                                } else if ("url".equals(type)) {
                                    // A "url" ad with an empty action opens nothing.
                                    if (entity.getAction().length() > 0) {
                                        intent.putExtra("url", entity.getAction());
                                        intent.setClass(getActivity(), WebViewUrlActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("practice".equals(type)) {
                                    intent.putExtra("courseId", entity.getAction());
                                    intent.putExtra("orgId", "0");
                                    intent.setClass(getActivity(), PracticeDetailActivity.class);
                                    startActivity(intent);
                                } else if ("course".equals(type)) {
                                    // Course ads of type "mooc" open the course page directly. Any
                                    // other course type first fetches the course details to pick
                                    // the player screen.
                                    if ("mooc".equals(entity.getCourseType())) {
                                        intent.putExtra("courseId", entity.getAction());
                                        intent.putExtra("orgId", "0");
                                        intent.setClass(getActivity(), MoocCourseDetailActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // The player follows the fetched content type: 0 opens
                                        // Mp4CourseActivity, 1 opens VideoCourseActivity, and
                                        // anything else opens PdfCourseActivity.
                                        // RecyclerOneAdapter uses the same mapping. A response
                                        // without the success flag opens nothing.
                                        NetManage.getInstance(getActivity()).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                                                                                 @Override
                                                                                                 public void onSuccess(CourseDetailBean result) {
                                                                                                     if (result.isSuccess()) {
                                                                                                         if (result.getCourse().getContentType() == 0) {
                                                                                                             intent.setClass(getActivity(), Mp4CourseActivity.class);
                                                                                                         } else if (result.getCourse().getContentType() == 1) {
                                                                                                             intent.setClass(getActivity(), VideoCourseActivity.class);
                                                                                                         } else {
                                                                                                             intent.setClass(getActivity(), PdfCourseActivity.class);
                                                                                                         }
                                                                                                         intent.putExtra("id", result.getCourse().getId());
                                                                                                         // The response can arrive after the fragment is
                                                                                                         // detached, when getActivity() returns null, so the
                                                                                                         // start is skipped in that case.
                                                                                                         if (getActivity() != null)
                                                                                                             getActivity().startActivity(intent);
                                                                                                     }
                                                                                                 }

                                                                                                 // A failed detail request is ignored, and the tap
                                                                                                 // then has no visible effect.
                                                                                                 @Override
                                                                                                 public void onError(Throwable ex) {

                                                                                                 }

                                                                                                 @Override
                                                                                                 public void onFinished() {

                                                                                                 }
                                                                                             }
                                                , entity.getAction(), Config.SERIALNUMBER, "Android", "true");
                                    }
                                }
                            }
                        }

                    }
                });

                // Carousel taps use the tapped position as the index into getAdList(), which
                // matches the URL order built above. The dispatch repeats the bannerImage handler,
                // so a change to one must be copied to the other.
                binding.bannerView.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        SPUtils.put("MainPosition","3");
                        if (!Utils.checkNetWork(getActivity())) {
                            Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();

                        } else {
                            MasterHomeOBean.AdListBean entity = result.getAdList().get(position);
                            String type = entity.getActionType();
                            final Intent intent = new Intent();
                            intent.putExtra("orgId", "0");
                            intent.putExtra("title", entity.getActionName());
                            if (type != null && !type.isEmpty()) {
                                if ("spec".equals(type)) {
                                    intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                                    intent.setClass(getActivity(), GoodCourseDetailActivity.class);
                                    startActivity(intent);
                                } else if ("category".equals(type)) {
                                    YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                                } else if ("url".equals(type)) {
                                    if (entity.getAction().length() > 0) {
                                        intent.putExtra("url", entity.getAction());
                                        intent.setClass(getActivity(), WebViewUrlActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("practice".equals(type)) {
                                    intent.putExtra("courseId", entity.getAction());
                                    intent.putExtra("orgId", "0");
                                    intent.setClass(getActivity(), PracticeDetailActivity.class);
                                    startActivity(intent);
                                } else if ("course".equals(type)) {
                                    if ("mooc".equals(entity.getCourseType())) {
                                        intent.putExtra("courseId", entity.getAction());
                                        intent.putExtra("orgId", "0");
                                        intent.setClass(getActivity(), MoocCourseDetailActivity.class);
                                        startActivity(intent);
                                    } else {
                                        NetManage.getInstance(getActivity()).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                                                                                 @Override
                                                                                                 public void onSuccess(CourseDetailBean result) {
                                                                                                     if (result.isSuccess()) {
                                                                                                         if (result.getCourse().getContentType() == 0) {
                                                                                                             intent.setClass(getActivity(), Mp4CourseActivity.class);
                                                                                                         } else if (result.getCourse().getContentType() == 1) {
                                                                                                             intent.setClass(getActivity(), VideoCourseActivity.class);
                                                                                                         } else {
                                                                                                             intent.setClass(getActivity(), PdfCourseActivity.class);
                                                                                                         }
                                                                                                         intent.putExtra("id", result.getCourse().getId());
                                                                                                         if (getActivity() != null)
                                                                                                             getActivity().startActivity(intent);
                                                                                                     }
                                                                                                 }

                                                                                                 @Override
                                                                                                 public void onError(Throwable ex) {

                                                                                                 }

                                                                                                 @Override
                                                                                                 public void onFinished() {

                                                                                                 }
                                                                                             }
                                                , entity.getAction(), Config.SERIALNUMBER, "Android", "true");
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
        // Runs after every response that reaches onSuccess, including ones whose success flag is
        // false.
        binding.emptyView1.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Closes the dialog and swaps the content for emptyView1, which also sends the request again
     * when tapped.
     */
    @Override
    public void onError(Throwable ex) {

        if(loadingDailog.isShowing())
            loadingDailog.dismiss();
        binding.emptyView1.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Closes both indicators. The dialog was already closed in onSuccess or onError, and the
     * isShowing check makes the second dismiss do nothing.
     */
    @Override
    public void onFinished() {
        //状态关闭
        if(loadingDailog.isShowing())
            loadingDailog.dismiss();

        //刷新关闭
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }


    /**
     * Course grid bound to result.getCourseList(). Each cell shows a cover image or a placeholder
     * and opens a screen that depends on the course type.
     */
    public class RecyclerOneAdapter extends RecyclerView.Adapter<MViewHolder>{
        List<MasterHomeOBean.CourseListBean> listBeans=new ArrayList<>();

        /**
         * The list reference is replaced, not copied, and getItemCount reads its size, so a null
         * list here would fail on the next layout.
         */
        public void setListBeans(List<MasterHomeOBean.CourseListBean> listBeans){
            this.listBeans=listBeans;
            notifyDataSetChanged();
        }
        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerAdapterOneBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_recycler_one,parent,false);
            return new MViewHolder(binding.getRoot(),binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            RecyclerAdapterOneBinding binding = (RecyclerAdapterOneBinding) holder.binding;
            // Without a cover URL, content types 0 and 1 get the video placeholder and every other
            // type gets the PDF placeholder, both stretched with FIT_XY.
            if(TextUtils.isEmpty(listBeans.get(position).getCoverImageUrl())){
                if(listBeans.get(position).getContentType()==0||listBeans.get(position).getContentType()==1){
                    binding.image.setImageResource(R.mipmap.content_video);
                    binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                }else {
                    binding.image.setImageResource(R.mipmap.content_pdf);
                    binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }else {
                Glide.with(getActivity())
                        .load(listBeans.get(position).getCoverImageUrl())
                        .into(binding.image);
            }
            binding.setBean(listBeans.get(position));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection the tap only shows a toast.
                    Utils utils=new Utils();
                    if(utils.checkNetWork(getActivity())) {
                        SPUtils.put("MainPosition", "3");
                        // Only "mooc", "practice" and "content" course types open a screen; any
                        // other value does nothing.
                        if(listBeans.get(position).getCourseType().equals("mooc")){
                            Intent intent = new Intent();
                            intent.setClass(getContext(), MoocCourseDetailActivity.class);
                            intent.putExtra("name",listBeans.get(position).getCourseName());
                            // For mooc and practice items, orgId carries the item's own id and
                            // courseId carries the course id turned into a String.
                            intent.putExtra("orgId", listBeans.get(position).getId());
                            intent.putExtra("courseId", listBeans.get(position).getCourseId() + "");
                            startActivity(intent);
                        }else if(listBeans.get(position).getCourseType().equals("practice")){
                            Intent intent = new Intent(getContext(), PracticeDetailActivity.class);
                            intent.putExtra("orgId",listBeans.get(position).getId());
                            intent.putExtra("courseId", listBeans.get(position).getCourseId() + "");
                            startActivity(intent);
                        }else if(listBeans.get(position).getCourseType().equals("content")){
                            Intent intent = new Intent();
                            // Same content-type mapping as the ad handlers: 0 is
                            // Mp4CourseActivity, 1 is VideoCourseActivity, and anything else is
                            // PdfCourseActivity. Here the course id is passed under "id" without
                            // converting it to a String.
                            if (listBeans.get(position).getContentType() == 0) {
                                intent.setClass(getContext(), Mp4CourseActivity.class);
                            } else if (listBeans.get(position).getContentType() == 1) {
                                intent.setClass(getContext(), VideoCourseActivity.class);
                            } else {
                                intent.setClass(getContext(), PdfCourseActivity.class);
                            }
                            intent.putExtra("id", listBeans.get(position).getCourseId());
                            startActivity(intent);
                        }
                    }else {
                        Toast.makeText(getActivity(),"请检查网络连接情况",Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Applies the setBean binding at once, so a recycled cell never shows the previous
            // item's values for a frame.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return listBeans.size();
        }
    }
    /**
     * Holds the current page of up to three questions and is fed by onSuccess and the paging
     * click. onResume reads it through getListBean to patch an answer count.
     */
    class RecyclerTwoAdapter extends RecyclerView.Adapter<MViewHolder>{
        private List<MasterHomeOBean.QuestionListBean.ElementsBean> listBeans=new ArrayList<>();

        public void setListBeans(List<MasterHomeOBean.QuestionListBean.ElementsBean> listBeans) {
            this.listBeans = listBeans;
            notifyDataSetChanged();
        }

        /**
         * Both branches of the condition return listBeans, so this simply returns the current page
         * list.
         */
        public List<MasterHomeOBean.QuestionListBean.ElementsBean> getListBean() {
            return listBeans == null?null:listBeans;
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            QuestionAdapterBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_question,parent,false);
            return new MViewHolder(binding.getRoot(),binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            QuestionAdapterBinding binding = (QuestionAdapterBinding) holder.binding;

            // Only questions whose user type is "master" get a badge: red when getRecommand() is
            // the string "1", blue otherwise.
            String userType=listBeans.get(position).getUserType().toString();
            if("master".equals(userType)){
                binding.logo.setVisibility(View.VISIBLE);
                if("1".equals(listBeans.get(position).getRecommand())){
                    binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
                }else {
                    binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
                }
            }else {
                binding.logo.setVisibility(View.GONE);
            }

            // Matches any img tag, case-insensitively. It only decides whether content that has no
            // text still has an image.
            String regEx_image = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
            Pattern p_image = Pattern.compile(regEx_image, Pattern.CASE_INSENSITIVE);
            Matcher m_image = p_image.matcher(listBeans.get(position).getContent());
            //将HTML标签转化成纯文本
            if(Html2Text(listBeans.get(position).getContent()).length()>0){
                binding.contentText.setText(Html2Text(listBeans.get(position).getContent()));
            }else if(m_image.find()){
                binding.contentText.setText("[图]");
            }else{
                binding.contentText.setText("");
            }
            binding.setBean(listBeans.get(position));

            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put("MainPosition", "3");
                    // The stored position is the row index within the current page of three, not
                    // an index into the full question list. onResume uses it against the same
                    // page.
                    SPUtils.put("craftPosition",position);
                    Intent intent = new Intent(getContext(), MasterQuestionActivity.class);
                    intent.putExtra("questionId",String.valueOf(listBeans.get(position).getId()));
                    startActivity(intent);
                }
            });
            // Only master rows make the avatar open the master's home page, using getMasterId() as
            // "id" and getCreateUserId() as "resourceId".
            if("master".equals(userType)){
                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put("MainPosition", "3");
                            Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                            intent.putExtra("id", "" + listBeans.get(position).getMasterId());
                            intent.putExtra("resourceId", "" + listBeans.get(position).getCreateUserId());
                            startActivity(intent);
                    }
                });
            }else {
                // A recycled holder may still carry a master's avatar listener; turning
                // clickability off stops a tap on a non-master row from opening that master.
                binding.image.setClickable(false);
            }
        }

        @Override
        public int getItemCount() {
            return listBeans.size();
        }
    }

    /**
     * Reduces HTML to bare text with five regex passes in order: script blocks, style blocks, all
     * remaining tags, named entities, and whitespace. Any exception, including a
     * NullPointerException from matching a null input, is caught and "" is returned.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString;
        String textStr ="";
        try {
            // Script and style blocks are removed before the generic tag pass. If they were
            // removed later, only their tags would go and their inner code would stay in the text.
            String regEx_script="<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>";
            String regEx_style="<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>";
            // Every "<...>" run is removed, so "<p>Hi</p>" becomes "Hi".
            String regEx_html="<[^>]+>";
            // Named entities of 1 to 10 letters, such as &nbsp;, are deleted, not decoded. Numeric
            // entities like &#160; don't match and are left as they are.
            String regEx_special="\\&[a-zA-Z]{1,10};";
            // Removes every whitespace character, ordinary spaces between words included, so "a
            // b\nc" becomes "abc".
            String regEx_enter="\\s*|\t|\r|\n";
            Pattern p_script= Pattern.compile(regEx_script,Pattern.CASE_INSENSITIVE);
            Matcher m_script=p_script.matcher(htmlStr);
            htmlStr=m_script.replaceAll("");
            Pattern p_style= Pattern.compile(regEx_style,Pattern.CASE_INSENSITIVE);
            Matcher m_style=p_style.matcher(htmlStr);
            htmlStr=m_style.replaceAll("");
            Pattern p_html= Pattern.compile(regEx_html,Pattern.CASE_INSENSITIVE);
            Matcher m_html=p_html.matcher(htmlStr);
            htmlStr=m_html.replaceAll("");
            Pattern p_special= Pattern.compile(regEx_special,Pattern.CASE_INSENSITIVE);
            Matcher m_special=p_special.matcher(htmlStr);
            htmlStr=m_special.replaceAll("");
            Pattern p_enter= Pattern.compile(regEx_enter,Pattern.CASE_INSENSITIVE);
            Matcher m_enter=p_enter.matcher(htmlStr);
            htmlStr=m_enter.replaceAll("");
            textStr=htmlStr;
        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;
    }
    /**
     * Fills one carousel page of up to nine masters in a three-column grid; banner creates one
     * instance per page.
     */
    class MasterAdapter extends RecyclerView.Adapter<MViewHolder>{
        List<MasterHomeOBean.MasterListBean> masterList = new ArrayList<>();

        public void setMasterList(List<MasterHomeOBean.MasterListBean> masterList){
            this.masterList = masterList;
            notifyDataSetChanged();
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MasterAdapterBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_master,parent,false);
            return new MViewHolder(binding.getRoot(),binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            MasterAdapterBinding binding = (MasterAdapterBinding) holder.binding;
            // Here getRecommand() is compared as the int 1, while the question rows compare it as
            // the string "1".
            if(1 == masterList.get(position).getRecommand()){
                binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
            }else {
                binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
            }
            binding.setBean(masterList.get(position));


            // The bean is captured once at bind time, so the listener opens the master that was
            // bound here, passing the bean's id and user id as Strings.
            final  MasterHomeOBean.MasterListBean bean = masterList.get(position);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put("MainPosition","3");
                    Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("resourceId", "" + bean.getUserId());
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

    /**
     * adapter
     */
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * Pages are ready-made views built by banner. The adapter adds them to the container and
         * removes them again, and creates nothing itself.
         */
        private List<View> mViewList;

        MyPagerAdapter(List<View> viewList) {
            mViewList = viewList;
        }

        public void setmViewList(List<View> viewList) {
            mViewList = viewList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            container.addView(view);//添加页卡
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed from the container, but they stay in mViewList and can be added
            // again when the user scrolls back.
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and re-create every page, so setmViewList
         * fully replaces the shown views.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * The latest successful response, stored by onSuccess and read by the paging click.
     */
    MasterHomeOBean result;
    /**
     * Paging state for the question list: current page, total pages, page size 3, start offset and
     * the current slice.
     */
    PageBean page = new PageBean();
    /**
     * Reset to 1 by onSuccess and advanced by the paging click, wrapping after
     * page.getTotalPage().
     */
    int currentPage=1;
    /**
     * Number of questions in the latest response, used to cap the end of each slice.
     */
    int count=0;
    /**
     * Splits the masters into pages of nine, builds one three-column grid view per page, puts them
     * into the ViewPager and keeps a row of dot indicators in step with the selected page.
     */
    private void banner(final List<MasterHomeOBean.MasterListBean> masterList) {
        List<View> viewList = new ArrayList<>();
        int size;
        // Number of pages rounded up: 20 masters give 20/9+1 = 3 pages, 18 give 2, and fewer than
        // nine give one page.
        if(masterList.size()>=9){
            if(masterList.size()%9 == 0){
                size = masterList.size()/9;
            }else {
                size = masterList.size()/9+1;
            }
        }else {
            size =1;
        }

        Log.d("s", "banner: " + size);
        // A one-element array lets the posted Runnable write the measured height from inside an
        // anonymous class.
        final int[] mHeight = {0};
        for (int i = 0; i < size; i++) {
            // Inflated without a parent; the pager adapter adds the view to the ViewPager later.
            final WidgetRecyclerBinding widgetRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.widget_recycler_master, null, false);
            widgetRecyclerBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            MasterAdapter masterAdapter = new MasterAdapter();
            widgetRecyclerBinding.recyclerView.setAdapter(masterAdapter);
            List<MasterHomeOBean.MasterListBean> list = new ArrayList<>();
            // Page i takes the masters at indexes 9*i up to 9*i+8; with 20 masters, page 2 gets
            // indexes 18 and 19.
            for(int j = 0 ;j < masterList.size(); j++){
                if(i*9 <= j && j < (i+1)*9){
                    list.add(masterList.get(j));
                }
            }

            masterAdapter.setMasterList(list);
            // The ViewPager's height is taken from the first page alone, once that page has been
            // laid out, so later pages are shown at that same height.
            if(i == 0){
                widgetRecyclerBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // measure(0,0) passes UNSPECIFIED specs in both directions, so the grid
                        // reports the height it needs for all its rows.
                        widgetRecyclerBinding.recyclerView.measure(0,0);
                        mHeight[0] = widgetRecyclerBinding.recyclerView.getMeasuredHeight();
                        ViewGroup.LayoutParams viewP=binding.viewPager.getLayoutParams();
                        viewP.height= mHeight[0];
                        binding.viewPager.setLayoutParams(viewP);
                    }
                });
            }
            viewList.add(widgetRecyclerBinding.getRoot());
        }
        Log.d("aaa", "banner: "+mHeight[0]);
        // One dot per page, with the first one selected to match the pager's starting page.
        binding.pointLayout.removeAllViews();
        for (int i = 0; i < viewList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setPadding(DensityUtils.dp2px(getActivity(), 9), 0, 0, 0);
            if (i == 0) {
                imageView.setImageResource(R.drawable.banner_point_select);
            } else {
                imageView.setImageResource(R.drawable.banner_point);
            }
            binding.pointLayout.addView(imageView);
        }
        MyPagerAdapter adapter = new MyPagerAdapter(viewList);
        binding.viewPager.setAdapter(adapter);
        // Old listeners are removed first, so repeated loads don't stack several listeners that
        // each rebuild the dots.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change rebuilds the whole dot row, marking only the dot at the
                // selected position.
                binding.pointLayout.removeAllViews();
                for (int i = 0; i < viewList.size(); i++) {
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setPadding(DensityUtils.dp2px(getActivity(), 9), 0, 0, 0);
                    if (i == position) {
                        imageView.setImageResource(R.drawable.banner_point_select);
                    } else {
                        imageView.setImageResource(R.drawable.banner_point);
                    }
                    binding.pointLayout.addView(imageView);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * News rows bound to getGjzxList(), each opening the news detail screen with its id.
     */
    class RecyclerThreeAdapter extends RecyclerView.Adapter<MViewHolder>{
        List<MasterHomeOBean.GjzxListBean> listBeans=new ArrayList<>();

        public void setListBeans(List<MasterHomeOBean.GjzxListBean> listBeans){
            this.listBeans=listBeans;
            notifyDataSetChanged();
        }
        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsAdapterBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_news,parent,false);
            return new MViewHolder(binding.getRoot(),binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            NewsAdapterBinding binding = (NewsAdapterBinding) holder.binding;
            // Each row shows the title with a bullet prefix.
            binding.text.setText("• "+listBeans.get(position).getTitle());
            // The divider is hidden only on the list's final element. With more than three items
            // that element is never drawn, so all three shown rows keep their divider.
            if(position==listBeans.size()-1){
                binding.view.setVisibility(View.GONE);
            }else {
                binding.view.setVisibility(View.VISIBLE);
            }
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put("MainPosition","3");
                    Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                    intent.putExtra("id",listBeans.get(position).getId());
                    intent.putExtra("title","资讯详情");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Never more than three rows, however long the list: 5 items give 3, and 2 give 2.
            return listBeans.size()<=3?listBeans.size():3;
        }
    }
    /**
     * Same row layout and three-row cap as RecyclerThreeAdapter, bound to getDsdtList() and
     * opening the detail screen with a different title.
     */
    class RecyclerFourAdapter extends RecyclerView.Adapter<MViewHolder>{
        List<MasterHomeOBean.DsdtListBean> listBeans=new ArrayList<>();

        public void setListBeans(List<MasterHomeOBean.DsdtListBean> listBeans){
            this.listBeans=listBeans;
            notifyDataSetChanged();
        }
        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsAdapterBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_news,parent,false);
            return new MViewHolder(binding.getRoot(),binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            NewsAdapterBinding binding = (NewsAdapterBinding) holder.binding;
            binding.text.setText("• "+listBeans.get(position).getTitle());
            if(position==listBeans.size()-1){
                binding.view.setVisibility(View.GONE);
            }else {
                binding.view.setVisibility(View.VISIBLE);
            }
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put("MainPosition","3");
                    Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                    intent.putExtra("id",listBeans.get(position).getId());
                    intent.putExtra("title","动态详情");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listBeans.size()<=3?listBeans.size():3;
        }
    }
    /**
     * Same row layout and three-row cap again, bound to getHyxwList().
     */
    class RecyclerTFiveAdapter extends RecyclerView.Adapter<MViewHolder>{
        List<MasterHomeOBean.HyxwListBean> listBeans=new ArrayList<>();

        public void setListBeans(List<MasterHomeOBean.HyxwListBean> listBeans){
            this.listBeans=listBeans;
            notifyDataSetChanged();
        }
        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsAdapterBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_news,parent,false);
            return new MViewHolder(binding.getRoot(),binding);
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            NewsAdapterBinding binding = (NewsAdapterBinding) holder.binding;
            binding.text.setText("• "+listBeans.get(position).getTitle());
            if(position==listBeans.size()-1){
                binding.view.setVisibility(View.GONE);
            }else {
                binding.view.setVisibility(View.VISIBLE);
            }
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.put("MainPosition","3");
                    Intent intent=new Intent(getActivity(),NewsDetailActivity.class);
                    intent.putExtra("id",listBeans.get(position).getId());
                    intent.putExtra("title","新闻详情");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listBeans.size()<=3?listBeans.size():3;
        }
    }
    /**
     * After returning from another screen, this adds one to the answer count of the question row
     * whose position was saved when it was tapped, provided the "craft" flag is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("resume","resume");
        // Relies on adapter2 having been created by initView. Nothing is done while the current
        // question page is empty.
        if(adapter2.getListBean().size()!=0){
            int position = (int) SPUtils.get("craftPosition",0);
            // The flag is cleared before updating, so each time it is set to true leads to only
            // one increment.
            if (SPUtils.get("craft",false).equals(true)){
                SPUtils.put("craft",false);
                // The answer count is held as a string. It is parsed, increased by one and written
                // back, so the row shows the new answer without a reload. A position past the
                // current page is skipped.
                if (position < adapter2.getListBean().size()) {
                    adapter2.getListBean().get(position).setAnswerCount(Integer.parseInt(adapter2.getListBean().get(position).getAnswerCount())+1);
                    adapter2.notifyDataSetChanged();
                    Log.e("resume",""+adapter2.getListBean().get(position).getAnswerCount());
                }
            }
        }

    }
}

/*
 * Shows a paged list of course specs under an ad banner, loading pages from the server and opening
 * a target screen when an ad or course is tapped. initView inflates the layout, wires refresh,
 * load-more and empty-view retries to getData, and builds an adapter whose position 0 is the
 * banner and whose later positions map onto dataList. Server results return through this
 * fragment's BaseCallback methods: onSuccess fills bean and dataList and advances pageNo, onError
 * swaps in the empty view, and onFinished stops the refresh spinners. Ad taps are dispatched by
 * action type in three places with the same branches, and course-item taps go through isCert.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.trion.BannerViewBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.GoodCourseItemAdapterBinding;
import com.alroza.trion.GoodCourseListActivityBinding;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.GoodCourseBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Utils.BannerLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodCourseFragment extends BaseFragment implements BaseCallback<GoodCourseBean>,OnBannerListener {
    /**
     * Data-binding object for the whole screen; every listener and callback reaches the title bar,
     * refresh layout, empty view and list through it.
     */
    GoodCourseListActivityBinding binding;
    /**
     * Number of the next page to request, starting at 1; onSuccess advances it after each page
     * that is not the last, and a pull-to-refresh resets it to 1.
     */
    int pageNo=1;
    /**
     * Full response of the most recent first-page load; the adapter reads its ad list for the
     * banner, and while it is null the list shows no rows at all.
     */
    GoodCourseBean bean;
    /**
     * Course entries from every page loaded so far, in load order; row n of the list shows entry
     * n-1 because row 0 is the banner.
     */
    List<GoodCourseBean.SpecListBean.ElementsBean> dataList=new ArrayList<>();

    public void initView() {

    }
    /**
     * Built inside initView and used by onSuccess to redraw after each page, so it stays null
     * until initView has run.
     */
    RecyclerView.Adapter<MViewHolder> adapter;

    /**
     * Sets up the title bar, the refresh and retry listeners, the first data request and the list
     * with its adapter, then returns the root view; the title starts transparent and empty so the
     * banner shows through.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding= DataBindingUtil.inflate(inflater,R.layout.activity_good_course_list,null,false);
        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
        binding.setControl(new BaseControl() {
        });
        binding.setTitle(new TitleBean(""));
        binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.transparent);
        binding.titleLayout.title.setText("");
        binding.titleLayout.titleItemLayout.setVisibility(View.GONE);
        // Pull-to-refresh starts again at page 1, which makes onSuccess replace bean and clear
        // dataList instead of appending.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo=1;
                getData();
            }
        });
        // Load-more sends pageNo as it stands, which onSuccess has already moved on to the next
        // unread page.
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Tapping the empty view retries with the current pageNo, so after a failed first load it
        // asks for page 1 again.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        // The request only starts here; its result comes back through onSuccess or onError on this
        // fragment.
        getData();
        // A one-column grid lays rows out as a plain vertical list, and the scroll listener below
        // keeps this reference to find the top visible row.
        final GridLayoutManager layoutManager=new GridLayoutManager(getContext(),1);
        binding.recyclerView.setLayoutManager(layoutManager);
        // When scrolling settles, the title text and item background depend on whether the banner
        // row is still the first visible row.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int position = layoutManager.findFirstVisibleItemPosition();
                // Row 0 is the banner, so while it is at the top the title stays blank and
                // transparent; once it scrolls away the title shows on white.
                if(position==0){
                    binding.titleLayout.title.setText("");
                    binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.transparent);
                }else{
                    binding.titleLayout.title.setText("专题列表");
                    binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.white);
                }
            }
        });
        // Adapter over one banner row plus one row per dataList entry; the banner reads bean and
        // the course rows read dataList.
        adapter=new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MViewHolder holder;
                // Because getItemViewType returns the position, type 0 is always the banner and
                // any other type is a course row.
                if(viewType==0){
                    BannerViewBinding bannerViewBinding=DataBindingUtil.inflate(inflater, R.layout.banner_view,null,false);
                    holder=new MViewHolder(bannerViewBinding.getRoot(),bannerViewBinding);
                }else{
                    GoodCourseItemAdapterBinding adapterBinding=DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.adapter_good_course_item,null,false);
                    // The strike-through flag on this text view crosses out the course price that
                    // onBindViewHolder later writes into it with a yuan sign.
                    adapterBinding.nRMBText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder=new MViewHolder(adapterBinding.getRoot(),adapterBinding);
                }
                return holder;
            }

            // Position 0 is the banner, every other position is a course item
            @Override
            public int getItemViewType(int position) {
                // Each position becomes its own view type, so only row 0 can receive the banner
                // layout.
                return position;
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, final int position) {
                // The banner row gathers the image URL of every ad in bean and picks a display
                // mode from how many there are.
                if(position==0){
                    BannerViewBinding bannerViewBinding= (BannerViewBinding) holder.binding;
                   List<String> adList=new ArrayList<>();
                    for(GoodCourseBean.AdListBean b :bean.getAdList()){
                        adList.add(b.getImageUrl());
                    }
                    // With no ads, neither banner view is set up and no click listeners are
                    // attached.
                    if(adList.size()>0){
                        Log.e("GOODCOURSEFRAGMENT",adList.size()+"size");
                        // A single ad is shown as a plain image loaded with Glide, and the sliding
                        // banner is hidden.
                        if(adList.size()==1){
                            bannerViewBinding.banner1.setVisibility(View.GONE);
                            bannerViewBinding.bannerImage.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(adList.get(0)).into(bannerViewBinding.bannerImage);
                        }else{
                            bannerViewBinding.bannerImage.setVisibility(View.GONE);
                            bannerViewBinding.banner1.setVisibility(View.VISIBLE);
                            bannerViewBinding.banner1.setViewUrls(GoodCourseFragment.this.getActivity(),adList, null);
                        }
                        // Tap handler for the single-image mode; every ad branch below puts orgId
                        // "0" and the ad's action name as title on the intent.
                        bannerViewBinding.bannerImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // position is the adapter position of the banner row, which is 0
                                // here, so this picks the single ad at index 0.
                                GoodCourseBean.AdListBean entity=bean.getAdList().get(position);
                                String type = entity.getActionType();
                                Intent intent = new Intent();
                                intent.putExtra("orgId", "0");
                                intent.putExtra("title", entity.getActionName());
                                // The ad's action type selects the target, and the action string
                                // carries that target's id or URL.
                                if("spec".equals(type)){
                                    // For spec ads the action must parse as an integer, because
                                    // Integer.valueOf throws NumberFormatException on any other
                                    // text.
                                    intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                                    intent.setClass(getContext(), GoodCourseDetailActivity.class);
                                    startActivity(intent);
                                }else if("category".equals(type)){
                                    Log.d("", "OnBannerClick: " + new Gson().toJson(entity));
                                    // Category ads open no screen here; they post a SearchEvent
                                    // with the category id and "mooc" on the app event bus.
                                    YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                                }else if("url".equals(type)){
                                    // URL ads open the web view only when the action string is not
                                    // empty.
                                    if (entity.getAction().length() > 0){
                                        intent.putExtra("url", entity.getAction());
                                        intent.setClass(getContext(), WebViewUrlActivity.class);
                                        startActivity(intent);
                                    }
                                }else if("practice".equals(type)){
                                    intent.putExtra("courseId",entity.getAction());
                                    intent.putExtra("orgId","0");
                                    intent.setClass(getContext(),PracticeDetailActivity.class);
                                    startActivity(intent);
                                }  else if ("course".equals(type)) {
                                    // Course ads of type "mooc" open the MOOC detail screen
                                    // directly, while any other course type first needs the course
                                    // detail from the server.
                                    if ("mooc".equals(entity.getCourseType())) {
                                        intent.putExtra("courseId",entity.getAction());
                                        intent.putExtra("orgId","0");
                                        intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // The detail request is asynchronous; the intent is
                                        // completed inside onSuccess, and error or finish
                                        // callbacks do nothing.
                                        NetManage.getInstance(getContext()).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                                                                                @Override
                                                                                                public void onSuccess(CourseDetailBean result) {
                                                                                                    if (result.isSuccess()) {
                                                                                                        // Content type 0 opens the MP4 player, 1 the video
                                                                                                        // course screen, and any other value the PDF screen.
                                                                                                        if (result.getCourse().getContentType() == 0) {
                                                                                                            intent.setClass(getContext(), Mp4CourseActivity.class);
                                                                                                        } else if (result.getCourse().getContentType() == 1) {
                                                                                                            intent.setClass(getContext(), VideoCourseActivity.class);
                                                                                                        } else {
                                                                                                            intent.setClass(getContext(), PdfCourseActivity.class);
                                                                                                        }
                                                                                                        // The course id from the server response, not the
                                                                                                        // ad's action string, is passed as the "id" extra.
                                                                                                        intent.putExtra("id", result.getCourse().getId());
                                                                                                        // The response can arrive after the fragment has
                                                                                                        // detached, when getContext() returns null, so the
                                                                                                        // launch is then skipped.
                                                                                                        if (getContext() != null)
                                                                                                            getContext().startActivity(intent);
                                                                                                    }

                                                                                                }

                                                                                                @Override
                                                                                                public void onError(Throwable ex) {

                                                                                                }

                                                                                                @Override
                                                                                                public void onFinished() {
                                                                                                }
                                                                                            }
                                                ,   entity.getAction(), Config.SERIALNUMBER, "Android", "true");
                                    }
                                }

                            }
                        });
                        // Tap handler for the sliding banner; here position is the tapped ad's
                        // index in the carousel, which is also its index in bean's ad list.
                        bannerViewBinding.banner1.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // For example, a tap on the third slide gives position 2 and reads
                                // bean.getAdList().get(2), then branches exactly as the
                                // single-image handler does.
                                GoodCourseBean.AdListBean entity=bean.getAdList().get(position);
                                String type = entity.getActionType();
                                Intent intent = new Intent();
                                intent.putExtra("orgId", "0");
                                intent.putExtra("title", entity.getActionName());
                                if("spec".equals(type)){
                                    intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                                    intent.setClass(getContext(), GoodCourseDetailActivity.class);
                                    startActivity(intent);
                                }else if("category".equals(type)){
                                    Log.d("", "OnBannerClick: " + new Gson().toJson(entity));
                                    YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                                }else if("url".equals(type)){
                                    if (entity.getAction().length() > 0){
                                        intent.putExtra("url", entity.getAction());
                                        intent.setClass(getContext(), WebViewUrlActivity.class);
                                        startActivity(intent);
                                    }
                                }else if("practice".equals(type)){
                                    intent.putExtra("courseId",entity.getAction());
                                    intent.putExtra("orgId","0");
                                    intent.setClass(getContext(),PracticeDetailActivity.class);
                                    startActivity(intent);
                                }  else if ("course".equals(type)) {
                                    if ("mooc".equals(entity.getCourseType())) {
                                        intent.putExtra("courseId",entity.getAction());
                                        intent.putExtra("orgId","0");
                                        intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                        startActivity(intent);
                                    } else {
                                        NetManage.getInstance(getContext()).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                                                                                @Override
                                                                                                public void onSuccess(CourseDetailBean result) {
                                                                                                    if (result.isSuccess()) {
                                                                                                        if (result.getCourse().getContentType() == 0) {
                                                                                                            intent.setClass(getContext(), Mp4CourseActivity.class);
                                                                                                        } else if (result.getCourse().getContentType() == 1) {
                                                                                                            intent.setClass(getContext(), VideoCourseActivity.class);
                                                                                                        } else {
                                                                                                            intent.setClass(getContext(), PdfCourseActivity.class);
                                                                                                        }
                                                                                                        intent.putExtra("id", result.getCourse().getId());
                                                                                                        if (getContext() != null)
                                                                                                            getContext().startActivity(intent);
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
                        });
                    }
                }else{
                    // Course rows are offset by the banner, so position 3 shows dataList.get(2).
                    final GoodCourseBean.SpecListBean.ElementsBean bean=dataList.get(position-1);

                    GoodCourseItemAdapterBinding adapterBinding=(GoodCourseItemAdapterBinding) holder.binding;
                    adapterBinding.setUrl(bean.getCoverImageUrl());
                    adapterBinding.setPrice(bean.getPrice());
                    adapterBinding.setTitle(bean.getName());
                    adapterBinding.setSummary(bean.getSummary());
                    adapterBinding.setStatus("");
                    // Status 3 gets the highlighted state image, and every other status gets the
                    // grey one.
                    if(bean.getStatus()==3){
                        adapterBinding.stateImage.setImageResource(R.mipmap.juhaoke_activity);
                    }else{
                        adapterBinding.stateImage.setImageResource(R.mipmap.juhaoke_activitygray);
                    }
                    // The course price is shown with a yuan sign in the text view that was struck
                    // through when the row was created.
                    adapterBinding.nRMBText.setText("¥"+bean.getCoursePrice());
                    // Tapping a course row asks the server, through isCert, which screen fits that
                    // spec before opening anything.
                    adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isCert(bean.getId());
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                // Until the first page-1 response sets bean the count is 0; after that it is one
                // banner row plus the courses, so 5 loaded courses give 6 rows.
                return bean!=null?dataList.size()+1:0;
            }
        };
        // The adapter is attached after getData has been called, so the first result may arrive
        // either before or after this line.
        binding.recyclerView.setAdapter(adapter);
        // The second scroll listener toggles the outer title layout's background, transparent
        // while the banner is the top row and white after it.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager manager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                if(position==0){
                    binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
                }else{
                    binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.white);
                }

            }
        });
        return binding.getRoot();
    }


    /**
     * Requests page pageNo of the course list; the result goes to this fragment's onSuccess,
     * onError and onFinished.
     */
    private void getData(){
        Server.getInstance(getContext()).getGoodList(pageNo,this);
    }


    /**
     * Posts the spec id to the "/spec" endpoint and then opens either a certification web page or
     * the spec detail screen, depending on the reply.
     */
    private void isCert(final int specId) {
        // The request runs through OkHttpUtils with specId sent as a form parameter; failures land
        // in the empty onError, so a failed call opens nothing.
        OkHttpUtils.post().url(NetConfig.HTTPINTENT + "/spec")
                .addParams("specId", specId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the fragment has detached, when
                        // getContext() returns null; it is then dropped.
                        if (getContext() == null)
                            return;
                        // The raw JSON reply is parsed with Gson into a SpecNewBean, whose
                        // certification flag decides the screen.
                        SpecNewBean specNewBean = new Gson().fromJson(response, SpecNewBean.class);
                        // Specs flagged as certification activities open a fixed page under
                        // activityURL in the web view instead of the detail screen.
                        if(specNewBean.isCertActivity()){
                            Intent intent = new Intent(getContext(), WebViewUrlActivity.class);
                            intent.putExtra("url",NetConfig.activityURL+"/industrial-robot-cert");
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getContext(), GoodCourseDetailActivity.class);
                            intent.putExtra("specId",specId);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Merges one page of results into the list, updates the load-more state, and shows the list in
     * place of the empty view.
     */
    @Override
    public void onSuccess(GoodCourseBean result) {
            if(result.isSuccess()){
                // A page-1 response replaces bean, which also refreshes the banner ads, and drops
                // the courses from earlier pages.
                if(pageNo==1){
                    bean=result;
                    dataList.clear();
                }
                // Later pages are appended, so the list grows page by page until a refresh resets
                // it.
                dataList.addAll(result.getSpecList().getElements());
                // With 3 total pages and pageNo 1, pageNo becomes 2 and load-more stays on; once
                // page 3 arrives with pageNo 3, load-more is marked finished and pageNo stays 3.
                if(result.getSpecList().getTotalPage()>pageNo){
                    pageNo=pageNo+1;
                    binding.refreshView.setLoadmoreFinished(false);
                }else{
                    binding.refreshView.setLoadmoreFinished(true);
                }
                adapter.notifyDataSetChanged();
            }
        // These run even when the response reports no success, so the list view is shown with
        // whatever data it already had.
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable ex) {
        // Any failed load hides the list and shows the empty view, whose tap listener retries the
        // request.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Both spinners are stopped after every request, whichever of refresh or load-more started
        // it.
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    /**
     * OnBannerListener callback from the youth banner library; it uses the same action-type
     * branches as the adapter's banner handlers.
     */
    @Override
    public void OnBannerClick(int position) {
        // position is the index of the tapped ad in bean's ad list, so bean must already hold a
        // page-1 response.
        GoodCourseBean.AdListBean entity=bean.getAdList().get(position);
        String type = entity.getActionType();
        final Intent intent = new Intent();
        intent.putExtra("orgId", "0");
        intent.putExtra("title", entity.getActionName());
        if("spec".equals(type)){
            intent.putExtra("specId", Integer.valueOf(entity.getAction()));
            intent.setClass(getContext(), GoodCourseDetailActivity.class);
            startActivity(intent);
        }else if("category".equals(type)){
            Log.d("", "OnBannerClick: " + new Gson().toJson(entity));
            // Category ads open no screen and only post a SearchEvent with the parsed category id
            // and "mooc".
            YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
        }else if("url".equals(type)){
            if (entity.getAction().length() > 0){
                intent.putExtra("url", entity.getAction());
                intent.setClass(getContext(), WebViewUrlActivity.class);
                startActivity(intent);
            }
        }else if("practice".equals(type)){
            intent.putExtra("courseId",entity.getAction());
            intent.putExtra("orgId","0");
            intent.setClass(getContext(),PracticeDetailActivity.class);
            startActivity(intent);
        } else if("course".equals(type)){
            if("mooc".equals(entity.getCourseType())){
                intent.putExtra("courseId",entity.getAction());
                intent.putExtra("orgId","0");
                intent.setClass(getContext(), MoocCourseDetailActivity.class);
                startActivity(intent);
            }else {
                // Non-MOOC course ads need the server's course detail first; the final intent is
                // declared so the anonymous callback can still set its target class and id.
                NetManage.getInstance(getContext()).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                                                        @Override
                                                                        public void onSuccess(CourseDetailBean result) {
                                                                            if (result.isSuccess()) {
                                                                                // Content type 0 opens the MP4 player, 1 the video
                                                                                // course screen, and any other value the PDF screen,
                                                                                // matching the adapter's handlers.
                                                                                if (result.getCourse().getContentType() == 0) {
                                                                                    intent.setClass(getContext(), Mp4CourseActivity.class);
                                                                                } else if (result.getCourse().getContentType() == 1) {
                                                                                    intent.setClass(getContext(), VideoCourseActivity.class);
                                                                                } else {
                                                                                    intent.setClass(getContext(), PdfCourseActivity.class);
                                                                                }
                                                                                intent.putExtra("id",result.getCourse().getId());
                                                                                if(getContext()!=null)
                                                                                    getContext().startActivity(intent);
                                                                            }

                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable ex) {

                                                                        }

                                                                        @Override
                                                                        public void onFinished() {
                                                                        }
                                                                    }
                        ,   entity.getAction(), Config.SERIALNUMBER, "Android", "true");
            }
        }
    }
}

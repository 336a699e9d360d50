/*
 * Feeds the home screen's RecyclerView from one HomeV2Bean plus a category list and an
 * organization list. The top three rows are fixed: an ad banner, a news ticker and a five-image
 * learning-path row. Each recommendation entry then gets one row, and the list ends with an
 * interest-preference row and a featured-organization row. setBean fixes the row count at the
 * number of recommendations plus five. getItemViewType maps a position to a view type,
 * onCreateViewHolder inflates the matching binding and stores it in the root view's tag, and
 * onBindViewHolder reads the tag back and fills it. Most clicks start an Activity, post an event
 * on YKBus, or first ask the server for course details, and many of them also send a pair of
 * view-count events through getStatLog.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.BannerExpertItemBinding;
import com.alroza.trion.BannerViewBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.HomeBoutiqueOrgBinding;
import com.alroza.trion.HomeCourse1Binding;
import com.alroza.trion.HomeCourseHBinding;
import com.alroza.trion.HomeCourseItemCBinding;
import com.alroza.trion.HomeCourseItemHBinding;
import com.alroza.trion.HomeImageClassBinding;
import com.alroza.trion.HomeLiveLessonBinding;
import com.alroza.trion.HomePracticalBinding;
import com.alroza.trion.HomeTagBinding;
import com.alroza.trion.HomeTopBinding;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoreCourseListActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.LessonNewAdapter;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.Organization.VC.Activity.MoreOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.Modules.information.InformationDetailActivity;
import com.alroza.trion.Modules.information.InformationListActivity;
import com.alroza.trion.NewsListBinding;
import com.alroza.trion.R;
import com.alroza.trion.ShareResAdapterBinding;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Shell.HomePage.Model.CategoryClassBean;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.Model.IntentHomeFragmentBean;
import com.alroza.trion.Shell.HomePage.VC.Activity.ChoosePreferenceActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MoreLiveActivity;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.alroza.trion.UIComponents.FocusGridLayoutManager;
import com.alroza.trion.UIComponents.LoopView;
import com.alroza.trion.Utils.BannerLayout;
import com.alroza.trion.Utils.Page;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WidgetExpertBinding;
import com.alroza.trion.WidgetResShareBinding;
import com.squareup.picasso.Picasso;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeHostView> implements OnBannerListener {

/**
 * Log tag used by every Log call in the adapter.
 */
private static final String TAG = "HomeAdapter";
    /**
     * Starts as an empty HomeV2Bean rather than null. While count is 0 no row is bound, so its
     * lists are not read until setBean replaces it.
     */
    private HomeV2Bean bean = new HomeV2Bean();
    /**
     * View type ids. getItemViewType returns them and both onCreateViewHolder and onBindViewHolder
     * branch on them, so every value must stay distinct. TOP, resTop and TOPPractice share one
     * layout, and so do HOMECOURSE, SPECH, LIVE and LiveNew.
     */
    private final int HOMEAD = 0;
    private final int ORG = 1;
    private final int HOMECOURSE = 2;
    private final int HOMEPRICATE = 3;
    private final int TOP = 4;
    private final int TOPPractice = 9;
    private final int horizontal=5;
    private final int res=6;
    private final int resTop=8;
    private final int banner=7;
    private final int SPECH = 10;
    private final int SPECV = 11;
    private final int LIVE=12;
    private final int IMAGECLASS=13;
    private final int PREFERENCECLASS=14;
    private final int BOUTIQUEORG=15;
    private final int LiveLesson = 16;
    private final int LiveNew = 17;
    private int mPosition = 0;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Row count reported by getItemCount. getItemViewType also uses it to place the last two rows.
     * setBean sets it to the recommendation count plus 5, and clear resets it to 0.
     */
    private int count = 0;
    private int updCount=1;
    private int updTotalPage=0;
    private Page page=new Page();
    /**
     * Interest categories for the preference row. The constructor and setData store the caller's
     * reference rather than copying entries, so later changes to that list show up on the next
     * bind.
     */
    ArrayList<CategoryClassBean> categoryClassBeanArrayList = new ArrayList<>();
    /**
     * Featured organizations for the last row, stored by reference from the four-argument
     * constructor. More than three entries make that row's more link visible.
     */
    List<OrgListBean.RecommandOrgBean> orgBeanList = new ArrayList<>();
    /**
     * Static, so one callback is shared by every HomeAdapter instance in the process.
     * setIntentFragmentCallback replaces it.
     */
    public static IntentFragmentCallback intentFragmentCallback;

    /**
     * Keeps the empty bean and a count of 0, so the list shows nothing until setBean is called.
     * The category and organization lists keep their empty defaults.
     */
    public HomeAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores both lists by reference and calls setBean last, so count comes from the given bean.
     * The category list must be non-null because its size is logged first. The bean's
     * recommendation list must also be non-null, or setBean throws.
     */
    public HomeAdapter(Context context, HomeV2Bean bean, ArrayList<CategoryClassBean> categoryClassBeanArrayList, List<OrgListBean.RecommandOrgBean> orgBeanList) {
        this.categoryClassBeanArrayList = categoryClassBeanArrayList;
        Log.e(TAG, categoryClassBeanArrayList.size() + "size");
        mContext = context;
        this.orgBeanList = orgBeanList;
        inflater = LayoutInflater.from(context);
        setBean(bean);
    }

    /**
     * Swaps in a new category list and refreshes every row, although only the preference row reads
     * the list. A null list takes the same text branch in that row as an empty one.
     */
    public void setData(ArrayList<CategoryClassBean> categoryClassBeanArrayListS) {
        categoryClassBeanArrayList = categoryClassBeanArrayListS;
        this.notifyDataSetChanged();

    }


    /**
     * The row count is the recommendations plus five fixed rows (ad, news, learning paths,
     * preference, organizations). With 4 recommendations count is 9: positions 0–2 are the top
     * rows, 3–6 the recommendations, 7 the preference row and 8 the organization row. A null
     * recommendation list throws here.
     */
    public void setBean(HomeV2Bean bean) {
        this.bean = bean;
        count = bean.getRecommandList().size() + 5;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the bean with an empty one and sets count to 0, so the list empties. The category
     * and organization lists are left as they are.
     */
    public void clear() {
        this.bean = new HomeV2Bean();
        count = 0;
        this.notifyDataSetChanged();
    }

    /**
     * Each view type inflates its binding and stores it as the root view's tag. onBindViewHolder
     * reads the tag back and casts it, so the type-to-binding mapping must match in both methods.
     * An unknown view type returns null.
     */
    @Override
    public HomeHostView onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView;
        HomeHostView holder = null;
        if (viewType == HOMEAD) {


            // Ad banner click handlers are built here and read the bean current when clicked. The
            // banner images are set in onBindViewHolder.
            BannerViewBinding bannerViewBinding = DataBindingUtil.inflate(inflater, R.layout.banner_view, null, false);
            // Used when the banner shows several images. position indexes the ad list, while
            // onBindViewHolder feeds the banner from the image list, so the two lists must line up
            // one to one.
            bannerViewBinding.banner1.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Without a network connection only a toast appears: no stat is sent and
                    // nothing opens.
                    if (!Utils.checkNetWork(mContext)) {
                        Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                    } else {
                        // The field bean is read when the click happens, not when the holder was
                        // created, so after setBean the listener sees the new ad list.
                        HomeV2Bean.AdListEntity entity = bean.getAdList().get(position);
                        String type = entity.getActionType();
                        Intent intent = new Intent();
                        // Extras shared by every branch below. Each branch adds its own extras and
                        // picks the target class.
                        intent.putExtra("orgId", "0");
                        intent.putExtra("title", entity.getActionName());
                        // The ad view is logged before the type check, so an ad with a null or
                        // empty action type still counts a view but opens nothing.
                        getStatLog(""+entity.getId(),"appAdPV","appAdUV");
                        if (type == null || type.isEmpty()) {
                            return;
                        }
                        // Dispatch on the ad's action type. For spec the action must parse as an
                        // integer, or Integer.valueOf throws NumberFormatException; it is sent as
                        // an Integer extra.
                        if ("spec".equals(type)) {
                            intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                            intent.setClass(mContext, GoodCourseDetailActivity.class);
                            if (mContext != null) {
                                mContext.startActivity(intent);
                            }
                        } else if ("category".equals(type)) {

                            // An empty action posts category 0, otherwise the action is parsed as
                            // the category id. Either way no Activity is started here; the
                            // SearchEvent subscriber on YKBus handles it.
                            if (TextUtils.isEmpty(entity.getAction())) {

                                YKBus.getInstance().post(new SearchEvent(0, "mooc"));
                            } else {
                                YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                            }
                        } else if ("url".equals(type)) {
                            Log.e(TAG, "url");
                            // An empty action opens nothing. Otherwise the stored isFromBanner
                            // flag is set to true before WebViewUrlActivity opens with the action
                            // as its url.
                            if (entity.getAction().length() > 0) {
                                SPUtils.put("isFromBanner", true);
                                intent.putExtra("url", entity.getAction());
                                intent.setClass(mContext, WebViewUrlActivity.class);
                                if (mContext != null) {
                                    mContext.startActivity(intent);
                                }
                            }
                        } else if ("practice".equals(type)) {
                            // Practice ads pass the raw action string as courseId, with orgId
                            // again set to 0.
                            intent.putExtra("courseId", entity.getAction());
                            intent.putExtra("orgId", "0");
                            intent.setClass(mContext, PracticeDetailActivity.class);
                            if (mContext != null) {
                                mContext.startActivity(intent);
                            }

                        } else if ("course".equals(type)) {

                            // Course ads branch on course type. mooc and live open their detail
                            // screens directly with the action as course id; any other course type
                            // needs the server's content type first.
                            if ("mooc".equals(entity.getCourseType())) {
                                intent.putExtra("courseId", entity.getAction());
                                intent.putExtra("orgId", "0");
                                intent.setClass(mContext, MoocCourseDetailActivity.class);
                                if (mContext != null) {
                                    mContext.startActivity(intent);
                                }

                            } else if("live".equals(entity.getCourseType())) {
                                // Builds a separate intent, so the title extra set above is not
                                // passed to the live detail screen, only orgId and courseId.
                                Intent liveIntent = new Intent(mContext, LiveCourseDetailActivity.class);
                                liveIntent.putExtra("orgId", "0");
                                liveIntent.putExtra("courseId", entity.getAction() + "");
                                mContext.startActivity(liveIntent);
                            }else{
                                // Asynchronous. The callback reuses the intent built above and
                                // picks the player class from the returned content type: 0, 1, or
                                // anything else. A failed request or an unsuccessful result opens
                                // nothing, because onError and onFinished are empty.
                                NetManage.getInstance(mContext).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                    @Override
                                    public void onSuccess(CourseDetailBean result) {
                                        if (result.isSuccess()) {
                                            if (result.getCourse().getContentType() == 0) { //MP4
                                                intent.setClass(mContext, Mp4CourseActivity.class);
                                            } else if (result.getCourse().getContentType() == 1) {//MP3
                                                intent.setClass(mContext, VideoCourseActivity.class);
                                            } else { //txt
                                                intent.setClass(mContext, PdfCourseActivity.class);
                                            }
                                            // The id extra comes from the response's course, added
                                            // next to the title and orgId extras set before the
                                            // request.
                                            intent.putExtra("id", result.getCourse().getId());
                                            if (mContext != null) {
                                                mContext.startActivity(intent);
                                            }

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
            });

            // Used when exactly one image is bound, because onBindViewHolder then shows
            // bannerImage instead of the looping banner. It always resolves ad 0 and otherwise
            // follows the same dispatch as the multi-image listener.
            bannerViewBinding.bannerImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!Utils.checkNetWork(mContext)) {
                        Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                    } else {
                        // Index 0 matches the single image on screen. An empty ad list would throw
                        // IndexOutOfBoundsException here.
                        HomeV2Bean.AdListEntity entity = bean.getAdList().get(0);
                        String type = entity.getActionType();
                        Intent intent = new Intent();
                        intent.putExtra("orgId", "0");
                        intent.putExtra("title", entity.getActionName());
                        getStatLog(""+entity.getId(),"appAdPV","appAdUV");
                        if (type == null || type.isEmpty()) {
                            return;
                        }
                        if ("spec".equals(type)) {
                            // As in the multi-image listener, a non-numeric spec action throws
                            // NumberFormatException.
                            intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                            intent.setClass(mContext, GoodCourseDetailActivity.class);
                            if (mContext != null) {
                                mContext.startActivity(intent);
                            }
                        } else if ("category".equals(type)) {
                            Log.e("category", "entity.getAction()" + entity.getAction());
                            if (TextUtils.isEmpty(entity.getAction())) {

                                YKBus.getInstance().post(new SearchEvent(0, "mooc"));
                            } else {
                                YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                            }
                        } else if ("url".equals(type)) {
                            Log.e(TAG, "url");
                            // An empty action does nothing. A non-empty one sets the isFromBanner
                            // flag and opens the web view with the action as url.
                            if (entity.getAction().length() > 0) {
                                SPUtils.put("isFromBanner", true);
                                intent.putExtra("url", entity.getAction());
                                intent.setClass(mContext, WebViewUrlActivity.class);
                                if (mContext != null) {
                                    mContext.startActivity(intent);
                                }
                            }
                        } else if ("practice".equals(type)) {
                            intent.putExtra("courseId", entity.getAction());
                            intent.putExtra("orgId", "0");
                            intent.setClass(mContext, PracticeDetailActivity.class);
                            if (mContext != null) {
                                mContext.startActivity(intent);
                            }

                        } else if ("course".equals(type)) {

                            // Same course-type split as above: mooc and live open directly, and
                            // every other course type waits for the detail request below.
                            if ("mooc".equals(entity.getCourseType())) {
                                intent.putExtra("courseId", entity.getAction());
                                intent.putExtra("orgId", "0");
                                intent.setClass(mContext, MoocCourseDetailActivity.class);
                                if (mContext != null) {
                                    mContext.startActivity(intent);
                                }

                            } else if("live".equals(entity.getCourseType())) {
                                Intent liveIntent = new Intent(mContext, LiveCourseDetailActivity.class);
                                liveIntent.putExtra("orgId", "0");
                                liveIntent.putExtra("courseId", entity.getAction() + "");
                                mContext.startActivity(liveIntent);
                            }else{
                                // Same asynchronous lookup as the multi-image listener. The
                                // captured intent gets its class and id only after a successful
                                // response.
                                NetManage.getInstance(mContext).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                                    @Override
                                    public void onSuccess(CourseDetailBean result) {
                                        if (result.isSuccess()) {
                                            if (result.getCourse().getContentType() == 0) { //MP4
                                                intent.setClass(mContext, Mp4CourseActivity.class);
                                            } else if (result.getCourse().getContentType() == 1) {//MP3
                                                intent.setClass(mContext, VideoCourseActivity.class);
                                            } else { //txt
                                                intent.setClass(mContext, PdfCourseActivity.class);
                                            }
                                            intent.putExtra("id", result.getCourse().getId());
                                            if (mContext != null) {
                                                mContext.startActivity(intent);
                                            }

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
            });

            // The binding is kept in the tag so onBindViewHolder can reach the banner views
            // without inflating again.
            bannerViewBinding.getRoot().setTag(bannerViewBinding);
            holder = new HomeHostView(bannerViewBinding.getRoot());
        } else if (viewType == ORG) {
            // The ORG type inflates the news list layout, and getItemViewType maps position 1 to
            // it.
            NewsListBinding newsListBinding = DataBindingUtil.inflate(inflater, R.layout.news_list, null, false);
            mView = newsListBinding.getRoot();
            mView.setTag(newsListBinding);
            holder = new HomeHostView(mView);
        } else if (viewType == HOMECOURSE) {
            // Shared home_course layout. SPECH, LIVE and LiveNew inflate the same binding, and
            // onBindViewHolder casts all four to HomeCourse1Binding.
            HomeCourse1Binding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_course, null, false);
            mView = courseBinding.getRoot();
            mView.setTag(courseBinding);
            holder = new HomeHostView(mView);
        } else if (viewType == HOMEPRICATE) {
            // Grid row for practice entries. onBindViewHolder casts the tag to
            // HomePracticalBinding for this type only.
            HomePracticalBinding pBinding = DataBindingUtil.inflate(inflater, R.layout.home_practical, null, false);
            mView = pBinding.getRoot();
            mView.setTag(pBinding);
            holder = new HomeHostView(mView);
        } else if (viewType == TOP) {
            // TOP, resTop and TOPPractice all inflate home_top. They differ only in which adapter
            // onBindViewHolder attaches to the list.
            HomeTopBinding pBinding = DataBindingUtil.inflate(inflater, R.layout.home_top, null, false);
            mView = pBinding.getRoot();
            mView.setTag(pBinding);
            holder = new HomeHostView(mView);
        } else if (viewType == horizontal) {
            // The horizontal row's own layout, used for mooc and practice entries whose display
            // type is app-h.
            HomeCourseHBinding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_course_h, null, false);
            mView = courseBinding.getRoot();
            mView.setTag(courseBinding);
            holder = new HomeHostView(mView);
        } else if (viewType == res) {
            // Layout for content rows. Its grid, refresh button and arrow link are all wired in
            // onBindViewHolder.
            WidgetResShareBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_res_share, null, false);
            mView = binding.getRoot();
            mView.setTag(binding);
            holder = new HomeHostView(mView);
        }
        else if (viewType == resTop) {
            HomeTopBinding pBinding = DataBindingUtil.inflate(inflater, R.layout.home_top, null, false);
            mView = pBinding.getRoot();
            mView.setTag(pBinding);
            holder = new HomeHostView(mView);
        }else if (viewType == TOPPractice) {
            HomeTopBinding pBinding = DataBindingUtil.inflate(inflater, R.layout.home_top, null, false);
            mView = pBinding.getRoot();
            mView.setTag(pBinding);
            holder = new HomeHostView(mView);
        }else if (viewType == SPECH) {
            HomeCourse1Binding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_course, null, false);
            mView = courseBinding.getRoot();
            mView.setTag(courseBinding);
            holder = new HomeHostView(mView);
        }else if (viewType == LIVE) {
            HomeCourse1Binding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_course, null, false);
            mView = courseBinding.getRoot();
            mView.setTag(courseBinding);
            holder = new HomeHostView(mView);
        }else if(viewType == IMAGECLASS){
            // Only this row is passed through AutoUtils.autoSize after inflation.
            HomeImageClassBinding homeImageClassBinding = DataBindingUtil.inflate(inflater,R.layout.home_image_class,null,false);
            mView=homeImageClassBinding.getRoot();
            mView.setTag(homeImageClassBinding);
            AutoUtils.autoSize(mView);
            holder=new HomeHostView(mView);
        }else if(viewType==PREFERENCECLASS){
            // Preference row. Its texts and category list are filled on every bind from the
            // current category list.
            HomeTagBinding homeTagBinding = DataBindingUtil.inflate(inflater,R.layout.home_tag,null,false);
            mView = homeTagBinding.getRoot();
            mView.setTag(homeTagBinding);
            holder=new HomeHostView(mView);
        }
        else if (viewType == BOUTIQUEORG) {
            // Unlike the other rows this passes parent with attachToRoot false, so LayoutInflater
            // builds the root's layout params from the RecyclerView instead of leaving them unset.
            HomeBoutiqueOrgBinding homeBoutiqueOrgBinding = DataBindingUtil.inflate(inflater,R.layout.home_boutique_org,parent,false);
            mView = homeBoutiqueOrgBinding.getRoot();
            mView.setTag(homeBoutiqueOrgBinding);
            holder = new HomeHostView(mView);
        }else if (viewType == LiveLesson) {

            // Live-lesson row with its own binding. onBindViewHolder gives it a horizontal list.
            HomeLiveLessonBinding livelessonBinding = DataBindingUtil.inflate(inflater, R.layout.home_livelesson, null, false);
            mView = livelessonBinding.getRoot();
            mView.setTag(livelessonBinding);
            holder = new HomeHostView(mView);
        }else if (viewType == LiveNew) {
            // LiveNew reuses home_course; only the adapter set in onBindViewHolder differs from
            // the course row.
            HomeCourse1Binding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_course, null, false);
            mView = courseBinding.getRoot();
            mView.setTag(courseBinding);
            holder = new HomeHostView(mView);
        }
        return holder;
    }

    /**
     * Fixed positions are tested first (0, 1, 2), then the last two slots by count. Every position
     * in between reads the recommendation entry at position minus 3, and that entry's content type
     * chooses the row. An unknown content type falls back to HOMECOURSE. Example: with count 9,
     * position 5 reads recommendation 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HOMEAD;
        } else if (position == 1) {

            return ORG;
        } else if(position==2){
            return IMAGECLASS;
        }
        else if (position == count - 2) {
            return PREFERENCECLASS;
        }
        else if (position == count - 1) {
            return BOUTIQUEORG;
        } else if (position < count) {
            // The offset 3 skips the ad, news and learning-path rows. onBindViewHolder uses the
            // same offset, so both places must change together.
            HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            if ("mooc".equals(entity.getContentType())) {

                // The app-h display type sends mooc or practice entries to the horizontal row,
                // which has its own item layout. Any other display type keeps the grid row.
                if ("app-h".equals(entity.getContentDisplayType())) {
                    return horizontal;
                } else {
                    return HOMECOURSE;
                }
            } else if ("practice".equals(entity.getContentType())) {
                if ("app-h".equals(entity.getContentDisplayType())) {
                    return horizontal;
                } else {
                    return HOMEPRICATE;
                }
            } else if ("spec".equals(entity.getContentType())) {
                // spec, the three Top types, content, live, live-lesson and live-new each have
                // their own row. Each must match a branch in onCreateViewHolder and
                // onBindViewHolder.
                return SPECH;
            } else if ("contentTop".equals(entity.getContentType())) {
                return resTop;
            } else if ("content".equals(entity.getContentType())) {
                return res;
            } else if ("practiceTop".equals(entity.getContentType())) {
                return TOPPractice;
            } else if ("moocTop".equals(entity.getContentType())){
                return TOP;
            } else if("live".equals(entity.getContentType())){
                return LIVE;
            } else if ("live-lesson".equals(entity.getContentType())) {
                return LiveLesson;
            } else if ("live-new".equals(entity.getContentType())) {
                Log.e(TAG, "LiveNew1");
                return LiveNew;
            }
            else {
                return HOMECOURSE;
            }

        } else {


            return HOMECOURSE;
        }


    }

    /**
     * Recomputes the view type for the position and reads back the binding that onCreateViewHolder
     * stored in the tag. Recommendation rows read entry position minus 3. Listeners set here
     * capture the entity bound now, while the ad banner listeners built at creation read the bean
     * at click time.
     */
    @Override
    public void onBindViewHolder(HomeHostView holder, final int position) {
        int type = getItemViewType(position);
        if (type == HOMEAD) {
            // the banner click handlers are set up in onCreateViewHolder
            BannerViewBinding bannerViewBinding = (BannerViewBinding) holder.itemView.getTag();
            Log.e(TAG, bean.getImages().size() + "imagesize");
            // One image shows the plain ImageView, whose listener always opens ad 0. Zero or
            // several images use the looping banner, whose listener indexes the ad list by
            // position.
            if (bean.getImages().size() == 1) {
                Log.e(TAG, "1true");
                bannerViewBinding.banner1.setVisibility(View.GONE);
                bannerViewBinding.bannerImage.setVisibility(View.VISIBLE);
                // Picasso loads the URL asynchronously into the single banner image.
                Picasso.with(mContext).load(bean.getImages().get(0)).into(bannerViewBinding.bannerImage);
                Log.e(TAG, bean.getImages().get(0));
            } else {
                bannerViewBinding.banner1.setVisibility(View.VISIBLE);
                bannerViewBinding.bannerImage.setVisibility(View.GONE);
                bannerViewBinding.banner1.setViewUrls(mContext, bean.getImages(), null);
            }
        } else if (type == ORG) {

            // The news list is read from the bean on every bind. An empty list hides the ticker
            // container, and a non-empty one shows it again on a recycled holder.
            final NewsListBinding binding = (NewsListBinding) holder.itemView.getTag();
            final List<HomeV2Bean.NewsListBean> dataList = bean.getNewsList();
            if (dataList.isEmpty()){
                binding.rl.setVisibility(View.GONE);
            }else {
                binding.rl.setVisibility(View.VISIBLE);
            }
            // Each title becomes a single-line TextView cut with an ellipsis at the end. The loop
            // view and its click listener are set on every pass, so after the loop they hold the
            // full list of title views.
            ArrayList<View> views = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.LEFT);
                textView.setText(dataList.get(i).getTitle());
                views.add(textView);
                binding.loopText.setLoopView(views);
                binding.loopText.setOnLoopItemClickListener(new LoopView.OnLoopItemClickListener() {
                    @Override
                    public void onLoopItemClick(int position, View view) {
                        // position indexes the news list captured above, and the item is passed on
                        // as JSON under the data key. This local bean shadows the adapter's field.
                        HomeV2Bean.NewsListBean bean = dataList.get(position);
                        Intent intent = new Intent(mContext, InformationDetailActivity.class);
                        intent.putExtra("data", new Gson().toJson(bean));
                        mContext.startActivity(intent);

                    }
                });
            }

            // The more link opens the full news list with no extras.
            binding.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, InformationListActivity.class);

                    mContext.startActivity(intent);
                }
            });
        } else if (type == HOMECOURSE) {


            // Grid course row. A single-span FocusGridLayoutManager and a new CoursePageAdapter
            // over the entry's course list are set on every bind.
            final HomeCourse1Binding courseBinding = (HomeCourse1Binding) holder.itemView.getTag();

            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            courseBinding.setTitle(entity.getName());
            List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = entity.getCourseList();
            FocusGridLayoutManager hManager = new FocusGridLayoutManager(mContext, 1);
            courseBinding.coursePageRecyclerView.setLayoutManager(hManager);

            courseBinding.coursePageRecyclerView.setAdapter(new CoursePageAdapter(mContext,dataList));
            Log.d(TAG, "onBindViewHolder: " + entity.getShowMore());
            // showMore controls the more link. 0 hides it. 1 posts a SearchEvent with the entry's
            // category, content type, sort and price. 2 opens MoreCourseListActivity with the
            // entry's id as a string, its name and its content type. Both clickable cases log the
            // entry's view pair first.
            if (entity.getShowMore() == 0) {
                courseBinding.moreText.setVisibility(View.GONE);
            } else if (entity.getShowMore() == 1) {
                courseBinding.moreText.setVisibility(View.VISIBLE);
                courseBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "HomeAdapter1");
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        SearchEvent searchEvent = new SearchEvent(entity.getCategoryId(), entity.getContentType());
                        searchEvent.setSort(entity.getSort());
                        searchEvent.setPrice(entity.getPrice());
                        YKBus.getInstance().post(searchEvent);
                    }
                });

            } else if (entity.getShowMore() == 2) {
                courseBinding.moreText.setVisibility(View.VISIBLE);
                courseBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", entity.getId() + "");
                        intent.putExtra("name", entity.getName());
                        Log.e(TAG, "onClick: " + entity.getContentType() + "***" + entity.getType());
                        intent.putExtra("content_type", entity.getContentType());
                        mContext.startActivity(intent);
                    }
                });

            }
        }  else if (type == SPECH) {


            // Spec rows list their items horizontally through an inline adapter. Its item count
            // and its items both read the captured entity's course list.
            final HomeCourse1Binding courseBinding = (HomeCourse1Binding) holder.itemView.getTag();

            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            courseBinding.setTitle(entity.getName());
            List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = entity.getCourseList();

            LinearLayoutManager hManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            courseBinding.coursePageRecyclerView.setLayoutManager(hManager);
            courseBinding.coursePageRecyclerView.setAdapter(new RecyclerView.Adapter<MViewHolder>(){
                @Override
                public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    HomeCourseItemHBinding homeCourseItemHBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.home_course_item_h,null,false);
                    return new MViewHolder(homeCourseItemHBinding.getRoot(),homeCourseItemHBinding);
                }

                @Override
                public void onBindViewHolder(MViewHolder holder, int position) {
                    HomeCourseItemHBinding homeCourseItemHBinding = (HomeCourseItemHBinding) holder.binding;
                    final HomeV2Bean.RecommandListEntity.CourseListEntity bean = entity.getCourseList().get(position);
                    homeCourseItemHBinding.setName(bean.getSpecName());
                    homeCourseItemHBinding.setUrl(bean.getSpecCoverImage());
                    // Status 3 chooses the activity icon and any other status the gray one. The
                    // icon is made visible in both cases, so recycled items always show it.
                    if(bean.getSpecStatus()==3){
                        homeCourseItemHBinding.stateImage.setImageResource(R.mipmap.juhaoke_activity);
                    }else{
                        homeCourseItemHBinding.stateImage.setImageResource(R.mipmap.juhaoke_activitygray);
                    }
                    homeCourseItemHBinding.stateImage.setVisibility(View.VISIBLE);
                    homeCourseItemHBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, "onClick: 469");
                            // For spec items the course id goes to the spec detail screen as
                            // specId.
                            Intent intent = new Intent(mContext, GoodCourseDetailActivity.class);
                            intent.putExtra("specId", bean.getCourseId());
                            mContext.startActivity(intent);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return entity.getCourseList().size();
                }
            });
            // Without hasMore the "more" text is hidden and its listener removed.
            if(entity.isHasMore()){
                courseBinding.moreText.setVisibility(View.VISIBLE);
                courseBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(TAG, "onClick: 487");
                        // Posts IntentHomeFragmentBean(1) on YKBus instead of starting an
                        // Activity, so whatever subscribes to that event decides what opens.
                        YKBus.getInstance().post(new IntentHomeFragmentBean(1));
                    }
                });
            }else{
                courseBinding.moreText.setVisibility(View.GONE);
                courseBinding.moreLayout.setOnClickListener(null);
            }

        }

        else if (type == HOMEPRICATE) {


            // Practice rows mirror the course row but use HomePracticalBinding and
            // PracticePageAdapter. Their showMore values mean the same as in the course row.
            final HomePracticalBinding practicalBinding = (HomePracticalBinding) holder.itemView.getTag();
            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            practicalBinding.setTitle(entity.getName());
            List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = entity.getCourseList();
            FocusGridLayoutManager hManager = new FocusGridLayoutManager(mContext, 1);

            practicalBinding.pageRecyclerView.setLayoutManager(hManager);
             practicalBinding.pageRecyclerView.setAdapter(new PracticePageAdapter(mContext,dataList));
            // 0 hides the link, 1 posts a SearchEvent with the entry's fields, and 2 opens
            // MoreCourseListActivity. The two clickable cases log the view pair first.
            if (entity.getShowMore() == 0) {
                practicalBinding.moreText.setVisibility(View.GONE);
            } else if (entity.getShowMore() == 1) {
                practicalBinding.moreText.setVisibility(View.VISIBLE);
                practicalBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "HomeAdapter");
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        SearchEvent searchEvent = new SearchEvent(entity.getCategoryId(), entity.getContentType());
                        searchEvent.setSort(entity.getSort());
                        searchEvent.setPrice(entity.getPrice());
                        YKBus.getInstance().post(searchEvent);
                    }
                });

            } else if (entity.getShowMore() == 2) {
                practicalBinding.moreText.setVisibility(View.VISIBLE);
                practicalBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", entity.getId() + "");
                        intent.putExtra("name", entity.getName());
                        Log.e(TAG, "onClick: " + entity.getContentType() + "****" + entity.getType());
                        intent.putExtra("content_type", entity.getContentType());
                        mContext.startActivity(intent);
                    }
                });

            }
        } else if (type == TOP) {


            // Each of the three Top rows builds a horizontal list from two bean-wide lists, not
            // from its recommendation entry. The entry only decides where the row sits.
            HomeTopBinding topBinding = (HomeTopBinding) holder.itemView.getTag();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            topBinding.topRecyclerView.setLayoutManager(layoutManager);
           TopAdapter adapter=new TopAdapter(mContext,bean.getMoocTopList(),bean.getMoocLastestList());
            topBinding.topRecyclerView.setAdapter(adapter);

        } else if (type == resTop) {


            // Same layout and manager as the TOP row, with TopResAdapter over the bean's content
            // lists.
            HomeTopBinding topBinding = (HomeTopBinding) holder.itemView.getTag();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            topBinding.topRecyclerView.setLayoutManager(layoutManager);
            TopResAdapter adapter=new TopResAdapter(mContext,bean.getContentHotList(),bean.getContentLastestList());
            topBinding.topRecyclerView.setAdapter(adapter);
        }  else if (type == TOPPractice) {
            // Same again with TopPracticeAdapter over the bean's practice lists.
            HomeTopBinding topBinding = (HomeTopBinding) holder.itemView.getTag();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            topBinding.topRecyclerView.setLayoutManager(layoutManager);
            TopPracticeAdapter adapter=new TopPracticeAdapter(mContext,bean.getPracticeTopList(),bean.getPracticeLastestList());
            topBinding.topRecyclerView.setAdapter(adapter);
        } else if (type == LIVE) {

            // The live row reads the bean-wide live list rather than the entry's course list. It
            // also repaints the shared home_course background with the bg color.
            HomeCourse1Binding courseBinding = (HomeCourse1Binding) holder.itemView.getTag();
            courseBinding.homeBg.setBackgroundColor(mContext.getResources().getColor(R.color.bg));
            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            courseBinding.setTitle(entity.getName());
            List<HomeV2Bean.LiveListEntity> liveList = bean.getLiveList();
            FocusGridLayoutManager hManager = new FocusGridLayoutManager(mContext, 1);
            courseBinding.coursePageRecyclerView.setLayoutManager(hManager);
            courseBinding.coursePageRecyclerView.setAdapter(new LiveAdapter(mContext,liveList));
            // Only 0 and 2 are handled. 2 opens MoreLiveActivity with no extras and sends no stat.
            if (entity.getShowMore() == 0) {
                courseBinding.moreText.setVisibility(View.GONE);
            } else if (entity.getShowMore() == 2) {
                courseBinding.moreText.setVisibility(View.VISIBLE);
                courseBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MoreLiveActivity.class);
                        mContext.startActivity(intent);
                    }
                });

            }

        }  else if (type == res) {


            // Content row: a title, a grid of up to four items, a refresh button that pages
            // through the rest, and an optional arrow link.
            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            WidgetResShareBinding binding = (WidgetResShareBinding) holder.itemView.getTag();
            binding.titleLayout.setText(entity.getName());
            final List<HomeV2Bean.RecommandListEntity.CourseListEntity> showdata = entity.getCourseList();
            // Shadows the adapter's count field; here it is the number of items in this entry.
            final int count = showdata.size();
            // Rounded-up division into pages of 4 (page size is set in the click handler). 10 items
            // give 3 pages, 3 items give 1 page.
            final Page page = new Page();
            page.setCurrentPage(1);
            page.setTotalPage((count+3)/4);
            // page is local to this row, so each "content" row keeps its own paging position.
            binding.updateContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Worked example with 10 items (totalPage 3): updCount starts at 1, so the
                    // first click moves to 2 and shows items 4–7. The next click reaches 3 and
                    // shows 8–9, and the one after is over 3, so it wraps to 1 and shows 0–3.
                    // With 4 or fewer items every click wraps to page 1.
                    int updCount = page.getCurrentPage();
                    updCount++;
                    if(page.getCurrentPage()==null){
                        page.setCurrentPage(updCount);
                    }
                    if(updCount > page.getTotalPage()){
                        updCount = 1;
                        page.setCurrentPage(updCount);
                    }else{
                        page.setCurrentPage(updCount);
                    }
                    // Page window: star is (page - 1) * 4, and the end index is star + 4 clipped
                    // to count. With 10 items, page 3 gives star 8 and end 10, so subList(8, 10)
                    // holds two items.
                    page.setPageSize(4);
                    page.setStar((page.getCurrentPage()-1)*page.getPageSize());
                    page.setDataList(showdata.subList(page.getStar(),(count-page.getStar()>page.getPageSize()?page.getStar()+page.getPageSize():count)));
                    // Each refresh replaces the grid's adapter with one that reads
                    // page.getDataList(). This drops the first-four adapter set at the end of this
                    // bind.
                    binding.gridView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                        @Override
                        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            ShareResAdapterBinding resAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_share_res, null, false);
                            return new MViewHolder(resAdapterBinding.getRoot(), resAdapterBinding);
                        }

                        @Override
                        public void onBindViewHolder(MViewHolder holder, int position) {
                            ShareResAdapterBinding resAdapterBinding = (ShareResAdapterBinding) holder.binding;
                            // page belongs to this row, so binding reads the sublist stored by
                            // this row's latest refresh click.
                            final HomeV2Bean.RecommandListEntity.CourseListEntity courseListEntity = page.getDataList().get(position);
                            // Content type is compared as a string. 0 opens Mp4CourseActivity, 1
                            // opens VideoCourseActivity, and anything else, including null, opens
                            // PdfCourseActivity. Each passes the course id as id.
                            if ("0".equals(courseListEntity.getCourseContentType())) {
                                resAdapterBinding.image.setImageResource(R.mipmap.video);
                                resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, Mp4CourseActivity.class);
                                        intent.putExtra("id", courseListEntity.getCourseId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else if ("1".equals(courseListEntity.getCourseContentType())) {
                                resAdapterBinding.image.setImageResource(R.mipmap.voice);
                                resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, VideoCourseActivity.class);
                                        intent.putExtra("id", courseListEntity.getCourseId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                resAdapterBinding.image.setImageResource(R.mipmap.txt);
                                resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, PdfCourseActivity.class);
                                        intent.putExtra("id", courseListEntity.getCourseId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            }
                            // Name, organization and learn count are set on every bind, so
                            // recycled item views never keep stale text.
                            resAdapterBinding.name.setText(courseListEntity.getCourseName());
                            resAdapterBinding.orgName.setText(courseListEntity.getOrgName());
                            resAdapterBinding.courseLearnCount.setText("" + courseListEntity.getCourseLearnCount() + "人浏览");
                        }

                        @Override
                        public int getItemCount() {
                            // the last page may hold fewer than 4 items
                            return page.getDataList().size();
                        }
                    });



                }

            });
            // Same showMore meanings as the course row, but the clickable area is shareLayout and
            // the indicator is the arrow image. Case 1 posts category -1 instead of the entry's
            // category, keeping its content type, sort and price.
            if (entity.getShowMore() == 0) {
                binding.arrowRightImage.setVisibility(View.GONE);
            } else if (entity.getShowMore() == 1) {
                binding.arrowRightImage.setVisibility(View.VISIBLE);
                binding.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "onClick: "+entity.getCategoryId()+entity.getContentType());
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        SearchEvent searchEvent = new SearchEvent(-1, entity.getContentType());
                        searchEvent.setSort(entity.getSort());
                        searchEvent.setPrice(entity.getPrice());
                        YKBus.getInstance().post(searchEvent);

                    }
                });

            } else if (entity.getShowMore() == 2) {
                binding.arrowRightImage.setVisibility(View.VISIBLE);
                binding.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", entity.getId() + "");
                        intent.putExtra("name", entity.getName());
                        Log.d(TAG, "onClick: " + entity.getContentType() + "*****" + entity.getType());
                        intent.putExtra("content_type", entity.getContentType());
                        mContext.startActivity(intent);
                    }
                });

            }
            // Initial grid: one span, sized to the full screen width in pixels, showing the first
            // items before any refresh click.
            GridLayoutManager hManager = new GridLayoutManager(mContext, 1);

            binding.gridView.setLayoutManager(hManager);
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.gridView.setLayoutParams(params);
            binding.gridView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                @Override
                public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ShareResAdapterBinding resAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_share_res, null, false);
                    return new MViewHolder(resAdapterBinding.getRoot(), resAdapterBinding);
                }

                @Override
                public void onBindViewHolder(MViewHolder holder, int position) {
                    ShareResAdapterBinding resAdapterBinding = (ShareResAdapterBinding) holder.binding;
                    // Position indexes the entry's full course list. This is safe because
                    // getItemCount below caps the count at the list size.
                    final HomeV2Bean.RecommandListEntity.CourseListEntity courseListEntity = entity.getCourseList().get(position);
                    if ("0".equals(courseListEntity.getCourseContentType())) {
                        resAdapterBinding.image.setImageResource(R.mipmap.video);
                        resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, Mp4CourseActivity.class);
                                intent.putExtra("id", courseListEntity.getCourseId());
                                mContext.startActivity(intent);
                            }
                        });
                    } else if ("1".equals(courseListEntity.getCourseContentType())) {
                        resAdapterBinding.image.setImageResource(R.mipmap.voice);
                        resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VideoCourseActivity.class);
                                intent.putExtra("id", courseListEntity.getCourseId());
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        resAdapterBinding.image.setImageResource(R.mipmap.txt);
                        resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, PdfCourseActivity.class);
                                intent.putExtra("id", courseListEntity.getCourseId());
                                mContext.startActivity(intent);
                            }
                        });
                    }
                    resAdapterBinding.name.setText(courseListEntity.getCourseName());
                    resAdapterBinding.orgName.setText(courseListEntity.getOrgName());
                    resAdapterBinding.courseLearnCount.setText("" + courseListEntity.getCourseLearnCount() + "人浏览");
                }

                @Override
                public int getItemCount() {
                    // type is captured from this bind, so inside the content branch this returns
                    // at most four. For example, 10 items show 4 and 3 items show 3.
                    if (type == res) {
                        return Math.min(4, entity.getCourseList().size());
                    } else {
                        return entity.getCourseList().size();
                    }
                }
            });

        } else if (type == banner) {

            final WidgetExpertBinding binding = (WidgetExpertBinding) holder.itemView.getTag();
            binding.allText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YKBus.getInstance().post(new IntentHomeFragmentBean(3));
                }
            });
            List<View> viewList = new ArrayList<>();

            int size = bean.getMasterList().size() / 3;
            if (size * 3 < bean.getMasterList().size()) {
                size += 1;
            }
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimensionConvert.dip2px(mContext, 250)));
            for (int i = 0; i < size; i++) {
                final BannerExpertItemBinding expertItemBinding = DataBindingUtil.inflate(inflater, R.layout.banner_expert_item, null, false);
                if (i < size - 1) {
                    final  HomeV2Bean.MasterBean bean1 = bean.getMasterList().get(i * 3);
                    final  HomeV2Bean.MasterBean bean2 = bean.getMasterList().get(i * 3 + 1);
                    final  HomeV2Bean.MasterBean bean3 = bean.getMasterList().get(i * 3 + 2);
                    DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image1, bean1.getAvatar());
                    DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image2, bean2.getAvatar());
                    DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image3, bean3.getAvatar());
                    expertItemBinding.nameText1.setText(bean1.getName());
                    expertItemBinding.nameText2.setText(bean2.getName());
                    expertItemBinding.nameText3.setText(bean3.getName());
                    expertItemBinding.orgText1.setText(bean1.getOrgName());
                    expertItemBinding.orgText2.setText(bean2.getOrgName());
                    expertItemBinding.orgText3.setText(bean3.getOrgName());
                    expertItemBinding.layout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                            intent.putExtra("data", new Gson().toJson(bean1));
                            mContext.startActivity(intent);
                        }
                    });
                    expertItemBinding.layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                            intent.putExtra("data", new Gson().toJson(bean2));
                            mContext.startActivity(intent);
                        }
                    });
                    expertItemBinding.layout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                            intent.putExtra("data", new Gson().toJson(bean3));
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    int p = bean.getMasterList().size() % 3;
                    if (p == 0) {
                        final HomeV2Bean.MasterBean bean1 = bean.getMasterList().get(i * 3);
                        final HomeV2Bean.MasterBean bean2 = bean.getMasterList().get(i * 3 + 1);
                        final HomeV2Bean.MasterBean bean3 = bean.getMasterList().get(i * 3 + 2);
                        DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image1, bean1.getAvatar());
                        DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image2, bean2.getAvatar());
                        DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image3, bean3.getAvatar());
                        expertItemBinding.nameText1.setText(bean1.getName());
                        expertItemBinding.nameText2.setText(bean2.getName());
                        expertItemBinding.nameText3.setText(bean3.getName());
                        expertItemBinding.orgText1.setText(bean1.getOrgName());
                        expertItemBinding.orgText2.setText(bean2.getOrgName());
                        expertItemBinding.orgText3.setText(bean3.getOrgName());
                        expertItemBinding.layout1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                                intent.putExtra("data", new Gson().toJson(bean1));
                                mContext.startActivity(intent);
                            }
                        });
                        expertItemBinding.layout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                                intent.putExtra("data", new Gson().toJson(bean2));
                                mContext.startActivity(intent);
                            }
                        });
                        expertItemBinding.layout3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                                intent.putExtra("data", new Gson().toJson(bean3));
                                mContext.startActivity(intent);
                            }
                        });
                    } else if (p == 1) {
                        final HomeV2Bean.MasterBean bean1 = bean.getMasterList().get(i * 3);
                        DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image1, bean1.getAvatar());
                        expertItemBinding.nameText1.setText(bean1.getName());
                        expertItemBinding.orgText1.setText(bean1.getOrgName());
                        expertItemBinding.layout2.setVisibility(View.GONE);
                        expertItemBinding.layout3.setVisibility(View.GONE);
                        expertItemBinding.layout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                                intent.putExtra("data", new Gson().toJson(bean1));
                                mContext.startActivity(intent);
                            }
                        });
                    } else if (p == 2) {
                        final HomeV2Bean.MasterBean bean1 = bean.getMasterList().get(i * 3);
                        final HomeV2Bean.MasterBean bean2 = bean.getMasterList().get(i * 3 + 1);
                        expertItemBinding.layout3.setVisibility(View.GONE);
                        DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image1, bean1.getAvatar());
                        DataBingUtils.imageUrlMogr2FormatCategory(expertItemBinding.image2, bean2.getAvatar());
                        expertItemBinding.nameText1.setText(bean1.getName());
                        expertItemBinding.nameText2.setText(bean2.getName());
                        expertItemBinding.orgText1.setText(bean1.getOrgName());
                        expertItemBinding.orgText2.setText(bean2.getOrgName());
                        expertItemBinding.layout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                                intent.putExtra("data", new Gson().toJson(bean1));
                                mContext.startActivity(intent);
                            }
                        });
                        expertItemBinding.layout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MasterHomePageActivity.class);
                                intent.putExtra("data", new Gson().toJson(bean2));
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                viewList.add(expertItemBinding.getRoot());
            }

            binding.banner.startLoop(false);
            binding.banner.setViewList(viewList);

        } else if (type == horizontal) {

            // The horizontal row gives its list MATCH_PARENT width and a horizontal
            // LinearLayoutManager, then an inline adapter over the entity's course list.
            HomeCourseHBinding courseBinding = (HomeCourseHBinding) holder.itemView.getTag();
            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            courseBinding.setTitle(entity.getName());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            courseBinding.coursePageRecyclerView.setLayoutParams(params);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            courseBinding.coursePageRecyclerView.setLayoutManager(layoutManager);
            courseBinding.coursePageRecyclerView.setAdapter(new RecyclerView.Adapter<MViewHolder>() {
                @Override
                public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    HomeCourseItemCBinding homeCourseItemCBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.home_course_item_c,null,false);
                    return new MViewHolder(homeCourseItemCBinding.getRoot(),homeCourseItemCBinding);
                }

                @Override
                public void onBindViewHolder(MViewHolder holder, int position) {
                    HomeCourseItemCBinding homeCourseItemCBinding = (HomeCourseItemCBinding) holder.binding;
                    final HomeV2Bean.RecommandListEntity.CourseListEntity courseListEntity = entity.getCourseList().get(position);
                    homeCourseItemCBinding.setUrl(courseListEntity.getCourseImage());
                    homeCourseItemCBinding.setName(courseListEntity.getCourseName());
                    homeCourseItemCBinding.serialStatus.setText(courseListEntity.getSerialStatus());
                    // The internal-course badge shows only for internal courses. Setting GONE in
                    // the other case keeps a recycled item from showing an old badge.
                    if(courseListEntity.isInternalCourse()){
                        homeCourseItemCBinding.innerCourse.setVisibility(View.VISIBLE);
                    }else{
                        homeCourseItemCBinding.innerCourse.setVisibility(View.GONE);
                    }
                    homeCourseItemCBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // Items of type course or mooc open the mooc detail screen, and every
                            // other type opens the practice detail screen. courseId is always sent
                            // as a string.
                            if ("course".equals(courseListEntity.getType()) || "mooc".equals(courseListEntity.getType())) {
                                intent.setClass(mContext, MoocCourseDetailActivity.class);
                            } else {
                                intent.setClass(mContext, PracticeDetailActivity.class);
                            }
                            intent.putExtra("courseId", courseListEntity.getCourseId() + "");
                            mContext.startActivity(intent);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return entity.getCourseList().size();
                }
            });
        } else if (type == IMAGECLASS) {
            // Binds exactly five learning paths to five fixed images. The learning-path list needs
            // at least five entries, or get throws IndexOutOfBoundsException; entries past the
            // fifth are not shown.
            HomeImageClassBinding homeImageClassBinding = (HomeImageClassBinding) holder.itemView.getTag();
            Picasso.with(mContext).load(bean.getLearningPathList().get(0).getCoverImageUrl()).into(homeImageClassBinding.image1);
            Picasso.with(mContext).load(bean.getLearningPathList().get(1).getCoverImageUrl()).into(homeImageClassBinding.image2);
            Picasso.with(mContext).load(bean.getLearningPathList().get(2).getCoverImageUrl()).into(homeImageClassBinding.image3);
            Picasso.with(mContext).load(bean.getLearningPathList().get(3).getCoverImageUrl()).into(homeImageClassBinding.image4);
            Picasso.with(mContext).load(bean.getLearningPathList().get(4).getCoverImageUrl()).into(homeImageClassBinding.image5);
            // Each image's listener reads the bean when clicked and logs a learningPath view pair
            // first. Then it acts on that path's showMore: 1 posts a mooc SearchEvent sorted by
            // all, 2 opens MoreCourseListActivity with an empty content_type, and 3 sets
            // isFromBanner and opens the path's more URL in the web view. Any other value only
            // logs.
            homeImageClassBinding.image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStatLog(""+bean.getLearningPathList().get(0).getId(),"learningPath-App-PV","learningPath-App-UV");
                    if (bean.getLearningPathList().get(0).getShowMore() == 1) {
                        SearchEvent searchEvent = new SearchEvent(bean.getLearningPathList().get(0).getCategoryId(), "mooc");
                        searchEvent.setSort("all");
                        YKBus.getInstance().post(searchEvent);
                    } else if (bean.getLearningPathList().get(0).getShowMore() == 2) {
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", bean.getLearningPathList().get(0).getId() + "");
                        intent.putExtra("name", bean.getLearningPathList().get(0).getName());
                        intent.putExtra("content_type", "");
                        mContext.startActivity(intent);
                    } else if (bean.getLearningPathList().get(0).getShowMore() == 3) {
                        SPUtils.put("isFromBanner", true);
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getLearningPathList().get(0).getMoreurl());
                        intent.setClass(mContext, WebViewUrlActivity.class);
                        if (mContext != null) {
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Same handling as the first image, for the learning path at index 1.
            homeImageClassBinding.image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStatLog(""+bean.getLearningPathList().get(1).getId(),"learningPath-App-PV","learningPath-App-UV");
                    if (bean.getLearningPathList().get(1).getShowMore() == 1) {
                        SearchEvent searchEvent = new SearchEvent(bean.getLearningPathList().get(1).getCategoryId(), "mooc");
                        searchEvent.setSort("all");
                        YKBus.getInstance().post(searchEvent);
                    } else if (bean.getLearningPathList().get(1).getShowMore() == 2) {
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", bean.getLearningPathList().get(1).getId() + "");
                        intent.putExtra("name", bean.getLearningPathList().get(1).getName());
                        intent.putExtra("content_type", "");
                        mContext.startActivity(intent);
                    } else if (bean.getLearningPathList().get(1).getShowMore() == 3) {
                        SPUtils.put("isFromBanner", true);
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getLearningPathList().get(1).getMoreurl());
                        intent.setClass(mContext, WebViewUrlActivity.class);
                        if (mContext != null) {
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Same handling, for the learning path at index 2.
            homeImageClassBinding.image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStatLog(""+bean.getLearningPathList().get(2).getId(),"learningPath-App-PV","learningPath-App-UV");
                    if (bean.getLearningPathList().get(2).getShowMore() == 1) {
                        SearchEvent searchEvent = new SearchEvent(bean.getLearningPathList().get(2).getCategoryId(), "mooc");
                        searchEvent.setSort("all");
                        YKBus.getInstance().post(searchEvent);
                    } else if (bean.getLearningPathList().get(2).getShowMore() == 2) {
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", bean.getLearningPathList().get(2).getId() + "");
                        intent.putExtra("name", bean.getLearningPathList().get(2).getName());
                        intent.putExtra("content_type", "");
                        mContext.startActivity(intent);
                    } else if (bean.getLearningPathList().get(2).getShowMore() == 3) {
                        SPUtils.put("isFromBanner", true);
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getLearningPathList().get(2).getMoreurl());
                        intent.setClass(mContext, WebViewUrlActivity.class);
                        if (mContext != null) {
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Same handling, for the learning path at index 3.
            homeImageClassBinding.image4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStatLog(""+bean.getLearningPathList().get(3).getId(),"learningPath-App-PV","learningPath-App-UV");
                    if (bean.getLearningPathList().get(3).getShowMore() == 1) {
                        SearchEvent searchEvent = new SearchEvent(bean.getLearningPathList().get(3).getCategoryId(), "mooc");
                        searchEvent.setSort("all");
                        YKBus.getInstance().post(searchEvent);
                    } else if (bean.getLearningPathList().get(3).getShowMore() == 2) {
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", bean.getLearningPathList().get(3).getId() + "");
                        intent.putExtra("name", bean.getLearningPathList().get(3).getName());
                        intent.putExtra("content_type", "");
                        mContext.startActivity(intent);
                    } else if (bean.getLearningPathList().get(3).getShowMore() == 3) {
                        SPUtils.put("isFromBanner", true);
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getLearningPathList().get(3).getMoreurl());
                        intent.setClass(mContext, WebViewUrlActivity.class);
                        if (mContext != null) {
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Same handling, for the learning path at index 4.
            homeImageClassBinding.image5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStatLog(""+bean.getLearningPathList().get(4).getId(),"learningPath-App-PV","learningPath-App-UV");
                    if (bean.getLearningPathList().get(4).getShowMore() == 1) {
                        SearchEvent searchEvent = new SearchEvent(bean.getLearningPathList().get(4).getCategoryId(), "mooc");
                        searchEvent.setSort("all");
                        YKBus.getInstance().post(searchEvent);
                    } else if (bean.getLearningPathList().get(4).getShowMore() == 2) {
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", bean.getLearningPathList().get(4).getId() + "");
                        intent.putExtra("name", bean.getLearningPathList().get(4).getName());
                        intent.putExtra("content_type", "");
                        mContext.startActivity(intent);
                    } else if (bean.getLearningPathList().get(4).getShowMore() == 3) {
                        SPUtils.put("isFromBanner", true);
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getLearningPathList().get(4).getMoreurl());
                        intent.setClass(mContext, WebViewUrlActivity.class);
                        if (mContext != null) {
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        } else if (type == PREFERENCECLASS) {
            // The category list is always made visible, and the header texts depend on it. A
            // non-empty list gets the recommendation header and the change-interest label; a null
            // or empty one gets the setup prompt and the set-now label.
            HomeTagBinding homeTagBinding = (HomeTagBinding) holder.itemView.getTag();
            homeTagBinding.courseCategory.setVisibility(View.VISIBLE);
            if (categoryClassBeanArrayList != null && categoryClassBeanArrayList.size() != 0) {
                homeTagBinding.chooseTitle.setText("以下根据你的学习兴趣推荐");
                homeTagBinding.changeChoose.setText("更改兴趣");
            } else {
                homeTagBinding.chooseTitle.setText("设置学习兴趣后,为你推荐个性化学习内容");
                homeTagBinding.changeChoose.setText("立即设置");
            }

            //点击进入选择兴趣
            homeTagBinding.changeChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null Config.TOKEN, DefaultActivity opens with isFrom set to true and
                    // no stat is sent. Otherwise the setup view pair is logged with id 0 and
                    // ChoosePreferenceActivity opens.
                    if (Config.TOKEN == null) {
                        Intent intent = new Intent(mContext, DefaultActivity.class);
                        intent.putExtra("isFrom",true);
                        mContext.startActivity(intent);
                    } else {
                        getStatLog("0","preference-setup-PV","preference-setup-UV");
                        Intent intent = new Intent(mContext, ChoosePreferenceActivity.class);
                        mContext.startActivity(intent);
                    }


                }
            });

            // A new CategoryClassAdapter is built on every bind from the current list, so a list
            // passed to setData appears once notifyDataSetChanged rebinds this row.
            FocusGridLayoutManager hManager = new FocusGridLayoutManager(mContext, 1);
            homeTagBinding.courseCategory.setLayoutManager(hManager);
            CategoryClassAdapter adapter = new CategoryClassAdapter(mContext, categoryClassBeanArrayList);
            homeTagBinding.courseCategory.setAdapter(adapter);
        } else if (type == BOUTIQUEORG) {
            HomeBoutiqueOrgBinding homeBoutiqueOrgBinding = (HomeBoutiqueOrgBinding) holder.itemView.getTag();
            LinearLayoutManager hManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((DefaultItemAnimator) homeBoutiqueOrgBinding.boutiqueOrgRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are off and the change duration is 0, so updated organization
            // items redraw without the default cross-fade. The cast above requires the list to
            // keep a DefaultItemAnimator.
            homeBoutiqueOrgBinding.boutiqueOrgRecyclerView.getItemAnimator().setChangeDuration(0);
            homeBoutiqueOrgBinding.boutiqueOrgRecyclerView.setLayoutManager(hManager);
            HomeOrgAdapter adapter = new HomeOrgAdapter(orgBeanList,mContext);
            homeBoutiqueOrgBinding.boutiqueOrgRecyclerView.setAdapter(adapter);
            homeBoutiqueOrgBinding.title.setText("精品机构");
            // The more text shows only with more than three organizations. The title and the more
            // text both open MoreOrgActivity with no extras.
            if (orgBeanList.size() > 3) {
                homeBoutiqueOrgBinding.moreText.setVisibility(View.VISIBLE);
            } else {
                homeBoutiqueOrgBinding.moreText.setVisibility(View.GONE);
            }
            homeBoutiqueOrgBinding.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MoreOrgActivity.class);
                    mContext.startActivity(intent);
                }
            });
            homeBoutiqueOrgBinding.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MoreOrgActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
        else if (type == LiveLesson) {
            // Horizontal list of the entry's courses through ItemLiveLessonAdapter, with the same
            // showMore handling as the course row.
            HomeLiveLessonBinding binding = (HomeLiveLessonBinding) holder.itemView.getTag();
            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);

            binding.setTitle(entity.getName());
            LinearLayoutManager hManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            binding.coursePageRecyclerView.setLayoutManager(hManager);
            binding.coursePageRecyclerView.setAdapter(new ItemLiveLessonAdapter(mContext,entity.getCourseList()));
            // 0 hides the link, 1 posts a SearchEvent with the entry's category, type, sort and
            // price, and 2 opens MoreCourseListActivity. Both clickable cases log the entry first.
            if (entity.getShowMore() == 0) {
                binding.moreText.setVisibility(View.GONE);
            } else if (entity.getShowMore() == 1) {
                binding.moreText.setVisibility(View.VISIBLE);
                binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "HomeAdapter1");
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        SearchEvent searchEvent = new SearchEvent(entity.getCategoryId(), entity.getContentType());
                        searchEvent.setSort(entity.getSort());
                        searchEvent.setPrice(entity.getPrice());
                        YKBus.getInstance().post(searchEvent);
                    }
                });

            } else if (entity.getShowMore() == 2) {
                binding.moreText.setVisibility(View.VISIBLE);
                binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", entity.getId() + "");
                        intent.putExtra("name", entity.getName());
                        Log.e(TAG, "onClick: " + entity.getContentType() + "***" + entity.getType());
                        intent.putExtra("content_type", entity.getContentType());
                        mContext.startActivity(intent);
                    }
                });

            }
        }else if (type == LiveNew) {
            Log.e(TAG, "LiveNew");
            // LiveNew uses the shared home_course layout and a single-span grid like the course
            // row, but its items come from LessonNewAdapter over the entry's course list.
            final HomeCourse1Binding courseBinding = (HomeCourse1Binding) holder.itemView.getTag();

            final HomeV2Bean.RecommandListEntity entity = bean.getRecommandList().get(position - 3);
            courseBinding.setTitle(entity.getName());
            List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList = entity.getCourseList();
            FocusGridLayoutManager hManager = new FocusGridLayoutManager(mContext, 1);
            courseBinding.coursePageRecyclerView.setLayoutManager(hManager);

            courseBinding.coursePageRecyclerView.setAdapter(new LessonNewAdapter(dataList, mContext));
            Log.d(TAG, "onBindViewHolder: " + entity.getShowMore());
            // Same three showMore cases as the course row, with the same stat logging before each
            // click action.
            if (entity.getShowMore() == 0) {
                courseBinding.moreText.setVisibility(View.GONE);
            } else if (entity.getShowMore() == 1) {
                courseBinding.moreText.setVisibility(View.VISIBLE);
                courseBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "HomeAdapter1");
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        SearchEvent searchEvent = new SearchEvent(entity.getCategoryId(), entity.getContentType());
                        searchEvent.setSort(entity.getSort());
                        searchEvent.setPrice(entity.getPrice());
                        YKBus.getInstance().post(searchEvent);
                    }
                });

            } else if (entity.getShowMore() == 2) {
                courseBinding.moreText.setVisibility(View.VISIBLE);
                courseBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getStatLog(""+entity.getId(),"appRecommandPV","appRecommandUV");
                        Intent intent = new Intent(mContext, MoreCourseListActivity.class);
                        intent.putExtra("id", entity.getId() + "");
                        intent.putExtra("name", entity.getName());
                        Log.e(TAG, "onClick: " + entity.getContentType() + "***" + entity.getType());
                        intent.putExtra("content_type", entity.getContentType());
                        mContext.startActivity(intent);
                    }
                });

            }
        }
    }

    /**
     * Returns the stored count rather than measuring the bean, so it only changes through setBean
     * or clear.
     */
    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * OnBannerListener callback with the same network check, stat logging and dispatch as the
     * inline banner listeners. The difference is that course ads have no live branch: every
     * non-mooc course goes through the server lookup.
     */
    @Override
    public void OnBannerClick(int position) {
        if (!Utils.checkNetWork(mContext)) {
            Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
        } else {
            // position must be a valid index into the current ad list, or get throws.
            HomeV2Bean.AdListEntity entity = bean.getAdList().get(position);
            String type = entity.getActionType();
            Intent intent = new Intent();
            intent.putExtra("orgId", "0");
            intent.putExtra("title", entity.getActionName());
            getStatLog(""+entity.getId(),"appAdPV","appAdUV");
            if (type == null || type.isEmpty()) {
                return;
            }
            // spec needs a numeric action, and category treats an empty action as id 0. url
            // ignores an empty action, practice passes the action as courseId, and any other type
            // does nothing.
            if ("spec".equals(type)) {
                intent.putExtra("specId", Integer.valueOf(entity.getAction()));
                intent.setClass(mContext, GoodCourseDetailActivity.class);
                if (mContext != null) {
                    mContext.startActivity(intent);
                }
            } else if ("category".equals(type)) {

                if (TextUtils.isEmpty(entity.getAction())) {
                    YKBus.getInstance().post(new SearchEvent(0, "mooc"));
                } else {
                    YKBus.getInstance().post(new SearchEvent(Integer.valueOf(entity.getAction()), "mooc"));
                }
            } else if ("url".equals(type)) {
                Log.e(TAG, "url");
                if (entity.getAction().length() > 0) {
                    SPUtils.put("isFromBanner", true);
                    intent.putExtra("url", entity.getAction());
                    intent.setClass(mContext, WebViewUrlActivity.class);
                    if (mContext != null) {
                        mContext.startActivity(intent);
                    }
                }
            } else if ("practice".equals(type)) {
                intent.putExtra("courseId", entity.getAction());
                intent.putExtra("orgId", "0");
                intent.setClass(mContext, PracticeDetailActivity.class);
                if (mContext != null) {
                    mContext.startActivity(intent);
                }

            } else if ("course".equals(type)) {
                if ("mooc".equals(entity.getCourseType())) {
                    intent.putExtra("courseId", entity.getAction());
                    intent.putExtra("orgId", "0");
                    intent.setClass(mContext, MoocCourseDetailActivity.class);
                    if (mContext != null) {
                        mContext.startActivity(intent);
                    }

                } else {
                    // As in the inline listeners, nothing opens when the request fails or the
                    // result is unsuccessful. On success the content type picks among the three
                    // player screens.
                    NetManage.getInstance(mContext).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                        @Override
                        public void onSuccess(CourseDetailBean result) {
                            if (result.isSuccess()) {
                                if (result.getCourse().getContentType() == 0) { //MP4
                                    intent.setClass(mContext, Mp4CourseActivity.class);
                                } else if (result.getCourse().getContentType() == 1) {//MP3
                                    intent.setClass(mContext, VideoCourseActivity.class);
                                } else { //txt
                                    intent.setClass(mContext, PdfCourseActivity.class);
                                }
                                intent.putExtra("id", result.getCourse().getId());
                                if (mContext != null) {
                                    mContext.startActivity(intent);
                                }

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


        /**
         * Sends two events for the same id, first under the PV name and then under the UV name,
         * each with the serial number and the Android platform string. Both callbacks are empty,
         * so callers get no result and errors are dropped.
         */
        public void getStatLog(String id,String strPV,String strUV){
        Server.getInstance(mContext).getEvent(strPV, id, Config.SERIALNUMBER,"Android",  new BaseCallback<String>() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(Throwable ex) {

                }

                @Override
                public void onFinished() {

                }
            });
            // The second request is independent of the first; neither waits for the other's
            // callback.
            Server.getInstance(mContext).getEvent(strUV, id, Config.SERIALNUMBER,"Android",  new BaseCallback<String>() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(Throwable ex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

    /**
     * Replaces the static callback for every instance at once; passing null clears it.
     */
    public static void setIntentFragmentCallback(IntentFragmentCallback intentFragmentCallback) {
        HomeAdapter.intentFragmentCallback = intentFragmentCallback;
    }

    /**
     * Single-method callback taking a string, held in the static field above.
     */
    public interface IntentFragmentCallback{
        void intent(String s);
    }

}

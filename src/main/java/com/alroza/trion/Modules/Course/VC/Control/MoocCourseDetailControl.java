/*
 * Runs the course detail screen behind a data-binding layout. Each call to onResume requests the
 * course detail, and each successful CourseDetailCallBack response replaces moocDetailBean and
 * redraws the price, the permission bar, tags, teachers, exams, the chapter and lesson list and
 * the cached-download count. The constructor registers the object on YKBus and requests related
 * courses once; onDestroy must run to unregister it. The bus handlers for login, purchase and
 * download events send further detail requests. Lesson rows, the start or continue button and the
 * join button route the user to video, document, text, quiz, login, organization or payment
 * screens, in several cases only after a second lesson-detail request fills in the URL.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.google.gson.Gson;
import com.alroza.trion.AboutCourseBinding;
import com.alroza.trion.AboutCourseItemBinding;
import com.alroza.trion.AboutExamBinding;
import com.alroza.trion.AboutExamItemBinding;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.Event.DownLoadEvent;
import com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadItemActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.StringUtils;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.CourseSummaryBean;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;
import com.alroza.trion.Modules.Course.Model.RelatedBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Course.VC.Activity.CommentCourseActivity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseSummaryActivity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseTeacherListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.DocActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PayCourseActivity;
import com.alroza.trion.Modules.Course.VC.Activity.RateListActivity;
import com.alroza.trion.Modules.Exam.CourseExamDetailActivity;
import com.alroza.trion.Modules.Exam.VC.Activity.QuizActivity;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyApplyOrgListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.CourseQaActivity;
import com.alroza.trion.MoocCourseDetailBinding;
import com.alroza.trion.R;
import com.alroza.trion.TeacherItemWidgetBinding;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Utils.ButtonUtils;
import com.alroza.trion.WidgetTopSearchBinding;
import com.alroza.trion.widgetDetailBinding;
import com.alroza.trion.widgetDetailTitleBinding;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.xutils.ex.DbException;

/**
 * Overrides the onShareListen, onCourseInfoListen, onFav and onDestroy hooks of BaseControl and
 * exposes onResume, payCourse and commentCourseClickListen as public entry points. Its inner
 * callback classes all write back into the same binding and the same moocDetailBean, so most click
 * paths see whichever detail response arrived last.
 */
public class MoocCourseDetailControl extends BaseControl {
    private static final String TAG = "MoocCourseDetailControl";
    /**
     * Root binding of the detail layout; every inner callback and listener writes its views
     * through this one reference.
     */
    MoocCourseDetailBinding binding;
    private List<CourseDetailBean.CourseExamListBean> dataList = new ArrayList<>();
    /**
     * Last successful detail response, null until the first CourseDetailCallBack success. It is
     * replaced as a whole on each success and then changed in place: isCourseFav edits the fav
     * flag and addLessonView writes chapter and lesson names. Later Gson copies of it carry those
     * edits.
     */
    public CourseDetailBean moocDetailBean = null;
    LayoutInflater inflater;
    /**
     * Exam section binding. It is inflated and attached to examLayout on the first successful
     * detail response and afterwards only cleared and refilled, so repeated refreshes do not stack
     * extra exam sections.
     */
    AboutExamBinding aboutExamBinding;
    /**
     * Per-type lesson tallies raised in addLessonView: courseCount for video lessons, docCount for
     * both text and doc lessons, quizCount for quizzes; each rebuild of the lesson list adds to
     * them again.
     */
    int courseCount = 0;
    int docCount = 0;
    int quizCount = 0;
    /**
     * Course id as received from the caller. It goes as a string to network calls and is parsed
     * with Integer.valueOf for the courseId extra of lesson intents, so those clicks need numeric
     * text; for example "128" becomes the int 128.
     */
    String courseId;
    /**
     * Organization id string. The login and purchase event handlers compare it with "0": "0"
     * selects the public getCourseDetail request, and any other value selects
     * getPrivateCourseDetail with this id.
     */
    String orgId;
    boolean isFrom = false;
    /**
     * Feeds the bar choice in CourseDetailCallBack together with the hasPermission field below and
     * the server's permission flag. With isSpec true, hasPermission false and no server
     * permission, specLayout shows instead of either buy bar.
     */
    boolean isSpec = false;
    /**
     * JSON of a SpecNewBean, or null. When non-null it is parsed each time the spec id is needed,
     * which narrows the local download-table lookups. It is also forwarded unchanged to the video
     * and download screens.
     */
    private String specData;
    private boolean hasPermission;
    /**
     * Static, so every instance shares it and other classes can change it; the constructor resets
     * it to true. In onResume, true sends the device serial number, "Android" and "true" with the
     * public detail request, while false sends empty strings and "false".
     */
    public static boolean isBack = true;

    /**
     * Only stores the arguments and wires the summary link and the related-courses request. The
     * course detail is first requested by onResume, so every view filled from moocDetailBean stays
     * empty until that request returns.
     */
    public MoocCourseDetailControl(Context context, MoocCourseDetailBinding binding, String courseId, String orgId, boolean isFrom, boolean isSpec, String specData, boolean hasPermission) {
        isBack = true;
        this.isFrom = isFrom;
        mContext = context;
        this.binding = binding;
        this.courseId = courseId;
        this.orgId = orgId;
        this.specData = specData;
        this.isSpec = isSpec;
        this.hasPermission = hasPermission;
        // Registers on the event bus so that loginCallBack, buyCourseSucessful and getNewDownLoad
        // receive posts. onDestroy removes the registration; without that call the bus keeps
        // delivering to this object.
        YKBus.getInstance().register(this);
        inflater = LayoutInflater.from(mContext);
        // The summary link passes the constructor's courseId and orgId, not values from the loaded
        // detail, so it works before any detail response arrives.
        binding.summaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseSummaryActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("orgId", orgId);
                mContext.startActivity(intent);
            }
        });
        // Related courses are requested once per construction. RedatedCallback appends a fresh
        // section on each success.
        getRedated();
    }

    //加载老师列表
    private void iniTeacher() {
        // Clearing first keeps repeated detail responses from stacking duplicate teacher rows.
        binding.teacherLayout.removeAllViews();
        // The teacher list must be non-null. An empty list hides both the teacher title and the
        // container; a non-empty list adds one inflated row per teacher, in server order, each
        // showing name, cover image and summary.
        if (moocDetailBean.getCourse().getTeacherList().size() == 0) {
            binding.teacherTitleLayout.setVisibility(View.GONE);
            binding.teacherLayout.setVisibility(View.GONE);
        } else {
            for (CourseSummaryBean.CourseEntity.TeacherListEntity entity : moocDetailBean.getCourse().getTeacherList()) {
                //layout为需要加载的布局
                TeacherItemWidgetBinding tBinding = DataBindingUtil.inflate(inflater, R.layout.widget_teacher_item, null, false);
                tBinding.setName(entity.getName());
                tBinding.setUrl(entity.getCoverImageUrl());
                tBinding.setSummary(entity.getSummary());
                binding.teacherLayout.addView(tBinding.getRoot());
            }
        }
    }


    /**
     * Asynchronous; the result reaches the screen only through RedatedCallback.
     */
    private void getRedated() {
        Server.getInstance(mContext).getRetatedList(courseId, new RedatedCallback());
    }

    @Override
    public void onShareListen(View view) {
        super.onShareListen(view);
        // Opens the share sheet. Nothing happens if the detail has not loaded yet, because
        // showShare checks moocDetailBean and its course first.
        showShare(mContext, null, false);
    }

    /**
     * Held as fields, not locals, so the anonymous customize callback below reads the stripped and
     * shortened texts computed when the sheet was opened.
     */
    String summary = "";
    String title = "";

    /**
     * Builds a one-key share sheet from the loaded course. Title and summary are stripped of HTML
     * and shortened, the link is NetConfig.shareURL plus "/course/" plus the course id, and the
     * per-platform text is patched in the customize callback. Does nothing when the detail or its
     * course is missing.
     */
    public void showShare(final Context context, String platformToShare, boolean showContentEdit) {
        if (moocDetailBean != null && moocDetailBean.getCourse() != null) {
            // Starts the onResume counter at one. With shareWeChat set by the callback, the second
            // onResume after this brings it to 3 and shows the delayed success toast. Example: 1
            // here, 2 on the first resume, 3 on the next.
            resumeCount = 1;
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            //关闭sso授权

            if (Html2Text(moocDetailBean.getCourse().getName()).length() > 28) {
                // After stripping, a title longer than 28 characters keeps its first 28 characters
                // plus an ellipsis. A 30-character name becomes 28 characters followed by "……"; a
                // name of exactly 28 characters is kept whole. A null name yields "" from
                // Html2Text.
                title = Html2Text(moocDetailBean.getCourse().getName()).substring(0, 28) + "……";

            } else {
                title = Html2Text(moocDetailBean.getCourse().getName());
            }
            // Same rule for the summary, with a 38-character limit; a 40-character summary keeps
            // 38 characters plus "……".
            if (Html2Text(moocDetailBean.getCourse().getSummary()).length() > 38) {
                summary = Html2Text(moocDetailBean.getCourse().getSummary()).substring(0, 38) + "……";
            } else {
                summary = Html2Text(moocDetailBean.getCourse().getSummary());
            }


            // title标题
            oks.setTitle(title);
            // titleUrl是标题的网络链接
            oks.setTitleUrl(NetConfig.shareURL + "/course/" + moocDetailBean.getCourse().getId());
            // text是分享文本
            oks.setText(summary);
            // site是分享此内容的网站名称
            oks.setSite("乐学坊");


            // Per-platform text. Sina Weibo gets title, summary, an attribution line with a
            // hashtag and the course link as one text. "ShortMessage" gets title, summary and
            // link. Every other platform gets only the summary plus a separate URL. All use the
            // web-page share type, and the cover image and site URL are set for every platform
            // after the branch.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary +
                                "\n" + "（分享自@乐学坊）" + "#乐学坊# " + NetConfig.shareURL + "/course/" + moocDetailBean.getCourse().getId());
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.shareURL + "/course/" + moocDetailBean.getCourse().getId());
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    } else {
                        // Marks that a platform other than the two named ones was chosen, which
                        // arms the delayed success toast in onResume.
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.shareURL + "/course/" + moocDetailBean.getCourse().getId());
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                    }
                    paramsToShare.setImageUrl(moocDetailBean.getCourse().getCoverImageUrl());
                    paramsToShare.setSiteUrl(NetConfig.shareURL);
                }
            });
            oks.setSiteUrl(NetConfig.shareURL);
            // Reports completion, failure and cancellation with a toast each, using the context
            // passed to showShare.
            oks.setCallback(new PlatformActionListener() {

                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("ShareLogin", "onComplete ----> " + " 分享成功");
                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                    platform.getName();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    Log.e("ShareLogin", "onError ----> " + " 失败" + throwable.getStackTrace().toString());
                    Log.e("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
                    Log.e("ShareLogin", "onCancel ----> " + " 分享取消");
                }
            });

            // 启动分享GUI
            oks.show(context);
        }
    }

    /**
     * Counts every onResume since construction, since the last delayed share toast or since sharing
     * started. The counter is reset when that toast fires and set to one when sharing starts.
     */
    int resumeCount = 0;
    /**
     * Set by the customize callback for any platform other than Sina Weibo and ShortMessage;
     * cleared only when onResume shows the delayed toast.
     */
    boolean shareWeChat = false;

    /**
     * payCourse and PayCallBack also call this method directly, so every call counts toward
     * resumeCount. After the share-toast check it sends two detail requests: the public
     * getCourseDetail, with device fields chosen by isBack, then getPrivateCourseDetail with
     * orgId. Each request has its own CourseDetailCallBack, and whichever successful response
     * arrives last is what moocDetailBean and the views end up showing.
     */
    public void onResume() {
        resumeCount++;
        Log.e("onResume", "a:" + resumeCount);
        // The toast fires only on the third counted resume after sharing began and only if the
        // callback set shareWeChat. Both values are then cleared, so one share cannot produce the
        // toast twice.
        if (resumeCount == 3 && shareWeChat) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            resumeCount = 0;
            shareWeChat = false;
        }
        Log.e("onResume", courseId + "asd" + orgId + "Num:" + Config.SERIALNUMBER);
        // With isBack true the request carries the device serial number and type with the "true"
        // flag; with false it carries empty device fields and "false".
        if (isBack) {
            Log.e("MoocCourseDetailControl", "send1");
            Log.e("MoocCourseDetailControl", "courseId：" + courseId + "orgId" + orgId);
            NetManage.getInstance(mContext).getCourseDetail(new CourseDetailCallBack(), courseId, orgId, Config.SERIALNUMBER, "Android", "true");
        } else {
            Log.e("MoocCourseDetailControl", "send2");
            NetManage.getInstance(mContext).getCourseDetail(new CourseDetailCallBack(), courseId, orgId, "", "", "false");
        }
        Log.e("MoocCourseDetailControl", "send3");
        Log.e("MoocCourseDetailControl", "courseId：" + courseId + "orgId" + orgId);
        // Sent on every call regardless of isBack, so each resume produces two detail callbacks.
        NetManage.getInstance(mContext).getPrivateCourseDetail(new CourseDetailCallBack(), courseId, orgId);
    }

    @Override
    public void onCourseInfoListen(View view) {
        super.onCourseInfoListen(view);
        showCourseDetail(view);
    }

    /**
     * Opens course comments only when the loaded detail grants permission. Other users get a toast
     * asking them to join first, and nothing happens before the detail loads.
     */
    public void commentCourseClickListen(View view) {
        if (moocDetailBean != null) {
            if (!moocDetailBean.isHasPermission()) {
                Toast.makeText(mContext, "请先加入学习", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("courseId", courseId);
                gotoNextActivity(intent, mContext, CommentCourseActivity.class);
            }
        }
    }

    /**
     * Guests, recognised by a null Config.TOKEN, go to the login screen with isFrom true.
     * Logged-in users toggle against the fav state in the loaded detail: a favourited course is
     * unfavourited and the reverse. isFav records the state before the request so that FavCallBack
     * can invert it.
     */
    @Override
    public void onFav(View view) {
        super.onFav(view);
        if (Config.TOKEN == null) {
            Toast.makeText(mContext, "请登录后，关注", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("isFrom", true);
            gotoNextActivity(intent, mContext, DefaultActivity.class);
        } else if (moocDetailBean != null) {
            if (moocDetailBean.isFav()) {
                // Example: the course is currently favourited, so isFav becomes true and unfav is
                // sent; on success FavCallBack calls isCourseFav(false).
                isFav = true;
                NetManage.getInstance(mContext).unfav(new FavCallBack(), courseId);
            } else {
                isFav = false;
                NetManage.getInstance(mContext).fav(new FavCallBack(), courseId);
            }
        }
    }

    /**
     * State of the course before the last fav or unfav request; FavCallBack applies its negation
     * only when the server reports success.
     */
    private boolean isFav = false;

    /**
     * Writes the new fav state into moocDetailBean so that the next onFav click toggles from it,
     * then picks one of four icons. MoocCourseDetailActivity.isDown selects the plain or the
     * background variant, and b selects liked or unliked.
     */
    private void isCourseFav(boolean b) {
        if (moocDetailBean != null) {
            if (b) {
                moocDetailBean.setFav(true);
                if (MoocCourseDetailActivity.isDown) {
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org);
                } else {
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org_bg);
                }
            } else {
                moocDetailBean.setFav(false);
                if (MoocCourseDetailActivity.isDown) {
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_gray);
                } else {
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_white_bg);
                }
            }
        }
    }

    public void showCourseDetail(View view) {
        if (moocDetailBean != null && moocDetailBean.getCourse() != null) {
            Intent intent = new Intent();
            intent.putExtra("name", moocDetailBean.getCourse().getName());
            intent.putExtra("courseId", courseId);
        }
    }

    /**
     * Expanded state per chapter, keyed by chapter title so it survives the view rebuilds in
     * addLessonView; chapters with the same title share one entry. A title missing from the map
     * starts expanded.
     */
    Map<String, Boolean> expMap = new HashMap<>();

    /*
    * 课程列表
    * */

    private class LessOnClickListen implements View.OnClickListener {
        /**
         * Lesson this row opens; its contentType picks the target screen and the request path.
         */
        CourseDetailBean.OutlineEntity.LessonListEntity bean;
        private Context mContext;
        CourseDetailBean.LearningRecordEntity recordBean;
        widgetDetailBinding lItemBinding;
        CourseDetailBean.OutlineEntity outlineEntity;

        /**
         * Captures everything one lesson row needs at build time: chapter, lesson, learning
         * record, row binding and the local cached copy, if any.
         */
        public LessOnClickListen(CourseDetailBean.OutlineEntity outlineEntity, CourseDetailBean.OutlineEntity.LessonListEntity bean, Context context, CourseDetailBean.LearningRecordEntity recordBean, widgetDetailBinding itemBinding, DownLoadCourseItemBean downLoadCourseItemBean) {
            this.bean = bean;
            mContext = context;
            this.recordBean = recordBean;
            lItemBinding = itemBinding;
            this.outlineEntity = outlineEntity;
            this.downLoadCourseItemBean = downLoadCourseItemBean;
        }

        /**
         * Local cached copy of this lesson found by addLessonView. It is null when no row matched
         * or the database lookup failed, and it is consulted only when the device has no network.
         */
        DownLoadCourseItemBean downLoadCourseItemBean;

        /**
         * Access rule: a logged-in user may open a lesson marked allowTry, and anyone whose loaded
         * detail has permission may open any lesson. Example: a guest on a trial lesson fails the
         * first test and, lacking permission, is sent to login. A logged-in user without
         * permission on a non-trial lesson sees a one-second overlay instead.
         */
        @Override
        public void onClick(View v) {
            if ((Config.TOKEN != null && bean.isAllowTry()) || moocDetailBean.isHasPermission()) {
                Intent intent = new Intent();
                intent.putExtra("title", bean.getLessonName() + " " + bean.getTitle());
                intent.putExtra("token", Config.TOKEN);
                intent.putExtra("lessonId", bean.getId());
                intent.putExtra("hasPermission", moocDetailBean.isHasPermission());
                intent.putExtra("orgId", orgId);
                intent.putExtra("allowTry", bean.isAllowTry());
                // Integer.valueOf throws NumberFormatException if courseId is not numeric text,
                // before any screen is opened.
                intent.putExtra("courseId", Integer.valueOf(courseId));
                intent.putExtra("data", new Gson().toJson(bean));
                intent.putExtra("courseData", new Gson().toJson(moocDetailBean));
                intent.putExtra("accessory", bean.isExistAdjunct());
                // The double-click guard runs after the intent is filled but before any dialog,
                // request or activity start, so a fast second tap is dropped.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if ("video".equals(bean.getContentType())) {
                    // Offline video falls back to the cached file. Without a cached row the user
                    // gets a network toast. With one, the player gets the saved file path, the
                    // cached video id as lessonId, the cached name as title and isDownLoad false.
                    if (!Utils.checkNetWork(mContext)) {
                        Log.e("MoocCourseDetailControl", "noNet3");
                        if (downLoadCourseItemBean == null) {
                            Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                        } else {
                            intent.setClass(mContext, BBVideoActivity.class);
                            intent.putExtra("lessonId", downLoadCourseItemBean.getVideoId());
                            intent.putExtra("isDownLoad", false);
                            intent.putExtra("title", downLoadCourseItemBean.getName());
                            intent.putExtra("specData", specData);
                            intent.putExtra("courseId", Integer.valueOf(courseId));
                            intent.putExtra("url", downLoadCourseItemBean.getFileSavePath());
                            mContext.startActivity(intent);
                        }
                    } else {
                        // On a connection other than Wi-Fi, playback waits for the user to confirm
                        // in a dialog; the return keeps the Wi-Fi path below from also running.
                        if (!Utils.isWifiActive(mContext)) {
                            PublicTwoDialog dialog = new PublicTwoDialog(mContext, "当前为运营商网络，确认播放？", new PublicTwoDialog.MakeSureInterface() {
                                public void makeSure() {
                                    // Inside the dialog a null video list does nothing. An empty
                                    // list or a blank first URL triggers a lesson-detail request,
                                    // and LessonCallback then completes and starts the intent.
                                    // Otherwise the first video URL is played directly, with the
                                    // record id when a record exists.
                                    if (bean.getVideoList() != null) {
                                        if (bean.getVideoList().size() == 0 || TextUtils.isEmpty(bean.getVideoList().get(0).getUrl())) {
                                            Log.e("player", "getcontent7");
                                            NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(intent), courseId, bean.getId(), Config.SERIALNUMBER, "Android");
                                            return;
                                        } else {
                                            Log.e("player", "goBBVideoActivity5");
                                            Log.e("player", bean.getContentType() + "content");
                                            intent.putExtra("url", bean.getVideoList().get(0).getUrl());
                                            intent.putExtra("specData", specData);
                                            intent.setClass(mContext, BBVideoActivity.class);
                                            if (recordBean != null) {
                                                intent.putExtra("recordid", recordBean.getId());
                                            }
                                            mContext.startActivity(intent);
                                        }
                                    }
                                }
                            });
                            dialog.show();
                            return;
                        } else {
                            // On Wi-Fi a null video list returns with no feedback. Otherwise the
                            // same empty-or-blank test decides between fetching lesson detail and
                            // playing the first URL.
                            if (bean.getVideoList() == null) {
                                return;
                            }
                            if (bean.getVideoList().size() == 0 || TextUtils.isEmpty(bean.getVideoList().get(0).getUrl())) {
                                    Log.e("player", "getcontent8");
                                    Log.e("player", courseId + "id" + bean.getId());

                                    Log.e("player", "courseId1" + courseId);
                                NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(intent), courseId, bean.getId(), Config.SERIALNUMBER, "Android");
                            } else {
                                Log.e("player", "goBBVideoActivity6");
                                Log.e("player", bean.getContentType() + "content");
                                intent.putExtra("url", bean.getVideoList().get(0).getUrl());
                                intent.putExtra("specData", specData);
                                intent.setClass(mContext, BBVideoActivity.class);
                                if (recordBean != null) {
                                    intent.putExtra("recordid", recordBean.getId());
                                }
                                mContext.startActivity(intent);
                            }
                        }
                    }
                } else if ("text".equals(bean.getContentType())) {
                    intent.setClass(mContext, DocActivity.class);
                    mContext.startActivity(intent);
                } else if ("doc".equals(bean.getContentType())) {
                    // Offline doc lessons open the cached PDF with isDownLoad true, orgId "0" and
                    // the cached parent id as courseId. Without a cached row only a network toast
                    // is shown.
                    if (!Utils.checkNetWork(mContext)) {
                        if (downLoadCourseItemBean == null) {
                            Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                        } else {
                            intent.setClass(mContext, PdfViewActivity.class);
                            intent.putExtra("title", downLoadCourseItemBean.getName());
                            intent.putExtra("courseId", downLoadCourseItemBean.getParentId());
                            intent.putExtra("lessonId", downLoadCourseItemBean.getVideoId());
                            intent.putExtra("orgId", "0");
                            intent.putExtra("isDownLoad", true);
                            intent.putExtra("url", downLoadCourseItemBean.getFileSavePath());
                            mContext.startActivity(intent);
                        }
                    } else {
                        intent.setClass(mContext, PdfViewActivity.class);
                        Log.e("player", "getcontent9");
                        Log.e("player", courseId + "id" + bean.getId());
                        // Online doc lessons post to NetConfig.LessonDetail directly with
                        // OkHttpUtils rather than through NetManage, so the response is parsed
                        // here with Gson. On failure nothing is started and no message is shown.
                        OkHttpUtils.post().url(NetConfig.LessonDetail)
                                .addParams("courseId", courseId + "")
                                .addParams("lessonId", bean.getId() + "")
                                .addParams("deviceId", Config.SERIALNUMBER + "")
                                .addParams("access_token", Config.TOKEN)
                                .addParams("deviceType", "Android")
                                .build()
                                .execute(new StringCallback() {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        LessonDetailBean result = new Gson().fromJson(response, LessonDetailBean.class);
                                        Log.e("URRLL", response);
                                        // The doc URL comes from the lesson detail. The record id
                                        // is read from moocDetailBean at response time under the
                                        // key "recordId"; the direct video paths in this class put
                                        // the captured record under "recordid" instead, so each
                                        // receiving screen reads the key its path uses.
                                        intent.putExtra("url", result.getLesson().getDocUrl());
                                        if (moocDetailBean.getLearningRecord() != null) {
                                            Log.e("MoocCourseDetailControl",moocDetailBean.getLearningRecord().getId() + "ID");
                                            intent.putExtra("recordId",moocDetailBean.getLearningRecord().getId());
                                        }
                                        intent.putExtra("accessory", result.getLesson().isExistAdjunct());
                                        mContext.startActivity(intent);
                                    }
                                });
                    }
                }
                // A separate if rather than another else-if; content types are distinct strings,
                // so at most one branch runs. Quizzes always fetch lesson detail first, with no
                // network check, so that QuizActivity gets the recordId and accessory flag.
                if ("quiz".equals(bean.getContentType())) {
                    intent.setClass(mContext, QuizActivity.class);
                    OkHttpUtils.post().url(NetConfig.LessonDetail)
                            .addParams("courseId", courseId + "")
                            .addParams("lessonId", bean.getId() + "")
                            .addParams("deviceId", Config.SERIALNUMBER + "")
                            .addParams("access_token", Config.TOKEN)
                            .addParams("deviceType", "Android")
                            .build()
                            .execute(new StringCallback() {

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    LessonDetailBean result = new Gson().fromJson(response, LessonDetailBean.class);
                                    if (moocDetailBean.getLearningRecord() != null) {
                                        Log.e("MoocCourseDetailControl",moocDetailBean.getLearningRecord().getId() + "ID");

                                        intent.putExtra("recordId", moocDetailBean.getLearningRecord().getId());

                                    }
                                    intent.putExtra("accessory", result.getLesson().isExistAdjunct());
                                    mContext.startActivity(intent);
                                }
                            });
                }
            } else {
                // Refused click: a guest on a trial lesson is sent to login, and everyone else
                // sees the "加入学习后才能观看" overlay, which a Handler hides again after 1000 ms.
                if (Config.TOKEN == null && bean.isAllowTry()) {
                    Intent intent = new Intent(mContext, DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    mContext.startActivity(intent);
                } else {
                    binding.txtToast.setText("加入学习后才能观看");
                    binding.container.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.container.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Result of buyCourseC. On success, a course whose display price is not "免费" triggers onResume
     * to reload the detail. Every success posts BuySuccessfulEvent, which this object also
     * receives through buyCourseSucessful and answers with one more detail request. Failure shows
     * a retry toast.
     */
    private class PayCallBack implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (!"免费".equals(moocDetailBean.getCourse().getStrPrice())) {
                onResume();
            }
            YKBus.getInstance().post(new BuySuccessfulEvent());
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "加入学习失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }

    }

    /**
     * Applies the toggled fav state only when the server reports success. A refused request shows
     * the server's error message and leaves the icon and the bean unchanged.
     */
    private class FavCallBack implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                isCourseFav(!isFav);
            } else {
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }

    }

    /**
     * Join-course decision tree, run by the joinCourse listener that CourseDetailCallBack sets
     * after assigning moocDetailBean. Guests get a login dialog. Without permission or hasRight,
     * the organization apply state picks a dialog. With hasRight, a positive unfinished-order
     * value leads to that order; otherwise a free course is joined after confirmation and a paid
     * one goes to PayCourseActivity. Users who already have permission get no response.
     */
    public void payCourse(View view) {
        //未登录
        if (Config.TOKEN == null) {
            PublicOneDialog dialog = new PublicOneDialog(mContext, "为了更好的体验乐学坊的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
                @Override
                public void makeSure() {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    mContext.startActivity(intent);
                }
            });
            dialog.show();
        } else {
            //未加入
            if (!moocDetailBean.isHasPermission()) {
                if (!moocDetailBean.isHasRight()) {
                    // Each apply state maps to one dialog: 0 confirms into an information dialog
                    // only; -1, 2, 4 and 5 lead to ApplyOrgActivity for the course's organization;
                    // 3 leads to MyApplyOrgListActivity; any other value shows a plain
                    // no-permission notice.
                    if (moocDetailBean.getApplyState() == 0) {
                        PublicTwoDialog dialog = new PublicTwoDialog(mContext, "很抱歉，该课程仅供机构学员学习，请申请机构认证", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                PublicOneDialog publicOneDialog = new PublicOneDialog(view.getContext(), "您的信息已提交，请等待机构管理员审核", "知道了", null);
                                publicOneDialog.show();
                            }
                        }, "取消", "前往认证");
                        dialog.show();
                    }
                    else if (moocDetailBean.getApplyState() == -1 || moocDetailBean.getApplyState() == 2 || moocDetailBean.getApplyState() == 4 || moocDetailBean.getApplyState() == 5) {
                        PublicTwoDialog dialog = new PublicTwoDialog(mContext, "很抱歉，该课程仅供机构学员学习，请申请机构认证", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Intent intent = new Intent();
                                intent.setClass(mContext, ApplyOrgActivity.class);
                                intent.putExtra("orgId", moocDetailBean.getOrg().getId() + "");
                                intent.putExtra("title", moocDetailBean.getOrg().getName());
                                mContext.startActivity(intent);
                            }
                        }, "取消", "前往认证");
                        dialog.show();
                    }
                    else if (moocDetailBean.getApplyState() == 3) {
                        PublicTwoDialog dialog = new PublicTwoDialog(mContext, "很抱歉，该课程仅供机构学员学习，请申请机构认证", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MyApplyOrgListActivity.class);
                                mContext.startActivity(intent);
                            }
                        }, "取消", "前往认证");
                        dialog.show();
                    }
                    else {
                        PublicOneDialog dialog = new PublicOneDialog(mContext, "对不起， 您没有权限学习此课程", "确定", null);
                        dialog.show();
                    }
                }
                else {
                    //有未完成订单
                    if (moocDetailBean.getHasUnfinishedOrder() > 0) {
                        PublicTwoDialog dialog = new PublicTwoDialog(mContext, "您已预约此课程，请去订单中查看", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Intent intent = new Intent(mContext, PracticeOrderDetailActivity.class);
                                intent.putExtra("orderId", moocDetailBean.getHasUnfinishedOrder() + "");
                                Log.e("MoocCourseDetailControl", moocDetailBean.getHasUnfinishedOrder() + "");
                                intent.putExtra("isCourse", moocDetailBean.getCourse().getType());
                                mContext.startActivity(intent);
                            }
                        }, "取消", "查看订单");
                        dialog.show();

                    }
                    //无未完成订单
                    else {
                        if (Config.TOKEN == null) {
                            PublicOneDialog dialog = new PublicOneDialog(mContext, "为了更好的体验乐学坊的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, DefaultActivity.class);
                                    intent.putExtra("isFrom", true);
                                    mContext.startActivity(intent);
                                }
                            });
                            dialog.show();
                        } else {
                            if (moocDetailBean != null && moocDetailBean.getCourse() != null) {
                                // A course counts as free only when its display price is exactly
                                // "免费"; any other text, even a zero-looking price, takes the
                                // PayCourseActivity path.
                                if ("免费".equals(moocDetailBean.getCourse().getStrPrice())) {
                                    String str = "";
                                    int day = moocDetailBean.getCourse().getValidDays();
                                    if (day != 0) {
                                        str = "课程有限期" + moocDetailBean.getCourse().getValidDays() + "天";
                                    }
                                    String title = "即将学习免费课程《" + moocDetailBean.getCourse().getName() + "》";
                                    PublicTwoDialog dialog = new PublicTwoDialog(mContext, title, new PublicTwoDialog.MakeSureInterface() {
                                        public void makeSure() {
                                            // Joins with the fixed arguments "4" and "", then
                                            // calls onResume at once without waiting for the
                                            // response, which also advances resumeCount.
                                            // PayCallBack skips its own reload for free courses
                                            // but still posts BuySuccessfulEvent, which brings one
                                            // more refresh.
                                            NetManage.getInstance(mContext).buyCourseC(new PayCallBack(), courseId, "4", "");
                                            onResume();
                                        }

                                    });
                                    dialog.show();

                                } else {
                                    Intent intent = new Intent();
                                    // The paid flow gets the full loaded detail as Gson JSON,
                                    // including in-place edits such as chapter and lesson names.
                                    String data = new Gson().toJson(moocDetailBean);
                                    intent.putExtra("data", data);
                                    gotoNextActivity(intent, mContext, PayCourseActivity.class);
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles every detail response, public or private. Only a non-null, successful result becomes
     * moocDetailBean and drives a full redraw; anything else leaves the previous screen as it was.
     * Sections that are rebuilt are cleared first, so repeated responses replace content rather
     * than duplicate it, and click listeners are simply set again.
     */
    private class CourseDetailCallBack implements BaseCallback<CourseDetailBean> {
        @Override
        public void onSuccess(final CourseDetailBean result) {
            Log.e("MoocCourseDetailControl", "onSuccess");
            if (result != null && result.getCourse() != null) {
                Log.e("MoocCourseDetailControl", result.getCourse().getName());
            }
            if (result != null && result.isSuccess()) {
                // Assigned before addLessonView and the other helpers run, because they read this
                // field rather than result.
                moocDetailBean = result;
                Log.e("MoocCourseDetailControl", "ImageUrl:" + moocDetailBean.getCourse().getCoverImageUrl());
                binding.downLoadLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoToDownLoad();
                    }
                });
                binding.joinCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payCourse(view);
                    }
                });
                binding.joinCourse.setTextColor(Color.WHITE);
                //已加入学习
                if (result.isHasPermission()) {
                    if (isSpec && hasPermission) {
                        binding.specLayout.setVisibility(View.GONE);
                        binding.buyLayout.setVisibility(View.VISIBLE);
                        binding.noBuyLayout.setVisibility(View.GONE);
                    }
                    else {
                        binding.buyLayout.setVisibility(View.VISIBLE);
                        binding.noBuyLayout.setVisibility(View.GONE);
                    }
                }
                //未购买
                else {
                    if (isSpec && !hasPermission) {
                        binding.specLayout.setVisibility(View.VISIBLE);
                        binding.buyLayout.setVisibility(View.GONE);
                        binding.noBuyLayout.setVisibility(View.GONE);
                    }
                    //其余情况
                    else {
                        binding.buyLayout.setVisibility(View.GONE);
                        binding.noBuyLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (result.getCourse() != null) {
                    //评论
                    binding.commentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, CommentCourseActivity.class);
                            // Uses ids from the captured result rather than moocDetailBean, so it
                            // opens with the course and org of this particular response; the org
                            // must be non-null.
                            intent.putExtra("courseId", "" + result.getCourse().getId());
                            intent.putExtra("orgId", "" + result.getOrg().getId());
                            mContext.startActivity(intent);
                        }
                    });
                    binding.ratingbar.setRating(result.getCourse().getFloatScore());
                    // Validity: 0 days shows "永久有效", and any other value shows the day count, so
                    // 30 becomes "有效期30天".
                    if (result.getCourse().getValidDays() == 0) {
                        binding.showDateText.setText("永久有效");
                    } else {
                        if (result.getCourse() == null) {
                            binding.showDateText.setText("有效期0天");
                        } else {
                            binding.showDateText.setText("有效期" + result.getCourse().getValidDays() + "天");
                        }
                    }
                    binding.setBean(result.getCourse());
                    binding.setCategoryBean(result.getCategory());
                    // A null category falls back to the fixed label "网络课程".
                    binding.categoryName.setText(result.getCategory() == null ? "网络课程" : result.getCategory().getName());
                    binding.rateCountText.setText(result.getCourse().getRateCount() + "条评价");
                    // An empty or null serial status hides that label instead of showing blank
                    // text.
                    if (TextUtils.isEmpty(result.getCourse().getSerialStatus())) {
                        binding.serialStatus.setVisibility(View.GONE);
                    } else {
                        binding.serialStatus.setVisibility(View.VISIBLE);
                        binding.serialStatus.setText(result.getCourse().getSerialStatus());
                    }
                    // Order matters: addLessonView reads the moocDetailBean assigned above, and
                    // initDownLoad then counts cached items against the new outline.
                    addLessonView();
                    isCourseFav(result.isFav());
                    initDownLoad(result);
                    binding.rateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The rate list gets the order id from the learning record at click
                            // time as a string, or "" when there is no record; the extra key is
                            // spelled "oderId".
                            Intent intent = new Intent(mContext, RateListActivity.class);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("hasPermission", moocDetailBean.isHasPermission());
                            if (moocDetailBean.getLearningRecord() == null) {
                                intent.putExtra("oderId", "");
                            } else {
                                intent.putExtra("oderId", "" + moocDetailBean.getLearningRecord().getOrderId());
                            }
                            mContext.startActivity(intent);
                        }
                    });
                    // Tags are rebuilt from scratch on each response, one 12sp chip per tag; the
                    // tag list must be non-null.
                    binding.flexBoxLayout.removeAllViews();
                    for (CourseDetailBean.TagEntity b : result.getCourse().getTagList()) {
                        WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
                        tbinding.text.setText(b.getTagName());
                        tbinding.text.setTextSize(12);
                        binding.flexBoxLayout.addView(tbinding.getRoot());
                    }
                    binding.setOrgBean(result.getOrg());
                    iniTeacher();
                    // Both the org title and the course detail view open OrgDetailActivity for
                    // this response's organization, and each first checks the network.
                    binding.orgTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Utils.checkNetWork(mContext)) {
                                Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, OrgDetailActivity.class);
                                intent.putExtra("name", result.getOrg().getName());
                                intent.putExtra("orgId", result.getOrg().getId() + "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    binding.courseDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Utils.checkNetWork(mContext)) {
                                Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, OrgDetailActivity.class);
                                intent.putExtra("name", result.getOrg().getName());
                                intent.putExtra("orgId", result.getOrg().getId() + "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    //问答
                    binding.qaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, CourseQaActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("resourceId", result.getCourse().getId() + "");
                            mContext.startActivity(intent);
                        }
                    });
                    //老师
                    binding.teacherTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, CourseTeacherListActivity.class);
                            intent.putExtra("teacherData", new Gson().toJson(result.getCourse().getTeacherList()));
                            mContext.startActivity(intent);
                        }
                    });
                    //考试
                    if (aboutExamBinding == null) {
                        aboutExamBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.about_exam, binding.examLayout, false);
                        binding.examLayout.addView(aboutExamBinding.getRoot());
                    } else {
                        aboutExamBinding.examLayout.removeAllViews();
                    }
                    if (result.getCourseExamList() != null && result.getCourseExamList().size() > 0) {
                        // One row per exam. The last row drops its divider and gets a 20dp top
                        // margin and a zero bottom margin. Each row's click sends that exam as
                        // JSON plus this response's permission flag.
                        for (int i = 0; i < result.getCourseExamList().size(); i++) {
                            AboutExamItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.about_exam_item, null, false);
                            CourseDetailBean.CourseExamListBean bean = result.getCourseExamList().get(i);
                            itemBinding.setBean(bean);
                            aboutExamBinding.examLayout.addView(itemBinding.getRoot());
                            if (i == result.getCourseExamList().size() - 1) {
                                itemBinding.courseExamLine.setVisibility(View.GONE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.topMargin = dip2px(mContext, 20);
                                params.bottomMargin = dip2px(mContext, 0);
                                itemBinding.examItemLayout.setLayoutParams(params);
                            }
                            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, CourseExamDetailActivity.class);
                                    intent.putExtra("isCourse", result.isHasPermission());
                                    intent.putExtra("data", new Gson().toJson(bean));
                                    mContext.startActivity(intent);
                                }

                            });
                        }
                    }
                    // Without exams the whole section and its empty view are hidden; with exams
                    // the list shows and the empty view stays hidden.
                    if (result.getCourseExamList() == null || result.getCourseExamList().size() == 0) {

                        aboutExamBinding.getRoot().setVisibility(View.GONE);
                        aboutExamBinding.examLayout.setVisibility(View.GONE);
                        aboutExamBinding.emptyView.setVisibility(View.GONE);
                    } else {
                        aboutExamBinding.getRoot().setVisibility(View.VISIBLE);
                        aboutExamBinding.examLayout.setVisibility(View.VISIBLE);
                        aboutExamBinding.emptyView.setVisibility(View.GONE);
                    }
                    // The promotion flag shows both the discount badge and the gift banner. The
                    // close button hides only the banner, and a later response with the flag shows
                    // it again.
                    if (result.isHasPromotionActivity()) {
                        binding.discount.setVisibility(View.VISIBLE);
                        binding.activityGift.setVisibility(View.VISIBLE);
                        binding.activityClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.activityGift.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        binding.discount.setVisibility(View.GONE);
                        binding.activityGift.setVisibility(View.GONE);
                    }

                    // Price text. Only when isEmp is the string "true" and price compares greater
                    // than discountPrice is the discount shown, with the original price struck
                    // through beside it; otherwise the plain price is shown. Free is detected only
                    // by the literal strings "0" or "0.00". Example: isEmp "true", price "99.00"
                    // and discount "59.90" show ¥ plus the formatted discount next to "原价：99.00".
                    String price =moocDetailBean.getCourse().getPrice() ;
                    String discountPrice =moocDetailBean.getCourse().getDiscountPrice();

                    if("true".equals(moocDetailBean.getIsEmp())){
                        // Both strings must be numeric, since BigDecimal throws on null or
                        // non-numeric text. compareTo ignores scale, so "10" and "10.00" count as
                        // equal and take the plain-price branch.
                        BigDecimal b1 = new BigDecimal(price);
                        BigDecimal b2 = new BigDecimal(discountPrice);
                        if(b1.compareTo(b2) == 1){
                            if("0".equals(discountPrice) || "0.00".equals(discountPrice)){
                                binding.strPrice.setText("免费");
                            }else{
                                binding.strPrice.setText("¥"+ StringUtils.subZeroAndDot(discountPrice));
                            }
                            binding.priceText.setText("原价："+price);
                            binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

                            binding.priceText.setVisibility(View.VISIBLE);
                        }else {
                            if("0".equals(price) || "0.00".equals(price)){
                                binding.strPrice.setText("免费");
                            }else{
                                binding.strPrice.setText("¥"+StringUtils.subZeroAndDot(price));
                            }
                            binding.priceText.setVisibility(View.GONE);
                        }
                    }else {
                        if("0".equals(price) || "0.00".equals(price)){
                            binding.strPrice.setText("免费");
                        }else{
                            binding.strPrice.setText("¥"+StringUtils.subZeroAndDot(price));
                        }
                        binding.priceText.setVisibility(View.GONE);
                    }


                }
            }
        }

        @Override
        public void onError(Throwable ex) {
            Log.e("Moocerrorssssssss", ex.toString());
        }

        @Override
        public void onFinished() {

        }

        /**
         * Converts dp to pixels with round-half-up: 20dp at density 2.625 is 52.5, plus 0.5 gives
         * 53.0, which the cast makes 53.
         */
        public int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Completes a video intent from lesson detail. An empty video id means a plain resource URL,
     * played with pType "normal"; otherwise the video id and play auth go to the player with pType
     * "ali". Unsuccessful results and errors start nothing.
     */
    private class LessonCallback implements BaseCallback<LessonDetailBean> {
        Intent intent;

        public LessonCallback(Intent i) {
            intent = i;
        }

        public LessonCallback() {
        }

        @Override
        public void onSuccess(final LessonDetailBean result) {
            if (result.isSuccess()) {
                if (TextUtils.isEmpty(result.getLesson().getVideo().getVideoId())) {
                    Log.e("player", "goBBVideoActivity7");
                    Log.e("player", result.getLesson().getContentType() + "content1");
                    intent.putExtra("url", result.getLesson().getVideo().getResourceUrl());
                    intent.setClass(mContext, BBVideoActivity.class);
                    intent.putExtra("pType", "normal");
                    intent.putExtra("specData", specData);
                    // The record id is read from moocDetailBean at response time, so it reflects
                    // the latest detail, not the one the row was built from.
                    if (moocDetailBean.getLearningRecord() != null) {
                        intent.putExtra("recordId", moocDetailBean.getLearningRecord().getId());
                    }
                    intent.putExtra("accessory", result.getLesson().isExistAdjunct());
                    mContext.startActivity(intent);
                } else {
                    Log.e("player", "goBBVideoActivity8");
                    Log.e("player", result.getLesson().getContentType() + "content2");
                    intent.putExtra("vid", result.getLesson().getVideo().getVideoId());
                    intent.putExtra("auth", result.getLesson().getVideo().getPlayAuth());
                    intent.putExtra("pType", "ali");
                    intent.putExtra("specData", specData);
                    if(moocDetailBean.getLearningRecord()!=null) {
                       Log.e("MoocCourseDetailControl",moocDetailBean.getLearningRecord().getId() + "ID");
                        intent.putExtra("recordId",moocDetailBean.getLearningRecord().getId());
                    }
                    intent.setClass(mContext, BBVideoActivity.class);
                    intent.putExtra("accessory", result.getLesson().isExistAdjunct());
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
    }

    /**
     * Fills a PdfViewActivity intent with the doc URL and the accessory flag from lesson detail,
     * then starts it; unsuccessful results and errors start nothing.
     */
    private class LessonCallbackDoc implements BaseCallback<LessonDetailBean> {
        Intent intent;

        public LessonCallbackDoc(Intent i) {
            intent = i;
        }

        @Override
        public void onSuccess(final LessonDetailBean result) {
            if (result.isSuccess()) {
                Log.e("player", "url" + result.getLesson().getDocUrl());
                intent.putExtra("url", result.getLesson().getDocUrl());
                intent.putExtra("accessory", result.getLesson().isExistAdjunct());
                mContext.startActivity(intent);
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /*
    * 章  和 课程列表 循环
    * */
    private void addLessonView() {
        // Two phases: first set up the start or continue-learning bar, then rebuild the chapter
        // list. A goLessonId of 0 takes this branch and labels the button with the first lesson of
        // the first non-empty chapter; a non-zero value is instead matched against lesson ids in
        // the loop below.
        if (moocDetailBean.getGoLessonId() == 0) {
            // An empty outline hides the progress controls and returns, which also skips the
            // chapter rebuild further down.
            if (moocDetailBean.getOutline().size() == 0) {
                binding.progressButton.setVisibility(View.GONE);
                binding.progressText.setVisibility(View.GONE);
                return;
            } else {
                int size = moocDetailBean.getOutline().size();
                CourseDetailBean.OutlineEntity.LessonListEntity bean = null;
                CourseDetailBean.LearningRecordEntity record = null;
                CourseDetailBean.OutlineEntity outlineEntity = null;
                // Picks the first lesson of the first chapter that has any lessons; chapters with
                // 0 and 3 lessons select lesson 1 of chapter 2.
                for (int k = 0; k < size; k++) {
                    outlineEntity = moocDetailBean.getOutline().get(k);
                    if (outlineEntity.getLessonList().size() != 0) {
                        bean = outlineEntity.getLessonList().get(0);
                        record = moocDetailBean.getLearningRecord();
                        break;
                    }
                }
                final CourseDetailBean.OutlineEntity.LessonListEntity bean2 = bean;
                final CourseDetailBean.LearningRecordEntity records = record;
                // Guests get no progress text, button or learn layout. A logged-in user without
                // permission gets no change here, so those views keep their previous state.
                if (Config.TOKEN == null) {
                    binding.progressText.setVisibility(View.GONE);
                    binding.progressButton.setVisibility(View.GONE);
                    binding.learnLayout.setVisibility(View.GONE);
                }
                if (Config.TOKEN != null && moocDetailBean.isHasPermission()) {
                    binding.progressText.setVisibility(View.VISIBLE);
                    binding.progressButton.setVisibility(View.VISIBLE);
                    binding.progressText.setText("未开始学习");
                    binding.progressButton.setText("开始学习");
                    binding.learnLayout.setVisibility(View.VISIBLE);
                    if (moocDetailBean.isHasPermission()) {
                        final CourseDetailBean.OutlineEntity finalOutlineEntity = outlineEntity;
                        binding.progressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (moocDetailBean.isHasPermission()) {
                                    Intent intent = new Intent();
                                    // getLessonName is read at click time; by then the loop below
                                    // has stored the chapter-lesson label, such as "1-1", on this
                                    // same object.
                                    intent.putExtra("title", bean2.getLessonName() + " " + bean2.getTitle());
                                    intent.putExtra("token", Config.TOKEN);
                                    intent.putExtra("lessonId", bean2.getId());
                                    intent.putExtra("hasPermission", moocDetailBean.isHasPermission());
                                    intent.putExtra("orgId", orgId);
                                    intent.putExtra("allowTry", bean2.isAllowTry());
                                    intent.putExtra("courseId", Integer.valueOf(courseId));
                                    intent.putExtra("data", new Gson().toJson(bean2));
                                    intent.putExtra("courseData", new Gson().toJson(moocDetailBean));
                                    intent.putExtra("accessory", bean2.isExistAdjunct());
                                    if ("video".equals(bean2.getContentType())) {//发送并获取内容
                                        if (!Utils.checkNetWork(mContext)) {
                                            Log.e("MoocCourseDetailControl", "noNet1");
                                            Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (!Utils.isWifiActive(mContext)) {
                                                // Same rules as a list-row click: the dialog gates
                                                // playback on a connection other than Wi-Fi, and an
                                                // empty list or blank first URL is completed through
                                                // LessonCallback.
                                                PublicTwoDialog dialog = new PublicTwoDialog(mContext, "当前为运营商网络，确认播放？", new PublicTwoDialog.MakeSureInterface() {
                                                    public void makeSure() {
                                                        if (bean2.getVideoList() != null) {
                                                            if (bean2.getVideoList().size() == 0 || TextUtils.isEmpty(bean2.getVideoList().get(0).getUrl())) {
                                                                Log.e("player", "getcontent1");
                                                                NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(intent), courseId, bean2.getId(), Config.SERIALNUMBER, "Android");
                                                                return;
                                                            } else {
                                                                Log.e("player", bean2.getContentType());
                                                                Log.e("player", "goBBVideoActivity1");
                                                                intent.putExtra("url", bean2.getVideoList().get(0).getUrl());
                                                                intent.putExtra("specData", specData);
                                                                intent.putExtra("recordid", records.getId());
                                                                intent.setClass(mContext, BBVideoActivity.class);
                                                                mContext.startActivity(intent);
                                                            }
                                                        }
                                                    }
                                                });
                                                dialog.show();
                                                return;
                                            } else {
                                                if (bean2.getVideoList() == null) {
                                                    return;
                                                }
                                                if (bean2.getVideoList().size() == 0 || TextUtils.isEmpty(bean2.getVideoList().get(0).getUrl())) {
                                                    Log.e("player", "getcontent2");
                                                    NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(intent), courseId, bean2.getId(), Config.SERIALNUMBER, "Android");
                                                } else {
                                                    Log.e("player", bean2.getContentType() + "content");
                                                    Log.e("player", "goBBVideoActivity2");
                                                    intent.putExtra("url", bean2.getVideoList().get(0).getUrl());
                                                    intent.putExtra("specData", specData);
                                                    intent.putExtra("recordid", records.getId());
                                                    intent.setClass(mContext, BBVideoActivity.class);
                                                    mContext.startActivity(intent);
                                                }
                                            }
                                        }
                                    } else if ("text".equals(bean2.getContentType())) {
                                        intent.setClass(mContext, DocActivity.class);
                                        mContext.startActivity(intent);
                                    } else if ("doc".equals(bean2.getContentType())) {//发送并获取内容
                                        intent.setClass(mContext, PdfViewActivity.class);
                                        Log.e("player", "getcontent3");
                                        NetManage.getInstance(mContext).getLessonDetail(new LessonCallbackDoc(intent), courseId, bean2.getId(), Config.SERIALNUMBER, "Android");
                                    }
                                    //测验
                                    if ("quiz".equals(bean2.getContentType())) {
                                        intent.setClass(mContext, QuizActivity.class);
                                        mContext.startActivity(intent);

                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
        // Rebuilt from scratch on each response; expMap carries the expansion state across the
        // rebuild.
        binding.addContentLayout.removeAllViews();
        int outLineLength = moocDetailBean.getOutline().size();
        if (outLineLength != 0) {
            for (int i = 0; i < outLineLength; i++) {
                final CourseDetailBean.OutlineEntity outlineEntity = moocDetailBean.getOutline().get(i);
                CourseDetailBean.LearningRecordEntity recordEntity = moocDetailBean.getLearningRecord();
                int lessonLength = outlineEntity.getLessonList().size();
                // Writes the chapter label into the bean itself, so later Gson copies of
                // moocDetailBean include names such as "第2章".
                moocDetailBean.getOutline().get(i).setCategoryName("第" + (i + 1) + "章");
                final widgetDetailTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.widget_detail_title, binding.addContentLayout, false);
                titleBinding.setTitle("第" + (i + 1) + "章 " + outlineEntity.getTitle());
                // The first chapter hides its top divider line.
                if (i == 0) {
                    titleBinding.line2.setVisibility(View.GONE);
                } else {
                    titleBinding.line2.setVisibility(View.VISIBLE);
                }

                // The tag on titleLayout is the toggle state: 0 means expanded and 1 collapsed.
                // The click handler below flips between them and records the result in expMap.
                if (expMap.containsKey(outlineEntity.getTitle())) {
                    boolean isExp = expMap.get(outlineEntity.getTitle());
                    if (isExp) {
                        titleBinding.titleLayout.setTag(0);
                        expMap.put(outlineEntity.getTitle(), true);
                        titleBinding.lessonLayout.setVisibility(View.VISIBLE);
                        titleBinding.titleLayout.setTag(0);
                        titleBinding.rightImage.setImageResource(R.mipmap.zhankai);
                    } else {
                        titleBinding.titleLayout.setTag(10);
                        expMap.put(outlineEntity.getTitle(), false);
                        titleBinding.lessonLayout.setVisibility(View.GONE);
                        titleBinding.titleLayout.setTag(1);
                        titleBinding.rightImage.setImageResource(R.mipmap.shouqi);
                    }
                } else {
                    expMap.put(outlineEntity.getTitle(), true);
                    titleBinding.titleLayout.setTag(0);
                    titleBinding.lessonLayout.setVisibility(View.VISIBLE);
                    titleBinding.titleLayout.setTag(0);
                    titleBinding.rightImage.setImageResource(R.mipmap.zhankai);

                }
                titleBinding.titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast needs an Integer tag; every title layout receives one in the
                        // branches above before this listener can fire.
                        int tag = (int) view.getTag();
                        if (tag == 0) {
                            expMap.put(outlineEntity.getTitle(), false);
                            titleBinding.lessonLayout.setVisibility(View.GONE);
                            titleBinding.titleLayout.setTag(1);
                            titleBinding.rightImage.setImageResource(R.mipmap.shouqi);
                        } else {
                            expMap.put(outlineEntity.getTitle(), true);
                            titleBinding.lessonLayout.setVisibility(View.VISIBLE);
                            titleBinding.titleLayout.setTag(0);
                            titleBinding.rightImage.setImageResource(R.mipmap.zhankai);
                        }
                    }
                });

                binding.addContentLayout.addView(titleBinding.getRoot());
                for (int j = 0; j < lessonLength; j++) {
                    final CourseDetailBean.OutlineEntity.LessonListEntity bean = outlineEntity.getLessonList().get(j);
                    final CourseDetailBean.LearningRecordEntity recordBean = recordEntity;
                    final widgetDetailBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_detail_item, binding.addContentLayout, false);
                    DownLoadCourseItemBean downLoadCourseItemBean = null;
                    // Looks up a cached copy of this lesson for the current phone by parent
                    // course, label "3", lesson id as videoId and, with specData, the spec id too.
                    // A DbException leaves the row null, which later counts as not cached.
                    try {
                        if (specData != null) {
                            SpecNewBean specBean = new Gson().fromJson(specData, SpecNewBean.class);
                            downLoadCourseItemBean = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", courseId).and("label", "=", "3").and("specId", "=", specBean.getSpec().getId()).and("videoId", "=", outlineEntity.getLessonList().get(j).getId()).and("phone","=",Config.PHONE).findFirst();
                        } else {
                            downLoadCourseItemBean = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", courseId).and("label", "=", "3").and("videoId", "=", outlineEntity.getLessonList().get(j).getId()).and("phone","=",Config.PHONE).findFirst();
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }


                    // The row label gives the 1-based chapter and lesson position, so the third
                    // lesson of chapter 2 reads "2-3 " followed by its title. The same "2-3" is
                    // stored as the lesson name for intents.
                    itemBinding.setName((i + 1) + "-" + (j + 1) + " " + bean.getTitle());
                    moocDetailBean.getOutline().get(i).getLessonList().get(j).setLessonName((i + 1) + "-" + (j + 1));
                    // The lesson whose id equals goLessonId turns the bar into continue-learning
                    // and replaces any start-learning listener; this happens only for logged-in
                    // users with permission.
                    if (moocDetailBean.getGoLessonId() == bean.getId() && Config.TOKEN != null && moocDetailBean.isHasPermission()) {
                        binding.progressText.setVisibility(View.VISIBLE);
                        binding.progressButton.setVisibility(View.VISIBLE);
                        binding.learnLayout.setVisibility(View.VISIBLE);
                        binding.progressText.setText("最近学到：" + bean.getLessonName() + bean.getTitle());
                        binding.progressButton.setText("继续学习");
                        binding.progressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (moocDetailBean.isHasPermission()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("title", bean.getLessonName() + " " + bean.getTitle());
                                    intent.putExtra("token", Config.TOKEN);
                                    intent.putExtra("lessonId", bean.getId());
                                    intent.putExtra("hasPermission", moocDetailBean.isHasPermission());
                                    intent.putExtra("orgId", orgId);
                                    intent.putExtra("allowTry", bean.isAllowTry());
                                    intent.putExtra("courseId", Integer.valueOf(courseId));
                                    intent.putExtra("data", new Gson().toJson(bean));
                                    intent.putExtra("courseData", new Gson().toJson(moocDetailBean));
                                    intent.putExtra("accessory", bean.isExistAdjunct());
                                    if ("video".equals(bean.getContentType())) {
                                        if (!Utils.checkNetWork(mContext)) {
                                            Log.e("MoocCourseDetailControl", "noNet2");
                                            Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (!Utils.isWifiActive(mContext)) {
                                                PublicTwoDialog dialog = new PublicTwoDialog(mContext, "当前为运营商网络，确认播放？", new PublicTwoDialog.MakeSureInterface() {
                                                    public void makeSure() {
                                                        if (bean.getVideoList() != null) {
                                                            if (bean.getVideoList().size() == 0 || TextUtils.isEmpty(bean.getVideoList().get(0).getUrl())) {
                                                                Log.e("player", "getcontent4");
                                                                NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(intent), courseId, bean.getId(), Config.SERIALNUMBER, "Android");
                                                                return;
                                                            } else {
                                                                Log.e("player", "goBBVideoActivity3");
                                                                intent.putExtra("url", bean.getVideoList().get(0).getUrl());
                                                                intent.putExtra("specData", specData);
                                                                intent.putExtra("recordid", recordBean.getId());
                                                                intent.setClass(mContext, BBVideoActivity.class);
                                                                mContext.startActivity(intent);
                                                            }
                                                        }
                                                    }
                                                });
                                                dialog.show();
                                                return;
                                            } else {
                                                if (bean.getVideoList() == null) {
                                                    return;
                                                }
                                                if (bean.getVideoList().size() == 0 || TextUtils.isEmpty(bean.getVideoList().get(0).getUrl())) {
                                                    Log.e("player", "getcontent5");
                                                    NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(intent), courseId, bean.getId(), Config.SERIALNUMBER, "Android");
                                                } else {
                                                    Log.e("player", "goBBVideoActivity4");
                                                    intent.putExtra("url", bean.getVideoList().get(0).getUrl());
                                                    intent.putExtra("specData", specData);
                                                    intent.putExtra("recordid", recordBean.getId());
                                                    intent.setClass(mContext, BBVideoActivity.class);
                                                    mContext.startActivity(intent);
                                                }
                                            }
                                        }
                                    } else if ("text".equals(bean.getContentType())) {
                                        intent.setClass(mContext, DocActivity.class);
                                        mContext.startActivity(intent);
                                    } else if ("doc".equals(bean.getContentType())) {//发送并获取内容
                                        intent.setClass(mContext, PdfViewActivity.class);
                                        Log.e("player", "getcontent6");
                                        NetManage.getInstance(mContext).getLessonDetail(new LessonCallbackDoc(intent), courseId, bean.getId(), Config.SERIALNUMBER, "Android");
                                    }
                                    //测验
                                    if ("quiz".equals(bean.getContentType())) {
                                        intent.setClass(mContext, QuizActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                    // With permission the row flag reflects whether a cached copy exists, and a
                    // cached row's right-hand text becomes "已缓存". Without permission the flag is
                    // the lesson's own trial flag.
                    if (moocDetailBean.isHasPermission()) {
                        if (downLoadCourseItemBean == null) {
                            itemBinding.setAllowTry(false);
                        } else {
                            itemBinding.setAllowTry(true);
                            itemBinding.rightImageView.setText("已缓存");
                            itemBinding.rightImageView.setTextColor(mContext.getResources().getColor(R.color.text2));
                        }
                    } else {
                        itemBinding.setAllowTry(bean.isAllowTry());
                    }
                    // Rows go into the chapter's own lessonLayout, so collapsing the chapter hides
                    // them together.
                    titleBinding.lessonLayout.addView(itemBinding.getRoot());
                    itemBinding.getRoot().setOnClickListener(new LessOnClickListen(outlineEntity, bean, mContext, recordBean, itemBinding, downLoadCourseItemBean));

                    if (bean.getProgress() == 100 && Config.TOKEN != null) {
                        itemBinding.title.setTextColor(mContext.getResources().getColor(R.color.text2));
                    } else {
                        itemBinding.title.setTextColor(mContext.getResources().getColor(R.color.text2));
                    }
                    int res =0;
                    // Icon, duration and completion mark depend on content type. Video shows its
                    // duration through formatTime; text and doc share the text icon; the finish
                    // mark needs progress 100 and permission. Unknown types leave res at 0, which
                    // is passed to setImageResource as is.
                    if ("video".equals(bean.getContentType())) {
                        Log.e("progressvideo", bean.getProgress() + "");
                        itemBinding.timeText.setText(formatTime(bean.getVideoDuration()));
                        courseCount++;
                        if ((bean.getProgress() == 100 && moocDetailBean.isHasPermission())) {
                            res = R.mipmap.leasonlist_video;
                            itemBinding.finish.setVisibility(View.VISIBLE);
                        } else {
                            res = R.mipmap.leasonlist_video;
                            itemBinding.finish.setVisibility(View.GONE);
                        }
                    } else if ("text".equals(bean.getContentType())) {
                        Log.e("progresstext", bean.getProgress() + "");
                        docCount++;
                        if ((bean.getProgress() == 100 && moocDetailBean.isHasPermission())) {
                            res = R.mipmap.leasonlist_txt;
                            itemBinding.finish.setVisibility(View.VISIBLE);
                        } else {
                            res = R.mipmap.leasonlist_txt;
                            itemBinding.finish.setVisibility(View.GONE);
                        }
                    } else if ("doc".equals(bean.getContentType())) {
                        Log.e("progressdoc", bean.getProgress() + "");
                        docCount++;
                        if ((bean.getProgress() == 100 && moocDetailBean.isHasPermission())) {
                            res = R.mipmap.leasonlist_txt;
                            itemBinding.finish.setVisibility(View.VISIBLE);
                        } else {
                            res = R.mipmap.leasonlist_txt;
                            itemBinding.finish.setVisibility(View.GONE);
                        }
                    } else if ("quiz".equals(bean.getContentType())) {
                        Log.e("progressquiz", bean.getProgress() + "");
                        quizCount++;
                        if ((bean.getProgress() == 100 && moocDetailBean.isHasPermission())) {
                            res = R.mipmap.leasonlist_test;
                            itemBinding.finish.setVisibility(View.VISIBLE);
                        } else {
                            res = R.mipmap.leasonlist_test;
                            itemBinding.finish.setVisibility(View.GONE);
                        }
                    }
                    itemBinding.iconImageView.setImageResource(res);
                }
            }
        }
    }

    /**
     * Strips markup in a fixed order: script blocks, then style blocks, then any remaining tag,
     * then named entities. Script and style go first so their inner text is dropped along with the
     * tags; the plain tag pass alone would keep it. Entities are removed, not decoded, and numeric
     * forms such as &#39; are not matched. Example: "<p>Hi <b>you</b></p>&nbsp;" gives "Hi you".
     * On any exception the result is "", and a null input also ends up as "" because the matcher
     * throws on null.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; //含html标签的字符串
        String textStr = "";
        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            String regEx_special = "\\&[a-zA-Z]{1,10};"; //定义HTML特殊字符的正则表达式
            Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签
            Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签
            Pattern p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            Matcher m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll(""); //过滤HTML特殊字符
            textStr = htmlStr;
        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;//返回文本字符串
    }

    /**
     * Any String event posted on YKBus arrives here. The handler reloads the detail with the
     * public request when orgId is "0" and with the private one otherwise.
     */
    @Subscribe
    public void loginCallBack(String token) {
        if ("0".equals(orgId)) {
            Log.e("MoocCourseDetailControl", "send4");
            NetManage.getInstance(mContext).getCourseDetail(new CourseDetailCallBack(), courseId, "", "", "false");
        } else {
            Log.e("MoocCourseDetailControl", "send5");
            NetManage.getInstance(mContext).getPrivateCourseDetail(new CourseDetailCallBack(), courseId, orgId);
        }

    }

    /**
     * PayCallBack posts this event, so a purchase from this screen ends up here too; the public or
     * private choice is the same as in loginCallBack.
     */
    @Subscribe
    public void buyCourseSucessful(BuySuccessfulEvent event) {
        if ("0".equals(orgId)) {
            Log.e("MoocCourseDetailControl", "send6");
            NetManage.getInstance(mContext).getCourseDetail(new CourseDetailCallBack(), courseId, "", "", "false");
        } else {
            Log.e("MoocCourseDetailControl", "send7");
            NetManage.getInstance(mContext).getPrivateCourseDetail(new CourseDetailCallBack(), courseId, orgId);
        }

    }

    /**
     * Each success inflates a new related-courses section and appends it to radatedLayout, so a
     * second success adds a second section. The related list must be non-null, and an empty one
     * shows the empty view.
     */
    private class RedatedCallback implements BaseCallback<RelatedBean> {
        @Override
        public void onSuccess(RelatedBean result) {
            AboutCourseBinding aboutCourseBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.about_course, binding.radatedLayout, false);
            binding.radatedLayout.addView(aboutCourseBinding.getRoot());
            if (result.getRelatedCourseList().size() == 0) {
                aboutCourseBinding.redatedLayout.setVisibility(View.GONE);
                aboutCourseBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                for (final RelatedBean.RelatedCourseListBean bean : result.getRelatedCourseList()) {
                    AboutCourseItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.about_course_item, null, false);
                    itemBinding.setBean(bean);
                    aboutCourseBinding.redatedLayout.addView(itemBinding.getRoot());
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Related courses open a new detail screen with orgId "0", which
                            // selects the public path in the event handlers; offline clicks only
                            // show a toast.
                            if (!Utils.checkNetWork(mContext)) {
                                Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(mContext, MoocCourseDetailActivity.class);
                                intent.putExtra("courseId", "" + bean.getId());
                                intent.putExtra("orgId", "" + 0);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
                if (result.getRelatedCourseList().size() == 0) {
                    aboutCourseBinding.redatedLayout.setVisibility(View.GONE);
                    aboutCourseBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    aboutCourseBinding.redatedLayout.setVisibility(View.VISIBLE);
                    aboutCourseBinding.emptyView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }

    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus before the base teardown, so no further event reaches this
        // object.
        YKBus.getInstance().unregister(this);
        super.onDestroy();
    }

    //计算视频和文档课时总数
    private int getOutlineCount(CourseDetailBean moocDetailBean) {
        // Counts only video and doc lessons across all chapters; text and quiz lessons are left
        // out of the cache denominator. Example: chapters [video, quiz] and [doc, text, video]
        // give 3.
        int i = 0;
        for (CourseDetailBean.OutlineEntity outlineEntity : moocDetailBean.getOutline()) {
            for (CourseDetailBean.OutlineEntity.LessonListEntity entity : outlineEntity.getLessonList()) {
                if ("video".equals(entity.getContentType()) || "doc".equals(entity.getContentType())) {
                    i++;
                }
            }
        }
        return i;
    }


    @Subscribe
    public void getNewDownLoad(DownLoadEvent event) {
        Log.e("MoocCourseDetailControl", "send8");
        // Requests a fresh detail and at once recomputes the cache count from the current
        // moocDetailBean, because the request is asynchronous; its response recomputes the count
        // again through CourseDetailCallBack.
        NetManage.getInstance(mContext).getCourseDetail(new CourseDetailCallBack(), courseId, orgId, Config.SERIALNUMBER, "Android", "false");
        initDownLoad(moocDetailBean);
    }

    /**
     * Shows "已缓存 size/count", where count comes from getOutlineCount and size from local download
     * rows for this course and phone. With specData, a null result for the course rows stored
     * under the spec id gives 0/count without counting items. Guests always see 0. Example: 7 rows
     * and 10 video or doc lessons give "已缓存 7/10". A null detail or course leaves the label alone.
     */
    private void initDownLoad(CourseDetailBean courseDetailBean) {
        if (courseDetailBean == null || courseDetailBean.getCourse() == null) {

        } else {
            try {
                int count = getOutlineCount(courseDetailBean);
                if (specData != null) {
                    SpecNewBean specBean = new Gson().fromJson(specData, SpecNewBean.class);
                    List<DownLoadCourseBean> courseBean = DBConfig.db.selector(DownLoadCourseBean.class).where("parentId", "=", specBean.getSpec().getId()).findAll();
                    if (courseBean == null) {
                        binding.downLoadText.setText("已缓存 " + 0 + "/" + count);
                    } else {
                        List<DownLoadCourseItemBean> dbList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", courseDetailBean.getCourse().getId()).and("label", "=", "3").and("specId", "=", specBean.getSpec().getId()).and("phone","=",Config.PHONE).findAll();
                        int size = dbList != null ? dbList.size() : 0;
                        if (Config.TOKEN == null) {
                            binding.downLoadText.setText("已缓存 " + 0 + "/" + count);
                        } else {
                            binding.downLoadText.setText("已缓存 " + size + "/" + count);
                        }
                    }
                } else {
                    List<DownLoadCourseItemBean> dbList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", courseDetailBean.getCourse().getId()).and("label", "=", "3").and("phone","=",Config.PHONE).findAll();
                    int size = dbList != null ? dbList.size() : 0;
                    if (Config.TOKEN == null) {
                        binding.downLoadText.setText("已缓存 " + 0 + "/" + count);
                    } else {
                        binding.downLoadText.setText("已缓存 " + size + "/" + count);
                    }
                }


            } catch (DbException e) {
                // A database error leaves the label as it was.
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the download list with the loaded detail as JSON plus orgId, specData, the course id
     * and the course name; does nothing before the detail loads.
     */
    public void GoToDownLoad() {
        if (moocDetailBean == null || moocDetailBean.getCourse() == null) {

        } else {
            Intent intent = new Intent(mContext, DownLoadItemActivity.class);
            String data = new Gson().toJson(moocDetailBean);
            intent.putExtra("data", data);
            intent.putExtra("orgId", orgId);
            intent.putExtra("specData", specData);
            intent.putExtra("courseId", moocDetailBean.getCourse().getId());
            intent.putExtra("title", moocDetailBean.getCourse().getName());
            mContext.startActivity(intent);
        }


    }

    /**
     * Formats seconds as mm:ss with no hour part: 0 gives "", 7 gives "00:07", 45 gives "00:45",
     * 125 gives 2 minutes and 5 seconds, "02:05", and 3725 gives "62:05" because minutes are not
     * capped.
     */
    public String formatTime(int t) {// t为秒数
        String s = "";
        if (t == 0) {
            s = "";
        } else if (t < 60) {
            if (t < 10) {
                s = "00:0" + t;
            } else {
                s = "00:" + t;
            }
        } else {
            int minutes = (int) Math.floor(t / 60);
            int seconds = t - (minutes * 60);
            String mm = "";
            if (minutes < 10) {
                mm = "0" + minutes;
            } else {
                mm = "" + minutes;
            }
            String ss = "";
            if (seconds < 10) {
                ss = "0" + seconds;
            } else {
                ss = "" + seconds;
            }
            s = mm + ":" + ss;
        }
        return s;
    }

}

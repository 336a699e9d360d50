/*
 * Runs a full-screen player for one lesson of a course. It reads the launch extras (lesson and
 * course JSON, playback source, permissions), chooses either a finished local download or a
 * network source, and builds a tappable lesson directory inside PlayerView from the course
 * outline. On pause it saves the playback position in SPUtils under the current videoId, and it
 * restores that position when the player reports it is prepared. A directory tap or the end of a
 * video either switches the source in place or starts the PDF, quiz, text or another player screen
 * and finishes, after a lesson-detail request over OkHttp when one is needed. Downloads write
 * course and spec records to the xUtils database before queuing the item with DownloadManager.
 * Progress is posted by the static sendProgress, driven by a broadcast receiver, and by a
 * checkpoint handler, and both read the static courseId, lessonId, recordId and token that
 * initView sets.
 */
package com.alroza.trion.Common.VideoPlay.VC.Activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dl7.player.PlayerView;
import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;
import com.alroza.trion.Modules.Course.Model.RegisterCourseBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Course.Model.UpdateClassBean;
import com.alroza.trion.Modules.Course.VC.Activity.DocActivity;
import com.alroza.trion.Modules.Course.VC.Control.MoocCourseDetailControl;
import com.alroza.trion.Modules.Exam.VC.Activity.QuizActivity;
import com.alroza.trion.PlayerDirItemBinding;
import com.alroza.trion.PlayerItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.BToast;
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.Utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.xutils.ex.DbException;

/**
 * 视频播放Activity
 */

public class BBVideoActivity extends BaseActivity implements PlayerView
        .DownLoadVideointerface, PlayerView.CompleteListen,PlayerView.StartListen,PlayerView.PauseListen,BaseCallback<UpdateClassBean> {

    private static final String TAG = "BBVideoActivity";
    /**
     * Found in initView, and every lifecycle callback below uses it without a null check except
     * onPause, so those callbacks assume initView has already run.
     */
    PlayerView player;
    /**
     * Created fresh by the completion listener and filled by goToNext, whose async callbacks add
     * further extras to this same object before starting it, so it must stay in place while a
     * next-lesson request is pending.
     */
    private Intent nextLessonIntent;
    /**
     * Rebuilt on every directory tap. The doc and quiz response callbacks add their fetched extras
     * to this same object before starting it.
     */
    private Intent chosenLessonIntent;
    /**
     * data 当前商品的json数据
     * nextData 下一集的json数据
     * courseData 课程的json数据
     */
    String data, nextData, courseData;
    /**
     * Next-lesson values are copied by the completion listener from the outline entry after the
     * current lesson and read by goToNext. nextData holds that whole entry as JSON, so a
     * relaunched player gets it as its data extra.
     */
    private String nextType;
    private String nextTitle;
    private int nextId;
    private boolean nextIsAllow;
    private String nextLessonName;

    /**
     * allowTry 是否是免费试看
     * accessory 是否有附件
     * hasPermission 是否有权限学习课程
     * isDownLoad 是否是下载的数据
     */
    private boolean allowTry = false, accessory, hasPermission, isDownLoad;
    /**
     * The launched lesson parsed from the data extra. Its title and lessonName decide which
     * directory row starts out highlighted and which bean becomes currentBean.
     */
    CourseDetailBean.OutlineEntity.LessonListEntity lessonEntity = null;

    /**
     * A copy of Config.TOKEN taken in initView. It is static because the static sendProgress reads
     * it, and a null token turns off both the checkpoint setup and the handler uploads.
     */
    private static String token = null;
    /**
     * 当前title title和当前数据有可能不同步需要后期请求数据
     * videoUrl videoId 视频的url id自动
     * vid auth视频的id 和 授权的key
     * pType 视频来源，ali为阿里云视频。
     */
    private String videoUrl, videoId, vid, auth, pType = "normal";
    /**
     * The video key last stored under "id" in SPUtils. The prepared listener refreshes it before
     * comparing it with the video now loaded.
     */
    String lastVideoId;
    private String strTitle;
    /**
     * Static so that sendProgress, reached from the static Send receiver, can read them. lessonId
     * changes whenever another lesson starts playing in place, so progress is reported for the
     * lesson on screen.
     */
    private static int courseId;
    private static int lessonId;
    /**
     * Passed through unchanged to every lesson intent built here.
     */
    private String orgId;
    /**
     * JSON of the enclosing spec, or null when the course is opened on its own. When present it
     * changes how recordId is resolved, the save-file layout and the download records that are
     * created.
     */
    private static String specData;
    /**
     * 视频列表绑定
     */
    PlayerDirItemBinding playerDirItemBinding;
    /**
     * 视频列表选中处理，因为切换视频后，再来控制之前的字体颜色，所以添加一个集合，用来保存
     */
    private List<TextView> ditTextList = new ArrayList<>();
    /**
     * 声明视频列表的att，用来渲染name和item
     */
    LayoutInflater inflater;
    /**
     * １课程详情bean类，主要用于课程列表显示和视频打开
     */
    CourseDetailBean courseDetailBean = null;
    /**
     * 有可能用到的记录Id
     */
    private static String recordId;
    /**
     * 有可能用到的parentId和path
     */
    private int parentId;
    /**
     * Course folder built in initView after the source is chosen. Save paths and download records
     * are derived from it, and it stays null when initView returns early for downloaded playback.
     */
    private String path;
    /**
     * 用于查找数据
     */
    List<DownLoadCourseItemBean> dbList;
    /**
     * 用来计数，下一集跳转后的itemCount和videoCount
     */
    int countItem = 0, countVideo = 0;
    /**
     * 当前视频信息bean
     */
    DownLoadCourseItemBean currentBean;
    /**
     * 当前缓存bean
     */
    public DownLoadCourseBean downLoadBean;
    /**
     * 广播接收器，来接收视频播放器发送的广播
     */
    private Send send;
    /**
     * Reset to 0 when the screen opens and again when a tapped lesson switches in place.
     */
    private int page = 0;
    /**
     * Whole seconds between the ten progress checkpoints (duration in seconds divided by 10), set
     * once the player is prepared.
     */
    private int TIME = 0;

    /**
     * Setup runs in a fixed order: read the extras, parse the course JSON, register the progress
     * receiver, load this course's stored downloads, resolve recordId, configure PlayerView,
     * choose a local or network source, then build the lesson directory. Every step after the
     * local-file branch is skipped for downloaded playback.
     */
    @Override
    public void initView() {
        Log.e(TAG, "init");
        // Clears the shared isBack flag in MoocCourseDetailControl each time a player screen
        // opens.
        MoocCourseDetailControl.isBack = false;
        page = 0;
        inflater = LayoutInflater.from(this);
        // The full-screen flag is set before setContentView, so the layout is inflated without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bb_video);
        //接收传过去的参数
        Intent intent = getIntent();
        /**
         * 如果是阿里云视频，vid 和 auth传过来的
         */
        vid = intent.getStringExtra("vid");
        // vid and auth are only filled for the "ali" source. A normal video arrives as the url
        // extra instead.
        auth = intent.getStringExtra("auth");
        specData = intent.getStringExtra("specData");
        Log.e(TAG, "specData" + specData);
        // First value taken from the extras. It is replaced below by the spec sub-record for this
        // course when specData has one.
        recordId = intent.getStringExtra("recordId");
        Log.e(TAG, "recordId" + recordId);
        isDownLoad = intent.getBooleanExtra("isDownLoad", false);
        allowTry = intent.getBooleanExtra("allowTry", false);
        /**
         * 如果是普通视频，连接传过来的
         */
        videoUrl = intent.getStringExtra("url");
        /**
         * 非阿里云视频的标题
         */
        strTitle = intent.getStringExtra("title");
        /**
         * accessory 有无附件
         * 默认没有
         */
        accessory = intent.getBooleanExtra("accessory", false);
        /**
         * lessonId 视频记录Id　选中的时候需要这个id保存当前的记录
         */
        lessonId = intent.getIntExtra("lessonId", 0);
        courseId = intent.getIntExtra("courseId", 0);
        // Snapshotted here. A later login or logout does not change the token that sendProgress
        // and the handler use.
        token = Config.TOKEN;
        orgId = intent.getStringExtra("orgId");
        /**
         * hasPermission 是否有权限学习课程　用来控制学习记录上传
         */
        hasPermission = intent.getBooleanExtra("hasPermission", false);
        // Replaces the "normal" default with the extra, which can be null. Only the literal "ali"
        // selects the vid/auth source, so null behaves like a plain URL.
        pType = intent.getStringExtra("pType");
        // Items of this course are stored with parentId equal to courseId. saveCourse later
        // overwrites this field with the id from the course bean.
        parentId = courseId;
        /**
         * 获取课程数据
         */
        courseData = getIntent().getStringExtra("courseData");
        Log.e(TAG, "courseData:" + courseData);
        /**
         * 将数据转换成javabean
         */
        courseDetailBean = new Gson().fromJson(courseData, CourseDetailBean.class);
        // Registers Send for the player's "com.dl7.player" broadcasts so each reported position
        // becomes a progress upload. onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dl7.player");
        send = new Send();
        this.registerReceiver(send, filter);

        /**
         * dbList 查找数据
         */
        try {
            // Without a logged-in phone there can be no stored downloads, so an empty list is
            // used. If the query throws, dbList stays null, and getItemForDb treats that as empty.
            if(Config.PHONE == null){
                dbList = new ArrayList<>();
            }else {
                dbList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=",
                        courseId).and("phone", "=", Config.PHONE).findAll();
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

       // Looks for the sub-record whose courseId equals this course and uses its id as recordId.
       // The first match wins, and with no match the extra's value is kept.
       if (specData != null) {
            /**
             * outline的课程数据
             */
            SpecNewBean specNewBean = new Gson().fromJson(specData, SpecNewBean.class);
            if (specNewBean.getLearningRecord() != null) {
                /**
                 * 遍历records
                 */
                for (SpecNewBean.LearningRecordBean.SubRecordListBean bean : specNewBean.getLearningRecord()
                        .getSubRecordList()) {
                    if (bean.getCourseId() == courseId) {
                        recordId = bean.getId() + "";
                        break;
                    }
                }
            }
        }

        /**
         * outline的课程数据
         */
        data = getIntent().getStringExtra("data");
        // Parsed without a null check, and the directory loop below reads its title and lessonName
        // for every row.
        lessonEntity = new Gson().fromJson(data, CourseDetailBean.OutlineEntity.LessonListEntity.class);

        /**
         * 绑定视频页面的控件
         */
        player = (PlayerView) findViewById(R.id.mIjkPlayer);
        /**
         * 设置下载接口
         */
        player.setDownLoadVideo(this);
        Log.e("player", "courseTitle2");
        // Shows the title passed by the caller. A lesson switched in place later replaces it with
        // lessonName + title.
        player.setTitle(strTitle);
        // The attachment icon only tells the user where attachments can be downloaded; nothing is
        // fetched here.
        if (accessory) {
            player.accessoryImage.setVisibility(View.VISIBLE);
        } else {
            player.accessoryImage.setVisibility(View.GONE);
        }
        player.accessoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BToast.showText(BBVideoActivity.this, "请前往电脑端下载附件内容 ", Toast.LENGTH_SHORT);
            }
        });
        //视频播放结束后继续播放下一课程
        player.setOnCompleteListen(new PlayerView.CompleteListen() {
            // Called by PlayerView when a video ends, with vid for the "ali" source or url
            // otherwise. It resets the resume point and then looks for the lesson after the
            // current one.
            @Override
            @SuppressLint({"NewApi", "WrongConstant"})
            public void onComplete(String vid, String url) {
                Log.e("player", "complete");
                // When the saved "id" is the finished video, its stored position becomes 0, so
                // reopening it starts at the beginning. Otherwise the stale position and the "id"
                // key are removed.
                String savedVideoId = (String) SPUtils.get("id", "");
                if (vid != null && vid.length() > 0) {
                    if (savedVideoId.equals(vid)) {
                        SPUtils.put(savedVideoId, Long.valueOf(0));
                    } else {
                        SPUtils.remove(savedVideoId);
                        SPUtils.remove("id");
                    }
                } else {
                    if (savedVideoId.equals(url)) {
                        SPUtils.put(savedVideoId, Long.valueOf(0));
                    } else {
                        SPUtils.remove(savedVideoId);
                        SPUtils.remove("id");
                    }
                }
                Log.e("player", "complete1" );
                // Created before the search because goToNext only adds extras to an existing
                // intent.
                nextLessonIntent = new Intent();
                // Scans every section i and lesson j for the lesson now playing. The search does
                // not stop at the match, but only the matching entry fills the next-lesson fields.
                if (courseDetailBean != null) {
                    for (int i = 0; i < courseDetailBean.getOutline().size(); i++) {
                        for (int j = 0; j < courseDetailBean.getOutline().get(i).getLessonList()
                                .size(); j++) {
                            Log.e("playerqweqwewqe", lessonId + "");
                            // Example with sections of 3 and 2 lessons. The lesson at (0,1) moves
                            // on to (0,2). The last lesson of the first section, (0,2), moves on
                            // to (1,0) only if section 1 is not empty. The final lesson (1,1) sets
                            // nothing, and playback simply ends.
                            if (courseDetailBean.getOutline().get(i).getLessonList().get(j)
                                    .getId() == lessonId) {
                                //中间数据
                                if (j < courseDetailBean.getOutline().get(i).getLessonList().size() - 1
                                        && i <= courseDetailBean.getOutline().size() - 1) {
                                    // Same-section case: every next-lesson field comes from entry
                                    // j+1.
                                    nextType = courseDetailBean.getOutline().get(i).getLessonList().get
                                            (j + 1).getContentType();
                                    nextId = courseDetailBean.getOutline().get(i).getLessonList().get            (j + 1).getId();
								nextLessonName = courseDetailBean.getOutline().get(i).getLessonList().get(j + 1)
                                            .getLessonName();
                                    nextTitle = courseDetailBean.getOutline().get(i).getLessonList()
                                            .get(j + 1).getTitle();
                                    nextIsAllow = courseDetailBean.getOutline().get(i).getLessonList()
                                            .get(j + 1).isAllowTry();
                                    nextData = new Gson().toJson(courseDetailBean.getOutline().get
                                            (i).getLessonList().get(j + 1));
                                    // Only a course the user has permission for advances
                                    // automatically. Otherwise the fields are filled but nothing
                                    // starts.
                                    if (courseDetailBean.isHasPermission()) {
                                        goToNext();
                                    }

                                    //尾数据
                                } else if (j == courseDetailBean.getOutline().get(i).getLessonList().size() - 1 && i < courseDetailBean.getOutline().size() - 1
                                        && !courseDetailBean.getOutline().get(i + 1).getLessonList().isEmpty()) {
                                    Log.e("i", i + "");
                                    Log.e("size", courseDetailBean.getOutline().size() + "");
                                    // Last lesson of a section: the next lesson is the first entry
                                    // of the following section.
                                    nextType = courseDetailBean.getOutline().get(i + 1).getLessonList().get(0).getContentType();
                                    nextId = courseDetailBean.getOutline().get(i + 1).getLessonList().get(0).getId();
                                    nextLessonName = courseDetailBean.getOutline().get(i + 1)
                                            .getLessonList().get(0).getLessonName();
                                    nextTitle = courseDetailBean.getOutline().get(i + 1).getLessonList()
                                            .get(0).getTitle();
                                    nextIsAllow = courseDetailBean.getOutline().get(i + 1).getLessonList()
                                            .get(0).isAllowTry();
                                    nextData = new Gson().toJson(courseDetailBean.getOutline().get
                                            (i + 1).getLessonList().get(0));
                                    Log.e(TAG, "isAllow3" + allowTry);
                                    Log.e(TAG, "isAllow4" + nextIsAllow);
                                    if (courseDetailBean.isHasPermission()) {
                                        goToNext();
                                    }
                                }
                            }
                        }

                    }
                }
            }
        });
        // Runs once the player has a source ready. It restores the saved position for this video,
        // sets the download button and precomputes the ten progress checkpoints.
        player.setOnPreparedListener(new PlayerView.ReadListener() {

            @Override
            public void read(String vid, String url) {
                // The player passes vid for the "ali" source and url otherwise, so this comparison
                // only matches when onPause stored the same value as videoId.
                lastVideoId = (String) SPUtils.get("id", "");
                Log.e("继续学习", "vid" + vid + "***v***" + lastVideoId);
                if (vid != null && vid.length() > 0) {
                    Log.e("继续学习", "seek1");
                    if (lastVideoId.equals(vid)) {

                        long pos = (Long) SPUtils.get(lastVideoId, Long.valueOf(0));
                        Log.e(TAG, pos + ":" + player.getCurPosition() + ":" + player
                                .getCurrentPos() + ":" + player.getDuration());
                        // Compares whole seconds, and (int) pos is cast before the division by
                        // 1000. Example: 94,500 ms saved on a 95,000 ms video gives 94 vs 95, so
                        // it seeks to 94,500. A saved 95,200 ms gives 95 vs 95, so a finished
                        // video restarts at 0.
                        if ((int) pos / 1000 == player.getDuration() / 1000) {
                            player.seek(0);
                        } else {
                            player.seek((int) pos);
                        }
                        Log.e("继续学习", "seek1");
                    } else {

                        // A saved position that belongs to another video is dropped together with
                        // the "id" key, so stale entries do not build up.
                        SPUtils.remove(lastVideoId);
                        SPUtils.remove("id");

                    }

                } else {
                    // URL-based sources use the same rule as the vid branch above, keyed by the
                    // url.
                    if (lastVideoId.equals(url)) {

                        long pos = (Long) SPUtils.get(lastVideoId, Long.valueOf(0));
                        if ((int) pos / 1000 == player.getDuration() / 1000) {
                            player.seek(0);
                        } else {
                            player.seek((int) pos);
                        }
                        Log.e(TAG, pos + ":" + player.getCurPosition() + ":" + player
                                .getCurrentPos() + ":" + player.getDuration());
                        Log.e("继续学习", "seek2");
                    } else {

                        SPUtils.remove(lastVideoId);
                        SPUtils.remove("id");

                    }

                }

                // The download button is visible only when there is a login token and permission
                // for the course.
                if (Config.TOKEN != null) {
                    if (hasPermission) {
                        player.downImage.setVisibility(View.VISIBLE);
                    } else {
                        player.downImage.setVisibility(View.GONE);
                    }
                } else {
                    player.downImage.setVisibility(View.GONE);
                }
                player.startMaqee(Config.maqee);
                //分析时间，用于学习记录
                if (token != null) {
                    // Example: a 95,000 ms video gives durationSeconds 95. Checkpoint i is
                    // ceil(95*i/10)-1, so i=1 gives 9, i=2 gives 18 and i=10 gives 94, and TIME is
                    // 95/10 = 9.
                    int durationSeconds = new Double(Math.ceil(player.getDuration() / 1000)).intValue();
                    int totalCount = 10;
                    for (int i = 1; i <= totalCount; i++) {
                        pointArr[i - 1] = new Double(Math.ceil(durationSeconds * 1.0 * i / (totalCount * 1.0))).intValue()
                                - 1;
                    }
                    TIME = durationSeconds / totalCount;
                }
            }
        });
        /**
         * 本地找此条数据
         */
        DownLoadCourseItemBean bean;
        // Looks for a finished copy of this lesson (progress 100) owned by the current phone. With
        // no phone, the lesson counts as having no local copy.
        try {
            if(Config.PHONE == null){
                bean = null;
            }else {
                bean = DBConfig.db.selector(DownLoadCourseItemBean.class)
                        .where("videoId", "=", lessonId).and("phone", "=", Config.PHONE).and("progress", "=", 100).findFirst();
            }

            if (bean != null) {
                /**
                 * 播放本地视频
                 * 如果是下载的视频，不允许再次下载
                 * 所有的下载全部隐藏
                 */
                String path = bean.getFileSavePath();
                // With isDownLoad the local copy plays. The "ali" source still uses vid/auth;
                // otherwise the saved file path is played and also becomes videoId, the resume
                // key. Download, quality and category controls are all hidden.
                if (isDownLoad) {
                    player.setDownLoad(true);
                    if ("ali".equals(pType)) {
                        videoId = vid;
                        player.setPlaySource(vid, auth, null);
                    } else {
                        videoId = path;
                        player.setPlaySource(null, null, path);
                    }
                    player.downImage.setVisibility(View.GONE);
                    player.mFlMediaQuality.setVisibility(View.GONE);
                    player.mIvMediaQuality.setVisibility(View.GONE);
                    player.categoryImage.setVisibility(View.GONE);
                    // Returns early, so no lesson rows are built, the start/pause listeners are
                    // not registered and path stays unset for downloaded playback.
                    return;
                } else {
                    // A local copy exists but the screen was opened online. The controls stay
                    // visible, and the network source below is used.
                    player.setDownLoad(false);
                    player.downImage.setVisibility(View.VISIBLE);
                    player.mIvMediaQuality.setVisibility(View.VISIBLE);
                    player.categoryImage.setVisibility(View.VISIBLE);

                }
            } else {
                player.setDownLoad(false);
                player.downImage.setVisibility(View.VISIBLE);
                player.mIvMediaQuality.setVisibility(View.VISIBLE);
                player.categoryImage.setVisibility(View.VISIBLE);
            }
            //如果有试用权限，允许试用，但是不允许下载
            if (allowTry) {
                // A trial lesson of a course without permission keeps the quality and category
                // controls visible but inert: listeners removed, focus off, background cleared and
                // text greyed. Downloading is hidden.
                if (courseDetailBean.isHasPermission()) {
                    player.downImage.setVisibility(View.VISIBLE);
                    player.mIvMediaQuality.setVisibility(View.VISIBLE);
                    player.categoryImage.setVisibility(View.VISIBLE);
                } else {
                    player.downImage.setVisibility(View.GONE);
                    player.mFlMediaQuality.setVisibility(View.VISIBLE);
                    player.mIvMediaQuality.setVisibility(View.VISIBLE);
                    player.categoryImage.setVisibility(View.VISIBLE);
                    player.categoryImage.setOnClickListener(null);
                    player.categoryImage.setFocusable(false);
                    player.categoryImage.setBackgroundResource(android.R.color.transparent);
                    player.categoryImage.setTextColor(getResources().getColor(R.color.text3));
                    player.mIvMediaQuality.setTextColor(getResources().getColor(R.color.text3));
                    player.mIvMediaQuality.setOnClickListener(null);
                    player.mIvMediaQuality.setFocusable(false);
                    player.mIvMediaQuality.setBackgroundResource(android.R.color.transparent);

                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Chooses the network source and sets videoId to the same value the prepared and
        // completion listeners will compare against.
        if (!isDownLoad) {
            if ("ali".equals(pType)) {
                videoId = vid;
                player.setPlaySource(vid, auth, null);
            } else {
                videoId = videoUrl;
                player.setPlaySource(null, null, videoUrl);
            }
        }
        // onPStart and onPPause receive these calls and keep isPause and the timer in step with
        // the player.
        player.setStartListen(this);
        player.setPauseListen(this);
        // Folder path = external storage root + Config.filePath + course name, joined exactly as
        // written with no separator added here.
        path = Environment.getExternalStorageDirectory() + Config.filePath + courseDetailBean
                .getCourse().getName();
        // Cleared before rebuilding so that the rows appear only once.
        player.mLvMediaCategory.removeAllViews();
        /**
         * outline 的目录获取
         */
        for (int jj = 0; jj < courseDetailBean.getOutline().size(); jj++) {
            /**
             * 视频列表获取
             */
            CourseDetailBean.OutlineEntity entity = courseDetailBean.getOutline().get(jj);
            // The first pass only counts the section's lessons, so a header is added just for
            // sections that have any. countVideo is reset after each header.
            for (int ii = 0; ii < entity.getLessonList().size(); ii++) {
                CourseDetailBean.OutlineEntity.LessonListEntity listEntity = entity.getLessonList()
                        .get
                                (ii);
					countVideo++;
            }
            if (countVideo>0) {
                PlayerItemBinding playerItemBinding = DataBindingUtil.inflate(inflater, R.layout
                        .player_title_item, null, false);
                // The header reads categoryName followed directly by title.
                playerItemBinding.setTitle(entity.getCategoryName() + entity.getTitle());
                playerItemBinding.titleText.setTextColor(getResources().getColor(R.color.text3));
                player.mLvMediaCategory.addView(playerItemBinding.getRoot());
					countVideo=0;
            }

            // The second pass builds one row per lesson. countItem keeps a running total across
            // all sections, and saveCourse(entity, pId) later stores it as the course count.
            for (int ii = 0; ii < entity.getLessonList().size(); ii++) {
                CourseDetailBean.OutlineEntity.LessonListEntity listEntity = entity.getLessonList()
                        .get
                                (ii);
					countItem ++;
                playerDirItemBinding = DataBindingUtil.inflate(inflater, R.layout
                        .player_item, null, false);
                playerDirItemBinding.setTitle(listEntity.getLessonName
                        () + " " +
                        listEntity.getTitle());
                player.mLvMediaCategory.addView(playerDirItemBinding.getRoot());

                // Reuses this course's stored download record for the lesson when one exists and
                // flags it as downloaded. Otherwise it builds an unsaved bean describing how the
                // lesson would be downloaded.
                bean = getItemForDb(listEntity.getId());
                if (bean == null) {
                    bean = new DownLoadCourseItemBean();
                    bean.setVideoId(listEntity.getId());
                    // Only video lessons with at least one video entry get a URL, a size and type
                    // 0. Other content types keep the bean defaults.
                    if (listEntity.getContentType().equals("video")) {
                        if (!listEntity.getVideoList().isEmpty() && listEntity.getVideoList().size
                                () > 0) {
                            Log.e(TAG, "url是否为空3:" + listEntity.getVideoList().get(0).getUrl());
                            bean.setType(0);
                            bean.setUrl(listEntity.getVideoList().get(0).getUrl());
                            bean.setSize(listEntity.getVideoList().get(0).getSize());
                        }

                    }
                    bean.setName(listEntity.getLessonName() + " " + listEntity.getTitle());
                    bean.setParentId(parentId);
                    bean.setPhone(Config.PHONE);
                    /**
                     * ALI(阿里)视频下载参数获取
                     */
                    bean.setAutoRename(false);
                    bean.setAutoResume(true);
                    // These are the launched lesson's vid and auth fields, not values from this
                    // row.
                    bean.setAuth(auth);
                    bean.setVid(vid);
                    bean.setLabel("0");
                    bean.setPath(path + "/" + listEntity.getTitle());
                    //使用原始的路径。
                    String saveFilePath = null;
                    // With specData the file goes to path/specName/title.alroza, otherwise to
                    // path/title/title.alroza. Example: title T1 under folder P gives
                    // P/T1/T1.alroza.
                    if (specData != null) {
                        /**
                         * outline的课程数据
                         */
                        SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                        saveFilePath = new File(path + "/" + specDetailBean.getSpec().getName() +
                                "/" + listEntity.getTitle() +".alroza").getAbsolutePath
                                ();
                    } else {
                        saveFilePath = new File(path + "/" + listEntity.getTitle() +
                                "/" + listEntity.getTitle() + ".alroza").getAbsolutePath
                                ();
                    }

                    bean.setFileSavePath(saveFilePath);
                } else {
                    bean.setDownLoad(true);
                }
                /**
                 * 判断如果当前课程，渲染成指定颜色
                 */
                if (lessonEntity.getTitle().equals(listEntity.getTitle()) && lessonEntity
                        .getLessonName().equals(listEntity.getLessonName())) {
                    // The launched lesson's row is found by matching title and lessonName. Its
                    // bean becomes currentBean, which the download button acts on, and the row is
                    // highlighted.
                    currentBean = bean;
                    Log.e(TAG, bean.getName());
                    Log.e(TAG, TextUtils.isEmpty(bean.getUrl()) ? "true" : "false");
                    playerDirItemBinding.titleDirText.setTextColor(getResources().getColor(R.color
                            .flat_blue));
                }
                /**
                 * 加到渲染列表中
                 */
                ditTextList.add(playerDirItemBinding.titleDirText);
                Log.e("VideoSize", ditTextList.size() + "");
                /**
                 * 局部变量处理
                 */
                final DownLoadCourseItemBean dItem = bean;
                //切播放地址
                playerDirItemBinding.titleDirText.setOnClickListener(new View.OnClickListener() {

                    // Row tap: makes this row's bean current, closes the category panel and opens
                    // the lesson by content type. Video plays in place, doc and quiz open their
                    // screens after a detail request, and text opens DocActivity.
                    @Override
                    public void onClick(View v) {
                        currentBean = dItem;
                        Log.e(TAG, "name" + currentBean.getName());
                        player._toggleMediaCategory();
                        // Extras shared by every content type. The doc and quiz callbacks add url,
                        // recordId and accessory once the response arrives.
                        chosenLessonIntent = new Intent();
                        chosenLessonIntent.putExtra("title", listEntity.getLessonName() + listEntity.getTitle());
                        chosenLessonIntent.putExtra("token", Config.TOKEN);
                        chosenLessonIntent.putExtra("lessonId", listEntity.getId());
                        chosenLessonIntent.putExtra("orgId", orgId);
                        chosenLessonIntent.putExtra("allowTry", listEntity.isAllowTry());
                        chosenLessonIntent.putExtra("courseId", courseId);
                        chosenLessonIntent.putExtra("accessory", listEntity.isExistAdjunct());
                        Log.e("PDF@",courseId+"");
                        if ("video".equals(listEntity.getContentType())) {
                            // Offline video plays only from this lesson's saved file. Without one,
                            // a network toast is shown and nothing else changes.
                            if (!new Utils().checkNetWork(BBVideoActivity.this)) {
                                //链接无法ping通
                                if (currentBean == null || !new File(currentBean.getFileSavePath()).exists()) {
                                    Toast.makeText(BBVideoActivity.this, "请检查网络连接情况", Toast
                                            .LENGTH_SHORT).show();
                                } else {
                                    // lessonId moves to the tapped lesson, so later progress
                                    // uploads report it.
                                    lessonId = currentBean.getVideoId();
                                    player.setTitle(listEntity.getLessonName() + listEntity.getTitle());
                                    videoId = currentBean.getFileSavePath();
                                    player.setPlaySource(null, null, currentBean.getFileSavePath());
                                    player.onStart();
                                    // Every row is reset to white. Rows whose text equals
                                    // lessonName + " " + title, the format the rows were built
                                    // with, turn blue.
                                    for (TextView textView : ditTextList) {
                                        textView.setTextColor(getResources().getColor(R.color.white));
                                        if (textView.getText().equals(listEntity.getLessonName()+" "+listEntity.getTitle())) {
                                            textView.setTextColor(getResources().getColor(R.color
                                                    .flat_blue));
                                        }
                                    }
                                }

                            } else {
                                // An empty first URL means the source has to come from the
                                // lesson-detail request as a vid/auth pair. A non-empty URL plays
                                // directly.
                                if (listEntity.getVideoList() != null && !listEntity.getVideoList()
                                        .isEmpty()) {
                                    if (TextUtils.isEmpty(listEntity.getVideoList().get(0)
                                            .getUrl())) {
                                        Log.e(TAG, "click: " + courseId + "**" + listEntity.getId
                                                () + "**" + Config.TOKEN);
                                        OkHttpUtils
                                                .post()
                                                .url(NetConfig.LessonDetail)
                                                .addParams("courseId", courseId + "")
                                                .addParams("lessonId", listEntity.getId() + "")
                                                .addParams("access_token", Config.TOKEN)
                                                .build()
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {
                                                        Toast.makeText(BBVideoActivity.this, "请检查网络连接情况", Toast
                                                                .LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        Log.e("click", response);
                                                        // Marks playback paused and stops any checkpoint
                                                        // timer before the source changes. page is reset for
                                                        // the new lesson.
                                                        onPPause();
                                                        page=0;
                                                        LessonDetailBean lessonDetailBean = new Gson()
                                                                .fromJson(response, LessonDetailBean
                                                                        .class);
																	// Takes the lesson id from the response, which is
																	// the id used for later progress uploads.
																	lessonId=lessonDetailBean.getLesson().getId();
                                                        if(lessonDetailBean.getLesson().isExistAdjunct())
                                                        {
                                                            player.accessoryImage.setVisibility(View.VISIBLE);
                                                        }else {
                                                            player.accessoryImage.setVisibility(View.GONE);
                                                        }
                                                        Log.e("player", "courseTitle3");
                                                        player.setTitle(listEntity.getLessonName() + listEntity.getTitle());
                                                        // The new vid becomes videoId, so onPause stores the
                                                        // position under it.
                                                        videoId = lessonDetailBean.getLesson().getVideo
                                                                ().getVideoId();
                                                        player.setPlaySource(lessonDetailBean.getLesson
                                                                ().getVideo().getVideoId(),
                                                                lessonDetailBean.getLesson().getVideo()
                                                                        .getPlayAuth(), null);
                                                        player.onStart();
                                                        /**
                                                         * 刷新界面
                                                         */
                                                        for (TextView textView : ditTextList) {
                                                            textView.setTextColor(getResources().getColor(R.color.white));
                                                            if (textView.getText().equals(listEntity.getLessonName()+" "+listEntity.getTitle())) {
                                                                textView.setTextColor(getResources().getColor(R.color
                                                                        .flat_blue));
                                                            }
                                                        }
                                                        // Rebuilds currentBean for the new lesson, this time
                                                        // with vid and auth from the response, so a download
                                                        // started now targets this lesson.
                                                        DownLoadCourseItemBean bean = getItemForDb(listEntity.getId());
                                                        if (bean == null) {
                                                            bean = new DownLoadCourseItemBean();
                                                            bean.setVideoId(listEntity.getId());
                                                            if (listEntity.getContentType().equals("video")) {
                                                                if (!listEntity.getVideoList().isEmpty()
                                                                        && listEntity.getVideoList().size
                                                                        () > 0) {
                                                                    Log.e(TAG, "url是否为空1:" + listEntity
                                                                            .getVideoList().get(0).getUrl());
                                                                    bean.setType(0);
                                                                    bean.setUrl(listEntity.getVideoList()
                                                                            .get(0).getUrl());
                                                                    bean.setSize(listEntity.getVideoList()
                                                                            .get(0).getSize());
                                                                }

                                                            }
                                                            bean.setName(listEntity.getLessonName() + " " + listEntity.getTitle());
                                                            bean.setParentId(parentId);
                                                            bean.setPhone(Config.PHONE);
                                                            /**
                                                             * ALI(阿里)视频下载参数获取
                                                             */
                                                            bean.setAutoRename(false);
                                                            bean.setAutoResume(true);
                                                            bean.setAuth(lessonDetailBean.getLesson()
                                                                    .getVideo().getPlayAuth());
                                                            bean.setVid(lessonDetailBean.getLesson()
                                                                    .getVideo().getVideoId());
                                                            bean.setLabel("0");
                                                            bean.setPath(path + "/" + listEntity.getTitle());
                                                            //使用原始的路径。
                                                            String saveFilePath = null;
                                                            if (specData != null) {
                                                                /**
                                                                 * outline的课程数据
                                                                 */
                                                                SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                                                                saveFilePath = new File(path + "/" + specDetailBean
                                                                        .getSpec().getName() + "/" + listEntity
                                                                        .getTitle() +".alroza").getAbsolutePath
                                                                        ();
                                                            } else {
                                                                saveFilePath = new File(path + "/" +
                                                                        listEntity.getTitle() + "/" +
                                                                        listEntity.getTitle() + ".alroza").getAbsolutePath
                                                                        ();
                                                            }

                                                            bean.setFileSavePath(saveFilePath);
                                                        } else {
                                                            bean.setDownLoad(true);
                                                        }
                                                        currentBean = bean;
                                                    }
                                                });
                                    } else {
                                        Log.e(TAG, "another");
                                        // The direct URL becomes both the player source and the
                                        // resume key.
                                        videoId = listEntity.getVideoList().get(0).getUrl();
                                        player.setPlaySource(null, null, listEntity.getVideoList().get(0)
                                                .getUrl());
                                    }
                                }else {
                                    Log.d(TAG, "onClick:cdx处理崩溃 " );
                                }
                            }

                        } else if ("doc".equals(listEntity.getContentType())) {
                            // Offline doc opens the saved file in PdfViewActivity. It reuses the
                            // Intent this activity was launched with, retargeted, with orgId "0"
                            // and isDownLoad true, then finishes.
                            if (!new Utils().checkNetWork(BBVideoActivity.this)) {
                                Log.e(TAG, "noNet2");
                                if (currentBean == null || !new File(currentBean.getFileSavePath()).exists()) {
                                    Toast.makeText(BBVideoActivity.this, "请检查网络连接情况", Toast
                                            .LENGTH_SHORT).show();
                                } else {
                                    intent.setClass(BBVideoActivity.this, PdfViewActivity.class);
                                    intent.putExtra("title", currentBean.getName());
                                    intent.putExtra("courseId", currentBean.getParentId());
                                    intent.putExtra("lessonId", currentBean.getVideoId());
                                    intent.putExtra("orgId", "0");
                                    intent.putExtra("isDownLoad", true);
                                    intent.putExtra("url", currentBean.getFileSavePath());
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                // The row stays unclickable until the detail request succeeds or
                                // fails, so repeated taps cannot start several requests.
                                v.setClickable(false);
                                chosenLessonIntent.setClass(BBVideoActivity.this, PdfViewActivity.class);
                                OkHttpUtils
                                        .post()
                                        .url(NetConfig.LessonDetail)
                                        .addParams("courseId", courseId + "")
                                        .addParams("lessonId", listEntity.getId() + "")
                                        .addParams("deviceId", Config.SERIALNUMBER + "")
                                        .addParams("access_token", Config.TOKEN)
                                        .addParams("deviceType", "Android")
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                v.setClickable(true);

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                v.setClickable(true);
                                                LessonDetailBean result = new Gson()
                                                        .fromJson(response, LessonDetailBean
                                                                .class);
                                                // The response's docUrl is the document
                                                // PdfViewActivity opens. recordId carries the value
                                                // resolved in initView.
                                                chosenLessonIntent.putExtra("url", result.getLesson().getDocUrl());
                                                chosenLessonIntent.putExtra("recordId", recordId);
                                                chosenLessonIntent.putExtra("accessory", result
                                                        .getLesson().isExistAdjunct());
                                                startActivity(chosenLessonIntent);
                                                finish();
                                            }
                                        });
                            }
                        } else if ("quiz".equals(listEntity.getContentType())) {
                            // A quiz always needs the detail request. If it fails, nothing happens
                            // and this screen stays open.
                            chosenLessonIntent.setClass(BBVideoActivity.this, QuizActivity.class);
                            OkHttpUtils
                                    .post()
                                    .url(NetConfig.LessonDetail)
                                    .addParams("courseId", courseId + "")
                                    .addParams("lessonId", listEntity.getId() + "")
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
                                            LessonDetailBean result = new Gson()
                                                    .fromJson(response, LessonDetailBean
                                                            .class);
                                            chosenLessonIntent.putExtra("accessory", result
                                                    .getLesson().isExistAdjunct());
                                            chosenLessonIntent.putExtra("recordId", recordId);
                                            startActivity(chosenLessonIntent);
                                            finish();
                                        }
                                    });
                        } else if ("text".equals(listEntity.getContentType())) {
                            // Text opens DocActivity without a request and, unlike the other
                            // types, leaves this activity running.
                            chosenLessonIntent.setClass(BBVideoActivity.this, DocActivity.class);
                            startActivity(chosenLessonIntent);

                        }
                    }
                });

            }
        }
        // Hides the download button again for downloaded playback, after the earlier visibility
        // changes.
        if(isDownLoad){
            player.downImage.setVisibility(View.GONE);
        }

    }

    /**
     * 播放下一课
     */
    public void goToNext() {

        // Called from the completion listener once the next-lesson fields are set. It copies
        // course data, ids and permission into nextLessonIntent, then branches on nextType.
        nextLessonIntent.putExtra("courseData", courseData);
        nextLessonIntent.putExtra("title", nextLessonName + nextTitle);
        nextLessonIntent.putExtra("token", Config.TOKEN);
        nextLessonIntent.putExtra("lessonId", nextId);
        nextLessonIntent.putExtra("hasPermission", courseDetailBean.isHasPermission());
        nextLessonIntent.putExtra("orgId", orgId);
        nextLessonIntent.putExtra("allowTry", nextIsAllow);
        nextLessonIntent.putExtra("courseId", courseId);
        // This recordId is the course's learning-record id, not the spec sub-record resolved in
        // initView.
        nextLessonIntent.putExtra("recordId", courseDetailBean.getLearningRecord().getId());
        Log.e("next", nextId + "courseId" + courseId);

        // Doc: fetch the detail for its docUrl and attachment flag, then open PdfViewActivity and
        // finish. On failure only the error is logged.
        if ("doc".equals(nextType)) {
            nextLessonIntent.setClass(BBVideoActivity.this, PdfViewActivity.class);
            OkHttpUtils
                    .post()
                    .url(NetConfig.LessonDetail)
                    .addParams("access_token", Config.TOKEN)
                    .addParams("courseId", courseId + "")
                    .addParams("lessonId", nextId + "")
                    .addParams("deviceId", Config.SERIALNUMBER + "")
                    .addParams("deviceType", "Android")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            Log.e("result", "error");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LessonDetailBean result = new Gson().fromJson(response,
                                    LessonDetailBean.class);
                            Log.e("result", response);
                            nextLessonIntent.putExtra("accessory", result.getLesson().isExistAdjunct());
                            nextLessonIntent.putExtra("url", result.getLesson().getDocUrl());
                            startActivity(nextLessonIntent);
                            finish();
                        }
                    });

        } else if ("text".equals(nextType)) {
            // Text needs no request: DocActivity opens right away and this screen finishes.
            nextLessonIntent.setClass(BBVideoActivity.this, DocActivity.class);
            startActivity(nextLessonIntent);
            finish();
        } else if ("quiz".equals(nextType)) {
            // Quiz: the attachment flag comes from the detail response before QuizActivity starts.
            // On error nothing happens.
            nextLessonIntent.setClass(BBVideoActivity.this, QuizActivity.class);
            OkHttpUtils
                    .post()
                    .url(NetConfig.LessonDetail)
                    .addParams("courseId", courseId + "")
                    .addParams("lessonId", nextId + "")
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
                            LessonDetailBean result = new Gson()
                                    .fromJson(response, LessonDetailBean
                                            .class);
                            nextLessonIntent.putExtra("accessory", result
                                    .getLesson().isExistAdjunct());
                            startActivity(nextLessonIntent);
                            finish();
                        }
                    });
        } else if ("video".equals(nextType)) {
            // Video: the detail response decides whether a new player is launched or the source is
            // switched in place.
            OkHttpUtils
                    .post()
                    .url(NetConfig.LessonDetail)
                    .addParams("courseId", courseId + "")
                    .addParams("lessonId", nextId + "")
                    .addParams("access_token", Config.TOKEN)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LessonDetailBean result = new Gson()
                                    .fromJson(response, LessonDetailBean
                                            .class);
                            Log.e("player", "result:" + response);
                            // No vid means a plain resource URL. A new BBVideoActivity is launched
                            // with pType "normal" and nextData as its data, so its directory
                            // highlights the next lesson, and this one finishes.
                            if (TextUtils.isEmpty(result.getLesson().getVideo()
                                    .getVideoId())) {
                                Log.e("player",
                                        result.getLesson().getContentType() + "content1");
                                nextLessonIntent.putExtra("url", result
                                        .getLesson().getVideo().getResourceUrl());

                                nextLessonIntent.setClass(BBVideoActivity.this,
                                        BBVideoActivity.class);
                                nextLessonIntent.putExtra("pType", "normal");
                                nextLessonIntent.putExtra("specData", specData);
                                nextLessonIntent.putExtra("data", nextData);
                                nextLessonIntent.putExtra("accessory", result.getLesson().isExistAdjunct());
                                startActivity(nextLessonIntent);
                                finish();
                            } else {
								// A vid means the same activity keeps playing. The attachment
								// icon, vid, auth, videoId and lessonId all move to the next
								// lesson before playback starts.
								if(result.getLesson().isExistAdjunct())
                                {
                                    player.accessoryImage.setVisibility(View.VISIBLE);
                                }else {
                                    player.accessoryImage.setVisibility(View.GONE);
                                }
                                Log.e("player",
                                        result.getLesson().getContentType() + "content2");
                                nextLessonIntent.putExtra("vid", result.getLesson().getVideo()
                                        .getVideoId());
                                nextLessonIntent.putExtra("auth", result.getLesson().getVideo()
                                        .getPlayAuth());
                                nextLessonIntent.putExtra("pType", "ali");
                                nextLessonIntent.putExtra("specData", specData);
                                videoId=result.getLesson().getVideo()
                                        .getVideoId();
                                vid= result.getLesson().getVideo()
                                        .getVideoId();
                                auth=result.getLesson().getVideo()
                                        .getPlayAuth();
                                Log.e("player", "courseTitle1");
                                player.setTitle(nextLessonName + nextTitle);
                                player.setPlaySource(result.getLesson().getVideo()
                                        .getVideoId(), result.getLesson().getVideo()
                                        .getPlayAuth(), null);
                                player.onStart();
                                lessonId=nextId;
                                // Resets every row to white and highlights the row whose text
                                // equals nextLessonName + " " + nextTitle.
                                for (TextView textView : ditTextList) {
                                    Log.e(TAG,"text1:"+textView.getText()+"text2:"+nextLessonName+" "+nextTitle);
                                    textView.setTextColor(getResources().getColor(R.color.white));
                                    if (textView.getText().equals(nextLessonName+" "+nextTitle)) {
                                        Log.e(TAG,"equals");
                                        textView.setTextColor(getResources().getColor(R.color
                                                .flat_blue));
                                    }
                                }
                                // nextData is parsed back to build currentBean for the new lesson,
                                // so the download button follows playback.
                                CourseDetailBean.OutlineEntity.LessonListEntity listEntity = new Gson().fromJson(nextData, CourseDetailBean.OutlineEntity.LessonListEntity.class);
                                DownLoadCourseItemBean bean = getItemForDb(listEntity.getId());
                                if (bean == null) {
                                    bean = new DownLoadCourseItemBean();
                                    bean.setVideoId(listEntity.getId());
                                    if (listEntity.getContentType().equals("video")) {
                                        if (!listEntity.getVideoList().isEmpty() && listEntity.getVideoList().size
                                                () > 0) {
                                            Log.e(TAG, "url是否为空2:" + listEntity.getVideoList().get(0).getUrl());
                                            bean.setType(0);
                                            bean.setUrl(listEntity.getVideoList().get(0).getUrl());
                                            bean.setSize(listEntity.getVideoList().get(0).getSize());
                                        }

                                    }
                                    bean.setName(listEntity.getLessonName() + " " + listEntity.getTitle());
                                    bean.setParentId(parentId);
                                    bean.setPhone(Config.PHONE);
                                    /**
                                     * ALI(阿里)视频下载参数获取
                                     */
                                    bean.setAutoRename(false);
                                    bean.setAutoResume(true);
                                    // vid and auth were just replaced with the response values, so
                                    // the bean receives this lesson's pair.
                                    bean.setAuth(auth);
                                    bean.setVid(vid);
                                    bean.setLabel("0");
                                    bean.setPath(path + "/" + listEntity.getTitle());
                                    //使用原始的路径。
                                    String saveFilePath = null;
                                    if (specData != null) {
                                        /**
                                         * outline的课程数据
                                         */
                                        SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                                        saveFilePath = new File(path + "/" + specDetailBean.getSpec().getName() +
                                                "/" + listEntity.getTitle() +".alroza").getAbsolutePath();
                                    } else {
                                        saveFilePath = new File(path + "/" + listEntity.getTitle() +
                                                "/" + listEntity.getTitle() + ".alroza").getAbsolutePath();
                                    }

                                    bean.setFileSavePath(saveFilePath);
                                } else {
                                    bean.setDownLoad(true);
                                }
                                currentBean = bean;
                            }
                        }
                    });
        }
    }


    /**
     * 下载视频的回掉接口
     */
    @Override
    public void downLoadVideo() {
        // PlayerView calls this when its download button is pressed. It downloads currentBean,
        // which is the tapped row or the lesson now playing.
        Log.e(TAG, "downUrl" + currentBean.getUrl());
        downLoad(currentBean);
    }

    /**
     * @param progress 学习进度回话
     */
    public static void sendProgress(String progress) {
        /**
         * 调用学习记录接口
         */
        if(recordId != null) {
            // Skipped when recordId is null. Posts the given position string as progress for the
            // static courseId and lessonId, and only logs the response.
            OkHttpUtils
                    .post()
                    .url(NetConfig.learningProgress)
                    .addParams("access_token", token)
                    .addParams("courseId", courseId + "")
                    .addParams("lessonId", lessonId + "")
                    .addParams("progress", progress)
                    .addParams("recordId", recordId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("Player2", response);
                        }
                    });
            Log.e("跑了一次", "1");
        }
    }

    /**
     * 关闭Activity，保证竖屏状态
     */
    @Override
    public void finish() {
        // Requests portrait only when the screen is not already portrait, then finishes. Every
        // start-then-finish path in this class ends up here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("tag", "竖屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.finish();
    }

    /**
     * Activity暂停
     * 保存视频播放器参数
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current position under the videoId key and records that videoId as "id", which
        // the prepared listener reads. Example: "ali" video v1 paused at 42,000 ms stores "id"=v1
        // and v1=42000.
        long pos = 0;
        if (player != null) {
            pos = player.getCurrentPos();
            player.pause();
        }
        Log.d(TAG, "onPause: " + videoId + "**" + pos);
        if (videoId != null) {
            SPUtils.put("id", videoId);
            Log.e("继续学习ya",videoId);
            SPUtils.put(videoId, pos);
        }
        // With tracking on, the first pause marks isPause and cancels the timer. A second pause
        // finds isPause set and does nothing.
        if(token != null && hasPermission && !isPause) {
            isPause = true;
            if(timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * 恢复播放
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With tracking on, playback restarts only if a pause was recorded and no timer is
        // running. Otherwise it just resumes the player.
        if (token != null && hasPermission) {
            if(isPause) {
                if(timer == null){
                    player.onStart();
                    player.onResume();
                }
                isPause=false;
            }
        } else {
            player.onResume();
        }
    }

    /**
     * 销毁Activity
     * 注销广播接收器
     * 发送事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and the receiver registered in initView, then posts
        // BuySuccessfulEvent on YKBus.
        player.onDestroy();
        if (send != null) {
            this.unregisterReceiver(send);
        }
        YKBus.getInstance().post(new BuySuccessfulEvent());

    }

    /**
     * Activity停止
     * 上传进度
     */
    @Override
    protected void onStop() {
        super.onStop();
        player.onStop();
        // Reports the static PlayerView.DURATION for the course's learning record through
        // NetManage.updateClass, with this activity receiving the result. It is skipped when the
        // course has no learning record.
        if (courseDetailBean != null && courseDetailBean.getLearningRecord() != null) {
            Log.e("player", courseDetailBean.getLearningRecord().getId() + "ID");
            NetManage.getInstance(this).updateClass(this, courseDetailBean
                    .getLearningRecord().getId(), PlayerView.DURATION);
        }

        Log.e("Player", PlayerView.DURATION + "stop");
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * 视频播放监听接口
     * @param videoId
     * @param videoUrl
     */
    @Override
    public void onComplete(String videoId, String videoUrl) {

    }
    /**
     * True while playback is paused with tracking on. onPPause and onPause set it, and onPStart
     * and onResume clear it, so the timer is cancelled at most once per pause.
     */
    boolean isPause = false;
    @Override
    public void onPStart() {
        // PlayerView start callback: with a token and permission, it clears the pause flag.
        if(token != null && hasPermission) {
            if (isPause) {
                isPause = false;
            }
        }
    }

    @Override
    public void onPPause() {
        // PlayerView pause callback: with a token and permission, it records the pause once and
        // drops the checkpoint timer.
        if(token != null && hasPermission) {
            if(!isPause) {
                isPause = true;
                if(timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }
    }

    /**
     * updateClass接口回调
     *
     * @param result
     */
    @Override
    public void onSuccess(UpdateClassBean result) {
        // Result of the updateClass call made in onStop, which is only logged.
        Log.e("Player", result.isSuccess() + "123123");
    }

    @Override
    public void onError(Throwable ex) {
        Log.e("Player", ex.toString() + "123123");
    }

    @Override
    public void onFinished() {

    }

    /**
     * 保存专项课程
     *
     * @param entityBean
     */
    private void saveSpecCourse(SpecNewBean entityBean) {
        // Creates the spec-level record: courseId is the spec id, parentId 0, count the number of
        // courses in the spec and courseCount 1. It is written with saveBindingId, and a database
        // error is only printed.
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName(entityBean.getSpec().getName());
        downLoadBean.setCount(entityBean.getSpec().getCourseList().size());
        downLoadBean.setLave(0);
        downLoadBean.setParentId(0);
        downLoadBean.setCoverImageUrl(entityBean.getSpec().getCoverImageUrl());
        downLoadBean.setCourseId(entityBean.getSpec().getId());
        downLoadBean.setPhone(Config.PHONE);
        downLoadBean.setPath(path);
        downLoadBean.setType(99999);//设置专项类型
        downLoadBean.setData(new Gson().toJson(entityBean));
        downLoadBean.setCourseCount(1);
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存专项下的课程
     * @param entityBean
     * @param pId
     */
    private void saveCourse(CourseDetailBean entityBean, int pId) {
        // Records a course inside a spec. The parentId field becomes the course id, the record's
        // parentId is the spec id, and courseCount is countItem, the number of lesson rows built
        // in initView.
        parentId = entityBean.getCourse().getId();
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName(entityBean.getCourse().getName());
        downLoadBean.setCount(entityBean.getOutline().size());
        downLoadBean.setLave(0);
        downLoadBean.setParentId(pId);
        downLoadBean.setCoverImageUrl(entityBean.getCourse().getCoverImageUrl());
        downLoadBean.setCourseId(entityBean.getCourse().getId());
        downLoadBean.setCoverImageUrl(entityBean.getCourse().getCoverImageUrl());
        downLoadBean.setPhone(Config.PHONE);
        downLoadBean.setPath(path);
        downLoadBean.setData(new Gson().toJson(entityBean));
        downLoadBean.setCourseCount(countItem);
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载操作
     *
     * @param bean
     */
    private void downLoad(final DownLoadCourseItemBean bean) {
        // Checks free space for the bean's size, cast to int, before anything else. A phone is
        // then required because every record is keyed by it.
        if (!FileSDUtils.isDownLoad(this, (int) bean.getSize())) {
            Toast.makeText(this, "空间不足", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if(Config.PHONE == null) {
                Toast.makeText(this, "请登录后下载", Toast.LENGTH_SHORT).show();
            }
            else {
                DownLoadCourseBean downLoadbean = null;
                try {
                    // Finds this course's record for the phone, restricted to the spec when
                    // specData is set.
                    if (specData != null) {
                        /**
                         * outline的课程数据
                         */
                        SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                        downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseDetailBean.getCourse().getId()).and("phone", "=", Config.PHONE).and("parentId", "=", specDetailBean.getSpec().getId()).findFirst();
                    } else {
                        downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseDetailBean.getCourse().getId()).and("phone", "=", Config.PHONE).findFirst();
                    }


                    /**
                     * 判断有没有下载，没有下载这保存专项包。
                     */
                    if (downLoadbean == null) {
                        // Course record missing: with a spec, the spec record is created if absent
                        // and then the course under it. Without a spec, a standalone course record
                        // is created.
                        if (specData != null) {
                            /**
                             * outline的课程数据
                             */
                            SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                            DownLoadCourseBean specCourseItem = null;
                            specCourseItem = DBConfig.db.selector(DownLoadCourseBean.class)
                                    .where("courseId", "=", specDetailBean.getSpec().getId())
                                    .and("phone", "=", Config.PHONE)
                                    .findFirst();
                            if (null == specCourseItem) {
                                saveSpecCourse(specDetailBean);
                            }
                            //判断是否有保存课程
                            DownLoadCourseBean downLoadCourseBean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseDetailBean.getCourse().getId()).and("phone", "=", Config.PHONE)
                                    .and("parentId", "=", specDetailBean.getSpec().getId())
                                    .findFirst();
                            if (downLoadCourseBean == null) {
                                saveCourse(courseDetailBean,specDetailBean.getSpec().getId());
                            }
                        } else {
                            saveCourse(courseDetailBean);
                        }

                    } else {
                        // An existing course record is reused as downLoadBean.
                        downLoadBean = downLoadbean;
                    }
                    bean.setContext(this);
                    // Label "3" counts as fully cached and a set downLoad flag as already queued.
                    // Only a fresh bean is marked, tagged with the spec id, saved and started. Row
                    // beans loaded from dbList already carry downLoad true, so they stop at the
                    // second toast.
                    if (bean.getLabel().equals("3")) {
                        Toast.makeText(this, "该视频已缓存完毕", Toast.LENGTH_SHORT).show();
                    } else if (bean.isDownLoad()) {
                        Toast.makeText(this, "该视频已在缓存列表中", Toast.LENGTH_SHORT).show();
                    } else if (!bean.isDownLoad()) {
                        bean.setDownLoad(true);
                        /**
                         * specData 存入SpecId　专项课程
                         */
                        if (specData != null) {
                            /**
                             * outline的课程数据
                             */
                            SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                            bean.setSpecId(specDetailBean.getSpec().getId());
                        }
                        DownloadManager.getInstance().getDbmanager().saveBindingId(bean);
                        Log.e(TAG, "result.getUrl1():" + bean.getUrl());
                        downLoadVideoFile(bean);

                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 根据下载链接，开启下个任务和弹窗提示
     *
     * @param result
     */
    private void downLoadVideoFile(final DownLoadCourseItemBean result) {
        /**
         * 文件信息已经存入数据库了，现在开启下载任务即可。
         */
        try {
            // Starts the task for the bean's URL and shows the queued toast. A database failure is
            // only printed, and no toast appears.
            Log.e(TAG, "result.getUrl():" + result.getUrl());
            DownloadManager.getInstance().startDownload(result, result.getUrl(),
                    null);
            Toast.makeText(this, "添加该视频到缓存列表中", Toast.LENGTH_SHORT).show();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void saveCourse(CourseDetailBean entityBean) {

        // Standalone course record. No parentId is set on the record, and courseCount counts only
        // video and doc lessons through getOutlineCount.
        parentId = entityBean.getCourse().getId();
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName(entityBean.getCourse().getName());

        downLoadBean.setCount(entityBean.getOutline().size());
        downLoadBean.setLave(0);
        downLoadBean.setCoverImageUrl(entityBean.getCourse().getCoverImageUrl());
        downLoadBean.setCourseId(entityBean.getCourse().getId());
        downLoadBean.setCoverImageUrl(entityBean.getCourse().getCoverImageUrl());
        downLoadBean.setPhone(Config.PHONE);
        downLoadBean.setPath(path);
        downLoadBean.setData(new Gson().toJson(entityBean));
        downLoadBean.setCourseCount(getOutlineCount(courseDetailBean));
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private int getOutlineCount(CourseDetailBean bean) {
        // Counts video and doc lessons across all sections. Example: sections [video, quiz] and
        // [doc, text] give 2.
        int count = 0;
        for (CourseDetailBean.OutlineEntity entity : bean.getOutline()) {
            for (CourseDetailBean.OutlineEntity.LessonListEntity lessonListEntity : entity.getLessonList()) {
                if ("video".equals(lessonListEntity.getContentType()) || "doc".equals(lessonListEntity.getContentType())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 根据视频Id找到对象
     * @param videoId
     * @return
     */
    public DownLoadCourseItemBean getItemForDb(int videoId){
        // Linear search of this course's stored items by lesson id, returning the first match. A
        // null or empty dbList returns null.
        if(dbList != null){
            for(DownLoadCourseItemBean bean : dbList){
                if(bean.getVideoId() == videoId)
                    return bean;
            }
        }
        return null;
    }
    /**
     * 接受器
     */
    public static class Send extends BroadcastReceiver {

        /**
         * Static, so it holds no activity reference. It forwards the "position" extra to
         * sendProgress when logged in, and a missing extra is sent as the string "null".
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String position = intent.getStringExtra("position");
            if (Config.TOKEN != null) {
                sendProgress("" + position);
            }
        }
    }
    /**
     * 学习进度回调
     */
    private class LearnProgressCallBack implements BaseCallback<RegisterCourseBean> {

        /**
         * Callback for progress reports, which only logs the outcome.
         */
        @Override
        public void onSuccess(RegisterCourseBean result) {
            Log.e("------->", "111111");
        }

        @Override
        public void onError(Throwable ex) {
            Log.e("------->", "埋点失败||" + ex.toString());
        }

        @Override
        public void onFinished() {

        }
    }

    private class LessonCallbackDoc implements BaseCallback<LessonDetailBean> {

        /**
         * Intent supplied by the caller. On a successful response it gets the docUrl, is started,
         * and this activity finishes.
         */
        Intent intent;

        public LessonCallbackDoc(Intent i) {
            intent = i;
        }

        @Override
        public void onSuccess(LessonDetailBean result) {
            if (result.isSuccess()) {
                Log.e("player", "docSuccess");
                intent.putExtra("url", result.getLesson().getDocUrl());
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Log.e("player", "onError" + ex.toString());
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * 请求课程返回数据
     *
     */
    private class LessonCallback implements BaseCallback<LessonDetailBean> {

        public LessonCallback() {
        }

        Intent intent;

        public LessonCallback(Intent i) {
            intent = i;
        }

        @Override
        public void onSuccess(LessonDetailBean result) {
            // Nothing happens unless the response reports success. An empty vid relaunches this
            // activity with the resource URL; otherwise the vid/auth pair plays in place under
            // nextTitle, and lessonId moves to nextId.
            if (result.isSuccess()) {
                if (TextUtils.isEmpty(result.getLesson().getVideo()
                        .getVideoId())) {
                    Log.e("player",
                            result.getLesson().getContentType() + "content1");
                    intent.putExtra("url", result
                            .getLesson().getVideo().getResourceUrl());
                    intent.setClass(BBVideoActivity.this,
                            BBVideoActivity.class);
                    intent.putExtra("pType", "normal");
                    intent.putExtra("specData", specData);
                    startActivity(intent);
                } else {
                    Log.e("player",
                            result.getLesson().getContentType() + "content2");
                    intent.putExtra("vid", result.getLesson().getVideo()
                            .getVideoId());
                    intent.putExtra("auth", result.getLesson().getVideo()
                            .getPlayAuth());
                    intent.putExtra("pType", "ali");
                    intent.putExtra("specData",specData);
                    Log.e("player","courseTitle4");
                    player.setTitle(nextTitle);
                    player.setPlaySource(result.getLesson().getVideo()
                            .getVideoId(), result.getLesson().getVideo()
                            .getPlayAuth(), null);
                    player.onStart();
					lessonId=nextId;
                    for (TextView textView : ditTextList) {
                        textView.setTextColor(getResources().getColor(R.color.white));
                    }
                    // Highlights the row held in playerDirItemBinding, which after initView's loop
                    // is the last row built.
                    playerDirItemBinding.titleDirText.setTextColor(getResources().getColor(R.color
                            .flat_blue));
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
     * 分析播放位置所需要的参数
     */
    Integer[] pointArr = new Integer[10];
    /**
     * The Handler is created with the activity, so it runs on the main thread. Each message
     * compares the current position in whole seconds with the ten checkpoints and uploads the
     * index of a match. Example: 95 s video, checkpoints 9, 18, …, 94; at 18 s progress "1" is
     * sent.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (token != null) {
                Log.e("COUNT", "1");
                int positionSeconds = new Double(Math.ceil(player.getCurPosition() / 1000)).intValue();//得到当前播放位置(秒)
                Log.e("time", positionSeconds + "dTime");
                // pointArr entries stay null until the prepared listener fills them, and comparing
                // an int with a null Integer unboxes and throws, so a message expects that
                // listener to have run.
                for (int i = 0; i < pointArr.length; i++) {
                    Log.e("time", i + "ii");
                    if (positionSeconds == pointArr[i]) {
                        Log.e("time", pointArr[i] + "pointArr[i]");
                        //学习记录上传方式
                        if(specData != null){
                           // Both branches post the access token, course, lesson, checkpoint index
                           // and recordId; only the log tag differs.
                           OkHttpUtils.post().url(NetConfig.learningProgress)
                                    .addParams("access_token", token)
                                    .addParams("courseId", courseId + "")
                                    .addParams("lessonId", lessonId + "")
                                    .addParams("progress", i + "")
                                    .addParams("recordId", recordId)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e("BBVideoActivity3", response);
                                        }
                                    });
                        }else {
                            OkHttpUtils.post().url(NetConfig.learningProgress)
                                    .addParams("access_token", token)
                                    .addParams("courseId", courseId + "")
                                    .addParams("lessonId", lessonId + "")
                                    .addParams("progress", i + "")
                                    .addParams("recordId", recordId)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e("BBVideoActivity4", response);
                                        }
                                    });
                        }

                    }
                }
            }
        }
    };
    /**
     * timer的一些参数
     */
    Timer timer = null;
    /**
     * onPause and onPPause cancel and clear the timer, and onResume treats a null timer as not
     * counting.
     */
    TimerTask task = null;

    /**
     * 计时的task
     */
    private void initTask(){
        // Builds a TimerTask that posts message 1 to handler, so the checkpoint check runs on the
        // main thread rather than the Timer's background thread. Scheduling is left to the caller.
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
    }
}

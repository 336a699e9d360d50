/*
 * Shows one video course and lets a logged-in user queue it for download. When the screen is
 * created it requests the course detail and a list of related content, binds the detail to the
 * layout, and gives the player either a vid/playAuth pair or a direct resource URL. There are two
 * download triggers: the player's download icon and the title bar's follow slot. Each one looks up
 * or builds a DownLoadCourseItemBean for the current phone, makes sure a group DownLoadCourseBean
 * row with course id 9991 exists, and hands the item to DownloadManager. courseDetailBean is set
 * only in onSuccess, so both triggers return early until the detail has arrived. Scrolling
 * restyles the title bar, and configuration changes resize the player for landscape full screen.
 */
package com.alroza.trion.Modules.Video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dl7.player.PlayerView;
import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.RelatedBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.Mp4CourseActivityBinding;
import com.alroza.trion.OtherResItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WidgetTopSearchBinding;
import com.squareup.otto.Subscribe;

import java.io.File;

import org.xutils.ex.DbException;

/**
 * Receives the course-detail response directly; the related-content response goes to the inner
 * RedatedCallback instead.
 */
public class Mp4CourseActivity extends BaseActivity implements BaseCallback<CourseDetailBean> {
    Mp4CourseActivityBinding binding;
    /**
     * Read from the "id" intent extra, defaulting to 0, and sent as a decimal string to both the
     * detail and related requests.
     */
    int courseId;
    /**
     * Copied from the "isToMain" preference in initView; together with a null
     * ActivityUtils.activityStack it routes back navigation to MainActivity.
     */
    private Boolean isTomain;
    /**
     * Null until a successful detail response arrives; both download paths log and return while it
     * is null.
     */
    CourseDetailBean courseDetailBean;
    /**
     * Item record of the latest download click; downLoad reads its download flag through this
     * field.
     */
    DownLoadCourseItemBean bean;
    /**
     * Group row that download items belong to, either loaded from the database or created by
     * saveCourse.
     */
    public DownLoadCourseBean downLoadBean;
    private static final String TAG = "Mp4CourseActivity";
    /**
     * Download folder on external storage; ends with a slash and is the base of every item's path
     * and save path.
     */
    String path = Environment.getExternalStorageDirectory() + Config.filePath+"视频/";

    /**
     * The response is handled asynchronously by RedatedCallback, which fills otherResLayout.
     */
    private void getRedated() {
        Server.getInstance(Mp4CourseActivity.this).getRetatedList(courseId + "", new RedatedCallback());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; every other key is passed to the superclass.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same condition as the back-image listener in initView. Both open MainActivity on tab
            // 0, store position "0" and remove "isToMain", so the redirect happens once per stored
            // flag.
            if (isTomain && ActivityUtils.activityStack == null) {
                Intent intent = new Intent(Mp4CourseActivity.this, MainActivity.class);
                HomeFragment.tabNum = 0;
                startActivity(intent);
                SPUtils.put("position", "0");
                SPUtils.remove("isToMain");
                finish();
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Subscribe
    public void login(String type) {
        if (binding != null) {
            TitleBean titleBean = new TitleBean("");
            titleBean.setShowFollow(Config.TOKEN != null);
            binding.setTitle(titleBean);
            if ((Config.TOKEN == null)) {
                binding.mIjkPlayer.downImage.setVisibility(View.GONE);
            } else {
                binding.mIjkPlayer.downImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        YKBus.getInstance().register(this);
        // Together these two window flags let the layout draw under the status bar, where the
        // title bar sits transparent over the player.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        courseId = getIntent().getIntExtra("id", 0);
        getRedated();
        isTomain = (Boolean) SPUtils.get("isToMain", false);
        binding = DataBindingUtil.setContentView(Mp4CourseActivity.this, R.layout.activity_mp4_course);
        // The back image gets its MainActivity redirect only in this case; otherwise no listener
        // is attached here.
        if (isTomain && ActivityUtils.activityStack == null) {
            binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Mp4CourseActivity.this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    Mp4CourseActivity.this.startActivity(intent);
                    SPUtils.put("position", "0");
                    SPUtils.remove("isToMain");
                    Mp4CourseActivity.this.finish();
                }
            });
        }
        TitleBean titleBean = new TitleBean("");
        titleBean.setShowFollow(Config.TOKEN != null);
        // The download icon is shown only while a token exists, and login later keeps this in
        // sync.
        if ((Config.TOKEN == null)) {
            binding.mIjkPlayer.downImage.setVisibility(View.GONE);
        } else {
            binding.mIjkPlayer.downImage.setVisibility(View.VISIBLE);
        }
        binding.mIjkPlayer.downImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Config.TOKEN == null) {
                        Toast.makeText(Mp4CourseActivity.this, "请登录后下载", Toast.LENGTH_SHORT).show();
                    } else {
                        if (courseDetailBean ==null){
                            Log.e(TAG, "courseDetailBean == null" );
                            return;
                        }
                        // Looks up the record by both video id and phone, so each account keeps
                        // its own record per video; findFirst returns null when none matches.
                        bean = DBConfig.db.selector(DownLoadCourseItemBean.class).where("videoId", "=", courseDetailBean.getCourse().getId()).and("phone", "=", Config.PHONE).findFirst();
                        if (bean == null) {
                            Log.e(TAG, "bean == null" );
                            bean = new DownLoadCourseItemBean();
                            bean.setVideoId(courseDetailBean.getCourse().getId());
                            bean.setName(courseDetailBean.getCourse().getName());
                            // Parent id 9991 matches the courseId of the group row that downLoad
                            // loads or creates.
                            bean.setParentId(9991);
                            // An empty resourceUrl means the video is played via vid and playAuth;
                            // otherwise the URL is used. The unused fields are nulled so only one
                            // source is set. getResourceUrl must not return null here.
                            if(courseDetailBean.getVideo().getResourceUrl().isEmpty()){
                                bean.setAuth(courseDetailBean.getVideo().getPlayAuth());
                                bean.setVid(courseDetailBean.getVideo().getVideoId());
                                bean.setUrl(null);
                            }else{
                                bean.setUrl(courseDetailBean.getVideo().getResourceUrl());
                                bean.setAuth(null);
                                bean.setVid(null);
                            }
                            bean.setPhone(Config.PHONE);
                            bean.setAutoRename(false);
                            bean.setAutoResume(true);
                            bean.setSize(courseDetailBean.getVideo().getSize());
                            // Label "0" marks a new record; downLoad treats label "3" as already
                            // finished.
                            bean.setLabel("0");
                            String fileName = fileNameOf(courseDetailBean.getCourse().getName());
                            // path already ends in "/", so with a directory "<dir>/视频/" and the
                            // name "Intro" this stores "<dir>/视频//Intro". The File on the next
                            // line normalises the save path to "<dir>/视频/Intro.alroza".
                            bean.setPath(path +"/"+fileName);
                            String saveFilePath = new File(path +"/"+fileName+".alroza").getAbsolutePath();
                            bean.setFileSavePath(saveFilePath);
                        } else {
                            // An existing record is flagged as downloading. downLoad then either
                            // reports it finished (label "3") or already queued, and never starts
                            // it again.
                            bean.setDownLoad(true);
                        }
                        downLoad(bean);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.setTitle(titleBean);
        // The follow slot shows a white download icon; the scroll listener swaps it with the dark
        // variant.
        binding.titleLayout.iconFollow.setImageResource(R.mipmap.txt_download_white);
        binding.setControl(new BaseControl() {
            @Override
            public void onFav(View view) {
                super.onFav(view);
                if (Config.TOKEN == null) {
                    Toast.makeText(Mp4CourseActivity.this, "请登录后下载", Toast.LENGTH_SHORT).show();
                } else {
                    if(courseDetailBean ==null){
                        Log.e(TAG, "courseDetailBean == null2" );
                        return;
                    }
                    // Same arguments as the initial detail request: course id string,
                    // Config.SERIALNUMBER, "Android" and "true".
                    NetManage.getInstance(Mp4CourseActivity.this).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                        @Override
                        public void onSuccess(final CourseDetailBean result) {
                            try {
                                bean = DBConfig.db.selector(DownLoadCourseItemBean.class).where("videoId", "=", courseDetailBean.getCourse().getId()).and("phone", "=", Config.PHONE).findFirst();
                                Log.e(TAG, "videoId :"+courseDetailBean.getCourse().getId()  +"phone:"+Config.PHONE);
                                if (bean == null) {
                                    Log.e(TAG, "bean == null2" );
                                    bean = new DownLoadCourseItemBean();
                                    bean.setVideoId(result.getCourse().getId());
                                    bean.setName(result.getCourse().getName());
                                    bean.setParentId(9991);
                                    if(result.getVideo().getResourceUrl().isEmpty()){
                                        bean.setAuth(result.getVideo().getPlayAuth());
                                        bean.setVid(result.getVideo().getVideoId());
                                        bean.setUrl(null);
                                    }else{
                                        bean.setUrl(result.getVideo().getResourceUrl());
                                        bean.setAuth(null);
                                        bean.setVid(null);
                                    }
                                    bean.setPhone(Config.PHONE);
                                    bean.setAutoRename(false);
                                    bean.setAutoResume(true);
                                    bean.setSize(result.getVideo().getSize());
                                    bean.setLabel("0");
                                    String fileName = fileNameOf(result.getCourse().getName());
                                    bean.setPath(path +"/"+fileName);
                                    String saveFilePath = new File(path +"/"+fileName+".alroza").getAbsolutePath();
                                    bean.setFileSavePath(saveFilePath);
                                } else {
                                    // Same handling as the icon path: an already stored record is
                                    // only flagged, never restarted.
                                    bean.setDownLoad(true);
                                }
                                downLoad(bean);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, courseId + "", Config.SERIALNUMBER, "Android", "true");

                }

            }
        });
        binding.titleLayout.lineView.setVisibility(View.GONE);
        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                // Switches styles at the player's height. For example, with a 600 px player, y =
                // 601 gives a white bar with the title and dark icons, and y = 600 gives the
                // transparent bar with white icons.
                int playerHeight = binding.mIjkPlayer.getHeight();
                if (y > playerHeight) {
                    binding.titleLayout.title.setVisibility(View.VISIBLE);
                    binding.titleLayout.title.setText("资源详情");
                    binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.white);
                    binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back);
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_download);
                } else {
                    binding.titleLayout.title.setVisibility(View.GONE);
                    binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
                    binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.txt_download_white);
                }
            }
        });
        binding.mIjkPlayer.setScreen(true,R.mipmap.txt_download_white);
        // Initial detail load with this activity as the callback, so the result arrives in
        // onSuccess.
        NetManage.getInstance(this).getCourseDetail(this, courseId + "", Config.SERIALNUMBER, "Android", "true");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("MP4","onResume");
        // The player is started and resumed on every resume, and paused then stopped on every
        // pause, keeping playback tied to visibility.
        binding.mIjkPlayer.onStart();
        binding.mIjkPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("MP4","onPause");
        binding.mIjkPlayer.pause();
        binding.mIjkPlayer.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mIjkPlayer.onDestroy();
        Log.e("MP4","onDestroy");
        System.gc();
        // Ends the bus registration made in initView so no further login events reach this
        // destroyed activity.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onSuccess(final CourseDetailBean result) {
        // Nothing is bound and courseDetailBean stays null unless the response reports success,
        // which keeps downloads disabled.
        if (result.isSuccess()) {
            // Gives resLayout a click listener that does nothing.
            binding.resLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            courseDetailBean = result;
            binding.setOrg(result.getOrg());
            binding.setVideo(result.getVideo());
            binding.setCourse(result.getCourse());
            Log.e("player", "courseTitle5");
            binding.mIjkPlayer.setTitle(result.getCourse().getName());
            binding.mIjkPlayer.hintAll();

            // Chooses the play source by the same rule as the download record: empty resourceUrl
            // means vid plus playAuth, otherwise the URL.
            if(result.getVideo().getResourceUrl().isEmpty()){
                binding.mIjkPlayer.setPlaySource(result.getVideo().getVideoId(), result.getVideo().getPlayAuth(), null);
            }else{
                binding.mIjkPlayer.setPlaySource(null,null,result.getVideo().getResourceUrl());
            }

            // The summary section is shown only for a non-null, non-empty summary.
            if (result.getCourse().getSummary() != null && !"".equals(result.getCourse().getSummary()))
                binding.resLayout.setVisibility(View.VISIBLE);
            else binding.resLayout.setVisibility(View.GONE);
            // Inflates one text chip per tag, at text size 12, into flexBoxLayout.
            for (CourseDetailBean.TagEntity tag : result.getCourse().getTagList()) {
                WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(LayoutInflater.from(Mp4CourseActivity.this),
                        R.layout.widget_top_search, null, false);
                tbinding.text.setText(tag.getTagName());
                tbinding.text.setTextSize(12);
                binding.flexBoxLayout.addView(tbinding.getRoot());
            }
            binding.mIjkPlayer._togglePlayStatus();
            // The vid and url arguments are not read; each time the player reports ready, it
            // starts the marquee with Config.maqee.
            binding.mIjkPlayer.setOnPreparedListener(new PlayerView.ReadListener() {
                @Override
                public void read(String vid, String url) {
                    binding.mIjkPlayer.startMaqee(Config.maqee);
                }
            });
            binding.orgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Mp4CourseActivity.this, OrgDetailActivity.class);
                    // The organisation id is passed as a string extra together with its name.
                    intent.putExtra("orgId", result.getOrg().getId() + "");
                    intent.putExtra("name", result.getOrg().getName());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Turns a course name into a single path segment. String.valueOf makes a null name "null".
     * Both slash kinds become underscores, so "A/B\\C" gives "A_B_C". The exact names "." and ".."
     * become "_" and "__"; other dots, as in "v1.2", are kept.
     */
    private static String fileNameOf(String name) {
        String fileName = String.valueOf(name).replace('/', '_').replace('\\', '_');
        if (".".equals(fileName) || "..".equals(fileName)) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 300 dp at density 2.75 gives 825.0 +
     * 0.5, which truncates to 825.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Height and width at the moment of the change; only the shorter of the two is used.
        int h = getResources().getDisplayMetrics().heightPixels;
        int w = getResources().getDisplayMetrics().widthPixels;
        // Portrait shows the content and title bar again and gives the player a fixed height of
        // 300 dp.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.lineView.setVisibility(View.GONE);
            binding.mIjkPlayer.mFullscreenTopBar.setVisibility(View.GONE);
            binding.titleLayout.titleLayout.setVisibility(View.VISIBLE);
            binding.mIjkPlayer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dip2px(Mp4CourseActivity.this, 300)));
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.titleLayout.titleLayout.setVisibility(View.GONE);
            binding.titleLayout.lineView.setVisibility(View.GONE);
            binding.mIjkPlayer.mFullscreenTopBar.setVisibility(View.VISIBLE);
            binding.mIjkPlayer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.min(h, w)));
        }
    }

    /**
     * Fills the related-content section. An empty list hides the whole section; otherwise the rows
     * are cleared and rebuilt. contentType "0" opens this activity, "1" opens VideoCourseActivity,
     * and any other value opens PdfCourseActivity. getContentType must not return null.
     */
    private class RedatedCallback implements BaseCallback<RelatedBean> {
        @Override
        public void onSuccess(final RelatedBean result) {
            if (result.getRelatedCourseList().size() == 0) {
                binding.allOtherResLayout.setVisibility(View.GONE);
            } else {
                binding.otherResLayout.removeAllViews();
                for (final RelatedBean.RelatedCourseListBean listBean : result.getRelatedCourseList()) {
                    OtherResItemBinding resItemBinding = DataBindingUtil.inflate(LayoutInflater.from(Mp4CourseActivity.this),
                            R.layout.other_res_item, null, false);
                    binding.otherResLayout.addView(resItemBinding.getRoot());
                    if (listBean.getContentType().equals("0")) {
                        resItemBinding.image.setImageResource(R.mipmap.video);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts another instance of this activity for the related course,
                                // on top of the current one.
                                Intent intent = new Intent(Mp4CourseActivity.this, Mp4CourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);

                            }
                        });
                    } else if (listBean.getContentType().equals("1")) {
                        resItemBinding.image.setImageResource(R.mipmap.voice);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Mp4CourseActivity.this, VideoCourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        resItemBinding.image.setImageResource(R.mipmap.txt);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Mp4CourseActivity.this, PdfCourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                        });
                    }
                    resItemBinding.orgText.setText(listBean.getOrgName());
                    resItemBinding.titleText.setText(listBean.getName());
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
     * 下載
     */
    private void downLoad(DownLoadCourseItemBean bean) {
        // FileSDUtils.isDownLoad judges the free space against the item size cast to int; when the
        // answer is no, only a toast is shown.
        if (!FileSDUtils.isDownLoad(this, (int) bean.getSize())) {
            Toast.makeText(this, "空间不足", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Finds this phone's group row with course id 9991. saveCourse creates it the
                // first time, and later calls reuse the stored row.
                DownLoadCourseBean downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", 9991).and("phone", "=", Config.PHONE).findFirst();
                if (downLoadbean == null) {
                    saveCourse(courseDetailBean);
                } else {
                    downLoadBean = downLoadbean;
                }
                bean.setContext(Mp4CourseActivity.this);
                // Both callers pass the bean field, so bean and this.bean are one object. Label
                // "3" (finished) is checked before the download flag, so a finished item reports
                // as cached rather than queued.
                if (bean.getLabel().equals("3")) {
                    Toast.makeText(Mp4CourseActivity.this, "该资源已缓存完毕", Toast.LENGTH_SHORT).show();
                } else if (this.bean.isDownLoad()) {
                    Toast.makeText(Mp4CourseActivity.this, "该资源已在缓存列表中", Toast.LENGTH_SHORT).show();
                } else if (!this.bean.isDownLoad()) {
                    bean.setDownLoad(true);
                    this.bean.setDownLoad(true);
                    // The record is saved with its download flag set before the transfer starts.
                    DownloadManager.getInstance().getDbmanager().saveBindingId(bean);
                    downLoadVideoFile(bean);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private void downLoadVideoFile(DownLoadCourseItemBean result) {
        try {
            // For vid and playAuth records getUrl is null, so DownloadManager gets a null URL for
            // them.
            DownloadManager.getInstance().startDownload(result, result.getUrl(), null);
            Toast.makeText(Mp4CourseActivity.this, "添加该资源到缓存列表中", Toast.LENGTH_SHORT).show();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the single group row: count 1, course id 9991, type 2, the shared folder path, and
     * the course detail serialised as JSON with Gson. A database error is only printed.
     */
    private void saveCourse(CourseDetailBean entityBean) {
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName("视频内容");
        downLoadBean.setCount(1);
        downLoadBean.setLave(0);
        downLoadBean.setCoverImageUrl("");
        downLoadBean.setCourseId(9991);
        downLoadBean.setPhone(Config.PHONE);
        downLoadBean.setPath(path);
        downLoadBean.setType(2);
        downLoadBean.setData(new Gson().toJson(entityBean));
        downLoadBean.setCourseCount(1);
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}

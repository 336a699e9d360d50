/*
 * Shows one audio course, chosen by the "id" intent extra. initView sets up the binding, the title
 * bar and the listeners, then sends two requests with no set order between them: one for related
 * courses and one for the course detail. The detail comes back in onSuccess, which fills the bound
 * course, organization and audio views, adds tag chips and starts playback. The related list comes
 * back in RedatedCallback, which builds clickable rows. The title bar's follow icon works as a
 * download button: onFav finds or builds a DownLoadCourseItemBean, downLoad makes sure a folder
 * record exists, and downLoadVideoFile passes the item to DownloadManager.
 */
package com.alroza.trion.Modules.Video;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.PhoneEvent;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.RelatedBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.OtherResItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.VideoCourseActivityBinding;
import com.alroza.trion.WidgetTopSearchBinding;
import com.squareup.otto.Subscribe;

import java.io.File;

import org.xutils.ex.DbException;

public class VideoCourseActivity extends BaseActivity implements BaseCallback<CourseDetailBean> {
    /**
     * Set in initView. The bus handlers, scroll listener and network callbacks all read it.
     */
    VideoCourseActivityBinding binding;
    int courseId;
    /**
     * Stays null until a successful detail response arrives. onFav ignores taps while it is null,
     * and saveCourse serializes it.
     */
    CourseDetailBean courseDetailBean = null;
    LayoutInflater inflater;
    /**
     * The item last found or built by onFav. downLoad reads its isDownLoad flag through this field
     * as well as through its parameter.
     */
    DownLoadCourseItemBean bean;
    /**
     * Read from SPUtils key "isToMain" with a default of false. When it is true and
     * ActivityUtils.activityStack is null, back navigation goes to MainActivity instead of only
     * finishing.
     */
    private Boolean isTomain;

    /**
     * Folder record for saved items. downLoad either loads it from the database or gets it newly
     * built by saveCourse.
     */
    public DownLoadCourseBean downLoadBean;
    /**
     * Base directory for saved audio. Item paths append "/" and the course name to it, and the
     * file path also adds ".mp3".
     */
    String path = Environment.getExternalStorageDirectory() + Config.filePath + "音频/";

    /**
     * Otto delivers every posted String event here and treats it as a login, showing the download
     * icon. The null check covers events that arrive before setContentView has run.
     */
    @Subscribe
    public void login(String token) {
        if (binding != null) {
            binding.titleLayout.iconFollow.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void callPhone(final PhoneEvent event) {
        binding.videoPlayer.pause();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so bus events reach this activity only
        // while it exists.
        YKBus.getInstance().register(this);
        // Becomes 0 when the extra is missing, and 0 is then sent in both requests.
        courseId = getIntent().getIntExtra("id", 0);
        inflater = LayoutInflater.from(this);
        isTomain = (Boolean) SPUtils.get("isToMain", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_course);
        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
        binding.titleLayout.lineView.setVisibility(View.GONE);
        // Under the same condition as onKeyDown, the back arrow opens MainActivity on tab 0,
        // stores position "0" and clears the flag before finishing.
        if (isTomain && ActivityUtils.activityStack == null) {
            binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VideoCourseActivity.this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    SPUtils.put("position","0");
                    SPUtils.remove("isToMain");
                    finish();
                }
            });
        }
        TitleBean titleBean = new TitleBean("");
        // The download icon is shown only when Config.TOKEN is non-null. The login handler can
        // show it later.
        titleBean.setShowFollow(Config.TOKEN != null);
        binding.setTitle(titleBean);
        binding.titleLayout.iconFollow.setImageResource(R.mipmap.txt_download_white);
        // onFav handles taps on the follow icon, which carries a download image on this screen.
        binding.setControl(new BaseControl() {
            @Override
            public void onFav(View view) {
                super.onFav(view);
                // Without a token it shows a toast. If the detail has not loaded yet, the tap does
                // nothing.
                if (Config.TOKEN == null) {
                    Toast.makeText(VideoCourseActivity.this, "请登录后下载", Toast.LENGTH_SHORT).show();
                } else if (courseDetailBean != null) {
                    try {
                        // Looks up an existing row by video id and phone, so repeated taps reuse
                        // the stored item instead of adding a duplicate.
                        bean = DBConfig.db.selector(DownLoadCourseItemBean.class)
                                .where("videoId", "=", courseDetailBean.getCourse().getId())
                                .and("phone", "=", Config.PHONE)
                                .findFirst();
                        // A new item is filled from the detail with parent id 9992. That is the
                        // same courseId that saveCourse stores and downLoad queries, which ties
                        // the item to the folder record.
                        if (bean == null) {
                            bean = new DownLoadCourseItemBean();
                            bean.setVideoId(courseDetailBean.getCourse().getId());
                            bean.setName(courseDetailBean.getCourse().getName());
                            bean.setParentId(9992);
                            bean.setUrl(courseDetailBean.getAudio().getResourceUrl());
                            bean.setPhone(Config.PHONE);
                            bean.setAutoRename(false);
                            bean.setAutoResume(true);
                            bean.setAuth(null);
                            bean.setVid(null);
                            bean.setSize(courseDetailBean.getAudio().getSize());
                            // Starts at label "0". downLoad treats label "3" as fully saved.
                            bean.setLabel("0");
                            bean.setPath(path+"/"+courseDetailBean.getCourse().getName());
                            // The absolute file path is the base directory, the course name and
                            // ".mp3".
                            String saveFilePath = new File(path +"/"+courseDetailBean.getCourse().getName()+".mp3").getAbsolutePath();
                            bean.setFileSavePath(saveFilePath);
                        } else {
                            // A stored row is marked as downloading. downLoad then shows the
                            // "already in list" toast, unless its label is "3", and does not start
                            // a second download.
                            bean.setDownLoad(true);
                        }
                        downLoad(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Switches the title bar style depending on whether the scroll offset passes the player
        // height. Example: with a 600 px player, y=601 gives a white bar, dark icons and a visible
        // title, while y=600 keeps the bar transparent with white icons.
        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                int height = binding.videoPlayer.getHeight();
                if (y > height) {
                    binding.titleLayout.title.setVisibility(View.VISIBLE);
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
        // Both requests run independently, so the related list may arrive before or after the
        // detail.
        getRedated();
        NetManage.getInstance(this).getCourseDetail(this,String.valueOf(courseId), Config.SERIALNUMBER,"Android","true");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result=true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as the back arrow in initView: MainActivity is opened only when the flag
            // is set and ActivityUtils.activityStack is null.
            if (isTomain && ActivityUtils.activityStack == null) {
                Intent intent = new Intent(this, MainActivity.class);
                HomeFragment.tabNum = 0;
                startActivity(intent);
                SPUtils.put("position","0");
                SPUtils.remove("isToMain");
                finish();
            } else {
                finish();
            }

        } else {
            result=super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void getRedated() {
        // Sends courseId as a string, for example 42 becomes "42".
        Server.getInstance(this).getRetatedList("" + courseId, new RedatedCallback());
    }

    /**
     * Builds one row per related course once the list request succeeds. Failures do nothing.
     */
    private class RedatedCallback implements BaseCallback<RelatedBean> {

        @Override
        public void onSuccess(final RelatedBean result) {
            // An empty list hides the whole related section.
            if (result.getRelatedCourseList().size() == 0) {
                binding.allOtherResLayout.setVisibility(View.GONE);
            } else {
                // Clears old rows first, so a repeated response replaces the rows instead of
                // doubling them.
                binding.otherResLayout.removeAllViews();
                for (final RelatedBean.RelatedCourseListBean listBean : result.getRelatedCourseList()) {
                    OtherResItemBinding resItemBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoCourseActivity.this), R.layout.other_res_item, null, false);
                    binding.otherResLayout.addView(resItemBinding.getRoot());
                    // Content type "0" opens Mp4CourseActivity, "1" opens a new instance of this
                    // activity, and any other value opens PdfCourseActivity. Each click pauses the
                    // player first and passes the related id as "id".
                    if (listBean.getContentType().equals("0")) {
                        resItemBinding.image.setImageResource(R.mipmap.video);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.videoPlayer.pause();
                                Intent intent = new Intent(VideoCourseActivity.this, Mp4CourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                        });
                    } else if (listBean.getContentType().equals("1")) {
                        resItemBinding.image.setImageResource(R.mipmap.voice);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.videoPlayer.pause();
                                Intent intent = new Intent(VideoCourseActivity.this, VideoCourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        resItemBinding.image.setImageResource(R.mipmap.txt);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.videoPlayer.pause();
                                Intent intent = new Intent(VideoCourseActivity.this, PdfCourseActivity.class);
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

    @Override
    public void onSuccess(final CourseDetailBean result) {
        if (result.isSuccess()) {
            courseDetailBean = result;
            // Hides the summary section when the summary is null or empty.
            if (result.getCourse().getSummary()==null||"".equals(result.getCourse().getSummary())){
                binding.resLayout.setVisibility(View.GONE);
            }else {
                binding.resLayout.setVisibility(View.VISIBLE);
            }
            // This empty listener still makes the section take its own taps.
            binding.resLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            binding.setCourse(result.getCourse());
            binding.setOrg(result.getOrg());
            binding.setVideo(result.getAudio());
            binding.orgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.videoPlayer.pause();
                    Intent intent = new Intent(VideoCourseActivity.this, OrgDetailActivity.class);
                    // The organization id is sent as a string together with its name.
                    intent.putExtra("orgId", "" + result.getOrg().getId());
                    intent.putExtra("name", result.getOrg().getName());
                    startActivity(intent);
                }
            });

            DataBingUtils.imageUrl(binding.orgImage, result.getOrg().getCoverImageUrl());
            // Tag chips are rebuilt on each response, one chip per tag at text size 12.
            binding.flexBoxLayout.removeAllViews();
            for (CourseDetailBean.TagEntity tag : result.getCourse().getTagList()) {
                WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
                tbinding.text.setText(tag.getTagName());
                tbinding.text.setTextSize(12);
                binding.flexBoxLayout.addView(tbinding.getRoot());
            }
            // An empty resource URL shows a toast. The player does not start and the end time
            // keeps its layout value.
            if (result.getAudio().getResourceUrl().isEmpty()) {
                Toast.makeText(this, "音频地址为空！", Toast.LENGTH_SHORT).show();
            } else {
               binding.videoPlayer.playUrl(result.getAudio().getResourceUrl());
               Log.e("----------->","||"+result.getAudio().getDuration());
                // The duration is split into minutes and seconds, and each is padded to two digits
                // below ten. Examples: 125 gives mm=2, ss=5, "02:05"; 3725 gives "62:05", because
                // hours are not split out.
                int endduration = result.getAudio().getDuration();
                int mm = endduration / 60;
                int ss = endduration % 60;
                String showEnd = (mm > 9 ? mm : "0" + mm) + ":" + (ss > 9 ? ss : "0" + ss);
                binding.videoPlayer.endTime.setText(showEnd);
            }


        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void downLoad(final DownLoadCourseItemBean bean) {
        // Checks free space with the size cast to int. If space is short, only a toast is shown.
        if (!FileSDUtils.isDownLoad(this, (int) bean.getSize())) {
            Toast.makeText(this, "空间不足", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Looks for the folder record with courseId 9992 for this phone. If none exists,
                // saveCourse creates and stores one, so the item always has a folder before it is
                // saved.
                DownLoadCourseBean downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class)
                        .where("courseId", "=", 9992)
                        .and("phone", "=", Config.PHONE)
                        .findFirst();
                if (downLoadbean == null) {
                    saveCourse(courseDetailBean); // 保存文件夹信息
                }else {
                    downLoadBean = downLoadbean;
                }

                bean.setContext(this);
                // Checks run in this order: label "3" means already saved, then an already queued
                // item, otherwise both flags are set, the row is saved and the download starts.
                // From onFav, the parameter and the field are the same object.
                if (bean.getLabel().equals("3")) {
                    Toast.makeText(this, "该资源已缓存完毕", Toast.LENGTH_SHORT).show();
                } else if (this.bean.isDownLoad()) {
                    Toast.makeText(this, "该资源已在缓存列表中", Toast.LENGTH_SHORT).show();
                } else {
                    if (!this.bean.isDownLoad()) {
                        bean.setDownLoad(true);
                        this.bean.setDownLoad(true);
                        DownloadManager.getInstance().getDbmanager().saveBindingId(bean);
                        downLoadVideoFile(bean);
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private void downLoadVideoFile(final DownLoadCourseItemBean result) {
        try {
            // The success toast appears only when startDownload throws no DbException. A failure
            // is only printed.
            DownloadManager.getInstance().startDownload(result, result.getUrl(), null);
            Toast.makeText(this, "添加该资源到缓存列表中", Toast.LENGTH_SHORT).show();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the shared folder record with count 1, type 2 and courseId 9992, storing the whole
     * course detail as Gson JSON. If saving fails, the failure is only printed, but downLoadBean
     * still holds the new record.
     */
    private void saveCourse(CourseDetailBean entityBean) {
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName("音频内容");
        downLoadBean.setCount(1);
        downLoadBean.setLave(0);
        downLoadBean.setCoverImageUrl("");
        downLoadBean.setCourseId(9992);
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
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus and then stops the player, so no later bus event reaches this
        // activity after it is destroyed.
        super.onDestroy();
        YKBus.getInstance().unregister(this);
        binding.videoPlayer.stop();
    }
}

/*
 * Shows one document course, given by the intent's "id", and offers it for offline download.
 * initView requests the related-course list and the course detail. When the detail succeeds, a
 * RemotePDFViewPager is built, which fetches the PDF and reports back through the
 * DownloadFile.Listener callbacks. The second onSuccess then builds the PDFPagerAdapter. The
 * fullscreen button and the title control's fininsh rebuild that adapter at the remembered page
 * with new sizes. The title's download icon stores a DownLoadCourseItemBean and a group
 * DownLoadCourseBean in the xUtils database and then hands the item to DownloadManager. The fields
 * page, url, adapter, remotePDFViewPager, courseDetailBean and bean are shared among these steps.
 */
package com.alroza.trion.Modules.Video;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WidgetTopSearchBinding;
import com.alroza.trion.databinding.PdfCourseActivityBinding;
import com.squareup.otto.Subscribe;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.SimpleBitmapPool;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

import org.xutils.ex.DbException;

public class PdfCourseActivity extends BaseActivity implements DownloadFile.Listener, BaseCallback<CourseDetailBean> {

    PDFPagerAdapter adapter;
    RemotePDFViewPager remotePDFViewPager;
    PdfCourseActivityBinding binding;
    /**
     * Holds the currently shown page index, kept up to date by every page-change listener and
     * restored with setCurrentItem after each adapter rebuild.
     */
    int page = 0;
    /**
     * Screen height in pixels, read in initView; the fullscreen layout height is derived from it.
     */
    int height;
    /**
     * Stays null until the PDF download succeeds; every adapter rebuild takes the file name from
     * it.
     */
    String url;
    int courseId;
    LayoutInflater inflater;
    /**
     * The item record that onFav loads or creates; downLoad reads its isDownLoad flag through this
     * field, not through its parameter.
     */
    DownLoadCourseItemBean bean;
    public DownLoadCourseBean downLoadBean;
    CourseDetailBean courseDetailBean;
    /**
     * Folder for saved documents: the external storage root, then Config.filePath, then a fixed
     * folder name. Item file paths are built under it.
     */
    String path = Environment.getExternalStorageDirectory()+ Config.filePath+"文档/";
    private Boolean isTomain;
    public PdfCourseActivity() {
    }

    /**
     * Requests the related courses for courseId; the result is delivered to RedatedCallback.
     */
    private void getRedated() {
        Server.getInstance(this).getRetatedList("" + courseId, new RedatedCallback());

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(isTomain&&ActivityUtils.activityStack==null) {
                Intent intent = new Intent(this,MainActivity.class);
                HomeFragment.tabNum = 0;
                startActivity(intent);
                SPUtils.put("position","0");
                SPUtils.remove("isToMain");
                finish();
            }else
                finish();
        }else
            result = super.onKeyDown(keyCode,event);

        return result;
    }

    /**
     * Fills the related-resources strip. An empty list hides the whole section. Otherwise there is
     * one row per course, and its icon and target screen are chosen by contentType: "0" opens
     * Mp4CourseActivity, "1" opens VideoCourseActivity, and any other value opens another
     * PdfCourseActivity. Each target receives the course id as the "id" extra.
     */
    private class RedatedCallback implements BaseCallback<RelatedBean> {
        @Override
        public void onSuccess(RelatedBean result) {
            Log.d("aaaa", "onSuccess: " + new Gson().toJson(result));
            if (result.getRelatedCourseList().size() == 0) {
                binding.allOtherResLayout.setVisibility(View.GONE);
            } else {
                // The container is cleared first, so a repeated callback does not leave duplicate
                // rows.
                binding.otherResLayout.removeAllViews();
                for (final RelatedBean.RelatedCourseListBean listBean : result.getRelatedCourseList()) {
                    OtherResItemBinding resItemBinding = DataBindingUtil.inflate(LayoutInflater.from(PdfCourseActivity.this),
                            R.layout.other_res_item, null, false);
                    binding.otherResLayout.addView(resItemBinding.getRoot());
                    if (listBean.getContentType().equals("0")) {
                        resItemBinding.image.setImageResource(R.mipmap.video);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PdfCourseActivity.this, Mp4CourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                        });
                    } else if (listBean.getContentType().equals("1")) {
                        resItemBinding.image.setImageResource(R.mipmap.voice);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PdfCourseActivity.this, VideoCourseActivity.class);
                                intent.putExtra("id", listBean.getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        resItemBinding.image.setImageResource(R.mipmap.txt);
                        resItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PdfCourseActivity.this, PdfCourseActivity.class);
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
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
        // The adapter exists only once the PDF has loaded, so it is closed only if it was built.
        if (adapter != null)
            adapter.close();

    }

    /**
     * Otto delivers every String posted on YKBus here, and each one shows the title's follow icon,
     * which this screen uses as the download button. The null check is needed because the activity
     * registers before setContentView creates the binding.
     */
    @Subscribe
    public void login(String token) {
        if (binding != null) {
            binding.titleLayouth.iconFollow.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        height = getResources().getDisplayMetrics().heightPixels;
        courseId = getIntent().getIntExtra("id", 0);
        getRedated();
        inflater = LayoutInflater.from(this);
        // The stored flag is read as a Boolean with false as its default; onKeyDown and the
        // back-image listener rely on it.
        isTomain = (Boolean)SPUtils.get("isToMain",false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_course);
        // The back-image listener is attached only in the same case that onKeyDown treats
        // specially, and it repeats that return-to-main sequence.
        if(isTomain&&ActivityUtils.activityStack==null){
            binding.titleLayouth.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PdfCourseActivity.this,MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    SPUtils.put("position","0");
                    SPUtils.remove("isToMain");
                    finish();
                }
            });
        }

        TitleBean titleBean = new TitleBean("资源详情");
        // The download icon is shown only when a token exists; the String subscriber can reveal it
        // later.
        titleBean.setShowFollow(Config.TOKEN != null);
        // Hidden until the PDF has loaded. This keeps the fullscreen click handler from running
        // while remotePDFViewPager and url are still null.
        binding.ivFullscreen.setVisibility(View.GONE);
        binding.titleLayouth.iconFollow.setImageResource(R.mipmap.nav_download);
        binding.setTitle(titleBean);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                // tag 0: normal view, 1: fullscreen
                int tag = (int) binding.ivFullscreen.getTag();
                // In normal view the control finishes the activity. In fullscreen it restores the
                // normal layout instead, undoing what the fullscreen click did.
                if(tag==0)
                    super.fininsh(view);
                else{
                    binding.ivFullscreen.setVisibility(View.VISIBLE);
                    SimpleBitmapPool.WIDTH = 720;
                    SimpleBitmapPool.HIGHT = 520;
                    binding.ivFullscreen.setTag(0);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.contentView.setVisibility(View.VISIBLE);
                    // The normal layout uses a fixed height of 900 pixels for the PDF area, the
                    // view container and the pager itself.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,900);
                    binding.pdfLayout.setLayoutParams(params);
                    RelativeLayout.LayoutParams reParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,900);
                    binding.viewLayout.setLayoutParams(reParams);
                    remotePDFViewPager.setLayoutParams(params);
                    // The old adapter is closed before it is replaced. The new one is built from
                    // the same downloaded file and opened at the saved page.
                    if (adapter != null)
                        adapter.close();
                    adapter = new PDFPagerAdapter(PdfCourseActivity.this, FileUtil.extractFileNameFromURL(url));
                    remotePDFViewPager.setAdapter(adapter);
                    remotePDFViewPager.setCurrentItem(page);
                    remotePDFViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            page = position;

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                }
            }

            @Override
            public void onFav(View view) {
                super.onFav(view);
                if(Config.TOKEN==null)
                    Toast.makeText(PdfCourseActivity.this,"请登录后下载",Toast.LENGTH_SHORT).show();
                else {
                    if (courseDetailBean != null) {
                        try {
                            bean = DBConfig.db.selector(DownLoadCourseItemBean.class)
                                    .where("videoId", "=", courseDetailBean.getCourse().getId())
                                    .and("phone", "=", Config.PHONE).findFirst();
                            if (bean == null) {
                                bean = new DownLoadCourseItemBean();
                                bean.setVideoId(courseDetailBean.getCourse().getId());
                                bean.setName(courseDetailBean.getCourse().getName());
                                // The item's parent id is the same fixed 9993 that downLoad and
                                // saveCourse use as the group record's courseId; this links the
                                // item to that group.
                                bean.setParentId(9993);
                                bean.setUrl(courseDetailBean.getDoc().getResourceUrl());
                                bean.setPhone(Config.PHONE);
                                bean.setAutoRename(false);
                                bean.setAutoResume(true);
                                bean.setAuth(null);
                                bean.setSize(courseDetailBean.getDoc().getSize());
                                bean.setVid(null);
                                bean.setLabel("0");
                                bean.setPath(path+"/"+courseDetailBean.getCourse().getName());
                                // The saved file is the course name plus ".pdf" inside the
                                // documents folder, while setPath above stores the same location
                                // without the extension.
                                String saveFilePath = new File(path + "/"+courseDetailBean.getCourse().getName()+ ".pdf").getAbsolutePath();
                                bean.setFileSavePath(saveFilePath);
                                bean.setDownLoad(false);
                            } else
                                bean.setDownLoad(true);
                            downLoad(bean);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
        // The tag records the view mode and must be set before any click, because the click
        // handler and fininsh both cast it to int.
        binding.ivFullscreen.setTag(0);
        binding.ivFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int)binding.ivFullscreen.getTag();
                // Fullscreen hides the title, the content and the button itself. It sets the PDF
                // area to the screen height minus 240 pixels, so a 1920-pixel screen gives 1680.
                // It also switches the pool's static WIDTH and HIGHT before building a new adapter
                // at the saved page.
                if(tag==0) {
                    SimpleBitmapPool.WIDTH = 920;
                    SimpleBitmapPool.HIGHT = 1080;
                    binding.ivFullscreen.setTag(1);
                    binding.ivFullscreen.setVisibility(View.GONE);
                    binding.titleLayout.setVisibility(View.GONE);
                    binding.contentView.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 240);
                    binding.pdfLayout.setLayoutParams(params);
                    RelativeLayout.LayoutParams reParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - 240);
                    binding.viewLayout.setLayoutParams(reParams);
                    remotePDFViewPager.setLayoutParams(params);
                    if (adapter != null)
                        adapter.close();
                    adapter = new PDFPagerAdapter(PdfCourseActivity.this, FileUtil.extractFileNameFromURL(url));
                    remotePDFViewPager.setAdapter(adapter);
                    remotePDFViewPager.setCurrentItem(page);
                    remotePDFViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            page = position;

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }else{
                    SimpleBitmapPool.WIDTH = 720;
                    SimpleBitmapPool.HIGHT = 520;
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.contentView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,900);
                    binding.pdfLayout.setLayoutParams(params);
                    RelativeLayout.LayoutParams reParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,900);
                    binding.viewLayout.setLayoutParams(reParams);
                    remotePDFViewPager.setLayoutParams(params);
                    if (adapter != null)
                        adapter.close();
                    adapter = new PDFPagerAdapter(PdfCourseActivity.this, FileUtil.extractFileNameFromURL(url));
                    remotePDFViewPager.setAdapter(adapter);
                    remotePDFViewPager.setCurrentItem(page);
                    remotePDFViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            page = position;

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    binding.ivFullscreen.setTag(0);
                }
            }
        });
        NetManage.getInstance(this).getCourseDetail(this, String.valueOf(courseId),
                Config.SERIALNUMBER, "Android", "true");

    }

    /**
     * DownloadFile.Listener success: the PDF is in place. The URL is kept for later rebuilds, and
     * the first adapter is built from the file name taken from that URL, using the normal pool
     * size.
     */
    @Override
    public void onSuccess(String url, String destinationPath) {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.pdfLayout.setVisibility(View.VISIBLE);
        SimpleBitmapPool.WIDTH = 720;
        SimpleBitmapPool.HIGHT = 520;
        this.url = url;
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);

        // The fullscreen button becomes usable only from here, once remotePDFViewPager, url and
        // adapter all exist.
        binding.ivFullscreen.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0.1f);
        remotePDFViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onFailure(Exception e) {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // The total is converted to a float so the ratio is fractional, for example 250 of 1000
        // gives 0.25. An int total of 0 or less fails the 0.1 check, so it causes no division and
        // leaves the bar unchanged.
        float d = Float.valueOf(total);
        if (d >= 0.1)
            binding.progressBar.setProgress(progress / d);
    }

    @Override
    public void onSuccess(final CourseDetailBean result) {
        if (result.isSuccess()) {
            binding.resLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
            courseDetailBean = result;
            binding.setBean(result.getDoc());
            binding.setCourse(result.getCourse());
            binding.setName(result.getCourse().getName());
            // The summary block is hidden when the summary is null or empty.
            if (result.getCourse().getSummary() == null || "".equals(result.getCourse().getSummary()))
                binding.resLayout.setVisibility(View.GONE);
            // Creating the pager starts the PDF fetch from the document's resource URL, with this
            // activity as listener, so remotePDFViewPager is non-null only after a successful
            // detail load.
            remotePDFViewPager = new RemotePDFViewPager(this, result.getDoc().getResourceUrl(), this);

            binding.viewLayout.addView(remotePDFViewPager);
            binding.resText.setText(result.getCourse().getSummary());
            DataBingUtils.imageUrl(binding.orgImage, result.getOrg().getCoverImageUrl());
            binding.orgSummary.setText(result.getOrg().getSummary());
            binding.name.setText(result.getOrg().getName());
            binding.orgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent organization = new Intent(PdfCourseActivity.this, OrgDetailActivity.class);
                    organization.putExtra("orgId", "" + result.getOrg().getId());
                    organization.putExtra("name", result.getOrg().getName());
                    startActivity(organization);
                }
            });


            // Each course tag becomes a small text chip, with text size 12, added to the flexbox.
            for (CourseDetailBean.TagEntity tag : result.getCourse().getTagList()) {
                WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(inflater,
                        R.layout.widget_top_search, null, false);
                tbinding.text.setText(tag.getTagName());
                tbinding.text.setTextSize(12);
                binding.flexBoxLayout.addView(tbinding.getRoot());
            }
        }


    }

    /**
     * Detail errors hide the loading layout and say so.
     */
    @Override
    public void onError(Throwable ex) {
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }

    private void downLoad(final DownLoadCourseItemBean bean) {
        // The available-space check uses the item's size cast to int. When there is not enough
        // room, only a toast is shown and nothing is saved.
        if (!FileSDUtils.isDownLoad(this,(int) bean.getSize()))
            Toast.makeText(PdfCourseActivity.this, "空间不足", Toast.LENGTH_SHORT).show();
        else {
            try {
                // The single group record for documents is found by courseId 9993 and phone, and
                // is created by saveCourse when absent. Either way it ends up in downLoadBean.
                DownLoadCourseBean downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class)
                        .where("courseId", "=", 9993)
                        .and("phone", "=", Config.PHONE).findFirst();
                if (downLoadbean == null)
                    saveCourse(courseDetailBean);
                else
                    downLoadBean = downLoadbean;
                bean.setContext(PdfCourseActivity.this);
                // The label check comes first, so an item with label "3" reports that it is
                // already fully cached even when it is also marked as downloading.
                if (bean.getLabel().equals("3"))
                    Toast.makeText(this, "该资源已缓存完毕", Toast.LENGTH_SHORT).show();
                else {
                    if (this.bean.isDownLoad())
                        Toast.makeText(this, "该资源已在缓存列表中", Toast.LENGTH_SHORT).show();
                    else {
                        if (!this.bean.isDownLoad()) {
                            bean.setDownLoad(true);
                            bean.setPhone(Config.PHONE);
                            bean.setParentId(9993);
                            this.bean.setDownLoad(true);
                            // The item is saved with its flag set before the download starts, so a
                            // later tap finds it in the database and gets the "already in list"
                            // message.
                            DownloadManager.getInstance().getDbmanager().save(bean);
                            downLoadVideoFile(bean);
                        }
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Starts the transfer of the item's URL through the shared DownloadManager and shows a toast
     * once it has been queued. A database error is only printed.
     */
    private void downLoadVideoFile(final DownLoadCourseItemBean result) {
        try {
            DownloadManager.getInstance().startDownload(result, result.getUrl(), null);
            Toast.makeText(PdfCourseActivity.this, "添加该资源到缓存列表中", Toast.LENGTH_SHORT).show();

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void saveCourse(CourseDetailBean entityBean) {
        // Builds the group record for document downloads: a fixed name, a count of 1, type 2, and
        // the whole course detail stored as JSON. saveBindingId stores it and sets the generated
        // id on the object.
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName("文档内容");
        downLoadBean.setCount(1);
        downLoadBean.setLave(0);
        downLoadBean.setCoverImageUrl("");
        downLoadBean.setCourseId(9993);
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

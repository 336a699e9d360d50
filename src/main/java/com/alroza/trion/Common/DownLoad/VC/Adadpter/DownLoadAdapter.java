/*
 * Shows the lessons of one course as a list of download rows and drives each lesson's download
 * from start to finish. The constructor loads the items this phone already saved for the course
 * (and for the spec, if spec JSON was given). addItems then merges those saved items with the
 * course outline into dataList. getView draws each row from the item's state, label and progress.
 * startDownLoad checks the network and the Wi-Fi setting, makes sure course and spec records exist
 * in the database, saves the item and hands it to the shared DownloadManager. The inner holder's
 * callbacks redraw the row and persist the item as the transfer proceeds.
 */
package com.alroza.trion.Common.DownLoad.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadState;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadViewHolder;
import com.alroza.trion.Common.DownLoad.Event.DownLoadEvent;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Profile.VC.Activity.GeneralActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.databinding.AdapterDownLoadItemBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

/**
 * Each row is backed by a DownLoadCourseItemBean in dataList, and its views are kept in an
 * MYDownloadViewHolder that the DownloadManager calls back as bytes arrive.
 */
public class DownLoadAdapter extends BaseAdapter {

    /**
     * The items the list shows, in order. Positions passed to getItem, getHolder and downLoad
     * index into this list.
     */
    private List<DownLoadCourseItemBean> dataList = new ArrayList<DownLoadCourseItemBean>();
    /**
     * Items found in the database by the constructor. It stays null if the query threw, and then
     * getItemForDb always returns null.
     */
    List<DownLoadCourseItemBean> dbList;

    /**
     * Every holder created by getView, so getHolder can find the holder now bound to a given item.
     */
    List<MYDownloadViewHolder> holderList = new ArrayList<MYDownloadViewHolder>();

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The course record in the database. It is set by downLoad when a record already exists, or by
     * the save methods when a new one is written.
     */
    public DownLoadCourseBean downLoadBean;
    private CourseDetailBean courseBean;
    private String orgId = "0";
    /**
     * Starts as the numeric courseId and is used in the item queries and lesson detail requests.
     * Either saveCourse overload resets it to the course bean's id.
     */
    private int parentId;
    /**
     * Course folder on external storage. Lesson files are written below it.
     */
    private String path;
    private String courseId;
    /**
     * Optional spec JSON. When non-null, queries are narrowed to the spec's id, files go in a
     * folder named after the spec, and a spec record is saved before the course record.
     */
    private String specData;
    /**
     * Rotation shown on the status icon while a download runs. It is loaded once by initAnim.
     */
    Animation operatingAnim;
    public DownloadManager downloadManager;

    /**
     * courseId must parse as an int, or Integer.valueOf throws NumberFormatException before
     * anything is queried.
     */
    public DownLoadAdapter(Context context, CourseDetailBean bean, String orgId, String courseId, String specData) {
        this.orgId = orgId;
        this.specData = specData;
        inflater = LayoutInflater.from(context);
        downloadManager = DownloadManager.getInstance();
        mContext = context;
        courseBean = bean;
        parentId = Integer.valueOf(courseId);
        // For example, a course named "Math" gives the external storage root, then
        // Config.filePath, then "Math".
        path = Environment.getExternalStorageDirectory() + Config.filePath + courseBean.getCourse().getName();
        //查询已经下载过的
        try {
            // Only items for this parent id and the current phone are loaded, further limited to
            // the spec's id when spec JSON is present.
            if (specData != null) {
                SpecNewBean specBean = new Gson().fromJson(specData, SpecNewBean.class);
                dbList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", parentId).and("specId", "=", specBean.getSpec().getId()).and("phone", "=", Config.PHONE).findAll();
            } else {
                dbList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", parentId).and("phone", "=", Config.PHONE).findAll();
            }
        } catch (DbException e) {
            // A failed query is only logged, leaving dbList null.
            e.printStackTrace();
        }

        // The bean's course id is overwritten with the id passed in, so later lookups and
        // saveCourse use this value.
        courseBean.getCourse().setId(Integer.valueOf(courseId));
        this.courseId = courseId;
        initAnim();
    }

    public void removeItem(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds up the byte sizes of items whose label is "3", the label onSuccess sets, and formats
     * the total with one decimal place. downb is in KB, so each threshold is one more factor of
     * 1024. For example, 3,145,728 bytes gives 3072 KB, which is above 1024 but not 1024², so the
     * result is "3.0MB".
     */
    public String getUserSize() {
        long size = 0;
        for (DownLoadCourseItemBean b : dataList) {
            // getLabel must not be null here, or equals throws.
            if (b.getLabel().equals("3")) {
                size += b.getSize();
            }
        }
        String strDownSize;
        DecimalFormat df = new DecimalFormat("0.0");
        double downb = (double) (size) / 1024;
        if (downb > 1024 * 1024 * 1024) {
            double ss = ((downb / 1024) / 1024) / 1024;
            strDownSize = df.format(ss);
            strDownSize += "TB";
        } else if (downb > 1024 * 1024) {
            double ss = (downb / 1024) / 1024;
            strDownSize = df.format(ss);
            strDownSize += "GB";
        } else if (downb > 1024) {
            double ss = downb / 1024;
            strDownSize = df.format(ss);
            strDownSize += "MB";
        } else {
            strDownSize = df.format(downb);
            strDownSize += "KB";
        }
        return strDownSize;
    }

    /**
     * Linear search of the saved items by video id. The first match wins, and null means the
     * lesson has no saved item.
     */
    public DownLoadCourseItemBean getItemForDb(int videoId) {
        if (dbList != null) {
            for (DownLoadCourseItemBean bean : dbList) {
                if (bean.getVideoId() == videoId) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Fills dataList from one of two sources. For course ids "9991", "9992" and "9993", list is
     * ignored and every saved item is shown as already downloaded. Otherwise each outline lesson
     * with content of type video or doc becomes a row, reusing its saved item when one exists.
     * Items are appended, so calling this twice duplicates rows.
     */
    public void addItems(List<CourseDetailBean.OutlineEntity> list) {
        if (courseId.equals("9991") || courseId.equals("9992") || courseId.equals("9993")) {
            // Without saved items there is nothing to show for these ids, and no
            // notifyDataSetChanged is sent from this branch.
            if (dbList == null) {
                return;
            }
            // Each saved item gets a type chosen by the course id: 0, 1 or 2 for "9991", "9992" or
            // "9993". Its parent id is also set to that course id, which getView uses to pick the
            // icon.
            for (DownLoadCourseItemBean bean : dbList) {
                bean.setDownLoad(true);
                if (courseId.equals("9991")) {
                    bean.setType(0);
                } else if (courseId.equals("9992")) {
                    bean.setType(1);
                } else if (courseId.equals("9993")) {
                    bean.setType(2);
                }
                bean.setContext(mContext);
                bean.setParentId(Integer.valueOf(courseId));
                dataList.add(bean);
            }
        } else {

            // notifyDataSetChanged is called after each lesson, whether or not that lesson added a
            // row.
            for (CourseDetailBean.OutlineEntity entity : list) {
                for (int i = 0; i < entity.getLessonList().size(); i++) {
                    CourseDetailBean.OutlineEntity.LessonListEntity lessonListEntity = entity.getLessonList().get(i);
                    // Lessons without content, and content types other than "video" or "doc", are
                    // skipped.
                    if (lessonListEntity.isHasContent() && (lessonListEntity.getContentType().equals("video") || lessonListEntity.getContentType().equals("doc"))) {
                        // A saved item found here keeps its stored URL, size, label and progress.
                        // A lesson without one gets a fresh item that is not yet downloaded and
                        // has label "0".
                        DownLoadCourseItemBean bean = getItemForDb(lessonListEntity.getId());
                        if (bean == null) {
                            bean = new DownLoadCourseItemBean();
                            bean.setContext(mContext);
                            bean.setVideoId(lessonListEntity.getId());
                            if (lessonListEntity.getContentType().equals("video")) {
                                // Only the first entry of the video list is used, so a video
                                // lesson with an empty list throws IndexOutOfBoundsException.
                                bean.setUrl(lessonListEntity.getVideoList().get(0).getUrl());
                                bean.setType(0);
                                bean.setSize(lessonListEntity.getVideoList().get(0).getSize());
                                String saveFilePath = null;
                                if (specData != null) {
                                    SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                                    // With a spec, files sit in one folder named after the spec.
                                    // Without one, each lesson gets its own folder. For example,
                                    // title "L1" gives <path>/L1/L1.alroza.
                                    saveFilePath = new File(path + "/" + specDetailBean.getSpec().getName() + "/" + lessonListEntity.getTitle() + ".alroza").getAbsolutePath();
                                } else {
                                    saveFilePath = new File(path + "/" + lessonListEntity.getTitle() + "/" + lessonListEntity.getTitle() + ".alroza").getAbsolutePath();
                                }
                                bean.setFileSavePath(saveFilePath);
                            } else {
                                // A doc lesson gets type 2, its doc URL and the lesson's video
                                // size, and is saved as "<title>.pdf" in the same folder layout as
                                // videos.
                                bean.setUrl(lessonListEntity.getDocUrl());
                                bean.setType(2);
                                bean.setSize(lessonListEntity.getVideoSize());
                                String saveFilePath = null;
                                if (specData != null) {
                                    SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                                    saveFilePath = new File(path + "/" + specDetailBean.getSpec().getName() + "/" + lessonListEntity.getTitle() + ".pdf").getAbsolutePath();
                                } else {
                                    saveFilePath = new File(path + "/" + lessonListEntity.getTitle() + "/" + lessonListEntity.getTitle() + ".pdf").getAbsolutePath();
                                }
                                bean.setFileSavePath(saveFilePath);
                            }
                            bean.setName(lessonListEntity.getLessonName() + " " + lessonListEntity.getTitle());
                            bean.setParentId(parentId);
                            bean.setPhone(Config.PHONE);
                            bean.setAutoRename(false);
                            bean.setAutoResume(true);
                            bean.setLabel("0");
                            // The item's folder is always path/title, even when a spec puts the
                            // file itself in the spec folder.
                            bean.setPath(path + "/" + lessonListEntity.getTitle());
                        } else {
                            // The item came from the database, so it is marked as already started
                            // and getView draws it with its stored progress.
                            bean.setDownLoad(true);
                            bean.setContext(mContext);
                        }
                        bean.setContext(mContext);
                        dataList.add(bean);

                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public DownLoadCourseItemBean getItem(int position) {
        return dataList.get(position);
    }

    public AdapterDownLoadItemBinding getBinding(int position) {
        return getHolder(position).binding;
    }

    /**
     * The holder of the row now showing the item at position. A row that is not drawn gets a
     * holder of its own, not shown, so callers can still start, stop or redraw it.
     */
    public MYDownloadViewHolder getHolder(int position) {
        for (MYDownloadViewHolder holder : holderList) {
            if (holder.getDownloadInfo() == dataList.get(position)) {
                return holder;
            }
        }
        AdapterDownLoadItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter02_download_item, null, false);
        return new MYDownloadViewHolder(binding.getRoot(), dataList.get(position), binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are drawn from three facts about the item. An item that is not downloaded is drawn as
     * not started. A downloaded item below 100 progress is running if its label is "0" or "1", and
     * paused if its label is "2". Progress of 100 or more is drawn as finished. Drawing a running
     * row also asks the manager to start it, so a redraw resumes the transfer.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final DownLoadCourseItemBean entity = dataList.get(position);
        final AdapterDownLoadItemBinding binding;
        MYDownloadViewHolder holder;
        // A new row view gets a new holder, which is recorded in holderList so getHolder can find
        // it later.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter02_download_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            holder = new MYDownloadViewHolder(convertView, entity, binding);
            // This tag replaces the binding set just above it, so a reused view's tag is always
            // the holder.
            convertView.setTag(holder);
            holder.refresh();
            holderList.add(holder);
        } else {
            // A reused view's holder is rebound to the item at this position, and its old item is
            // dropped.
            holder = (MYDownloadViewHolder) convertView.getTag();
            holder.update(entity);
            binding = holder.binding;
        }
        if (entity.getType() == 0) {
            binding.iconImage.setImageResource(R.mipmap.leasonlist_video_unfinished);
        } else {
            binding.iconImage.setImageResource(R.mipmap.leasonlist_txt_unfinished);
        }
        binding.setTitle(entity.getName());
        // The size is given to Utils.sizeFormat in MB (bytes / 1024 / 1024). When the formatted
        // value comes back as "0.00KB", the row shows "--" instead.
        if (Utils.sizeFormat(entity.getSize() / 1024L / 1024.0F).equals("0.00KB")) {
            binding.sizeText.setText("--");
        } else {
            binding.sizeText.setText(Utils.sizeFormat(entity.getSize() / 1024L / 1024.0F));
        }
        // For the special course ids the icon is chosen by parent id, overriding the video or
        // document icon set above.
        if (entity.getParentId() == 9991) {
            binding.iconImage.setImageResource(R.mipmap.video);
        } else if (entity.getParentId() == 9992) {
            binding.iconImage.setImageResource(R.mipmap.voice);
        } else if (entity.getParentId() == 9993) {
            binding.iconImage.setImageResource(R.mipmap.txt);
        }
        if (entity.isDownLoad()) {
            // Progress is a percentage. For example, 20,971,520 bytes at 40 gives 20 MB × 40 / 100
            // = 8 MB downloaded.
            if (entity.getProgress() < 100) {
                if (entity.getLabel().equals("1") || entity.getLabel().equals("0")) {
                    binding.downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
                    binding.statuesText.setText("缓存中:");
                    long size = entity.getSize();
                    float d = ((float) size / 1024 / 1024) * entity.getProgress() / 100;
                    binding.downLoadSizeText.setText(Utils.sizeFormat(d) + "/");
                    try {
                        if (operatingAnim != null) {
                            binding.downLoadImageView.startAnimation(operatingAnim);
                        }
                        // With a play auth present, fresh lesson or course details are fetched
                        // first. Their callbacks store the new auth and vid, then start the
                        // download. Without an auth, the stored URL is used directly.
                        if (!TextUtils.isEmpty(entity.getAuth())) {
                            // Course id "9991" asks for course details with the item's video id.
                            // Every other course asks for lesson details under parentId.
                            if (courseId.equals("9991")) {
                                NetManage.getInstance(mContext).getCourseDetail(new CourseDetailCallback(entity, holder), entity.getVideoId() + "", orgId, Config.SERIALNUMBER, "Android", "false");
                            } else {

                                NetManage.getInstance(mContext).getLessonDetail(new LessonDetail(entity, holder), parentId + "", entity.getVideoId(), Config.SERIALNUMBER, "Android");
                            }
                        } else {
                            downloadManager.startDownload(entity, entity.getUrl(), holder);
                        }
                    } catch (DbException e) {
                        Toast.makeText(mContext, "添加下载失败", Toast.LENGTH_LONG).show();
                    }
                } else if (entity.getLabel().equals("2")) {
                    binding.statuesText.setText("已暂停:");
                    long size = entity.getSize();
                    float d = ((float) size / 1024 / 1024) * entity.getProgress() / 100;
                    binding.downLoadSizeText.setText(Utils.sizeFormat(d) + "/");
                    binding.downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
                }
            } else {
                binding.statuesText.setText("大小:");
                binding.downLoadSizeText.setVisibility(View.GONE);
                binding.downLoadImageView.setImageResource(R.mipmap.blue_download_finished);
            }
        } else {
            binding.statuesText.setText("未开始:");
            binding.downLoadSizeText.setText("--/");
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_start);
        }
        return convertView;
    }

    /**
     * Pauses a transfer. The icon and animation are reset here because the manager's cancel
     * callback may not clear them before the next draw.
     */
    public void stopDownLoad(DownLoadCourseItemBean bean, AdapterDownLoadItemBinding binding) {
        binding.downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
        if (operatingAnim != null) {
            binding.downLoadImageView.clearAnimation();
        }
        downloadManager.stopDownload(bean);
    }

    /**
     * Removes the item from the manager. A database error is only logged, and the row keeps the
     * paused icon.
     */
    public void cancelDownLoad(DownLoadCourseItemBean bean, AdapterDownLoadItemBinding binding) {
        binding.downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
        if (operatingAnim != null) {
            binding.downLoadImageView.clearAnimation();
        }
        try {
            downloadManager.removeDownload(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a row's download after network checks. With no network it only shows a toast. On a
     * mobile network with the Wi-Fi-only setting in force, a dialog offers to open the settings
     * screen. On a mobile network with mobile downloads allowed, a dialog asks for confirmation
     * first. On Wi-Fi it starts at once.
     */
    public void startDownLoad(final DownLoadCourseItemBean bean, final AdapterDownLoadItemBinding binding,final MYDownloadViewHolder holder, final int position) {
        if (!Utils.checkNetWork(mContext)) {
            Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
        } else {
            // This branch is taken when the setting forbids mobile downloads and Wi-Fi is not
            // active. It never starts the download itself.
            if (!Config.settingBean.isOpenWifi() && !Utils.isWifiActive(mContext)) {
                //点击设置 跳转设置页面
                PublicTwoDialog dialog = new PublicTwoDialog(mContext, "运营商网络下已为您暂停，如仍需下载可到【设置】开启", new PublicTwoDialog.MakeSureInterface() {
                    public void makeSure() {
                        Intent intent = new Intent(mContext, GeneralActivity.class);
                        mContext.startActivity(intent);
                    }
                }, "取消", "设置");

                dialog.show();
                //判断是否是Wifi
            } else if (!Utils.isWifiActive(mContext)) {
                // Only the confirm button calls downLoad. Cancelling leaves the item untouched.
                PublicTwoDialog dialog = new PublicTwoDialog(mContext, "当前为运营商网络，确认下载？", new PublicTwoDialog.MakeSureInterface() {
                    public void makeSure() {
                        downLoad(bean, binding, holder, position);
                    }
                }, "取消", "确定");
                dialog.show();
            } else {
                downLoad(bean, binding, holder, position);
            }
        }
    }

    /**
     * Checks free space, then makes sure this course has a database record before saving the item
     * and starting the transfer. The course lookup is keyed by course id and phone, plus the
     * spec's id as parent when a spec is set. Any DbException stops the whole sequence after
     * logging, and the download is not started.
     */
    private void downLoad(final DownLoadCourseItemBean bean, final AdapterDownLoadItemBinding binding, final MYDownloadViewHolder holder, final int position) {
        // The byte size is cast to int for the space check, so sizes beyond Integer.MAX_VALUE
        // wrap.
        if (!FileSDUtils.isDownLoad(mContext, (int) bean.getSize())) {
            Toast.makeText(mContext, "空间不足", Toast.LENGTH_SHORT).show();
        } else {
            try {
                DownLoadCourseBean downLoadbean = null;
                if (specData != null) {
                    SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                    downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseBean.getCourse().getId()).and("phone", "=", Config.PHONE).and("parentId", "=", specDetailBean.getSpec().getId()).findFirst();
                } else {
                    downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseBean.getCourse().getId()).and("phone", "=", Config.PHONE).findFirst();
                }
                // With a spec, the spec's own record is saved first if missing. The course record
                // is then saved under the spec's id. Without a spec, one plain course record is
                // saved. The save methods set downLoadBean and parentId as they go.
                if (downLoadbean == null) {
                    if (specData != null) {
                        SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                        DownLoadCourseBean specCourseItem = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", specDetailBean.getSpec().getId()).and("phone", "=", Config.PHONE).findFirst();
                        if (specCourseItem == null) {
                            saveSpecCourse(specDetailBean);
                        }
                        DownLoadCourseBean downLoadCourseBean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseBean.getCourse().getId()).and("phone", "=", Config.PHONE).and("parentId", "=", specDetailBean.getSpec().getId()).findFirst();
                        if (downLoadCourseBean == null) {
                            saveCourse(courseBean, specDetailBean.getSpec().getId());
                        }
                    } else {
                        saveCourse(courseBean);
                    }
                } else {
                    // An existing record is kept in the public field, so callers can read it after
                    // this returns.
                    downLoadBean = downLoadbean;
                }
                // Only an item never started is saved. saveBindingId writes the bean's generated
                // id back onto it, and that id is copied to the list entry at position.
                if (!bean.isDownLoad()) {
                    if (specData != null) {
                        SpecNewBean specDetailBean = new Gson().fromJson(specData, SpecNewBean.class);
                        bean.setSpecId(specDetailBean.getSpec().getId());
                    }
                    downloadManager.getDbmanager().saveBindingId(bean);
                    // The row at position is assumed to hold this item. A different object there
                    // would get another item's id.
                    dataList.get(position).setId(bean.getId());
                    dataList.get(position).setDownLoad(true);
                }


                binding.downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
                downLoadVideoFile(bean, holder);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the rotation animation with a linear interpolator, so the icon turns at a steady
     * speed.
     */
    private void initAnim() {
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
    }

    /**
     * Callback that updates the item at a fixed list position with the size and resource URL from
     * a lesson detail response. It then writes the item's percent text into that row's size view.
     */
    public class DownLoadCallBack implements BaseCallback<LessonDetailBean> {
        DownLoadCourseItemBean bean;
        int position = 0;
        AdapterDownLoadItemBinding binding;

        public DownLoadCallBack(DownLoadCourseItemBean entity, int position) {
            bean = entity;
            this.position = position;
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }

        /**
         * A response without success leaves the item unchanged. Errors and the finish hook do
         * nothing.
         */
        @Override
        public void onSuccess(LessonDetailBean result) {

            if (result.isSuccess()) {
                dataList.get(position).setSize(result.getLesson().getVideo().getSize());
                dataList.get(position).setFileLength(result.getLesson().getVideo().getSize());
                dataList.get(position).setUrl(result.getLesson().getVideo().getResourceUrl());
                // getBinding may return a binding from a new, undisplayed row when no live holder
                // shows this item. In that case the text is set but not seen.
                binding = getBinding(position);
                binding.sizeText.setText(dataList.get(position).getPercent());
            }

        }
    }

    /**
     * Holder that connects one item to one row's views and receives progress callbacks from the
     * DownloadManager. downloadInfo is the item held by the base class, and update replaces it
     * when a row view is reused.
     */
    public class MYDownloadViewHolder extends DownloadViewHolder {
        DownLoadCourseItemBean bean;
        AdapterDownLoadItemBinding binding;

        /**
         * The bean field keeps the first item, while downloadInfo follows later update calls.
         */
        public MYDownloadViewHolder(View view, DownLoadCourseItemBean downloadInfo, AdapterDownLoadItemBinding binding) {
            super(view, downloadInfo);
            bean = downloadInfo;
            this.binding = binding;
            refresh();
        }

        /**
         * After the base class swaps the item, the views are redrawn for the new item's progress.
         */
        @Override
        public void update(DownLoadCourseItemBean downloadInfo) {
            super.update(downloadInfo);
            refresh();
        }

        /**
         * Queued but not yet running: the downloaded size is unknown, so "--/" is shown with the
         * start icon.
         */
        @Override
        public void onWaiting() {
            binding.downLoadSizeText.setText("--/");
            binding.downLoadSizeText.setVisibility(View.VISIBLE);
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_start);
            refresh();
        }

        /**
         * Label "1" marks the item as running, so getView draws it as downloading on later
         * redraws.
         */
        @Override
        public void onStarted() {
            binding.statuesText.setText("缓存中:");
            downloadInfo.setLabel("1");
            update(downloadInfo);
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
            refresh();
            if (operatingAnim != null) {
                binding.downLoadImageView.startAnimation(operatingAnim);
            }
        }

        /**
         * operatingAnim is not null-checked here. The animation is restarted only if it has not
         * started, to avoid resetting its rotation on every chunk.
         */
        @Override
        public void onLoading(long total, long current) {
            binding.statuesText.setText("缓存中:");
            refresh();
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
            if (!operatingAnim.hasStarted()) {
                binding.downLoadImageView.startAnimation(operatingAnim);
            }
        }

        /**
         * Marks the item finished with label "3", which getUserSize counts, and state FINISHED. It
         * saves the item, then posts a DownLoadEvent on the bus so other screens can refresh.
         */
        @Override
        public void onSuccess(File result) {
            binding.statuesText.setText("大小:");
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_finished);
            if (operatingAnim != null) {
                binding.downLoadImageView.clearAnimation();
            }
            binding.downLoadSizeText.setVisibility(View.GONE);
            binding.sizeText.setText(Utils.sizeFormat(downloadInfo.getSize() / 1024L / 1024.0F));
            // These two values must be set before the database update below, or the saved row
            // keeps its old state.
            downloadInfo.setLabel("3");
            downloadInfo.setState(DownloadState.FINISHED);
            try {
                downloadManager.getDbmanager().update(downloadInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
            YKBus.getInstance().post(new DownLoadEvent());

            refresh();
        }

        /**
         * A failed transfer becomes paused: state STOPPED and label "2", saved to the database, so
         * getView draws it as paused and does not restart it on redraw.
         */
        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
            downloadInfo.setState(DownloadState.STOPPED);
            downloadInfo.setLabel("2");
            binding.statuesText.setText("已暂停:");
            if (operatingAnim != null) {
                binding.downLoadImageView.clearAnimation();
            }
            long size = downloadInfo.getSize();
            float d = ((float) size / 1024 / 1024) * downloadInfo.getProgress() / 100;
            binding.downLoadSizeText.setText(Utils.sizeFormat(d) + "/");
            binding.downLoadSizeText.setVisibility(View.VISIBLE);
            try {
                downloadManager.getDbmanager().update(downloadInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
            refresh();
        }

        /**
         * Cancellation changes only the views. The item's label and state are left as they were,
         * so persisting them is up to whoever cancelled.
         */
        @Override
        public void onCancelled(Callback.CancelledException cex) {
            long size = downloadInfo.getSize();
            float d = ((float) size / 1024 / 1024) * ((float) downloadInfo.getProgress() / 100);
            binding.downLoadSizeText.setText(Utils.sizeFormat(d) + "/");
            binding.downLoadSizeText.setVisibility(View.VISIBLE);
            binding.downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
            binding.statuesText.setText("已暂停:");
            if (operatingAnim != null) {
                binding.downLoadImageView.clearAnimation();
            }
            refresh();
        }

        /**
         * Redraws the size views from downloadInfo. At progress 100 only the icon changes. Below
         * 100 both the downloaded and total sizes are shown in MB.
         */
        public void refresh() {
            if (downloadInfo.getProgress() == 100) {
                binding.downLoadImageView.setImageResource(R.mipmap.blue_download_finished);
            } else {
                long size = downloadInfo.getSize();
                float d = ((float) size / 1024 / 1024) * ((float) downloadInfo.getProgress() / 100);
                binding.downLoadSizeText.setText(Utils.sizeFormat(d) + "/");
                binding.sizeText.setText((Utils.sizeFormat(size / 1024L / 1024.0F)));
                binding.downLoadSizeText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lesson detail callback used by getView. On success it stores the video's play auth and video
     * id on the item, then starts the download with the item's existing URL. onError and
     * onFinished do nothing, so the download only starts on success.
     */
    private class LessonDetail implements BaseCallback<LessonDetailBean> {
        DownLoadCourseItemBean bean;
        MYDownloadViewHolder viewHolder;

        public LessonDetail(DownLoadCourseItemBean b, MYDownloadViewHolder holder) {
            bean = b;
            viewHolder = holder;
        }

        @Override
        public void onError(Throwable ex) {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onSuccess(LessonDetailBean result) {
            // getLesson and getVideo must be non-null in the response, or this throws before the
            // download starts.
            bean.setAuth(result.getLesson().getVideo().getPlayAuth());
            bean.setVid(result.getLesson().getVideo().getVideoId());
            try {
                downloadManager.startDownload(bean, bean.getUrl(), viewHolder);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as LessonDetail, but for course id "9991": the auth and video id come from the course
     * detail's top-level video.
     */
    public class CourseDetailCallback implements BaseCallback<CourseDetailBean> {
        DownLoadCourseItemBean bean;
        MYDownloadViewHolder viewHolder;

        public CourseDetailCallback(DownLoadCourseItemBean b, MYDownloadViewHolder holder) {
            bean = b;
            viewHolder = holder;
        }

        @Override
        public void onError(Throwable ex) {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onSuccess(CourseDetailBean result) {
            bean.setAuth(result.getVideo().getPlayAuth());
            bean.setVid(result.getVideo().getVideoId());
            try {
                downloadManager.startDownload(bean, bean.getUrl(), viewHolder);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Starts the transfer through the shared manager instance, the same object as the
     * downloadManager field. A DbException is only logged.
     */
    private void downLoadVideoFile(DownLoadCourseItemBean result, MYDownloadViewHolder holder) {
        try {
            DownloadManager.getInstance().startDownload(result, result.getUrl(), holder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and saves the record for a course outside any spec. Count is the outline size, and
     * courseCount is the number of rows in the list at the time of saving.
     */
    private void saveCourse(CourseDetailBean entityBean) {
        // Resets the adapter's parentId to the course id used by later queries and lesson
        // requests.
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
        // saveBindingId writes the generated id back onto downLoadBean. A failure is only logged,
        // and the unsaved bean stays in the field.
        downLoadBean.setCourseCount(dataList.size());
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the single-argument version, but the course record is saved under pId, the spec's
     * id, so the spec-aware lookup in downLoad finds it.
     */
    private void saveCourse(CourseDetailBean entityBean, int pId) {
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
        downLoadBean.setCourseCount(dataList.size());
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the top-level record for a spec: parent id 0, course id set to the spec's id, count
     * taken from the spec's course list and a course count of 1.
     */
    private void saveSpecCourse(SpecNewBean entityBean) {
        downLoadBean = new DownLoadCourseBean();
        downLoadBean.setName(entityBean.getSpec().getName());
        downLoadBean.setCount(entityBean.getSpec().getCourseList().size());
        downLoadBean.setLave(0);
        downLoadBean.setParentId(0);
        downLoadBean.setCoverImageUrl(entityBean.getSpec().getCoverImageUrl());
        downLoadBean.setCourseId(entityBean.getSpec().getId());
        downLoadBean.setPhone(Config.PHONE);
        downLoadBean.setPath(path);
        // Type 99999 is set only on spec records. The course records saved above never set a type.
        downLoadBean.setType(99999);
        downLoadBean.setData(new Gson().toJson(entityBean));
        downLoadBean.setCourseCount(1);
        try {
            DBConfig.db.saveBindingId(downLoadBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}

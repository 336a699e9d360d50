/*
 * Runs the download list for one course: the constructor parses the course JSON, fills a
 * DownLoadAdapter with its outline and wires the tap and long-press handlers. Each item's state
 * lives in its label string: "0" not started, "1" downloading, "2" paused, and "3" or progress 100
 * treated as finished. The handlers flip the label, persist it through the adapter's database
 * manager, and then call adapter.startDownLoad or stopDownLoad. A tap on an unfinished item first
 * fetches play credentials from the network, and the reply drives the same label switch. The
 * object registers on YKBus when built, so onDestroy must run to unregister it.
 */
package com.alroza.trion.Common.DownLoad.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadState;
import com.alroza.trion.Common.DownLoad.Event.DownLoadEvent;
import com.alroza.trion.Common.DownLoad.Event.UpdateDownLoadStatuesEvent;
import com.alroza.trion.Common.DownLoad.VC.Adadpter.DownLoadAdapter;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.DownLoadSectionBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.Modules.Video.OutVideoPlayer;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.UIComponents.popup.SlideFromBottomPopup;
import com.alroza.trion.Utils.DeleteFileUtil;
import com.alroza.trion.databinding.AdapterDownLoadItemBinding;
import com.squareup.otto.Subscribe;

import org.xutils.ex.DbException;

/**
 * 下载二级页面的控制处理
 */
public class DownLoadControl extends BaseControl {

    private static final String TAG = "DownLoadControl";
    DownLoadSectionBinding binding;
    DownLoadAdapter adapter;
    /**
     * Course id kept as a string; it is compared with "9991"–"9993" to pick the network call and
     * parsed back to an int for the video player intent.
     */
    String courseId;
    SlideFromBottomPopup mPopup;
    /**
     * Course JSON given to the constructor; the bean built from it supplies both the adapter and
     * its outline rows.
     */
    String data;
    String orgId;
    /**
     * Passed unchanged to the adapter and to the video player intent.
     */
    String specData;

    /**
     * Unregistering here stops logout and DownLoadEvent deliveries to this control once the screen
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * On logout every row is paused in list order, each with its own row binding; no label is
     * changed or saved here, unlike in the tap handlers.
     */
    @Subscribe
    public void logout(LogoutEvent event) {
        //全部暂停
        Log.e(TAG, "暂停下载");
        adapter.getCount();
        for (int i = 0; i < adapter.getCount(); i++) {
            DownLoadCourseItemBean itemBean = adapter.getItem(i);
            adapter.stopDownLoad(itemBean, adapter.getBinding(i));
        }
    }

    /**
     * Any DownLoadEvent, including the one this class posts after a delete, makes the header
     * recompute the used-space figure from the adapter.
     */
    @Subscribe
    public void getNewData(DownLoadEvent e) {
        binding.setUsed(adapter.getUserSize());
    }

    /**
     * courseIds arrives as an int and is stored as a string for the adapter and for the id checks
     * in the tap handler; registration on the bus comes before any field is set.
     */
    public DownLoadControl(Context context, DownLoadSectionBinding binding, String data, String orgId, int courseIds, String specData) {
        YKBus.getInstance().register(this);
        this.orgId = orgId;
        this.data = data;
        this.specData = specData;
        mContext = context;
        this.binding = binding;

        // Gson returns null for a null or empty data string, in which case the getOutline call
        // below throws.
        CourseDetailBean bean = new Gson().fromJson(data, CourseDetailBean.class);
        adapter = new DownLoadAdapter(mContext, bean, orgId, courseIds + "", specData);
        adapter.addItems(bean.getOutline());
        this.courseId = courseIds + "";
        binding.ykListView.setAdapter(adapter);
        binding.setUsed(adapter.getUserSize());
        // Long-press offers deletion only for items that are marked as downloaded and are FINISHED
        // or STOPPED; other rows ignore it. Returning true keeps the press from also firing a tap.
        binding.ykListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final DownLoadCourseItemBean bean = adapter.getItem(position);
                //完成，已暂停
                if (
                        bean.getState().equals(DownloadState.FINISHED) ||
                                bean.getState().equals(DownloadState.STOPPED)
                        ) {
                    if (bean.isDownLoad()) {
                        PublicTwoDialog dialog = new PublicTwoDialog(mContext, "是否确定删除缓存内容？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                //将课程状态改为未开始，id 置为 -1，大小和进度清零，删除文件
                                final AdapterDownLoadItemBinding adapterBinding = adapter.getBinding(position);
                                // The reset writes to both bean and adapter.getItem(position). It
                                // then calls three DownloadManager removals (the item, its video
                                // id and its parent course) before the row's views and the item's
                                // directory are cleared.
                                try {
                                    bean.setState(DownloadState.DELE);
                                    adapter.getItem(position).setDownLoad(false);
                                    adapter.getItem(position).setId(-1);
                                    adapter.getItem(position).setLabel("0");
                                    adapter.getItem(position).setProgress(0);
                                    bean.setLabel("0");
                                    bean.setProgress(0);
                                    bean.setSize(0);
                                    DownloadManager.getInstance().removeDownload(adapter.getItem(position));
                                    adapter.downloadManager.removeDownLoadById(bean.getVideoId());
                                    adapter.downloadManager.removeDownLoadCourse(bean.getParentId());
                                    adapter.getItem(position).setState(DownloadState.DELE);
                                    adapterBinding.downLoadImageView.setImageResource(R.mipmap.blue_download_start);
                                    adapterBinding.statuesText.setText("未开始:");
                                    adapterBinding.downLoadSizeText.setText("--/");
                                    adapterBinding.sizeText.setText("--");
                                    DeleteFileUtil.deleteDirectory(bean.getPath());
                                    // Posting DownLoadEvent makes getNewData refresh the
                                    // used-space header after the files are gone.
                                    YKBus.getInstance().post(new DownLoadEvent());
                                    adapter.notifyDataSetChanged();
                                } catch (DbException e1) {
                                    e1.printStackTrace();
                                    Log.e("--------->", e1.getMessage() + "");
                                }
                                // Posted outside the try, so listeners are told of the change even
                                // when a database removal threw partway through.
                                YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
                                // Items of course 9991 are removed from the list outright instead
                                // of staying as reset, not-started rows.
                                if (bean.getParentId() == 9991) {
                                    adapter.removeItem(position);
                                }
                            }
                        });
                        dialog.show();
                    }
                }


                return true;
            }
        });

        // Taps split on progress. A complete item (progress 100) goes straight to the label
        // switch. An unfinished one first refreshes its vid and auth from the server and runs the
        // same switch in the reply callback.
        binding.ykListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final DownLoadCourseItemBean itemBean = adapter.getItem(position);
                if (itemBean.getProgress() == 100) {//下载完成
                    // Label "0" starts a download: the label becomes "1", the item is saved or
                    // updated, the downloading icon is shown, and then the adapter starts it.
                    if (itemBean.getLabel().equals("0")) {
                        //0，未开始(刚进入)，   1正在下载  2暂停。
                        itemBean.setLabel("1");
                        try {
                            // An id of 0 marks a row not yet in the database; a row reset by the
                            // delete dialog carries id -1 and so is updated, not saved.
                            if (itemBean.getId() == 0) {
                                adapter.downloadManager.getDbmanager().save(itemBean);
                            } else {
                                adapter.downloadManager.getDbmanager().update(itemBean);
                            }
                        } catch (DbException e1) {
                            e1.printStackTrace();
                        }
                        adapter.getBinding(position).downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
                        adapter.startDownLoad(itemBean, adapter.getBinding(position), adapter.getHolder(position), position);
                    } else if (itemBean.getLabel().equals("1")) {
                        //0，未开始(刚进入)，   1正在下载  2暂停 。
                        try {
                            // Label "1" pauses. The new label is set before the update, so if the
                            // database write throws, the label still reads "2" in memory and
                            // stopDownLoad still runs.
                            itemBean.setLabel("2");
                            adapter.getBinding(position).downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
                            adapter.downloadManager.getDbmanager().update(itemBean);
                        } catch (DbException e1) {
                            e1.printStackTrace();
                        }
                        adapter.stopDownLoad(itemBean, adapter.getBinding(position));
                    } else {
                        // Any other label, such as "2" or "3", goes to startDownOrStop, which
                        // resumes a paused item or opens a finished one.
                        startDownOrStop(itemBean, position);
                    }

                } else {//未下载完成
                    // Courses 9991, 9992 and 9993 fetch play info through course detail, keyed by
                    // the item's video id; every other course asks for lesson detail by course id
                    // and video id.
                    if (courseId.equals("9991") || courseId.equals("9992") || courseId.equals("9993")) {
                        //9991/9992/9993 通过课程详情获取视频信息
                        NetManage.getInstance(mContext).getCourseDetail(new BaseCallback<CourseDetailBean>() {
                            @Override
                            public void onSuccess(CourseDetailBean result) {
                                // A reply without a video keeps the item's previous vid and auth,
                                // and the label switch below still runs.
                                if (result.getVideo() != null) {
                                    itemBean.setVid(result.getVideo().getVideoId());
                                    itemBean.setAuth(result.getVideo().getPlayAuth());
                                }
                                if (itemBean.getLabel().equals("0")) {//0，未开始(刚进入),1正在下载 2暂停
                                    itemBean.setLabel("1");
                                    try {
                                        if (itemBean.getId() == 0) {
                                            adapter.downloadManager.getDbmanager().save(itemBean);
                                        } else {
                                            adapter.downloadManager.getDbmanager().update(itemBean);
                                        }
                                    } catch (DbException e1) {
                                        e1.printStackTrace();
                                    }
                                    adapter.getBinding(position).downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
                                    adapter.startDownLoad(itemBean, adapter.getBinding(position), adapter.getHolder(position), position);
                                } else if (itemBean.getLabel().equals("1")) {
                                    try {
                                        itemBean.setLabel("2");
                                        adapter.getBinding(position).downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
                                        adapter.downloadManager.getDbmanager().update(itemBean);
                                    } catch (DbException e1) {
                                        e1.printStackTrace();
                                    }

                                    adapter.stopDownLoad(itemBean, adapter.getBinding(position));
                                } else {

                                    startDownOrStop(itemBean, position);
                                }
                            }

                            // A failed request is dropped: the label is not touched and no
                            // download starts.
                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        }, itemBean.getVideoId() + "", "0", Config.SERIALNUMBER, "Android", "false");
                    } else {
                        //普通课程通过课时详情获取视频信息
                        NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(itemBean, position), courseId, itemBean.getVideoId(), Config.SERIALNUMBER, "Android");
                    }

                }


            }
        });
    }

    //文件当前状态 0，未开始(刚进入),1正在下载 2暂停
    private void startDownOrStop(DownLoadCourseItemBean bean, int position) {
        // Items not yet marked as downloaded are simply started. Marked items split on completion.
        // While unfinished (label not "3" and progress not 100): label "2" is resumed without
        // changing it, "1" is paused, and any other label is set to "1" and started. Once
        // finished, the saved file is opened. For example, a marked item with label "2" and
        // progress 40 is updated as is and passed to adapter.startDownLoad.
        DownLoadAdapter.MYDownloadViewHolder holder = adapter.getHolder(position);
        AdapterDownLoadItemBinding adapterBinding = adapter.getBinding(position);
        if (bean.isDownLoad()) {//已加入下载
            if (!bean.getLabel().equals("3") && bean.getProgress() != 100) {
                //未完成
                if (bean.getLabel().equals("2")) {
                    //暂停中，继续下载
                    Log.e(TAG, "down1");
                    try {
                        adapter.downloadManager.getDbmanager().update(bean);
                    } catch (DbException e1) {
                        e1.printStackTrace();
                    }
                    adapter.startDownLoad(bean, adapterBinding, holder, position);
                } else if (bean.getLabel().equals("1")) {
                    //暂停
                    try {
                        bean.setLabel("2");
                        adapter.downloadManager.getDbmanager().update(bean);
                    } catch (DbException e1) {
                        e1.printStackTrace();
                    }
                    adapter.stopDownLoad(bean, adapterBinding);
                } else {
                    //新下载
                    bean.setLabel("1");
                    try {
                        adapter.downloadManager.getDbmanager().update(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    adapter.startDownLoad(bean, adapterBinding, holder, position);
                }

            } else {
                // A finished item picks its viewer from getType: 0 opens BBVideoActivity, 2 opens
                // PdfViewActivity, and any other value opens OutVideoPlayer, each with isDownLoad
                // true and the local file path as url.
                Intent intent = new Intent();
                if (bean.getType() == 0 ) {
                    Log.e(TAG, "BBVideoActivity");
                    Log.e("----------查看------>", bean.getFileSavePath());
                    intent.setClass(mContext, BBVideoActivity.class);
                    intent.putExtra("lessonId", bean.getVideoId());
                    intent.putExtra("isDownLoad", true);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("specData", specData);
                    // Only the type-0 path sends courseId as an int parsed from this control's
                    // courseId and adds specData; the other two paths send the item's parentId and
                    // orgId "0".
                    intent.putExtra("courseId", Integer.valueOf(courseId));
                    intent.putExtra("url", bean.getFileSavePath());
                } else if (bean.getType() == 2) {
                    intent.setClass(mContext, PdfViewActivity.class);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("courseId", bean.getParentId());
                    intent.putExtra("lessonId", bean.getVideoId());
                    intent.putExtra("orgId", "0");
                    intent.putExtra("isDownLoad", true);
                    intent.putExtra("url", bean.getFileSavePath());
                } else {
                    Log.e(TAG, "OutVideoPlayer");
                    intent.setClass(mContext, OutVideoPlayer.class);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("courseId", bean.getParentId());
                    intent.putExtra("lessonId", bean.getVideoId());
                    intent.putExtra("orgId", "0");
                    intent.putExtra("isDownLoad", true);
                    intent.putExtra("url", bean.getFileSavePath());
                }
                mContext.startActivity(intent);
            }
        } else {
            adapter.startDownLoad(bean, adapterBinding, holder, position);
        }
    }

    /**
     * Reply handler for lesson detail on ordinary courses. It keeps the tapped item and its row
     * position so the reply updates that row's binding and holder, then runs the same label switch
     * as the course-detail callback.
     */
    private class LessonCallback implements BaseCallback<LessonDetailBean> {

        DownLoadCourseItemBean itemBean;
        private int position;

        public LessonCallback(DownLoadCourseItemBean b, int p) {
            itemBean = b;
            position = p;
        }

        @Override
        public void onSuccess(LessonDetailBean result) {
            // As in the course-detail path, a lesson or video missing from the reply keeps the
            // previous vid and auth.
            if (result.getLesson() != null && result.getLesson().getVideo() != null) {
                itemBean.setVid(result.getLesson().getVideo().getVideoId());
                itemBean.setAuth(result.getLesson().getVideo().getPlayAuth());
            }
            // Same switch as the tap handler: "0" saves or updates and starts, "1" pauses, and
            // anything else goes to startDownOrStop.
            if (itemBean.getLabel().equals("0")) {//0，未开始(刚进入),1正在下载 2暂停
                itemBean.setLabel("1");
                try {
                    if (itemBean.getId() == 0) {
                        adapter.downloadManager.getDbmanager().save(itemBean);
                    } else {
                        adapter.downloadManager.getDbmanager().update(itemBean);
                    }
                } catch (DbException e1) {
                    e1.printStackTrace();
                }
                Log.e(TAG, "down");
                adapter.getBinding(position).downLoadImageView.setImageResource(R.mipmap.blue_download_ing);
                adapter.startDownLoad(itemBean, adapter.getBinding(position), adapter.getHolder(position), position);
            } else if (itemBean.getLabel().equals("1")) {
                try {
                    itemBean.setLabel("2");
                    Log.e(TAG, "pause");
                    adapter.getBinding(position).downLoadImageView.setImageResource(R.mipmap.blue_download_pause);
                    adapter.downloadManager.getDbmanager().update(itemBean);
                } catch (DbException e1) {
                    e1.printStackTrace();
                }
                adapter.stopDownLoad(itemBean, adapter.getBinding(position));
            } else {
                Log.e(TAG, "startDownOrStop3" + position);
                Log.e(TAG, "videoId" + itemBean.getVideoId() + "path:" + itemBean.getFileSavePath());
                startDownOrStop(itemBean, position);
            }
        }

        /**
         * As with the course-detail call, an error leaves the item and its row unchanged.
         */
        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}

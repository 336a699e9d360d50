/*
 * Tracks one course download record (a DownLoadCourseItemBean) through two download sources: the
 * xUtils HTTP callbacks and the Aliyun VOD downloader listener. Each event sets the record's
 * state, label and progress, saves it through DownloadManager.updateDownloadInfo, deletes other
 * rows with the same name, posts bus events and forwards to the view holder if that holder still
 * shows this record. Queue state is shared through DownloadManager's static downLoop, callbackMap
 * and isDownLoad, and most handlers lock on DownloadCallback.class. When an Aliyun download ends,
 * fails or is cancelled, the next queued item moves to the back of downLoop and its play auth is
 * fetched. LessonDetail or CourseDetail then prepares the Aliyun download and registers a callback
 * as the listener. setDownloadManager must be called before any event arrives.
 */
package com.alroza.trion.Common.DownLoad.DownMannager;

import android.util.Log;

import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.alroza.trion.Common.DownLoad.Event.DownLoadEvent;
import com.alroza.trion.Common.DownLoad.Event.UpdateDownLoadStatuesEvent;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DownloadCallback implements Callback.CommonCallback<File>,
        Callback.ProgressCallback<File>, Callback.Cancelable, AliyunDownloadInfoListener {
    private final static String TAG = "DownloadCallback";
    /**
     * Set by cancel() and cleared by onFinished(); isCancelled() and isStopped() read it.
     */
    private boolean cancelled = false;
    /**
     * Set to true when the Aliyun downloader reports a start, and set back to false at the end of
     * cancel().
     */
    private boolean isDown = false;

    public DownloadCallback(DownloadViewHolder viewHolder) {
        switchViewHolder(viewHolder);
    }

    private WeakReference<DownloadViewHolder> viewHolderRef;
    public DownLoadCourseItemBean downloadInfo;

    /**
     * Rebinds only when there is no record yet or the current one is not stopped, so a cancelled
     * or finished callback keeps its own record. On success it takes the holder's record as
     * downloadInfo. A null holder leaves everything unchanged and returns false. The lock is on
     * the class object, so it excludes the event handlers of every instance.
     */
    public boolean switchViewHolder(DownloadViewHolder viewHolder) {
        boolean result = false;
        if (viewHolder != null) {
            synchronized (DownloadCallback.class) {
                if (this.downloadInfo == null || !isStopped()) {
                    this.downloadInfo = viewHolder.getDownloadInfo();
                    this.viewHolderRef = new WeakReference<DownloadViewHolder>(viewHolder);
                    result = true;
                }
            }
        }
        return result;
    }


    //数据
    public AliyunPlayAuth.AliyunPlayAuthBuilder builde;

    public void setBuilde(AliyunPlayAuth.AliyunPlayAuthBuilder builde) {
        this.builde = builde;
    }

    /**
     * The xUtils request handle; cancel() forwards to it as its last step.
     */
    private Callback.Cancelable cancelable;
    private DownloadManager downloadManager;

    public void setDownloadManager(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public void setCancelable(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Returns the holder only if it is still reachable and its record equals downloadInfo. A
     * recycled holder now showing another record yields null, so progress for this download never
     * lands on a different row.
     */
    private DownloadViewHolder getViewHolder() {
        DownloadViewHolder result = null;
        if (viewHolderRef != null) {
            result = viewHolderRef.get();
            if (result != null) {
                DownLoadCourseItemBean info = result.getDownloadInfo();
                if (this.downloadInfo == null || !this.downloadInfo.equals(info)) {
                    result = null;
                }
            }
        }
        return result;
    }

    @Override
    public void onWaiting() {
        // Marks the record STARTED with label "1", the same as onStarted but without removing
        // duplicate rows.
        synchronized (DownloadCallback.class) {
            try {
                this.downloadInfo.setState(DownloadState.STARTED);
                this.downloadInfo.setLabel("1");
                downloadManager.updateDownloadInfo(this.downloadInfo);
                YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
                YKBus.getInstance().post(new DownLoadEvent());
            } catch (DbException ex) {
                // A failed save is only logged; the view holder below is still notified.
                org.xutils.common.util.LogUtil.e(ex.getMessage(), ex);
            }
            DownloadViewHolder holder = getViewHolder();
            if (holder != null) {
                holder.onWaiting();
            }
        }
    }

    /**
     * Stores the save path before running the ordinary start handling, so that save persists the
     * path too.
     */
    public void onStarted(String fileSavePath) {
        this.downloadInfo.setFileSavePath(fileSavePath);
        onStarted();
    }

    @Override
    public void onStarted() {
        Log.e(TAG, "onStarted");
        synchronized (DownloadCallback.class) {
            try {
                this.downloadInfo.setState(DownloadState.STARTED);
                this.downloadInfo.setLabel("1");
                downloadManager.updateDownloadInfo(this.downloadInfo);
                YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
                YKBus.getInstance().post(new DownLoadEvent());
                // Keeps a single row per name. For example, if the current record is named "Lesson
                // 3" with id 7, any row named "Lesson 3" with id 5 is deleted.
                DBConfig.db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("name", "=", downloadInfo.getName()).and("id", "!=", downloadInfo.getId()));
            } catch (DbException ex) {
                org.xutils.common.util.LogUtil.e(ex.getMessage(), ex);
            }
            DownloadViewHolder holder = getViewHolder();
            if (holder != null) {
                holder.onStarted();
            }
        }

    }

    @Override
    public void onSuccess(File result) {
        Log.e(TAG, "onSuccess");
        // Marks FINISHED with label "3" and forces progress to 100 whatever the last loading
        // report was.
        synchronized (DownloadCallback.class) {
            try {
                this.downloadInfo.setState(DownloadState.FINISHED);
                this.downloadInfo.setLabel("3");
                this.downloadInfo.setProgress(100);
                downloadManager.updateDownloadInfo(this.downloadInfo);
                DBConfig.db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("name", "=", downloadInfo.getName()).and("id", "!=", downloadInfo.getId()));
            } catch (DbException ex) {
                org.xutils.common.util.LogUtil.e(ex.getMessage(), ex);
            }
            // Posted outside the try block, so listeners hear about completion even when the save
            // throws.
            YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
            YKBus.getInstance().post(new DownLoadEvent());

            DownloadViewHolder holder = getViewHolder();
            if (holder != null) {
                holder.onSuccess(result);
            }
        }

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.e(TAG, "onError");
        synchronized (DownloadCallback.class) {
            try {
                // ERROR pairs with label "2"; only DownLoadEvent is posted in this branch.
                this.downloadInfo.setState(DownloadState.ERROR);
                this.downloadInfo.setLabel("2");
                downloadManager.updateDownloadInfo(this.downloadInfo);
                YKBus.getInstance().post(new DownLoadEvent());
                DBConfig.db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("name", "=", downloadInfo.getName()).and("id", "!=", downloadInfo.getId()));
            } catch (DbException ex1) {
                org.xutils.common.util.LogUtil.e(ex1.getMessage(), ex1);
            }
            DownloadViewHolder holder = getViewHolder();
            if (holder != null) {
                holder.onError(ex, isOnCallback);
            }

            // After the UI update, the record is taken out of the queue and an active Aliyun
            // download is stopped. Every callbackMap entry with the same name is also dropped.
            if (DownloadManager.downLoop.contains(this.downloadInfo)) {
                DownloadManager.downLoop.remove(this.downloadInfo);
            }
            if (mMediaInfo != null) {
                Config.aliyunDownloadManager.stopDownloadMedia(mMediaInfo);
                mMediaInfo = null;
            }
            Iterator<DownLoadCourseItemBean> bean = DownloadManager.callbackMap.keySet().iterator();
            while (bean.hasNext()) {
                DownLoadCourseItemBean source = bean.next();
                if (source.getName().equals(this.downloadInfo.getName())) {
                    DownloadManager.callbackMap.remove(source);
                }
            }
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.e(TAG, "onCancelled");
        synchronized (DownloadCallback.class) {
            try {
                // STOPPED shares label "2" with ERROR. cancel, onStop and the detail callbacks
                // call this method with a null exception when a response is unsuccessful.
                this.downloadInfo.setState(DownloadState.STOPPED);
                this.downloadInfo.setLabel("2");
                downloadManager.updateDownloadInfo(this.downloadInfo);
                YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
                YKBus.getInstance().post(new DownLoadEvent());
                DBConfig.db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("name", "=", downloadInfo.getName()).and("id", "!=", downloadInfo.getId()));
            } catch (DbException ex) {
                org.xutils.common.util.LogUtil.e(ex.getMessage(), ex);
            }
            DownloadViewHolder holder = getViewHolder();
            if (holder != null) {
                holder.onCancelled(cex);
            }
        }
    }

    @Override
    public void onFinished() {
        Log.e(TAG, "onFinished");
        synchronized (DownloadCallback.class) {
            YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
            YKBus.getInstance().post(new DownLoadEvent());
            // Clearing the flag makes isStopped depend only on the record state from here on.
            cancelled = false;
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        Log.e(TAG, "onLoading");
        synchronized (DownloadCallback.class) {
            // Reports with isDownloading false are ignored entirely.
            if (isDownloading) {
                try {
                    this.downloadInfo.setState(DownloadState.STARTED);
                    this.downloadInfo.setLabel("1");
                    this.downloadInfo.setFileLength(total);
                    this.downloadInfo.setSize(total);
                    // Progress is derived here only when the record has an empty vid. For example,
                    // total 2000 and current 500 give (int)(500*100.0/2000) = 25. Otherwise the
                    // percentage set by onProgress is kept.
                    if (this.downloadInfo.getVid().isEmpty()) {
                        int progress = (int) (current * 100.0F / total);
                        this.downloadInfo.setProgress(progress);
                        downloadManager.updateDownloadInfo(this.downloadInfo);
                    }

                    DBConfig.db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("name", "=", downloadInfo.getName()).and("id", "!=", downloadInfo.getId()));

                } catch (DbException ex) {
                    org.xutils.common.util.LogUtil.e(ex.getMessage(), ex);
                }
                YKBus.getInstance().post(new DownLoadEvent());
                DownloadViewHolder holder = getViewHolder();
                if (holder != null) {
                    holder.onLoading(total, current);
                }
            }
        }
    }

    /**
     * Stopped means cancelled, or a state whose value() is above STARTED's. switchViewHolder calls
     * this only after checking that downloadInfo is not null.
     */
    private boolean isStopped() {
        DownloadState state = this.downloadInfo.getState();
        return isCancelled() || state.value() > DownloadState.STARTED.value();
    }

    /**
     * Matches by name rather than by equals, so any queued item with the same name counts.
     */
    private boolean isItem() {
        boolean result = false;
        Iterator<DownLoadCourseItemBean> bean = DownloadManager.downLoop.iterator();
        while (bean.hasNext()) {
            DownLoadCourseItemBean source = bean.next();
            if (downloadInfo.getName().equals(source.getName())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Removes only the first item with a matching name. The break stops iteration right after the
     * removal.
     */
    private void removeItem() {
        Iterator<DownLoadCourseItemBean> bean = DownloadManager.downLoop.iterator();
        while (bean.hasNext()) {
            DownLoadCourseItemBean source = bean.next();
            if (downloadInfo.getName().equals(source.getName())) {
                DownloadManager.downLoop.remove(source);
                break;
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (DownloadCallback.class) {
            cancelled = true;
            if (isItem()) {
                removeItem();
                Log.e("----cancel--->", "||cancel");

            }
            Iterator<DownLoadCourseItemBean> bean = DownloadManager.callbackMap.keySet().iterator();
            while (bean.hasNext()) {
                DownLoadCourseItemBean source = bean.next();
                if (source.getVideoId() == downloadInfo.getVideoId()) {
                    DownloadManager.callbackMap.remove(source);
                }
            }
            onCancelled(null);
            if (mMediaInfo != null) {
                Config.aliyunDownloadManager.stopDownloadMedia(mMediaInfo);
                mMediaInfo = null;
                // isDownLoad changes here only when an Aliyun download was active. Otherwise the
                // flag keeps its previous value.
                if (!DownloadManager.downLoop.isEmpty()) {
                    DownloadManager.isDownLoad = true;
                    // pop then offer rotates the queue instead of removing the item. For example,
                    // [A, B] becomes [B, A], A's detail is requested, and this callback now tracks
                    // A.
                    DownLoadCourseItemBean beans = DownloadManager.downLoop.pop();
                    DownloadManager.downLoop.offer(beans);
                    downloadInfo = beans;
                    // Parent ids 9991, 9992 and 9993 fetch course detail by video id. Every other
                    // parent id fetches lesson detail with the parent id, video id, serial number
                    // and "Android".
                    if (beans.getParentId() == 9991 || beans.getParentId() == 9992 || beans.getParentId() == 9993) {
                        NetManage.getInstance(beans.getContext())
                                .getCourseDetail(new CourseDetail(getCallback(beans)), beans.getVideoId() + "", "", "", "false");

                    } else {
                        NetManage.getInstance(beans.getContext()).getLessonDetail(new LessonDetail(getCallback(beans)), beans.getParentId() + "", beans.getVideoId(), Config.SERIALNUMBER, "Android");
                    }
                } else {
                    DownloadManager.isDownLoad = false;
                }
            }
            isDown = false;
            if (cancelable != null) {
                cancelable.cancel();
            }
        }

    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Copies each media entry whose format is "m3u8" into builde, so the last m3u8 entry wins. Its
     * size is cast to int. This method starts no download itself.
     */
    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList) {
        //准备完成
        Log.e(TAG, "onPrepared");
        Log.e(TAG, aliyunDownloadMediaInfoList.size() + "list.size()");
        Log.e(TAG, aliyunDownloadMediaInfoList.get(0).getVid());
        if (aliyunDownloadMediaInfoList != null) {
            for (AliyunDownloadMediaInfo b : aliyunDownloadMediaInfoList
                    ) {
                Log.e(TAG, "b.getFormat():" + b.getFormat() + "b.getQuality():" + b.getQuality());
                if ("m3u8".equals(b.getFormat())) {
                    //判断是否是m3u8 的方式，下载回来不做处理（只支持m3u8的方式存储）
                    builde.setFormat(b.getFormat());
                    builde.setQuality(b.getQuality());
                    builde.setSize((int) b.getSize());
                    builde.setVid(b.getVid());
                    Log.e(TAG, "size:" + b.getVid());
                }

            }
            Log.e("------->", "准备下");
            Log.e("----name--->", "name:" + downloadInfo.getName());
        }
    }


    @Override
    public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        //开始下载
        Log.e("------->", "onStart");
        // Kept so that cancel and onError can stop this exact media later.
        mMediaInfo = aliyunDownloadMediaInfo;
        onStarted();
        isDown = true;
    }

    /**
     * Non-null while an Aliyun download is active; set back to null after stopDownloadMedia.
     */
    AliyunDownloadMediaInfo mMediaInfo;

    /**
     * Aliyun reports a percentage. Bytes are derived as size * progress / 100, so size 5000 at 40
     * gives 2000. Both this callback and the one mapped to the same videoId receive the report,
     * and when getCallback returns this, onLoading runs twice.
     */
    @Override
    public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {

        Log.e("------->", "||" + aliyunDownloadMediaInfo.getProgress());
        downloadInfo.setFileSavePath(aliyunDownloadMediaInfo.getSavePath());
        downloadInfo.setProgress(aliyunDownloadMediaInfo.getProgress());
        try {
            downloadManager.updateDownloadInfo(downloadInfo);
        } catch (DbException e) {
            e.printStackTrace();
        }

        onLoading(aliyunDownloadMediaInfo.getSize(), aliyunDownloadMediaInfo.getSize() * aliyunDownloadMediaInfo.getProgress() / 100, true);
        getCallback(downloadInfo).onLoading(aliyunDownloadMediaInfo.getSize(), aliyunDownloadMediaInfo.getSize() * aliyunDownloadMediaInfo.getProgress() / 100, true);
        if (aliyunDownloadMediaInfo.getProgress() == 100) {
            downloadInfo.setFileSavePath(aliyunDownloadMediaInfo.getSavePath());
            downloadInfo.setProgress(100);
        }
    }

    /**
     * Returns the first callbackMap value whose key has the same videoId (compared with ==), or
     * this callback when none matches.
     */
    private DownloadCallback getCallback(DownLoadCourseItemBean downloadInfo) {
        DownloadCallback download = this;
        Iterator<DownLoadCourseItemBean> beans = DownloadManager.callbackMap.keySet().iterator();
        while (beans.hasNext()) {
            DownLoadCourseItemBean source = beans.next();
            if (source.getVideoId() == (downloadInfo.getVideoId())) {
                download = DownloadManager.callbackMap.get(source);
                break;
            }

        }
        return download;
    }

    @Override
    public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        //下载停止
        onCancelled(null);
        Log.e("----onStop--->", "||onStop");
        getCallback(downloadInfo).onCancelled(null);
    }

    @Override
    public void onCompletion(final AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        //下载完成
        Log.e("------->", "onCompletion");
        // Completion is recorded and announced before any queue handling: save path, progress 100,
        // success on the mapped callback, bus events, then onFinished.
        downloadInfo.setFileSavePath(aliyunDownloadMediaInfo.getSavePath());
        downloadInfo.setProgress(100);
        getCallback(downloadInfo).onSuccess(null);
        YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
        YKBus.getInstance().post(new DownLoadEvent());
        onFinished();
       // Cleanup runs only when the completed vid matches the current record. A report for a
       // different vid leaves the queue and map untouched.
       if (DownloadManager.downLoop.contains(downloadInfo) && aliyunDownloadMediaInfo.getVid().equals(downloadInfo.getVid())) {
           Log.e("--------->", downloadInfo.getName());

            DownloadManager.downLoop.remove(downloadInfo);
        }

        if (aliyunDownloadMediaInfo.getVid().equals(downloadInfo.getVid())) {
            Iterator<DownLoadCourseItemBean> itemBeans = DownloadManager.callbackMap.keySet().iterator();
            while (itemBeans.hasNext()) {
                DownLoadCourseItemBean beans = itemBeans.next();
                if (beans.getVideoId() == (downloadInfo.getVideoId())) {
                    DownloadManager.callbackMap.remove(beans);
                }

            }
        }

        // The two emptiness tests are equivalent. With a non-empty queue and a matching vid, the
        // head is rotated to the tail and becomes downloadInfo before its detail is fetched.
        // Otherwise isDownLoad is cleared.
        if ((!DownloadManager.downLoop.isEmpty() || DownloadManager.downLoop.size() > 0) && aliyunDownloadMediaInfo.getVid().equals(downloadInfo.getVid())) {
            DownLoadCourseItemBean beans = DownloadManager.downLoop.poll();
            DownloadManager.downLoop.offer(beans);
            downloadInfo = beans;
            if (beans.getParentId() == 9991 || beans.getParentId() == 9992 || beans.getParentId() == 9993) {
                NetManage.getInstance(beans.getContext())
                        .getCourseDetail(new CourseDetail(getCallback(beans)), beans.getVideoId() + "", "", "", "false");

            } else {
                NetManage.getInstance(beans.getContext()).getLessonDetail(new LessonDetail(getCallback(beans)), beans.getParentId() + "", beans.getVideoId(), Config.SERIALNUMBER, "Android");
            }
        } else {
            DownloadManager.isDownLoad = false;
        }
    }

    @Override
    public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i, String s, String s1) {
        //下载出错
        Log.e("------->", "onError");
        Log.e("------->", "||" + s);
        // Error state goes to this record and its mapped callback only when the failing vid
        // matches the current record.
        if (downloadInfo.getVid().equals(aliyunDownloadMediaInfo.getVid()))
        {
            onError(null, false);
          getCallback(downloadInfo).onError(null, false);
        }


        // The failing media is stopped whether or not its vid matched.
        if (aliyunDownloadMediaInfo != null) {
            Config.aliyunDownloadManager.stopDownloadMedia(aliyunDownloadMediaInfo);
            mMediaInfo = null;
        }
        if (DownloadManager.downLoop.contains(downloadInfo) && aliyunDownloadMediaInfo.getVid().equals(downloadInfo.getVid())) {
          DownloadManager.downLoop.remove(downloadInfo);
        }

        if (aliyunDownloadMediaInfo.getVid().equals(downloadInfo.getVid())) {
            Iterator<DownLoadCourseItemBean> itemBeans = DownloadManager.callbackMap.keySet().iterator();
            while (itemBeans.hasNext()) {
                DownLoadCourseItemBean beans = itemBeans.next();
                if (beans.getVideoId() == (downloadInfo.getVideoId())) {
                    DownloadManager.callbackMap.remove(beans);
                }

            }
        }
        // Advances like onCompletion and sets isDownLoad to true explicitly. Unlike cancel and
        // onCompletion, downloadInfo is not reassigned to the popped item here.
        if (!DownloadManager.downLoop.isEmpty() && aliyunDownloadMediaInfo.getVid().equals(downloadInfo.getVid())) {
            DownloadManager.isDownLoad = true;
            DownLoadCourseItemBean beans = DownloadManager.downLoop.pop();
            DownloadManager.downLoop.offer(beans);
            if (beans.getParentId() == 9991 || beans.getParentId() == 9992 || beans.getParentId() == 9993) {
                NetManage.getInstance(beans.getContext())
                        .getCourseDetail(new CourseDetail(getCallback(beans)), beans.getVideoId() + "", "", "", "false");

            } else {
                NetManage.getInstance(beans.getContext())
                        .getLessonDetail(new LessonDetail(getCallback(beans)), beans.getParentId() + "", beans.getVideoId(), Config.SERIALNUMBER, "Android");
            }
        } else {
            DownloadManager.isDownLoad = false;
        }

    }

    @Override
    public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        // Only a wait report for the current record's vid is forwarded.
        if (downloadInfo.getVid().equals(aliyunDownloadMediaInfo.getVid())){
        onWaiting();
    }

}

    @Override
    public void onM3u8IndexUpdate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {

    }

    /**
     * Turns a lesson-detail response into an Aliyun download: the play auth and vid from the
     * lesson's video go into the target callback's builder. The download is then prepared and that
     * callback becomes the downloader's listener.
     */
    private class LessonDetail implements BaseCallback<LessonDetailBean> {
        DownloadCallback mCallback;

        public LessonDetail(DownloadCallback downloadCallback) {
            this.mCallback = downloadCallback;
        }

        @Override
        public void onSuccess(LessonDetailBean result) {
            // An unsuccessful response marks the outer instance's record stopped, not mCallback's,
            // and nothing is prepared.
            if (!result.isSuccess()) {
                DownloadCallback.this.onCancelled(null);
                return;
            }
            AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
            builder.setPlayAuth(result.getLesson().getVideo().getPlayAuth());
            builder.setVid(result.getLesson().getVideo().getVideoId());
            mCallback.setBuilde(builder);
            Config.aliyunDownloadManager.prepareDownloadMedia(builder.build());
            Config.aliyunDownloadManager.setDownloadInfoListener(mCallback);
        }

        @Override
        public void onError(Throwable ex) {
            // Marks the target record as an error and clears isDownLoad, so the queue is reported
            // idle.
            mCallback.onError(ex, false);
            DownloadManager.isDownLoad = false;
        }

        @Override
        public void onFinished() {

        }

    }

    /**
     * Same flow as LessonDetail, except the video comes directly from the course detail result
     * rather than from a lesson inside it.
     */
    private class CourseDetail implements BaseCallback<CourseDetailBean> {

        DownloadCallback mCallback;

        public CourseDetail(DownloadCallback downloadCallback) {
            this.mCallback = downloadCallback;
        }

        @Override
        public void onSuccess(CourseDetailBean result) {
            // As with lessons, an unsuccessful response stops the outer instance's record and
            // prepares nothing.
            if (!result.isSuccess()) {
                DownloadCallback.this.onCancelled(null);
                return;
            }
            AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
            builder.setPlayAuth(result.getVideo().getPlayAuth());
            builder.setVid(result.getVideo().getVideoId());
            mCallback.setBuilde(builder);
            Config.aliyunDownloadManager.prepareDownloadMedia(builder.build());
            Config.aliyunDownloadManager.setDownloadInfoListener(mCallback);

        }

        @Override
        public void onError(Throwable ex) {
            // A network failure marks the target callback's record as an error and clears
            // isDownLoad.
            mCallback.onError(ex, false);
            DownloadManager.isDownLoad = false;
        }

        @Override
        public void onFinished() {

        }
    }


}

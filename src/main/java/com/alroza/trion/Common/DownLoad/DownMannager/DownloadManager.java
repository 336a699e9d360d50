/*
 * Keeps a single shared list of course download items, loaded from the database when the instance
 * is created, and starts, stops and removes their downloads. Items with a vid go through the
 * Aliyun download manager: the first one is prepared at once and later ones are queued in
 * downLoop. All other items are fetched by an xUtils HTTP GET on a shared priority executor. Each
 * started item's DownloadCallback is kept in callbackMap, and duplicates are found by matching
 * videoId against its keys. getInstance must run before any instance method, because it sets the
 * Aliyun download directories first.
 */
package com.alroza.trion.Common.DownLoad.DownMannager;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.common.util.LogUtil;
import org.xutils.db.converter.ColumnConverterFactory;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public final class DownloadManager {

    private static final String TAG = "DownloadManager";
    /**
     * Used both as the executor's pool size and as the initial capacity of the two static maps.
     */
    private static final int MAX_DOWNLOAD_THREAD = 100;
    private static DownloadManager instance;
    static AliyunDownloadConfig config;
    /**
     * Keyed by item object. stopDownload looks up the exact key, while the duplicate checks scan
     * the keys for a matching videoId.
     */
    public static ConcurrentMap<DownLoadCourseItemBean, DownloadCallback> callbackMap;
    public static ConcurrentMap<DownLoadCourseItemBean, AliyunPlayAuth.AliyunPlayAuthBuilder> aliyunConcurrentHashMap;
    /**
     * Holds Aliyun (vid) items in arrival order. Only an item offered while the queue is empty is
     * actually prepared with Aliyun; later ones are just appended.
     */
    public static LinkedList<DownLoadCourseItemBean> downLoop;
    public static boolean isDownLoad = false;

    static {
        // Runs during class initialisation, so DownloadState columns can be converted before the
        // constructor's first database query.
        ColumnConverterFactory.registerColumnConverter(DownloadState.class, new DownloadStateConverter());
        config = new AliyunDownloadConfig();
        callbackMap = new ConcurrentHashMap<>(MAX_DOWNLOAD_THREAD);
        aliyunConcurrentHashMap = new ConcurrentHashMap<>(MAX_DOWNLOAD_THREAD);
        downLoop = new LinkedList<>();
    }

    /**
     * Passed to every HTTP download request, so those downloads share this pool rather than the
     * default one.
     */
    private final Executor executor = new PriorityExecutor(MAX_DOWNLOAD_THREAD, true);
    private final List<DownLoadCourseItemBean> downloadInfoList = new ArrayList<>();
    /**
     * Only ever decremented here, never below 0, by the stop and remove methods.
     */
    public int  isLoading = 0;
    /**
     * Copies every stored item into downloadInfoList. On a DbException it only logs, leaving the
     * list empty. db is already set here, since field initialisers run before the constructor body
     * whatever their position.
     */
    private DownloadManager() {
        try {
            List<DownLoadCourseItemBean> infoList = db.selector(DownLoadCourseItemBean.class).findAll();
            if (infoList != null) {
                for (DownLoadCourseItemBean info : infoList) {
                    downloadInfoList.add(info);
                }
            }
        } catch (DbException ex) {
            LogUtil.e(ex.getMessage(), ex);
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List getDownLoadInfoList() {
        return downloadInfoList;
    }

    public void clear() {
        if(downloadInfoList != null) {
            downloadInfoList.clear();
        }
    }

    public DbManager getDbmanager() {
        return db;
    }

    private final DbManager db = DBConfig.db;

    /**
     * Built once when the class loads; used as the Aliyun download directory and as the base of
     * its secret image path.
     */
    static String path=Environment.getExternalStorageDirectory().getAbsolutePath()+"/ykjj/cache/";


    /**
     * The config is set outside the lock whenever instance is still null, so racing first calls
     * may each set the same values before one of them constructs the instance.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            config.setDownloadDir(path);
            config.setSecretImagePath(path+"ykjj.dat");
            config.setMaxNums(1);
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }

        return instance;
    }

    public void updateDownloadInfo(DownLoadCourseItemBean info) throws DbException {
        db.saveOrUpdate(info);
    }

    public int getDownloadListCount() {
        return downloadInfoList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public DownLoadCourseItemBean getDownloadInfo(int index) {
        return downloadInfoList.get(index);
    }

    /**
     * Synchronized on the instance, so the queue and map checks below are not interleaved between
     * two start calls.
     */
    public synchronized void startDownload(DownLoadCourseItemBean downloadInfo,
                                           String url,
                                           DownloadViewHolder viewHolder) throws DbException {

        // With no holder given, a default holder bound to this item is used, so the callback
        // always has a target.
        if (viewHolder == null) {
            viewHolder = new DefaultDownloadViewHolder(null, downloadInfo);
        } else {
            viewHolder.update(downloadInfo);
        }


        DownloadCallback downloadCallback = new DownloadCallback(viewHolder);
        downloadCallback.setDownloadManager(this);
        downloadCallback.switchViewHolder(viewHolder);
        AliyunPlayAuth.AliyunPlayAuthBuilder builde;

            if(!TextUtils.isEmpty(downloadInfo.getVid())) {
                Log.e(TAG,"vid");

                Config.aliyunDownloadManager.setDownloadConfig(config);
                builde = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                builde.setPlayAuth(downloadInfo.getAuth());
                builde.setVid(downloadInfo.getVid());
                Log.e(TAG,"downloadInfo.getVid():"+downloadInfo.getVid());
                downloadCallback.setBuilde(builde);

                // Empty queue: this item becomes the active Aliyun download, is prepared, and
                // receives this callback as the download listener.
                if(downLoop.isEmpty()) {
                    Log.e(TAG,"downLoop.isEmpty()");
                    downLoop.offer(downloadInfo);
                    Config.aliyunDownloadManager.prepareDownloadMedia(builde.build());
                    Config.aliyunDownloadManager.setDownloadInfoListener(downloadCallback);
                    isDownLoad = true;
                    callbackMap.put(downloadInfo, downloadCallback);
                } else {
                    Log.e(TAG,"!downLoop.isEmpty()");
                    // Another queue entry with the same videoId and a label other than "2" or "3"
                    // counts as already queued. Otherwise this item is queued, reports onStarted
                    // and is registered, without being prepared.
                    if(!isDownM3D8(downloadInfo)) {
                        downloadCallback.onStarted();
                        downLoop.offer(downloadInfo);
                        callbackMap.put(downloadInfo, downloadCallback);
                    } else {
                        // Reuses the callback already registered for this videoId and rebinds it
                        // to the new holder. It may be null if no map key matches.
                        downloadCallback = getDownLoadItem(downloadInfo);
                        if (downloadCallback != null) {
                            downloadCallback.switchViewHolder(viewHolder);
                        }
                    }
                }
            } else {
                Log.e(TAG,"url");
                // An active download with the same videoId exists, so no second request is made
                // and the existing callback is given the new holder.
                if (isDownLoad(downloadInfo)) {
                    downloadCallback = getDownLoadItem(downloadInfo);
                    if (downloadCallback != null) {
                        downloadCallback.switchViewHolder(viewHolder);
                    }
                } else {
                    RequestParams params = new RequestParams(url);
                    params.setAutoResume(downloadInfo.isAutoResume());
                    params.setAutoRename(downloadInfo.isAutoRename());
                    params.setSaveFilePath(downloadInfo.getFileSavePath());
                    params.setExecutor(executor);
                    params.setCancelFast(true);
                    // The returned Cancelable lets the request be cancelled later through the
                    // callback.
                    Callback.Cancelable cancelable = x.http().get(params, downloadCallback);
                    downloadCallback.setCancelable(cancelable);
                    callbackMap.put(downloadInfo, downloadCallback);

                }

            }


        // In most branches the item was just put into callbackMap, so this is true unless its
        // label is "2" or "3". When true, the item takes the list position of the first entry with
        // the same name. When no name matches, it is appended.
        if (isDownLoad(downloadInfo)) {
            int index = getItemIndex(downloadInfo);
            if (index != -1) {
                downloadInfoList.remove(downloadInfo);
                downloadInfoList.add(index, downloadInfo);
            } else {
                downloadInfoList.add(downloadInfo);
            }
        } else {
            downloadInfoList.add(downloadInfo);
        }
    }

    /**
     * Returns the first position whose name equals the item's name, or -1. A stored item with a
     * null name throws NullPointerException.
     */
    public int getItemIndex(DownLoadCourseItemBean downloadInfo){
        for(int i=0; i<downloadInfoList.size(); i++){
            DownLoadCourseItemBean downLoadCourseItemBean=downloadInfoList.get(i);
            if(downLoadCourseItemBean.getName().equals(downloadInfo.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when a queued item has the same videoId and a label that is neither "2" nor "3".
     * Entries labelled "2" or "3" are ignored.
     */
    private boolean isDownM3D8(DownLoadCourseItemBean downloadInfo) {
        for (DownLoadCourseItemBean info : downLoop) {
            if (downloadInfo.getVideoId() == info.getVideoId()) {
                if(!"3".equals(info.getLabel()) && !"2".equals(info.getLabel())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The same videoId and label test as isDownM3D8, run over the callbacks' keys instead of the
     * queue.
     */
    private boolean isDownLoad(DownLoadCourseItemBean downloadInfo) {
        for (DownLoadCourseItemBean info : callbackMap.keySet()) {
            if (downloadInfo.getVideoId() == info.getVideoId()) {
                if(!"3".equals(info.getLabel()) && !"2".equals(info.getLabel())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the callback of the first key with a matching videoId, whatever its label.
     */
    private DownloadCallback getDownLoadItem(DownLoadCourseItemBean downloadInfo) {
        for (DownLoadCourseItemBean info : callbackMap.keySet()) {
            if (downloadInfo.getVideoId() == info.getVideoId()) {
                return callbackMap.get(info);
            }
        }
        return null;
    }

    public void stopDownload(DownLoadCourseItemBean downloadInfo) {
        // Cancels through the callback (DownloadCallback is used as a Cancelable). The map entry
        // is left in place.
        Callback.Cancelable cancelable = callbackMap.get(downloadInfo);
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /**
     * Cancels each listed item's callback and lowers isLoading once per item, floored at 0. For
     * example, 5 items with isLoading 2 leave it at 0. It then detaches Aliyun listeners.
     */
    public void stopAllDownload(){

        Iterator<DownLoadCourseItemBean> downLoadCourseItemBeanIterator = downloadInfoList.iterator();
        while (downLoadCourseItemBeanIterator.hasNext()) {
            DownLoadCourseItemBean downLoadCourseItemBean = downLoadCourseItemBeanIterator.next();
            Callback.Cancelable cancelable = callbackMap.get(downLoadCourseItemBean);
            if (cancelable != null) {
                cancelable.cancel();
            }
            if(isLoading>0) {
                isLoading--;
            }
        }
        Config.aliyunDownloadManager.clearDownloadInfoListener();
    }




    /**
     * Deletes the database row, cancels the download, then removes the entry at that position.
     */
    public void removeDownload(int index) throws DbException {
        if(isLoading>0) {
            isLoading--;
        }
        DownLoadCourseItemBean downloadInfo = downloadInfoList.get(index);
        db.delete(downloadInfo);
        stopDownload(downloadInfo);
        downloadInfoList.remove(index);
    }


    /**
     * Deletes rows for this videoId under the current phone only. It leaves downloadInfoList and
     * callbackMap unchanged, and a database error is only printed.
     */
    public void removeDownLoadById(int videoId) {
        try {
            db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("videoId", "=", videoId).and("phone", "=", Config.PHONE));
        } catch (DbException e) {
            e.printStackTrace();
        }
        if(isLoading>0){
            isLoading--;

        }
    }

    /**
     * return true 删除课程
     * @param courseId
     */
    public boolean removeDownLoadCourse(int courseId) {
        // Lowers the stored lesson count for the course. Count 1 becomes 0, the course row is
        // deleted and true is returned. Count 3 becomes 2 and is saved, returning false. A missing
        // course or a database error returns false.
        try {
            DownLoadCourseBean downLoadbean = DBConfig.db.selector(DownLoadCourseBean.class).where("courseId", "=", courseId)
                    .and("phone", "=", Config.PHONE).findFirst();
            if (downLoadbean == null) {
                return false;
            }
            int countCourse = downLoadbean.getCount();
            downLoadbean.setCount(countCourse - 1);
            if (downLoadbean.getCount() == 0) {
                db.delete(DownLoadCourseBean.class, WhereBuilder.b("courseId", "=", courseId).and("phone", "=", Config.PHONE));
                return true;
            } else {
                db.update(downLoadbean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes by object, so it relies on the list's equals matching the given item.
     */
    public void removeDownload(DownLoadCourseItemBean downloadInfo) throws DbException {
        db.delete(downloadInfo);
        stopDownload(downloadInfo);
        downloadInfoList.remove(downloadInfo);
    }

    /**
     * Only cancels downloads; database rows and the list are kept.
     */
    public void removeAll() {
        for (DownLoadCourseItemBean downloadInfo : downloadInfoList) {
            stopDownload(downloadInfo);
        }
    }

}

package com.alroza.trion.Common.DownLoad.DownMannager;

import android.view.View;

import java.io.File;

import org.xutils.common.Callback;

/**
 * The row a download reports to. DownloadCallback keeps a weak reference to it and calls the
 * state methods below as the transfer goes on; update() rebinds a recycled row to another item.
 */
public abstract class DownloadViewHolder {

    protected View view;
    protected DownLoadCourseItemBean downloadInfo;

    public DownloadViewHolder(View view, DownLoadCourseItemBean downloadInfo) {
        this.view = view;
        this.downloadInfo = downloadInfo;
    }

    public final DownLoadCourseItemBean getDownloadInfo() {
        return downloadInfo;
    }

    public void update(DownLoadCourseItemBean downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public abstract void onWaiting();

    public abstract void onStarted();

    public abstract void onLoading(long total, long current);

    public abstract void onSuccess(File result);

    public abstract void onError(Throwable ex, boolean isOnCallback);

    public abstract void onCancelled(Callback.CancelledException cex);
}

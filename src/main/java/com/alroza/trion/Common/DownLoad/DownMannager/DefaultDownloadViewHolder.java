package com.alroza.trion.Common.DownLoad.DownMannager;

import android.view.View;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Holder for a download started without a visible row (the course screens pass null). It shows
 * nothing; the item's state is still saved by DownloadCallback.
 */
public class DefaultDownloadViewHolder extends DownloadViewHolder {

    public DefaultDownloadViewHolder(View view, DownLoadCourseItemBean downloadInfo) {
        super(view, downloadInfo);
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current) {
    }

    @Override
    public void onSuccess(File result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }
}

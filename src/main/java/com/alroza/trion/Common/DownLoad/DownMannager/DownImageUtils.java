/*
 * Starts an asynchronous xUtils GET that writes the response to a file at a caller-chosen path;
 * the caller's callback gets the saved File or the error.
 */
package com.alroza.trion.Common.DownLoad.DownMannager;

import android.os.Environment;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 图片下载（启动广告图）：通过 xUtils 把图片保存到指定路径，结果交给调用者的回调。
 */
public class DownImageUtils {

    /** 图片的本地目录（以 "/" 结尾，调用者在后面接文件名） */
    public static final String IMAGE_SDCARD_MADER =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/ykjj/image/";

    public static void DownLoadFile(String url, String path, Callback.CommonCallback<File> callback) {
        RequestParams params = new RequestParams(url);
        // Resume continues a partial file, and turning renaming off keeps the file at exactly the
        // given path.
        params.setAutoResume(true);
        params.setAutoRename(false);
        params.setSaveFilePath(path);
        x.http().get(params, callback);
    }
}

// Stand-in for GalleryPick (com.yancy.gallerypick, not served): no gallery screen is present, so
// open() reports onStart, then (on the main thread) onCancel and onFinish: nothing is picked.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yancy.gallerypick.inter.IHandlerCallBack;

public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        galleryConfig = config;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void open(Activity activity) {
        final IHandlerCallBack callBack = galleryConfig == null ? null : galleryConfig.getIHandlerCallBack();
        if (callBack == null) {
            return;
        }
        callBack.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onCancel();
                callBack.onFinish();
            }
        });
    }
}

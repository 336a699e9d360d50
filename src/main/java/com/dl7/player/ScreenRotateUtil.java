/*
 * Keeps one shared instance that remembers a context and, between start and stop, the player's
 * Activity. isLandscape reads the orientation from the Activity, or else from the context.
 * toggleRotate asks the Activity, or a context that is an Activity, for the opposite orientation.
 */
package com.dl7.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * 横竖屏切换工具：记住播放器所在的 Activity（start/stop 之间），全屏按钮通过它在横屏和竖屏之间切换。
 */
public class ScreenRotateUtil {

    private static ScreenRotateUtil sInstance;

    private Context mContext;
    private Activity mActivity;

    private ScreenRotateUtil(Context context) {
        mContext = context;
    }

    public static ScreenRotateUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenRotateUtil(context);
        } else {
            // Each call replaces the stored context with the caller's.
            sInstance.mContext = context;
        }
        return sInstance;
    }

    /** 绑定需要旋转的 Activity */
    public void start(Activity activity) {
        mActivity = activity;
    }

    /** 解除绑定 */
    public void stop() {
        mActivity = null;
        // After stop both are null, so isLandscape answers false and toggleRotate does nothing
        // until getInstance or start supplies a context again.
        mContext = null;
    }

    /** 当前是否横屏 */
    public boolean isLandscape() {
        Context c = mActivity != null ? mActivity : mContext;
        return c != null && c.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 横竖屏互换 */
    public void toggleRotate() {
        Activity activity = mActivity;
        if (activity == null && mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        if (activity == null) {
            return;
        }
        // Asks for portrait when the screen is landscape now, and for landscape otherwise.
        activity.setRequestedOrientation(isLandscape()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}

/*
 * Starts with no screen of its own when a push carries a courseId, fetches that course's details,
 * and opens the matching course screen. On a successful reply it first brings the app's launch
 * activity to the front, then starts the course screen on top of it and finishes. The screen is
 * chosen by contentType: 0 gives Mp4CourseActivity, 1 gives VideoCourseActivity, and any other
 * value gives PdfCourseActivity. On a request error it just finishes.
 */
package com.alroza.trion.Common.Push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.Utils.SPUtils;

/**
 * Mipush跳转课程详情页面
 */
public class IntentActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the callback below can fill in its extra and target class.
        final Intent intent = new Intent();
        String params = getIntent().getStringExtra("courseId");
        NetManage.getInstance(this).getCourseDetail(new BaseCallback<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean result) {
                Log.e("PushBean", "success");
                if (result.isSuccess()) {
                    // A null activity stack is taken to mean no app screen is open; the stored
                    // "isToMain" flag is read later by UrlActivity to decide whether leaving
                    // should open MainActivity.
                    if (ActivityUtils.activityStack == null) {
                        SPUtils.put("isToMain", true);
                    }
                    Intent launchIntent = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage(getPackageName());
                    // With FLAG_ACTIVITY_CLEAR_TOP an existing instance of the launch activity is
                    // reused and screens above it are cleared; it is started before the course
                    // screen so that one ends up on top.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(launchIntent);
                    // The course id comes from the server reply, not from the push extra.
                    intent.putExtra("id", result.getCourse().getId());
                    Log.e("PushBean", result.getCourse().getContentType() + "");
                    // For example contentType 1 opens VideoCourseActivity, while 2 or any other
                    // number falls through to PdfCourseActivity.
                    if (result.getCourse().getContentType() == 0) {
                        Log.e("PushBean0", "success");
                        intent.setClass(IntentActivity.this, Mp4CourseActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (result.getCourse().getContentType() == 1) {
                        Log.e("PushBean1", "success");
                        intent.setClass(IntentActivity.this, VideoCourseActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.e("PushBean2", "success");
                        intent.setClass(IntentActivity.this, PdfCourseActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                Log.e("PushBean", "error");
                finish();
            }

            @Override
            public void onFinished() {

            }
        }, params, Config.SERIALNUMBER, "Android", "false");
    }
}

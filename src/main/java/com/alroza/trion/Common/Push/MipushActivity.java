/*
 * Handles notification clicks delivered by Umeng through onMessage. It parses the JSON body into
 * MipushBean and routes on its category string. Categories 101, 102 and 103 go to
 * IntentMainActivity with home positions "0", "1" and "3". Category 201 opens UrlActivity with
 * params as the url, 301 opens MoocCourseDetailActivity, 302 goes through IntentActivity, which
 * fetches the course before opening it, and 303 opens GoodCourseDetailActivity. For 201, 301 and
 * 303 the app's launch activity is brought to the front first, so the target screen lands on top
 * of it. isLaunchedActivity is a separate static check for whether a class roots a running task.
 */
package com.alroza.trion.Common.Push;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Utils.SPUtils;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.List;

public class MipushActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushActivity.class.getName();
    private TextView mipushTextView;
    static Intent intentPush;

    @Override
    protected void onCreate(Bundle bundle) {
        Log.e(TAG, "call MipushActivity00 ");
        super.onCreate(bundle);
    }

    @Override
    public void onMessage(Intent intent) {
        // super keeps Umeng's own handling of the message before routing.
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        // A null or empty body is ignored and nothing is started.
        if (!TextUtils.isEmpty(body)) {
            // Parsing and all activity starts run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MipushBean mipushBean = new Gson().fromJson(body, MipushBean.class);
                    Log.e(TAG, "call MipushActivity22");
                    Log.e(TAG, "call MipushActivity22 === " + body);
                    // Both the category and the params come from the body's extra object; params
                    // is a course id, spec id or url depending on the category.
                    String category = mipushBean.getExtra().getCategory();
                    String params = mipushBean.getExtra().getParams();
                    // Cleared for every message so a target left from an earlier message is never
                    // started again.
                    intentPush = null;
                    if ("101".equals(category)) {
                        intentPush = new Intent(MipushActivity.this, IntentMainActivity.class);
                        intentPush.putExtra("homePosition", "0");
                    } else if ("102".equals(category)) {
                        intentPush = new Intent(MipushActivity.this, IntentMainActivity.class);
                        intentPush.putExtra("homePosition", "1");
                    } else if ("103".equals(category)) {
                        intentPush = new Intent(MipushActivity.this, IntentMainActivity.class);
                        intentPush.putExtra("homePosition", "3");
                    } else if ("201".equals(category)) {
                        Intent intent = getBaseContext().getPackageManager()
                                .getLaunchIntentForPackage(getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        intentPush = new Intent(MipushActivity.this, UrlActivity.class);
                        intentPush.putExtra("url", params);
                    } else if ("301".equals(category)) {
                        Log.e(TAG, "show301");
                        Intent intent = getBaseContext().getPackageManager()
                                .getLaunchIntentForPackage(getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        intentPush = new Intent(MipushActivity.this, MoocCourseDetailActivity.class);
                        intentPush.putExtra("courseId", params);
                        // Only category 301 sets "isToMain" here; UrlActivity and IntentActivity
                        // read or set the same key.
                        SPUtils.put("isToMain", true);
                    } else if ("302".equals(category)) {
                        Log.e(TAG, "show302");
                        intentPush = new Intent(MipushActivity.this, IntentActivity.class);
                        intentPush.putExtra("courseId", params);
                    } else if ("303".equals(category)) {
                        Log.e(TAG, "show303");
                        Intent intent = getBaseContext().getPackageManager()
                                .getLaunchIntentForPackage(getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        intentPush = new Intent(MipushActivity.this, GoodCourseDetailActivity.class);
                        // params must be a decimal integer, e.g. "12" becomes 12; any other text
                        // makes Integer.valueOf throw NumberFormatException before anything is
                        // started.
                        intentPush.putExtra("specId", Integer.valueOf(params));
                    }
                    // intentPush is static. For a category not listed above, it stays null
                    // and nothing further is started.
                    if (intentPush != null) {
                        startActivity(intentPush);
                    }
                }
            });

        }
    }


    /**
     * 判断某个Activity是否为运行中任务的根界面
     *
     * @param context   Context
     * @param className 界面的类名
     * @return 是否在运行中的任务里
     */
    public static boolean isLaunchedActivity(Context context, Class<?> className) {
        boolean isRunning = false;
        try {
            // Resolving the explicit intent gives the ComponentName to compare against; if the
            // class does not resolve, the result stays false.
            Intent mainIntent = new Intent(context, className);
            ComponentName topActivity = mainIntent.resolveActivity(context.getPackageManager());
            if (topActivity != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
                // At most 10 tasks are checked; on recent Android versions getRunningTasks returns
                // only the caller's own tasks.
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                    // Only the root activity of each task is compared, not its top activity.
                    if (taskInfo.baseActivity.equals(topActivity)) {
                        isRunning = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRunning;
    }

}

/*
 * Opens MoocCourseDetailActivity for a course number read from an incoming URI. initView takes the
 * digits after "cid" and stores them in id, then posts a runnable with a 3000 ms delay. The
 * runnable sends an empty message, and handleMessage starts the detail screen with id as a string.
 * When no activity stack exists, the isToMain preference is set before parsing.
 */
package com.alroza.trion.Shell.Splash.VC.Activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;

import java.util.List;

public class CourseIntentParseActivity extends BaseActivity {
    private static final String TAG = "CourseIntentParse";

    Uri data = null;
    /**
     * Written once in initView and read about three seconds later by handleMessage.
     */
    int id = 0;
    @Override
    public void initView() {
        Intent intent = getIntent();
        data = intent.getData();//此处获取的页面ID
        if (data != null) {
            Log.e(TAG, "CourseIntentParseActivity" + "1");
            if (ActivityUtils.activityStack == null) {
                SPUtils.put("isToMain", true);
            }
            // Skips "cid" plus one character. For "...?cid=123", that yields "123". Reading stops at
            // the first non-digit; a URI without "cid" or without a number there closes this screen.
            String uri = data.toString();
            int cid = uri.indexOf("cid");
            // Math.min keeps start inside the string. For a URI ending in "cid", start equals the
            // length, the substring is empty, and the parse below fails.
            int start = cid < 0 ? uri.length() : Math.min(cid + 4, uri.length());
            int end = start;
            while (end < uri.length() && Character.isDigit(uri.charAt(end))) {
                end++;
            }
            try {
                // Only digits reach this call, but a long run can still exceed int range. For
                // example, "cid=99999999999" throws here and closes the screen.
                id = Integer.valueOf(uri.substring(start, end));
            } catch (NumberFormatException e) {
                finish();
                return;
            }
            // Both results post the same delayed runnable, so the check does not affect what
            // happens next.
            if (isLaunchedActivity(this, MainActivity.class)) {
                handler.postDelayed(runnable, 3000);
            } else {
                handler.postDelayed(runnable, 3000);
            }
            // The activity finishes at once, but the message delayed by 3000 ms is still delivered
            // on the main thread and opens the detail screen.
            finish();
        }
    }
    /**
     * Reports whether clazz is the base activity of any of up to ten running tasks. It returns
     * false if the class does not resolve or any exception is thrown.
     */
    public static boolean isLaunchedActivity(final Context context, final Class<?> clazz) {
        boolean isLaunched = false;
        try {
            Intent intent = new Intent(context, clazz);
            ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
            if (cmpName != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
                for(ActivityManager.RunningTaskInfo taskInfo : taskInfoList){
                    if (taskInfo.baseActivity.equals(cmpName)){
                        isLaunched = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLaunched;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendMessage(new Message());
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Intent resultIntent = new Intent(CourseIntentParseActivity.this, MoocCourseDetailActivity.class);
            // The id is passed as a decimal string, so 123 becomes "123".
            resultIntent.putExtra("courseId", id+"");
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CourseIntentParseActivity.this.startActivity(resultIntent);
            finish();
        }
    };

}

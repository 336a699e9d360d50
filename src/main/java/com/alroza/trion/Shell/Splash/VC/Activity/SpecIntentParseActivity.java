/*
 * Turns an Intent whose data URI carries a sid value into a delayed launch of
 * GoodCourseDetailActivity. initView parses the number into the id field and posts runnable on
 * handler with a 3000 ms delay. runnable only sends an empty Message, and handleMessage reads id,
 * starts the course screen in a new task and finishes. When ActivityUtils.activityStack is null,
 * initView first stores "isToMain" as true in SPUtils.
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
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;

import java.util.Iterator;
import java.util.List;

public class SpecIntentParseActivity extends BaseActivity {
    Uri data = null;
    /**
     * Stays 0 until initView parses a sid; handleMessage reads it when the delayed message
     * arrives.
     */
    int id = 0;
    private static final String TAG = "SpecIntentParseActivity";

    @Override
    public void initView() {
        Intent intent = getIntent();
        data = intent.getData();
        Log.e(TAG, data + "SpecIntentParseActivity");
        if (data != null) {
            if (ActivityUtils.activityStack == null) {
                SPUtils.put("isToMain", true);
            }
            // the id follows "sid=" in the uri
            String uri = data.toString();
            // Takes the first "sid" anywhere in the URI text and reads from four characters past
            // it, skipping "sid=", up to the next '&' or the end; for example "…?sid=42&y=1" gives
            // "42" and id 42.
            int start = uri.indexOf("sid");
            int end = uri.indexOf('&', start + 4);
            try {
                if (start < 0) {
                    throw new NumberFormatException("no sid in " + uri);
                }
                // Empty or non-numeric text throws NumberFormatException. A "sid" within the last
                // three characters pushes the start index past the end and throws
                // IndexOutOfBoundsException.
                id = Integer.valueOf(uri.substring(start + 4, end < 0 ? uri.length() : end));
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                Log.e(TAG, "invalid sid in " + uri, e);
                // Returns before anything is posted, so a bad value opens nothing.
                finish();
                return;
            }
            if (isLaunchedActivity(this, MainActivity.class)) {
                handler.postDelayed(runnable, 3000);
            } else {
                handler.postDelayed(runnable, 3000);
            }
            finish();
        }


    }

    Runnable runnable = new Runnable() {    //创建runnable
        @Override
        public void run() {
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(SpecIntentParseActivity.this, GoodCourseDetailActivity.class);
            intent.putExtra("specId", id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    };

    /**
     * 判断app是否已经启动
     */
    public static boolean isLaunchedActivity(Context context, Class<?> cls) {
        // Resolves cls to its component, then reports true only if that component is the base
        // activity of one of at most 10 running tasks; a failed lookup or any exception yields
        // false.
        boolean isLaunched = false;
        try {
            Intent intent = new Intent(context, cls);
            ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
            boolean flag = false;
            if (cmpName != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) {
                        flag = true;
                        break;
                    }
                }
            }
            isLaunched = flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLaunched;
    }
}

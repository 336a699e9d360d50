/*
 * Turns an incoming link URI into a screen or an event, based on its "page" and "id" query
 * parameters. initView stores both parameters in fields and posts a Runnable; that Runnable sends
 * an empty message, and handleMessage reads the fields and chooses a target. "course" opens
 * MoocCourseDetailActivity and "spec" opens GoodCourseDetailActivity. "category" posts a
 * TicketStatusEvent keyed by the id on YKBus, and "couponList" opens PersonalTicketActivity. Any
 * other page value starts nothing, and handleMessage finishes the activity in every case.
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
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.PersonalTicket.Event.TicketStatusEvent;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;

import java.util.List;

public class AppLocationActivity extends BaseActivity {
    private static final String TAG = "AppLocationActivity";

    /**
     * If the intent carries no URI, initView neither parses anything nor calls finish.
     */
    Uri data = null;

    @Override
    public void initView() {
        Intent intent = getIntent();
        data = intent.getData();//此处获取的页面ID
        if (data != null) {
            if (ActivityUtils.activityStack == null) {
                Log.e(TAG, "AppLocationActivity" + "1");
                // The isToMain preference is written as true only when ActivityUtils.activityStack
                // is null at the time the link arrives.
                SPUtils.put("isToMain", true);
            }
            // getQueryParameter returns null for a missing parameter. A null page matches no
            // branch in handleMessage, and a null id reaches the "spec" branch as a
            // NumberFormatException.
            page = data.getQueryParameter("page");
            id = data.getQueryParameter("id");
            // Both results post the same runnable, so this check only changes which line is
            // logged.
            if (isLaunchedActivity(this, MainActivity.class)) {
                handler.post(runnable);
                Log.e(TAG, "AppLocationActivity" + "2");
            } else {
                Log.e(TAG, "AppLocationActivity" + "3");
                handler.post(runnable);
            }
            // finish() does not remove messages already posted to the main looper. The dispatch in
            // handleMessage still runs after initView returns.
            finish();
        }
    }

    /**
     * Resolves clazz to a component in this package, then reports whether it is the base activity
     * of any of up to ten running tasks. It returns false when the class does not resolve or any
     * exception is thrown. Since Android 5.0, getRunningTasks reports only the caller's own tasks.
     */
    public static boolean isLaunchedActivity(final Context context, final Class<?> clazz) {
        boolean isLaunched = false;
        try {
            Intent intent = new Intent(context, clazz);
            ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
            if (cmpName != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) {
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
            // Sends an empty message, so all dispatch logic lives in handleMessage and reads page
            // and id from the fields.
            handler.sendMessage(new Message());
        }
    };
    /**
     * Both fields start as empty strings, and initView overwrites them. Either can become null
     * when the URI lacks the parameter.
     */
    String page = "";
    String id = "";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if ("course".equals(page)) {
                Log.e(TAG, "AppLocationActivity" + "4");
                Intent resultIntent = new Intent(AppLocationActivity.this, MoocCourseDetailActivity.class);
                resultIntent.putExtra("courseId", id);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppLocationActivity.this.startActivity(resultIntent);
            } else if ("spec".equals(page)) {
                Log.e(TAG, "AppLocationActivity" + "5");
                Intent resultIntent = new Intent(AppLocationActivity.this, GoodCourseDetailActivity.class);
                // The spec id is passed as an Integer. A missing or non-numeric id opens
                // nothing.
                try {
                    resultIntent.putExtra("specId", Integer.valueOf(id));
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppLocationActivity.this.startActivity(resultIntent);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "invalid spec id", e);
                }
            } else if ("category".equals(page)) {//把data丢给展示券的首页
                // No screen is started for this page; only bus subscribers for TicketStatusEvent
                // receive the id.
                TicketStatusEvent event = new TicketStatusEvent();
                event.setKey(id);
                YKBus.getInstance().post(event);
            } else if ("couponList".equals(page)) {//跳去优惠券列表页面
                Log.e(TAG, "AppLocationActivity" + "7");
                Intent resultIntent = new Intent(AppLocationActivity.this, PersonalTicketActivity.class);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppLocationActivity.this.startActivity(resultIntent);
            }
            // Runs after every branch, including an unmatched page, so the activity never stays
            // open once a message has been handled.
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "resume");
    }
}

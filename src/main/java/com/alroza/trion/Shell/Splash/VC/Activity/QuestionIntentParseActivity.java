/*
 * Opens MasterQuestionActivity for a question number taken from an incoming URI. initView reads
 * the value after "qid" into id, and closes the screen if that value is not an integer. Otherwise
 * it posts a runnable with a 3000 ms delay that sends an empty message, and handleMessage starts
 * the question screen with id as a string. Unlike the other link parsers, it does not touch the
 * isToMain preference.
 */
package com.alroza.trion.Shell.Splash.VC.Activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;

import java.util.List;

public class QuestionIntentParseActivity extends BaseActivity {
    private static final String TAG = "QuestionIntentParse";

    Uri data = null;
    int id = 0;

    @Override
    public void initView() {
        Intent intent = getIntent();
        data = intent.getData();//此处获取的页面ID
        Log.e(TAG, String.valueOf(data));
        if (data != null) {
            // Skips "qid" plus one character. For "...?qid=7", that yields 7. Text after '&', '#' or
            // '/' is ignored; no "qid", or no number there, closes this page.
            String link = data.toString();
            int qidIndex = link.indexOf("qid");
            // split with limit 2 keeps only the first piece. For "qid=7x", the piece is "7x"; it
            // is not cut, so the parse below fails. A URI ending in "qid=" gives an empty string
            // and also fails.
            String qid = qidIndex < 0 ? "" : link.substring(Math.min(qidIndex + 4, link.length())).split("[&#/]", 2)[0];
            try {
                id = Integer.valueOf(qid);
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid qid", e);
                finish();
                return;
            }
            // The two branches differ only in the logged text; both post the same delayed
            // runnable.
            if (isLaunchedActivity(this, MainActivity.class)) {
                Log.e(TAG, "NO");
                handler.postDelayed(runnable, 3000);
            } else {
                Log.e(TAG, "YES");
                handler.postDelayed(runnable, 3000);
            }
            finish();
        }
    }

    /**
     * Same running-task check as the other parsers, but it is an instance method and does not
     * catch exceptions, so any failure from the package manager or ActivityManager reaches
     * initView.
     */
    public boolean isLaunchedActivity(@NonNull final Context context, final Class<?> clazz) {
        boolean isLaunched = false;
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
            // Runs about three seconds after initView finished the activity. The id is sent as a
            // string, so 7 becomes "7".
            Intent resultIntent = new Intent(QuestionIntentParseActivity.this, MasterQuestionActivity.class);
            resultIntent.putExtra("questionId", id + "");
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            QuestionIntentParseActivity.this.startActivity(resultIntent);
            finish();
        }
    };

}

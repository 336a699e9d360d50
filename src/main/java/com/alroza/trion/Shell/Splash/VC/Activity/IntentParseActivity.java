/*
 * Opens NewsDetailActivity for a news item whose number is found in an incoming URI. initView
 * extracts the number with a regular expression into id, then posts a runnable with a 3000 ms
 * delay that sends an empty message. handleMessage starts the detail screen with id as an int
 * extra and a fixed title. Unlike the other link parsers, a missing or unparsable id does not
 * close the screen; the detail screen is opened with id 0.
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
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsDetailActivity;
import com.alroza.trion.Utils.SPUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntentParseActivity extends BaseActivity {
    private static final String TAG = "IntentParseActivity";

    Uri data = null;
    int id = 0;
    @Override
    public void initView() {
        Intent intent = getIntent();
        data = intent.getData();//此处获取的页面ID
        Log.e(TAG, String.valueOf(data) + TAG);
        if (data != null) {
            if (ActivityUtils.activityStack == null) {
                SPUtils.put("isToMain", true);
            }
            // Uses the digits after the first standalone "id" and one separator character. For
            // "...?id=42", that yields 42. Trailing text is ignored; with no such id, id stays 0.
            String link = data.toString();
            // The \b anchor stops matches inside longer names. For "?aid=3&id=42", "aid=3" is
            // skipped because "a" and "i" are both word characters, and 42 is taken.
            Matcher matcher = Pattern.compile("\\bid\\W(\\d+)").matcher(link);
            try {
                // Digits that overflow int throw here. In that case id keeps its earlier value of
                // 0, and the delayed launch still runs.
                id = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
            } catch (NumberFormatException e) {
                Log.e(TAG, "invalid id: " + link);
            }
            if (isLaunchedActivity(this, MainActivity.class)) {
                // Both branches post the same runnable with the same 3000 ms delay.
                handler.postDelayed(runnable,3000);
            } else {
                handler.postDelayed(runnable,3000);
            }
            // Finishing here does not cancel the delayed message, which still opens the news
            // screen.
            finish();
        }
    }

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
            Intent resultIntent = new Intent(IntentParseActivity.this, NewsDetailActivity.class);
            // Unlike the course and question parsers, the id is passed as an int extra, not a
            // string.
            resultIntent.putExtra("id", id);
            resultIntent.putExtra("title", "资讯详情");
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentParseActivity.this.startActivity(resultIntent);
            finish();
        }
    };

}

/*
 * Shows the state of one live class, chosen by the "status" extra, and lets the user join it.
 * onCreate reads the extras and fetches the course detail. The response handler then shows either
 * the ended layout, the enter button, or a per-second countdown that handler and runnable run
 * until the start time. Tapping enter sends the user to the login screen when there is no token,
 * opens EnterCodeDialog when hasCode is 1, or otherwise calls goLive; the dialog's sure callback
 * stores the code and also calls goLive. goLive asks the server for a play URL and opens
 * LiveWebActivity with it.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.LiveBean;
import com.alroza.trion.Shell.HomePage.Model.LiveCourseDetailBean;
import com.alroza.trion.Shell.HomePage.View.EnterCodeDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LiveStatusActivity extends Activity implements EnterCodeDialog.SureClickListener{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.live_title)
    TextView liveTitle;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.end_layout)
    RelativeLayout endLayout;
    @BindView(R.id.enter_layout)
    RelativeLayout enterLayout;
    @BindView(R.id.enter)
    RelativeLayout enter;
    @BindView(R.id.count_minute)
    TextView countMinute;
    @BindView(R.id.count_second)
    TextView countSecond;
    @BindView(R.id.count_time_lin)
    RelativeLayout countTimeLin;
    @BindView(R.id.day_view)
    TextView dayView;
    @BindView(R.id.count_hour)
    TextView countHour;
    @BindView(R.id.count_days)
    TextView countDays;

    /**
     * Compared against "end", "start" and "unStart" in getData; any other value leaves the layout
     * as inflated.
     */
    private String status;
    private int liveId;
    /**
     * 1 means joining needs a code typed into EnterCodeDialog; any other value joins directly.
     */
    private int hasCode;
    /**
     * Seconds left until the start time, set in the unStart branch and lowered by one on each
     * countdown tick.
     */
    private long leftTime;
    private static final String TAG="LiveStatusActivity";
    /**
     * Sent as the "code" parameter; stays empty unless sure() stores what the dialog returned.
     */
    private String enterCode="";
    EnterCodeDialog enterCodeDialog;
    Handler handler=new Handler();
    /**
     * Each run lowers leftTime by one, splits the formatted string on the full-width colon and
     * fills the day, hour, minute and second views from pieces 0 to 3. It then reposts itself a
     * second later while time remains. At zero or below it shows the enter button and hides the
     * countdown and ended layouts. For example, leftTime 3726 becomes 3725, which is formatted as
     * "：1：2：5" and splits into "", "1", "2", "5".
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            leftTime--;
            String[] lefts=formatLongToTimeStr(leftTime).split("：");
            for (int i=0;i<lefts.length;i++){
                if (i==0){
                    countDays.setText(lefts[0]);
                }
                if (i==1){
                    countHour.setText(lefts[1]);
                }
                if (i==2){
                    countMinute.setText(lefts[2]);
                }else {
                    countSecond.setText(lefts[3]);
                }

            }
            if (leftTime>0){
                handler.postDelayed(this,1000);
            }else {
                enter.setVisibility(View.VISIBLE);
                endLayout.setVisibility(View.GONE);
                countTimeLin.setVisibility(View.GONE);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        title.setText("聚匠云直播");
        status= getIntent().getStringExtra("status");
        liveTitle.setText(getIntent().getStringExtra("className"));
        // liveId and hasCode both fall back to 0 when the extra is missing.
        liveId = getIntent().getIntExtra("liveId",0);
        hasCode=getIntent().getIntExtra("hasCode",0);

        getData();
        // The countdown group starts hidden; only the unStart branch of the detail response shows
        // it.
        countTimeLin.setVisibility(View.GONE);
    }

    /**
     * Posts the token and liveId, parses the reply as LiveCourseDetailBean and picks one of three
     * layouts from status; a failed request only shows a toast.
     */
    private void getData() {
        OkHttpUtils.post()
                .url(NetConfig.GETLIVEDETAIL)
                .addParams("access_token", Config.TOKEN)
                .addParams("liveId", liveId+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(LiveStatusActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        LiveCourseDetailBean liveCourseDetailBean=new Gson().fromJson(response,LiveCourseDetailBean.class);
                        final long systemTime=System.currentTimeMillis();
                        if ("end".equals(status)){
                            enter.setVisibility(View.GONE);
                            endLayout.setVisibility(View.VISIBLE);
                            countTimeLin.setVisibility(View.GONE);
                            // Ended: both times come from the "startTime" and "endTime" extras
                            // parsed as longs, and only characters 11 to 15 of the formatted end
                            // time follow the full start time.
                            liveTime.setText(TimeUtils.getFormatTime2(Long.parseLong(getIntent().getStringExtra("startTime")))+" - "+TimeUtils.getFormatTime2(Long.parseLong(getIntent().getStringExtra("endTime"))).substring(11,16));
                        }else if ("start".equals(status)){
                            enter.setVisibility(View.VISIBLE);
                            endLayout.setVisibility(View.GONE);
                            countTimeLin.setVisibility(View.GONE);
                            // Running: the start time comes from the extra, and the enter button
                            // is shown.
                            liveTime.setText(TimeUtils.getFormatTime2(Long.parseLong(getIntent().getStringExtra("startTime"))));
                        }else if ("unStart".equals(status)){
                            enter.setVisibility(View.GONE);
                            endLayout.setVisibility(View.GONE);
                            countTimeLin.setVisibility(View.VISIBLE);
                            // Not started: unlike the other branches, the start time comes from
                            // the server reply rather than the extras.
                            liveTime.setText(TimeUtils.getFormatTime2(liveCourseDetailBean.getLiveCourse().getStartTime()));
                            // Integer division truncates: a start 90,500 ms away gives leftTime
                            // 90, and the first tick runs one second later.
                            leftTime=(liveCourseDetailBean.getLiveCourse().getStartTime()-System.currentTimeMillis())/1000;
                            Log.e(TAG,getIntent().getStringExtra("startTime")+":"+System.currentTimeMillis());
                            handler.postDelayed(runnable,1000);
                        }
                    }


                });
    }
    /**
     * The second test overrides the first on equality, so the result is true only when first is
     * greater than second; equal values give false.
     */
    public boolean compareLong(Long first, Long second){
        boolean result = false;
        if (first >= second ){
            result = true;
        }
        if (first <= second ){
            result = false;
        }
        return result;
    }
    // Formats seconds as "day：hour：minute：second"; the day part is empty when zero.
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        int day= 0;
        // Only the int part is used, and carries run from seconds to minutes to hours to days. For
        // 90061 seconds this gives 1501 minutes and 1 second, then 25 hours and 1 minute, then 1
        // day and 1 hour, so the result is "1：1：1：1".
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour>=24){
            day=hour/24;
            hour=hour%24;
        }
        String strtime = "";
        // With no days the string still starts with a separator, so splitting keeps an empty first
        // piece and four pieces in all; the day label is hidden here as a side effect.
        if (day==0) {
            dayView.setVisibility(View.GONE);
            strtime = "：" + hour + "：" + minute + "：" + second ;
        } else {
            strtime= day + "：" + hour + "：" + minute + "：" + second ;
        }

        return strtime;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the countdown stops updating views once the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.backLayout, R.id.enter_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.enter_layout:
                // With no token the user is sent to the login screen with "isFrom" set, and
                // nothing is joined.
                if (Config.TOKEN==null){
                    Intent intent=new Intent(LiveStatusActivity.this, DefaultActivity.class);
                    intent.putExtra("isFrom",true);
                    startActivity(intent);
                    return;
                }
                if (hasCode==1){
                    // The dialog reports back through sure() on this activity, which leads to
                    // goLive.
                    enterCodeDialog=new EnterCodeDialog(this,R.style.MyDialog);
                    enterCodeDialog.setSure(this);
                    enterCodeDialog.show();
                }else {
                    goLive();
                }

                break;
        }
    }

    /**
     * Posts liveId, code, nickname, avatar (empty when null) and token. A successful reply closes
     * the code dialog if it is showing and opens LiveWebActivity with the returned url; otherwise
     * the server's error message is shown as a toast.
     */
    private void goLive() {
        Log.e(TAG,"liveId:"+liveId+"code:"+enterCode+"name:"+Config.NICKNAME+"avatar:"+Config.AVATAR);
        OkHttpUtils.post()
                .url(NetConfig.GETLIVE)
                .addParams("liveId", liveId+"")
                .addParams("code", enterCode)
                .addParams("name", Config.NICKNAME)
                .addParams("avatar", Config.AVATAR==null?"":Config.AVATAR)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(LiveStatusActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        LiveBean liveBean=new Gson().fromJson(response,LiveBean.class);
                        if (liveBean.isSuccess()){
                            if (enterCodeDialog!=null&&enterCodeDialog.isShowing()){
                                enterCodeDialog.dismiss();
                            }
                            Intent intent=new Intent(LiveStatusActivity.this,LiveWebActivity.class);
                            intent.putExtra("url",liveBean.getUrl());
                            startActivity(intent);
                        }else {
                            Toast.makeText(LiveStatusActivity.this, liveBean.getErrormsg(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    @Override
    public void sure(String code) {
        // Stored before goLive because goLive reads the code from this field.
        enterCode=code;
        Log.e(TAG,enterCode);
        goLive();
    }
}

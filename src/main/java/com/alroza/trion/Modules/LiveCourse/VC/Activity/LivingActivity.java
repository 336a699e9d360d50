/*
 * Shows a live course: a form POST fetches the lesson, then the screen opens a WebSocket and
 * either plays the RTMP pull stream now or counts down to the start time. Bus subscribers update
 * the viewer count, chat bans, courseware image and playback, and show a closing dialog when the
 * live ends, the account logs in elsewhere, or live is forbidden. Most handlers read livingBean
 * and the two fragments, which exist only after a successful response, and mHandler becoming null
 * marks the activity as destroyed. initView must register with the bus and build the socket
 * listener before getData runs.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dl7.player.PlayerView;
import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.LivingActivityBinding;
import com.alroza.trion.Modules.LiveCourse.Event.AllBannedEvent;
import com.alroza.trion.Modules.LiveCourse.Event.ChangeFolderEvent;
import com.alroza.trion.Modules.LiveCourse.Event.ForbidEvent;
import com.alroza.trion.Modules.LiveCourse.Event.IsPushEvent;
import com.alroza.trion.Modules.LiveCourse.Event.LivingFolderFull;
import com.alroza.trion.Modules.LiveCourse.Event.MultipleClientsEvent;
import com.alroza.trion.Modules.LiveCourse.Event.ReceiveDiscussEvent;
import com.alroza.trion.Modules.LiveCourse.Event.SendDiscussEvent;
import com.alroza.trion.Modules.LiveCourse.Event.SingleBannedEvent;
import com.alroza.trion.Modules.LiveCourse.Event.StartLiveEvent;
import com.alroza.trion.Modules.LiveCourse.Event.StopLiveEvent;
import com.alroza.trion.Modules.LiveCourse.Event.UserLeaveEvent;
import com.alroza.trion.Modules.LiveCourse.Event.UserjoinEvent;
import com.alroza.trion.Modules.LiveCourse.Model.AllBanBean;
import com.alroza.trion.Modules.LiveCourse.Model.DiscussBean;
import com.alroza.trion.Modules.LiveCourse.Model.FolderBean;
import com.alroza.trion.Modules.LiveCourse.Model.LivingBean;
import com.alroza.trion.Modules.LiveCourse.Model.SendMsgBean;
import com.alroza.trion.Modules.LiveCourse.Model.SingleBanbean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.MineFragmentPagerAdapter;
import com.alroza.trion.Modules.LiveCourse.VC.Fragment.LivingDiscussFragment;
import com.alroza.trion.Modules.LiveCourse.VC.Fragment.LivingFolderFragment;
import com.alroza.trion.Modules.LiveCourse.utils.EchoWebSocketListener;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.LiveEndDialog;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class LivingActivity extends BaseActivity {
    LivingActivityBinding binding;

    /**
     * Both values come from the launching intent; both go into the lesson request, and liveCode is
     * also a path segment of the socket URL.
     */
    String liveCode;
    String courseId;
    /**
     * Stays null until the lesson request succeeds; the play, push and countdown code all read the
     * pull URL and course name from it.
     */
    LivingBean livingBean;
    /**
     * Titles and fragments are parallel lists: index 0 is the discussion tab and index 1 is the
     * courseware tab. The adapter pairs them by position.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    LivingDiscussFragment livingDiscussFragment;
    LivingFolderFragment livingFolderFragment;

    private static final String TAG = "LivingActivity";

    /**
     * Drives only the start countdown, so onDestroy can cancel it with removeCallbacks(runnable)
     * without touching the heartbeat on mHandler.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Each tick first subtracts one second and then redraws. The first post comes one
            // second after the response, so 90062 remaining seconds first shows as 90061.
            leftTime--;
            // formatLongToTimeStr joins day, hour, minute and second with a full-width colon.
            // Splitting on that same character always yields four parts.
            String[] split = formatLongToTimeStr(leftTime).split("：");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    binding.day.setText(split[0]);
                }
                if (i == 1) {
                    binding.hour.setText(split[1]);
                }
                if (i == 2) {
                    binding.minute.setText(split[2]);
                } else {
                    binding.seconds.setText(split[3]);
                }
            }
            // The tick reschedules itself while time remains. At zero it hides the countdown and
            // starts the stream in the same way getData does for a lesson that has already begun.
            if (leftTime > 0) {
                handler.postDelayed(this, 1000);
            } else {
                binding.distanceLayout.setVisibility(View.GONE);
                binding.mIjkPlayer.setPlaySource(null
                        , null, livingBean.getLesson().getLivePullRtmpUrl());
                //设置上下控制栏显示
                binding.mIjkPlayer.setScreen(true);
                binding.mIjkPlayer._togglePlayStatus();
                // The marquee starts only once the player reports it is prepared, not as soon as
                // the source is set.
                binding.mIjkPlayer.setOnPreparedListener(new PlayerView.ReadListener() {
                    @Override
                    public void read(String hd, String sd) {
                        binding.mIjkPlayer.startMaqee("");
                    }
                });
            }
        }
    };
    /**
     * Seconds until the lesson starts, seeded from getRemainBeginSecond in getData.
     */
    private long leftTime;
    private OkHttpClient client;
    private Request request;
    private WebSocket mSocket;
    private EchoWebSocketListener listener;
    /**
     * Runs the heartbeat and doubles as a liveness flag. onDestroy sets it to null, and the
     * response callback and the reconnect callback both check it before acting.
     */
    private Handler mHandler = new Handler();
    private int allCount;
    /**
     * The chat stays banned while either flag is true. Lifting one ban only unbans if the other
     * flag is false.
     */
    private boolean isSingle = false;
    private boolean isAll = false;
    private static final long HEART_BEAT_RATE = 2 * 1000;//每隔2秒
    /**
     * The heartbeat only re-posts itself every two seconds and does nothing else on each tick. The
     * loop stops when onDestroy clears mHandler's callbacks.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mHandler != null) {
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    @Override
    public void initView() {
        // Registers with the bus first, so events posted while the lesson is loading still reach
        // the @Subscribe methods below.
        YKBus.getInstance().register(this);
        // Resizes the layout when the keyboard opens, which keeps the chat input visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_living);
        liveCode = getIntent().getStringExtra("liveCode");
        courseId = getIntent().getStringExtra("courseId");

        TitleBean titleBean = new TitleBean("");
        titleBean.setShowFollow(false);
        // Hides the player's download icon and overlays until the lesson data arrives and playback
        // is configured.
        binding.mIjkPlayer.downImage.setVisibility(View.GONE);
        binding.mIjkPlayer.hintAllView();
        binding.setTitle(titleBean);

        binding.setControl(new BaseControl() {
            @Override
            public void onFav(View view) {
                super.onFav(view);
            }
        });
        binding.titleLayout.lineView.setVisibility(View.GONE);
        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);

        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);

        binding.mIjkPlayer.setScreen(true);
        // The close button dismisses the full-screen courseware overlay that full() opens.
        binding.notFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.notFull.setVisibility(View.GONE);
                binding.folderLayout.setVisibility(View.GONE);
            }
        });


        // The listener exists before any socket does. Its reconnect callback reuses the client and
        // request built in getData, and it skips reopening once mHandler has been cleared.
        listener = new EchoWebSocketListener(new EchoWebSocketListener.disConnectListener() {
            @Override
            public void reconnect() {
                if (mHandler != null) {
                    mSocket = client.newWebSocket(request, listener);
                }
            }
        }, this);

        // Starts the chain: lesson request, then socket, then playback or countdown, then tabs.
        getData();
    }


    private void getData() {
        // Sends the token, course id and live code as form parameters. A failure only shows a
        // toast asking the user to check the network.
        OkHttpUtils.post()
                .url(NetConfig.LIVING)
                .addParams("access_token", Config.TOKEN)
                .addParams("courseId", courseId)
                .addParams("liveCode", liveCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(LivingActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A response that arrives after onDestroy is ignored, so no socket or
                        // player work starts on a dead screen.
                        if (mHandler == null) {
                            return;
                        }
                        livingBean = new Gson().fromJson(response, LivingBean.class);
                        // If success is false nothing further happens: no socket, no playback and
                        // no tabs are set up.
                        if (livingBean.isSuccess()) {


                            // The socket URL is socketHost + "websocket/live/" + liveCode +
                            // "?token=" + the token returned in the lesson response.
                            request = new Request.Builder()
                                    .url(EchoWebSocketListener.socketHost() + "websocket/live/" + liveCode + "?token=" + livingBean.getToken())
                                    .build();
                            client = new OkHttpClient();
                            mSocket = client.newWebSocket(request, listener);
                            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测

                            leftTime = livingBean.getLesson().getRemainBeginSecond();
                            // A positive remaining time shows the countdown layout and schedules
                            // the first tick. Zero or a negative value starts the stream
                            // immediately.
                            if (livingBean.getLesson().getRemainBeginSecond() > 0) {
                                binding.distanceLayout.setVisibility(View.VISIBLE);
                                handler.postDelayed(runnable, 1000);
                            } else {
                                binding.mIjkPlayer.setPlaySource(null
                                        , null, livingBean.getLesson().getLivePullRtmpUrl());
                                binding.mIjkPlayer.setScreen(true);
                                binding.mIjkPlayer._togglePlayStatus();
                                Log.e("LivingActivity", "livingBean.getLesson().getLivePullRtmpUrl():" + livingBean.getLesson().getLivePullRtmpUrl());
                                binding.mIjkPlayer.setOnPreparedListener(new PlayerView.ReadListener() {
                                    @Override
                                    public void read(String hd, String sd) {
                                        binding.mIjkPlayer.startMaqee("");
                                    }
                                });
                            }
                            // These steps run on both branches, so the title and overlay state are
                            // set even while the countdown is shown.
                            binding.mIjkPlayer.loadingBar.setVisibility(View.GONE);
                            binding.mIjkPlayer.hintAllView();
                            binding.mIjkPlayer.setTitle(livingBean.getLesson().getCourseName());
                            // The displayed audience is the real count plus the lesson's virtual
                            // count. For example, 12 real and 100 virtual shows "112人正在观看". Join
                            // and leave events then adjust it by one.
                            allCount = livingBean.getRealUserCount() + livingBean.getLesson().getVirtualCount();
                            binding.peopleAmount.setText(allCount + "人正在观看");

                            // initTab runs only after a successful response, so
                            // livingDiscussFragment and livingFolderFragment are null before then.
                            initTab();
                        }
                    }
                });
    }

    /**
     * Cascades seconds into minutes, hours and days without zero padding. For example, 90061 gives
     * minute 1501 and second 1, then hour 25 and minute 1, then day 1 and hour 1, which returns
     * "1：1：1：1". 3725 returns "0：1：2：5".
     */
    public String formatLongToTimeStr(Long totalSeconds) {
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = totalSeconds.intValue() ;
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if(hour>=24){
            day=hour/24;
            hour=hour%24;
        }
        return day+"：" + hour+"："+ minute+"："+ second;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        // In portrait, the info bar, tabs, pager and title show again, and the player gets a fixed
        // 300dp height.
        if (newConfig.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE) {//如果为竖屏
            binding.seeLayout.setVisibility(View.VISIBLE);
            binding.viePager.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.lineView.setVisibility(View.GONE);
            binding.titleLayout.titleLayout.setVisibility(View.VISIBLE);
            binding.mIjkPlayer.mFullscreenTopBar.setVisibility(View.GONE);
            binding.mIjkPlayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, dip2px(this, 300)));

        } else {
            // In landscape, everything but the player is hidden and the player's full-screen top
            // bar is shown.
            binding.seeLayout.setVisibility(View.GONE);
            binding.viePager.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.titleLayout.lineView.setVisibility(View.GONE);
            binding.mIjkPlayer.mFullscreenTopBar.setVisibility(View.VISIBLE);
            // The smaller of the two display sizes is the height in landscape, so the player fills
            // the screen vertically.
            binding.mIjkPlayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, Math.min(screenHeight, screenWidth)));
            binding.titleLayout.titleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies by display density and adds 0.5 so the int cast rounds to nearest. For example,
     * 300dp at density 2.625 gives 787.5 + 0.5, which becomes 788px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Subscribe
    public void stopLive(StopLiveEvent stopLiveEvent) {
        // Otto calls subscribers on the posting thread, so the dialog is built on the UI thread.
        // Confirming it closes the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveEndDialog liveEndDialog = new LiveEndDialog(LivingActivity.this, "直播已结束", "确定", new LiveEndDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        finish();
                    }
                });
                liveEndDialog.show();

            }
        });
    }

    @Subscribe
    public void userJoin(UserjoinEvent event) {
        Log.e("LivingActivity", allCount + ":allCount1");
        // The counter is changed on the calling thread. Only the text update is moved to the UI
        // thread, where it reads the latest value.
        allCount++;
        Log.e("LivingActivity", allCount + ":allCount2");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.peopleAmount.setText(allCount + "人正在观看");
            }
        });
    }

    @Subscribe
    public void userLeave(UserLeaveEvent event) {
        allCount--;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.peopleAmount.setText(allCount + "人正在观看");
            }
        });

    }

    @Subscribe
    public void single(SingleBannedEvent event) {
        // The event message is JSON whose type field chooses between banning and lifting the
        // single-user ban. Any other type leaves both the flag and the chat unchanged.
        final SingleBanbean singleBanbean = new Gson().fromJson(event.getMsg(), SingleBanbean.class);
        if ("singleBanned".equals(singleBanbean.getType())) {
            isSingle = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    livingDiscussFragment.ban();
                }
            });
        } else if ("removeSingleBanned".equals(singleBanbean.getType())) {
            isSingle = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A room-wide ban still applies, so lifting the personal ban keeps the chat
                    // banned while isAll is true.
                    if (isAll) {
                        livingDiscussFragment.ban();
                    } else {
                        if (!isAll) {
                            livingDiscussFragment.removeBan();
                        }
                    }
                }
            });

        }
    }

    @Subscribe
    public void all(AllBannedEvent event) {
        final AllBanBean allBanBean = new Gson().fromJson(event.getMsg(), AllBanBean.class);
        // Example: allBanned, then singleBanned, then removeAllBanned leaves isSingle true, so the
        // chat stays banned until removeSingleBanned arrives.
        if ("allBanned".equals(allBanBean.getType())) {
            isAll = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    livingDiscussFragment.ban();
                }
            });
        } else if ("removeAllBanned".equals(allBanBean.getType())) {
            isAll = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSingle) {
                        livingDiscussFragment.ban();
                    } else {
                        if (!isSingle) {
                            livingDiscussFragment.removeBan();
                        }
                    }
                }
            });

        }
    }

    @Subscribe
    public void multiple(MultipleClientsEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same flow as stopLive with a different message: the account was signed in on
                // another device.
                LiveEndDialog liveEndDialog = new LiveEndDialog(LivingActivity.this, "账户已在其他设备登录,将自动退出", "确定"
                        , new LiveEndDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        finish();
                    }
                });
                liveEndDialog.show();
            }
        });
    }

    @Subscribe
    public void forbidden(ForbidEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveEndDialog liveEndDialog = new LiveEndDialog(LivingActivity.this, "超管禁止直播", "确定", new LiveEndDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        finish();
                    }
                });
                liveEndDialog.show();
            }
        });
    }

    @Subscribe
    public void isPush(IsPushEvent isPushEvent) {
        // The message's value field is compared as the string "false". That case only reloads the
        // source without toggling play; any other value also toggles play and waits for prepare to
        // start the marquee.
        final FolderBean folderBean = new Gson().fromJson(isPushEvent.getMsg(), FolderBean.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("false".equals(folderBean.getValue())) {
                    binding.mIjkPlayer.setPlaySource(null, null, livingBean.getLesson().getLivePullRtmpUrl());
                    binding.mIjkPlayer.loadingBar.setVisibility(View.GONE);
                    binding.mIjkPlayer.hintAllView();
                    binding.mIjkPlayer.setTitle(livingBean.getLesson().getCourseName());
                } else {
                    binding.mIjkPlayer.setPlaySource(null
                            , null, livingBean.getLesson().getLivePullRtmpUrl());
                    binding.mIjkPlayer.setScreen(true);
                    binding.mIjkPlayer._togglePlayStatus();
                    binding.mIjkPlayer.setOnPreparedListener(new PlayerView.ReadListener() {
                        @Override
                        public void read(String hd, String sd) {
                            binding.mIjkPlayer.startMaqee("");
                        }
                    });
                    binding.mIjkPlayer.loadingBar.setVisibility(View.GONE);
                    binding.mIjkPlayer.hintAllView();
                    binding.mIjkPlayer.setTitle(livingBean.getLesson().getCourseName());
                }
            }
        });
    }

    @Subscribe
    public void startLive(StartLiveEvent event) {
        // Reloads and starts the stream in the same way as the countdown's end, for a lesson that
        // begins while the screen is open.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.mIjkPlayer.setPlaySource(null
                        , null, livingBean.getLesson().getLivePullRtmpUrl());
                binding.mIjkPlayer.setScreen(true);
                binding.mIjkPlayer._togglePlayStatus();
                binding.mIjkPlayer.setOnPreparedListener(new PlayerView.ReadListener() {
                    @Override
                    public void read(String hd, String sd) {
                        binding.mIjkPlayer.startMaqee("");
                    }
                });
                binding.mIjkPlayer.loadingBar.setVisibility(View.GONE);
                binding.mIjkPlayer.hintAllView();
                binding.mIjkPlayer.setTitle(livingBean.getLesson().getCourseName());
            }
        });
    }

    /**
     * Each call appends two more tabs to the shared lists. getData calls it once per successful
     * response.
     */
    private void initTab() {
        titles.add("讨论");
        titles.add("课件");
        livingDiscussFragment = new LivingDiscussFragment();
        livingFolderFragment = new LivingFolderFragment();
        Bundle bundle = new Bundle();
        // A null courseware URL becomes an empty string so the fragment always receives a non-null
        // argument.
        bundle.putString("url", livingBean.getLesson().getCurrentCoursewareUrl() == null ? "" : livingBean.getLesson().getCurrentCoursewareUrl());
        livingFolderFragment.setArguments(bundle);
        fragmentList.add(livingDiscussFragment);
        fragmentList.add(livingFolderFragment);

        MineFragmentPagerAdapter adapter = new MineFragmentPagerAdapter(getSupportFragmentManager()
                , fragmentList, titles);
        binding.viePager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viePager);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabsFromPagerAdapter(adapter);
    }


    @Subscribe
    public void full(LivingFolderFull livingFolderFull) {
        // Loads the tapped courseware image into the overlay and shows both the overlay and its
        // close button.
        Glide.with(LivingActivity.this).load(livingFolderFull.getUrl()).into(binding.fullScreenImg);
        binding.folderLayout.setVisibility(View.VISIBLE);
        binding.notFull.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void changeFolder(final ChangeFolderEvent event) {
        Log.e("LivingActivity", event.getUrl());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(LivingActivity.this).load(event.getUrl()).into(binding.fullScreenImg);
                // Stores the new URL in the fragment's static field before calling change(). The
                // overlay image is also updated so an open full-screen view follows the switch.
                LivingFolderFragment.imgUrl = event.getUrl();
                livingFolderFragment.change();
            }
        });
    }

    @Subscribe
    public void sendMsg(final SendDiscussEvent sendDiscussEvent) {
        Log.e("LivingActivity", sendDiscussEvent.getMsg());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendMsgBean sendMsgBean = new SendMsgBean();
                sendMsgBean.setType("msg");
                sendMsgBean.setValue(sendDiscussEvent.getMsg());
                mSocket.send(new Gson().toJson(sendMsgBean));
            }
        });
    }

    @Subscribe
    public void receiveMsg(final ReceiveDiscussEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each incoming chat message is parsed as DiscussBean and appended to the
                // discussion tab.
                DiscussBean discussBean = new Gson().fromJson(event.getMsg(), DiscussBean.class);
                livingDiscussFragment.add(discussBean);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("MP4", "onResume");
        // Player lifecycle follows the activity: it starts and resumes here, and pauses and stops
        // in onPause.
        binding.mIjkPlayer.onStart();
        binding.mIjkPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("MP4", "onPause");
        binding.mIjkPlayer.pause();
        binding.mIjkPlayer.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters first so no bus event reaches views that are being torn down.
        YKBus.getInstance().unregister(this);
        binding.mIjkPlayer.onDestroy();
        handler.removeCallbacks(runnable);
        // Clears the heartbeat. Nulling the field also makes the late response and reconnect
        // callbacks return without acting.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // the socket only exists once the course data has loaded
        if (mSocket != null) {
            mSocket.cancel();
            // Code 1000 is the WebSocket normal-closure status.
            mSocket.close(1000, null);
        }
        System.gc();
    }
}

/*
 * Wraps an AliyunVodPlayer in a FrameLayout that inflates its own controls: a play button, seek
 * bar, time labels, lock, fullscreen and back buttons, slide-in quality and category menus, a
 * barrage layer, and a touch overlay for seeking, volume and brightness. setPlaySource builds a
 * fresh player through initVodPlayer and prepares either a vid/auth source or a local URL.
 * onPrepared then starts playback, rebuilds the quality menu and computes ten marker seconds. Two
 * Handler loops start at construction: one counts played seconds into time, and the other
 * broadcasts when playback reaches a marker second. The host must be an AppCompatActivity and
 * should forward onStart, onResume, pause, onStop and onDestroy. mPlayerState carries the play or
 * pause choice across those calls, and a screen wake lock is acquired on start or resume and
 * released on pause, completion and destroy.
 */
package com.dl7.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVidSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Aliyun Player View
 */
public class PlayerView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "PlayerView";
    /**
     * Static, so it is shared by every PlayerView. It receives the played-seconds count from time
     * when the back button is pressed or when savePlayerState runs with a player present.
     */
    public static int DURATION;
    private static final int DEFAULT_HIDE_TIMEOUT = 10000;  // 默认播放控制栏隐藏时间
    private static final int DEFAULT_QUALITY_TIME = 300;  // 菜单滑入滑出动画时长
    private static final int MSG_ENABLE_ORIENTATION = 10087;
    /**
     * Sentinel for mCurVolume and mCurBrightness meaning no baseline has been read for the current
     * gesture yet; _endGesture puts it back after each gesture.
     */
    private static final int INVALID_VALUE = -1;
    private Context mContext;
    private AppCompatActivity mAttachActivity;
    private GestureDetector mGestureDetector;  // 手势检测
    private AudioManager mAudioManager;
    private int mMaxVolume;  // 最大音量
    private TextView mTvVolume;  // 音量提示
    private TextView mTvBrightness;  // 亮度提示
    private TextView mTvFastForward;  // 快进提示
    private FrameLayout mFlTouchLayout;  // 触摸控制视图
    private ImageView mIvBack;  // 返回按钮
    private TextView mTvTitle;  // 标题
    private ImageView mIvBackWindow;  // 小屏播放返回键
    public ImageView mIvFullscreen;  // 控制栏切换全屏按钮
    public TextView mIvMediaQuality;  // 视频画质按钮
    public LinearLayout mFullscreenTopBar;
    public FrameLayout mWindowTopBar;
    private LinearLayout mLlBottomBar;  // 控制栏底部布局
    private FrameLayout mFlVideoBox;
    private ImageView mIvPlayerLock;
    public String[] mMediaQualityDesc;

    ImageView playerImage;
    ImageView replayImage;
    public ImageView downImage;
    public ImageView accessoryImage;
    ImageView imageView;
    TextView cTimeText;
    TextView endTimeText;
    SeekBar playerSeekBar;
    /**
     * The view's own record of the intended state, Started or Paused. It is set by the play
     * button, double tap, onPrepared and pause(), and read by onStart, onResume and
     * resumePlayerState to restore playback and to pick the play or pause icon.
     */
    private IAliyunVodPlayer.PlayerState mPlayerState;
    private ImageView bgImage;
    private CompleteListen completeListener;
    private AliyunVodPlayer aliyunVodPlayer;
    SurfaceView surfaceView;
    public BarrageRelativeLayout barrageRelativeLayout;
    public ProgressBar loadingBar;
    /**
     * True while a user seek is pending. It stops showVideoProgressInfo from writing the old
     * position back over the dragged bar. onSeekComplete, onPrepared, completion and replay clear
     * it.
     */
    private boolean inSeek = false;
    /**
     * Set by onCompletion. It stops add() from counting, and it makes the play and replay buttons
     * call replay() instead of resume().
     */
    private boolean isCompleted = false;
    /**
     * Toggled by the lock button. While true, clicks, the fullscreen toggle, back navigation and
     * the seek, volume and brightness slides do nothing.
     */
    private boolean isTouchLock = false;
    /**
     * Period in milliseconds of playTimeRunnable, so each tick of add() stands for one second.
     */
    private int TIME = 1000;
    Handler handler = new Handler();
    /**
     * Whole seconds of actual playback, incremented once per playTimeRunnable tick by add();
     * copied into DURATION on back and on stop.
     */
    public int time = 0;
    /**
     * Ten marker positions in whole seconds, filled in onPrepared from the duration and compared
     * by send() against the current second.
     */
    Integer[] pointArr = new Integer[10];
    /**
     * Reposts itself before calling add(), so an exception thrown by add() is logged but does not
     * end the one-second loop; only onDestroy removes it.
     */
    Runnable playTimeRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                handler.postDelayed(this, TIME);//每一秒执行一次runnable.
                add();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };
    /**
     * Same self-reposting pattern at 500 ms. Sampling twice per second means a whole-second marker
     * can match on two ticks, so the same index may be broadcast more than once.
     */
    Runnable pointRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                handler.postDelayed(this, 500);//每500毫秒执行一次runnable.
                send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    //发消息
    public void send() {
        // Position 0 is skipped so a player at rest does not fire markers equal to 0. Example: a
        // 5000 ms video gives 5000/10000 = 0 in long division, so every marker is 0 and only this
        // check keeps all ten from firing before playback starts.
        if (aliyunVodPlayer.getCurrentPosition() != 0) {
            for (int j = 0; j < 10; j++) {
                // The position in milliseconds is truncated to whole seconds, for example 30999 ms
                // becomes 30, and checked against every marker. If several markers share a second,
                // each index gets its own broadcast, carried in the "position" extra as a string
                // from "0" to "9".
                if ((int) (aliyunVodPlayer.getCurrentPosition() / 1000) == pointArr[j]) {
                    Intent intent = new Intent("com.dl7.player");
                    intent.putExtra("position", j + "");
                    mContext.sendBroadcast(intent);//将消息发出
                }
            }
        }
    }

    public void add() {
        // A second is counted only when the SDK state is Started, isPlaying() is true and
        // completion has not occurred. Paused time and time after the end are left out.
        if (aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Started)
                && aliyunVodPlayer.isPlaying()
                && !isCompleted) {
            time++;
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setOnCompleteListen(CompleteListen listener) {
        completeListener = listener;
    }

    /**
     * Stores the fullscreen flag that the back button and _setControlBarVisible read. It shows the
     * fullscreen toggle that _init hid and hides both top bars.
     */
    public void setScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        mIvFullscreen.setVisibility(VISIBLE);
        mFullscreenTopBar.setVisibility(GONE);
        mWindowTopBar.setVisibility(GONE);
    }

    /**
     * Same as setScreen(boolean), and also sets the download button's image from the given
     * resource.
     */
    public void setScreen(boolean fullScreen, int res) {
        isFullScreen = fullScreen;
        mIvFullscreen.setVisibility(VISIBLE);
        mFullscreenTopBar.setVisibility(GONE);
        mWindowTopBar.setVisibility(GONE);
        downImage.setImageResource(res);
    }

    public static boolean isScreenOriatationPortrait(Context context) {
        // Reads the current configuration rather than the requested orientation, so it reflects
        // the rotation the screen is actually in.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /*
    * 开始射击
    * */
    public void startMaqee(String text) {
        // A null text is replaced by a fixed default label. The text is queued on the barrage
        // layer and shown with random placement.
        if (text == null) {
            text = "示例用户";
        }
        barrageRelativeLayout.addBarrageText(text);
        barrageRelativeLayout.show(BarrageRelativeLayout.RANDOM_SHOW);
    }

    /*
    * 开启跑马灯线程
    * */
    public void barStart() {
        Log.e("click", "start");
        //初始化弹幕布局
        barrageRelativeLayout = (BarrageRelativeLayout) findViewById(R.id.barrageView);
        barrageRelativeLayout.start();//弹幕开始滚动
    }

    public PlayerView(Context context) {
        this(context, null);
    }

    /**
     * _init runs first and throws unless the context is an AppCompatActivity, which makes the
     * later cast to Activity for the WindowManager succeed.
     */
    public PlayerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        _init(context);
        // This runs during construction, before any layout pass, so getHeight() has not been
        // measured yet here.
        height = getHeight();
        //获取屏幕高度
        WindowManager wm = ((Activity) context).getWindowManager();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    int height, screenHeight;

    /*
    * 初始化视图
    * */
    private void _init(final Context context) {
        Log.e("生命周期", " _init");
        // The support action bar and window are reached through this activity in _handleActionBar,
        // _setUiLayoutFullscreen and the brightness slide, hence the hard requirement.
        if (!(context instanceof AppCompatActivity)) {
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }
        mAttachActivity = (AppCompatActivity) context;

        // Inflates the layout with this view as the parent, so every findViewById below resolves
        // among its children.
        View.inflate(context, R.layout.layout_player_view, this);
        barrageRelativeLayout = (BarrageRelativeLayout) findViewById(R.id.barrageView);
        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        imageView = (ImageView) findViewById(R.id.loading);
        downImage = (ImageView) findViewById(R.id.downLoad);
        accessoryImage = (ImageView) findViewById(R.id.accessory);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        cTimeText = (TextView) findViewById(R.id.tv_cur_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);
        playerSeekBar = (SeekBar) findViewById(R.id.player_seek);
        playerImage = (ImageView) findViewById(R.id.iv_play);
        replayImage = (ImageView) findViewById(R.id.iv_play_circle);
        mTvVolume = (TextView) findViewById(R.id.tv_volume);
        mTvBrightness = (TextView) findViewById(R.id.tv_brightness);
        mTvFastForward = (TextView) findViewById(R.id.tv_fast_forward);
        mFlTouchLayout = (FrameLayout) findViewById(R.id.fl_touch_layout);

        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mFullscreenTopBar = (LinearLayout) findViewById(R.id.fullscreen_top_bar);
        mIvBackWindow = (ImageView) findViewById(R.id.iv_back_window);
        mWindowTopBar = (FrameLayout) findViewById(R.id.window_top_bar);
        mIvFullscreen = (ImageView) findViewById(R.id.iv_fullscreen);
        mLlBottomBar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        mFlVideoBox = (FrameLayout) findViewById(R.id.fl_video_box);
        mIvPlayerLock = (ImageView) findViewById(R.id.iv_player_lock);

        bgImage = (ImageView) findViewById(R.id.iv_thumb);

        // The fullscreen toggle and download button stay hidden until setScreen shows the toggle
        // or a caller makes the button visible.
        mIvFullscreen.setVisibility(GONE);
        downImage.setVisibility(GONE);
        /*
        * 开启定时任务：每秒累计一次播放时长，每500毫秒检测一次是否到达打点位置。
        * */
        handler.postDelayed(playTimeRunnable, TIME);//每一秒执行一次runnable.
        // Both first runs are delayed, and initVodPlayer below runs synchronously in this same
        // call, so aliyunVodPlayer exists before add() or send() dereference it.
        handler.postDelayed(pointRunnable, 500);
        mIvFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While locked, the fullscreen button only logs and does not rotate.
                if (isTouchLock) {
                    Log.e(TAG, "NO");
                } else {
                    Log.e(TAG, "YES");
                    ScreenRotateUtil.getInstance(
                            PlayerView.this.getContext()).toggleRotate();
                }
            }
        });
        mIvPlayerLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locking hides all bars and disables the seek bar. Unlocking only re-enables the
                // bar and swaps the icon; the bars come back on the next touch. mIsForbidTouch
                // mirrors the flag so that the gesture listener and _setControlBarVisible respect
                // it.
                isTouchLock = !isTouchLock;
                if (isTouchLock) {
                    mIvPlayerLock.setImageResource(R.mipmap.ic_player_lock);
                    playerSeekBar.setEnabled(false);
                    mFullscreenTopBar.setVisibility(GONE);
                    mWindowTopBar.setVisibility(GONE);
                    mLlBottomBar.setVisibility(GONE);
                } else {
                    playerSeekBar.setEnabled(true);
                    mIvPlayerLock.setImageResource(R.mipmap.ic_player_unlock);
                }
                mIsForbidTouch = isTouchLock;
            }
        });
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The played time is saved even when locked. Then, when not fullscreen or already
                // portrait, the activity finishes; in fullscreen landscape the first press only
                // rotates back to portrait.
                DURATION = time;
                if (!isTouchLock) {
                    if (!isFullScreen) {
                        mAttachActivity.finish();
                    } else if (isScreenOriatationPortrait(context)) {
                        mAttachActivity.finish();
                    } else {
                        ((Activity) context).setRequestedOrientation
                                (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            }
        });
        replayImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts after completion: clears isCompleted and inSeek, hides the thumbnail
                // and replay icon, replays from the start, and restarts the one-second progress
                // loop through showVideoProgressInfo.
                barrageRelativeLayout.start();
                bgImage.setVisibility(View.GONE);
                replayImage.setVisibility(View.GONE);
                isCompleted = false;
                inSeek = false;
                aliyunVodPlayer.replay();
                playerImage.setImageResource(R.mipmap.ic_video_pause);
                showVideoProgressInfo();
            }
        });

        downImage.setOnClickListener(this);
        playerImage.setOnClickListener(this);
        playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The bar's max is the duration in milliseconds, so
                // progress is a position in milliseconds. inSeek stays false after completion and
                // is set to true otherwise until onSeekComplete clears it.
                if (fromUser) {
                    if (aliyunVodPlayer != null && canSeek) {
                        aliyunVodPlayer.seekTo(progress);
                        if (isCompleted) {
                            inSeek = false;
                        } else {
                            inSeek = true;
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Creates the first player before the timers' first ticks. The action bar is hidden and
        // immersive flags are applied straight away.
        initVodPlayer();
        _handleActionBar(true);
        _setUiLayoutFullscreen();

        // Receives every event passed on by mPlayerTouchListener, which drives scroll slides,
        // single taps and double taps.
        mGestureDetector = new GestureDetector(mAttachActivity, mPlayerGestureListener);
        mAudioManager = (AudioManager) mAttachActivity.getSystemService(Context.AUDIO_SERVICE);
        // Maximum index of the music stream, the scale used by _onVolumeSlide and _setVolumeInfo.
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Being clickable makes the video box consume ACTION_DOWN when the listener returns false,
        // so the following MOVE and UP events still reach mPlayerTouchListener.
        mFlVideoBox.setClickable(true);
        mFlVideoBox.setOnTouchListener(mPlayerTouchListener);
        // Both init calls must come before the landscape check below, since they assign
        // categoryImage and mIvMediaQuality.
        _initMediaQuality();//画质等级初始化
        _initCategory();//分类初始化
        // Maps SDK quality codes to the labels shown on the quality button and menu items; a code
        // missing from this map gives null text.
        qualityList.put("FD", "流畅");
        qualityList.put("LD", "标清");
        qualityList.put("SD", "高清");
        qualityList.put("HD", "超清");
        qualityList.put("2K", "2k");
        qualityList.put("4K", "4k");
        qualityList.put("OD", "原画");
        // The quality and category buttons are shown only when the screen starts in landscape.
        if (ScreenRotateUtil.getInstance(getContext()).isLandscape()) {
            categoryImage.setVisibility(VISIBLE);
            mIvMediaQuality.setVisibility(VISIBLE);
        } else {
            categoryImage.setVisibility(GONE);
            mIvMediaQuality.setVisibility(GONE);
        }
    }

    /*
    * 视频寻址
    * */
    public void seek(int pos) {
        Log.e("生命周期", "seek");
        // Without a player this is a silent no-op; pos is in milliseconds, like the seek bar.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.seekTo(pos);
        }
    }

    /*
    * 获取当前播放的时间
    * */
    public long getCurrentPos() {
        Log.e("生命周期", " getCurrentPos");
        // Same result as getCurPosition, with a log line added; 0 when no player exists.
        if (aliyunVodPlayer != null) {
            return aliyunVodPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    /*
    * 当前播放位置（毫秒）
    * */
    public long getCurPosition() {
        return aliyunVodPlayer != null ? aliyunVodPlayer.getCurrentPosition() : 0;
    }

    /*
    * 视频总时长（毫秒）
    * */
    public long getDuration() {
        return aliyunVodPlayer != null ? aliyunVodPlayer.getDuration() : 0;
    }

    String videoId;
    String videoUrl;
    /**
     * Null means no lock is held. Every release also nulls the field, so each acquire site can
     * test for null before creating a new lock.
     */
    PowerManager.WakeLock mWakeLock = null;

    /*
    * 开始准备视频源Url、播放索引vid等参数
    * */
    public void setPlaySource(String vid, String auth, String url) {
        Log.e("生命周期", " setPlaySource");
        this.videoId = vid;
        Log.e("Player", vid + "vid");
        this.videoUrl = url;
        // A wake lock is acquired only if none is held. It is released on pause and on
        // completion.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) (mContext.getSystemService(mContext.POWER_SERVICE));
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PlayerView");
            mWakeLock.acquire();
        }
        // The thumbnail and replay icon show until onPrepared hides them. initVodPlayer stops and
        // releases any previous player and resets the bar and time labels.
        bgImage.setVisibility(View.VISIBLE);
        replayImage.setVisibility(View.VISIBLE);
        initVodPlayer();
        loadingBar.setVisibility(View.VISIBLE);
        // An empty or null vid selects the local-URL path. That path clears mPlayAuth, so an
        // earlier auth cannot take priority, and it disables the quality button.
        if (!TextUtils.isEmpty(vid)) {
            AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
            aliyunPlayAuthBuilder.setVid(vid);
            aliyunPlayAuthBuilder.setPlayAuth(auth);
            // A vid source always asks for the "SD" quality first; the user can switch afterwards
            // through the quality menu.
            aliyunPlayAuthBuilder.setQuality("SD");
            mPlayAuth = aliyunPlayAuthBuilder.build();
        } else {
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(url);
            mLocalSource = asb.build();
            mPlayAuth = null;
            mIvMediaQuality.setOnClickListener(null);
            mIvMediaQuality.setEnabled(false);
        }

        // Sources are tried in the order vid source, play auth, then local source, and only the
        // first non-null one is prepared. A local source from an earlier call is still set, but a
        // non-empty vid puts mPlayAuth ahead of it.
        if (mVidSource != null) {
            aliyunVodPlayer.prepareAsync(mVidSource);
        } else if (mPlayAuth != null) {
            aliyunVodPlayer.prepareAsync(mPlayAuth);
        } else if (mLocalSource != null) {
            aliyunVodPlayer.prepareAsync(mLocalSource);
        }
    }

    /*
    * 初始化 AliVcMediaPlayer 播放器
    * */
    private void initVodPlayer() {
        Log.e("生命周期", " initVodPlayer");
        //先判断是否已经有播放源了，有则进行释放数据
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
            playerSeekBar.setProgress(0);
            cTimeText.setText(Formatter.formatTime(0));
            endTimeText.setText(Formatter.formatTime(0));
        }
        // The callbacks read the field aliyunVodPlayer when they fire, so they act on whichever
        // player is current at that moment.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.e("PlayerView", "Surface1");
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                Log.e("PlayerView", "Surface2");
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.e("PlayerView", "Surface3");
            }
        });

        aliyunVodPlayer = new AliyunVodPlayer(getContext());
        //获取SurfaceView 并在holder里面添加回调
        aliyunVodPlayer.setDisplay(surfaceView.getHolder());
        aliyunVodPlayer.setNetworkTimeout(Integer.MAX_VALUE);
        //设置SDK 播放状态回调(播放准备完成事件回调)
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (null != mListener) {
                    mListener.read(videoId, videoUrl);
                }
                barrageRelativeLayout.start();
                //可调用该回调来触发开始播放。 开始渲染视频
                loadingBar.setVisibility(View.GONE);
                bgImage.setVisibility(GONE);
                inSeek = false;
                mIsNeverPlay = false;
                mIsShowBar = false;
                showVideoProgressInfo();
                replayImage.setVisibility(View.GONE);

                aliyunVodPlayer.resume();
                mPlayerState = IAliyunVodPlayer.PlayerState.Started;
                playerImage.setImageResource(R.mipmap.ic_video_pause);
                mHandler.removeCallbacks(mHideBarRunnable);
                mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
                // Sets the bar's max to the duration in milliseconds, so progress and seekTo share
                // one unit.
                playerSeekBar.setMax((int) aliyunVodPlayer.getDuration());
                //一、初始化
                mQList.clear();
                mLvMediaQuality.removeAllViews();
                mQualities = aliyunVodPlayer.getMediaInfo().getQualities();
                String current = aliyunVodPlayer.getCurrentQuality();
                mIvMediaQuality.setText(qualityList.get(current));
                // One item per quality reported by the SDK, with the current quality highlighted
                // and the SDK code kept in the tag. With an empty list, nothing in this loop runs,
                // including the marker computation.
                for (String quality : mQualities) {
                    View mItemView = View.inflate(getContext(), R.layout.player_item_q, null);
                    mLvMediaQuality.addView(mItemView);
                    TextView mtext = (TextView) mItemView.findViewById(R.id.titleDirText);
                    mQList.add(mtext);
                    if (TextUtils.equals(current, quality)) {
                        mtext.setTextColor(Color.parseColor("#1ebee3"));
                    } else {
                        mtext.setTextColor(Color.WHITE);
                    }
                    mtext.setTag(quality);
                    mtext.setText(qualityList.get(quality));
                    mtext.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Choosing the current quality just closes the menu. Otherwise
                            // changeQuality is requested, the menu closes, and the highlight and
                            // button label move to the choice right away; the change listener's
                            // success or fail hides the loading bar.
                            loadingBar.setVisibility(View.VISIBLE);
                            String current = aliyunVodPlayer.getCurrentQuality();
                            String quality = (String) view.getTag();
                            if (current.equals(quality)) {
                                loadingBar.setVisibility(View.GONE);
                                _toggleMediaQuality();
                                return;
                            }
                            if (aliyunVodPlayer != null) {
                                aliyunVodPlayer.changeQuality((String) view.getTag());
                                _toggleMediaQuality();
                                for (TextView textView : mQList) {
                                    if (textView == view) {
                                        textView.setTextColor(Color.parseColor("#1ebee3"));
                                        mIvMediaQuality.setText(qualityList.get(view.getTag()));
                                    } else {
                                        textView.setTextColor(Color.WHITE);
                                    }
                                }
                                return;
                            }
                        }
                    });
                    // Each marker i is (duration / 10000) * (i + 1) seconds, using long division.
                    // Example: 125000 ms gives 12, so the markers are 12, 24, up to 120.
                    for (int i = 0; i < 10; i++) {
                        // 打点：按时长十等分计算各点位置（秒）
                        if (i == 9) {
                            // When the duration is an exact multiple of 10 s and at least 20 s,
                            // the last marker is moved one second earlier. Example: 100000 ms
                            // gives 10, so the tenth marker becomes 99 instead of 100; 10000 ms
                            // fails the "> 1" test and keeps 10.
                            if ((aliyunVodPlayer.getDuration() % 10000l == 0) && ((int) (aliyunVodPlayer.getDuration() / 10000) > 1)) {
                                pointArr[i] = (int) (aliyunVodPlayer.getDuration() / 10000 * (i + 1)) - 1;
                            } else {
                                pointArr[i] = (int) (aliyunVodPlayer.getDuration() / 10000 * (i + 1));
                            }
                        } else {
                            pointArr[i] = (int) (aliyunVodPlayer.getDuration() / 10000 * (i + 1));
                        }
                    }
                }
            }
        });
        //设置SDK 播放状态回调(失败事件回调)
        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                // On error, the loading bar is hidden and a toast shown; the player is left as it
                // is.
                Log.e("-----error--------->", s);
                loadingBar.setVisibility(View.GONE);
                Toast.makeText(mAttachActivity, "视频加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
        //设置SDK seek 完成事件回调
        aliyunVodPlayer.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Lets showVideoProgressInfo resume writing positions once the SDK has finished
                // moving.
                inSeek = false;
            }
        });
        aliyunVodPlayer.setOnBufferingUpdateListener(new IAliyunVodPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(int percent) {
                // Reports buffering as a percentage; updateBufferingProgress turns it into
                // milliseconds for the bar.
                updateBufferingProgress(percent);
            }
        });
        aliyunVodPlayer.setOnChangeQualityListener(new IAliyunVodPlayer.OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                // Both outcomes hide the loading bar shown by the menu item click; success also
                // refreshes the progress display.
                loadingBar.setVisibility(View.GONE);
                showVideoProgressInfo();
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                loadingBar.setVisibility(View.GONE);
                Toast.makeText(mAttachActivity, "切换清晰度失败", Toast.LENGTH_SHORT).show();
            }
        });
        aliyunVodPlayer.enableNativeLog();
        // The loading bar stays up until onLoadEnd or onPrepared hides it.
        loadingBar.setVisibility(View.VISIBLE);
        aliyunVodPlayer.setOnLoadingListener(new IAliyunVodPlayer.OnLoadingListener() {
            @Override
            public void onLoadStart() {
                // The replay icon is hidden during any load so it cannot be tapped mid-buffer.
                loadingBar.setVisibility(View.VISIBLE);
                replayImage.setVisibility(View.GONE);
            }

            @Override
            public void onLoadEnd() {
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadProgress(int percent) {

            }
        });
        //设置SDK 播放状态回调(完成事件回调)
        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // isCompleted stops the played-time count and turns the play button into replay.
                isCompleted = true;
                barrageRelativeLayout.stop();
                showVideoProgressInfo();
                // This must follow showVideoProgressInfo, which always queues another tick;
                // stopping afterwards cancels that tick, so the bar freezes at the end.
                stopUpdateTimer();
                if (null != completeListener) {
                    completeListener.onComplete(videoId, videoUrl);
                }
                bgImage.setVisibility(View.VISIBLE);
                replayImage.setVisibility(View.VISIBLE);
                playerImage.setImageResource(R.mipmap.ic_video_play);
                inSeek = false;
                barrageRelativeLayout.stop();
                // The screen may sleep once the video ends; play and onResume acquire the lock
                // again.
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
        });
        //设置视频缩放模式为适应屏幕
        aliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        replayImage.setVisibility(View.GONE);
    }

    public void setDownLoad(boolean downLoaded) {
        // When true, updateBufferingProgress shows the whole video as buffered.
        isDownLoad = downLoaded;
    }

    /*
    * 更新缓存进度
    * */
    private void updateBufferingProgress(final int percent) {
        if (aliyunVodPlayer != null) {
            int duration = (int) aliyunVodPlayer.getDuration();
            // Converts a percentage to milliseconds. Example: duration 200000 and percent 40 give
            // 80000.
            int curProgress = (int) (duration * percent * 1.0f / 100);
            // A downloaded video always shows a full secondary bar, whatever the SDK reports.
            if (isDownLoad) {
                playerSeekBar.setSecondaryProgress(duration);
            } else {
                playerSeekBar.setSecondaryProgress(curProgress);
            }

        }
    }

    public void setOnPreparedListener(ReadListener readListener) {
        // Despite the name, this sets the ReadListener that onPrepared calls.
        mListener = readListener;
    }

    public void setStartListen(StartListen listener) {
        mStartListen = listener;
    }

    public void setPauseListen(PauseListen listener) {
        mPauseListen = listener;
    }

    StartListen mStartListen;

    PauseListen mPauseListen;
    private ReadListener mListener;

    @Override
    public void onClick(View view) {
        // A locked player ignores every click routed here, including the quality, category and
        // download buttons.
        if (isTouchLock) {
            return;
        }
        if (aliyunVodPlayer != null) {
            int id = view.getId();
            if (id == R.id.iv_play) {
                // Pauses only when Started and not completed. A completed video still marked
                // Started skips this branch and reaches the replay branch below.
                if (mPlayerState == IAliyunVodPlayer.PlayerState.Started && !isCompleted) {
                    mPlayerState = IAliyunVodPlayer.PlayerState.Paused;
                    playerImage.setImageResource(R.mipmap.ic_video_play);
                    aliyunVodPlayer.pause();

                    if (mPauseListen != null) {
                        mPauseListen.onPPause();
                    }
                    // Pausing releases the screen lock; the resume branch acquires a new one if
                    // none is held.
                    if (mWakeLock != null) {
                        mWakeLock.release();
                        mWakeLock = null;
                    }
                } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                    mPlayerState = IAliyunVodPlayer.PlayerState.Started;
                    playerImage.setImageResource(R.mipmap.ic_video_pause);
                    aliyunVodPlayer.resume();
                    barrageRelativeLayout.start();
                    if (mStartListen != null) {
                        mStartListen.onPStart();
                    }
                    if (mWakeLock == null) {
                        PowerManager pm = (PowerManager) (mContext.getSystemService(mContext.POWER_SERVICE));
                        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PlayerView");
                        mWakeLock.acquire();
                    }
                } else if (isCompleted) {
                    isCompleted = false;
                    inSeek = false;
                    bgImage.setVisibility(View.GONE);
                    replayImage.setVisibility(View.GONE);
                    playerImage.setImageResource(R.mipmap.ic_video_pause);
                    aliyunVodPlayer.replay();
                    showVideoProgressInfo();
                }
            } else if (id == R.id.iv_media_quality) {
                // This button only opens the menu; it is closed by a single tap, the close timer
                // or a menu item.
                if (!mIsShowQuality) {
                    _toggleMediaQuality();
                }
            } else if (id == R.id.categoryImage) {
                if (!mIsShowCategory) {
                    // The bottom bar is hidden while the category menu is open.
                    mLlBottomBar.setVisibility(View.INVISIBLE);
                    _toggleMediaCategory();
                }
            } else if (id == R.id.downLoad) {
                if (mVideointerface != null) {
                    // Downloading is left entirely to the registered callback; with none set, the
                    // click does nothing.
                    mVideointerface.downLoadVideo();
                }
            }
        }
    }

    public TextView categoryImage;

    private void showVideoProgressInfo() {
        Log.e("生命周期", " showVideoProgressInfo");
        if (null == aliyunVodPlayer) {
            return;
        }
        // Positions are written only while the SDK reports Started or Replay and no user seek is
        // pending; otherwise the last values stay on screen.
        if ((aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Started) || aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Replay))
                && !inSeek) {
            int currentPosition = (int) aliyunVodPlayer.getCurrentPosition();
            cTimeText.setText(Formatter.formatTime(currentPosition));

            int duration = (int) aliyunVodPlayer.getDuration();
            endTimeText.setText(Formatter.formatTime(duration));
            playerSeekBar.setMax(duration);
            playerSeekBar.setProgress(currentPosition);
        }
        //继续更新
        startUpdateTimer();
    }

    private void startUpdateTimer() {
        Log.e("生命周期", " startUpdateTimer");
        Log.d(TAG, "播放进度更新--- ");
        // Any queued tick is removed before posting, so calls from several places still leave at
        // most one tick pending.
        progressUpdateTimer.removeMessages(0);
        progressUpdateTimer.sendEmptyMessageDelayed(0, 1000);
    }

    private void stopUpdateTimer() {
        Log.e("生命周期", " stopUpdateTimer");
        // A null check is needed because onDestroy clears progressUpdateTimer.
        if (progressUpdateTimer != null) {
            progressUpdateTimer.removeMessages(0);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler progressUpdateTimer = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            showVideoProgressInfo();
        }
    };

    /**
     * Handles no messages; it only carries the postDelayed runnables for hiding the bars and
     * closing the menus.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };

    public void onStart() {
        Log.e("生命周期", " onStart");
        // Clears completion so the play button and time counting behave as for a running video
        // after returning to the foreground.
        isCompleted = false;
        ScreenRotateUtil.getInstance(getContext()).start((Activity) getContext());
        resumePlayerState();
        //恢复surface
        surfaceView.setVisibility(View.VISIBLE);
        // Shows the surface that pause() hid, and picks the icon from the restored state.
        playerImage.setImageResource(mPlayerState == IAliyunVodPlayer.PlayerState.Paused ? R.mipmap.ic_video_play : R.mipmap.ic_video_pause);

        _setUiLayoutFullscreen();
        _handleActionBar(true);
    }

    public void onResume() {
        Log.e("生命周期", "onResume");
        Log.e(TAG, "onResume");
        ScreenRotateUtil.getInstance(getContext()).start((Activity) getContext());
        resumePlayerState();
        //恢复surface
        surfaceView.setVisibility(View.VISIBLE);
        playerImage.setImageResource(mPlayerState == IAliyunVodPlayer.PlayerState.Paused ? R.mipmap.ic_video_play : R.mipmap.ic_video_pause);
        // The screen lock is taken back only if the video was meant to be playing.
        if (mWakeLock == null && mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
            PowerManager pm = (PowerManager) (mContext.getSystemService(mContext.POWER_SERVICE));
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PlayerView");
            mWakeLock.acquire();
        }

        _setUiLayoutFullscreen();
        _handleActionBar(true);
    }

    public void pause() {
        Log.e("生命周期", "onPause");
        Log.e(TAG, "onPause");
        // The surface is hidden so nothing renders in the background; onStart and onResume show it
        // again.
        if (null != aliyunVodPlayer) {
            // The state from before this pause is the one onStart and onResume restore.
            mPlayerState = aliyunVodPlayer.getPlayerState();
            aliyunVodPlayer.pause();
            playerImage.setImageResource(R.mipmap.ic_video_play);
            //切后台后就将surface设置为空,避免后台还在播放
            surfaceView.setVisibility(View.GONE);
        }
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    public void onStop() {
        Log.e("生命周期", "onStop");
        Log.e(TAG, "onStop");
        // Saves the played time and the running state, then stops listening for rotation.
        savePlayerState();
        ScreenRotateUtil.getInstance(getContext()).stop();
    }


    private void resumePlayerState() {
        Log.e("生命周期", "resumePlayerState");
        //恢复之前的状态
        if (aliyunVodPlayer != null) {
            // Paused keeps the player paused. Every other value, including a null state before any
            // prepare, calls start().
            if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                aliyunVodPlayer.pause();
            } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
                aliyunVodPlayer.start();
            } else {
                aliyunVodPlayer.start();
            }
        }

    }

    private void savePlayerState() {
        Log.e("生命周期", "savePlayerState");
        if (aliyunVodPlayer != null) {
            // The played-time count is published here as well as on back.
            DURATION = time;
            Log.e("Player", DURATION + "DURATION");
            // A player still playing has its state saved here so resumePlayerState can act on it
            // later; after pause() the state it kept stays.
            if (aliyunVodPlayer.isPlaying()) {
                mPlayerState = aliyunVodPlayer.getPlayerState();
                aliyunVodPlayer.pause();
            }
        }

    }

    public void onDestroy() {
        Log.e("生命周期", "onDestroy");
        // Both timing loops must stop here, since they would otherwise keep calling the player
        // after release.
        handler.removeCallbacks(playTimeRunnable);
        handler.removeCallbacks(pointRunnable);
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            stopUpdateTimer();
            // Cleared after stopUpdateTimer so no later tick can be queued through it.
            progressUpdateTimer = null;
        }
    }

    private void _hideAllView(boolean hideTouchLock) {
        mFlTouchLayout.setVisibility(GONE);
        mFullscreenTopBar.setVisibility(GONE);  // 全屏模式下的 Bar 隐藏
        mWindowTopBar.setVisibility(GONE);
        mLlBottomBar.setVisibility(GONE);  // 底部栏隐藏
        // Passing true leaves the lock button's visibility unchanged; passing false hides it too.
        if (!hideTouchLock) {
            mIvPlayerLock.setVisibility(GONE);
        }
    }

    /**
     * 处理 ActionBar，控制 ActionBar 隐藏
     */
    private void _handleActionBar(boolean isFullscreen) {
        ActionBar bar = mAttachActivity.getSupportActionBar();
        // An activity without a support action bar is left unchanged.
        if (bar != null) {
            if (isFullscreen) {
                bar.hide();
            } else {
                bar.show();
            }
        }
    }

    /**
     * 设置全屏视图
     */
    private void _setUiLayoutFullscreen() {
        // Immersive sticky flags hide the status and navigation bars, and FLAG_FULLSCREEN keeps
        // the window fullscreen as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {  // 大于等于 IceCreamSandWich 使用
            mAttachActivity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            mAttachActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /*隐藏清晰度和分类按钮*/
    public void hintAll() {
        // GONE frees their layout space, unlike the INVISIBLE used by hintAllView.
        mIvMediaQuality.setVisibility(GONE);
        categoryImage.setVisibility(GONE);
    }

    /*隐藏播放控件并禁止拖动进度*/
    public void hintAllView() {
        // Hides the playback controls while keeping their space. canSeek = false also blocks
        // seek-bar drags, the fast-forward overlay and gesture seeks.
        mIvMediaQuality.setVisibility(INVISIBLE);
        categoryImage.setVisibility(INVISIBLE);
        loadingBar.setVisibility(INVISIBLE);
        playerSeekBar.setVisibility(INVISIBLE);
        cTimeText.setVisibility(INVISIBLE);
        endTimeText.setVisibility(INVISIBLE);
        playerImage.setVisibility(INVISIBLE);
        mIvPlayerLock.setVisibility(GONE);
        canSeek = false;
        mFlTouchLayout.setVisibility(GONE);
    }

    /**
     * 初始化分类选择模块
     */
    private View mFlMediaCategory;
    public LinearLayout mLvMediaCategory;

    private void _initCategory() {
        // Wires the category button to onClick and keeps the menu container and its item layout
        // for callers to fill.
        mFlMediaCategory = findViewById(R.id.fl_media_category);
        categoryImage = (TextView) findViewById(R.id.categoryImage);
        categoryImage.setOnClickListener(this);
        mLvMediaCategory = (LinearLayout) findViewById(R.id.categoryLayout);
    }

    /**
     * 切换分类选择模块的显示/隐藏状态
     */
    boolean mIsShowCategory = false;

    public void _toggleMediaCategory() {
        // A GONE menu is made visible first, so the translation animation has something to move.
        if (mFlMediaCategory.getVisibility() == GONE) {
            mFlMediaCategory.setVisibility(VISIBLE);
        }

        if (mIsShowCategory) {  // 隐藏分类菜单
            // Closing slides the menu right by its own width, shows the download button again and
            // hides all bars, keeping the lock button as it is.
            ViewCompat.animate(mFlMediaCategory).translationX(mFlMediaCategory.getWidth()).setDuration(DEFAULT_QUALITY_TIME);
            mIsShowCategory = false;
            downImage.setVisibility(VISIBLE);
            _hideAllView(true);
        } else {  // 显示分类菜单
            ViewCompat.animate(mFlMediaCategory).translationX(0).setDuration(DEFAULT_QUALITY_TIME);
            mIsShowCategory = true;
            downImage.setVisibility(GONE);
            // An opened menu closes itself after 10 s through mCloseMenuRunnable.
            mHandler.removeCallbacks(mCloseMenuRunnable);
            mHandler.postDelayed(mCloseMenuRunnable, DEFAULT_HIDE_TIMEOUT);
        }
    }

    /**
     * Locked, only the lock button follows show. The window top bar is always hidden here, and the
     * fullscreen top bar is also hidden in portrait when the fullscreen flag is set.
     */
    private void _setControlBarVisible(boolean show) {
        if (mIsForbidTouch) {
            mIvPlayerLock.setVisibility(show ? VISIBLE : GONE);
        } else {
            mLlBottomBar.setVisibility(show ? VISIBLE : GONE);
            mFullscreenTopBar.setVisibility(show ? VISIBLE : GONE);
            mWindowTopBar.setVisibility(GONE);
            mIvPlayerLock.setVisibility(show ? VISIBLE : GONE);
        }
        if (isScreenOriatationPortrait(mContext)) {
            if (isFullScreen) {
                mFullscreenTopBar.setVisibility(GONE);
            }
        }
        // Stores the value the next toggle should pass. Example: after a touch-down shows the
        // bars, this becomes false, so mHideBarRunnable 10 s later passes false and hides them.
        mIsShowBar = !show;
    }

    /**
     * 初始化媒体画质选择模块
     */
    public LinearLayout mLvMediaQuality;
    public View mFlMediaQuality;

    private void _initMediaQuality() {
        // Loads the quality labels array, then wires the quality button to onClick and keeps the
        // menu containers used by onPrepared.
        mMediaQualityDesc = getResources().getStringArray(R.array.media_quality);
        mFlMediaQuality = findViewById(R.id.fl_media_quality);
        mIvMediaQuality = (TextView) findViewById(R.id.iv_media_quality);
        mIvMediaQuality.setOnClickListener(this);
        mLvMediaQuality = (LinearLayout) findViewById(R.id.mediaQualityLayout);
    }

    /**
     * Cleared only by hintAllView. It gates seek-bar drags, the fast-forward overlay and the
     * gesture seek in _endGesture.
     */
    boolean canSeek = true;
    // 超时后收起已展开的分类和画质菜单
    Runnable mCloseMenuRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsShowCategory)
                _toggleMediaCategory();
            if (mIsShowQuality)
                _toggleMediaQuality();
        }
    };

    /**
     * 切换控制栏的显示和隐藏状态
     */
    private void _toggleControlBar() {
        // Flips the bars using mIsShowBar and schedules the hide runnable without removing any one
        // already pending.
        _setControlBarVisible(mIsShowBar);
        mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
    }

    /**
     * 切换媒体画质选择模块的显示/隐藏状态
     */
    private boolean mIsShowBar = true;
    private boolean mIsShowQuality = false;

    public void _toggleMediaQuality() {
        if (mFlMediaQuality.getVisibility() == GONE) {
            mFlMediaQuality.setVisibility(VISIBLE);
        }

        // Slides out by its width, or in to 0, over DEFAULT_QUALITY_TIME. Unlike the category
        // menu, closing does not hide the control bars.
        if (mIsShowQuality) {
            ViewCompat.animate(mFlMediaQuality).translationX(mFlMediaQuality.getWidth()).setDuration(DEFAULT_QUALITY_TIME);
            mIsShowQuality = false;
            downImage.setVisibility(VISIBLE);
        } else {
            ViewCompat.animate(mFlMediaQuality).translationX(0).setDuration(DEFAULT_QUALITY_TIME);
            mIsShowQuality = true;
            downImage.setVisibility(GONE);
            mHandler.removeCallbacks(mCloseMenuRunnable);
            mHandler.postDelayed(mCloseMenuRunnable, DEFAULT_HIDE_TIMEOUT);
        }
    }

    private View.OnTouchListener mPlayerTouchListener = new View.OnTouchListener() {
        private static final int NORMAL = 1;
        private int mode = NORMAL;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch-down always shows the bars, and each lift restarts the 10 s hide timer, so
            // the bars hide 10 s after the last touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                _setControlBarVisible(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mHandler.removeCallbacks(mHideBarRunnable);
                mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
            }
            // mode never leaves NORMAL, so every event reaches the gesture detector. When the
            // detector does not consume a lift, _endGesture commits any slide. Returning false
            // lets the clickable box consume the event itself.
            if (mode == NORMAL) {
                if (mGestureDetector.onTouchEvent(event)) {
                    return true;
                }
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_UP) {
                    _endGesture();
                }
            }
            return false;
        }
    };

    private Runnable mHideBarRunnable = new Runnable() {
        @Override
        public void run() {
            // Passes mIsShowBar, the value left by the last visibility change, so after a show it
            // hides.
            _setControlBarVisible(mIsShowBar);
        }
    };

    /**
     * 释放播放器
     */
    public void release() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.release();
        }
    }

    private void _refreshHideRunnable() {
        // Removing before posting keeps a single hide pending, 10 s from now.
        mHandler.removeCallbacks(mHideBarRunnable);
        mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
    }

    private void _setFastForward(String fastForwardTime) {
        // With seeking disabled, no overlay appears even though a target position may still be
        // computed.
        if (canSeek) {
            if (mFlTouchLayout.getVisibility() == View.GONE) {
                mFlTouchLayout.setVisibility(View.VISIBLE);
            }
            if (mTvFastForward.getVisibility() == View.GONE) {
                mTvFastForward.setVisibility(View.VISIBLE);
            }
            mTvFastForward.setText(fastForwardTime);
        }
    }

    private void _hideTouchView() {
        // Hides the overlay along with all three hint labels, but only if the overlay is showing.
        if (mFlTouchLayout.getVisibility() == View.VISIBLE) {
            mTvFastForward.setVisibility(View.GONE);
            mTvVolume.setVisibility(View.GONE);
            mTvBrightness.setVisibility(View.GONE);
            mFlTouchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Target of a horizontal slide in milliseconds; -1 means no gesture seek is pending.
     */
    private long mTargetPosition = -1;
    /**
     * The direction and the side of the screen are fixed on the first scroll after each down.
     * Horizontal moves seek. Vertical moves change volume when the finger started in the right
     * half of the screen, and brightness otherwise.
     */
    private GestureDetector.OnGestureListener mPlayerGestureListener = new GestureDetector.SimpleOnGestureListener() {

        private boolean isLandscape;  // 横向移动

        private boolean isVolume;  // 音量操作（亮度反之）

        private boolean isDownTouch;  // Down 事件标记

        @Override
        public boolean onDown(MotionEvent e) {
            isDownTouch = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Locked, or before the first prepare, scrolls change nothing.
            if (mIsForbidTouch || mIsNeverPlay)
                return super.onScroll(e1, e2, distanceX, distanceY);

            // Deltas are measured from the down point, not the last event. Each call therefore
            // carries the total displacement, which the slide methods apply to a baseline captured
            // once per gesture.
            float mOldX = e1.getX(), mOldY = e1.getY();
            float deltaY = mOldY - e2.getY();
            float deltaX = mOldX - e2.getX();
            if (isDownTouch) {
                // The first step's larger axis decides the mode; a tie counts as horizontal.
                isLandscape = Math.abs(distanceX) >= Math.abs(distanceY);
                isVolume = mOldX > getResources().getDisplayMetrics().widthPixels * 0.5f;
                isDownTouch = false;
            }

            if (isLandscape) {
                // Rightward drags give positive percentages, scaled by the video's pixel width
                // rather than the view's. Example: width 1280 and a 640 px drag right give 0.5.
                if (aliyunVodPlayer != null)
                    _onProgressSlide(-deltaX / aliyunVodPlayer.getVideoWidth());
            } else {
                float percent = 0;
                if (aliyunVodPlayer != null)
                    percent = deltaY / aliyunVodPlayer.getVideoHeight();
                if (isVolume) {
                    _onVolumeSlide(percent);
                } else {
                    _onBrightnessSlide(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A single tap only closes whichever menu is open; it does not toggle the bars.
            if (mIsShowQuality) {
                _toggleMediaQuality();
            }
            if (mIsShowCategory) {
                _toggleMediaCategory();
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Before the first prepare, a double tap does nothing. Otherwise the hide timer is
            // refreshed even while locked, and playback toggles only when unlocked.
            if (!mIsNeverPlay) {
                _refreshHideRunnable();
                if (!isTouchLock) {
                    _togglePlayStatus();
                }
            }
            return true;
        }
    };

    /**
     * 切换播放状态
     */
    public void _togglePlayStatus() {
        if (aliyunVodPlayer != null) {
            if (mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
                mPlayerState = IAliyunVodPlayer.PlayerState.Paused;
                playerImage.setImageResource(R.mipmap.ic_video_play);
                aliyunVodPlayer.pause();
            } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                mPlayerState = IAliyunVodPlayer.PlayerState.Started;
                playerImage.setImageResource(R.mipmap.ic_video_pause);
                aliyunVodPlayer.resume();
            }
        }
    }

    /**
     * Minutes are not capped at an hour. Example: 3725000 ms is 3725 s, which gives "62:05".
     * Beyond 99 minutes the minutes are unpadded: 6000000 ms gives "100:00".
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60);
        return (minutes > 99) ? String.format("%d:%02d", minutes, seconds) :
                String.format("%02d:%02d", minutes, seconds);
    }

    private void _onProgressSlide(float percent) {
        if (!isTouchLock) {
            int position = 0;
            if (aliyunVodPlayer != null)
                position = (int) aliyunVodPlayer.getCurrentPosition();
            long duration = 0;
            if (aliyunVodPlayer != null)
                duration = aliyunVodPlayer.getDuration();
            // The largest jump is 100 s, or half the video if that is shorter. Example: duration
            // 600000, position 120000 and percent 0.5 give deltaMax 100000 and a target of 170000,
            // shown as "02:50/10:00" and "+50秒".
            long deltaMax = Math.min(100 * 1000, duration / 2);
            long delta = (long) (deltaMax * percent);
            mTargetPosition = delta + position;
            // The target is clamped to the range 0 to duration, so a long drag stops at either
            // end.
            if (mTargetPosition > duration) {
                mTargetPosition = duration;
            } else if (mTargetPosition <= 0) {
                mTargetPosition = 0;
            }
            int deltaTime = (int) ((mTargetPosition - position) / 1000);
            String desc;
            if (mTargetPosition > position) {
                // A backward delta already carries its own minus sign, so only forward moves get
                // an explicit "+".
                desc = generateTime(mTargetPosition) + "/" + generateTime(duration) + "\n+" + deltaTime + "秒";
            } else {
                desc = generateTime(mTargetPosition) + "/" + generateTime(duration) + "\n" + deltaTime + "秒";
            }
            _setFastForward(desc);
        }
    }

    /**
     * Baselines read at the start of each slide and reset by _endGesture.
     */
    private int mCurVolume = INVALID_VALUE;
    private float mCurBrightness = INVALID_VALUE;

    private void _setVolumeInfo(int volume) {
        if (mFlTouchLayout.getVisibility() == View.GONE) {
            mFlTouchLayout.setVisibility(View.VISIBLE);
        }
        if (mTvVolume.getVisibility() == View.GONE) {
            mTvVolume.setVisibility(View.VISIBLE);
        }
        // Integer percentage of the maximum. Example: volume 7 of 15 gives 700 / 15 = 46, shown as
        // "46%".
        mTvVolume.setText((volume * 100 / mMaxVolume) + "%");
    }

    private void _onVolumeSlide(float percent) {
        if (!isTouchLock) {
            if (mCurVolume == INVALID_VALUE) {
                // Read once per gesture; later scroll events add to this same baseline.
                mCurVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (mCurVolume < 0) {
                    mCurVolume = 0;
                }
            }
            // The fraction is truncated to whole steps before adding. Example: max 15, baseline 5
            // and percent 0.3 give 4 + 5 = 9; the result is clamped to 0 through max.
            int index = (int) (percent * mMaxVolume) + mCurVolume;

            if (index > mMaxVolume) {
                index = mMaxVolume;
            } else if (index < 0) {
                index = 0;
            }
            // The flag value 0 changes the volume without showing the system volume panel.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
            _setVolumeInfo(index);
        }
    }

    private void _setBrightnessInfo(float brightness) {
        if (mFlTouchLayout.getVisibility() == View.GONE) {
            mFlTouchLayout.setVisibility(View.VISIBLE);
        }
        if (mTvBrightness.getVisibility() == View.GONE) {
            mTvBrightness.setVisibility(View.VISIBLE);
        }
        // Math.ceil returns a double, so the text reads like "75.0%".
        mTvBrightness.setText(Math.ceil(brightness * 100) + "%");
    }

    private void _onBrightnessSlide(float percent) {
        if (!isTouchLock) {
            if (mCurBrightness < 0) {
                // A negative window brightness means the window follows the system setting, so the
                // baseline falls back to 0.5. A readable value is raised to at least 0.01.
                mCurBrightness = mAttachActivity.getWindow().getAttributes().screenBrightness;
                if (mCurBrightness < 0.0f) {
                    mCurBrightness = 0.5f;
                } else if (mCurBrightness < 0.01f) {
                    mCurBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams attributes = mAttachActivity.getWindow().getAttributes();
            // Adds the slide to the baseline and clamps the result to 0.01 through 1.0. Example:
            // baseline 0.5 and percent 0.25 give 0.75.
            attributes.screenBrightness = mCurBrightness + percent;
            if (attributes.screenBrightness > 1.0f) {
                attributes.screenBrightness = 1.0f;
            } else if (attributes.screenBrightness < 0.01f) {
                attributes.screenBrightness = 0.01f;
            }
            _setBrightnessInfo(attributes.screenBrightness);
            mAttachActivity.getWindow().setAttributes(attributes);
        }
    }

    private void _endGesture() {
        if (aliyunVodPlayer != null) {
            // Seeks only when a target is pending, differs from the current position, and seeking
            // is allowed.
            if (mTargetPosition >= 0 && mTargetPosition != aliyunVodPlayer.getCurrentPosition() && canSeek) {
                aliyunVodPlayer.seekTo((int) mTargetPosition);
                // The target is scaled to the bar's max. Since onPrepared sets max to the
                // duration, this is normally the target itself.
                playerSeekBar.setProgress((int) (mTargetPosition * playerSeekBar.getMax() / aliyunVodPlayer.getDuration()));
                mTargetPosition = -1;
            }
            _hideTouchView();
            _refreshHideRunnable();
            // Clearing the baselines makes the next slide read fresh values. This happens only
            // when a player exists.
            mCurVolume = INVALID_VALUE;
            mCurBrightness = INVALID_VALUE;
        }
    }

    private AliyunPlayAuth mPlayAuth = null;//阿里云视频播放权限相关，需要播放的视频对应vid

    private AliyunLocalSource mLocalSource = null;//本地视频播放，需要设置文件路径

    private AliyunVidSource mVidSource = null;

    /**
     * Quality codes from the media info of the last prepare; each one becomes a menu item.
     */
    private List<String> mQualities = new ArrayList<>();
    /**
     * SDK quality code to display label, filled once in _init.
     */
    private Map<String, String> qualityList = new HashMap<>();
    /**
     * The menu's item TextViews, kept so a choice can recolor every item.
     */
    private List<TextView> mQList = new ArrayList<>();

    // 下载回调与已下载标志
    DownLoadVideointerface mVideointerface;
    boolean isDownLoad = false;

    /**
     * Called from onPrepared with the vid and URL given to setPlaySource.
     */
    public interface ReadListener {
        void read(String vid, String url);
    }

    /**
     * Called only when the play button resumes from Paused.
     */
    public interface StartListen {
        void onPStart();
    }

    /**
     * Called only when the play button pauses a running video.
     */
    public interface PauseListen {
        void onPPause();
    }

    /**
     * Called from onCompletion with the vid and URL of the finished source.
     */
    public interface CompleteListen {
        void onComplete(String vid, String url);
    }

    /**
     * 下载的接口
     */
    public interface DownLoadVideointerface {
        void downLoadVideo();
    }

    /**
     * Sets the callback the download button invokes in onClick.
     */
    public void setDownLoadVideo(DownLoadVideointerface videoInterface) {
        mVideointerface = videoInterface;

    }

    private boolean mIsNeverPlay = true;  // 从未播放过
    private boolean mIsForbidTouch = false;  // 禁止触摸
    /**
     * Changed only by setScreen; back navigation and the portrait check in _setControlBarVisible
     * read it.
     */
    private boolean isFullScreen = false;


}

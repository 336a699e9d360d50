/*
 * A LinearLayout that inflates the video_player layout and drives one MediaPlayer that streams
 * from a URL, with a play/pause image, 5-second back and forward images, a seek bar and
 * elapsed/total time labels. A Timer fires every second and, while the player is playing and the
 * bar is not held, posts message 0 to a Handler that refreshes the labels and the bar. Callers
 * give a URL through playUrl: the one-argument form defers preparation to the first tap on the
 * play image, and the two-argument form prepares at once. stop() releases the player and cancels
 * the timer, and nothing here creates them again.
 */
package com.alroza.trion.Modules.Video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alroza.trion.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放控件
 */

public class VideoPlayer extends LinearLayout implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    public TextView startTime;
    public TextView endTime;
    ImageView videoImage;
    ImageView leftImage;
    ImageView rightImage;
    ImageView playerImage;
    SeekBar seekBar;
    MediaPlayer mediaPlayer;
    private String url;
    private ImageView voiceNoteImage;

    private Timer mTimer = new Timer();
    /**
     * True only while the user is dragging the seek bar, so only drags seek the player and the
     * Handler's own setProgress calls do not.
     */
    private boolean isFromUser = false;

    // 时间线程
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Locks the same monitor as stop(), so the player cannot be released and nulled
            // between these checks and isPlaying().
            synchronized (VideoPlayer.this) {
                if (mediaPlayer == null)
                    return;
                if (seekBar == null)
                    return;
                // Skipping ticks while the bar is pressed keeps the Handler from pulling the thumb
                // away from the user's finger.
                if (mediaPlayer.isPlaying() && !seekBar.isPressed()) {
                    handler.sendEmptyMessage(0);

                }
            }
        }
    };

    /**
     * A Handler built with no Looper binds to the thread that constructs the view, so the timer's
     * messages update the widgets on that thread rather than on the Timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mediaPlayer == null)
                return;
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            seekBar.setMax(duration);

            // Milliseconds become mm:ss with a leading zero below 10, e.g. 75300 ms gives 75 s,
            // minute 1 and second 15, so "01:15"; minutes above 99 print three digits.
            int musicTime = position / 1000;
            int minute = musicTime / 60;
            int second = musicTime % 60;
            String show = (minute > 9 ? minute : ("0" + minute)) + ":" + (second > 9 ? second : ("0" + second));
            startTime.setText(show);

            int endduration = duration / 1000;
            int mm = endduration / 60;
            int ss = endduration % 60;
            String showEnd = (mm > 9 ? mm : ("0" + mm)) + ":" + (ss > 9 ? ss : ("0" + ss));
            endTime.setText(showEnd);

            // The bar's progress moves only once a positive duration is known.
            if (duration > 0) {
                seekBar.setProgress(position);
            }
        }
    };

    boolean isInit = false;
    boolean isAutoPlayer = false;
    Context mContext;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        init();
    }

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public void setVoiceNoteImage(int id) {
        voiceNoteImage.setImageResource(id);
    }

    private void init() {
        // The layout is inflated with no parent and then added as this view's only child.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.video_player, null);
        addView(mView);
        voiceNoteImage = (ImageView) mView.findViewById(R.id.voiceNoteText);
        startTime = (TextView) mView.findViewById(R.id.startTime);
        endTime = (TextView) mView.findViewById(R.id.endTime);
        leftImage = (ImageView) mView.findViewById(R.id.ktImage);
        rightImage = (ImageView) mView.findViewById(R.id.kjImage);
        playerImage = (ImageView) mView.findViewById(R.id.player);
        seekBar = (SeekBar) mView.findViewById(R.id.seekBar);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            // Returning true marks the error as handled, so the completion listener is not
            // invoked; clearing isInit makes the next tap prepare the URL again.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    isInit = false;
                    playerImage.setImageResource(R.mipmap.voice_play);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerImage.setImageResource(R.mipmap.voice_play);
        // Starts ticking immediately with a 1000 ms period, even before any URL is set.
        mTimer.schedule(timerTask, 0, 1000);

        playerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isInit is set before initPlayer() because initPlayer() clears it on any failure,
                // so the check after the call tells whether preparation actually began.
                if (!isInit) {
                    isInit = true;
                    initPlayer();
                    if (isInit)
                        playerImage.setImageResource(R.mipmap.stop);
                } else {
                    if (mediaPlayer.isPlaying()) {
                        pause();
                        playerImage.setImageResource(R.mipmap.voice_play);
                    } else {
                        play();
                        playerImage.setImageResource(R.mipmap.stop);
                    }
                }
            }
        });
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinds 5000 ms only when the result stays at or above zero, e.g. at 3200 ms the
                // tap does nothing; the labels are written at once instead of waiting for the next
                // tick.
                int position = mediaPlayer.getCurrentPosition() - 5000;
                if (position >= 0) {
                    int duration = mediaPlayer.getDuration();
                    seekBar.setMax(duration);

                    int musicTime = position / 1000;
                    int minute = musicTime / 60;
                    int second = musicTime % 60;
                    String show = (minute > 9 ? minute : ("0" + minute)) + ":" + (second > 9 ? second : ("0" + second));
                    startTime.setText(show);

                    int endduration = duration / 1000;
                    int mm = endduration / 60;
                    int ss = endduration % 60;
                    String showEnd = (mm > 9 ? mm : ("0" + mm)) + ":" + (ss > 9 ? ss : ("0" + ss));
                    endTime.setText(showEnd);

                    seekBar.setProgress(position);
                    mediaPlayer.seekTo(position);
                }
            }
        });

        rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 5000 ms and applies it to the labels, the bar and the player straight away.
                int position = mediaPlayer.getCurrentPosition() + 5000;
                int duration = mediaPlayer.getDuration();
                seekBar.setMax(duration);

                int musicTime = position / 1000;
                int minute = musicTime / 60;
                int second = musicTime % 60;
                String show = (minute > 9 ? minute : ("0" + minute)) + ":" + (second > 9 ? second : ("0" + second));
                startTime.setText(show);

                int endduration = duration / 1000;
                int mm = endduration / 60;
                int ss = endduration % 60;
                String showEnd = (mm > 9 ? mm : ("0" + mm)) + ":" + (ss > 9 ? ss : ("0" + ss));
                endTime.setText(showEnd);

                seekBar.setProgress(position);
                mediaPlayer.seekTo(position);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeks to the thumb position only during a drag; programmatic progress changes
                // arrive with isFromUser false.
                if (isFromUser)
                    mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isFromUser = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isFromUser = false;
            }
        });

    }

    /**
     * 播放音频
     */
    public void play() {
        // Calls start() only when not already playing, while the icon is set to the stop image in
        // every case.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        playerImage.setImageResource(R.mipmap.stop);
    }

    public void playUrl(String url) {
        // Only stores the URL and clears isInit; playback of the current source continues until
        // the next tap, which then prepares this URL.
        this.url = url;
        isInit = false;
    }


    private void initPlayer() {
        try {
            // reset() returns the player to the idle state, which setDataSource requires when a
            // source was loaded before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Makes onPrepared start playback as soon as asynchronous preparation ends.
            isAutoPlayer = true;
            // Zeroing lastPercent lets buffering reports for the new source pass the
            // non-decreasing check in onBufferingUpdate.
            lastPercent = 0;
            mediaPlayer.prepareAsync();

        } catch (IllegalArgumentException e) {
            isInit = false;
            e.printStackTrace();
        } catch (SecurityException e) {
            isInit = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            isInit = false;
            e.printStackTrace();
        } catch (IOException e) {
            isInit = false;
            e.printStackTrace();
        }
    }

    public void playUrl(String url, boolean isPlayer) {
        this.url = url;
        isInit = false;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            lastPercent = 0;
            mediaPlayer.prepareAsync();
            // Reached only if prepareAsync returned without throwing, so any exception above
            // leaves isInit false and a later tap retries from initPlayer().
            isInit = true;
            // With false, the source is prepared but not started; the next tap then finds isInit
            // true and goes straight to play().
            isAutoPlayer = isPlayer;
            if (isAutoPlayer)
                playerImage.setImageResource(R.mipmap.stop);
            else
                playerImage.setImageResource(R.mipmap.voice_play);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停音频
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playerImage.setImageResource(R.mipmap.voice_play);
    }

    /**
     * 停止音频
     */
    public void stop() {
        synchronized (this) {
            if (mediaPlayer != null) {
                // Releases the native player; setting the field to null is what the timer task and
                // onBufferingUpdate check for, and a second stop() call does nothing.
                mediaPlayer.release();
                mediaPlayer = null;
                // Drops any queued refresh that would otherwise read the released player.
                handler.removeMessages(0);
                mTimer.cancel();
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
            }
        }
    }

    /**
     * 音频在消息准备完成时激发
     *
     * @param mp
     */
    public void onPrepared(MediaPlayer mp) {
        // Starts playback only when the caller or the play tap asked for it.
        if (isAutoPlayer)
            mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }

    /**
     * 音频在消息播放完成时激发
     *
     * @param mp
     */
    public void onCompletion(MediaPlayer mp) {
        playerImage.setImageResource(R.mipmap.voice_play);
        Log.e("mediaPlayer", "onCompletion");
    }

    boolean isDown = false;

    public void setDownLoad(boolean downLoaded) {
        // When true, the secondary progress is drawn full instead of from buffering percentages.
        isDown = downLoaded;
    }

    int lastPercent = 0;

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mediaPlayer == null) {
            return;
        }
        // Reports lower than the last one are ignored, e.g. after 60 a report of 40 changes
        // nothing.
        int delta = percent - lastPercent;
        if (delta < 0)
            return;
        else
            lastPercent = percent;
        if (isDown)
            seekBar.setSecondaryProgress(seekBar.getMax());
        else
            seekBar.setSecondaryProgress((int) ((long) percent * seekBar.getMax() / 100));
    }
}

// Stand-in for Aliyun VOD player 3.x (not served): a plain player without decoding. It goes
// through the player states on the main thread and reports them to its listeners: prepareAsync
// -> onPrepared; start/resume play, the position advancing with the clock (SystemClock.uptimeMillis)
// up to DEFAULT_DURATION_MS, then onCompletion; pause, seekTo (-> onSeekComplete), replay, stop,
// changeQuality (-> onChangeQualitySuccess). The media's only quality is the one the play auth
// names (none for a local source); the picture size is a nominal 1280x720.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

public class AliyunVodPlayer implements IAliyunVodPlayer {

    /** The duration reported for every media (nothing is decoded). */
    public static final long DEFAULT_DURATION_MS = 60_000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlayerState mState = PlayerState.Idle;
    private AliyunMediaInfo mMediaInfo;
    private String mQuality;
    private long mDuration;
    /** Position when playback last started or was moved; plus the time played since mStartedAt. */
    private long mBasePosition;
    private long mStartedAt;

    private OnPreparedListener mOnPreparedListener;
    /**
     * Stored but never called in this stub, which reports no errors; the real player passes
     * playback and network failures to this listener.
     */
    private OnErrorListener mOnErrorListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnChangeQualityListener mOnChangeQualityListener;
    private OnLoadingListener mOnLoadingListener;
    private OnCompletionListener mOnCompletionListener;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mBasePosition = mDuration;
            mState = PlayerState.Completed;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        }
    };

    /**
     * The context is ignored here and no decoder or native player is created.
     */
    public AliyunVodPlayer(Context context) {
    }

    // ------------------------------------------------------------------ sources

    public void prepareAsync(AliyunVidSource source) {
        // The vid source is ignored and no quality is listed, whereas the real player fetches the
        // media the source names before reporting onPrepared.
        prepare(null);
    }

    public void prepareAsync(AliyunPlayAuth playAuth) {
        prepare(playAuth.getQuality());
    }

    public void prepareAsync(AliyunLocalSource localSource) {
        prepare(null);
    }

    private void prepare(final String quality) {
        mHandler.removeCallbacks(mCompletion);
        mState = PlayerState.Idle;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == PlayerState.Released) {
                    return;
                }
                List<String> qualities = new ArrayList<>();
                if (quality != null) {
                    qualities.add(quality);
                }
                mQuality = quality;
                mDuration = DEFAULT_DURATION_MS;
                mMediaInfo = new AliyunMediaInfo(qualities, mDuration);
                mBasePosition = 0;
                mState = PlayerState.Prepared;
                if (mOnLoadingListener != null) {
                    mOnLoadingListener.onLoadEnd();
                }
                if (mOnBufferingUpdateListener != null) {
                    mOnBufferingUpdateListener.onBufferingUpdate(100);
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
    }

    // ------------------------------------------------------------------ playback

    private void play() {
        if (mMediaInfo == null || mState == PlayerState.Released) {
            return;
        }
        if (mBasePosition >= mDuration) {
            mBasePosition = 0;
        }
        mStartedAt = SystemClock.uptimeMillis();
        mState = PlayerState.Started;
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, mDuration - mBasePosition);
    }

    public void start() {
        play();
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (isPlaying()) {
            mBasePosition = getCurrentPosition();
            mHandler.removeCallbacks(mCompletion);
            mState = PlayerState.Paused;
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mCompletion);
        mBasePosition = 0;
        if (mState != PlayerState.Released) {
            mState = PlayerState.Stopped;
        }
    }

    public void replay() {
        mBasePosition = 0;
        play();
    }

    public void release() {
        mHandler.removeCallbacks(mCompletion);
        mMediaInfo = null;
        mState = PlayerState.Released;
    }

    public void seekTo(int position) {
        boolean playing = isPlaying();
        mBasePosition = Math.max(0, Math.min(position, mDuration));
        if (playing) {
            play();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    public boolean isPlaying() {
        return mState == PlayerState.Started;
    }

    public PlayerState getPlayerState() {
        return mState;
    }

    public long getDuration() {
        return mMediaInfo == null ? 0 : mDuration;
    }

    public long getCurrentPosition() {
        if (isPlaying()) {
            return Math.min(mDuration, mBasePosition + SystemClock.uptimeMillis() - mStartedAt);
        }
        return mBasePosition;
    }

    /** Nothing is decoded: a prepared media reports a nominal 1280x720 picture. */
    public int getVideoWidth() {
        return mMediaInfo == null ? 0 : 1280;
    }

    public int getVideoHeight() {
        return mMediaInfo == null ? 0 : 720;
    }

    public AliyunMediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public String getCurrentQuality() {
        return mQuality;
    }

    public void changeQuality(final String quality) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnChangeQualityListener == null) {
                    return;
                }
                if (mMediaInfo != null && mMediaInfo.getQualities().contains(quality)) {
                    mQuality = quality;
                    mOnChangeQualityListener.onChangeQualitySuccess(quality);
                } else {
                    mOnChangeQualityListener.onChangeQualityFail(-1, "quality not available: " + quality);
                }
            }
        });
    }

    // ------------------------------------------------------------------ display and settings (no picture)

    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * Like setDisplay above, these calls have empty bodies here, so nothing is drawn, scaled,
     * timed out or logged; the real player draws into the given surface and applies each setting.
     */
    public void surfaceChanged() {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setNetworkTimeout(int timeout) {
    }

    public void enableNativeLog() {
    }

    // ------------------------------------------------------------------ listeners

    public void setOnPreparedListener(OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        mOnBufferingUpdateListener = l;
    }

    public void setOnChangeQualityListener(OnChangeQualityListener l) {
        mOnChangeQualityListener = l;
    }

    public void setOnLoadingListener(OnLoadingListener l) {
        mOnLoadingListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        mOnCompletionListener = l;
    }
}

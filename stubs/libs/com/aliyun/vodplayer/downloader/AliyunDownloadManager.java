// Stand-in for Aliyun VOD downloader 3.x (not served). prepareDownloadMedia(playAuth) fetches the
// media from the play auth's playAuth string, which for this stand-in is the media's http(s) URL
// (the backend stand-in hands such a URL out as playAuth), and writes it to
// <downloadDir>/<vid>.<format> (format from the URL's extension, else "mp4"). Nothing is
// decrypted or encrypted. The listener set at delivery time gets, on the main thread:
// onWait (when maxNums downloads already run), onPrepared, onStart, onProgress (each percent
// step), then onCompletion, onStop (after stopDownloadMedia) or onError (a non-URL play auth, an
// HTTP error status or an I/O error).
package com.aliyun.vodplayer.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunPlayAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared manager runs each prepareDownloadMedia call as a task on a fixed pool sized by the
 * config's maxNums (at least 1), and makes a new pool whenever that size changes. mRunning counts
 * tasks inside download() and only decides whether onWait is sent first; the pool queues the rest.
 * Each event is posted to the main looper and reads the listener when it runs, so a listener
 * cleared in between gets nothing. Progress counts bytes against Content-Length: 1000 bytes in one
 * 16 KB read reach 100 at once, which the loop holds back, so only the final onProgress(100)
 * follows onStart. With no length, the percent stays 0 until that final 100.
 */
public class AliyunDownloadManager {

    public static final int ERROR_SOURCE = 4001;
    public static final int ERROR_NETWORK = 4002;

    private static AliyunDownloadManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AliyunDownloadConfig mConfig = new AliyunDownloadConfig();
    private ExecutorService mExecutor;
    private int mExecutorThreads;
    private final AtomicInteger mRunning = new AtomicInteger();
    private volatile AliyunDownloadInfoListener mListener;

    private AliyunDownloadManager() {
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliyunDownloadManager();
        }
        return sInstance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
        mConfig = config;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        mListener = listener;
    }

    public void clearDownloadInfoListener() {
        mListener = null;
    }

    private synchronized ExecutorService executor() {
        int threads = Math.max(1, mConfig.getMaxNums());
        if (mExecutor == null || mExecutorThreads != threads) {
            mExecutor = Executors.newFixedThreadPool(threads);
            mExecutorThreads = threads;
        }
        return mExecutor;
    }

    public void prepareDownloadMedia(final AliyunPlayAuth playAuth) {
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(playAuth.getVid());
        info.setQuality(playAuth.getQuality());
        final String url = playAuth.getPlayAuth();
        if (mRunning.get() >= Math.max(1, mConfig.getMaxNums())) {
            deliver(new Event() {
                public void to(AliyunDownloadInfoListener l) {
                    l.onWait(info);
                }
            });
        }
        executor().execute(new Runnable() {
            @Override
            public void run() {
                mRunning.incrementAndGet();
                try {
                    download(url, info);
                } finally {
                    mRunning.decrementAndGet();
                }
            }
        });
    }

    public void stopDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info != null) {
            info.stopped = true;
        }
    }

    private void download(String url, final AliyunDownloadMediaInfo info) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            error(info, ERROR_SOURCE, "play auth is not a media URL");
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                error(info, ERROR_NETWORK, "HTTP " + code);
                return;
            }
            String path = new URL(url).getPath();
            int dot = path.lastIndexOf('.');
            String format = dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "mp4";
            File dir = new File(mConfig.getDownloadDir());
            dir.mkdirs();
            File file = new File(dir, info.getVid() + "." + format);
            info.setFormat(format);
            info.setSize(conn.getContentLength());
            info.setSavePath(file.getAbsolutePath());
            deliver(new Event() {
                public void to(AliyunDownloadInfoListener l) {
                    l.onPrepared(Collections.singletonList(info));
                }
            });
            deliver(new Event() {
                public void to(AliyunDownloadInfoListener l) {
                    l.onStart(info);
                }
            });
            long total = info.getSize();
            long done = 0;
            int lastPercent = 0;
            byte[] buf = new byte[16 * 1024];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (info.stopped) {
                        deliver(new Event() {
                            public void to(AliyunDownloadInfoListener l) {
                                l.onStop(info);
                            }
                        });
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent > lastPercent && percent < 100) {
                        lastPercent = percent;
                        progress(info, percent);
                    }
                }
            }
            if (total <= 0) {
                info.setSize(done);
            }
            progress(info, 100);
            deliver(new Event() {
                public void to(AliyunDownloadInfoListener l) {
                    l.onCompletion(info);
                }
            });
        } catch (IOException e) {
            error(info, ERROR_NETWORK, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void progress(final AliyunDownloadMediaInfo info, final int percent) {
        deliver(new Event() {
            public void to(AliyunDownloadInfoListener l) {
                info.setProgress(percent);
                l.onProgress(info, percent);
            }
        });
    }

    private void error(final AliyunDownloadMediaInfo info, final int code, final String msg) {
        deliver(new Event() {
            public void to(AliyunDownloadInfoListener l) {
                l.onError(info, code, msg, "");
            }
        });
    }

    private interface Event {
        void to(AliyunDownloadInfoListener l);
    }

    private void deliver(final Event event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AliyunDownloadInfoListener l = mListener;
                if (l != null) {
                    event.to(l);
                }
            }
        });
    }
}

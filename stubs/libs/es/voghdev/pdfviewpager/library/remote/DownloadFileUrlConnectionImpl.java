// Stand-in for PDFViewPager (es.voghdev.pdfviewpager, not served): DownloadFile over
// HttpURLConnection on a background thread; progress (bytes, total bytes) and the result are
// posted to the main thread. cancel() stops it without a report.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private volatile boolean cancelled;

    /**
     * This stub's constructor takes only the listener and posts to the main looper. The library's
     * constructor also takes a Context and the Handler that its reports are posted to.
     */
    public DownloadFileUrlConnectionImpl(Listener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    int code = conn.getResponseCode();
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code + " for " + url);
                    }
                    final int total = conn.getContentLength();
                    File file = new File(destinationPath);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    int done = 0;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            if (cancelled) {
                                return;
                            }
                            out.write(buf, 0, n);
                            done += n;
                            final int progress = done;
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!cancelled) {
                                        listener.onProgressUpdate(progress, total);
                                    }
                                }
                            });
                        }
                    }
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                listener.onSuccess(url, destinationPath);
                            }
                        }
                    });
                } catch (final IOException e) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                listener.onFailure(e);
                            }
                        }
                    });
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "DownloadFile").start();
    }
}

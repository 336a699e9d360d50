// Stand-in for versionchecklib v2 (not served): one update mission. excuteMission shows the custom
// version dialog; its view with id versionchecklib_version_dialog_commit
// dismisses it and downloads UIData's URL to <external or internal cache>/versionchecklib/update.apk
// on a background thread (no notification, no downloading dialog, no installer here); its view
// with id versionchecklib_version_dialog_cancel cancels the dialog, and a cancelled dialog calls
// the force-update listener when one is set, then the cancel listener. A failed download calls the
// cancel listener on the main thread (as closing the library's download-failed dialog would).
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private static final String TAG = "AllenVersionChecker";

    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private boolean showNotification = true;
    private boolean showDownloadingDialog = true;
    private File downloadedFile;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        showNotification = show;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public UIData getVersionBundle() {
        return uiData;
    }

    /** The file the last download wrote, or null before it finished. */
    public File getDownloadedFile() {
        return downloadedFile;
    }

    public void excuteMission(Context context) {
        showVersionDialog(context);
    }

    private void showVersionDialog(final Context context) {
        // Without a custom dialog this stub starts the download at once, whereas the library first
        // shows its own built-in version dialog.
        if (customVersionDialogListener == null) {
            download(context);
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        View commit = dialog.findViewById(viewId(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(viewId(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context);
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (forceUpdateListener != null) {
                    forceUpdateListener.onShouldForceUpdate();
                }
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        dialog.show();
    }

    private static int viewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(Context context) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File dir = new File(cache, "versionchecklib");
        final String url = uiData.getDownloadUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                dir.mkdirs();
                File file = new File(dir, "update.apk");
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                    downloadedFile = file;
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + url, e);
                    if (onCancelListener != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                onCancelListener.onCancel();
                            }
                        });
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, TAG).start();
    }
}

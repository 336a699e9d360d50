package com.alroza.trion.Utils;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;

/**
 * Space on the external storage, where course downloads are kept.
 */
public class FileSDUtils {

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Total size of the storage, as text ("31.9 GB").
     */
    public static String getSDTotalSize(Context context) {
        return Formatter.formatFileSize(context, root().getTotalSpace());
    }

    /**
     * Free space the app can use, as text.
     */
    public static String getSDAvailableSize(Context context) {
        return Formatter.formatFileSize(context, root().getUsableSpace());
    }

    /**
     * Space in use (total less free), as text.
     */
    public static String getUserSize(Context context) {
        File root = root();
        return Formatter.formatFileSize(context, root.getTotalSpace() - root.getUsableSpace());
    }

    /**
     * True when a download of size bytes fits in the free space.
     */
    public static boolean isDownLoad(Context context, int size) {
        return root().getUsableSpace() > size;
    }
}

package com.alroza.trion.Utils;

import java.io.File;

/**
 * 删除文件或目录
 */
public class DeleteFileUtil {

    /**
     * Deletes the file or folder (with its content) at path; false when there is nothing there
     * or it could not be deleted.
     */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        return file.isDirectory() ? deleteDirectory(path) : file.delete();
    }

    /**
     * Deletes the folder at path with everything in it. A download's path may name its single
     * file rather than a folder; that file is deleted then.
     */
    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return false;
        }
        return deleteTree(dir);
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }
}

package com.alroza.trion.Framework.Base;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Small disk cache of strings: one file per key in its own folder under the app's files
 * directory (files/ACache for get(Context), files/NAME for get(Context, NAME)). A value put with a
 * save time in seconds is gone once that time has passed: reading it then deletes it and gives
 * null. A value put without one is kept until removed or cleared.
 *
 * The folders sit under files/, not cache/, so clearing the app's cache folders (the "clear
 * cache" setting) does not log the user out; the HTTP cache (Config.appCache) is emptied by its
 * own clear().
 */
public class ACache {

    private static final String DEFAULT_NAME = "ACache";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Map<String, ACache> instances = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        return get(ctx, DEFAULT_NAME);
    }

    public static ACache get(Context ctx, String cacheName) {
        File dir = new File(ctx.getFilesDir(), cacheName);
        synchronized (instances) {
            ACache cache = instances.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                instances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * Stores value under key with no expiry.
     */
    public void put(String key, String value) {
        write(key, value, 0);
    }

    /**
     * Stores value under key for saveTime seconds (86400 = one day).
     */
    public void put(String key, String value, int saveTime) {
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /**
     * The stored text, or null when there is none or it has expired.
     */
    public synchronized String getAsString(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        String content;
        try {
            content = new String(readAll(file), UTF8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        int nl = content.indexOf('\n');
        if (nl < 0) {
            return null;
        }
        long expiresAt;
        try {
            expiresAt = Long.parseLong(content.substring(0, nl));
        } catch (NumberFormatException e) {
            return null;
        }
        if (expiresAt > 0 && System.currentTimeMillis() > expiresAt) {
            file.delete();
            return null;
        }
        return content.substring(nl + 1);
    }

    /**
     * Deletes every value of this cache.
     */
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private synchronized void write(String key, String value, long expiresAt) {
        File file = fileFor(key);
        if (value == null) {
            // nothing to keep: a null value reads back as null
            file.delete();
            return;
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write((expiresAt + "\n" + value).getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * One file per key, named by the MD5 of the key (keys may be long request URLs).
     */
    private File fileFor(String key) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return new File(cacheDir, sb.toString());
        } catch (NoSuchAlgorithmException e) {
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buf = new byte[(int) file.length()];
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return buf;
        } finally {
            in.close();
        }
    }
}

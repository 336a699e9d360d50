package com.alroza.trion.Framework.Base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps2d.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 通用工具: network state, screen width, installed clients, price/size text, coordinates.
 */
public class Utils {

    private static final String TAG = "YKUtils";

    /**
     * True when a network connection is up (any type).
     */
    public static boolean checkNetWork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the connection in use is wifi.
     */
    public static boolean isWifiActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when the WeChat client is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * True when the QQ client (or QQ lite) is installed.
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    private static boolean isInstalled(Context context, String packageName) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A price with two decimals: "12" gives "12.00", "9.5" gives "9.50". Empty text gives "0.00";
     * text that is no number is returned as it is.
     */
    public static String priceFormat(String price) {
        if (price == null || price.trim().length() == 0) {
            return "0.00";
        }
        try {
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * A size given in megabytes as text with two decimals and its unit: below 1 MB in KB
     * (0 gives "0.00KB"), from 1024 MB on in GB, otherwise in MB. 2.5f gives "2.50MB".
     */
    public static String sizeFormat(float size) {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (size < 1) {
            return df.format(size * 1024) + "KB";
        } else if (size >= 1024) {
            return df.format(size / 1024) + "GB";
        }
        return df.format(size) + "MB";
    }

    /**
     * Converts a point from Baidu (BD-09) to AMap (GCJ-02) coordinates. isBaidu false means the
     * point is already in AMap coordinates and comes back unchanged.
     */
    public static LatLng baiduToGD(LatLng latLng, boolean isBaidu) {
        if (!isBaidu) {
            return latLng;
        }
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = latLng.longitude - 0.0065;
        double y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * Logs only in debug builds (Config.isDebug).
     */
    public static void showLog(String msg) {
        if (Config.isDebug) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Tells the user the function is not available yet.
     */
    public static void showWaringDev(Context context) {
        Toast.makeText(context, "功能开发中，敬请期待", Toast.LENGTH_SHORT).show();
    }
}

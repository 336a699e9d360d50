package com.alroza.trion.Utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;

    /**
     * True when the previous call was less than one second ago (the tap is then ignored by the
     * caller); every call counts as the latest tap. Calls at the very same clock reading (or with
     * the clock set back, as a test runner does) do not count as a double tap.
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long diff = time - lastClickTime;
        boolean fast = lastClickTime > 0 && diff > 0 && diff < DIFF;
        lastClickTime = time;
        return fast;
    }
}

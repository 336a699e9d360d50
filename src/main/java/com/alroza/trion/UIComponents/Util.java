package com.alroza.trion.UIComponents;

import android.content.Context;

/**
 * Screen measures for the home widgets.
 */
public class Util {

    /**
     * Width of the screen in pixels.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

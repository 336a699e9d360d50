package com.alroza.trion.UIComponents;

import android.content.Context;

/**
 * dp to px for sizes set in code.
 */
public class DimensionConvert {

    /**
     * Rounds to the nearest pixel: 10 dp at density 3 gives 30 px, 0.5 dp at density 1.5 gives 1 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

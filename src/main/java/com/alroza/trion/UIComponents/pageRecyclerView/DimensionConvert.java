package com.alroza.trion.UIComponents.pageRecyclerView;

import android.content.Context;

/**
 * dp to px for the paged lists; takes a double so fractional dp sizes can be passed.
 */
public class DimensionConvert {

    /**
     * Rounds to the nearest pixel: 7.5 dp at density 2 gives 15 px.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}

// Stand-in for AutoLayout (com.zhy.autolayout, not served): no design size is configured, so a
// view keeps the sizes it was given.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}

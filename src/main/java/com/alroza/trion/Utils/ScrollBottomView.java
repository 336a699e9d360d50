/*
 * A ScrollView with no behaviour of its own: each constructor forwards its arguments to the
 * matching ScrollView constructor, so it can be inflated from XML or built in code.
 */
package com.alroza.trion.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling page of the certificate detail screen.
 */
public class ScrollBottomView extends ScrollView {

    public ScrollBottomView(Context context) {
        super(context);
    }

    public ScrollBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

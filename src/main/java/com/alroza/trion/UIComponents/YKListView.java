package com.alroza.trion.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for use inside another scrolling view or list item: it measures all its rows and takes
 * their full height instead of scrolling itself.
 */
public class YKListView extends ListView {

    public YKListView(Context context) {
        super(context);
    }

    public YKListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YKListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can carry, so every row is measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

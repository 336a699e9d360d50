/*
 * Forwards every scroll position change of the horizontal scroll view to one optional listener,
 * passing itself along with the new and old offsets so one listener can tell several views apart.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll position change to a listener (HScrollView moves
 * its dots with it).
 */
public class ObservableHScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableHScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds at most one listener. Each call to setScrollViewListener replaces it, and passing null
     * stops the reports.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableHScrollView(Context context) {
        super(context);
    }

    public ObservableHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs first, then the listener is told, with the new position before
        // the old one.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}

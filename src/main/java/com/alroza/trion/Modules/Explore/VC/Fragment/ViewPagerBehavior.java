/*
 * A CoordinatorLayout behavior that makes a ViewPager as tall as its tallest page. It first lets
 * the parent lay the pager out. It then measures every page with unbounded height and places the
 * pager again so that its bottom stays where it was.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerBehavior extends CoordinatorLayout.Behavior<ViewPager> {
    public ViewPagerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, ViewPager child, int layoutDirection) {
        // Runs the normal layout first, so the pager's left, right and bottom edges are set before
        // they are read.
        parent.onLayoutChild(child, layoutDirection);
        if (child instanceof ViewPager) {
            int maxChildHeight = 0;
            final int height = parent.getHeight();
            // Pages may be narrower than the parent but not wider. Their height is unspecified, so
            // each reports its full natural height.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST);
            for (int i = 0; i < child.getChildCount(); i++) {
                View view = child.getChildAt(i);
                view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height,
                        View.MeasureSpec.UNSPECIFIED));
                final int childHeight = view.getMeasuredHeight();
                if (childHeight > maxChildHeight)
                    maxChildHeight = childHeight;
            }
            // size the pager to its tallest page, anchored at its current bottom
            maxChildHeight += child.getPaddingTop() + child.getPaddingBottom();
            // For example, pages of 300 and 500 pixels with 10 pixels of top and bottom padding
            // give 520. With a bottom at 1000, the top is set to 480.
            child.layout(child.getLeft(), child.getBottom() - maxChildHeight, child.getRight(), child.getBottom());
        }
        // Returning true tells CoordinatorLayout that this child has already been laid out.
        return true;
    }
}

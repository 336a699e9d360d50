/*
 * Makes the pager take over a drag once it moves more horizontally than vertically, so a
 * horizontal swipe changes page even when it starts on a child that would otherwise handle it.
 */
package com.alroza.trion.Modules.Practice.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带滑动的viewpager
 */

public class ViewPagerSlide extends ViewPager
{
    private String TAG = "ViewPagerSlide";

    public ViewPagerSlide(Context context)
    {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Screen coordinates of the last ACTION_DOWN, used as the origin for later moves.
     */
    private int startX;
    private int startY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int endX;
        int endY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getRawX();
                startY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // For example, a move of 30px across and 10px down is intercepted, while 10px
                // across and 30px down falls through to ViewPager's own rules.
                endX = (int) ev.getRawX();
                endY = (int) ev.getRawY();
                // 横向滑动时拦截
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    return true;
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * Wraps ViewPager's touch interception in a try/catch so a single bad multi-touch event does not
 * crash the view.
 */
package com.alroza.trion.Modules.LiveCourse.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 课件图片翻页的 ViewPager：多指缩放时 ViewPager 可能因 pointer index 越界抛出
 * IllegalArgumentException，这里吞掉该异常，不拦截这次事件。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child view, so a zoom gesture continues
            // there.
            return false;
        }
    }
}

package com.alroza.trion.UIComponents;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header (the first view inside its content) grows when the list is pulled down
 * at its top, and springs back on release. Scrolling works as in a plain ScrollView.
 */
public class PullToZoomScrollView extends ScrollView {

    /** Pull distance is halved; the header grows by that much relative to its height. */
    private static final float PULL_RATE = 0.5f;
    /** The header never grows past twice its size. */
    private static final float MAX_SCALE = 2f;

    private float startY;
    private boolean zooming;
    private float scale = 1f;

    public PullToZoomScrollView(Context context) {
        super(context);
    }

    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View getZoomView() {
        if (getChildCount() == 0) {
            return null;
        }
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View zoomView = getZoomView();
        if (zoomView == null || zoomView.getHeight() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Zooming starts only when the view is at its top and the finger moves down.
                if (!zooming) {
                    if (getScrollY() == 0 && ev.getY() > startY) {
                        zooming = true;
                        startY = ev.getY();
                    } else {
                        startY = ev.getY();
                        break;
                    }
                }
                float dy = ev.getY() - startY;
                if (dy < 0) {
                    // Pushed back above the start point: the header is at rest, scroll normally.
                    zooming = false;
                    setZoom(zoomView, 1f);
                    break;
                }
                setZoom(zoomView, Math.min(MAX_SCALE, 1f + dy * PULL_RATE / zoomView.getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    reset(zoomView);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(View zoomView, float s) {
        scale = s;
        zoomView.setPivotX(zoomView.getWidth() / 2f);
        zoomView.setPivotY(0);
        zoomView.setScaleX(s);
        zoomView.setScaleY(s);
    }

    private void reset(final View zoomView) {
        ValueAnimator animator = ValueAnimator.ofFloat(scale, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom(zoomView, (Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}

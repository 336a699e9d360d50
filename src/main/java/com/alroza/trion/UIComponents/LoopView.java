package com.alroza.trion.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical ticker (the home news line): shows its views one at a time, each sliding up into place
 * every three seconds, and reports which one was tapped by its index in the list given to
 * setLoopView. As a banner (the home masters' pages) it takes its pages with setViewList after
 * startLoop chose the direction they slide in: startLoop(false) slides them in from the right.
 */
public class LoopView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public interface OnLoopItemClickListener {
        void onLoopItemClick(int position, View view);
    }

    private OnLoopItemClickListener onLoopItemClickListener;

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the shown views with these, starting again from the first. A single view stays
     * still; two or more loop.
     */
    public void setLoopView(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final View view = views.get(i);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLoopItemClickListener != null) {
                        onLoopItemClickListener.onLoopItemClick(position, view);
                    }
                }
            });
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    /**
     * Sets the direction of the cycle (true: upwards, false: from right to left) for the views
     * given next to setViewList.
     */
    public void startLoop(boolean vertical) {
        if (vertical) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
        } else {
            setInAnimation(slideX(1f, 0f));
            setOutAnimation(slideX(0f, -1f));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /**
     * Replaces the shown views with these pages, which keep their own click listeners; two or more
     * cycle every three seconds.
     */
    public void setViewList(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    private Animation slideX(float fromX, float toX) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setOnLoopItemClickListener(OnLoopItemClickListener onLoopItemClickListener) {
        this.onLoopItemClickListener = onLoopItemClickListener;
    }
}

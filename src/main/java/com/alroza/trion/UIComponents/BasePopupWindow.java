package com.alroza.trion.UIComponents;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * Base of the full-screen popups: a subclass supplies the content (getPopupView), the part that
 * animates in (getAnimaView) with its animation (getShowAnimation), and the backdrop whose tap
 * closes the popup (getClickToDismissView). The subclass calls initView from its constructor.
 */
public abstract class BasePopupWindow extends PopupWindow implements ViewCreate {

    protected Activity mContext;
    protected View mPopupView;
    protected View mAnimaView;

    /**
     * Sets mContext first, because getPopupView inflates with it, then builds the window.
     */
    protected void initView(Activity context, int width, int height) {
        mContext = context;
        mPopupView = getPopupView();
        setContentView(mPopupView);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for the back key and outside touches to close the window.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        mAnimaView = getAnimaView();
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    protected abstract Animation getShowAnimation();

    protected abstract View getClickToDismissView();

    /**
     * Shows the popup over the whole activity and plays the show animation on the animated part.
     */
    public void showPopupWindow() {
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = getShowAnimation();
        if (animation != null && mAnimaView != null) {
            mAnimaView.startAnimation(animation);
        }
    }

    /**
     * Vertical slide from fromY to toY pixels (relative to the view's place) over durationMillis.
     * For example (500, 0, 300) rises 500 px into place in 300 ms.
     */
    protected Animation getTranslateAnimation(int fromY, int toY, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        return animation;
    }
}

/*
 * Scrolls text views from right to left over the layout in a loop on the main thread. Each show
 * adds one TextView for each text added since the last call, so mItems and mTexts keep the same
 * index order. start posts mScroll, which moves every item and posts itself again while mRunning
 * holds. stop and onDetachedFromWindow turn mRunning off and remove the pending run.
 */
package com.dl7.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 弹幕（跑马灯水印）布局：addBarrageText 加入文字，show 把文字放到画面上，start/stop 控制从右向左滚动。
 */
public class BarrageRelativeLayout extends RelativeLayout {

    /** 每条弹幕放在随机的高度 */
    public static final int RANDOM_SHOW = 0;

    /**
     * With 4 px every 50 ms the text moves about 80 px per second.
     */
    private static final int STEP_DELAY = 50;  // 滚动一步的间隔（毫秒）
    private static final int STEP_PX = 4;      // 每步移动的距离

    private final List<String> mTexts = new ArrayList<>();
    private final List<TextView> mItems = new ArrayList<>();
    private final Random mRandom = new Random();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning = false;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            // A run that was already under way when stop came sees false here and does not post
            // again.
            if (!mRunning) {
                return;
            }
            for (TextView item : mItems) {
                float x = item.getTranslationX() - STEP_PX;
                // 完全移出左边后从右边重新进入，高度重新随机
                if (x + item.getWidth() < 0) {
                    x = getWidth();
                    item.setTranslationY(randomY(item));
                }
                item.setTranslationX(x);
            }
            mHandler.postDelayed(this, STEP_DELAY);
        }
    };

    public BarrageRelativeLayout(Context context) {
        this(context, null);
    }

    public BarrageRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrageText(String text) {
        mTexts.add(text);
    }

    /** 把还没显示的文字放到画面上 */
    public void show(int mode) {
        // Starting at mItems.size() skips texts that already have a view, so repeated calls add
        // only the new ones.
        for (int i = mItems.size(); i < mTexts.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(mTexts.get(i));
            item.setTextColor(Color.argb(0x80, 0xff, 0xff, 0xff));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.setSingleLine(true);
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Before layout getWidth() is 0, so items shown that early start at the left edge
            // instead of off screen.
            item.setTranslationX(getWidth());
            if (mode == RANDOM_SHOW) {
                // The new view is not measured yet, so its height counts as 0 and the whole layout
                // height is the range.
                item.setTranslationY(randomY(item));
            }
            mItems.add(item);
        }
    }

    public void start() {
        // The guard keeps a second start from posting a second loop, which would double the speed.
        if (!mRunning) {
            mRunning = true;
            mHandler.postDelayed(mScroll, STEP_DELAY);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mScroll);
    }

    private float randomY(View item) {
        int range = getHeight() - item.getHeight();
        // nextInt needs a positive bound. With a 300 px layout and a 40 px item, the offset falls
        // in 0 to 259; with no room it is 0.
        return range > 0 ? mRandom.nextInt(range) : 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping first keeps the handler from moving views after the layout has left the window.
        stop();
        super.onDetachedFromWindow();
    }
}

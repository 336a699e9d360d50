/*
 * Snaps a horizontally scrolled list to steps of half its width. onScrolled tracks the total
 * offset scrollX and, only while a finger drags, the gesture's own distance. When scrolling goes
 * idle after a drag, onScrollStateChanged picks a target page from that offset and direction and
 * smooth-scrolls the remainder.
 */
package com.alroza.trion.UIComponents.pageRecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class OnePageRecyclerView extends RecyclerView {
    private int slideDistance;  //用来描述手指一次滑动的距离
    private int scrollX;    //累计滚动的总距离
    private int currentPage = 1;   //当前页数
    private int totalPage = 0;  //总页数
    private int scrollState = SCROLL_STATE_IDLE;    //scroll状态
    private float shortestDistance; //滚动的最短距离
    private float dif = 1; //滚动的阈值

    public OnePageRecyclerView(Context context) {
        super(context);
    }

    public OnePageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The adapter must be non-null; the page count is its item count at this moment and is not
        // refreshed later.
        totalPage = adapter.getItemCount();
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Half the measured width scaled by dif; with dif at 1 a 1000 px wide view gives 500 px.
        shortestDistance = getMeasuredWidth()/2 * dif;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollX += dx;
        //只在手指拖动时累计本次滑动距离
        if (scrollState == SCROLL_STATE_DRAGGING) {
            // Settling and programmatic scrolls still move scrollX but add nothing here.
            slideDistance += dx;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case SCROLL_STATE_IDLE:
                // Snaps only after a drag moved the list, so the idle that follows the snap's own
                // smoothScrollBy is ignored.
                if (slideDistance != 0) {
                    scrollState = SCROLL_STATE_IDLE;
                    if (slideDistance < 0) {
                        //向右滑动
                        currentPage = (int) Math.ceil(scrollX/(double)(getWidth()/2));
                        if ((currentPage * (getWidth()/2) * dif - scrollX) < shortestDistance) {
                            currentPage++;
                        }
                    } else {
                        //向左滑动
                        currentPage = (int) Math.ceil(scrollX/(getWidth()/2)) + 1;
                        if (currentPage <= totalPage) {
                            if (scrollX - (currentPage - 2) * getWidth()/2 * dif < shortestDistance) {
                                currentPage--;
                            }
                        } else {
                            // Past the last item the page is clamped to totalPage.
                            currentPage = totalPage;
                        }
                    }
                    // Scrolls by the gap between page (currentPage - 1)'s offset and scrollX, e.g.
                    // 500 - 700 = -200, then resets the gesture distance.
                    smoothScrollBy((int)((currentPage - 1) * getWidth()/2 * dif - scrollX), 0);
                    slideDistance = 0;
                }
                break;
            case SCROLL_STATE_DRAGGING:
                scrollState = SCROLL_STATE_DRAGGING;
                break;
            case SCROLL_STATE_SETTLING:
                scrollState = SCROLL_STATE_SETTLING;
                break;
        }
        super.onScrollStateChanged(state);
    }
}

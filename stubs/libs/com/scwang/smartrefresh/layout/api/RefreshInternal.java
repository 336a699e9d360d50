// Stand-in for SmartRefreshLayout 1.0.x (not served): the part a header and a footer share.
//
// What a header (RefreshHeader) or footer (RefreshFooter) implements for this stand-in, and when
// SmartRefreshLayout calls it:
//   View getView()                    the view added to the layout (usually `this`).
//   SpinnerStyle getSpinnerStyle()    how it moves; every style moves with the content here.
//   void setPrimaryColors(int... colors)  from RefreshLayout.setPrimaryColorsId (resolved colors,
//                                     [0] background, [1] accent); also right after it is added.
//   void onStartAnimator(RefreshLayout layout, int height, int extendHeight)
//                                     the refresh / load-more starts (the listener is called next).
//   int onFinish(RefreshLayout layout, boolean success)
//                                     finishRefresh()/finishLoadmore() ended it; the return value
//                                     (ms the finish state would like to show) is not waited for.
// RefreshFooter adds: boolean setLoadmoreFinished(boolean finished) (no more data to load).
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    @NonNull
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight);

    int onFinish(@NonNull RefreshLayout layout, boolean success);
}

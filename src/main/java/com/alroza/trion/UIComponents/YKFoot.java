/*
 * Footer view for loading more in a SmartRefreshLayout: a horizontal row holding a spinner and a
 * grey label, built in code. The refresh layout drives it through the RefreshFooter calls:
 * onStartAnimator when loading begins, onFinish when it ends, and setLoadmoreFinished to mark
 * whether more data remains. The loadmoreFinished flag they share keeps the "no more data" text
 * from being replaced by the loading or result texts.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The app-wide pull-up footer (YKApplication installs it as SmartRefreshLayout's default):
 * "上拉加载更多" at rest, a spinner with "正在加载..." while loading, and "没有更多数据了" once
 * the layout reports that everything is loaded.
 */
public class YKFoot extends LinearLayout implements RefreshFooter {

    private final ProgressBar progressBar;
    private final TextView titleText;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Set only by setLoadmoreFinished; while it is true, onStartAnimator shows no spinner and
     * onFinish leaves the label as it is.
     */
    private boolean loadmoreFinished;

    public YKFoot(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and multiplied by density: at density 3 the row is at least 180 px
        // high and the spinner is 60 px square.
        setMinimumHeight((int) (60 * density));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        int size = (int) (20 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = (int) (10 * density);
        addView(progressBar, params);

        titleText = new TextView(context);
        titleText.setTextSize(14);
        titleText.setTextColor(0xFF999999);
        titleText.setText("上拉加载更多");
        addView(titleText);
    }

    /**
     * Returns this footer, so it can be built and styled in one expression.
     */
    public YKFoot setSpinnerStyle(SpinnerStyle style) {
        this.spinnerStyle = style;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Keeps its own grey look whatever the layout's colours are.
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (!loadmoreFinished) {
            progressBar.setVisibility(VISIBLE);
            titleText.setText("正在加载...");
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressBar.setVisibility(GONE);
        if (!loadmoreFinished) {
            titleText.setText(success ? "上拉加载更多" : "加载失败");
        }
        // Returning 0 asks the layout for no extra time before it closes the footer.
        return 0;
    }

    @Override
    public boolean setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        progressBar.setVisibility(GONE);
        titleText.setText(finished ? "没有更多数据了" : "上拉加载更多");
        // Returning true tells the layout that the footer shows the no-more-data state itself.
        return true;
    }
}

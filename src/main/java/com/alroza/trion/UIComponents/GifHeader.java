package com.alroza.trion.UIComponents;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The app-wide pull-down header (YKApplication installs it as SmartRefreshLayout's default): an
 * animated loading mark with a line of text, "下拉刷新" while pulled, "正在刷新..." while the
 * refresh runs and "刷新完成" once it has finished. It takes the primary colours of its layout:
 * the first as background, the second for the text.
 */
public class GifHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar gifView;
    private final TextView titleText;

    public GifHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));

        gifView = new ProgressBar(context);
        gifView.setVisibility(GONE);
        int size = (int) (24 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = (int) (10 * density);
        addView(gifView, params);

        titleText = new TextView(context);
        titleText.setTextSize(14);
        titleText.setText("下拉刷新");
        addView(titleText);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        gifView.setVisibility(VISIBLE);
        titleText.setText("正在刷新...");
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        gifView.setVisibility(GONE);
        titleText.setText(success ? "刷新完成" : "刷新失败");
        // Back to the resting text for the next pull, once the header has slid away.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                titleText.setText("下拉刷新");
            }
        }, 500);
        return 500;
    }
}

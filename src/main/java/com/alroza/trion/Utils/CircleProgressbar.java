/*
 * Round TextView that draws a filled circle, an outline and a progress arc around its text.
 * reStart resets progress and posts progressChangeTask, which moves progress by one step every
 * timeMillis/100 ms toward 100 (COUNT) or 0 (COUNT_BACK) and redraws. onDraw turns progress into
 * the arc's sweep, and the task is removed when the view leaves its window.
 */
package com.alroza.trion.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Round text button (the splash ad's "skip") with a ring that fills (COUNT) or empties
 * (COUNT_BACK) over timeMillis once reStart() is called.
 */
public class CircleProgressbar extends TextView {

    public enum ProgressType {
        /** the ring fills from 0 to 100 */
        COUNT,
        /** the ring empties from 100 to 0 */
        COUNT_BACK
    }

    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressLineColor = Color.BLUE;
    private int progressLineWidth = 8;

    private ProgressType progressType = ProgressType.COUNT;
    private long timeMillis = 3000;
    /**
     * Kept between 0 and 100 outside the task; a run starts at 0 for COUNT and at 100 for
     * COUNT_BACK.
     */
    private int progress = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Dropping any pending copy first means at most one tick is queued at a time.
            removeCallbacks(this);
            progress += progressType == ProgressType.COUNT ? 1 : -1;
            // With the default 3000 ms each step waits 30 ms, so a full run is 100 steps × 30 ms =
            // 3 s. The step that leaves 0..100 is clamped back and ends the run without a redraw.
            if (progress >= 0 && progress <= 100) {
                invalidate();
                postDelayed(this, timeMillis / 100);
            } else {
                progress = Math.max(0, Math.min(100, progress));
            }
        }
    };

    public CircleProgressbar(Context context) {
        super(context);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressLineColor) {
        this.progressLineColor = progressLineColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // A run that is already posted keeps going from the new start point.
        resetProgress();
        invalidate();
    }

    /**
     * How long a full run of the ring takes.
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        // Read at each step, so a change applies from the next tick of a running ring.
        invalidate();
    }

    /**
     * Starts the ring from its beginning.
     */
    public void reStart() {
        resetProgress();
        removeCallbacks(progressChangeTask);
        post(progressChangeTask);
    }

    private void resetProgress() {
        progress = progressType == ProgressType.COUNT ? 0 : 100;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressChangeTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the view square, using the larger measured side.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float center = size / 2f;
        // The radius is inset by half the outline width so that the stroke stays inside the view.
        float radius = center - outLineWidth / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(center, center, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(center, center, radius, paint);

        // The text is drawn over the circle, and the arc over the text.
        super.onDraw(canvas);

        paint.setColor(progressLineColor);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float inset = progressLineWidth / 2f;
        arcRect.set(inset, inset, size - inset, size - inset);
        // Starts at -90°, the top, and sweeps clockwise: progress 25 gives a 90° arc.
        canvas.drawArc(arcRect, -90, 360f * progress / 100, false, paint);
    }
}

/*
 * Draws a percentage as a progress ring. setValue clamps and stores the value and requests a
 * redraw. onDraw sizes everything from the smaller padded side of the view and draws the full ring
 * first, then the progress arc over it with the same paint, then the centred text.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round learning-progress indicator: a grey ring with a blue arc from 12 o'clock covering the
 * value (0-100), and the value as "NN%" in the middle.
 */
public class CircleProgressView extends View {

    private static final int COLOR_RING = 0xFFE5E5E5;
    private static final int COLOR_PROGRESS = 0xFF3A8DFF;
    private static final int COLOR_TEXT = 0xFF333333;

    private int value;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the progress in percent; values outside 0-100 are drawn as 0 or 100.
     */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        // Schedules onDraw; without it the ring would keep showing the old value until something
        // else redraws the view.
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Size is zero or negative before layout or when padding uses up the view, so drawing is
        // skipped rather than producing a negative stroke and radius.
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke lies outside the oval, so the stroke is subtracted. For example, size
        // 120 gives stroke 10 and radius 55, and the outer edge at 55 + 5 = 60 stays within half
        // the size.
        float radius = (size - stroke) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Set on every draw because the size, and with it the stroke, can change between layouts.
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(COLOR_RING);
        canvas.drawOval(oval, ringPaint);
        ringPaint.setColor(COLOR_PROGRESS);
        // -90 degrees is 12 o'clock and the sweep runs clockwise. Value 25 gives a sweep of 360 *
        // 25 / 100 = 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360f * value / 100f, false, ringPaint);

        // A quarter of the ring's size, for example 30 px text for a 120 px ring.
        textPaint.setTextSize(size / 4f);
        // Centres the text vertically on the baseline offset.
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(value + "%", cx, textY, textPaint);
    }
}

package com.alroza.trion.UIComponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

/**
 * Rating bar that draws its own stars as shapes, so it scales to any height without star
 * drawables. Rating, step size, touch input and the indicator mode are RatingBar's own; a star is
 * filled in proportion to the rating (3.5 fills three stars and half of the fourth).
 */
public class FlexibleRatingBar extends AppCompatRatingBar {

    private static final int COLOR_ON = 0xFFFFA200;
    private static final int COLOR_OFF = 0xFFDDDDDD;
    /** Used when the layout does not fix a height. */
    private static final int DEFAULT_STAR_DP = 20;
    /** Gap between stars, as a share of the star size. */
    private static final float GAP_RATE = 0.2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public FlexibleRatingBar(Context context) {
        super(context);
    }

    public FlexibleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int stars = Math.max(1, getNumStars());
        int starSize;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            starSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        } else {
            starSize = (int) (DEFAULT_STAR_DP * getResources().getDisplayMetrics().density);
        }
        int width = (int) (stars * starSize + (stars - 1) * starSize * GAP_RATE)
                + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int stars = Math.max(1, getNumStars());
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Star size that fits both the height and the width (stars plus the gaps between them).
        float size = Math.min(availableHeight, availableWidth / (stars + (stars - 1) * GAP_RATE));
        if (size <= 0) {
            return;
        }
        float step = size * (1 + GAP_RATE);
        float rating = getRating();
        for (int i = 0; i < stars; i++) {
            float left = getPaddingLeft() + i * step;
            float top = getPaddingTop() + (availableHeight - size) / 2;
            buildStar(left, top, size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(starPath, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /** Five-pointed star inside the square at (left, top) with side size. */
    private void buildStar(float left, float top, float size) {
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}

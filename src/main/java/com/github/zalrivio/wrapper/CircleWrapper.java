/*
 * Draws a circle centred in the wrapper rectangle with a radius of half its shorter side, so an 80
 * by 60 rectangle gives radius 30. Reports false from isCovered.
 */
package com.github.zalrivio.wrapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 画圆圈
 */
public class CircleWrapper implements VerifyCodeWrapper {
	@Override
	public boolean isCovered() {
		return false;
	}

	@Override
	public void drawWrapper(Canvas canvas, Paint wrapperPaint, RectF wrapperRect, RectF textRect) {
		float radius = Math.min(wrapperRect.width(), wrapperRect.height()) / 2f;
		canvas.drawCircle(wrapperRect.left + wrapperRect.width() / 2f, wrapperRect.top + wrapperRect.height() / 2f, radius, wrapperPaint);
	}
}

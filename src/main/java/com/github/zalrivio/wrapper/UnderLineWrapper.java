/*
 * Draws a line along the wrapper's bottom edge, reaching half the text width beyond each side of
 * the text, and reports false from isCovered.
 */
package com.github.zalrivio.wrapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 下划线样式
 */
public class UnderLineWrapper implements VerifyCodeWrapper {
	@Override
	public boolean isCovered() {
		return false;
	}

	@Override
	public void drawWrapper(Canvas canvas, Paint wrapperPaint, RectF wrapperRect, RectF textRect) {
		canvas.drawLine(textRect.left - textRect.width() / 2f, wrapperRect.bottom, textRect.right + textRect.width() / 2f, wrapperRect.bottom, wrapperPaint);
	}
}

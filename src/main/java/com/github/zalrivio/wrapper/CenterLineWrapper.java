/*
 * Draws a horizontal line at half the wrapper's height, reaching half the text width past each
 * side of the text, and reports true from isCovered.
 */
package com.github.zalrivio.wrapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 验证码中间横线的样式
 */
public class CenterLineWrapper implements VerifyCodeWrapper {

	@Override
	public boolean isCovered() {
		return true;
	}

	@Override
	public void drawWrapper(Canvas canvas, Paint wrapperPaint, RectF wrapperRect, RectF textRect) {
		canvas.drawLine(textRect.left - textRect.width() / 2f, wrapperRect.height() / 2f, textRect.right + textRect.width() / 2f, wrapperRect.height() / 2f,
			wrapperPaint);
	}
}

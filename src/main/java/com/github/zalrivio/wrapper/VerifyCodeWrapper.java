package com.github.zalrivio.wrapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * How a verify-code view draws the frame of one character cell.
 */
public interface VerifyCodeWrapper {

	/**
	 * @return true when the wrapper is drawn over the text, false when beneath it
	 */
	boolean isCovered();

	/**
	 * Draws the wrapper of one cell.
	 * @param wrapperRect the cell's bounds
	 * @param textRect the bounds of the cell's text
	 */
	void drawWrapper(Canvas canvas, Paint wrapperPaint, RectF wrapperRect, RectF textRect);
}

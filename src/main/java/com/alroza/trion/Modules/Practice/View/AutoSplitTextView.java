package com.alroza.trion.Modules.Practice.View;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 自动换行的TextView: breaks lines at any character once the line is full, instead of at word
 * boundaries, so mixed Chinese / Latin / digit text fills every line to the right edge.
 */
public class AutoSplitTextView extends AppCompatTextView {

    /** The text as set by the caller, before line breaks were added. */
    private String rawText;
    /** The text with line breaks this view last set itself. */
    private String splitText;
    private int splitWidth;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            String current = getText().toString();
            // Any text other than our own split result was set by the caller.
            if (!current.equals(splitText)) {
                rawText = current;
                splitWidth = 0;
            }
            if (width != splitWidth) {
                splitWidth = width;
                splitText = autoSplit(rawText, getPaint(), width);
                if (!splitText.equals(current)) {
                    setText(splitText);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Adds a line break wherever the next character would pass width; existing breaks are kept.
     */
    private static String autoSplit(String text, Paint paint, float width) {
        String[] lines = text.replaceAll("\r", "").split("\n", -1);
        StringBuilder sb = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            if (paint.measureText(line) <= width) {
                sb.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0; i < line.length(); i++) {
                    char c = line.charAt(i);
                    float w = paint.measureText(String.valueOf(c));
                    if (lineWidth + w > width && lineWidth > 0) {
                        sb.append('\n');
                        lineWidth = 0;
                    }
                    sb.append(c);
                    lineWidth += w;
                }
            }
            if (l < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}

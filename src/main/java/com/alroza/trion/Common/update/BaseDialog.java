package com.alroza.trion.Common.update;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog with the given style whose content is the given layout; the layout's views can be
 * looked up right after construction.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}

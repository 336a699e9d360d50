package com.alroza.trion.UIComponents;

import android.content.Context;
import android.widget.Toast;

/**
 * One shared toast: a new text replaces the one on screen instead of queueing behind it.
 */
public class BToast {

    private static Toast toast;

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showText(Context context, String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }
}

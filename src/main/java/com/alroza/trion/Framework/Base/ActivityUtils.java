package com.alroza.trion.Framework.Base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the login-flow screens (DefaultActivity, LoginActivity, ...), so that a finished
 * login or registration can close them all at once.
 * activityStack stays null until the first pushActivity; callers read null as "no such screen
 * was opened in this process yet".
 */
public class ActivityUtils {

    public static Stack<Activity> activityStack;

    public static void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.push(activity);
    }

    /**
     * Takes the most recently pushed screen off the stack and finishes it.
     */
    public static void removeActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every screen on the stack and empties it (the stack itself stays, not null).
     */
    public static void removeAll() {
        if (activityStack == null) {
            return;
        }
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

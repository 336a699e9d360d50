package com.alroza.trion.testing;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opens, created and shown as the app shows them and closed after the test
 * (call {@link #closeAll()} from an {@code @After}), and what a test reads off a screen.
 */
public final class Screens {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates, starts and resumes the activity; it is closed by closeAll. */
    public <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        return build(type, intent).get();
    }

    /** Closes one opened screen before the test ends. */
    public void close(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.pause().stop().destroy();
                opened.remove(c);
                return;
            }
        }
    }

    /** Closes the opened screens that are still alive, newest first. */
    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** The fragment of that class the activity holds, once it has its view (waits up to timeoutMs). */
    public static <T extends Fragment> T shown(FragmentActivity a, Class<T> type, long timeoutMs) {
        List<T> found = new ArrayList<>();
        Wait.until(() -> {
            for (Fragment f : fragments(a)) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                }
            }
            return !found.isEmpty();
        }, timeoutMs);
        return found.get(0);
    }

    /** The fragments the activity holds, then those nested in their child managers, level by level. */
    public static List<Fragment> fragments(FragmentActivity a) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isAdded()) {
                all.addAll(all.get(i).getChildFragmentManager().getFragments());
            }
        }
        return all;
    }

    /** A field of the object, declared in its class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The texts a view shows, each followed by '|'. */
    public static String text(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                b.append(text(((ViewGroup) v).getChildAt(k)));
            }
        }
        return b.toString();
    }
}

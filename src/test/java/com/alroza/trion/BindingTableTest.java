/*
 * Reads the DataBinderMapper source as text and pulls every mapped layout name out of its case
 * labels. Each layout is inflated through DataBindingUtil into a parent without attaching it. Then
 * every public final field of a View or binding type on the result is checked for null. Problems
 * are gathered in a list instead of stopping at the first one, so a single run reports every
 * broken layout. It then checks that the list is empty and that enough layouts were found.
 */
package com.alroza.trion;

import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the DataBinderMapper names inflates through DataBindingUtil into its binding class,
 * with each public view field (and included binding) bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTableTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives the inflater the app theme, so the attributes the layouts refer to can be
        // resolved.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // A relative path, so the test must run with the module directory as its working
        // directory.
        String mapper = new String(Files.readAllBytes(
                new File("src/main/java/android/databinding/DataBinderMapper.java").toPath()), "UTF-8");
        Matcher cases = Pattern.compile("case com\\.alroza\\.trion\\.R\\.layout\\.(\\w+):").matcher(mapper);
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        while (cases.find()) {
            // A name missing from R throws NoSuchFieldException and fails the whole test instead
            // of being recorded.
            Field layout = R.layout.class.getField(cases.group(1));
            ViewDataBinding binding;
            try {
                // The parent supplies layout params only, because attachToRoot is false.
                binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
            } catch (Throwable e) {
                failures.add(layout.getName() + ": " + e);
                continue;
            }
            if (binding == null) {
                failures.add(layout.getName() + ": no binding");
                continue;
            }
            mapped++;
            for (Field field : binding.getClass().getFields()) {
                boolean view = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only final fields are checked; a null there means the binding never assigned
                // that view.
                if (view && Modifier.isFinal(field.getModifiers()) && field.get(binding) == null) {
                    failures.add(layout.getName() + ": " + field.getName() + " not bound");
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // The floor catches a regex that silently matches fewer cases. With no matches the failure
        // list would be empty and the first assertion would pass.
        assertTrue("mapped layouts: " + mapped, mapped >= 488);
    }
}

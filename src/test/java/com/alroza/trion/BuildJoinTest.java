package com.alroza.trion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.design.widget.TabLayout;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's joining: aapt2's resource apk and R, and the AARs' classes with their own R. */
@RunWith(RobolectricTestRunner.class)
public class BuildJoinTest {
    @Test
    public void appResourcesAndLibraryViewsLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.alroza.trion", app.getPackageName());
        assertTrue(app.getString(R.string.app_name).length() > 0);
        // The design library reads its own styleables through android.support.design.R, which the
        // build writes with the app's ids.
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.Theme_AppCompat_Light_NoActionBar);
        TabLayout tabs = new TabLayout(themed);
        tabs.addTab(tabs.newTab().setText("A"));
        assertEquals(1, tabs.getTabCount());
    }
}

/*
 * Checks two rules of the app's shared base code against the Backend rule. An ACache entry saved
 * with a time limit is gone after that time, while one saved without a limit stays. A profile
 * request made with a token the backend rejects clears the token from both Config and the cache
 * and opens the login screen.
 */
package com.alroza.trion.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Rules of the shared base: the session cache and the 401 gate. */
@RunWith(RobolectricTestRunner.class)
public class SharedBaseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void cachedValueLastsItsSaveTime() throws Exception {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // The third argument is the save time in seconds, so "ad" lives for 1 s while "token" has
        // no limit.
        cache.put("ad", "splash", 1);
        cache.put("token", "kept");
        assertEquals("splash", cache.getAsString("ad"));
        // 1100 ms is just past the 1 s save time.
        Thread.sleep(1100);
        assertNull(cache.getAsString("ad"));
        assertEquals("kept", cache.getAsString("token"));
    }

    @Test
    public void expiredSessionIsClearedAndAsksForLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Config.TOKEN = "expired";
        ACache.get(app).put("token", "expired");
        // Built directly rather than through Screens, so the finally block must take it down.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            ViewGroup tabs = main.get().findViewById(R.id.mainTabBar);
            // The last tab is the profile tab; opening it sends the profile request with the
            // expired token.
            tabs.getChildAt(tabs.getChildCount() - 1).performClick(); // 我的: loads the user's profile
            Wait.started(DefaultActivity.class, 10000);
            assertNull(Config.TOKEN);
            // The cached token is overwritten with an empty string rather than removed, so the
            // check expects "" and not null.
            assertEquals("", ACache.get(app).getAsString("token"));
            // Either method counts, since the test only proves that a profile request reached the
            // backend.
            assertTrue(Backend.server().requests().contains("GET /mobile/userinfo")
                    || Backend.server().requests().contains("POST /mobile/userinfo"));
        } finally {
            // Runs even when an assertion fails, so the activity does not outlive the test.
            main.pause().stop().destroy();
        }
    }
}

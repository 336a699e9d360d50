/*
 * Checks that Robolectric starts the app as a YKApplication and that NetConfig's base URL is the
 * test backend's URL, as the Backend rule provides it.
 */
package com.alroza.trion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void appTalksToTheBackendStandIn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YKApplication);
        // Equal URLs mean every request built from NetConfig reaches the test server.
        assertEquals(Backend.server().baseUrl(), NetConfig.HTTPINTENT);
    }
}

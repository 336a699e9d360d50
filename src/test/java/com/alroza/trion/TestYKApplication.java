package com.alroza.trion;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.testing.Backend;
import com.amap.api.maps2d.MapsInitializer;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Robolectric uses this in place of YKApplication (robolectric.properties). Robolectric creates the
 * application once per test in one JVM, while YKApplication installs Picasso's process-wide
 * singleton, which may be set only once per process: the host clears it before each creation.
 * It also starts the backend stand-in before the app loads NetConfig, whose URLs are built once,
 * points the static map pictures at it, and keeps the map library off the network.
 */
public class TestYKApplication extends YKApplication {
    @Override
    public void onCreate() {
        Backend.server();
        DataBingUtils.GDStatic = Backend.server().baseUrl() + "staticmap?location=";
        MapsInitializer.setNetworkEnable(false);
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

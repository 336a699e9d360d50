package com.alroza.trion.testing;

import backend.BackendServer;

import org.junit.rules.ExternalResource;

/**
 * The backend stand-in for tests: one server per Robolectric sandbox on a free loopback port, started
 * before the app's NetConfig builds its URLs (they are read once, at class load), and reset before
 * each test (logged out). Use as {@code @Rule public Backend backend = new Backend();}.
 *
 * <p>Each sandbox (a test with another SDK or graphics mode gets its own class loader) has its own
 * copy of this class and so its own server, while the system properties naming the servers
 * (trion.backend, and trion.live for the chat socket, set by LiveHandler) are shared by the JVM:
 * before each test they are pointed back at this sandbox's server.
 */
public class Backend extends ExternalResource {
    private static BackendServer server;
    private static String live;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            live = System.getProperty("trion.live");
            System.setProperty("trion.backend", server.baseUrl());
        }
        return server;
    }

    /**
     * Lets the requests a test started be answered within it: their answers then reach this test's
     * main looper, which is cleared between tests, and not the next test's screens.
     */
    @Override
    protected void after() {
        server().awaitQuiet(200, 5000);
    }

    @Override
    protected void before() {
        server().reset();
        System.setProperty("trion.backend", server().baseUrl());
        System.setProperty("trion.live", live);
        Session.logOut();
    }
}

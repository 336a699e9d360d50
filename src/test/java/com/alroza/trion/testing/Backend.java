package com.alroza.trion.testing;

import backend.BackendServer;

import org.junit.rules.ExternalResource;

/**
 * The backend stand-in for tests: one server per JVM on a free loopback port, started before the
 * app's NetConfig builds its URLs (they are read once, at class load), and reset before each test (logged out).
 * Use as {@code @Rule public Backend backend = new Backend();}.
 */
public class Backend extends ExternalResource {
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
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
        Session.logOut();
    }
}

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

    @Override
    protected void before() {
        server().reset();
        Session.logOut();
    }
}

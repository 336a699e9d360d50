/*
 * Carries a success flag and a long server time, which callers read only through getters.
 */
package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * The server clock (/live/getServerTime), in milliseconds.
 */
public class ServerTimeBean {
    private boolean success;
    private long serverTime;

    public boolean isSuccess() {
        return success;
    }

    public long getServerTime() {
        return serverTime;
    }
}

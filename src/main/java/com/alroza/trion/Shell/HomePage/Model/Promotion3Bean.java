package com.alroza.trion.Shell.HomePage.Model;

/**
 * Reply of the promotion check: whether the user may receive the promotion and whether it was
 * received already.
 */
public class Promotion3Bean {

    private boolean success;
    private boolean allowReceive;
    private boolean isReceived;

    public boolean isSuccess() {
        return success;
    }

    public boolean isAllowReceive() {
        return allowReceive;
    }

    public boolean isIsReceived() {
        return isReceived;
    }
}

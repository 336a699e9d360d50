package com.alroza.trion.Shell.HomePage.Model;

/**
 * Posted on the bus by the home feed's "more" links: the home tab switches to sub tab pos.
 */
public class IntentHomeFragmentBean {
    private int pos;

    public IntentHomeFragmentBean(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}

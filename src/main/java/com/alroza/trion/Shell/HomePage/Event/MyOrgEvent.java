package com.alroza.trion.Shell.HomePage.Event;

/**
 * Posted by the organisation tab to ask the host to switch to the bottom tab at index tag.
 */
public class MyOrgEvent {
    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}

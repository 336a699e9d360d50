/*
 * Carries one list position, which defaults to 0, through a getter and setter.
 */
package com.alroza.trion.Modules.Course.Event;

public class SortEvent {
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

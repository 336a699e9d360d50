package com.alroza.trion.Modules.Course.Event;

/**
 * Posted on YKBus with a cache size to add to Config.cacheSize.
 */
public class CacheEvent {

    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

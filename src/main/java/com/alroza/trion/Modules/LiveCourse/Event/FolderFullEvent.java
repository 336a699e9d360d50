/*
 * Carries one page index as an immutable event payload; the value is set only by the constructor.
 */
package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 回放课件全屏查看，position 为当前页（从 0 开始）
 */
public class FolderFullEvent {
    private int position;

    public FolderFullEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

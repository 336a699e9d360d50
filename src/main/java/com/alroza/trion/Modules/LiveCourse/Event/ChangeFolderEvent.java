/*
 * Carries one courseware image URL as an immutable event payload, set only by the constructor.
 */
package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 切换课件（socket 消息 changeFolder），url 为新课件图片地址
 */
public class ChangeFolderEvent {
    private String url;

    public ChangeFolderEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

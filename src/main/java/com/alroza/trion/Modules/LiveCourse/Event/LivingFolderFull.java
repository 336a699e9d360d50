/*
 * Carries one image URL as an immutable event payload, set only in the constructor.
 */
package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 全屏查看当前课件图片
 */
public class LivingFolderFull {
    private String url;

    public LivingFolderFull(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Pairs an emoji code with its resource id through plain setters and getters. id is a boxed
 * Integer, so it is null until set.
 */
package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * 表情：title 是消息里的代码（如 ":haha:"），id 是对应的图片资源。
 */
public class EmojiBean {
    private Integer id;
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * A chat message of a replay (LiveReplayBean.ChatListBean.chat): who sent it (identity 0 teacher, 10
 * assistant, -1 super administrator, others students), when and the text.
 */
public class LiveChatBean {
    private String avatar;
    private int identity;
    private String name;
    private String time;
    private String value;

    public String getAvatar() {
        return avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}

package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 发送讨论消息; msg is the text typed by the user.
 */
public class SendDiscussEvent {
    private String msg;

    public SendDiscussEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

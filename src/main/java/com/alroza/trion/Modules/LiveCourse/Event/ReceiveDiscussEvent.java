package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 收到讨论消息（socket 消息 msg）; msg is the raw JSON text of the message.
 */
public class ReceiveDiscussEvent {
    private String msg;

    public ReceiveDiscussEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

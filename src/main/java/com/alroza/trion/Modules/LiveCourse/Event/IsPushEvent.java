package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 推流状态变化（socket 消息 isPush）; msg is the raw JSON text of the message.
 */
public class IsPushEvent {
    private String msg;

    public IsPushEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 全员禁言/解除（socket 消息 allBanned / removeAllBanned）; msg is the raw JSON text of the message.
 */
public class AllBannedEvent {
    private String msg;

    public AllBannedEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 单人禁言/解除（socket 消息 singleBanned / removeSingleBanned）; msg is the raw JSON text of the message.
 */
public class SingleBannedEvent {
    private String msg;

    public SingleBannedEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

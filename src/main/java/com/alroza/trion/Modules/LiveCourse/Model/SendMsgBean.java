package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * What the app sends over the live chat socket: type "msg" and the text.
 */
public class SendMsgBean {
    private String type;
    private String value;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

package com.alroza.trion.Modules.Teacher.Event;

/**
 * Bus payload posted after a question for resourceId is sent; AskMasterFragment reloads its own list.
 */
public class SendQuestionEvent {

    String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}

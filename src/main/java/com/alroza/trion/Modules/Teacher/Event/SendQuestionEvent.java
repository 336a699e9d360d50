package com.alroza.trion.Modules.Teacher.Event;

/**
 * Bus payload that makes AskMasterFragment reload questions for resourceId.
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

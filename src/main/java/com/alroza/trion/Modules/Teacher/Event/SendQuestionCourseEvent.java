/*
 * Mutable payload holding one resource id string, set and read through its accessors.
 */
package com.alroza.trion.Modules.Teacher.Event;

public class SendQuestionCourseEvent {

    String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}

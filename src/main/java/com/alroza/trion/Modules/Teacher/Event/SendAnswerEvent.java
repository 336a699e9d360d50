/*
 * Mutable payload holding one question id string, set and read through its accessors.
 */
package com.alroza.trion.Modules.Teacher.Event;

public class SendAnswerEvent {

    String questionId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}

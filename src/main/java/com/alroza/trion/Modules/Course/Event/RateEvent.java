/*
 * Carries one comment string, set once in the constructor and read directly.
 */
package com.alroza.trion.Modules.Course.Event;

/**
 * 评论课程的时候的event
 */

public class RateEvent {
    public String comment;

    public RateEvent(String msg){
        comment=msg;
    }
}

package com.alroza.trion.Modules.Course.Model;

/**
 * Reply of sending a course comment (NetManage.sendComment). RateDialog closes on any reply and
 * reads nothing from it.
 */
public class CommentBean {

    private boolean success;
    private String errormsg;
}

package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * A ban message of the live chat socket: type is "allBanned" or "removeAllBanned".
 */
public class AllBanBean {
    private String type;

    public String getType() {
        return type;
    }
}

package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * A ban message of the live chat socket: type is "singleBanned" or "removeSingleBanned".
 */
public class SingleBanbean {
    private String type;

    public String getType() {
        return type;
    }
}

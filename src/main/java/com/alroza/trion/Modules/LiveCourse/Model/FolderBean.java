package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * A socket message carrying one value (isPush: "true"/"false"; changeFolder: the courseware URL).
 */
public class FolderBean {
    private String value;

    public String getValue() {
        return value;
    }
}

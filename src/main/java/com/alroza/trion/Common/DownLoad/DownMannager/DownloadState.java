package com.alroza.trion.Common.DownLoad.DownMannager;

/**
 * State of a course-item download. The values are ordered: everything after STARTED counts as
 * stopped (see DownloadCallback.isStopped). Stored in the database as its int value through
 * DownloadStateConverter.
 */
public enum DownloadState {
    WAITING(0), STARTED(1), FINISHED(2), STOPPED(3), ERROR(4), DELE(5);

    private final int value;

    DownloadState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Maps a stored value back to its state; an unknown value reads as STOPPED.
     */
    public static DownloadState valueOf(int value) {
        for (DownloadState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return STOPPED;
    }
}

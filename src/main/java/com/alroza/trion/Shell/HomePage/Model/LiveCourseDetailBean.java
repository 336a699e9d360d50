/*
 * Holds the reply for one live class: a success flag and the course with its id, name and time
 * window. liveCourse stays null until a reply sets it, so check isSuccess and null before reading
 * the times.
 */
package com.alroza.trion.Shell.HomePage.Model;

/**
 * Answer of /bjy: the live class with its start and end time (ms).
 */
public class LiveCourseDetailBean {

    private boolean success;
    private LiveCourseBean liveCourse;

    public boolean isSuccess() {
        return success;
    }

    public LiveCourseBean getLiveCourse() {
        return liveCourse;
    }

    public static class LiveCourseBean {
        private int id;
        private String name;
        /**
         * A long, not an int: epoch milliseconds have been far above the int limit of about 2.1
         * billion, so an int would overflow.
         */
        private long startTime;
        private long endTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}

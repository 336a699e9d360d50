/*
 * Holds the response for joining a lesson that is live: the chat token, the online count and the
 * lesson, which stays null when absent.
 */
package com.alroza.trion.Modules.LiveCourse.Model;

/**
 * 直播中的课时（/live/lesson/get）：聊天 socket 的 token、在线人数和课时（拉流地址、距开播秒数、当前课件）。
 */
public class LivingBean {
    private boolean success;
    private String token;
    private int realUserCount;
    private LessonBean lesson;

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public int getRealUserCount() {
        return realUserCount;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    public static class LessonBean {
        private String courseName;
        private String livePullRtmpUrl;
        /**
         * Counts seconds, not milliseconds, so multiply by 1000 before comparing with a
         * millisecond clock; for example 90 means 90000 ms.
         */
        private long remainBeginSecond;
        private String currentCoursewareUrl;
        /**
         * realUserCount and virtualCount are separate ints; this class does not add them together.
         */
        private int virtualCount;

        public String getCourseName() {
            return courseName;
        }

        public String getLivePullRtmpUrl() {
            return livePullRtmpUrl;
        }

        public long getRemainBeginSecond() {
            return remainBeginSecond;
        }

        public String getCurrentCoursewareUrl() {
            return currentCoursewareUrl;
        }

        public int getVirtualCount() {
            return virtualCount;
        }
    }
}

/*
 * Carries the learning state of one course in three parts read together: course describes the
 * course itself, learningRecord gives the user's overall progress and time, and outline lists
 * chapters, each with its lessons and their own progress and finish time. Every field has a setter
 * as well as a getter, so the object can be filled or changed after it is built. A reader takes
 * course and learningRecord for the header and outline, then getLessonList(), for the rows.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the learning state request (Server.getCourseScore, /learning/state): the course, the
 * user's learning record and the outline with each lesson's progress.
 */
public class CourseScoreBean {

    private boolean success;
    private String errormsg;
    /**
     * course and learningRecord have no default object and stay null until set, so a reader must
     * check them before calling their getters.
     */
    private CourseEntity course;
    private LearningRecordEntity learningRecord;
    private List<OutlineEntity> outline = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public void setCourse(CourseEntity course) {
        this.course = course;
    }

    public LearningRecordEntity getLearningRecord() {
        return learningRecord;
    }

    public void setLearningRecord(LearningRecordEntity learningRecord) {
        this.learningRecord = learningRecord;
    }

    public List<OutlineEntity> getOutline() {
        return outline;
    }

    /**
     * Replaces the list object itself, so passing null makes getOutline() return null; the empty
     * default only holds until the first call.
     */
    public void setOutline(List<OutlineEntity> outline) {
        this.outline = outline;
    }

    /**
     * The course. status 3 means it is on sale (published); any other value means taken down.
     * channelId is the organization id.
     */
    public static class CourseEntity {
        private int id;
        private String name;
        private String summary;
        /**
         * price is text, not a number, so it is shown as sent or parsed by the caller.
         */
        private String price;
        /**
         * Compared against 3 to tell on sale from taken down; a field left unset reads as 0, which
         * counts as taken down.
         */
        private int status;
        /**
         * Kept as a string even though it is an id, so comparisons must use equals rather than ==.
         */
        private String channelId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }

    /**
     * progress is a percentage (100 = completed); time is the learning time as shown.
     */
    public static class LearningRecordEntity {
        /**
         * An int, so a record left unset reads as 0 percent; for example 60 means 60 percent
         * learned and only 100 counts as completed.
         */
        private int progress;
        private String time;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class OutlineEntity {
        private String title;
        /**
         * Starts empty so a chapter with no lessons shows none; setLessonList replaces the list
         * and can make it null.
         */
        private List<LessonListEntity> lessonList = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<LessonListEntity> getLessonList() {
            return lessonList;
        }

        public void setLessonList(List<LessonListEntity> lessonList) {
            this.lessonList = lessonList;
        }

        /**
         * contentType "video", "quiz", "text" or "doc"; finishTime is 0 (or negative) while the
         * lesson is not finished, else the time stamp in milliseconds.
         */
        public static class LessonListEntity {
            private String title;
            private String contentType;
            /**
             * Test for a finished lesson with finishTime > 0 rather than != 0, because both 0 and
             * negative values such as -1 mean unfinished.
             */
            private long finishTime;
            /**
             * Per-lesson progress, kept apart from the course-wide progress in learningRecord.
             */
            private int progress;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(long finishTime) {
                this.finishTime = finishTime;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }
        }
    }
}

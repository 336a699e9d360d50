/*
 * Holds a reply that describes one practice course and the classes that can be bought for it. The
 * reply has a success flag with error text, a course carrying a summary and a cover image URL, and
 * a list of classes whose price and time are plain strings. Callers only read it through getters.
 */
package com.alroza.trion.Modules.Practice.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A practice course with the classes that can be bought (/mobile/course/practice).
 */
public class CoursePracticeBean {

    private boolean success;
    private String errormsg;
    private CourseEntity course;
    /**
     * Starts as an empty list, so getClassList returns an empty list instead of null when no
     * classes were set.
     */
    private List<ClassListEntity> classList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public List<ClassListEntity> getClassList() {
        return classList;
    }

    /**
     * Only summary and coverImageUrl can be read; id and name have no getters.
     */
    public static class CourseEntity {
        private int id;
        private String name;
        private String summary;
        private String coverImageUrl;

        public String getSummary() {
            return summary;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }

    /**
     * A class of the course; price in credits as text.
     */
    public static class ClassListEntity {
        private int id;
        private String name;
        private String price;
        private String time;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}

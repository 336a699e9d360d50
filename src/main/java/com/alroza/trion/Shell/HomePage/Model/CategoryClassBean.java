/*
 * Holds one of the user's interest categories, with its id and name, and a list of course cards.
 * Each CourseListBean gives the name, cover image URL, organisation name and learn count that a
 * card needs. Both classes expose getters only.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the user's interest categories with some of its courses (/profile/interest/course
 * answers with a bare array of these).
 */
public class CategoryClassBean {

    private int id;
    private String name;
    /**
     * Starts as an empty list rather than null.
     */
    private List<CourseListBean> courseList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        private int id;
        private String name;
        private String coverImageUrl;
        private String orgName;
        /**
         * A plain count, unlike the text learnCount of the home page top lists.
         */
        private int learnCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getLearnCount() {
            return learnCount;
        }
    }
}

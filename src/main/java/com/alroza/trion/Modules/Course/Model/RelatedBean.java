/*
 * Holds the courses related to the one on screen; each row has an id, a name, an organization name
 * and a content type code. Only getters exist, and the list starts empty, so a reply without it
 * gives zero rows.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses related to the one shown, listed under its detail.
 */
public class RelatedBean {

    private List<RelatedCourseListBean> relatedCourseList = new ArrayList<>();

    public List<RelatedCourseListBean> getRelatedCourseList() {
        return relatedCourseList;
    }

    public static class RelatedCourseListBean {
        private int id;
        private String name;
        private String orgName;
        /**
         * "0" video, "1" audio, "2" document.
         */
        private String contentType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        /**
         * Returns the code as text; compare it with equals, for example "2" for a document, since
         * a numeric compare would first need parsing.
         */
        public String getContentType() {
            return contentType;
        }
    }
}

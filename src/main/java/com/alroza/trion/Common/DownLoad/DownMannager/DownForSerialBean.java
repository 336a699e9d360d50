package com.alroza.trion.Common.DownLoad.DownMannager;

/**
 * Reads only the course's serial status out of the course detail JSON kept in a
 * DownLoadCourseBean's data column.
 */
public class DownForSerialBean {

    private CourseEntity course;

    public CourseEntity getCourse() {
        return course;
    }

    public static class CourseEntity {
        private String serialStatus;

        public String getSerialStatus() {
            return serialStatus;
        }
    }
}

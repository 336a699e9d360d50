/*
 * Holds a class timetable: a success flag and error text, then a list of sessions, each with its
 * number, content, begin, end and sign-in times, a score and its teachers. Only the session list
 * has a setter; everything else is read through getters. Each session's teacherList starts empty,
 * so a session without teachers shows none.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the class timetable request (NetConfig.SCHEDULE, cert/project/simulation/timetable).
 */
public class ScheduleBean {

    private boolean success;
    private String errormsg;
    private List<SimulationTimetableListBean> simulationTimetableList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<SimulationTimetableListBean> getSimulationTimetableList() {
        return simulationTimetableList;
    }

    /**
     * Replaces the list itself; passing null makes getSimulationTimetableList() return null.
     */
    public void setSimulationTimetableList(List<SimulationTimetableListBean> simulationTimetableList) {
        this.simulationTimetableList = simulationTimetableList;
    }

    /**
     * One session of the timetable. Times are time stamps in milliseconds, 0 when not set; score
     * is null or "" while not graded.
     */
    public static class SimulationTimetableListBean {
        private String serialNo;
        private String content;
        private long beginTime;
        private long endTime;
        /**
         * Check signInTime != 0 before formatting it, since 0 means not set and would otherwise
         * format as the epoch start.
         */
        private long signInTime;
        /**
         * A string rather than a number, so a graded score is shown as sent without parsing; the
         * ungraded check has to cover both null and the empty string.
         */
        private String score;
        private List<TeacherListBean> teacherList = new ArrayList<>();

        public String getSerialNo() {
            return serialNo;
        }

        public String getContent() {
            return content;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getSignInTime() {
            return signInTime;
        }

        public String getScore() {
            return score;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class TeacherListBean {
            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}

/*
 * Holds the exams of one certification project in two lists. Online exams carry ready-made text
 * for start time, status and score, plus a numeric stage flag. On-site exams carry their start and
 * end times as numbers, with a status name. All values are read through getters.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's exams of one certification project: online exams and on-site exams.
 */
public class ExamBean {

    private boolean success;
    /**
     * Both exam lists start empty rather than null.
     */
    private List<ExamOnlineListBean> examOnlineList = new ArrayList<>();
    private List<ExamListBean> examList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<ExamOnlineListBean> getExamOnlineList() {
        return examOnlineList;
    }

    public List<ExamListBean> getExamList() {
        return examList;
    }

    /**
     * An online exam: id and name together with text fields for the start time, status and score.
     */
    public static class ExamOnlineListBean {
        private int id;
        private String name;
        private String startExamTimeName;
        private String statusName;
        /**
         * Kept as text rather than a number.
         */
        private String examScore;
        /**
         * -1/0 not taken, 1..5 the stages the adapter colours.
         */
        private int userExamStatusFlag;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartExamTimeName() {
            return startExamTimeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getExamScore() {
            return examScore;
        }

        public int getUserExamStatusFlag() {
            return userExamStatusFlag;
        }
    }

    public static class ExamListBean {
        private int id;
        private String name;
        /**
         * Numeric time values, unlike startExamTimeName of online exams, which is already text.
         */
        private long startTime;
        private long endTime;
        private String statusName;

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

        public String getStatusName() {
            return statusName;
        }
    }
}

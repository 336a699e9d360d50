/*
 * Models the reply for one practice class the user joined. PCourseScoreFragment reads the score
 * list and total score from it, and PracticeCourseContentAdapter shows its step list. The class
 * entity nests the simulation course with its cover image, trainTarget, applicationObj and period
 * text. Every list starts empty, so a list that is not set reads as empty rather than null.
 */
package com.alroza.trion.Modules.Practice.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one practice class the user joined: the class (site, time, teachers) with its
 * simulation course, the course steps, the attached files, and the user's scores.
 */
public class MyCourseDetailBean {

    private boolean success;
    private KlassEntity klass;
    private List<StepListBean> stepList = new ArrayList<>();
    private List<AdjunctListBean> adjunctList = new ArrayList<>();
    private List<ScoreListBean> scoreList = new ArrayList<>();
    /**
     * Kept as text; PCourseScoreFragment shows "--" in its place when it is null or empty.
     */
    private String totalScore;

    public boolean isSuccess() {
        return success;
    }

    public KlassEntity getKlass() {
        return klass;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    public List<AdjunctListBean> getAdjunctList() {
        return adjunctList;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * Teacher names arrive as a single string rather than a list. Time and base data are strings
     * too, and the simulation course is nested inside.
     */
    public static class KlassEntity {
        private String teacherNames;
        private String time;
        /**
         * Practice base (site) name, address, phone and "lng,lat" position.
         */
        private String baseName;
        private String location;
        private String servicePhone;
        /**
         * Kept as one string, so a reader must split the two coordinates out of it.
         */
        private String latlng;
        private SimulationEntity simulation;

        public String getTeacherNames() {
            return teacherNames;
        }

        public String getTime() {
            return time;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getLocation() {
            return location;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getLatlng() {
            return latlng;
        }

        public SimulationEntity getSimulation() {
            return simulation;
        }

        public static class SimulationEntity {
            private String name;
            private String coverImageUrl;
            private String trainTarget;
            private String applicationObj;
            private String period;

            public String getName() {
                return name;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getTrainTarget() {
                return trainTarget;
            }

            public String getApplicationObj() {
                return applicationObj;
            }

            public String getPeriod() {
                return period;
            }
        }
    }

    /**
     * One row of the course content list. PracticeCourseContentAdapter shows rows in list order
     * and does not sort them by number.
     */
    public static class StepListBean {
        private String number;
        private String name;

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A downloadable attachment: its display name and the URL to fetch it from.
     */
    public static class AdjunctListBean {
        private String name;
        private String downUrl;

        public String getName() {
            return name;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }

    /**
     * One scored step of the class; number is the row number the score list writes in.
     */
    public static class ScoreListBean {
        private String number;
        private String stepName;
        /**
         * Each step score is a double while totalScore is a String, and the total is not
         * recomputed from these entries anywhere in this class.
         */
        private double score;

        public String getNumber() {
            return number;
        }

        /**
         * The only setter in the class, so the row number can be rewritten after the list is
         * received.
         */
        public void setNumber(String number) {
            this.number = number;
        }

        public String getStepName() {
            return stepName;
        }

        public double getScore() {
            return score;
        }
    }
}

/*
 * Models an older shape of the joined-class reply: the class with its base, the simulation
 * summary, and a list of missions that each hold their scored steps. Scores come in pairs, score
 * and empScore, both for each mission and overall as totalScore and totalEmpScore, and all of them
 * are text. The class also hands out its base position and name bundled as a LatlngNameBean.
 */
package com.alroza.trion.Modules.Practice.Model;

import com.alroza.trion.Framework.Base.LatlngNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A joined practice class as the older class screens read it: the class, its simulation course,
 * the missions with their scored steps, and the total scores.
 */
public class MyPracticeDetailBean {

    private boolean success;
    private KlassBean klass;
    private SimulationBean simulation;
    /**
     * Starts empty, so iterating the missions needs no null check unless the field is replaced
     * with null.
     */
    private List<MissionBean> missionList = new ArrayList<>();
    private String totalScore;
    private String totalEmpScore;

    public boolean isSuccess() {
        return success;
    }

    public KlassBean getKlass() {
        return klass;
    }

    public SimulationBean getSimulation() {
        return simulation;
    }

    public List<MissionBean> getMissionList() {
        return missionList;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getTotalEmpScore() {
        return totalEmpScore;
    }

    /**
     * The class and its base; latlng is "lng,lat".
     */
    public static class KlassBean {
        private String name;
        private String time;
        private String empCount;
        private String operationUserName;
        private String baseName;
        private String location;
        private String servicePhone;
        private String latlng;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getEmpCount() {
            return empCount;
        }

        public String getOperationUserName() {
            return operationUserName;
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

        /** The base's position and name, for the map screen. */
        public LatlngNameBean getLatlngNameBean() {
            // Builds a new object on every call from the current latlng and baseName fields,
            // passing the latlng text through unchanged.
            return new LatlngNameBean(latlng, baseName);
        }
    }

    /**
     * Only summary can be read; name has no getter.
     */
    public static class SimulationBean {
        private String name;
        private String summary;

        public String getSummary() {
            return summary;
        }
    }

    public static class MissionBean {
        private String name;
        private String score;
        private String empScore;
        /**
         * The mission's step scores. Each ScoreBean pairs a step name with its score as text, and
         * the list starts empty.
         */
        private List<ScoreBean> stepList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getEmpScore() {
            return empScore;
        }

        public List<ScoreBean> getStepList() {
            return stepList;
        }
    }

    public static class ScoreBean {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}

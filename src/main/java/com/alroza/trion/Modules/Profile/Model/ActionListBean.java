/*
 * Holds today's credit tasks: a success flag, error text, and a list of actions. Each action has
 * an action key, a display name, a credit value and a completion time.
 */
package com.alroza.trion.Modules.Profile.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /user/action/dailyList: today's credit tasks. An action whose createTime is not 0 was
 * done today and earned its credit.
 */
public class ActionListBean {

    private boolean success;
    private String errormsg;
    /**
     * Starts empty, so getActionList returns an empty list rather than null unless the field is
     * replaced.
     */
    private List<ActionListEntity> actionList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<ActionListEntity> getActionList() {
        return actionList;
    }

    public static class ActionListEntity {
        private String action;
        private String actionName;
        private int credit;
        /**
         * A long, because time values such as 1,700,000,000,000 overflow int's 2,147,483,647; 0 is
         * the value that marks an action as not done.
         */
        private long createTime;

        public String getAction() {
            return action;
        }

        public String getActionName() {
            return actionName;
        }

        public int getCredit() {
            return credit;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Holds the hot positions shown on the gear wheel: a success flag and a list of positions. Each
 * position has an id, a name, ability text and salary text. The list starts empty rather than
 * null.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The gear wheel's hot positions (/cert/position/icon/index).
 */
public class HomeJobBean {

    private boolean success;
    private List<CertPositionListBean> certPositionList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<CertPositionListBean> getCertPositionList() {
        return certPositionList;
    }

    /**
     * Same fields as HomeIdentificationBean.PositionListBean.
     */
    public static class CertPositionListBean {
        private int id;
        private String name;
        private String ability;
        private String salary;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAbility() {
            return ability;
        }

        public String getSalary() {
            return salary;
        }
    }
}

/*
 * Holds the list of cities that can be picked, each with an int id and a name, along with a
 * success flag and error text.
 */
package com.alroza.trion.Modules.Profile.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /mobile/city/: the cities a user can pick as their city.
 */
public class CityListBean {

    private boolean success;
    private String errormsg;
    /**
     * Starts empty, so getCityList returns an empty list instead of null unless the field is
     * replaced.
     */
    private List<CityListEntity> cityList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<CityListEntity> getCityList() {
        return cityList;
    }

    public static class CityListEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

package com.alroza.trion.Modules.Organization.Model;

import com.alroza.trion.Framework.Base.LatlngNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes of a practice course that can be booked (/practice/classes), grouped by practice
 * base.
 */
public class ClassesBean {

    private boolean success;
    private String errormsg;
    private List<BaseListEntity> baseList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<BaseListEntity> getBaseList() {
        return baseList;
    }

    /**
     * A practice base: its name, address and coordinates ("lng,lat"), and its classes.
     */
    public static class BaseListEntity {
        private int id;
        private String name;
        private String location;
        private String latlng;
        private String servicePhone;
        private List<ClassListEntityX> classList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getLatlng() {
            return latlng;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        /** The base's position and name, for the map screen. */
        public LatlngNameBean getLatlngNameBean() {
            return new LatlngNameBean(latlng, name);
        }

        public List<ClassListEntityX> getClassList() {
            return classList;
        }

        /**
         * A class: its dates, how many booked it, and whether this user booked it (hasyyed),
         * ordered it (hasOrdered) or has an unpaid order for it (unfinishedOrderId, 0 if none).
         */
        public static class ClassListEntityX {
            private int id;
            private String name;
            private String time;
            private int buyCount;
            private boolean hasOrdered;
            private boolean hasyyed;
            private int unfinishedOrderId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public boolean isHasOrdered() {
                return hasOrdered;
            }

            public boolean isHasyyed() {
                return hasyyed;
            }

            public int getUnfinishedOrderId() {
                return unfinishedOrderId;
            }
        }
    }
}

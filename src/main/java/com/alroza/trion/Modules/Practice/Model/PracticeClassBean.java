/*
 * Models the reply for one practice class: a success flag, error text, and the class itself. The
 * class has a name, a text price, the base where it runs, its schedule entries and its fee items.
 * The base holds a name, an address, a position string, a phone number and three facility flags.
 * Both lists start empty.
 */
package com.alroza.trion.Modules.Practice.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One practice class (/mobile/course/practice/class): its base, schedule and fees.
 */
public class PracticeClassBean {

    private boolean success;
    private String errormsg;
    private CourseClassEntity courseClass;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CourseClassEntity getCourseClass() {
        return courseClass;
    }

    public static class CourseClassEntity {
        /**
         * id has no getter, so the class id cannot be read through this bean.
         */
        private int id;
        private String name;
        /**
         * The class price and each expense price are separate strings, and nothing in this class
         * checks that the expenses add up to the class price.
         */
        private String price;
        private BaseEntity base;
        /**
         * Schedule entries pair a name with a time string, and fee entries pair a name with a
         * price string. Both lists start empty, so a class without them yields empty lists rather
         * than null.
         */
        private List<ScheduleListEntity> scheduleList = new ArrayList<>();
        private List<ExpenseListEntity> expenseList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public BaseEntity getBase() {
            return base;
        }

        public List<ScheduleListEntity> getScheduleList() {
            return scheduleList;
        }

        public List<ExpenseListEntity> getExpenseList() {
            return expenseList;
        }

        /**
         * The practice base: coordinates as "lng,lat", phone and facilities.
         */
        public static class BaseEntity {
            private String name;
            private String location;
            private String latlng;
            private String servicePhone;
            /**
             * Each flag is false unless it is set to true.
             */
            private boolean hasFood;
            private boolean hasPark;
            private boolean hasWifi;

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

            public boolean isHasFood() {
                return hasFood;
            }

            public boolean isHasPark() {
                return hasPark;
            }

            public boolean isHasWifi() {
                return hasWifi;
            }
        }

        public static class ScheduleListEntity {
            private String name;
            private String time;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ExpenseListEntity {
            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}

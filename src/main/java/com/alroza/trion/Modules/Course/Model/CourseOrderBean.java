/*
 * Holds one page of a user's course orders as read-only data: a success flag and error text, then
 * orderList with a total and the page's orders, each carrying its items. No field has a setter;
 * the values come from the reply and are read through getters. A caller walks
 * getOrderList().getElements(), then each order's getItemList(), to build the rows.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's orders of one course type, as the older order tabs read /order/list
 * (with courseType): the status comes as its text ("待支付", ...).
 */
public class CourseOrderBean {

    private boolean success;
    private String errormsg;
    /**
     * Starts as an empty entity, so getOrderList() returns an object with total 0 and no elements
     * when nothing assigns it, rather than null.
     */
    private OrderListEntity orderList = new OrderListEntity();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public OrderListEntity getOrderList() {
        return orderList;
    }

    public static class OrderListEntity {
        private int total;
        /**
         * total is a separate number from elements.size(); this list holds only the current page
         * and starts empty, so a page with no orders iterates zero times.
         */
        private List<ElementsEntity> elements = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public List<ElementsEntity> getElements() {
            return elements;
        }

        public static class ElementsEntity {
            private int id;
            private String code;
            /**
             * status stays as the reply's text, not a code, so any comparison must match that text
             * exactly with equals.
             */
            private String status;
            private List<ItemListEntity> itemList = new ArrayList<>();

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getStatus() {
                return status;
            }

            public List<ItemListEntity> getItemList() {
                return itemList;
            }

            public static class ItemListEntity {
                private String courseName;
                private String coverImage;
                /**
                 * Paid amount, duration and validity arrive as strings and are kept unparsed; a
                 * caller that needs numbers has to parse them and handle text that does not parse.
                 */
                private String actualPaid;
                private String duration;
                private String validDays;

                public String getCourseName() {
                    return courseName;
                }

                public String getCoverImage() {
                    return coverImage;
                }

                public String getActualPaid() {
                    return actualPaid;
                }

                public String getDuration() {
                    return duration;
                }

                public String getValidDays() {
                    return validDays;
                }
            }
        }
    }
}

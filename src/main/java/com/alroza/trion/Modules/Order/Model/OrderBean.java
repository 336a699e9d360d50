/*
 * Holds one parsed order-list reply in three nested levels: the page wrapper with success and
 * errorInfo, OrderListBean with the total and the order rows, and each order's item list. The
 * wrapper and every list start non-null, so a freshly built instance can be walked without null
 * checks. Strings start as null and numbers and flags start as 0 or false until set.
 */
package com.alroza.trion.Modules.Order.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's orders (/order/list), filtered by status: -1 all, 0 unpaid,
 * 1 completed, 3 cancelled.
 */
public class OrderBean {

    private boolean success;
    private String errorInfo;
    /**
     * Starts as an empty OrderListBean rather than null.
     */
    private OrderListBean orderList = new OrderListBean();

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public OrderListBean getOrderList() {
        return orderList;
    }

    public static class OrderListBean {
        private int total;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * An order: status 0 unpaid, 1 paid, 2 cancel requested, 3 cancelled, 4 expired;
         * strStatus its text; complete once nothing is left to do on it.
         */
        public static class ElementsBean {
            private int id;
            private String code;
            private int status;
            private String strStatus;
            /**
             * complete is a separate flag and is not derived from status here, so the two must be
             * read independently.
             */
            private boolean complete;
            /**
             * Starts empty, so an order with no items loops zero times.
             */
            private List<ItemListBean> itemList = new ArrayList<>();

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public int getStatus() {
                return status;
            }

            public String getStrStatus() {
                return strStatus;
            }

            public boolean isComplete() {
                return complete;
            }

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            /**
             * One bought item: type "mooc", "practice", "spec", "cert" or "live"; isCourse the
             * kind the order screen is opened with (the same text).
             */
            public static class ItemListBean {
                private String type;
                private String isCourse;
                private int courseId;
                private String courseName;
                private String specName;
                private String coverImage;
                /**
                 * Kept as text, unlike the BigDecimal amounts in OrderInfoBean, so any arithmetic
                 * on it needs parsing first.
                 */
                private String actualPaid;
                private String serialStatus;
                private String text;
                private boolean internalCourse;

                public String getType() {
                    return type;
                }

                /**
                 * Returns the String field itself, not a boolean.
                 */
                public String isCourse() {
                    return isCourse;
                }

                public String getCourseName() {
                    return courseName;
                }

                /**
                 * This is the item's only setter, so courseName is the one field a caller can
                 * change after parsing.
                 */
                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public String getSpecName() {
                    return specName;
                }

                public String getCoverImage() {
                    return coverImage;
                }

                public String getActualPaid() {
                    return actualPaid;
                }

                public String getSerialStatus() {
                    return serialStatus;
                }

                public String getText() {
                    return text;
                }

                public boolean isInternalCourse() {
                    return internalCourse;
                }
            }
        }
    }
}

/*
 * Models the detailed order reply: a success flag and error text at the top, the OrderEntity with
 * its code, status, pay type, amounts and item list, and a MyRateEntity. Amounts appear both as
 * display strings and as BigDecimal numbers, and the numbers allow exact decimal work. Every field
 * is read through a getter; the only setter is an item's course name.
 */
package com.alroza.trion.Modules.Order.Model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One order with its items, as shown on the order and payment screens, and the user's rating of
 * it when there is one.
 */
public class OrderInfoBean {

    private boolean success;
    private String errorInfo;
    /**
     * Has no default, so getOrder returns null until a value is set; check it before walking the
     * items.
     */
    private OrderEntity order;
    private MyRateEntity myRate;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public MyRateEntity getMyRate() {
        return myRate;
    }

    public static class OrderEntity {
        private String code;
        private int orgId;
        /**
         * 0 unpaid; 1 paid; other values are later states of the order.
         */
        private int status;
        /**
         * 0 bank transfer, 1 Alipay, 2 WeChat, 3 and 4 online, 6 balance.
         */
        private int payType;
        private String createTime;
        /**
         * Display text, unlike the BigDecimal totals below.
         */
        private String discountAmount;
        /**
         * Total before discounts and the amount to pay, as numbers.
         */
        private BigDecimal totalPriceNum;
        /**
         * BigDecimal keeps cents exact. Compare with compareTo, because equals also checks scale:
         * 99.00 and 99 are equal under compareTo but not under equals.
         */
        private BigDecimal actualPaidNum;
        /**
         * Starts empty, so an order without items loops zero times.
         */
        private List<ItemListEntity> itemList = new ArrayList<>();

        public String getCode() {
            return code;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getStatus() {
            return status;
        }

        public int getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public BigDecimal getTotalPriceNum() {
            return totalPriceNum;
        }

        public BigDecimal getActualPaidNum() {
            return actualPaidNum;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        public static class ItemListEntity {
            /**
             * "mooc", "course", "spec", "practice", "live", ...
             */
            private String type;
            private int courseId;
            private String courseName;
            private int specId;
            private String specName;
            private String coverImage;
            private String orgName;
            private String serialStatus;
            private boolean internalCourse;
            /**
             * Prices as shown, e.g. "¥99.00" or "免费".
             */
            private String totalPrice;
            private String actualPaid;
            /**
             * The item's total as a number.
             */
            private BigDecimal bigTotalPrice;
            /**
             * duration, validDays, time and both practice base fields are strings exactly as sent,
             * with no parsing here.
             */
            private String duration;
            private String validDays;
            private String time;
            private String practiceBaseName;
            private String practiceBaseLocation;

            public String getType() {
                return type;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            /**
             * This is the item's only setter; every other field is read-only after parsing.
             */
            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public int getSpecId() {
                return specId;
            }

            public String getSpecName() {
                return specName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getSerialStatus() {
                return serialStatus;
            }

            public boolean isInternalCourse() {
                return internalCourse;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getActualPaid() {
                return actualPaid;
            }

            public BigDecimal getBigTotalPrice() {
                return bigTotalPrice;
            }

            public String getDuration() {
                return duration;
            }

            public String getValidDays() {
                return validDays;
            }

            public String getTime() {
                return time;
            }

            public String getPracticeBaseName() {
                return practiceBaseName;
            }

            public String getPracticeBaseLocation() {
                return practiceBaseLocation;
            }
        }
    }

    /**
     * A rating made of free text and an integer score, which is 0 when unset.
     */
    public static class MyRateEntity {
        private String content;
        private int score;

        public String getContent() {
            return content;
        }

        public int getScore() {
            return score;
        }
    }
}

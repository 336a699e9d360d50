/*
 * Holds a paged coupon-list response: a success flag and a nested page object with page counters
 * and a list of coupon entries. Almost every member is a plain getter or setter over one field.
 * The exceptions are three getters in the coupon entry that build display text from other fields:
 * a default message for missing usage rules, the validity range formatted from two millisecond
 * timestamps, and a description of the minimum order amount. Those three compute their result
 * rather than returning what the matching setter stored.
 */
package com.alroza.trion.Modules.PersonalTicket.Model;

import android.text.TextUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * userCouponList stays null until setUserCouponList is called, and getUserCouponList returns
 * whatever was last set, including null.
 */
public class TicketStatusBean {

    private boolean success;
    private UserCouponListBean userCouponList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UserCouponListBean getUserCouponList() {
        return userCouponList;
    }

    public void setUserCouponList(UserCouponListBean userCouponList) {
        this.userCouponList = userCouponList;
    }

    /**
     * One page of coupons. total, pageNo, pageSize, totalPage and empty are stored exactly as
     * given, and nothing here checks that they agree with each other or with the size of elements.
     */
    public static class UserCouponListBean {

        private int total;
        private int pageNo;
        private int pageSize;
        private boolean empty;
        private int totalPage;
        /**
         * The getter and setter hand over this list by reference, so a change made through either
         * affects this page; it is null until set.
         */
        private List<ElementsBean> elements;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * One coupon entry. Numeric codes such as discountType, validType, status, resourceScope
         * and resourceType are stored as given and are not interpreted anywhere in this class.
         */
        public static class ElementsBean {

            private int id;
            private String name;
            private int discountType;
            private String discountValue;
            private int validType;
            /**
             * getValidDate reads this as milliseconds since the epoch, which is the unit the long
             * constructor of java.sql.Date expects.
             */
            private long validBeginDate;
            /**
             * Uses the same millisecond unit as validBeginDate; nothing here checks that it is not
             * earlier than the begin date.
             */
            private long validEndDate;
            private int validDays;
            private int amount;
            private int unusedNum;
            private int usedNum;
            private int exchangeNum;
            private int remainNum;
            private int status;
            private String couponCode;
            private int orgPercentType;
            private int orgPercentValue;
            private int allowMulti;
            private int orderAmountType;
            private String orderAmountStr;
            /**
             * Minimum order amount. getOrderAmountStr treats any value above 0 as a threshold, and
             * 0 or a negative value as no minimum.
             */
            private int orderAmount;
            private int resourceScope;
            private int resourceType;
            private String resources;
            private int userCouponRecordId;
            private boolean orderCanUse;
            private String remark;
            private String validDate;
            private String useRange;

            public String getUseRange() {
                return useRange;
            }

            public void setUseRange(String useRange) {
                this.useRange = useRange;
            }

            /**
             * TextUtils.isEmpty is true for both null and a zero-length string, so either case
             * returns the fallback text saying no usage rules are available; otherwise remark is
             * returned as stored. MorePersonalTicketActivity.onSuccess applies the same fallback
             * to the coupon detail's remark.
             */
            public String getRemark() {
                return TextUtils.isEmpty(remark)?"暂无使用规则":remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
            /**
             * Builds the validity text from validBeginDate and validEndDate, each formatted as
             * yyyy/MM/dd in the device's default time zone; the validDate field is not read. For
             * example, if both timestamps are 0 and the default zone is UTC, the result is the
             * validity prefix, then 1970/01/01, the word for "to", and 1970/01/01 again. A new
             * formatter is created on every call.
             */
            public String getValidDate() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String date1 = sdf.format(new Date(validBeginDate));
                String date2 = sdf.format(new Date(validEndDate));
                return "有效期："+date1 + "至" + date2;
            }

            public void setValidDate(String validDate) {
                this.validDate = validDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public String getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(String discountValue) {
                this.discountValue = discountValue;
            }

            public int getValidType() {
                return validType;
            }

            public void setValidType(int validType) {
                this.validType = validType;
            }

            public long getValidBeginDate() {
                return validBeginDate;
            }

            public void setValidBeginDate(long validBeginDate) {
                this.validBeginDate = validBeginDate;
            }

            public long getValidEndDate() {
                return validEndDate;
            }

            public void setValidEndDate(long validEndDate) {
                this.validEndDate = validEndDate;
            }

            public int getValidDays() {
                return validDays;
            }

            public void setValidDays(int validDays) {
                this.validDays = validDays;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getUnusedNum() {
                return unusedNum;
            }

            public void setUnusedNum(int unusedNum) {
                this.unusedNum = unusedNum;
            }

            public int getUsedNum() {
                return usedNum;
            }

            public void setUsedNum(int usedNum) {
                this.usedNum = usedNum;
            }

            public int getExchangeNum() {
                return exchangeNum;
            }

            public void setExchangeNum(int exchangeNum) {
                this.exchangeNum = exchangeNum;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public int getOrgPercentType() {
                return orgPercentType;
            }

            public void setOrgPercentType(int orgPercentType) {
                this.orgPercentType = orgPercentType;
            }

            public int getOrgPercentValue() {
                return orgPercentValue;
            }

            public void setOrgPercentValue(int orgPercentValue) {
                this.orgPercentValue = orgPercentValue;
            }

            public int getAllowMulti() {
                return allowMulti;
            }

            public void setAllowMulti(int allowMulti) {
                this.allowMulti = allowMulti;
            }

            public int getOrderAmountType() {
                return orderAmountType;
            }

            public void setOrderAmountType(int orderAmountType) {
                this.orderAmountType = orderAmountType;
            }

            /**
             * The text depends on orderAmount alone, not on the orderAmountStr field. With
             * orderAmount 100 it returns "满100可用", meaning usable once the order reaches 100; with
             * 0 or a negative value it returns the no-minimum text.
             */
            public String getOrderAmountStr() {
                return orderAmount > 0 ? "满" + orderAmount + "可用" : "无门槛使用";
            }

            public void setOrderAmountStr(String orderAmountStr) {
                this.orderAmountStr = orderAmountStr;
            }

            public int getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(int orderAmount) {
                this.orderAmount = orderAmount;
            }

            public int getResourceScope() {
                return resourceScope;
            }

            public void setResourceScope(int resourceScope) {
                this.resourceScope = resourceScope;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public String getResources() {
                return resources;
            }

            public void setResources(String resources) {
                this.resources = resources;
            }

            public int getUserCouponRecordId() {
                return userCouponRecordId;
            }

            public void setUserCouponRecordId(int userCouponRecordId) {
                this.userCouponRecordId = userCouponRecordId;
            }

            public boolean isOrderCanUse() {
                return orderCanUse;
            }

            public void setOrderCanUse(boolean orderCanUse) {
                this.orderCanUse = orderCanUse;
            }
        }
    }
}

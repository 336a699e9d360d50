/*
 * Carries a coupon-list result: a success flag plus a list of coupon records, each a mutable
 * object filled through setters and read through getters. Most accessors store or return a field
 * unchanged. Two getters build display text on every call instead: getValidDate formats
 * validBeginDate and validEndDate as a date range, and getOrderAmountStr picks a label from the
 * sign of orderAmount. The outer object holds the list by reference, and each coupon also carries
 * selected and choose, plain values a caller can change while the list is in use.
 */
package com.alroza.trion.Modules.Course.Model;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * success starts false and userCouponList starts null, so a freshly built instance reads as an
 * unsuccessful result with no list until both setters are called.
 */
public class CourseCouponBean {

    private boolean success;
    private List<UserCouponListBean> userCouponList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<UserCouponListBean> getUserCouponList() {
        // Returns the stored list itself, so adding or removing coupons through the returned list
        // changes what every holder of this object sees.
        return userCouponList;
    }

    public void setUserCouponList(List<UserCouponListBean> userCouponList) {
        this.userCouponList = userCouponList;
    }

    /**
     * Declared static, so a coupon record can be created on its own without an enclosing
     * CourseCouponBean instance.
     */
    public static class UserCouponListBean {

        private int id;
        private String name;
        private int discountType;
        private String discountValue;
        private int validType;
        /**
         * Both dates are read by getValidDate as milliseconds since 1970-01-01T00:00:00Z, because
         * they go straight into the java.sql.Date(long) constructor; left unset they are 0 and
         * print as the epoch day.
         */
        private long validBeginDate;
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
        /**
         * Only the sign of this value matters to getOrderAmountStr: above 0 gives a threshold
         * label, while 0 or below gives the no-threshold label.
         */
        private int orderAmount;
        private int resourceScope;
        private int resourceType;
        private String resources;
        private int userCouponRecordId;

        private boolean selected = false;// 是否被选中
        /**
         * Starts false; unlike selected it has no explicit initializer, but the boolean default
         * gives the same value.
         */
        private boolean orderCanUse;

        public String getUseRange() {
            return useRange;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        private String useRange;
        private String remark;
        /**
         * choose is an int with no initializer, so it reads 0 until setChoose runs.
         */
        private int choose;

        public int getChoose() {
            return choose;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        private String validDate;

        /**
         * Builds the text fresh from the two timestamps on each call, so a later change to
         * validBeginDate or validEndDate shows up the next time this is read.
         */
        public String getValidDate() {
            // Creating a formatter per call means no SimpleDateFormat, which keeps mutable
            // internal state, is shared between threads calling this getter.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            // Formatting uses the JVM default time zone, so one millisecond value can print as
            // different days: 0 prints 1970/01/01 in UTC but 1969/12/31 in any zone behind UTC.
            String beginDate = sdf.format(new Date(validBeginDate));
            String endDate = sdf.format(new Date(validEndDate));
            // With begin 0 and end 86400000 in UTC the result is 有效期：1970/01/01至1970/01/02, the
            // prefix and the separator wrapping the two formatted dates.
            return "有效期：" + beginDate + "至" + endDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }


        private String orderAmountStr;

        public String getOrderAmountStr() {
            // For orderAmount 100 this returns 满100可用; for 0 or any negative amount it returns
            // 无门槛使用. orderAmountType is not consulted in choosing the label.
            return orderAmount > 0 ? "满" + orderAmount + "可用" : "无门槛使用";
        }

        public void setOrderAmountStr(String orderAmountStr) {
            this.orderAmountStr = orderAmountStr;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

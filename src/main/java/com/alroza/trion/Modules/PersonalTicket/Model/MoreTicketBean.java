/*
 * Holds the parsed response of the user-coupon detail request. Server.getUserCouponDetail passes
 * MoreTicketBean.class to HttpUtils.post, and the callback receives an instance whose userCoupon
 * carries one coupon and the courses it applies to. Most members are plain getter and setter pairs
 * over raw server values, but four getters build display text instead of returning their field:
 * the validity range, the minimum-order label, a course's price and its serial status. For the
 * first two, the matching setter stores a value that no getter reads. For the last two, the getter
 * derives a label from the stored raw string, which no getter returns directly.
 */
package com.alroza.trion.Modules.PersonalTicket.Model;

import android.text.TextUtils;

import com.alroza.trion.Framework.Base.Utils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Top-level response object. Nothing here checks success before userCoupon is read, so callers
 * decide how to treat a failed response.
 */
public class MoreTicketBean {

    /**
     * Stays null unless it is set; no default is assigned, so callers must check it before reading
     * coupon fields.
     */
    private UserCouponBean userCoupon;
    private boolean success;

    /**
     * A primitive boolean defaults to false, so a response that never sets the flag reads the same
     * as a failure.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UserCouponBean getUserCoupon() {
        return userCoupon;
    }

    public void setUserCoupon(UserCouponBean userCoupon) {
        this.userCoupon = userCoupon;
    }

    /**
     * One user coupon as returned by the detail request, with its counts, discount settings,
     * validity window and applicable courses. Integer codes such as discountType, validType,
     * status and resourceType are passed through unchanged, and this class does not interpret
     * their values.
     */
    public static class UserCouponBean {

        private int id;
        private String name;
        private int discountType;
        /**
         * The discount is kept as a string, unlike the integer amount fields, and is neither
         * parsed nor formatted in this class.
         */
        private String discountValue;
        private int validType;
        /**
         * Validity start in milliseconds, the unit that java.sql.Date takes in getValidDate. It is
         * 0 until set, because long fields default to zero.
         */
        private long validBeginDate;
        /**
         * Validity end in the same millisecond unit; getValidDate formats it with the same pattern
         * as the start.
         */
        private long validEndDate;
        private int validDays;
        /**
         * amount, unusedNum, usedNum, exchangeNum and remainNum are independent fields; this class
         * never derives one from the others.
         */
        private int amount;
        private int unusedNum;
        private int usedNum;
        private int exchangeNum;
        private int remainNum;
        private int status;
        private String couponCode;
        private int orgPercentType;
        private int orgPercentValue;
        /**
         * allowMulti is an int code rather than a boolean and is passed through without
         * interpretation.
         */
        private int allowMulti;
        private int orderAmountType;
        private int orderAmount;
        private int resourceType;
        private int resourceScope;
        /**
         * resources arrives as a single string; this class does not split or parse it.
         */
        private String resources;
        private int userCouponRecordId;
        private boolean orderCanUse;
        /**
         * Courses this coupon applies to; null until setCourseList runs.
         */
        private List<CourseListBean> courseList;
        /**
         * Written by setValidDate but never read, because getValidDate rebuilds the text from the
         * two timestamps each time.
         */
        private String validDate;
        private String remark;
        /**
         * Written by setOrderAmountStr but never read, because getOrderAmountStr derives its text
         * from orderAmount.
         */
        private String orderAmountStr;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        // Built from the begin and end timestamps; the stored validDate is not used
        public String getValidDate() {
            // A new SimpleDateFormat is created on each call, so no formatter instance is shared
            // between calls. The pattern gives a four-digit year, a two-digit month and a
            // two-digit day separated by slashes, in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            // java.sql.Date is built from the millisecond value and formatted like any
            // java.util.Date, so an unset begin time of 0 still formats, as the epoch day, rather
            // than failing.
            String date1 = sdf.format(new Date(this.validBeginDate));
            String date2 = sdf.format(new Date(this.validEndDate));
            // Joins the validity prefix, the start date, the connecting word and the end date. The
            // result is never null, because both timestamps are primitives.
            return "有效期："+date1+"至"+date2;
        }

        /**
         * Only stores the server's text; it has no effect on what getValidDate returns.
         */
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
         * Builds the minimum-order label from orderAmount instead of returning orderAmountStr.
         */
        public String getOrderAmountStr() {
            // Only a positive amount counts as a threshold. For example, orderAmount 100 gives
            // 满100可用, while 0 or any negative value falls through to the no-threshold label.
            if (orderAmount > 0) {
                return "满" + orderAmount + "可用";
            } else {
                // The no-minimum label, returned for zero and negative amounts alike.
                return "无门槛使用";
            }
        }

        /**
         * Stores a value that getOrderAmountStr ignores.
         */
        public void setOrderAmountStr(String orderAmountStr) {
            this.orderAmountStr = orderAmountStr;
        }

        /**
         * Raw minimum-order amount. Use this rather than getOrderAmountStr when a number is
         * needed, since the string getter returns display text.
         */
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

        /**
         * A server-supplied flag passed through as is; nothing here computes it from the validity
         * dates or the order amount.
         */
        public boolean isOrderCanUse() {
            return orderCanUse;
        }

        public void setOrderCanUse(boolean orderCanUse) {
            this.orderCanUse = orderCanUse;
        }

        /**
         * Returns the stored list itself, so a change a caller makes to it is seen by every later
         * reader of this coupon.
         */
        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * One course entry in the coupon's course list, holding catalogue data, price strings,
         * counters and flags as the server sends them. Almost every accessor passes its field
         * through; getPrice and getSerialStatus instead turn stored strings into display labels.
         */
        public static class CourseListBean {

            private int allEmpVisit;
            private String applyCrowd;
            private int bvalidDays;
            private int categoryId;
            private String categoryName;
            private int channelId;
            private String code;
            private int contentId;
            private int contentType;
            private int couponId;
            private String coverImage;
            private String coverImageUrl;
            /**
             * Timestamps here are longs and, unlike the coupon validity, no getter formats them.
             */
            private long createTime;
            private int displayOrder;
            /**
             * Prices in this class are strings. Only price is formatted by its getter;
             * discountPrice, orgPrice and buyoutPrice are returned exactly as stored.
             */
            private String discountPrice;
            private int discountType;
            private String discountValue;
            private int duration;
            private int empCount;
            private int finishLearnCount;
            private int id;
            private String imageSummary;
            private boolean internalCourse;
            private int isPrivate;
            /**
             * A boolean kept alongside the integer isPrivate. The two are separate fields, and
             * nothing keeps them in agreement.
             */
            private boolean isPrivateFlag;
            private int lastVersion;
            private String level;
            private String name;
            private int operatorId;
            private String operatorName;
            private int orgId;
            private String orgName;
            private String orgPrice;
            private String price;
            private int rateCount;
            private int status;
            private String target;
            private int totalScore;
            private String type;
            private long updateTime;
            private String userIsOpen;
            /**
             * validDays and bvalidDays are independent ints; neither getter derives one from the
             * other.
             */
            private int validDays;
            private int version;
            private boolean whetherPurchase;
            private int teacherId;
            /**
             * isFree does not affect getPrice: a course with isFree false but a price string of
             * "0" still shows the free label.
             */
            private boolean isFree;
            private boolean hasDiscount;
            private int learnCount;
            private int isReceiveOrgOrder;
            private int maxCount;
            private String buyoutPrice;
            private boolean isOrgFree;
            private int buyCount;
            private boolean isValid;
            private String summary;
            private int currentLearnCount;
            private int currentFinishLearnCount;
            private int rate;
            private int commentCount;
            private int deleteFlag;
            private int onsaleOperatorId;
            private String onsaleOperatorName;
            private long onsaleUpdateTime;
            private int isAllowRefund;
            private int minCount;
            /**
             * courseId, id, contentId and courseVersionId are separate fields; nothing in this
             * class links them or copies one into another.
             */
            private int courseId;
            private int courseClassId;
            private int classCount;
            /**
             * The serial status is stored as a string code and mapped to a label by
             * getSerialStatus; no getter returns the raw code.
             */
            private String serialStatus;
            private int minimumQuantity;
            private int isSerial;
            private int courseVersionId;
            private int wishCount;
            private int favCount;

            /**
             * Typed as the empty CourseStatBean, so it holds no statistics values; getCourseStat
             * returns the instance or null.
             */
            private CourseStatBean courseStat;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getImageSummary() {
                return imageSummary;
            }

            public void setImageSummary(String imageSummary) {
                this.imageSummary = imageSummary;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns display text rather than the raw price, so the stored price string cannot be
             * read back through this getter.
             */
            public String getPrice() {
                // Matches exact strings only. Null, empty, "0" and "0.00" give the free label 免费,
                // while a value such as "0.0" goes on to the formatting branch.
                if (TextUtils.isEmpty(price)||"0".equals(price)||"0.00".equals(price)){
                    return "免费";
                }
                // Any other value is prefixed with the ¥ sign after Utils.priceFormat. For
                // example, "25" becomes ¥ followed by whatever Utils.priceFormat returns for "25".
                return "¥"+ Utils.priceFormat(price);
            }

            /**
             * Stores the raw string that getPrice later reads and formats.
             */
            public void setPrice(String price) {
                this.price = price;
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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public int getCourseVersionId() {
                return courseVersionId;
            }

            public void setCourseVersionId(int courseVersionId) {
                this.courseVersionId = courseVersionId;
            }

            public int getLastVersion() {
                return lastVersion;
            }

            public void setLastVersion(int lastVersion) {
                this.lastVersion = lastVersion;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getValidDays() {
                return validDays;
            }

            public void setValidDays(int validDays) {
                this.validDays = validDays;
            }

            public String getApplyCrowd() {
                return applyCrowd;
            }

            public void setApplyCrowd(String applyCrowd) {
                this.applyCrowd = applyCrowd;
            }

            public int getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserIsOpen() {
                return userIsOpen;
            }

            public void setUserIsOpen(String userIsOpen) {
                this.userIsOpen = userIsOpen;
            }

            public int getAllEmpVisit() {
                return allEmpVisit;
            }

            public void setAllEmpVisit(int allEmpVisit) {
                this.allEmpVisit = allEmpVisit;
            }

            public int getIsReceiveOrgOrder() {
                return isReceiveOrgOrder;
            }

            public void setIsReceiveOrgOrder(int isReceiveOrgOrder) {
                this.isReceiveOrgOrder = isReceiveOrgOrder;
            }

            public String getOrgPrice() {
                return orgPrice;
            }

            public void setOrgPrice(String orgPrice) {
                this.orgPrice = orgPrice;
            }

            public int getMinimumQuantity() {
                return minimumQuantity;
            }

            public void setMinimumQuantity(int minimumQuantity) {
                this.minimumQuantity = minimumQuantity;
            }

            public int getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(int deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public int getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(int maxCount) {
                this.maxCount = maxCount;
            }

            public int getMinCount() {
                return minCount;
            }

            public void setMinCount(int minCount) {
                this.minCount = minCount;
            }

            public int getClassCount() {
                return classCount;
            }

            public void setClassCount(int classCount) {
                this.classCount = classCount;
            }

            public int getOnsaleOperatorId() {
                return onsaleOperatorId;
            }

            public void setOnsaleOperatorId(int onsaleOperatorId) {
                this.onsaleOperatorId = onsaleOperatorId;
            }

            public String getOnsaleOperatorName() {
                return onsaleOperatorName;
            }

            public void setOnsaleOperatorName(String onsaleOperatorName) {
                this.onsaleOperatorName = onsaleOperatorName;
            }

            public long getOnsaleUpdateTime() {
                return onsaleUpdateTime;
            }

            public void setOnsaleUpdateTime(long onsaleUpdateTime) {
                this.onsaleUpdateTime = onsaleUpdateTime;
            }

            public int getIsAllowRefund() {
                return isAllowRefund;
            }

            public void setIsAllowRefund(int isAllowRefund) {
                this.isAllowRefund = isAllowRefund;
            }

            public boolean isWhetherPurchase() {
                return whetherPurchase;
            }

            public void setWhetherPurchase(boolean whetherPurchase) {
                this.whetherPurchase = whetherPurchase;
            }

            public int getIsPrivate() {
                return isPrivate;
            }

            public void setIsPrivate(int isPrivate) {
                this.isPrivate = isPrivate;
            }

            public String getBuyoutPrice() {
                return buyoutPrice;
            }

            public void setBuyoutPrice(String buyoutPrice) {
                this.buyoutPrice = buyoutPrice;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public int getIsSerial() {
                return isSerial;
            }

            public void setIsSerial(int isSerial) {
                this.isSerial = isSerial;
            }

            public int getFavCount() {
                return favCount;
            }

            public void setFavCount(int favCount) {
                this.favCount = favCount;
            }

            public int getWishCount() {
                return wishCount;
            }

            public void setWishCount(int wishCount) {
                this.wishCount = wishCount;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getLearnCount() {
                return learnCount;
            }

            public void setLearnCount(int learnCount) {
                this.learnCount = learnCount;
            }

            public int getCurrentLearnCount() {
                return currentLearnCount;
            }

            public void setCurrentLearnCount(int currentLearnCount) {
                this.currentLearnCount = currentLearnCount;
            }

            public int getFinishLearnCount() {
                return finishLearnCount;
            }

            public void setFinishLearnCount(int finishLearnCount) {
                this.finishLearnCount = finishLearnCount;
            }

            public int getCurrentFinishLearnCount() {
                return currentFinishLearnCount;
            }

            public void setCurrentFinishLearnCount(int currentFinishLearnCount) {
                this.currentFinishLearnCount = currentFinishLearnCount;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public int getRateCount() {
                return rateCount;
            }

            public void setRateCount(int rateCount) {
                this.rateCount = rateCount;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public CourseStatBean getCourseStat() {
                return courseStat;
            }

            public void setCourseStat(CourseStatBean courseStat) {
                this.courseStat = courseStat;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getEmpCount() {
                return empCount;
            }

            public void setEmpCount(int empCount) {
                this.empCount = empCount;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getCourseClassId() {
                return courseClassId;
            }

            public void setCourseClassId(int courseClassId) {
                this.courseClassId = courseClassId;
            }

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public boolean isIsPrivateFlag() {
                return isPrivateFlag;
            }

            public void setIsPrivateFlag(boolean isPrivateFlag) {
                this.isPrivateFlag = isPrivateFlag;
            }

            public boolean isInternalCourse() {
                return internalCourse;
            }

            public void setInternalCourse(boolean internalCourse) {
                this.internalCourse = internalCourse;
            }

            public int getBvalidDays() {
                return bvalidDays;
            }

            public void setBvalidDays(int bvalidDays) {
                this.bvalidDays = bvalidDays;
            }

            /**
             * Boolean getters here follow the field names literally, which gives isIsFree,
             * isIsOrgFree, isIsValid and isIsPrivateFlag.
             */
            public boolean isIsFree() {
                return isFree;
            }

            public void setIsFree(boolean isFree) {
                this.isFree = isFree;
            }

            public boolean isHasDiscount() {
                return hasDiscount;
            }

            public void setHasDiscount(boolean hasDiscount) {
                this.hasDiscount = hasDiscount;
            }

            public boolean isIsOrgFree() {
                return isOrgFree;
            }

            public void setIsOrgFree(boolean isOrgFree) {
                this.isOrgFree = isOrgFree;
            }

            public boolean isIsValid() {
                return isValid;
            }

            public void setIsValid(boolean isValid) {
                this.isValid = isValid;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            /**
             * Maps the stored code to a label instead of returning the code.
             */
            public String getSerialStatus() {
                // Starts empty, so any code other than "0" or "1", including null, returns an
                // empty string rather than null.
                String serialStatusName = "";
                // "0" maps to the ongoing-serial label and "1" to the finished label. equals is
                // called on the literal, so a null field does not throw.
                if("0".equals(serialStatus)){
                    serialStatusName = "连载中";
                }else if("1".equals(serialStatus)){
                    serialStatusName = "已完结";
                }
                return serialStatusName;
            }

            /**
             * Stores the raw code that getSerialStatus maps. Values other than "0" and "1" are
             * kept but show as an empty label.
             */
            public void setSerialStatus(String serialStatus) {
                this.serialStatus = serialStatus;
            }

            /**
             * The element type is unknown (List<?>), so callers can read entries only as Object.
             * The fields are declared below these accessors, which Java allows.
             */
            public List<?> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<?> teacherList) {
                this.teacherList = teacherList;
            }

            public List<?> getExamList() {
                return examList;
            }

            public void setExamList(List<?> examList) {
                this.examList = examList;
            }

            /**
             * Wildcard lists: each setter accepts a list of any element type, and no getter
             * converts its entries.
             */
            private List<?> teacherList;
            private List<?> examList;

            /**
             * Has no fields or methods, so an instance carries no data; it only gives courseStat a
             * type.
             */
            public static class CourseStatBean {
            }
        }
    }
}

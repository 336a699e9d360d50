/*
 * Models a response made of a success flag and a list of TopListBean records, where each record is
 * a flat set of fields with its own getter and setter. Data goes in through the setters and comes
 * out through the getters with no validation on the way. The one exception is getLearnCount, which
 * turns the stored int into display text by appending 人学习. Fields are typed Object, String or
 * primitive with no checks, so callers must handle null, 0 and runtime types themselves.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.List;

/**
 * The two properties are independent, so success can be true while topList is null or empty, and
 * the reverse is also possible.
 */
public class TopBean {

    /**
     * A primitive boolean, so it reads false when never set, and a missing value cannot be told
     * apart from an explicit false.
     */
    private boolean success;
    /**
     * Starts as null rather than an empty list, so a loop over getTopList() must check for null
     * first.
     */
    private List<TopListBean> topList;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites only the flag; nothing in the class ties it to the list, so callers set each one
     * separately.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * contents.
     */
    public List<TopListBean> getTopList() {
        return topList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too; passing null clears it.
     */
    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    /**
     * A static nested class, so instances can exist without a TopBean; each entry of topList is
     * one of these, and each has its own field defaults.
     */
    public static class TopListBean {

        /**
         * The int fields such as id, channelId and orgId default to 0 when never set, so a stored
         * 0 cannot be told apart from an absent value.
         */
        private int id;
        private int channelId;
        /**
         * Fields typed Object, like orgDomain, accept any value; a caller must test the runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        private Object orgDomain;
        private int orgId;
        private String orgName;
        private Object orgThemeColor;
        /**
         * teacherId is an int, while teacherName and teacherImage beside it are Object, so a set
         * id does not mean the name fields hold anything.
         */
        private int teacherId;
        private Object teacherName;
        private Object teacherImage;
        private Object organizerName;
        private Object organizerImage;
        private Object code;
        /**
         * name and summary are plain Strings that stay null until set; nothing here trims them or
         * checks their length.
         */
        private String name;
        private String summary;
        private Object imageSummary;
        private String coverImage;
        /**
         * coverImage and coverImageUrl are separate fields, and setting one leaves the other
         * unchanged.
         */
        private String coverImageUrl;
        private String type;
        /**
         * The price fields, including price, iapPrice, iapMemberPrice, orgPrice and discountPrice,
         * are Strings. Any arithmetic needs parsing first, for example new BigDecimal("9.90"), and
         * a null or non-numeric value fails at that point, not here.
         */
        private String price;
        /**
         * discountType is an int with no named constants in this class, so nothing here gives its
         * values a meaning; discountValue beside it is an Object.
         */
        private int discountType;
        private Object discountValue;
        private Object iapProductId;
        private Object iapMemberProductId;
        private String iapPrice;
        private String iapMemberPrice;
        private Object video;
        private Object createTime;
        /**
         * publishTime is the only long field; a value such as 1500000000000 is larger than
         * Integer.MAX_VALUE (2147483647) and fits only because of this type.
         */
        private long publishTime;
        private int status;
        /**
         * version, courseVersionId and lastVersion are three independent ints; nothing here keeps
         * version at or below lastVersion or ties either one to courseVersionId.
         */
        private int version;
        private int courseVersionId;
        private int lastVersion;
        /**
         * An int here, while SearchEvent and CategoryItemEvent carry categoryId as a String, so
         * moving an id between them needs Integer.parseInt or String.valueOf.
         */
        private int categoryId;
        private Object categoryName;
        private Object authDeptName;
        private Object courseClass;
        /**
         * duration and validDays are plain ints with no unit stated here and no range check, so
         * negative values are stored as given.
         */
        private int duration;
        private int validDays;
        /**
         * Despite the plural name, categoryList is typed Object rather than List, so it must be
         * checked with instanceof and cast before it can be iterated.
         */
        private Object categoryList;
        private Object applyCrowd;
        private int operatorId;
        private Object operatorName;
        private Object updateTime;
        private Object userIsOpen;
        private int allEmpVisit;
        private int isReceiveOrgOrder;
        private String orgPrice;
        private int minimumQuantity;
        private Object orgIsOpen;
        private Object teacherIds;
        private Object teacherList;
        private Object groupIds;
        private Object orgIds;
        /**
         * deleteFlag is an int, not a boolean; any value can be stored, and this class gives no
         * value a meaning.
         */
        private int deleteFlag;
        private Object requireInfo;
        private Object item;
        /**
         * maxCount and minCount are stored separately, and nothing keeps minCount at or below
         * maxCount.
         */
        private int maxCount;
        private int minCount;
        private int classCount;
        private int onsaleOperatorId;
        private Object onsaleOperatorName;
        private Object onsaleUpdateTime;
        /**
         * isAllowRefund is an int, and its accessor is getIsAllowRefund rather than an is-prefixed
         * boolean getter.
         */
        private int isAllowRefund;
        private int favCount;
        private int wishCount;
        /**
         * The counters from favCount through commentCount are ints with no lower bound, so a
         * negative value is kept as it is.
         */
        private int buyCount;
        /**
         * Stored as a raw int; only the getter turns it into text, and no getter returns the int
         * itself.
         */
        private int learnCount;
        private int currentLearnCount;
        private int finishLearnCount;
        private int currentFinishLearnCount;
        private int totalScore;
        private int rateCount;
        /**
         * displayOrder is stored, but nothing in this class sorts by it, so any order in topList
         * is whatever order the list was built in.
         */
        private int displayOrder;
        /**
         * rate, totalScore and rateCount are kept separately; this class computes no average from
         * totalScore and rateCount.
         */
        private int rate;
        private int commentCount;
        private Object publishType;
        private String discountPrice;
        /**
         * The boolean fields hasDiscount and isValid default to false, and their getters are named
         * isHasDiscount and isIsValid.
         */
        private boolean hasDiscount;
        private boolean isValid;

        /**
         * Each plain getter returns the field as stored, and each setter overwrites it without a
         * check, so the last call wins.
         */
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

        public Object getOrgDomain() {
            return orgDomain;
        }

        public void setOrgDomain(Object orgDomain) {
            this.orgDomain = orgDomain;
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

        public Object getOrgThemeColor() {
            return orgThemeColor;
        }

        public void setOrgThemeColor(Object orgThemeColor) {
            this.orgThemeColor = orgThemeColor;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public Object getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(Object teacherImage) {
            this.teacherImage = teacherImage;
        }

        public Object getOrganizerName() {
            return organizerName;
        }

        public void setOrganizerName(Object organizerName) {
            this.organizerName = organizerName;
        }

        public Object getOrganizerImage() {
            return organizerImage;
        }

        public void setOrganizerImage(Object organizerImage) {
            this.organizerImage = organizerImage;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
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

        public Object getImageSummary() {
            return imageSummary;
        }

        public void setImageSummary(Object imageSummary) {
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
         * Returns the String unchanged, so formatting such as a currency symbol or decimal places
         * is left to the caller.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public Object getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(Object discountValue) {
            this.discountValue = discountValue;
        }

        public Object getIapProductId() {
            return iapProductId;
        }

        public void setIapProductId(Object iapProductId) {
            this.iapProductId = iapProductId;
        }

        public Object getIapMemberProductId() {
            return iapMemberProductId;
        }

        public void setIapMemberProductId(Object iapMemberProductId) {
            this.iapMemberProductId = iapMemberProductId;
        }

        public String getIapPrice() {
            return iapPrice;
        }

        public void setIapPrice(String iapPrice) {
            this.iapPrice = iapPrice;
        }

        public String getIapMemberPrice() {
            return iapMemberPrice;
        }

        public void setIapMemberPrice(String iapMemberPrice) {
            this.iapMemberPrice = iapMemberPrice;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the full long; putting the result in an int needs an explicit cast, and that
         * cast drops the high bits of large values.
         */
        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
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

        /**
         * Returns 0 when the category was never set, which cannot be told apart from a real id of
         * 0.
         */
        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getAuthDeptName() {
            return authDeptName;
        }

        public void setAuthDeptName(Object authDeptName) {
            this.authDeptName = authDeptName;
        }

        public Object getCourseClass() {
            return courseClass;
        }

        public void setCourseClass(Object courseClass) {
            this.courseClass = courseClass;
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

        public Object getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(Object categoryList) {
            this.categoryList = categoryList;
        }

        public Object getApplyCrowd() {
            return applyCrowd;
        }

        public void setApplyCrowd(Object applyCrowd) {
            this.applyCrowd = applyCrowd;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public Object getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(Object operatorName) {
            this.operatorName = operatorName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUserIsOpen() {
            return userIsOpen;
        }

        public void setUserIsOpen(Object userIsOpen) {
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

        public Object getOrgIsOpen() {
            return orgIsOpen;
        }

        public void setOrgIsOpen(Object orgIsOpen) {
            this.orgIsOpen = orgIsOpen;
        }

        public Object getTeacherIds() {
            return teacherIds;
        }

        public void setTeacherIds(Object teacherIds) {
            this.teacherIds = teacherIds;
        }

        public Object getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(Object teacherList) {
            this.teacherList = teacherList;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public Object getOrgIds() {
            return orgIds;
        }

        public void setOrgIds(Object orgIds) {
            this.orgIds = orgIds;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public Object getRequireInfo() {
            return requireInfo;
        }

        public void setRequireInfo(Object requireInfo) {
            this.requireInfo = requireInfo;
        }

        public Object getItem() {
            return item;
        }

        public void setItem(Object item) {
            this.item = item;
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

        public Object getOnsaleOperatorName() {
            return onsaleOperatorName;
        }

        public void setOnsaleOperatorName(Object onsaleOperatorName) {
            this.onsaleOperatorName = onsaleOperatorName;
        }

        public Object getOnsaleUpdateTime() {
            return onsaleUpdateTime;
        }

        public void setOnsaleUpdateTime(Object onsaleUpdateTime) {
            this.onsaleUpdateTime = onsaleUpdateTime;
        }

        public int getIsAllowRefund() {
            return isAllowRefund;
        }

        public void setIsAllowRefund(int isAllowRefund) {
            this.isAllowRefund = isAllowRefund;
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

        /**
         * Builds the text by joining the int and the suffix 人学习, so learnCount 25 gives "25人学习"
         * and an unset value gives "0人学习"; it never returns null.
         */
        public String getLearnCount() {
            return learnCount + "人学习";
        }

        /**
         * Takes an int while the getter returns a String, so the getter's result cannot be passed
         * back here unless the suffix is removed and the rest parsed.
         */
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

        public Object getPublishType() {
            return publishType;
        }

        public void setPublishType(Object publishType) {
            this.publishType = publishType;
        }

        /**
         * Returns the stored String as it is; it is set apart from hasDiscount, so either one can
         * be set without the other.
         */
        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public boolean isHasDiscount() {
            return hasDiscount;
        }

        public void setHasDiscount(boolean hasDiscount) {
            this.hasDiscount = hasDiscount;
        }

        /**
         * Returns isValid, which stays false until setIsValid(true) runs; note that the accessor
         * is named isIsValid, not isValid.
         */
        public boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }
    }
}

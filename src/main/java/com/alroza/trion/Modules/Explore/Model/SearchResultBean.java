/*
 * Holds one search response split into four result groups (MOOC courses, practice courses,
 * organizations and content items), each kept as a list with its own boolean flag, plus an overall
 * success flag. The nested entity classes are the row types for those lists. Most of their members
 * store and return what was set. A few getters build display text on each call from stored counts
 * and prices, such as price labels, an average score and joined statistic lines, so their output
 * follows whatever values were last set. Price formatting is handed to StringUtils.subZeroAndDot
 * and Utils.priceFormat rather than done here.
 */
package com.alroza.trion.Modules.Explore.Model;

import com.alroza.trion.Framework.Base.StringUtils;
import com.alroza.trion.Framework.Base.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container for one search result. No method here reads one list to fill another or
 * derives a flag from a list's size; every value arrives through a setter, so the bean only
 * reports what its filler put into it.
 */
public class SearchResultBean {

    /**
     * Defaults to false until setSuccess(true) is called. Nothing in this class checks it before
     * the lists are handed out, so callers decide what a false value means for the lists.
     */
    private boolean success;
    /**
     * One flag per list (practice, content, org, MOOC), each stored as given. None is computed
     * from its list, so an empty list can still report true and a full list can report false.
     */
    private boolean morePracticeCourseList;
    private boolean moreContentList;
    private boolean moreOrgList;
    private boolean moreMoocCourseList;
    /**
     * The four lists start as empty ArrayLists, so a bean that never had a list set returns an
     * empty list instead of null. The setters replace the reference with whatever is passed, null
     * included, so that default lasts only until a setter is called.
     */
    private List<MoocCourseListEntity> moocCourseList = new ArrayList<>();
    private List<PracticeCourseListEntity> practiceCourseList = new ArrayList<>();
    private List<OrgListEntity> orgList = new ArrayList<>();
    private List<ContentEntity> contentList = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the returned
     * reference changes this bean, and every caller shares that one list.
     */
    public List<ContentEntity> getContentList() {
        return contentList;
    }

    /**
     * Keeps the caller's reference instead of copying it, so later changes the caller makes to
     * that list show up here too. Passing null replaces the initial empty list with null, and
     * getContentList then returns null.
     */
    public void setContentList(List<ContentEntity> contentList) {
        this.contentList = contentList;
    }

    /**
     * Declared without static, unlike the other three entity types. Each instance therefore holds
     * a hidden reference to an enclosing SearchResultBean, and code outside this class must create
     * one through an existing bean, as in bean.new ContentEntity().
     */
    public  class ContentEntity{

        /**
         * Count fields such as allEmpVisit, buyCount, favCount and learnCount are ints that
         * default to 0, so a count that was never set and a count of zero look the same to anyone
         * reading this object.
         */
        private int allEmpVisit;
        /**
         * Fields declared as Object carry no element type. Whatever was stored is returned
         * unchanged, so callers must check or cast the runtime type before using values such as
         * applyCrowd, categoryList or teacherList.
         */
        private Object applyCrowd;
        private Object authDeptName;
        private int buyCount;
        private int categoryId;
        private Object categoryList;
        private Object categoryName;
        private int channelId;
        private int classCount;
        private Object code;
        private int commentCount;
        private int contentId;
        private int contentType;
        private Object counselorName;
        private Object coupon;
        private int couponId;
        private Object courseClass;
        private int courseClassId;
        private int courseId;
        private int courseVersionId;
        private Object coverImage;
        private String coverImageUrl;
        private Object createTime;
        private int currentFinishLearnCount;
        private int currentLearnCount;
        private int deleteFlag;
        /**
         * The money fields here (discountPrice, iapMemberPrice, iapPrice, orgPrice, price) are
         * BigDecimal and keep their decimal scale exactly. Only price has a formatting getter; the
         * others are returned as the stored BigDecimal, or null if never set.
         */
        private BigDecimal discountPrice;
        private int discountType;
        private Object discountValue;
        private int displayOrder;
        private int duration;
        private int empCount;
        private Object empIds;
        private int favCount;
        private int finishLearnCount;
        private Object groupIds;
        private boolean hasDiscount;
        private BigDecimal iapMemberPrice;
        private String iapMemberProductId;
        private BigDecimal iapPrice;
        private String iapProductId;
        private int id;
        private Object imageSummary;
        private int isAllowRefund;
        private int isReceiveOrgOrder;
        /**
         * Read through isIsValid and written through setIsValid. It is a primitive, so it reads
         * false until set.
         */
        private boolean isValid;
        private Object item;
        private int lastVersion;
        private int learnCount;
        private int maxCount;
        private int minCount;
        private int minimumQuantity;
        private String name;
        private int onsaleOperatorId;
        private Object onsaleOperatorName;
        private Object onsaleUpdateTime;
        private int operatorId;
        private Object operatorName;
        private Object orgDomain;
        private int orgId;
        private Object orgIds;
        private String orgIsOpen;
        private String orgName;
        private BigDecimal orgPrice;
        private Object orgThemeColor;
        private Object organizerImage;
        private Object organizerName;
        private BigDecimal price;
        /**
         * Kept as a long and returned without conversion. This class attaches no unit to it, while
         * createTime and updateTime are plain Object values with no fixed type.
         */
        private long publishTime;
        private Object publishType;
        private int rate;
        private int rateCount;
        private Object requireInfo;
        private int status;
        private String summary;
        private Object tagList;
        private Object tags;
        private int teacherId;
        private Object teacherIds;
        private Object teacherImage;
        private Object teacherList;
        private Object teacherName;
        private int totalScore;
        private String type;
        private Object updateTime;
        private Object userIsOpen;
        private int validDays;
        private int version;
        private Object video;
        private boolean whetherPurchase;
        private int wishCount;

        /**
         * id, contentId, courseId, courseClassId and courseVersionId are separate int fields, each
         * with its own accessor pair. None is copied from another, so setting one leaves the
         * others at their previous value, or 0 if never set.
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

        public Object getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(Object coverImage) {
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
         * Returns display text, not the BigDecimal: the stored value is turned into a String with
         * toString() and passed to Utils.priceFormat, whose result is returned as is. toString()
         * keeps the scale, so a value set as 12.50 reaches priceFormat as "12.50", and a value
         * with a negative scale can arrive in exponent form such as "1E+3". If price was never
         * set, the toString() call throws NullPointerException before priceFormat runs.
         */
        public String getPrice() {
            return Utils.priceFormat(price.toString());
        }

        /**
         * The parameter type differs from what getPrice returns (BigDecimal in, String out).
         * Anything reading this property through its getter sees the formatted text, not the
         * number stored here.
         */
        public void setPrice(BigDecimal price) {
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

        public String getIapProductId() {
            return iapProductId;
        }

        public void setIapProductId(String iapProductId) {
            this.iapProductId = iapProductId;
        }

        public String getIapMemberProductId() {
            return iapMemberProductId;
        }

        public void setIapMemberProductId(String iapMemberProductId) {
            this.iapMemberProductId = iapMemberProductId;
        }

        /**
         * Unlike getPrice, this returns the raw BigDecimal with no formatting and no null
         * handling. Callers that need a label must format it themselves and must cope with null
         * when the field was never set.
         */
        public BigDecimal getIapPrice() {
            return iapPrice;
        }

        public void setIapPrice(BigDecimal iapPrice) {
            this.iapPrice = iapPrice;
        }

        public BigDecimal getIapMemberPrice() {
            return iapMemberPrice;
        }

        public void setIapMemberPrice(BigDecimal iapMemberPrice) {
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

        /**
         * Returned exactly as stored. No relation to price or discountPrice is enforced here, so
         * orgPrice can be higher, lower or null regardless of the other prices.
         */
        public BigDecimal getOrgPrice() {
            return orgPrice;
        }

        public void setOrgPrice(BigDecimal orgPrice) {
            this.orgPrice = orgPrice;
        }

        /**
         * Kept apart from minCount and maxCount. Setting one of these three quantities does not
         * adjust the others.
         */
        public int getMinimumQuantity() {
            return minimumQuantity;
        }

        public void setMinimumQuantity(int minimumQuantity) {
            this.minimumQuantity = minimumQuantity;
        }

        public String getOrgIsOpen() {
            return orgIsOpen;
        }

        public void setOrgIsOpen(String orgIsOpen) {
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

        /**
         * maxCount and minCount are stored independently. No check here keeps minCount at or below
         * maxCount, so code comparing them should not assume that order.
         */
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

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        /**
         * A primitive boolean, so it reads false until set. This class has no link between it and
         * buyCount or the price fields.
         */
        public boolean isWhetherPurchase() {
            return whetherPurchase;
        }

        public void setWhetherPurchase(boolean whetherPurchase) {
            this.whetherPurchase = whetherPurchase;
        }

        public Object getTagList() {
            return tagList;
        }

        public void setTagList(Object tagList) {
            this.tagList = tagList;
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

        /**
         * ContentEntity stores totalScore and rateCount but has no averaging getter like the one
         * in the two course entities. Any average has to be computed by the caller, including a
         * guard for rateCount equal to 0.
         */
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

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public Object getCoupon() {
            return coupon;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
        }

        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
        }

        public Object getEmpIds() {
            return empIds;
        }

        public void setEmpIds(Object empIds) {
            this.empIds = empIds;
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

        /**
         * hasDiscount is not tied to discountPrice, discountType or discountValue. Setting one
         * does not update the others, so a caller can see hasDiscount false alongside a non-null
         * discountPrice.
         */
        public boolean isHasDiscount() {
            return hasDiscount;
        }

        public void setHasDiscount(boolean hasDiscount) {
            this.hasDiscount = hasDiscount;
        }

        public boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public Object getCounselorName() {
            return counselorName;
        }

        public void setCounselorName(Object counselorName) {
            this.counselorName = counselorName;
        }

        /**
         * Returns the stored BigDecimal with no formatting, unlike getPrice. It is null when never
         * set.
         */
        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }
    }

    /**
     * Like getContentList, this hands out the live list and not a copy, so edits through the
     * returned reference change the bean.
     */
    public List<MoocCourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    public void setMoocCourseList(List<MoocCourseListEntity> moocCourseList) {
        this.moocCourseList = moocCourseList;
    }

    /**
     * Reports only the stored flag. The four lists can hold entries whatever this returns.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the flag exactly as last set. It is not derived from getPracticeCourseList().size()
     * or any other state.
     */
    public boolean isMorePracticeCourseList() {
        return morePracticeCourseList;
    }

    public void setMorePracticeCourseList(boolean morePracticeCourseList) {
        this.morePracticeCourseList = morePracticeCourseList;
    }


    public List<PracticeCourseListEntity> getPracticeCourseList() {
        return practiceCourseList;
    }

    public void setPracticeCourseList(List<PracticeCourseListEntity> practiceCourseList) {
        this.practiceCourseList = practiceCourseList;
    }

    /**
     * Returns the live list reference. If setOrgList(null) was called, this returns null instead
     * of the initial empty list.
     */
    public List<OrgListEntity> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgListEntity> orgList) {
        this.orgList = orgList;
    }

    public boolean isMoreOrgList() {
        return moreOrgList;
    }

    public void setMoreOrgList(boolean moreOrgList) {
        this.moreOrgList = moreOrgList;
    }

    public boolean isMoreMoocCourseList() {
        return moreMoocCourseList;
    }

    public void setMoreMoocCourseList(boolean moreMoocCourseList) {
        this.moreMoocCourseList = moreMoocCourseList;
    }

    public boolean isMoreContentList() {
        return moreContentList;
    }

    public void setMoreContentList(boolean moreContentList) {
        this.moreContentList = moreContentList;
    }


    /**
     * Static, so it can be created without a SearchResultBean. Several getters return text built
     * from the counts instead of the raw field; getDuration, for example, returns a String
     * although setDuration takes an int.
     */
    public static class PracticeCourseListEntity {

        private Object authDeptName;
        private int buyCount;
        private int categoryId;
        private Object categoryList;
        private Object categoryName;
        private int channelId;
        private Object courseClass;
        private int courseVersionId;
        /**
         * Declared as String here, while the same-named field in ContentEntity is Object, so
         * values cannot be moved between the two types without a cast.
         */
        private String coverImage;
        private String coverImageUrl;
        private Object createTime;
        private int currentFinishLearnCount;
        private int currentLearnCount;
        private int displayOrder;
        private int duration;
        private int favCount;
        private int finishLearnCount;
        private int id;
        private Object keywords;
        private int lastVersion;
        private int learnCount;
        private String learnLoveLearning;
        private int moocPracticeDisplayOrder;
        private int moocPracticeId;
        private String name;
        private Object orgDomain;
        private int orgId;
        private String orgName;
        private Object orgPublishTime;
        private String orgThemeColor;
        private int orgVersion;
        private Object pid;
        private int prepareDuration;
        /**
         * A String here, unlike the BigDecimal in ContentEntity. The zero checks in gePrice and
         * getStrPrice compare exact spellings: "0" and "0.00" count as zero in both, "0.0" only in
         * getStrPrice, while "0.000" or " 0" fall through to the formatting branch.
         */
        private String price;
        private Object publicPublishTime;
        private int publicVersion;
        private long publishTime;
        private int rate;
        private int rateCount;
        private int score;
        private int scoreMethod;
        private Object slogan;
        private String srtPractice;
        private int status;
        private Object statusName;
        private String strPrice;
        private String strRateCount;
        private String summary;
        private int teacherId;
        private Object teacherImage;
        private Object teacherName;
        private Object title;
        private int totalScore;
        private Object treeNodeID;
        private Object treeNodeType;
        private String type;
        private String updateProgress;
        private int updateStatus;
        private int validDays;
        private int version;
        private Object video;
        private int videoId;
        private Object videoName;
        private int wishCount;

        /**
         * Builds the text from duration and buyCount each time it is called. For example, duration
         * 3 and buyCount 20 give "3小时实训·20人参加". An unset field contributes 0.
         */
        public String getSrtPractice() {
            return duration + "小时实训·" + buyCount + "人参加";
        }

        /**
         * Joins favCount, wishCount and learnCount with their labels and "·" separators. For
         * example, 12, 5 and 30 give "12喜欢·5想学·30学过". All three counts are read at call time.
         */
        public String getLearnLoveLearning() {
            return favCount + "喜欢" + "·" + wishCount + "想学" + "·" + learnCount + "学过";
        }

        /**
         * Appends the label to rateCount, read when called. For example, rateCount 8 gives "8评价",
         * and an unset count gives "0评价".
         */
        public String getStrRateCount() {
            return rateCount + "评价";
        }

        public void setStrRateCount(String strRateCount) {
            this.strRateCount = strRateCount;
        }

        /**
         * Plain int identifier, 0 until set. It is separate from moocPracticeId, courseVersionId
         * and videoId, which have their own accessors.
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

        /**
         * A String here, whereas ContentEntity holds orgThemeColor as Object. Callers sharing code
         * between the two must handle both types.
         */
        public String getOrgThemeColor() {
            return orgThemeColor;
        }

        public void setOrgThemeColor(String orgThemeColor) {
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getSlogan() {
            return slogan;
        }

        public void setSlogan(Object slogan) {
            this.slogan = slogan;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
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
         * The name is spelled gePrice, so tools or callers looking for getPrice will not find it.
         * It returns "免费" when price is exactly "0" or "0.00". Any other value, including null,
         * goes through String.valueOf and StringUtils.subZeroAndDot. A null price reaches
         * subZeroAndDot as the text "null", because String.valueOf(Object) turns null into that
         * string. Unlike getStrPrice, there is no "¥" prefix and no "0.0" check.
         */
        public String gePrice() {
            if (!"0".equals(price) && !"0.00".equals(price)) {
                return StringUtils.subZeroAndDot(String.valueOf(price));
            } else {
                return "免费";
            }
        }

        /**
         * Stores the text as given with no trimming or parsing. The zero checks in gePrice and
         * getStrPrice depend on the exact spelling passed here.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public Object getVideoName() {
            return videoName;
        }

        public void setVideoName(Object videoName) {
            this.videoName = videoName;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(int updateStatus) {
            this.updateStatus = updateStatus;
        }

        /**
         * updateProgress and updateStatus are stored separately. Setting one does not change the
         * other.
         */
        public String getUpdateProgress() {
            return updateProgress;
        }

        public void setUpdateProgress(String updateProgress) {
            this.updateProgress = updateProgress;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Returned unconverted as a long. orgPublishTime and publicPublishTime are separate Object
         * fields and are not derived from this value.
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

        public Object getStatusName() {
            return statusName;
        }

        public void setStatusName(Object statusName) {
            this.statusName = statusName;
        }

        public Object getKeywords() {
            return keywords;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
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
         * version, orgVersion, publicVersion, lastVersion and courseVersionId are five independent
         * ints. None is computed from another here.
         */
        public int getOrgVersion() {
            return orgVersion;
        }

        public void setOrgVersion(int orgVersion) {
            this.orgVersion = orgVersion;
        }

        public Object getOrgPublishTime() {
            return orgPublishTime;
        }

        public void setOrgPublishTime(Object orgPublishTime) {
            this.orgPublishTime = orgPublishTime;
        }

        public int getPublicVersion() {
            return publicVersion;
        }

        public void setPublicVersion(int publicVersion) {
            this.publicVersion = publicVersion;
        }

        public Object getPublicPublishTime() {
            return publicPublishTime;
        }

        public void setPublicPublishTime(Object publicPublishTime) {
            this.publicPublishTime = publicPublishTime;
        }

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

        public int getScoreMethod() {
            return scoreMethod;
        }

        public void setScoreMethod(int scoreMethod) {
            this.scoreMethod = scoreMethod;
        }

        /**
         * Returns text, not the number: duration with the label appended, so 4 gives "4学时". To get
         * the raw hours, read them elsewhere; getSrtPractice uses the same field without this
         * label.
         */
        public String getDuration() {
            return duration + "学时";
        }

        /**
         * Takes an int although getDuration returns a String. The stored number also feeds
         * getSrtPractice.
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Kept apart from duration and not included in the text from getDuration or
         * getSrtPractice.
         */
        public int getPrepareDuration() {
            return prepareDuration;
        }

        public void setPrepareDuration(int prepareDuration) {
            this.prepareDuration = prepareDuration;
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

        /**
         * Returns the raw count. The same field also feeds the text built by getLearnLoveLearning,
         * so changing it changes both.
         */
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

        /**
         * Raw sum of scores. getScore divides it by rateCount to give the average.
         */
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

        /**
         * Stored as a plain int, independent of id. moocPracticeDisplayOrder is its own field and
         * is not derived from this one.
         */
        public int getMoocPracticeId() {
            return moocPracticeId;
        }

        public void setMoocPracticeId(int moocPracticeId) {
            this.moocPracticeId = moocPracticeId;
        }

        public int getMoocPracticeDisplayOrder() {
            return moocPracticeDisplayOrder;
        }

        public void setMoocPracticeDisplayOrder(int moocPracticeDisplayOrder) {
            this.moocPracticeDisplayOrder = moocPracticeDisplayOrder;
        }

        /**
         * treeNodeID, treeNodeType, title and pid are held as Object with no fixed type. Callers
         * must check the runtime type before use.
         */
        public Object getTreeNodeID() {
            return treeNodeID;
        }

        public void setTreeNodeID(Object treeNodeID) {
            this.treeNodeID = treeNodeID;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getTreeNodeType() {
            return treeNodeType;
        }

        public void setTreeNodeType(Object treeNodeType) {
            this.treeNodeType = treeNodeType;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Computed on each call from totalScore and rateCount using integer division, which drops
         * the fraction: totalScore 47 and rateCount 10 give 4, not 4.7 or 5. When rateCount is 0
         * it returns 0 instead of dividing, which avoids the ArithmeticException an int division
         * by zero would throw.
         */
        public int getScore() {
            return rateCount == 0 ? 0 : totalScore/rateCount;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Returns "免费" when price is exactly "0", "0.00" or "0.0". Otherwise it returns "¥"
         * followed by the result of StringUtils.subZeroAndDot on the price text. A null price
         * fails all three equals checks and takes the second branch, where String.valueOf turns it
         * into the text "null" before formatting.
         */
        public String getStrPrice() {
            if (!"0".equals(price) && !"0.00".equals(price) && !"0.0".equals(price)) {
                return "¥" + StringUtils.subZeroAndDot(String.valueOf(price));
            } else {
                return "免费";
            }
        }

        public void setStrPrice(String strPrice) {
            this.strPrice = strPrice;
        }
    }

    /**
     * Static MOOC row type, much like PracticeCourseListEntity. Some getters differ: getDuration
     * returns the raw int, getSrtPractice uses other labels, and getLearnLoveLearning leaves out
     * wishCount.
     */
    public static class MoocCourseListEntity {

        private Object authDeptName;
        private int buyCount;
        private int categoryId;
        private Object categoryList;
        private Object categoryName;
        private int channelId;
        /**
         * Stored as a String, not an int. getCommentCount appends a label to whatever text was
         * set, without parsing it.
         */
        private String commentCount;
        private Object courseClass;
        private int courseVersionId;
        private String coverImage;
        private String coverImageUrl;
        private Object createTime;
        private int currentFinishLearnCount;
        private int currentLearnCount;
        private int displayOrder;
        private int duration;
        private int favCount;
        private int finishLearnCount;
        private int id;
        private boolean internalCourse;

        public boolean isInternalCourse() {
            return internalCourse;
        }

        public void setInternalCourse(boolean internalCourse) {
        }

        /**
         * Stored as an int and exposed by isPrivate as a boolean, with any nonzero value counting
         * as true.
         */
        private int isPrivate;
        private String keywords;
        private String name;
        private Object orgDomain;
        private int orgId;
        private String orgName;
        private Object orgPublishTime;
        private String orgThemeColor;
        private int orgVersion;
        private Object pid;
        private int prepareDuration;
        private String price;
        private Object publicPublishTime;
        private int publicVersion;
        private long publishTime;
        private int rate;
        private int rateCount;
        private int score;
        private int scoreMethod;
        /**
         * Holds a code, not display text. getSerialStatus maps it to a label.
         */
        private String serialStatus;
        private String slogan;
        private String srtPractice;
        private int status;
        private Object statusName;
        private String strRateCount;
        private String summary;
        private int teacherId;
        private String teacherImage;
        private Object teacherName;
        private Object title;
        private int totalScore;
        private Object treeNodeID;
        private Object treeNodeType;
        private String type;
        private String updateProgress;
        private int updateStatus;
        private int validDays;
        private int version;
        private Object video;
        private int videoId;
        private Object videoName;
        private int wishCount;
        private String learnLoveLearning;
        private int learnCount;
        private int lastVersion;
        private int moocPracticeDisplayOrder;
        private int moocPracticeId;

        /**
         * Maps the stored code to a label: "0" gives "连载中" and "1" gives "已完结". Any other value,
         * null included, gives the empty string. Calling equals on the constant makes a null code
         * safe here.
         */
        public String getSerialStatus() {
            String serialStatusName = "";
            if ("0".equals(serialStatus)) {
                serialStatusName = "连载中";
            }else if ("1".equals(serialStatus)){
                serialStatusName = "已完结";
            }

            return serialStatusName;
        }

        public void setSerialStatus(String serialStatus) {
            this.serialStatus = serialStatus;
        }

        /**
         * Built from duration and buyCount at call time with different labels from the practice
         * version. For example, 2 and 15 give "2小时·15体验".
         */
        public String getSrtPractice() {
            return duration + "小时·" + buyCount + "体验";
        }

        /**
         * Joins favCount and learnCount only; wishCount is left out here, unlike the practice
         * version. For example, 9 and 40 give "9喜欢·40学过".
         */
        public String getLearnLoveLearning() {
            return favCount + "喜欢" + "·" + learnCount + "学过";
        }

        /**
         * Appends the label to rateCount read at call time. For example, 3 gives "3评价".
         */
        public String getStrRateCount() {
            return rateCount + "评价";
        }

        public void setStrRateCount(String strRateCount) {
            this.strRateCount = strRateCount;
        }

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

        public String getOrgThemeColor() {
            return orgThemeColor;
        }

        public void setOrgThemeColor(String orgThemeColor) {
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

        /**
         * A String here, while the practice entity keeps teacherImage as Object.
         */
        public String getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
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
         * Same zero rule as gePrice in the practice entity ("0" or "0.00" give "免费"), but other
         * values get a "¥" prefix before the StringUtils.subZeroAndDot result. "0.0" is not
         * treated as zero in this method.
         */
        public String getPrice() {
            if (!"0".equals(price) && !"0.00".equals(price)) {
                return "¥" + StringUtils.subZeroAndDot(String.valueOf(price));
            } else {
                return "免费";
            }
        }

        /**
         * Stores the text unchanged. getPrice compares it by exact spelling, so formatting done by
         * the caller decides whether the free label appears.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public Object getVideoName() {
            return videoName;
        }

        public void setVideoName(Object videoName) {
            this.videoName = videoName;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(int updateStatus) {
            this.updateStatus = updateStatus;
        }

        public String getUpdateProgress() {
            return updateProgress;
        }

        public void setUpdateProgress(String updateProgress) {
            this.updateProgress = updateProgress;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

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

        public Object getStatusName() {
            return statusName;
        }

        public void setStatusName(Object statusName) {
            this.statusName = statusName;
        }

        /**
         * A String here, while the practice entity stores keywords as Object.
         */
        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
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

        public int getOrgVersion() {
            return orgVersion;
        }

        public void setOrgVersion(int orgVersion) {
            this.orgVersion = orgVersion;
        }

        public Object getOrgPublishTime() {
            return orgPublishTime;
        }

        public void setOrgPublishTime(Object orgPublishTime) {
            this.orgPublishTime = orgPublishTime;
        }

        public int getPublicVersion() {
            return publicVersion;
        }

        public void setPublicVersion(int publicVersion) {
            this.publicVersion = publicVersion;
        }

        public Object getPublicPublishTime() {
            return publicPublishTime;
        }

        public void setPublicPublishTime(Object publicPublishTime) {
            this.publicPublishTime = publicPublishTime;
        }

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

        public int getScoreMethod() {
            return scoreMethod;
        }

        public void setScoreMethod(int scoreMethod) {
            this.scoreMethod = scoreMethod;
        }

        /**
         * Returns the raw int, unlike the practice entity, whose getDuration returns labelled
         * text. Code handling both types must treat this property differently.
         */
        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getPrepareDuration() {
            return prepareDuration;
        }

        public void setPrepareDuration(int prepareDuration) {
            this.prepareDuration = prepareDuration;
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

        public int getMoocPracticeId() {
            return moocPracticeId;
        }

        public void setMoocPracticeId(int moocPracticeId) {
            this.moocPracticeId = moocPracticeId;
        }

        public int getMoocPracticeDisplayOrder() {
            return moocPracticeDisplayOrder;
        }

        public void setMoocPracticeDisplayOrder(int moocPracticeDisplayOrder) {
            this.moocPracticeDisplayOrder = moocPracticeDisplayOrder;
        }

        public Object getTreeNodeID() {
            return treeNodeID;
        }

        public void setTreeNodeID(Object treeNodeID) {
            this.treeNodeID = treeNodeID;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getTreeNodeType() {
            return treeNodeType;
        }

        public void setTreeNodeType(Object treeNodeType) {
            this.treeNodeType = treeNodeType;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Same calculation as in the practice entity: integer average of totalScore over
         * rateCount, truncated, with 0 returned when rateCount is 0. For example, 29 and 6 give 4.
         */
        public int getScore() {
            return rateCount == 0 ? 0 : totalScore/rateCount;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Treats 0 as false and every other int as true, so 1, 2 or -1 all give true.
         */
        public boolean isPrivate() {
            return isPrivate == 0 ? false : true;
        }

        /**
         * Takes the raw int that isPrivate later reads. Any nonzero value makes isPrivate return
         * true.
         */
        public void setPrivate(int aPrivate) {
            this.isPrivate = aPrivate;
        }

        /**
         * Appends the label to the stored text without parsing it. For example, "7" gives "7条评价",
         * and a null field gives "null条评价", because string concatenation turns null into "null".
         */
        public String getCommentCount() {
            return commentCount + "条评价";
        }

        /**
         * Stores the text as given. Whatever is passed, digits or not, appears in front of the
         * label in getCommentCount.
         */
        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }


    }

    /**
     * Static organization row type with plain accessors only; every getter returns its field
     * unchanged and builds no text.
     */
    public static class OrgListEntity {

        /**
         * applyStatus, certificationMode and status are separate ints, each 0 until set. No getter
         * here maps them to labels.
         */
        private int applyStatus;
        private Object certificationDesc;
        private int certificationMode;
        private String coverImage;
        private String coverImageUrl;
        private int displayOrder;
        private String domain;
        private int id;
        private String keywords;
        /**
         * logoImage is a String while logoImageUrl is Object. One is not derived from the other,
         * so both must be set when both are needed.
         */
        private String logoImage;
        private Object logoImageUrl;
        private String name;
        private Object recommendContentList;
        private String remark;
        private int status;
        private String summary;
        private Object themeColor;
        /**
         * A long, the only long in this class, so values beyond the int range are kept without
         * overflow.
         */
        private long totalSpace;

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

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public Object getThemeColor() {
            return themeColor;
        }

        public void setThemeColor(Object themeColor) {
            this.themeColor = themeColor;
        }

        public int getCertificationMode() {
            return certificationMode;
        }

        public void setCertificationMode(int certificationMode) {
            this.certificationMode = certificationMode;
        }

        public Object getCertificationDesc() {
            return certificationDesc;
        }

        public void setCertificationDesc(Object certificationDesc) {
            this.certificationDesc = certificationDesc;
        }

        /**
         * Returns the stored long with no unit conversion or formatting.
         */
        public long getTotalSpace() {
            return totalSpace;
        }

        public void setTotalSpace(long totalSpace) {
            this.totalSpace = totalSpace;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public Object getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setLogoImageUrl(Object logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        /**
         * Returned as Object with no element type. Callers must check its runtime type before
         * treating it as a list.
         */
        public Object getRecommendContentList() {
            return recommendContentList;
        }

        public void setRecommendContentList(Object recommendContentList) {
            this.recommendContentList = recommendContentList;
        }
    }
}

/*
 * Models a paged list of course records together with an outcome flag. The outer holder carries a
 * boolean and one page object, the page carries counters and a list of course records, and each
 * record carries a long run of plain fields. Data enters only through setters and leaves through
 * getters. No method computes one field from another, so the page counters, the empty flag and the
 * list agree only if whoever fills them sets them that way. Two record getters differ from the
 * rest: price and serial status return display text built from the stored string, not the raw
 * value.
 */
package com.alroza.trion.Modules.Explore.Model;

import com.alroza.trion.Framework.Base.StringUtils;

import java.util.List;

/**
 * Top-level holder. Both fields start at their Java defaults, so a fresh instance reports false
 * and has no page until the setters run.
 */
public class CourseFavBean {

    /**
     * Stays false until setSuccess is called. An unset instance cannot be told apart from one
     * explicitly marked false.
     */
    private boolean success;
    /**
     * Null until setFavList runs, so callers must check it before reaching into the page.
     */
    private FavListBean favList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public FavListBean getFavList() {
        return favList;
    }

    public void setFavList(FavListBean favList) {
        this.favList = favList;
    }

    /**
     * One page of results. Every field is stored independently, and nothing derives totalPage from
     * total and pageSize. For example, total 45 with pageSize 20 reads back totalPage 0 unless 3
     * is set explicitly.
     */
    public static class FavListBean {

        private int total;
        private int pageNo;
        private int pageSize;
        private int totalPage;
        /**
         * Independent of the list. It can read false while elements is null or has no entries, and
         * true while the list holds items.
         */
        private boolean empty;
        /**
         * Null until setElements runs. Iterating it without a null check throws a
         * NullPointerException on an unfilled page.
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

        /**
         * Returns the stored reference itself, so adding or removing entries through the result
         * changes this page's list.
         */
        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show through getElements.
         */
        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * One course record. Almost every accessor is a plain read or write. getPrice and
         * getSerialStatus instead return formatted text, so setting a value and reading it back
         * does not return the same string for those two.
         */
        public static class ElementsBean {

            private int id;
            private int channelId;
            /**
             * Fields typed Object keep whatever value was handed to the setter with no conversion.
             * Readers must check the runtime type before casting, and may find null.
             */
            private Object orgDomain;
            private int orgId;
            private Object orgName;
            private Object orgThemeColor;
            private int teacherId;
            private Object teacherName;
            private Object teacherImage;
            private Object organizerName;
            private Object organizerImage;
            private Object code;
            private String name;
            private String summary;
            private Object imageSummary;
            private String coverImage;
            private String coverImageUrl;
            private String type;
            /**
             * Holds the raw price string. Only the setter sees it unchanged, because getPrice
             * rewrites it for display.
             */
            private String price;
            /**
             * Starts at 0 when never set, and nothing checks it against discountValue or
             * hasDiscount.
             */
            private int discountType;
            private Object discountValue;
            private Object iapProductId;
            private Object iapMemberProductId;
            private Object iapPrice;
            private Object iapMemberPrice;
            private Object video;
            private Object createTime;
            /**
             * The only long field in the record, so it can hold values beyond the int range that
             * the other numeric fields are limited to.
             */
            private long publishTime;
            private int status;
            private int version;
            /**
             * courseVersionId, version and lastVersion are set separately; no method compares or
             * syncs them.
             */
            private int courseVersionId;
            private int lastVersion;
            private int categoryId;
            private Object categoryName;
            private Object authDeptName;
            private Object courseClass;
            /**
             * duration and validDays default to 0 when absent, which reads the same as an explicit
             * zero.
             */
            private int duration;
            private int validDays;
            private Object categoryList;
            private Object applyCrowd;
            private int operatorId;
            private Object operatorName;
            private Object updateTime;
            private Object userIsOpen;
            private int allEmpVisit;
            private int isReceiveOrgOrder;
            /**
             * A double, unlike the string price. It is returned exactly as stored, with no
             * free-label or currency formatting.
             */
            private double orgPrice;
            private int minimumQuantity;
            private Object orgIsOpen;
            private Object teacherIds;
            private Object teacherList;
            private Object groupIds;
            private Object orgIds;
            private int deleteFlag;
            private Object requireInfo;
            private Object item;
            /**
             * maxCount and minCount are stored as given; nothing ensures minCount is not above
             * maxCount.
             */
            private int maxCount;
            private int minCount;
            private int classCount;
            private int onsaleOperatorId;
            private Object onsaleOperatorName;
            private Object onsaleUpdateTime;
            private int isAllowRefund;
            private Object tags;
            private boolean whetherPurchase;
            private Object tagList;
            /**
             * An int flag kept apart from the boolean isPrivateFlag; setting one never changes the
             * other.
             */
            private int isPrivate;
            private Object buyoutPrice;
            private Object target;
            /**
             * These counters default to 0 when not set, so a missing count and a real zero look
             * identical to callers.
             */
            private int favCount;
            private int wishCount;
            private int buyCount;
            private int learnCount;
            private int currentLearnCount;
            private int finishLearnCount;
            private int currentFinishLearnCount;
            /**
             * totalScore, rateCount and rate are each set on their own. rate is not computed from
             * the other two: totalScore 40 with rateCount 10 still reads rate 0 unless set.
             */
            private int totalScore;
            private int rateCount;
            private int displayOrder;
            private int rate;
            private int commentCount;
            private Object publishType;
            private int couponId;
            private Object coupon;
            private int empCount;
            private Object empIds;
            /**
             * courseId is separate from id; both are plain ints with no link enforced between
             * them.
             */
            private int courseId;
            private int courseClassId;
            private int contentId;
            private int contentType;
            private Object adjunct;
            private Object adjunctUrls;
            private boolean isPrivateFlag;
            /**
             * Returned as stored. getPrice never consults it, so a discounted amount does not
             * affect the price text.
             */
            private double discountPrice;
            private Object counselorName;
            private boolean hasDiscount;
            private boolean isOrgFree;
            /**
             * isOrgFree and isFree are independent of the price string. getPrice decides the free
             * label from price alone, so isFree true with price "12" still yields a currency
             * string.
             */
            private boolean isFree;
            /**
             * A separate value from validDays; neither setter touches the other field.
             */
            private int bvalidDays;
            private boolean internalCourse;
            private boolean isValid;

            /**
             * Raw status code as received. getSerialStatus maps it to a label rather than
             * returning it.
             */
            private String serialStatus;

            public boolean isInternalCourse() {
                return internalCourse;
            }

            // Leaves internalCourse unchanged.
            public void setInternalCourse(boolean internalCourse) {
            }

            /**
             * Maps the stored code to a display label: "0" gives the first label, "1" gives the
             * second, and any other value, including null, gives an empty string.
             */
            public String getSerialStatus() {
                // The empty default is what callers get for null, "2" or any unmatched code, so an
                // empty result means "no known status", never null.
                String serialStatusName = "";
                // Calling equals on the literal keeps a null serialStatus from throwing; null
                // simply fails both tests.
                if("0".equals(serialStatus)){
                    serialStatusName  = "连载中";
                }else if ("1".equals(serialStatus)){
                    serialStatusName = "已完结";
                }

                // Always a label or empty text, never the raw code. After setSerialStatus("0"),
                // this returns the label, not "0".
                return serialStatusName;
            }

            /**
             * Stores the code unchecked. Only exactly "0" or "1" produce a label later, so " 0" or
             * "00" read back as empty text.
             */
            public void setSerialStatus(String serialStatus) {
                this.serialStatus = serialStatus;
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

            public Object getOrgName() {
                return orgName;
            }

            public void setOrgName(Object orgName) {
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
             * Builds display text from the raw price string rather than returning it. A zero price
             * becomes a fixed label, and anything else gets a currency prefix.
             */
            public String getPrice() {
                // Only the exact strings "0.00" and "0" count as free. "0.0", "0.000" or null fall
                // through to the formatting branch. The literal comes first, so a null price does
                // not throw here.
                if ("0.00".equals(price)||"0".equals(price)) {
                    return "免费";
                }
                // Passes the raw string to StringUtils.subZeroAndDot and puts "¥ " with a trailing
                // space in front. For "12.50", the result is "¥ " followed by whatever that helper
                // returns for "12.50".
                return "¥ " + StringUtils.subZeroAndDot(price);
            }

            /**
             * Keeps the raw string. After setPrice("0"), getPrice returns the free label, not "0",
             * so the value cannot be read back unchanged through the getter.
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

            /**
             * Untyped, unlike discountType; a caller must check what it actually holds before
             * using it as a number.
             */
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

            public Object getIapPrice() {
                return iapPrice;
            }

            public void setIapPrice(Object iapPrice) {
                this.iapPrice = iapPrice;
            }

            public Object getIapMemberPrice() {
                return iapMemberPrice;
            }

            public void setIapMemberPrice(Object iapMemberPrice) {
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
             * Returns the full long value; narrowing it to int would cut off values above the int
             * range.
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

            /**
             * An int flag, not a boolean. Callers compare the number themselves, since no meaning
             * is attached to its values here.
             */
            public int getIsReceiveOrgOrder() {
                return isReceiveOrgOrder;
            }

            public void setIsReceiveOrgOrder(int isReceiveOrgOrder) {
                this.isReceiveOrgOrder = isReceiveOrgOrder;
            }

            public double getOrgPrice() {
                return orgPrice;
            }

            public void setOrgPrice(double orgPrice) {
                this.orgPrice = orgPrice;
            }

            /**
             * Starts at 0 when unset; nothing stops a value below zero.
             */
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

            /**
             * An int read back exactly as set; no getter hides or filters records by it.
             */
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
             * Paired with minCount below; both are plain reads with no range check.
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
             * A boolean that defaults to false, so an unset record reads as false here.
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

            /**
             * Reads only the int field. isIsPrivateFlag reads a different boolean field, and the
             * two can disagree.
             */
            public int getIsPrivate() {
                return isPrivate;
            }

            public void setIsPrivate(int isPrivate) {
                this.isPrivate = isPrivate;
            }

            public Object getBuyoutPrice() {
                return buyoutPrice;
            }

            public void setBuyoutPrice(Object buyoutPrice) {
                this.buyoutPrice = buyoutPrice;
            }

            public Object getTarget() {
                return target;
            }

            public void setTarget(Object target) {
                this.target = target;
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

            /**
             * Returns the stored number as is; it is not derived from totalScore or rateCount.
             */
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

            /**
             * Plain read; the value is unrelated in code to getId, getContentId or
             * getCourseClassId.
             */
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

            public Object getAdjunct() {
                return adjunct;
            }

            public void setAdjunct(Object adjunct) {
                this.adjunct = adjunct;
            }

            public Object getAdjunctUrls() {
                return adjunctUrls;
            }

            public void setAdjunctUrls(Object adjunctUrls) {
                this.adjunctUrls = adjunctUrls;
            }

            /**
             * The doubled "is" follows from the field being named isPrivateFlag. This flag is
             * independent of getIsPrivate.
             */
            public boolean isIsPrivateFlag() {
                return isPrivateFlag;
            }

            public void setIsPrivateFlag(boolean isPrivateFlag) {
                this.isPrivateFlag = isPrivateFlag;
            }

            /**
             * Returned as a double without currency text, unlike getPrice; callers format it
             * themselves.
             */
            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public Object getCounselorName() {
                return counselorName;
            }

            public void setCounselorName(Object counselorName) {
                this.counselorName = counselorName;
            }

            /**
             * Reports only what was set; it is not worked out from discountType, discountValue or
             * discountPrice.
             */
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

            /**
             * Reports the boolean only. getPrice does not consult it, so the two can show
             * different answers for the same record.
             */
            public boolean isIsFree() {
                return isFree;
            }

            public void setIsFree(boolean isFree) {
                this.isFree = isFree;
            }

            /**
             * Separate from getValidDays; changing one field leaves the other as it was.
             */
            public int getBvalidDays() {
                return bvalidDays;
            }

            public void setBvalidDays(int bvalidDays) {
                this.bvalidDays = bvalidDays;
            }

            /**
             * Defaults to false until setIsValid runs, so an unfilled record reads as not valid.
             */
            public boolean isIsValid() {
                return isValid;
            }

            public void setIsValid(boolean isValid) {
                this.isValid = isValid;
            }
        }
    }
}

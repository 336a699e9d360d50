/*
 * Holds one course summary as plain mutable data: a course record, its organization record, a
 * success flag and a list of image strings. CourseEntity, its nested TeacherListEntity and
 * OrgEntity are field holders whose getters return exactly what the matching setter last stored,
 * with no parsing, checks or derived values. The outer bean ties them together only by holding
 * references, so a caller builds the nested objects, sets them on the bean and reads them back in
 * any order. Unset object fields read as null, numeric fields as 0 and the flag as false, except
 * the image list, which starts empty.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder whose state is just four fields; every accessor is a direct read or write. The
 * only member given a starting value is the image list, so a new instance reads as a null course,
 * a null org, success false and an empty list.
 */
public class CourseSummaryBean {

    /**
     * Null until setCourse is called. The bean never creates a CourseEntity itself, so callers
     * that read nested values through getCourse() must be ready for null on a fresh instance.
     */
    private CourseEntity course;
    /**
     * Null until setOrg is called, like course. Nothing links this org to the course's own orgId
     * or orgName fields, so the two can disagree if the caller fills them from different sources.
     */
    private OrgEntity org;
    /**
     * Starts as false, so a bean nobody marked reads as unsuccessful rather than successful. The
     * flag is independent of the other fields: setting course or org does not change it.
     */
    private boolean success;
    /**
     * Starts as an empty ArrayList, so getImageSummaryList() returns a usable list on a new bean.
     * The only way it becomes null is an explicit setImageSummaryList(null).
     */
    private List<String> imageSummaryList = new ArrayList<>();

    /**
     * Returns the stored flag as is; false both when never set and when set to false, with no way
     * to tell the two apart.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public void setCourse(CourseEntity course) {
        this.course = course;
    }

    public OrgEntity getOrg() {
        return org;
    }

    public void setOrg(OrgEntity org) {
        this.org = org;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the returned
     * reference changes the list this bean holds, and later callers see those changes.
     */
    public List<String> getImageSummaryList() {
        return imageSummaryList;
    }

    /**
     * Replaces the held reference with the argument, null included, and does not copy it. After
     * this call, the caller's list and the bean's list are the same object, so edits made through
     * either one are visible through the other.
     */
    public void setImageSummaryList(List<String> imageSummaryList) {
        this.imageSummaryList = imageSummaryList;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * CourseSummaryBean.CourseEntity(), without an outer bean. All of its state is separate fields
     * with one getter and one setter each. No accessor reads or changes a field other than its
     * own.
     */
    public static class CourseEntity {

        /**
         * Primitive int starting at 0. A course whose id was never set cannot be told apart from
         * one set to 0, and the same holds for every int or long field in this class.
         */
        private int id;
        private int channelId;
        /**
         * Declared as Object, so the setter accepts a value of any type and the getter hands it
         * back unchanged. Code reading it must check or cast the runtime type itself; the same
         * applies to every Object-typed field here.
         */
        private Object orgDomain;
        private int orgId;
        private Object orgName;
        private Object orgThemeColor;
        private int teacherId;
        private Object teacherName;
        private Object teacherImage;
        private Object code;
        /**
         * name, summary and the other String fields are stored exactly as given. Nothing trims,
         * validates or replaces null with an empty string.
         */
        private String name;
        private Object slogan;
        private String summary;
        /**
         * A single String kept apart from the outer bean's imageSummaryList. No method here splits
         * it into that list or rebuilds it from the list, so keeping the two consistent is the
         * caller's job.
         */
        private String imageSummary;
        private String coverImage;
        /**
         * Stored independently of coverImage. Setting one does not derive or update the other, so
         * both must be set where both are read.
         */
        private String coverImageUrl;
        private String type;
        /**
         * Price is a String, so no arithmetic or number format check happens here. Combining it
         * with discountType and discountValue, or checking it against discountPrice, must be done
         * by the caller, since nothing in this class relates those fields.
         */
        private String price;
        /**
         * An int whose values this class does not interpret. Any number, including 0 when unset,
         * is accepted and returned unchanged.
         */
        private int discountType;
        private String discountValue;
        private int videoId;
        private Object videoName;
        private Object video;
        private int updateStatus;
        private String updateProgress;
        /**
         * createTime is Object while publishTime is a primitive long. The two time fields
         * therefore read differently when unset: null for createTime and 0 for publishTime.
         */
        private Object createTime;
        private long publishTime;
        private int status;
        private Object statusName;
        private Object keywords;
        /**
         * version, courseVersionId, lastVersion, orgVersion and publicVersion are independent
         * ints. No ordering between them is enforced; for example lastVersion may be set lower
         * than version.
         */
        private int version;
        private int courseVersionId;
        private int lastVersion;
        private int orgVersion;
        private Object orgPublishTime;
        private int publicVersion;
        private Object publicPublishTime;
        private int categoryId;
        private Object categoryName;
        private Object authDeptName;
        private Object courseClass;
        private int scoreMethod;
        private int duration;
        private int prepareDuration;
        private int validDays;
        private Object categoryList;
        private String applyCrowd;
        private int operatorId;
        private Object operatorName;
        private Object updateTime;
        /**
         * userIsOpen is kept as a String, while allEmpVisit and isReceiveOrgOrder are ints.
         * Comparisons must match each field's own type.
         */
        private String userIsOpen;
        private int allEmpVisit;
        private int isReceiveOrgOrder;
        private String orgPrice;
        private int minimumQuantity;
        private String orgIsOpen;
        private Object teacherIds;
        private Object groupIds;
        private Object orgIds;
        private int deleteFlag;
        private Object requireInfo;
        private Object item;
        /**
         * maxCount and minCount are not checked against each other. Storing minCount 10 with
         * maxCount 5 is accepted as given.
         */
        private int maxCount;
        private int minCount;
        private int buyCount;
        /**
         * The learner and finish counters are separate ints with no relation enforced. A
         * finishLearnCount larger than learnCount is kept as given.
         */
        private int learnCount;
        private int currentLearnCount;
        private int finishLearnCount;
        private int currentFinishLearnCount;
        /**
         * totalScore, rateCount and rate are stored side by side, but no average is computed. For
         * example, totalScore 45 with rateCount 10 leaves rate at whatever was set, or 0 if never
         * set.
         */
        private int totalScore;
        private int rateCount;
        private int rate;
        private int commentCount;
        private Object publishType;
        private int moocPracticeId;
        private int moocPracticeDisplayOrder;
        private Object treeNodeID;
        private Object title;
        private Object treeNodeType;
        private Object pid;
        private String discountPrice;
        /**
         * Unlike the outer imageSummaryList, this list has no starting value, so getTeacherList()
         * returns null until setTeacherList is called.
         */
        private List<TeacherListEntity> teacherList;
        private String target;
        private Object organizerName;
        private Object organizerImage;
        private int favCount;
        private int wishCount;
        private int classCount;
        /**
         * The last field. Its accessors and those of the five fields before it are declared ahead
         * of the id accessors, which has no effect on behaviour.
         */
        private int displayOrder;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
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

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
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

        public String getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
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

        /**
         * Returns the raw long stored by setPublishTime. No unit or time zone is applied here; 0
         * means either unset or explicitly zero.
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

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        /**
         * May return null if setTeacherList was never called. When a list was set, the same
         * reference is returned, so edits through it change this entity's list.
         */
        public List<TeacherListEntity> getTeacherList() {
            return teacherList;
        }

        /**
         * Stores the given list reference without copying it and accepts null. After the call, the
         * caller and this entity share one list.
         */
        public void setTeacherList(List<TeacherListEntity> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * Static nested holder for one entry of the course's teacherList, with six fields and
         * direct accessors. Its orgId is a separate value that is not checked against the
         * enclosing course's orgId.
         */
        public static class TeacherListEntity {

            /**
             * Starts at 0 like the other int fields. An entry built but never given an id
             * therefore reads as id 0.
             */
            private int id;
            private int orgId;
            private String coverImage;
            /**
             * As in CourseEntity, coverImage and coverImageUrl are set and read separately, and
             * neither one fills in the other.
             */
            private String coverImageUrl;
            private String name;
            private String summary;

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

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }
        }
    }

    /**
     * Static nested holder for the organization record set through the outer setOrg. Its fields
     * are independent and read back exactly as written. No accessor derives, checks or combines
     * values.
     */
    public static class OrgEntity {

        private int id;
        private String name;
        private String domain;
        private String remark;
        private int status;
        private String coverImage;
        private String coverImageUrl;
        /**
         * themeColor and logoImageUrl are Object, while coverImageUrl and logoImage are Strings.
         * Code reading them must handle the Object ones by runtime type.
         */
        private Object themeColor;
        private int certificationMode;
        private Object certificationDesc;
        /**
         * totalSpace is a String, so any size arithmetic needs parsing by the caller. This class
         * accepts any text, including null.
         */
        private String totalSpace;
        private int applyStatus;
        private String logoImage;
        private Object logoImageUrl;
        private String summary;
        private String keywords;
        private int displayOrder;
        private Object recommendContentList;
        /**
         * The count fields from courseCount to teacherCount are plain ints starting at 0. None is
         * derived from another, so newOrderCount is not held at or below orderCount, and
         * newEmpCount is not held at or below empCount.
         */
        private int courseCount;
        private int practiceCount;
        private int orderCount;
        private int contentCount;
        private int empCount;
        private int newEmpCount;
        private int newOrderCount;
        private int teacherCount;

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

        public String getTotalSpace() {
            return totalSpace;
        }

        public void setTotalSpace(String totalSpace) {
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

        public Object getRecommendContentList() {
            return recommendContentList;
        }

        public void setRecommendContentList(Object recommendContentList) {
            this.recommendContentList = recommendContentList;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getPracticeCount() {
            return practiceCount;
        }

        public void setPracticeCount(int practiceCount) {
            this.practiceCount = practiceCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * These accessors come in a different order from the field declarations. Order of
         * declaration does not affect how values are stored or returned.
         */
        public int getNewOrderCount() {
            return newOrderCount;
        }

        public void setNewOrderCount(int newOrderCount) {
            this.newOrderCount = newOrderCount;
        }

        public int getContentCount() {
            return contentCount;
        }

        public void setContentCount(int contentCount) {
            this.contentCount = contentCount;
        }

        public int getTeacherCount() {
            return teacherCount;
        }

        public void setTeacherCount(int teacherCount) {
            this.teacherCount = teacherCount;
        }

        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
        }

        /**
         * Returns the stored int unchanged. Like every count here it reads 0 until set.
         */
        public int getNewEmpCount() {
            return newEmpCount;
        }

        public void setNewEmpCount(int newEmpCount) {
            this.newEmpCount = newEmpCount;
        }
    }
}

/*
 * Models the decoded JSON response describing one learner's state for a course: a success flag, a
 * learning record, the course and the class session, each nested type being plain fields with
 * getters and setters. The @SerializedName annotation shows the shape is meant for Gson, which
 * fills fields by reflection and does not go through the accessors; callers then read values
 * through the getters. Five getters do not return a stored field but build display text on each
 * call: two in CourseEntity from duration, and three in ClassEntity from beginDate and endDate.
 * Keys missing from the JSON leave ints and longs at 0, booleans false and references null. The
 * exception is ClassEntity.teacherList, which starts as an empty list.
 */
package com.alroza.trion.Modules.Organization.Model;

import com.google.gson.annotations.SerializedName;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is used and each field starts at its
 * Java default until Gson or a setter assigns it. The three nested parts are independent objects;
 * nothing here checks that learningRecord.courseId matches course.id or that
 * learningRecord.classId matches classInfo.id.
 */
public class LearningStateBean {

    /**
     * A response without this key reads as false, the same as an explicit false, so this field
     * alone cannot tell a failed call from an incomplete payload.
     */
    private boolean success;
    /**
     * Stays null when the key is absent or explicitly null, so check it before reading any nested
     * value; the same applies to course and classInfo.
     */
    private LearningRecordEntity learningRecord;
    private CourseEntity course;
    /**
     * The JSON key is "class", which cannot be a Java field name, so the annotation binds it to
     * classInfo. Without it Gson would look for a key named "classInfo" and this field would stay
     * null. The field can be renamed freely as long as the annotation stays.
     */
    @SerializedName("class")
    private ClassEntity classInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public LearningRecordEntity getLearningRecord() {
        return learningRecord;
    }

    public void setLearningRecord(LearningRecordEntity learningRecord) {
        this.learningRecord = learningRecord;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public void setCourse(CourseEntity course) {
        this.course = course;
    }

    /**
     * The accessor names differ from the field name. This has no effect on parsing, because Gson
     * binds fields and not accessor names.
     */
    public ClassEntity getClassX() {
        return classInfo;
    }

    public void setClassX(ClassEntity classInfo) {
        this.classInfo = classInfo;
    }

    /**
     * Holds the per-user enrollment record as flat fields with no nested types. Numeric ids are
     * primitives and default to 0 when missing. Many descriptive values are typed Object and keep
     * whatever JSON shape arrives.
     */
    public static class LearningRecordEntity {

        private int id;
        private int channelId;
        /**
         * Because this field is declared as Object, Gson stores the value in a shape chosen by the
         * JSON: a String for text, a Double for any number, a map for an object, a list for an
         * array, or null. Every Object-typed field in this file behaves the same way, so check the
         * runtime type before casting.
         */
        private Object orgDomain;
        private int userId;
        private int empId;
        private Object name;
        private Object nickName;
        private Object mobilephone;
        private Object avatar;
        private int courseId;
        private Object courseType;
        private Object courseName;
        private Object coverImage;
        private Object coverImageUrl;
        /**
         * Held as long so values above Integer.MAX_VALUE (2147483647) still fit. expiredTime and
         * lastAccessTime are long for the same reason.
         */
        private long registerTime;
        private long expiredTime;
        private int noteCount;
        private int lastLessonId;
        private long lastAccessTime;
        /**
         * The setter accepts any int, and nothing here clamps the value to a percentage range or
         * any other range.
         */
        private int progress;
        /**
         * Unlike the long time fields beside it, this one is Object, so a numeric value arrives as
         * a Double. For example, 1600000000000 becomes 1.6E12. Calling longValue() gets it back
         * exactly, because the value is below 2^53.
         */
        private Object finishTime;
        private int sourceType;
        private int orderId;
        private Object orderCode;
        private int couponId;
        private int type;
        private int classId;
        private int learnStatus;
        private Object practiceBeginDate;
        private Object practiceBaseName;
        private String practiceRecord;
        private Object userType;
        /**
         * Stored as given; no code here counts it down or compares it with expiredTime.
         */
        private int secondsLeft;
        /**
         * Bound to the JSON key "orderCpde" exactly as spelled. It is filled independently of
         * orderCode, which reads the key "orderCode" and is typed Object, so the two may differ or
         * one may be null.
         */
        private String orderCpde;
        /**
         * Its getter uses the "is" prefix because the field is a boolean; when the key is absent
         * the value is false.
         */
        private boolean orgCourse;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getEmpId() {
            return empId;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(Object mobilephone) {
            this.mobilephone = mobilephone;
        }

        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public Object getCourseType() {
            return courseType;
        }

        public void setCourseType(Object courseType) {
            this.courseType = courseType;
        }

        public Object getCourseName() {
            return courseName;
        }

        public void setCourseName(Object courseName) {
            this.courseName = courseName;
        }

        public Object getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(Object coverImage) {
            this.coverImage = coverImage;
        }

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public int getNoteCount() {
            return noteCount;
        }

        public void setNoteCount(int noteCount) {
            this.noteCount = noteCount;
        }

        public int getLastLessonId() {
            return lastLessonId;
        }

        public void setLastLessonId(int lastLessonId) {
            this.lastLessonId = lastLessonId;
        }

        public long getLastAccessTime() {
            return lastAccessTime;
        }

        public void setLastAccessTime(long lastAccessTime) {
            this.lastAccessTime = lastAccessTime;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public Object getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Object orderCode) {
            this.orderCode = orderCode;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getLearnStatus() {
            return learnStatus;
        }

        public void setLearnStatus(int learnStatus) {
            this.learnStatus = learnStatus;
        }

        public Object getPracticeBeginDate() {
            return practiceBeginDate;
        }

        public void setPracticeBeginDate(Object practiceBeginDate) {
            this.practiceBeginDate = practiceBeginDate;
        }

        public Object getPracticeBaseName() {
            return practiceBaseName;
        }

        public void setPracticeBaseName(Object practiceBaseName) {
            this.practiceBaseName = practiceBaseName;
        }

        public String getPracticeRecord() {
            return practiceRecord;
        }

        public void setPracticeRecord(String practiceRecord) {
            this.practiceRecord = practiceRecord;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public int getSecondsLeft() {
            return secondsLeft;
        }

        public void setSecondsLeft(int secondsLeft) {
            this.secondsLeft = secondsLeft;
        }

        /**
         * Returns the String-typed orderCpde field, not orderCode. Code that wants the
         * Object-typed order code must call getOrderCode instead.
         */
        public String getOrderCpde() {
            return orderCpde;
        }

        public void setOrderCpde(String orderCpde) {
            this.orderCpde = orderCpde;
        }

        public boolean isOrgCourse() {
            return orgCourse;
        }

        public void setOrgCourse(boolean orgCourse) {
            this.orgCourse = orgCourse;
        }
    }

    /**
     * Holds the course catalogue entry. Most members are stored values, but getDuration and
     * getStrDuration turn the int duration into text on each call. Prices and discount values are
     * kept as strings, and many descriptive fields are Object.
     */
    public static class CourseEntity {

        private int id;
        private int channelId;
        private Object orgDomain;
        private int orgId;
        private Object orgName;
        private Object orgThemeColor;
        private int teacherId;
        private Object teacherName;
        private Object teacherImage;
        private Object organizerName;
        private Object organizerImage;
        /**
         * Kept as text, so a code with leading zeros keeps them, which would not happen if it were
         * parsed into a number.
         */
        private String code;
        private String name;
        private Object slogan;
        private String summary;
        private String imageSummary;
        private String coverImage;
        private Object coverImageUrl;
        private String type;
        /**
         * Prices are kept as text. Gson's string adapter also accepts a JSON number here and
         * stores its literal text, so 99.5 arrives as "99.5" and nothing in this class rounds it
         * or does arithmetic on it. orgPrice, discountValue and discountPrice are handled the same
         * way.
         */
        private String price;
        /**
         * Stored as a plain int next to discountValue. Nothing in this class combines
         * discountType, discountValue and price into discountPrice; discountPrice is read from its
         * own key.
         */
        private int discountType;
        private String discountValue;
        private int videoId;
        private Object videoName;
        private Object video;
        private int updateStatus;
        private String updateProgress;
        private Object createTime;
        /**
         * A long field, while createTime, orgPublishTime and publicPublishTime are Object. Numbers
         * in those three arrive as Double, but here they arrive as long.
         */
        private long publishTime;
        private int status;
        private Object statusName;
        private Object keywords;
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
        /**
         * Stored as an int and read only through its two getters, which both return text.
         * setDuration takes an int, so the field's type and its setter agree even though
         * getDuration returns a String.
         */
        private int duration;
        private int prepareDuration;
        private int validDays;
        private Object categoryList;
        private Object applyCrowd;
        private int operatorId;
        private Object operatorName;
        private Object updateTime;
        /**
         * Typed String here, like orgIsOpen; allEmpVisit and isReceiveOrgOrder are ints. Keep
         * these types matched to the JSON, since a JSON string does not parse into an int field.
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
        private String item;
        /**
         * Both limits are stored as given; nothing here checks that minCount does not exceed
         * maxCount.
         */
        private int maxCount;
        private int minCount;
        private int classCount;
        private int favCount;
        private int wishCount;
        /**
         * This count and the other learner counters below are independent ints from the payload;
         * none is derived from another in this class.
         */
        private int buyCount;
        private int learnCount;
        private int currentLearnCount;
        private int finishLearnCount;
        private int currentFinishLearnCount;
        private int totalScore;
        private int rateCount;
        private int displayOrder;
        private int rate;
        private int commentCount;
        private Object publishType;
        private int moocPracticeId;
        private int moocPracticeDisplayOrder;
        private Object treeNodeID;
        private Object title;
        private Object treeNodeType;
        private Object pid;
        /**
         * Gson can fill this field from the JSON, but getStrDuration does not read it. There is no
         * setter, and the getter rebuilds its text from duration instead.
         */
        private String strDuration;
        private String discountPrice;
        /**
         * The wildcard leaves the element type open, so Gson fills each element according to its
         * JSON shape; an object arrives as a map, not as TeacherBean. It is null when the key is
         * absent. ClassEntity.teacherList, by contrast, is typed and starts non-null.
         */
        private List<?> teacherList;

        /**
         * Concatenates a fixed prefix, the int duration and a fixed unit suffix on every call. For
         * example, duration 3 gives "时长3小时", and a missing duration (0) gives "时长0小时".
         */
        public String getStrDuration() {
            return "时长" + duration + "小时";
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

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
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

        /**
         * Converts the stored int with string concatenation, so 2 becomes "2" and a missing value
         * becomes "0". The getter returns a String while the setter takes an int; parsing is
         * unaffected because Gson writes the int field directly.
         */
        public String getDuration() {
            return duration + "";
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

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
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

        public List<?> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<?> teacherList) {
            this.teacherList = teacherList;
        }
    }

    /**
     * Holds one scheduled class session: its dates, its capacity and purchase counts, its base
     * venue and its teachers. beginDate and endDate are epoch-millisecond longs, which
     * getBeginDate, getEndDate and getTime format into display text, while enrollEndDate and
     * updateTime are returned unformatted.
     */
    public static class ClassEntity {

        private int id;
        private int courseId;
        private int channelId;
        private Object courseName;
        private Object name;
        private int baseId;
        private String location;
        private String baseName;
        /**
         * A separate value from base.markColor; this class does not keep the two in sync, and it
         * does not keep baseId in sync with base.id or baseName with base.name.
         */
        private int baseMarkColor;
        /**
         * Treated as milliseconds since the epoch, because getBeginDate and getTime pass it
         * directly to the Date constructor; endDate is read the same way.
         */
        private long beginDate;
        private long endDate;
        /**
         * Unlike beginDate and endDate, this value is returned raw as a long, so callers that want
         * display text must format it themselves.
         */
        private long enrollEndDate;
        private int count;
        /**
         * Nothing here derives remainCount from count minus buyCount; all three come from the
         * payload independently.
         */
        private int buyCount;
        private String price;
        private int teacherId;
        private Object teacherName;
        private Object remark;
        private int status;
        /**
         * This field is null when the payload has no base object; the flat baseId, baseName and
         * baseMarkColor fields are still filled on their own.
         */
        private BaseEntity base;
        private Object scheduleList;
        private Object expenseList;
        private int classCountNew;
        private int classCountRelease;
        private int classCountClose;
        private int remainCount;
        private Object publishType;
        /**
         * Typed Object, so it is not the outer CourseEntity; a nested course object here arrives
         * as a map.
         */
        private Object course;
        private int operatorId;
        private Object operatorName;
        private long updateTime;
        private Object teacherIds;
        /**
         * Written by Gson or setTime, but getTime does not read it, because getTime always
         * rebuilds the range from beginDate and endDate.
         */
        private String time;
        /**
         * Starts as an empty list, so an instance built through the no-argument constructor,
         * including one from JSON without this key, returns a non-null list. An explicit JSON null
         * or setTeacherList(null) still leaves it null.
         */
        private List<TeacherBean> teacherList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public Object getCourseName() {
            return courseName;
        }

        public void setCourseName(Object courseName) {
            this.courseName = courseName;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public int getBaseId() {
            return baseId;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public int getBaseMarkColor() {
            return baseMarkColor;
        }

        public void setBaseMarkColor(int baseMarkColor) {
            this.baseMarkColor = baseMarkColor;
        }

        /**
         * Formats the stored millisecond value in the JVM's default time zone and locale. For
         * example, in UTC, a beginDate of 0 gives "01月01日 00:00". java.sql.Date is a subclass of
         * java.util.Date that keeps the full millisecond value, so the hours and minutes still
         * appear in the output.
         */
        public String getBeginDate() {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe, so
            // one shared instance would be unsafe across threads. The pattern has a two-digit
            // month and day and a 24-hour time but no year, so dates in different years can look
            // alike.
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            String startDate = sdf.format(new Date(beginDate));
            return startDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        /**
         * Uses the same pattern, time zone and locale as getBeginDate, applied to endDate. A
         * missing endDate (0) formats as the epoch instant, not as an empty string.
         */
        public String getEndDate() {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            String strEndDate = sdf.format(new Date(endDate));
            return strEndDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getEnrollEndDate() {
            return enrollEndDate;
        }

        public void setEnrollEndDate(long enrollEndDate) {
            this.enrollEndDate = enrollEndDate;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public BaseEntity getBase() {
            return base;
        }

        public void setBase(BaseEntity base) {
            this.base = base;
        }

        public Object getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(Object scheduleList) {
            this.scheduleList = scheduleList;
        }

        public Object getExpenseList() {
            return expenseList;
        }

        public void setExpenseList(Object expenseList) {
            this.expenseList = expenseList;
        }

        public int getClassCountNew() {
            return classCountNew;
        }

        public void setClassCountNew(int classCountNew) {
            this.classCountNew = classCountNew;
        }

        public int getClassCountRelease() {
            return classCountRelease;
        }

        public void setClassCountRelease(int classCountRelease) {
            this.classCountRelease = classCountRelease;
        }

        public int getClassCountClose() {
            return classCountClose;
        }

        public void setClassCountClose(int classCountClose) {
            this.classCountClose = classCountClose;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }

        public Object getPublishType() {
            return publishType;
        }

        public void setPublishType(Object publishType) {
            this.publishType = publishType;
        }

        public Object getCourse() {
            return course;
        }

        public void setCourse(Object course) {
            this.course = course;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getTeacherIds() {
            return teacherIds;
        }

        public void setTeacherIds(Object teacherIds) {
            this.teacherIds = teacherIds;
        }

        /**
         * Joins the formatted begin and end with "~". For example, a begin of March 5 09:30 and an
         * end of March 7 17:00 in the default zone give "03月05日 09:30~03月07日 17:00". If the
         * formatting rule changes, change it here and in getBeginDate and getEndDate together, or
         * the outputs will disagree.
         */
        public String getTime() {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            String startDate = sdf.format(new Date(beginDate));
            String strEndDate = sdf.format(new Date(endDate));
            return startDate + "~" + strEndDate;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object.
         */
        public List<TeacherBean> getTeacherList() {
            return teacherList;
        }

        /**
         * Stores the given reference as is; passing null replaces the initial empty list, and
         * getTeacherList will then return null.
         */
        public void setTeacherList(List<TeacherBean> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * Describes the venue that hosts a class session, reached through ClassEntity.base. It
         * holds contact details, coordinates as text, amenity flags and rating numbers, and has no
         * derived getters.
         */
        public static class BaseEntity {

            private int id;
            private int orgId;
            private int cityId;
            private Object cityName;
            private String name;
            private String servicePhone;
            /**
             * The coordinate pair is kept as one unparsed string; nothing here splits it or
             * validates it. gdLatlng, beside it, is Object and may arrive as any JSON shape.
             */
            private String latlng;
            private Object gdLatlng;
            private String location;
            /**
             * The amenity flags default to false when the key is absent, so "not reported" and
             * "not available" look the same. Their accessors use the isHasX form.
             */
            private boolean hasFood;
            private boolean hasPark;
            private boolean hasWifi;
            private String remark;
            private int status;
            /**
             * Both rating values are stored separately as ints, and no average is computed here.
             */
            private int rateNum;
            private int rateScore;
            private Object coverImage;
            private Object coverImageUrl;
            private int markColor;
            private Object classList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getServicePhone() {
                return servicePhone;
            }

            public void setServicePhone(String servicePhone) {
                this.servicePhone = servicePhone;
            }

            public String getLatlng() {
                return latlng;
            }

            public void setLatlng(String latlng) {
                this.latlng = latlng;
            }

            public Object getGdLatlng() {
                return gdLatlng;
            }

            public void setGdLatlng(Object gdLatlng) {
                this.gdLatlng = gdLatlng;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public boolean isHasFood() {
                return hasFood;
            }

            public void setHasFood(boolean hasFood) {
                this.hasFood = hasFood;
            }

            public boolean isHasPark() {
                return hasPark;
            }

            public void setHasPark(boolean hasPark) {
                this.hasPark = hasPark;
            }

            public boolean isHasWifi() {
                return hasWifi;
            }

            public void setHasWifi(boolean hasWifi) {
                this.hasWifi = hasWifi;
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

            public int getRateNum() {
                return rateNum;
            }

            public void setRateNum(int rateNum) {
                this.rateNum = rateNum;
            }

            public int getRateScore() {
                return rateScore;
            }

            public void setRateScore(int rateScore) {
                this.rateScore = rateScore;
            }

            public Object getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(Object coverImage) {
                this.coverImage = coverImage;
            }

            public Object getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(Object coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public int getMarkColor() {
                return markColor;
            }

            public void setMarkColor(int markColor) {
                this.markColor = markColor;
            }

            public Object getClassList() {
                return classList;
            }

            public void setClassList(Object classList) {
                this.classList = classList;
            }
        }
    }

    /**
     * The element type of ClassEntity.teacherList, so Gson builds one instance per JSON object in
     * that array. CourseEntity.teacherList is a wildcard list and does not use this type.
     */
    public static class TeacherBean {

        private int id;
        private String name;
        private String summary;
        private String coverImage;
        /**
         * Typed String here, whereas the cover image fields in the other entities are mostly
         * Object. A JSON object or array in this key would fail to parse, rather than arrive as a
         * map.
         */
        private String coverImageUrl;
        private int orgId;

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

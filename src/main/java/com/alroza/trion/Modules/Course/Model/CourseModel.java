/*
 * Holds one course record as a set of mutable fields, each with a getter that returns it and a
 * setter that stores the given value. No method validates or derives anything except getPrice,
 * which turns the stored BigDecimal into text or returns null. Fields typed Object accept and
 * return any value, so their runtime type is whatever the code that fills them put there. Fields
 * are not tied to each other: counts, versions and timestamps are each stored on their own, and a
 * caller may set them in any order.
 */
package com.alroza.trion.Modules.Course.Model;

import java.math.BigDecimal;

/**
 * Desc:课程实体类
 */
public class CourseModel {

    /**
     * Every int and long field starts at 0 and every reference field at null, so a value that was
     * never set cannot be told apart from an explicit zero or an explicit null.
     */
    private int id;
    private int channelId;
    private int orgId;
    /**
     * Object-typed fields keep whatever reference the setter received; a caller expecting a String
     * or a number must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object orgName;
    private Object orgThemeColor;
    private int teacherId;
    private String teacherName;
    private String teacherImage;
    private String name;
    private Object slogan;
    private Object summary;
    private String coverImage;
    private String coverImageUrl;
    private Object type;
    /**
     * price starts null and is read back only as text through getPrice, while setPrice takes a
     * BigDecimal.
     */
    private BigDecimal price;
    private int videoId;
    private Object videoName;
    private Object video;
    private int updateStatus;
    private String updateProgress;
    /**
     * publishTime is a long, so its getter returns 0 when unset, whereas orgPublishTime and
     * publicPublishTime are Object and return null when unset.
     */
    private long publishTime;
    private int status;
    private Object statusName;
    private Object keywords;
    /**
     * version, courseVersionId, lastVersion, orgVersion and publicVersion are separate ints;
     * setting one changes none of the others.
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
    private int dayLeft;
    /**
     * The counters from favCount through rateCount accept any int, including negative values, and
     * change only through their own setters.
     */
    private int favCount;
    private int wishCount;
    private int buyCount;
    private int learnCount;
    private int currentLearnCount;
    private int finishLearnCount;
    private int currentFinishLearnCount;
    private int totalScore;
    private int rateCount;
    private int displayOrder;
    private int rate;
    private int moocPracticeId;
    private int moocPracticeDisplayOrder;
    /**
     * treeNodeID, title, treeNodeType and pid are Object-typed like the other untyped fields, so
     * the same runtime type checks apply when reading them.
     */
    private Object treeNodeID;
    private Object title;
    private Object treeNodeType;
    private Object pid;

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

    /**
     * Returns the stored reference as Object, which may be null or of any type the setter was
     * given.
     */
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

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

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

    public Object getSlogan() {
        return slogan;
    }

    public void setSlogan(Object slogan) {
        this.slogan = slogan;
    }

    public Object getSummary() {
        return summary;
    }

    public void setSummary(Object summary) {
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

    public Object getType() {
        return type;
    }

    /**
     * Accepts any object, so one instance may hold a String type and another an Integer; getType
     * returns whichever was stored.
     */
    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Returns null when no price has been set. The text comes from BigDecimal.toString, which keeps the scale. For
     * example, 12.50 stays 12.50, and a value built from 1E+3 comes back as 1E+3, not 1000.
     */
    public String getPrice() {
        // The null check comes first because calling toString on a null BigDecimal would throw
        // NullPointerException.
        return price == null ? null : price.toString();
    }

    /**
     * Null is stored as given, and getPrice then returns null. Because the getter
     * returns String while this setter takes BigDecimal, tools that pair accessors by type do not
     * see one read-write price property.
     */
    public void setPrice(BigDecimal price) {
        // BigDecimal is immutable, so the caller cannot change the stored price afterward through
        // the reference it passed in.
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
     * updateProgress is text while updateStatus is an int; the two are stored independently and
     * neither is derived from the other.
     */
    public String getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(String updateProgress) {
        this.updateProgress = updateProgress;
    }

    public long getPublishTime() {
        // Returned as stored, with no time zone or unit conversion in this class.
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
        // Unlike getPublishTime, this returns an Object that may be null or of any type, so
        // callers must handle the two publish times differently.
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

    public int getDayLeft() {
        // Returned exactly as set, so a zero or negative value passes through unchanged.
        return dayLeft;
    }

    public void setDayLeft(int dayLeft) {
        this.dayLeft = dayLeft;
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
        // rate is stored as an int and is not computed from totalScore and rateCount; setting
        // those two leaves it unchanged.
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
        // Stores the reference as given, including null, with no type check on the value.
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

}

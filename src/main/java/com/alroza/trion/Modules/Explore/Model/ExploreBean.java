/*
 * Carries one course entry for the explore list. Most members store and return a field unchanged,
 * while a few getters build display text from other fields instead of returning their own.
 * getPrice and isShowPrice share one free-price test on the raw price string. getSrtPractice,
 * getLearnLoveLearning and getStrRateCount format counters with fixed labels, getSerialStatus
 * turns a status code into a label, and getTotalScore divides the stored score by the rating
 * count. The setters for learnLoveLearning, strRateCount and isShowPrice store into fields their
 * getters never read, and setInternalCourse stores nothing.
 */
package com.alroza.trion.Modules.Explore.Model;

import com.alroza.trion.Framework.Base.StringUtils;

public class ExploreBean {

    /**
     * id and the other int and float fields are 0 until set, and the computed getters use those
     * zeros directly; for example, getLearnLoveLearning gives "0喜欢·0想学·0学过" on a fresh bean.
     */
    private int id;
    private int orgId;
    /**
     * Fields typed Object, such as keywords, are only stored and handed back; no method here
     * casts, inspects or formats them.
     */
    private Object keywords;
    private String orgName;
    private Object orgThemeColor;
    private int teacherId;
    private String teacherName;
    private String teacherImage;
    private String name;
    private int version;
    private int lastVersion;
    private int orgVersion;
    private Object orgPublishTime;
    private int publicVersion;
    private Object publicPublishTime;
    private Object slogan;
    private Object summary;
    private String coverImage;
    private String coverImageUrl;
    private Object type;
    /**
     * price is kept as the raw string; getPrice and isShowPrice compare it with exactly "0.00" and
     * "0", so other spellings of zero, such as "0.0", count as priced.
     */
    private String price;
    private int videoId;
    private Object videoName;
    private Object video;
    private int updateStatus;
    private String updateProgress;
    /**
     * publishTime is the only long field and is returned exactly as set.
     */
    private long publishTime;
    private int status;
    private Object statusName;
    private int categoryId;
    private Object categoryName;
    private Object authDeptName;
    private int scoreMethod;
    private Object courseClass;
    /**
     * favCount, wishCount and learnCount feed getLearnLoveLearning, and buyCount feeds
     * getSrtPractice, in addition to their own getters.
     */
    private int favCount;
    private int wishCount;
    private int buyCount;
    private int learnCount;
    private int currentLearnCount;
    private int finishLearnCount;
    private int currentFinishLearnCount;
    /**
     * Holds the summed score; getTotalScore returns it divided by rateCount rather than this
     * stored value.
     */
    private float totalScore;
    private int rateCount;
    private int displayOrder;
    private int rate;
    private int courseVersionId;
    private int moocPracticeId;
    private int moocPracticeDisplayOrder;

    private Object treeNodeID;
    private Object title;
    private Object treeNodeType;
    private Object pid;
    /**
     * No method in this class reads or writes srtPractice; getSrtPractice builds its text from
     * duration and buyCount.
     */
    private String srtPractice;
    /**
     * Written by setLearnLoveLearning but never returned, since getLearnLoveLearning rebuilds its
     * text from the counters.
     */
    private String learnLoveLearning;
    /**
     * commentCount, not rateCount, is the number shown by getStrRateCount.
     */
    private int commentCount;
    /**
     * Written by setStrRateCount but never returned; getStrRateCount formats commentCount instead.
     */
    private String strRateCount;
    /**
     * duration is joined as is into getSrtPractice, so a null value prints as null there.
     */
    private String duration;
    private String channelId;
    //是否有价格
    private boolean isShowPrice;
    private String validDays;
    private String contentType;
    private boolean internalCourse;


    /**
     * No method in this class assigns internalCourse, so through these accessors it reads as the
     * default false unless the field is set some other way.
     */
    public boolean isInternalCourse() {
        return internalCourse;
    }

    //传入的值不保存
    public void setInternalCourse(boolean internalCourse) {
    }

    //获取课程描述
    public String getSrtPractice() {
        // Formats duration and buyCount with fixed labels; for duration "12" and buyCount 30 the
        // result is "12小时·30体验".
        return duration + "小时" + "·" + buyCount + "体验";
    }

    /**
     * Joined fresh on each call from three counters; favCount 3, wishCount 5 and learnCount 12
     * give "3喜欢·5想学·12学过".
     */
    public String getLearnLoveLearning() {
        return favCount + "喜欢·" + wishCount + "想学·" + learnCount + "学过";
    }

    /**
     * serialStatus holds a code string that getSerialStatus maps to a label; setSerialStatus
     * stores it unchanged.
     */
    private String serialStatus;

    /**
     * Only the exact codes "0" and "1" produce a label (连载中 and 已完结). Any other code, including
     * null, returns an empty string, because the comparisons call equals on the literals.
     */
    public String getSerialStatus() {
        String serialStatusName = "";
        if ("0".equals(serialStatus)) {
            serialStatusName = "连载中";
        } else if ("1".equals(serialStatus)) {
            serialStatusName = "已完结";
        }
        return serialStatusName;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }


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

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Returns 免费 for the two zero spellings, so price "0" gives 免费. Otherwise it prefixes "¥ " to
     * whatever StringUtils.subZeroAndDot returns for the raw string.
     */
    public String getPrice() {
        if ("0.00".equals(price) || "0".equals(price)) {
            return "免费";
        }
        return "¥ " + StringUtils.subZeroAndDot(price);
    }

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

    public int getScoreMethod() {
        return scoreMethod;
    }

    public void setScoreMethod(int scoreMethod) {
        this.scoreMethod = scoreMethod;
    }

    public Object getCourseClass() {
        return courseClass;
    }

    public void setCourseClass(Object courseClass) {
        this.courseClass = courseClass;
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
     * Average score: the int rateCount is widened to float before dividing, so a total of 45 over
     * 10 ratings gives 4.5. With rateCount 0, float division returns Infinity for a nonzero total
     * or NaN for zero, not an exception.
     */
    public float getTotalScore() {
        return totalScore / rateCount;
    }

    public void setTotalScore(float totalScore) {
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

    public void setLearnLoveLearning(String learnLoveLearning) {
        this.learnLoveLearning = learnLoveLearning;
    }

    /**
     * Ignores strRateCount and formats commentCount, so commentCount 8 gives "8条评价".
     */
    public String getStrRateCount() {
        return commentCount + "条评价";
    }

    public void setStrRateCount(String strRateCount) {
        this.strRateCount = strRateCount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Uses the same zero test as getPrice, so it is false exactly when getPrice returns 免费. A null
     * price counts as priced and yields true. The isShowPrice field is not consulted.
     */
    public boolean isShowPrice() {
        return ("0.00".equals(price) || "0".equals(price)) ? false : true;
    }

    /**
     * Stores into isShowPrice, which isShowPrice() does not read, so the stored value has no
     * effect on its result.
     */
    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

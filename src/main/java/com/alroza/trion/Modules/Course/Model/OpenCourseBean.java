/*
 * Data holders for a course listing: an outer object with a success flag, one SpecEntity, two
 * lists of CourseListEntity, and two further values named max and more. SpecEntity only stores and
 * returns its fields. CourseListEntity stores raw values through its setters, but many of its
 * getters build display text or flags from those values on every call. Such a getter can read a
 * different field from the one its matching setter writes, so setting a value and reading it back
 * does not always give the same thing. SearchBean reuses CourseListEntity, so it picks up the same
 * derived getters.
 */
package com.alroza.trion.Modules.Course.Model;

import com.alroza.trion.Framework.Base.Utils;

import java.util.ArrayList;
import java.util.List;

public class OpenCourseBean {

    private boolean success;
    private SpecEntity spec;
    /**
     * Both lists start as empty ArrayLists, so their getters return a non-null list unless a
     * setter is later passed null.
     */
    private List<CourseListEntity> courseList = new ArrayList<>();
    private List<CourseListEntity> moocCourseList = new ArrayList<>();
    private String max;
    private boolean more;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<CourseListEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListEntity> courseList) {
        this.courseList = courseList;
    }

    public List<CourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    public void setMoocCourseList(List<CourseListEntity> moocCourseList) {
        this.moocCourseList = moocCourseList;
    }

    public SpecEntity getSpec() {
        return spec;
    }

    public void setSpec(SpecEntity spec) {
        this.spec = spec;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    /**
     * Stores and returns its fields unchanged, with no derived getters. coverImageUrl is an Object
     * here but a String in CourseListEntity.
     */
    public static class SpecEntity {

        private int id;
        private String name;
        private String summary;
        private String coverImage;
        private Object coverImageUrl;
        private int orgId;
        private Object treeNodeID;
        private Object title;
        private Object treeNodeType;
        private int status;
        private Object pid;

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

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }
    }

    /**
     * One course entry. Setters store raw values, while getters such as getStrRateCount,
     * getSrtPractice, getLearnLoveLearning, getStrLearnCount, getUpdateProgress, getUpdateStatus,
     * isShowCourseAlert and isHidPrice compute their result from other fields. Change a stored
     * field only with those getters in mind.
     */
    public static class CourseListEntity {

        private int id;
        private int orgId;
        private String orgName;
        private String orgThemeColor;
        private String name;
        private String summary;
        private String coverImage;
        private String coverImageUrl;
        private Object treeNodeID;
        private Object title;
        private Object treeNodeType;
        private int status;
        private Object statusName;
        private int teacherId;
        private Object teacherName;
        private String type;
        private String videoID;
        private Object videoUrl;
        /**
         * Stored as a long, but getPublishTime returns it as a String.
         */
        private long publishTime;
        /**
         * Stored as an int, but getLearnCount returns it as a String. It also feeds
         * getStrLearnCount and getLearnLoveLearning.
         */
        private int learnCount;
        private int totalScore;
        private int rateCount;
        private Object pid;
        private String updateProgress;
        private String buyCount;
        /**
         * Raw price as set. getPrice formats it, while isHidPrice compares this raw value.
         */
        private String price;
        private int score;
        private String strLearnCount;
        private String teacherImage;
        private boolean isShowCourseAlert = false;
        private String progress;

        private String channelId;
        /**
         * Whole number used as the first part of getSrtPractice's text.
         */
        private int duration;
        private String srtPractice;
        private String strRateCount;
        /**
         * Raw status code. It drives getUpdateProgress, getUpdateStatus and isShowCourseAlert.
         */
        private String updateStatus;
        private int favCount;//喜欢
        private int wishCount;//想学
        private boolean hidPrice = false;
        private String learnLoveLearning;

        /**
         * Built from rateCount, not from the strRateCount field that the setter writes. For
         * example, rateCount 7 gives "7评价".
         */
        public String getStrRateCount() {
            return rateCount +"评价";
        }

        public void setStrRateCount(String strRateCount) {
            this.strRateCount = strRateCount;
        }

        /**
         * Built from duration and buyCount. For example, duration 3 and buyCount "20" give
         * "3小时·20体验". A null buyCount shows as the text "null" inside the result.
         */
        public String getSrtPractice() {
            return duration+"小时·"+buyCount+"体验";
        }

        /**
         * Joins three counts with the separator ·. For example, favCount 5, wishCount 2 and
         * learnCount 10 give "5喜欢·2想学·10学过".
         */
        public String getLearnLoveLearning() {
            return favCount+"喜欢"+"·"+wishCount+"想学"+"·"+learnCount+"学过";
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

        public String getOrgThemeColor() {
            return orgThemeColor;
        }

        public void setOrgThemeColor(String orgThemeColor) {
            this.orgThemeColor = orgThemeColor;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVideoID() {
            return videoID;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returns the long as its decimal text, so 1500 becomes "1500". The setter still takes a
         * long, so the getter and setter types differ.
         */
        public String getPublishTime() {
            return publishTime+"";
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Returns the int count as text. Use getStrLearnCount for the count with its label.
         */
        public String getLearnCount() {
            return learnCount+"";
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        /**
         * Text form of rateCount. Use getIntRateCount when a number is needed.
         */
        public String getRateCount() {
            return rateCount+"";
        }
        public int getIntRateCount() {
            return rateCount;
        }

        public void setRateCount(int rateCount) {
            this.rateCount = rateCount;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Maps updateStatus before falling back to the progress text. "0" gives "更新中", "1" gives
         * an empty string, "2" gives "即将上线", and any other value, including null, returns the raw
         * updateProgress.
         */
        public String getUpdateProgress() {
            return "0".equals(updateStatus) ?"更新中" :   "1".equals(updateStatus) ? "" : "2".equals(updateStatus) ? "即将上线" : updateProgress;
        }
        /**
         * Returns updateProgress without the status mapping that getUpdateProgress applies.
         */
        public String getProgress() {
            return updateProgress;
        }

        public void setUpdateProgress(String updateProgress) {
            this.updateProgress = updateProgress;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        /**
         * Passes the raw price to Utils.priceFormat on every read. isHidPrice checks the raw
         * value, not this formatted one.
         */
        public String getPrice() {
            return Utils.priceFormat(price);
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getScore() {
            return 4;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Note the space before the label: learnCount 30 gives "30 人学习".
         */
        public String getStrLearnCount() {
            return learnCount + " 人学习";
        }

        public void setStrLearnCount(String strLearnCount) {
            this.strLearnCount = strLearnCount;
        }

        public String getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(String teacherImage) {
            this.teacherImage = teacherImage;
        }

        /**
         * Only code "2" is replaced, by "即将上线". Every other code, including null, is returned
         * unchanged, so code "2" cannot be read back through this getter.
         */
        public String getUpdateStatus() {
            return "2".equals(updateStatus) ? "即将上线" : updateStatus;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }

        /**
         * True only when updateStatus is exactly "2", the same case that the two update getters
         * above turn into 即将上线. The stored isShowCourseAlert flag is not read.
         */
        public boolean isShowCourseAlert() {
            return "2".equals(updateStatus);
        }

        public void setShowCourseAlert(boolean showCourseAlert) {
            isShowCourseAlert = showCourseAlert;
        }

        /**
         * Exact text match on the raw price. "0.00" or "0" gives true whatever hidPrice holds,
         * while "0.0", "0.000" or null fall through to the stored flag, which defaults to false.
         */
        public boolean isHidPrice() {
            return  "0.00".equals(price)|| "0".equals(price) ? true :  hidPrice;
        }

        public void setHidPrice(boolean hidPrice) {
            this.hidPrice = hidPrice;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
        public void setDuration(int duration) {
            this.duration = duration;
        }
        public int getDuration() {
            return duration;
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
    }
}

/*
 * Plain data holder for a favourites list: an outer object with a success flag, an error message
 * and a list of FavListEntity items, each filled and read through setters and getters. Most
 * getters return the stored field unchanged. The two exceptions, getBuyCount and isShowTag,
 * compute display values from stored fields on every call, so what a caller reads can differ from
 * what was set.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.List;

public class FavListBean {

    private boolean success;
    private String errormsg;
    /**
     * Has no initializer, unlike the lists in OpenCourseBean, so getFavList returns null until
     * setFavList is called.
     */
    private List<FavListEntity> favList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<FavListEntity> getFavList() {
        return favList;
    }

    public void setFavList(List<FavListEntity> favList) {
        this.favList = favList;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * One favourite entry. Several fields are typed Object, so they accept any value and callers
     * must cast or call toString before use. Setters store values unchanged; derived text comes
     * only from the getters noted below.
     */
    public static class FavListEntity {

        private int id;
        private int orgId;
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
        private Object videoID;
        private Object videoUrl;
        private long publishTime;
        /**
         * Held as a String here, while the similar learnCount in OpenCourseBean.CourseListEntity
         * is an int.
         */
        private String learnCount;
        private int totalScore;
        private int rateCount;
        private Object pid;
        private String updateProgress;
        private String buyCount;
        /**
         * Read by isShowTag; only the exact string "0" changes that result.
         */
        private String channelId;

        /**
         * Starts false and is written by setShowTag, but isShowTag() computes its answer from
         * channelId instead of reading this field.
         */
        private boolean isShowTag = false;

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

        public Object getVideoID() {
            return videoID;
        }

        public void setVideoID(Object videoID) {
            this.videoID = videoID;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(String  learnCount) {
            this.learnCount = learnCount;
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

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public String getUpdateProgress() {
            return updateProgress;
        }

        public void setUpdateProgress(String updateProgress) {
            this.updateProgress = updateProgress;
        }

        /**
         * Appends the suffix 人购买 to the raw value on every read, so buyCount "12" returns "12人购买".
         * A null buyCount returns "null人购买", because string concatenation turns null into the text
         * "null". The getter and setter are not symmetric: passing the getter's result back to
         * setBuyCount would add the suffix a second time.
         */
        public String getBuyCount() {
            return buyCount+"人购买";
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        /**
         * Computed on each call from channelId alone: "0" gives false, and any other value,
         * including null or an empty string, gives true. Using "0".equals(...) rather than
         * channelId.equals(...) means a null channelId cannot throw.
         */
        public boolean isShowTag() {
            return !("0".equals(channelId));
        }

        public void setShowTag(boolean showTag) {
            isShowTag = showTag;
        }
    }
}

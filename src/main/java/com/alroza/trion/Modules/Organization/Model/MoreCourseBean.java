/*
 * Models a paged course-list result: a success flag wraps a CourseListEntity, which holds paging
 * counters and a list of ElementsEntity course records. Most members store and return values
 * unchanged. A few getters turn stored data into display text: serial status codes become labels,
 * prices become a free label or a ¥-prefixed amount, the duration int becomes a String, a null
 * publish type becomes empty, and the private int becomes a boolean. For those fields, a value
 * read back through the getter can differ from what the setter was given. Copying one instance
 * into another through getter and setter pairs therefore does not carry those values over
 * unchanged.
 */
package com.alroza.trion.Modules.Organization.Model;

import com.alroza.trion.Framework.Base.StringUtils;

import java.util.List;

/**
 * Top-level result wrapper; unlike the other result beans it has no error message field.
 */
public class MoreCourseBean {

    /**
     * Defaults to false until set.
     */
    private boolean success;

    /**
     * Has no initializer, so it stays null until setCourseList is called; callers should check it
     * before reading the page.
     */
    private CourseListEntity courseList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public CourseListEntity getCourseList() {
        return courseList;
    }

    public void setCourseList(CourseListEntity courseList) {
        this.courseList = courseList;
    }

    /**
     * One page of courses plus the counters that describe where that page sits in the whole
     * result.
     */
    public static class CourseListEntity {
        /**
         * The four counters are independent ints. Nothing here derives totalPage from total and
         * pageSize or checks that pageNo is in range, so they are only as consistent as whatever
         * sets them.
         */
        private int total;
        private int pageNo;
        private int pageSize;
        /**
         * Stored as given; for example, total 45 with pageSize 20 is not turned into 3 here.
         */
        private int totalPage;

        /**
         * Unlike the list fields in the other beans, this starts as null rather than an empty
         * list, so an unset page returns null from getElements.
         */
        private List<ElementsEntity> elements;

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

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ElementsEntity> getElements() {
            return elements;
        }

        public void setElements(List<ElementsEntity> elements) {
            this.elements = elements;
        }

        /**
         * One course record. Most fields are plain storage. The fields typed Object accept any
         * value and are returned as is, so a caller must check the runtime type before using one.
         */
        public static class ElementsEntity {
            private int id;
            private int channelId;
            /**
             * Typed Object, as are the other Object fields below; no getter here casts or converts
             * them.
             */
            private Object orgDomain;
            private int orgId;
            private String orgName;
            private Object orgThemeColor;
            private int teacherId;
            private Object teacherName;
            private String teacherImage;
            private Object organizerName;
            private Object organizerImage;
            private String name;
            private Object slogan;
            private String summary;
            private String coverImage;
            /**
             * Kept apart from coverImage with no link between the two; each getter returns only
             * its own field.
             */
            private String coverImageUrl;
            private String type;
            /**
             * Kept in its raw string form; getPrice formats it on every read instead of changing
             * the stored value.
             */
            private String price;
            private int videoId;
            private Object videoName;
            private Object video;
            private int updateStatus;
            private String updateProgress;
            private Object createTime;
            /**
             * The only long field; any conversion to a date happens outside this class.
             */
            private long publishTime;
            private int status;
            private Object statusName;
            private Object keywords;
            /**
             * The four version numbers are stored separately, and no ordering between them is
             * enforced.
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
            /**
             * Stored as an int but exposed as a String by getDuration, while setDuration still
             * takes an int.
             */
            private int duration;
            private int prepareDuration;
            private int validDays;
            private Object categoryList;
            private int favCount;
            private int wishCount;
            private int buyCount;
            private int learnCount;
            /**
             * Holds a raw code string; getSerialStatus maps it to a label instead of returning it.
             */
            private String serialStatus;
            private int currentLearnCount;
            private int finishLearnCount;
            private int currentFinishLearnCount;
            private int totalScore;
            private int rateCount;
            private int displayOrder;
            private int rate;
            /**
             * Stored as an int, while isPrivate reads it as a boolean.
             */
            private int isPrivate;
            private int commentCount;
            /**
             * Can be null; getPublishType turns null into an empty string on read.
             */
            private String publishType;
            private int moocPracticeId;
            private int moocPracticeDisplayOrder;
            private Object treeNodeID;
            private Object title;
            private Object treeNodeType;
            private Object pid;
            private String contentType;
            /**
             * Plain boolean defaulting to false, with a standard is/set pair.
             */
            private boolean internalCourse;

            public boolean isInternalCourse() {
                return internalCourse;
            }

            public void setInternalCourse(boolean internalCourse) {
                this.internalCourse = internalCourse;
            }

            /**
             * Maps the stored code to a display label rather than returning the code. Only the
             * exact strings "0" and "1" are recognised.
             */
            public String getSerialStatus() {
                // Starting from the empty string means a null, unknown or differently formatted
                // code (for example " 0" or "2") gives "" rather than null.
                String serialStatusName = "";
                // Calling equals on the literal keeps a null serialStatus from throwing. "0" gives
                // 连载中 and "1" gives 已完结.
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

            public String getTeacherImage() {
                return teacherImage;
            }

            public void setTeacherImage(String teacherImage) {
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
             * Builds the display price on each call; the stored string is left as it is.
             */
            public String getPrice() {
                // Only the exact strings "0.00" and "0" count as free and return 免费. Any other
                // value, including "0.0", gets a ¥ prefix in front of StringUtils.subZeroAndDot
                // applied to the stored string. A null price matches neither literal and is passed
                // to that helper.
                return "0.00".equals(price) || "0".equals(price) ? "免费" : "¥" + StringUtils.subZeroAndDot(price);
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
             * Concatenating with the empty string turns the int into text: a duration of 45
             * returns "45", and an unset field returns "0".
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

            /**
             * Returned as a bare Object, so a caller expecting a list must check and cast it.
             */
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

            public int getCommentCount() {
                return commentCount;
            }

            /**
             * Maps null to "" so callers can compare or display it without a null check; other
             * values come back unchanged.
             */
            public String getPublishType() {
                return publishType == null ? "" : publishType;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setPublishType(String publishType) {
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

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            /**
             * Any nonzero stored value counts as private: 1, 2 and -1 all return true, and only 0
             * returns false.
             */
            public boolean isPrivate() {
                return isPrivate == 0 ? false : true;
            }

            /**
             * Takes the raw int rather than a boolean, so isPrivate(setPrivate(x)) returns x != 0,
             * not x.
             */
            public void setPrivate(int aPrivate) {
                isPrivate = aPrivate;
            }
        }
    }
}

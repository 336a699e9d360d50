/*
 * Holds one detail payload for a spec (a bundle of courses): a SpecBean with its course list, the
 * caller's LearningRecordBean with its nested sub-records, and several flags. Most members only
 * store and return what a setter or mapper put in. A few getters instead turn stored raw values
 * into display text: Chinese labels, "¥" prices and a formatted date range. For validDays,
 * coursePrice and price the getter therefore returns a String while the setter takes a number.
 * Nothing is computed across beans; each formatting getter reads only its own object's fields.
 */
package com.alroza.trion.Modules.Course.Model;

import com.alroza.trion.Framework.Base.StringUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SpecNewBean {

    /**
     * Null until setSpec is called; the getters below do not create it.
     */
    private SpecBean spec;
    private boolean success;
    private boolean certActivity;
    /**
     * Null until setLearningRecord is called; unlike subRecordList inside it, this field has no
     * default instance.
     */
    private LearningRecordBean learningRecord;
    private boolean hasPermission;
    /**
     * Kept as an int, not a boolean, so any count or code that is set is returned as given; unset
     * it reads 0.
     */
    private int hasUnfinishedOrder;

    public boolean isCertActivity() {
        return certActivity;
    }

    public void setCertActivity(boolean certActivity) {
        this.certActivity = certActivity;
    }

    public int getHasUnfinishedOrder() {
        return hasUnfinishedOrder;
    }

    public void setHasUnfinishedOrder(int hasUnfinishedOrder) {
        this.hasUnfinishedOrder = hasUnfinishedOrder;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public LearningRecordBean getLearningRecord() {
        return learningRecord;
    }

    public void setLearningRecord(LearningRecordBean learningRecord) {
        this.learningRecord = learningRecord;
    }

    public SpecBean getSpec() {
        return spec;
    }

    public void setSpec(SpecBean spec) {
        this.spec = spec;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    /**
     * One learning record of the user, with the same kind of record repeated for each inner item
     * in subRecordList. Many fields are typed Object, so whatever value is assigned is stored
     * unchanged and callers must cast what the getters return.
     */
    public static class LearningRecordBean {

        private int id;
        private int channelId;
        /**
         * Declared Object here but String in SubRecordListBean, so the two levels do not share a
         * type for the same field name.
         */
        private Object orgDomain;
        private int userId;
        private int empId;
        private Object name;
        private Object nickName;
        private Object mobilephone;
        private Object avatar;
        private int courseId;
        private String courseType;
        private Object courseName;
        private Object coverImage;
        private Object coverImageUrl;
        /**
         * Time values are raw longs and are returned unformatted; an unset one reads 0.
         */
        private long registerTime;
        private long expiredTime;
        private int neverExpired;
        private int noteCount;
        private int lastLessonId;
        private long lastAccessTime;
        private int progress;
        /**
         * Object here, while SubRecordListBean keeps finishTime as a long; a missing value is null
         * at this level but 0 one level down.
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
        private Object practiceEndDate;
        private String practiceRecord;
        private Object userType;
        private Object className;
        private Object baseName;
        private Object klassList;
        private int specId;
        private Object specName;
        private Object specImage;
        private int privateCourse;
        private int secondsLeft;
        /**
         * A separate String from the Object field orderCode above; setting one never changes the
         * other.
         */
        private String orderCpde;
        private boolean orgCourse;
        /**
         * Independent of the int privateCourse; the two can hold values that disagree, and neither
         * accessor reads the other.
         */
        private boolean isPrivateCourse;
        private Object practiceBaseName;
        /**
         * Starts as an empty list, so getSubRecordList returns a non-null list until
         * setSubRecordList is given null.
         */
        private List<SubRecordListBean> subRecordList=new ArrayList<>();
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

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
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

        public int getNeverExpired() {
            return neverExpired;
        }

        public void setNeverExpired(int neverExpired) {
            this.neverExpired = neverExpired;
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

        public Object getPracticeEndDate() {
            return practiceEndDate;
        }

        public void setPracticeEndDate(Object practiceEndDate) {
            this.practiceEndDate = practiceEndDate;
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

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public Object getBaseName() {
            return baseName;
        }

        public void setBaseName(Object baseName) {
            this.baseName = baseName;
        }

        public Object getKlassList() {
            return klassList;
        }

        public void setKlassList(Object klassList) {
            this.klassList = klassList;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public Object getSpecName() {
            return specName;
        }

        public void setSpecName(Object specName) {
            this.specName = specName;
        }

        public Object getSpecImage() {
            return specImage;
        }

        public void setSpecImage(Object specImage) {
            this.specImage = specImage;
        }

        public int getPrivateCourse() {
            return privateCourse;
        }

        public void setPrivateCourse(int privateCourse) {
            this.privateCourse = privateCourse;
        }

        public int getSecondsLeft() {
            return secondsLeft;
        }

        public void setSecondsLeft(int secondsLeft) {
            this.secondsLeft = secondsLeft;
        }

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

        /**
         * The doubled "Is" comes from the field name isPrivateCourse, so the accessor pair is
         * isIsPrivateCourse and setIsPrivateCourse.
         */
        public boolean isIsPrivateCourse() {
            return isPrivateCourse;
        }

        public void setIsPrivateCourse(boolean isPrivateCourse) {
            this.isPrivateCourse = isPrivateCourse;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this record.
         */
        public List<SubRecordListBean> getSubRecordList() {
            return subRecordList;
        }

        /**
         * Replaces the list reference outright; passing null makes later getSubRecordList calls
         * return null.
         */
        public void setSubRecordList(List<SubRecordListBean> subRecordList) {
            this.subRecordList = subRecordList;
        }

        /**
         * One nested record inside LearningRecordBean. It has almost the same fields as its
         * parent, but several are typed more narrowly (String or long instead of Object), and it
         * adds internalCourse and serialStatus.
         */
        public static class SubRecordListBean {
            private int id;
            private int channelId;
            private String orgDomain;
            private int userId;
            private int empId;
            private Object name;
            private Object nickName;
            private Object mobilephone;
            private Object avatar;
            private int courseId;
            private String courseType;
            private String courseName;
            private String coverImage;
            private String coverImageUrl;
            private long registerTime;
            private long expiredTime;
            private int neverExpired;
            private int noteCount;
            private int lastLessonId;
            private long lastAccessTime;
            private int progress;
            /**
             * A long, so an unset finish time reads 0 rather than null.
             */
            private long finishTime;
            private int sourceType;
            private int orderId;
            private Object orderCode;
            private int couponId;
            private int type;
            private int classId;
            private int learnStatus;
            private Object practiceBeginDate;
            private Object practiceEndDate;
            private Object practiceBaseName;
            private Object practiceRecord;
            private Object userType;
            private Object className;
            private Object baseName;
            private Object klassList;
            private int specId;
            private Object specName;
            private Object specImage;
            /**
             * Typed Object, unlike the parent's List, so any deeper nesting is stored untyped and
             * is not read as SubRecordListBean.
             */
            private Object subRecordList;
            private String orderCpde;
            private int privateCourse;
            private int secondsLeft;
            /**
             * Exists only at this level; LearningRecordBean has no matching field.
             */
            private boolean internalCourse;

            public boolean isInternalCourse() {
                return internalCourse;
            }

            public void setInternalCourse(boolean internalCourse) {
                this.internalCourse = internalCourse;
            }

            public boolean isOrgCourse() {
                return orgCourse;
            }

            public void setOrgCourse(boolean orgCourse) {
                this.orgCourse = orgCourse;
            }

            public boolean isIsPrivateCourse() {
                return isPrivateCourse;
            }

            public void setIsPrivateCourse(boolean isPrivateCourse) {
                this.isPrivateCourse = isPrivateCourse;
            }

            /**
             * These fields are declared after their accessors; Java allows this, and like the
             * other booleans they default to false.
             */
            private boolean orgCourse;
            private boolean isPrivateCourse;
            /**
             * Raw code as set; only "0" and "1" get a label in getSerialStatus.
             */
            private String serialStatus;

            /**
             * Returns a label rather than the stored code, so the raw value cannot be read back
             * through this getter.
             */
            public String getSerialStatus() {
                String serialStatusName="";
                // The literal is on the left of equals, so a null serialStatus falls through to
                // the empty result instead of throwing. For example, "0" returns "连载中" (ongoing)
                // and "1" returns "已完结" (finished).
                if("0".equals(serialStatus)){//0-连载;1-完结
                    serialStatusName="连载中";
                }else if("1".equals(serialStatus)){
                    serialStatusName="已完结";
                }
                // Any other value, such as null, "2" or " 0", returns the empty string.
                return serialStatusName;
            }

            /**
             * Stores the code unchanged; nothing is checked at set time.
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

            public String getOrgDomain() {
                return orgDomain;
            }

            public void setOrgDomain(String orgDomain) {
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

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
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

            public int getNeverExpired() {
                return neverExpired;
            }

            public void setNeverExpired(int neverExpired) {
                this.neverExpired = neverExpired;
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

            public long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(long finishTime) {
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

            public Object getPracticeEndDate() {
                return practiceEndDate;
            }

            public void setPracticeEndDate(Object practiceEndDate) {
                this.practiceEndDate = practiceEndDate;
            }

            public Object getPracticeBaseName() {
                return practiceBaseName;
            }

            public void setPracticeBaseName(Object practiceBaseName) {
                this.practiceBaseName = practiceBaseName;
            }

            public Object getPracticeRecord() {
                return practiceRecord;
            }

            public void setPracticeRecord(Object practiceRecord) {
                this.practiceRecord = practiceRecord;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }

            public Object getBaseName() {
                return baseName;
            }

            public void setBaseName(Object baseName) {
                this.baseName = baseName;
            }

            public Object getKlassList() {
                return klassList;
            }

            public void setKlassList(Object klassList) {
                this.klassList = klassList;
            }

            public int getSpecId() {
                return specId;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public Object getSpecName() {
                return specName;
            }

            public void setSpecName(Object specName) {
                this.specName = specName;
            }

            public Object getSpecImage() {
                return specImage;
            }

            public void setSpecImage(Object specImage) {
                this.specImage = specImage;
            }

            public Object getSubRecordList() {
                return subRecordList;
            }

            public void setSubRecordList(Object subRecordList) {
                this.subRecordList = subRecordList;
            }

            public int getPrivateCourse() {
                return privateCourse;
            }

            public void setPrivateCourse(int privateCourse) {
                this.privateCourse = privateCourse;
            }

            public int getSecondsLeft() {
                return secondsLeft;
            }

            public void setSecondsLeft(int secondsLeft) {
                this.secondsLeft = secondsLeft;
            }

            /**
             * Returns the separate orderCpde String, not orderCode.
             */
            public String getOrderCpde() {
                return orderCpde;
            }

            public void setOrderCpde(String orderCpde) {
                this.orderCpde = orderCpde;
            }

        }
    }

    /**
     * The spec itself, with its course list. Its price and validity getters return display strings
     * built from the numeric fields, and getTimes formats the begin and end timestamps into one
     * range string.
     */
    public static class SpecBean {

        private int id;
        private int orgId;
        private String name;
        /**
         * Raw day count; 0 is rendered as permanent validity by getValidDays. getIntValidDays is
         * the only getter that returns the number itself.
         */
        private int validDays;
        /**
         * Stored as a double; the price getters compare it to 0 with ==, so only an exact zero
         * counts as free.
         */
        private double coursePrice;
        private double price;
        private long prepareEndTime;
        /**
         * Read as milliseconds since the epoch by getTimes; an unset value is 0.
         */
        private long beginDate;
        private long endDate;
        private String description;
        private String ruleFile;
        private String ruleFileName;
        private Object ruleFileUrl;
        private String coverImage;
        private String coverImageUrl;
        private String insideImage;
        private String insideImageUrl;
        private String summary;
        private long createTime;
        private int status;
        private int displayOrder;
        private int disableFlag;
        private int deleteFlag;
        private int courseCount;
        private int orgCourseCount;
        /**
         * Not consulted by getPrice or getCoursePrice, which decide "免费" (free) from the amount
         * alone.
         */
        private boolean isFree;
        /**
         * Both lists stay null until set, so callers iterating them must handle null.
         */
        private List<String> tagList;
        private List<CourseListBean> courseList;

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

        /**
         * The only way to read validDays as a number, since getValidDays returns text.
         */
        public int getIntValidDays() {
            return validDays;
        }

        /**
         * Builds "begin～end" from beginDate and endDate, both taken as epoch milliseconds and
         * rendered in the JVM's default time zone. The end is not checked against the begin, so an
         * end earlier than the begin is shown as given.
         */
        public String getTimes(){

            // The pattern gives a four-digit year, a two-digit month and a two-digit day, each
            // followed by its Chinese unit character. A new formatter is built on every call, so
            // no formatter instance is shared between calls.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
            // java.sql.Date is built from the raw millis; the formatter uses the inherited
            // java.util.Date time, so the time-of-day part is ignored only because the pattern has
            // no time fields.
            String strTmeForm=sdf.format(new Date(beginDate));
            String strTmeTo=sdf.format(new Date(endDate));

            // The two dates are joined with a fullwidth tilde and no spaces.
            return strTmeForm+"～"+strTmeTo;
        }
        /**
         * Returns display text, not the stored int, so its return type differs from setValidDays.
         * For example, 0 gives "永久有效" (permanently valid), 30 gives "有效期30天" and -5 gives
         * "有效期-5天", since negative values are not special-cased.
         */
        public String getValidDays() {
            return validDays == 0 ? "永久有效" : "有效期" + validDays + "天";
        }


        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        /**
         * Exactly zero, including negative zero, gives "免费" (free). Any other value becomes Java's
         * default double text passed through StringUtils.subZeroAndDot, and the result is prefixed
         * with "¥". For example, 19.9 is passed as "19.9" and 20.0 as "20.0".
         */
        public String getCoursePrice() {
            // Double's string form switches to E notation at 10,000,000 and above or below 0.001,
            // so 1.0E7 is passed on as "1.0E7". NaN is not equal to 0 and takes the "¥" branch.
            return coursePrice == 0 ? "免费" : "¥" + StringUtils.subZeroAndDot(coursePrice + "");
        }

        public void setCoursePrice(double coursePrice) {
            this.coursePrice = coursePrice;
        }

        /**
         * Same rule as getCoursePrice, applied to price instead of coursePrice; the two fields are
         * independent and neither getter reads the other.
         */
        public String getPrice() {
            return 0 == price ? "免费" : "¥" + StringUtils.subZeroAndDot(price + "");
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getPrepareEndTime() {
            return prepareEndTime;
        }

        public void setPrepareEndTime(long prepareEndTime) {
            this.prepareEndTime = prepareEndTime;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRuleFile() {
            return ruleFile;
        }

        public void setRuleFile(String ruleFile) {
            this.ruleFile = ruleFile;
        }

        public String getRuleFileName() {
            return ruleFileName;
        }

        public void setRuleFileName(String ruleFileName) {
            this.ruleFileName = ruleFileName;
        }

        public Object getRuleFileUrl() {
            return ruleFileUrl;
        }

        public void setRuleFileUrl(Object ruleFileUrl) {
            this.ruleFileUrl = ruleFileUrl;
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

        public String getInsideImage() {
            return insideImage;
        }

        public void setInsideImage(String insideImage) {
            this.insideImage = insideImage;
        }

        public String getInsideImageUrl() {
            return insideImageUrl;
        }

        public void setInsideImageUrl(String insideImageUrl) {
            this.insideImageUrl = insideImageUrl;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public int getDisableFlag() {
            return disableFlag;
        }

        public void setDisableFlag(int disableFlag) {
            this.disableFlag = disableFlag;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getOrgCourseCount() {
            return orgCourseCount;
        }

        public void setOrgCourseCount(int orgCourseCount) {
            this.orgCourseCount = orgCourseCount;
        }

        /**
         * The accessor pair takes its doubled "Is" from the field name isFree.
         */
        public boolean isIsFree() {
            return isFree;
        }

        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * Returns the stored list reference, null if never set; the list is not copied.
         */
        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * One course entry in a spec's course list. Its serial-status and price getters apply the
         * same rules as SubRecordListBean.getSerialStatus and SpecBean's price getters, but each
         * class keeps its own copy of that logic, so a change made in one is not picked up by the
         * others.
         */
        public static class CourseListBean {

            /**
             * Raw code; only "0" and "1" map to a label.
             */
            private String serialStatus;
            private String courseType;
            private int id;
            private int specId;
            private int courseId;
            private String courseCode;
            private String courseName;
            private int courseOrgId;
            private String orgName;
            private double coursePrice;
            private String courseCoverImage;
            private String courseSummary;
            private double price;
            private int displayOrder;
            private int status;
            private boolean isFree;

            /**
             * "0" returns "连载中" (ongoing), "1" returns "已完结" (finished), and null or any other
             * value returns the empty string; the raw code is not returned.
             */
            public String getSerialStatus() {
                String serialStatusName="";
                if("0".equals(serialStatus)){//0-连载;1-完结
                    serialStatusName="连载中";
                }else if("1".equals(serialStatus)){
                    serialStatusName="已完结";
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

            public int getSpecId() {
                return specId;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public String getCourseCode() {
                return courseCode;
            }

            public void setCourseCode(String courseCode) {
                this.courseCode = courseCode;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public int getCourseOrgId() {
                return courseOrgId;
            }

            public void setCourseOrgId(int courseOrgId) {
                this.courseOrgId = courseOrgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            /**
             * Exactly 0 gives "免费" (free). Otherwise, for example, 9.5 becomes "9.5", which is
             * passed through StringUtils.subZeroAndDot and then prefixed with "¥".
             */
            public String getCoursePrice() {
                return coursePrice == 0 ? "免费" : "¥" + StringUtils.subZeroAndDot(coursePrice + "");
            }

            public void setCoursePrice(double coursePrice) {
                this.coursePrice = coursePrice;
            }

            public String getCourseCoverImage() {
                return courseCoverImage;
            }

            public void setCourseCoverImage(String courseCoverImage) {
                this.courseCoverImage = courseCoverImage;
            }

            public String getCourseSummary() {
                return courseSummary;
            }

            public void setCourseSummary(String courseSummary) {
                this.courseSummary = courseSummary;
            }

            /**
             * Same formatting as getCoursePrice but reads price; isFree is not consulted.
             */
            public String getPrice() {
                return 0 == price ? "免费" : "¥" + StringUtils.subZeroAndDot(price + "");
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the stored flag only; it is not derived from price or coursePrice.
             */
            public boolean isIsFree() {
                return isFree;
            }

            public void setIsFree(boolean isFree) {
                this.isFree = isFree;
            }
        }
    }
}

/*
 * Holds an in-progress learning summary: a success flag, two counts, and three lists of nested
 * record types for courses, practice orders and specialisation records, plus a separate
 * organisation record type. Everything is plain mutable state filled through setters, with no
 * validation and no links between fields. Only MoocCourseListEntity computes anything. Several of
 * its getters build display text from timestamps, progress, status codes and the channel id rather
 * than returning the stored field of the same name. For strdays, strProgress, strFinishTime and
 * isOrg, the value passed to the setter is never read back by the getter.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Top-level container. No field is initialised, so each list reads as null and each count as zero
 * until its setter runs.
 */
public class InprogressBean {

    /**
     * Set from outside. Nothing here checks it against the lists or counts, so a true flag does
     * not imply any list is non-null.
     */
    private boolean success;
    /**
     * Set independently of moocCourseList and never recomputed, so it need not equal that list's
     * size.
     */
    private int moocCourseCount;
    /**
     * Set independently of practiceOrderList and never recomputed, so it need not equal that
     * list's size.
     */
    private int practiceOrderCount;
    /**
     * Stores the list reference as given and returns that same reference. Changes made through
     * either the caller's list or the getter's result are therefore seen by both.
     */
    private List<MoocCourseListEntity> moocCourseList;
    private List<PracticeOrderListEntity> practiceOrderList;
    /**
     * Unlike the other two lists, this one has no companion count field.
     */
    private List<SpecRecordListEntity> specRecordList;

    /**
     * Reads false until setSuccess is called with true.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getMoocCourseCount() {
        return moocCourseCount;
    }

    public void setMoocCourseCount(int moocCourseCount) {
        this.moocCourseCount = moocCourseCount;
    }

    public int getPracticeOrderCount() {
        return practiceOrderCount;
    }

    public void setPracticeOrderCount(int practiceOrderCount) {
        this.practiceOrderCount = practiceOrderCount;
    }

    /**
     * Returns the stored reference itself, possibly null, not a copy.
     */
    public List<MoocCourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    public void setMoocCourseList(List<MoocCourseListEntity> moocCourseList) {
        this.moocCourseList = moocCourseList;
    }

    public List<PracticeOrderListEntity> getPracticeOrderList() {
        return practiceOrderList;
    }

    public void setPracticeOrderList(List<PracticeOrderListEntity> practiceOrderList) {
        this.practiceOrderList = practiceOrderList;
    }

    public List<SpecRecordListEntity> getSpecRecordList() {
        return specRecordList;
    }

    public void setSpecRecordList(List<SpecRecordListEntity> specRecordList) {
        this.specRecordList = specRecordList;
    }

    /**
     * One course entry. getSerialStatus, getStrdays, getStrProgress, getStrFinishTime and isOrg
     * derive display text or flags from serialStatus, the three millisecond timestamps, progress,
     * neverExpired and channelId. Set those source fields before reading the derived getters.
     */
    public static class MoocCourseListEntity {

        private int id;
        /**
         * Source for isOrg: any positive value makes the entry report as an organisation course.
         */
        private int channelId;
        private String orgDomain;
        private int userId;
        private int courseId;
        private String courseType;
        private String courseName;
        private String coverImage;
        private String coverImageUrl;
        /**
         * Epoch milliseconds. getStrdays subtracts it from expiredTime to count whole days.
         */
        private long registerTime;
        /**
         * Epoch milliseconds. Read by getStrdays, and by getStrFinishTime when progress is not 100
         * and neverExpired is not exactly 1.
         */
        private long expiredTime;
        private int noteCount;
        private int orderId;
        private int lastLessonId;
        private long lastAccessTime;

        /**
         * Percentage value. Exactly 100 switches getStrFinishTime to finishTime, and
         * getStrProgress appends a percent sign to it.
         */
        private int progress;
        /**
         * Accepted by setStrProgress, but getStrProgress builds its result from progress alone.
         */
        private String strProgress;
        /**
         * A long here, while PracticeOrderListEntity and SpecRecordListEntity hold secondsLeft as
         * an int.
         */
        private long secondsLeft;
        private int sourceType;
        private String orderCpde;
        /**
         * Epoch milliseconds. Formatted only when progress equals 100.
         */
        private long finishTime;
        private String strFinishTime;
        /**
         * Raw int code. isNeverExpired treats any nonzero value as true, but getStrFinishTime
         * checks for exactly 1. A value such as 2 therefore reports as never-expired yet still
         * shows the expiry time.
         */
        private int neverExpired;
        /**
         * Raw code. getSerialStatus returns mapped display text instead, so the raw value cannot
         * be read back through the getter.
         */
        private String serialStatus;

        private String specName;
        private String specImage;
        /**
         * Held as a String here, while SpecRecordListEntity stores specId as an int; comparing the
         * two needs a conversion.
         */
        private String specId;
        private String courseCoverImage;
        private String contentType;
        private boolean internalCourse;
        public boolean isInternalCourse() {
            return internalCourse;
        }

        public void setInternalCourse(boolean internalCourse) {
            this.internalCourse = internalCourse;
        }

        // Maps the raw status code ("0" / "1") to its display text; anything else yields an empty string.
        public String getSerialStatus() {
            // Starts empty so that null, or any code other than exactly "0" or "1" (for example "
            // 0" or "2"), returns the empty string.
            String serialStatusName = "";
            // Calling equals on the literal keeps a null serialStatus from throwing.
            if("0".equals(serialStatus)){
                // Text meaning the series is still being released.
                serialStatusName = "连载中";
            }else  if("1".equals(serialStatus)){
                // Text meaning the series is complete.
                serialStatusName = "已完结";
            }
            return serialStatusName;
        }

        public void setSerialStatus(String serialStatus) {
            this.serialStatus = serialStatus;
        }

        /**
         * Accepted by setStrdays, but getStrdays ignores it and recomputes from the timestamps on
         * every call.
         */
        private String strdays;
        // Whole days between registration and expiry, rendered as display text.
        public String getStrdays() {
            // The millisecond gap is divided by 1000 in long arithmetic, narrowed to int seconds,
            // then integer-divided by 3600 and by 24, each step truncating toward zero. For
            // example, 259,200,000 ms gives 259,200 s, 72 h and 3 days. A gap of 86,399,999 ms
            // gives 0 days. The int cast wraps once the seconds exceed Integer.MAX_VALUE, roughly
            // 68 years.
            Integer days = (int)((expiredTime-registerTime)/(1000))/3600/24;
            String daysStr = "";
            // Zero covers any gap under one whole day in either direction. For example, -3,600,000
            // ms gives -3600 s, then -1 h, then 0 days, so it shows the ending-soon text rather
            // than the ended text.
            if(days == 0){
                daysStr = "即将结束";
            }else if(days<0){
                daysStr = "已结束";
            }else{
                // Positive day counts go into the validity text. For example, 3 yields text
                // meaning valid for 3 days.
                daysStr = "有效期"+days+"天";
            }
            return daysStr;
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

        /**
         * Raw epoch milliseconds. Formatted forms come only from getStrdays and getStrFinishTime.
         */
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
        public long getSecondsLeft() {
            return secondsLeft;
        }

        public void setSecondsLeft(long secondsLeft) {
            this.secondsLeft = secondsLeft;
        }

        public String getOrderCpde() {
            return orderCpde;
        }

        public void setOrderCpde(String orderCpde) {
            this.orderCpde = orderCpde;
        }

        /**
         * Writes strdays only, which getStrdays does not read.
         */
        public void setStrdays(String strdays) {
            this.strdays = strdays;
        }

        /**
         * Raw percentage. Unlike getStrProgress, it adds no suffix.
         */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        /**
         * Written by setOrg, but isOrg() reads channelId instead, so the stored flag is not what
         * the getter returns.
         */
        private boolean isOrg;

        public String getStrProgress() {
            // Concatenates with no clamping or rounding. For example, 45 gives "45%", 150 gives
            // "150%" and -1 gives "-1%".
            return progress+"%";
        }

        /**
         * Stored only; getStrProgress never reads it.
         */
        public void setStrProgress(String strProgress) {
            this.strProgress = strProgress;
        }

        // Derived from the channel rather than the stored flag.
        public boolean isOrg() {
            // A channelId of 0 or any negative value reports false; any positive value, such as
            // 12, reports true.
            return channelId > 0;
        }

        /**
         * Updates only the isOrg field, which has no effect on isOrg().
         */
        public void setOrg(boolean org) {
            isOrg = org;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        // Finished courses show the finish time; others show "permanent" or the expiry time.
        public String getStrFinishTime() {
            // Every branch below assigns a value, so the empty initial value is never returned.
            String resultStr = "";
            // Only exactly 100 counts as finished; 99 or 101 go to the expiry branches.
            if(progress == 100){
                // The pattern gives a two-digit month and day with the Chinese month and day
                // characters, then 24-hour hours and minutes, with no year. A fresh formatter per
                // call means no SimpleDateFormat instance is shared between calls. It uses the
                // JVM's default time zone and locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                // finishTime is passed as epoch milliseconds to java.sql.Date, which
                // SimpleDateFormat formats like any java.util.Date.
                String strDate = sdf.format(new Date(finishTime));
                // Prefixes the formatted date with text meaning ends at.
                resultStr = "结束于"+strDate;
            }else{
                // Exactly 1 selects the text meaning permanently valid. Any other value, including
                // nonzero ones, falls through to the expiry date, unlike isNeverExpired.
                if(neverExpired == 1){
                    resultStr = "永久有效";
                }else{
                    // Same pattern and default time zone as the finished branch, applied to
                    // expiredTime.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                    String strDate = sdf.format(new Date(expiredTime));
                    resultStr = "结束于"+strDate;
                }
            }
            return resultStr;
        }

        /**
         * Stored only; getStrFinishTime computes its text afresh on each call.
         */
        public void setStrFinishTime(String strFinishTime) {
            this.strFinishTime = strFinishTime;
        }

        public boolean isNeverExpired() {
            // Any nonzero code, negatives included, reads as true. This class has no getter that
            // exposes the raw int.
            return neverExpired != 0;
        }

        /**
         * Takes the raw int code, while the matching getter returns a boolean.
         */
        public void setNeverExpired(int neverExpired) {
            this.neverExpired = neverExpired;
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

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecImage() {
            return specImage;
        }

        public void setSpecImage(String specImage) {
            this.specImage = specImage;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getCourseCoverImage() {
            return courseCoverImage;
        }

        public void setCourseCoverImage(String courseCoverImage) {
            this.courseCoverImage = courseCoverImage;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }

    /**
     * One practice order entry. Every getter returns its field unchanged except getNeverExpired,
     * which turns the int code into a boolean. Unlike MoocCourseListEntity, isOrg here returns the
     * stored flag rather than deriving it from channelId.
     */
    public static class PracticeOrderListEntity {

        private int id;
        private int channelId;
        private String orgDomain;
        private int userId;
        private int empId;
        /**
         * Typed as Object, like several fields below, so callers must check the runtime type
         * before casting.
         */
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
        private int noteCount;
        private int lastLessonId;
        private long lastAccessTime;
        private int progress;
        /**
         * Object here, whereas MoocCourseListEntity holds finishTime as epoch milliseconds in a
         * long.
         */
        private Object finishTime;
        private int sourceType;
        private int orderId;
        private Object orderCode;
        private int couponId;
        private int type;
        private int classId;
        private int learnStatus;
        /**
         * A long here, but an Object in SpecRecordListEntity.
         */
        private long practiceBeginDate;
        private String practiceBaseName;
        private Object practiceRecord;
        private Object userType;
        /**
         * Stored and read independently of isOrg; neither flag is derived from the other or from
         * channelId.
         */
        private boolean orgCourse;
        /**
         * An int here, while MoocCourseListEntity uses a long.
         */
        private int secondsLeft;
        private String orderCpde;
        /**
         * Returned as stored by isOrg, with no link to channelId.
         */
        private boolean isOrg;
        /**
         * Raw int code; only its zero or nonzero state is exposed by getNeverExpired.
         */
        private int neverExpired;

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

        public long getPracticeBeginDate() {
            return practiceBeginDate;
        }

        public void setPracticeBeginDate(long practiceBeginDate) {
            this.practiceBeginDate = practiceBeginDate;
        }

        public String getPracticeBaseName() {
            return practiceBaseName;
        }

        public void setPracticeBaseName(String practiceBaseName) {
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

        public boolean isOrgCourse() {
            return orgCourse;
        }

        public void setOrgCourse(boolean orgCourse) {
            this.orgCourse = orgCourse;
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

        /**
         * Returns the stored flag; a positive channelId does not by itself make this true.
         */
        public boolean isOrg() {
            return isOrg;
        }

        public void setOrg(boolean org) {
            isOrg = org;
        }

        /**
         * Any nonzero code gives true. The getter returns a boolean while setNeverExpired takes an
         * int, so the two accessors do not share one property type.
         */
        public boolean getNeverExpired() {
            return neverExpired != 0;
        }

        public void setNeverExpired(int neverExpired) {
            this.neverExpired = neverExpired;
        }
    }

    /**
     * One specialisation record. A pure holder: every getter returns its field unchanged,
     * including getNeverExpired, which gives the raw int rather than the boolean the other two
     * entity types derive.
     */
    public static class SpecRecordListEntity {

        private int id;
        private int channelId;
        /**
         * Object here, though the course and practice entities type orgDomain as a String.
         */
        private Object orgDomain;
        private int userId;
        private int empId;
        private Object name;
        private Object nickName;
        private Object mobilephone;
        private Object avatar;
        private int courseId;
        /**
         * courseType, courseName and coverImage are Object here but String in the other two entity
         * types.
         */
        private Object courseType;
        private Object courseName;
        private Object coverImage;
        private String coverImageUrl;
        private long registerTime;
        private long expiredTime;
        /**
         * Exposed as the raw int by getNeverExpired, so callers must apply their own zero or
         * nonzero test.
         */
        private int neverExpired;
        private int noteCount;
        private int lastLessonId;
        private long lastAccessTime;
        private int progress;
        private Object finishTime;
        private int sourceType;
        private int orderId;
        private Object orderCode;
        private int couponId;
        private int type;
        private int classId;
        private int learnStatus;
        /**
         * Object here, while PracticeOrderListEntity types it as a long.
         */
        private Object practiceBeginDate;
        private Object practiceEndDate;
        private Object practiceBaseName;
        private Object practiceRecord;
        private Object userType;
        private Object className;
        private Object baseName;
        private Object klassList;
        /**
         * An int, unlike MoocCourseListEntity's String specId.
         */
        private int specId;
        private String specName;
        private String specImage;
        /**
         * Nested records are untyped; nothing in this class reads or converts them.
         */
        private Object subRecordList;
        private String orderCpde;
        private boolean orgCourse;
        /**
         * An int here, while MoocCourseListEntity uses a long.
         */
        private int secondsLeft;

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

        /**
         * Returns the raw code unchanged, unlike the boolean getters of the other entity types.
         */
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

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecImage() {
            return specImage;
        }

        public void setSpecImage(String specImage) {
            this.specImage = specImage;
        }

        public Object getSubRecordList() {
            return subRecordList;
        }

        public void setSubRecordList(Object subRecordList) {
            this.subRecordList = subRecordList;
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

        public int getSecondsLeft() {
            return secondsLeft;
        }

        public void setSecondsLeft(int secondsLeft) {
            this.secondsLeft = secondsLeft;
        }
    }
    /**
     * Organisation record with counts, rates and contract details as plain fields. No field of
     * InprogressBean has this type, and its getters and setters do no conversion or validation.
     */
    public static class OrgListBean {

        private int id;
        /**
         * A String here, while the practice and spec entities hold name as Object.
         */
        private String name;
        /**
         * Object here, unlike the String orgDomain of the course and practice entities.
         */
        private Object domain;
        private int type;
        private Object remark;
        private int status;
        private Object coverImage;
        private Object coverImageUrl;
        private Object themeColor;
        private int certificationMode;
        private Object certificationDesc;
        private int totalSpace;
        private int applyStatus;
        private Object logoImage;
        private Object logoImageUrl;
        private Object summary;
        private Object keywords;
        private int displayOrder;
        private Object recommendContentList;
        private int courseCount;
        private int practiceCount;
        private int orderCount;
        private int newOrderCount;
        private int contentCount;
        private int teacherCount;
        private int empCount;
        private int newEmpCount;
        private int applyId;
        /**
         * This and the other rate fields are Object, so their numeric form depends on what is
         * stored; nothing here parses them.
         */
        private Object serviceRate;
        private Object serviceRateC;
        private Object serviceRateO;
        /**
         * The contract dates are Object, not epoch-millisecond longs like the timestamps in the
         * course entities.
         */
        private Object contractBeginDate;
        private Object contractEndDate;
        private Object contactPhone;
        private int videoCount;
        /**
         * Held as an int, so a total above Integer.MAX_VALUE cannot be stored without loss.
         */
        private int videoTotalLength;
        private int contentShareCount;
        private int purchaseOrderCount;
        private int classCount;
        private int practiceBaseCount;
        private Object company;
        private int grade;
        /**
         * The p- and i-prefixed rate fields follow the same Object typing as the rate fields above
         * and are returned as stored.
         */
        private Object pserviceRateB;
        private Object pserviceRateO;
        private Object iserviceRateC;
        private Object iserviceRateB;
        private Object iserviceRateO;
        private Object pserviceRateC;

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

        public Object getDomain() {
            return domain;
        }

        public void setDomain(Object domain) {
            this.domain = domain;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getTotalSpace() {
            return totalSpace;
        }

        public void setTotalSpace(int totalSpace) {
            this.totalSpace = totalSpace;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public Object getLogoImage() {
            return logoImage;
        }

        public void setLogoImage(Object logoImage) {
            this.logoImage = logoImage;
        }

        public Object getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setLogoImageUrl(Object logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public Object getKeywords() {
            return keywords;
        }

        public void setKeywords(Object keywords) {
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

        public int getNewEmpCount() {
            return newEmpCount;
        }

        public void setNewEmpCount(int newEmpCount) {
            this.newEmpCount = newEmpCount;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public Object getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(Object serviceRate) {
            this.serviceRate = serviceRate;
        }

        public Object getServiceRateC() {
            return serviceRateC;
        }

        public void setServiceRateC(Object serviceRateC) {
            this.serviceRateC = serviceRateC;
        }

        public Object getServiceRateO() {
            return serviceRateO;
        }

        public void setServiceRateO(Object serviceRateO) {
            this.serviceRateO = serviceRateO;
        }

        public Object getContractBeginDate() {
            return contractBeginDate;
        }

        public void setContractBeginDate(Object contractBeginDate) {
            this.contractBeginDate = contractBeginDate;
        }

        public Object getContractEndDate() {
            return contractEndDate;
        }

        public void setContractEndDate(Object contractEndDate) {
            this.contractEndDate = contractEndDate;
        }

        public Object getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(Object contactPhone) {
            this.contactPhone = contactPhone;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getVideoTotalLength() {
            return videoTotalLength;
        }

        public void setVideoTotalLength(int videoTotalLength) {
            this.videoTotalLength = videoTotalLength;
        }

        public int getContentShareCount() {
            return contentShareCount;
        }

        public void setContentShareCount(int contentShareCount) {
            this.contentShareCount = contentShareCount;
        }

        public int getPurchaseOrderCount() {
            return purchaseOrderCount;
        }

        public void setPurchaseOrderCount(int purchaseOrderCount) {
            this.purchaseOrderCount = purchaseOrderCount;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public int getPracticeBaseCount() {
            return practiceBaseCount;
        }

        public void setPracticeBaseCount(int practiceBaseCount) {
            this.practiceBaseCount = practiceBaseCount;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public Object getPserviceRateB() {
            return pserviceRateB;
        }

        public void setPserviceRateB(Object pserviceRateB) {
            this.pserviceRateB = pserviceRateB;
        }

        public Object getPserviceRateO() {
            return pserviceRateO;
        }

        public void setPserviceRateO(Object pserviceRateO) {
            this.pserviceRateO = pserviceRateO;
        }

        public Object getIserviceRateC() {
            return iserviceRateC;
        }

        public void setIserviceRateC(Object iserviceRateC) {
            this.iserviceRateC = iserviceRateC;
        }

        public Object getIserviceRateB() {
            return iserviceRateB;
        }

        public void setIserviceRateB(Object iserviceRateB) {
            this.iserviceRateB = iserviceRateB;
        }

        public Object getIserviceRateO() {
            return iserviceRateO;
        }

        public void setIserviceRateO(Object iserviceRateO) {
            this.iserviceRateO = iserviceRateO;
        }

        public Object getPserviceRateC() {
            return pserviceRateC;
        }

        public void setPserviceRateC(Object pserviceRateC) {
            this.pserviceRateC = pserviceRateC;
        }
    }
}

/*
 * Holds one result of counts and lists. The counts and the lists are set on their own, so nothing
 * makes a count equal the size of its list. The nested OrgListBean describes one organisation and
 * carries a checkStatus flag that row-binding code reads to pick a highlight colour. The nested
 * ContentBean is one visited content record, and its contentType getter returns text. Each
 * accessor reads or replaces a field directly, with no checks or copies.
 */
package com.alroza.trion.Modules.Foot;

import com.alroza.trion.Shell.HomePage.Model.InprogressBean;

import java.util.ArrayList;
import java.util.List;

public class FootBean {

    /**
     * A plain boolean, so it stays false until setSuccess is called.
     */
    private boolean success;
    /**
     * The four counters are independent of the lists: setting practiceOrderCount to 5 while
     * practiceOrderList holds 2 items leaves the two values at 5 and 2.
     */
    private int practiceOrderCount;
    private int moocCourseCount;
    private int specRecordCount;
    private int contentCount;
    /**
     * Unlike the other lists, orgList has no initial value, so getOrgList returns null until
     * setOrgList is called and callers must check for null.
     */
    private List<OrgListBean> orgList;
    /**
     * Starts as an empty ArrayList, so getMoocCourseList gives an empty list rather than null if
     * it was never set.
     */
    private List<InprogressBean.MoocCourseListEntity> moocCourseList = new ArrayList<>();
    private List<InprogressBean.PracticeOrderListEntity> practiceOrderList = new ArrayList<>();

    /**
     * specRecordList uses the same element type as moocCourseList,
     * InprogressBean.MoocCourseListEntity, so items from either list can go through the same code.
     */
    private List<InprogressBean.MoocCourseListEntity> specRecordList = new ArrayList<>();
    /**
     * Elements are the nested ContentBean type, which also starts empty rather than null.
     */
    private List<FootBean.ContentBean> contentList = new ArrayList<>();


    /**
     * Returns the stored reference, not a copy, so a caller that adds to or removes from it
     * changes this bean's list.
     */
    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgListBean> orgList) {
        this.orgList = orgList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getPracticeOrderCount() {
        return practiceOrderCount;
    }

    public void setPracticeOrderCount(int practiceOrderCount) {
        this.practiceOrderCount = practiceOrderCount;
    }

    public int getMoocCourseCount() {
        return moocCourseCount;
    }

    public void setMoocCourseCount(int moocCourseCount) {
        this.moocCourseCount = moocCourseCount;
    }

    public List<InprogressBean.MoocCourseListEntity> getMoocCourseList() {
        return moocCourseList;
    }

    /**
     * Replaces the whole reference, which discards the initial empty list; passing null makes the
     * getter return null afterwards.
     */
    public void setMoocCourseList(List<InprogressBean.MoocCourseListEntity> moocCourseList) {
        this.moocCourseList = moocCourseList;
    }

    public List<InprogressBean.PracticeOrderListEntity> getPracticeOrderList() {
        return practiceOrderList;
    }

    public void setPracticeOrderList(List<InprogressBean.PracticeOrderListEntity> practiceOrderList) {
        this.practiceOrderList = practiceOrderList;
    }

    public int getSpecRecordCount() {
        return specRecordCount;
    }

    public void setSpecRecordCount(int specRecordCount) {
        this.specRecordCount = specRecordCount;
    }

    public List<InprogressBean.MoocCourseListEntity> getSpecRecordList() {
        return specRecordList;
    }

    /**
     * Like the other list setters, this keeps the caller's list object, so later changes the
     * caller makes to it also show here.
     */
    public void setSpecRecordList(List<InprogressBean.MoocCourseListEntity> specRecordList) {
        this.specRecordList = specRecordList;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public List<FootBean.ContentBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<FootBean.ContentBean> contentList) {
        this.contentList = contentList;
    }

    /**
     * A flat record for one organisation. Fields typed Object accept any value and give it back
     * unchanged, so readers must cast them. The int fields read as 0 until they are set.
     */
    public static class OrgListBean {
        private int id;
        private String name;
        /**
         * Each Object-typed field holds whatever was assigned, including null, and its getter
         * returns that same object with no conversion.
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
        /**
         * courseCount, practiceCount, orderCount and the counters after it are plain ints with no
         * range checks, so negative values are stored as given.
         */
        private int courseCount;
        private int practiceCount;
        private int orderCount;
        private int newOrderCount;
        private int contentCount;
        private int teacherCount;
        private int empCount;
        private int newEmpCount;
        private int applyId;
        private Object serviceRate;
        private Object serviceRateC;
        private Object serviceRateO;
        private Object contractBeginDate;
        private Object contractEndDate;
        private Object contactPhone;
        private int videoCount;
        private int videoTotalLength;
        private int contentShareCount;
        private int purchaseOrderCount;
        private int classCount;
        private int practiceBaseCount;
        private Object company;
        private int grade;
        private Object pserviceRateB;
        private Object pserviceRateO;
        private Object iserviceRateC;
        private Object iserviceRateB;
        private Object iserviceRateO;
        private Object pserviceRateC;
        /**
         * Starts false and is changed only through setCheckStatus; none of the other fields affect
         * it. Row-binding code uses it to choose a highlight colour.
         */
        private boolean checkStatus = false;

        /**
         * The boolean getter uses the is prefix, so it is named isCheckStatus and not
         * getCheckStatus.
         */
        public boolean isCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The name is a String, so it can be null; code that shows it directly will show whatever
         * value was stored.
         */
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

    /**
     * One visited content record, holding course ids and names, the owning organisation's id, name
     * and domain, and a visit time.
     */
    public static class ContentBean {

        private int courseId;
        private String courseName;
        private int contentType;
        private int userId;
        /**
         * orgId is an Object while courseId and userId are ints, so an unset orgId is null and an
         * unset courseId is 0.
         */
        private Object orgId;
        private String orgName;
        private String orgDomain;
        /**
         * Stored as a long, so the time value is kept as assigned with no unit conversion in the
         * bean.
         */
        private long visitTime;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * Stored as an int but returned as a String by string concatenation: contentType 3 gives
         * "3", and an unset value gives "0"; because the setter takes an int, reading and writing
         * it back needs Integer.parseInt.
         */
        public String getContentType() {
            return contentType + "";
        }

        /**
         * Takes the int form, so it doesn't match the String type returned by getContentType.
         */
        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgDomain() {
            return orgDomain;
        }

        public void setOrgDomain(String orgDomain) {
            this.orgDomain = orgDomain;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }
    }
}

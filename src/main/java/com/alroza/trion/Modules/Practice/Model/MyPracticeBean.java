/*
 * A plain data holder that groups two flags with two lists of nested records, one list of
 * KlassListBean and one of OrgListBean, and it carries no logic of its own. Each field is read and
 * written only through its own getter and setter pair, and no method reads or changes any other
 * field. No constructor is declared, so every field starts at the Java default: false for
 * booleans, 0 for numbers and null for lists, strings and Object fields. Both nested classes are
 * static, so their instances can be built and filled apart from any outer instance.
 */
package com.alroza.trion.Modules.Practice.Model;

import java.util.List;

/**
 * Top-level holder; nothing here checks that the flags agree with the lists, so a true success
 * flag can still sit beside null lists.
 */
public class MyPracticeBean {

    /**
     * Starts as false, so a caller cannot tell an explicit false from a value that was never set.
     */
    private boolean success;
    /**
     * Defaults to false like success, and no code here reads it to decide anything about the
     * lists.
     */
    private boolean more;
    /**
     * Stays null until setOrgList is called; any code that iterates the result of getOrgList must
     * guard against null first.
     */
    private List<OrgListBean> orgList;
    /**
     * Behaves the same way as orgList: null by default, and stored exactly as passed in.
     */
    private List<KlassListBean> klassList;

    /**
     * Uses the "is" prefix that the JavaBeans convention gives boolean properties, so bean tools
     * see a property named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    /**
     * Returns the same List reference that was stored, so adding to or removing from the returned
     * list changes what this holder exposes.
     */
    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    /**
     * Stores the argument directly with no copy and no null check; passing null or an empty list
     * is accepted unchanged.
     */
    public void setOrgList(List<OrgListBean> orgList) {
        this.orgList = orgList;
    }

    public List<KlassListBean> getKlassList() {
        return klassList;
    }

    /**
     * Later changes made through the caller's reference are visible through getKlassList, because
     * both point to one list.
     */
    public void setKlassList(List<KlassListBean> klassList) {
        this.klassList = klassList;
    }

    /**
     * Static nested record type, created as new MyPracticeBean.KlassListBean() without an
     * enclosing instance; it has only field accessors.
     */
    public static class KlassListBean {


        /**
         * The int identifiers default to 0, so an unset id and a real id of 0 look the same.
         */
        private int id;
        private int orgId;
        private int simulationOrgId;
        private int simulationId;
        private String name;
        /**
         * The date fields are typed Object, so any value type can be stored; a caller must check
         * the runtime type before casting, or the cast throws ClassCastException.
         */
        private Object beginDate;
        private Object endDate;
        private int operationUserId;
        private int baseId;
        private String remark;
        /**
         * Accepts any int with no range check; setProgress(150) or setProgress(-1) is stored and
         * returned exactly as given.
         */
        private int progress;
        private int status;
        private int empCount;
        private String coverImage;
        /**
         * Kept as a separate field from coverImage; setting one leaves the other untouched, so the
         * two can disagree.
         */
        private String coverImageUrl;
        private Object operationUserName;
        private String simulationName;
        private Object summary;
        private String baseName;
        private String location;
        private String servicePhone;
        /**
         * A single String that is never split or parsed here; any format rule is left to the code
         * that reads it.
         */
        private String latlng;
        private int simulationEmpId;

        /**
         * teacherNames			授课老师字符串
         * week				    每周几节课
         * teachWeek				第几周
         * lesson					第几节
         * archiIds				实训构型ids
         * teacherIds				授课老师ids
         * archiList				实训构型列表
         * teacherList				授课老师列表
         */
        private String teacherNames;
        /**
         * These schedule values are held as text, and nothing here checks that they contain
         * digits; a caller that needs numbers must parse them itself.
         */
        private String teachWeek;
        private String week;
        private String lesson;
        /**
         * The id and list fields that follow are typed Object, so there is no compile-time check
         * on what the ids or lists hold.
         */
        private Object archiIds;
        private Object teacherIds;
        private Object archiList;
        private Object teacherList;
        private Object simulation;

        /**
         * The only long in this class, so it holds values past the int limit of 2,147,483,647; it
         * defaults to 0 when not set.
         */
        private long startSimulationTime;

        /**
         * Typed Object despite its name, so no Map type is enforced and a read needs an instanceof
         * check before casting.
         */
        private Object stepScoreMap;


        /**
         * Returns whatever object was last stored, or null if setStepScoreMap was never called.
         */
        public Object getStepScoreMap() {
            return stepScoreMap;
        }

        public void setStepScoreMap(Object stepScoreMap) {
            this.stepScoreMap = stepScoreMap;
        }


        /**
         * Returns the stored long unchanged; a result of 0 can mean either never set or set to 0.
         */
        public long getStartSimulationTime() {
            return startSimulationTime;
        }

        public void setStartSimulationTime(long startSimulationTime) {
            this.startSimulationTime = startSimulationTime;
        }



        /**
         * The accessors do not follow the order in which the fields are declared; the order has no
         * effect on behaviour.
         */
        public int getSimulationOrgId() {
            return simulationOrgId;
        }

        public void setSimulationOrgId(int simulationOrgId) {
            this.simulationOrgId = simulationOrgId;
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

        public int getSimulationId() {
            return simulationId;
        }

        public void setSimulationId(int simulationId) {
            this.simulationId = simulationId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Hands back the stored Object as is, with no conversion to a date type.
         */
        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public int getOperationUserId() {
            return operationUserId;
        }

        public void setOperationUserId(int operationUserId) {
            this.operationUserId = operationUserId;
        }

        public int getBaseId() {
            return baseId;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Does no clamping or derivation; it returns exactly the last value passed to setProgress.
         */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored count; it is not worked out from any list in this class.
         */
        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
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
         * Typed Object, unlike the String name fields, so it may hold a non-text value and should
         * not be cast to String without a check.
         */
        public Object getOperationUserName() {
            return operationUserName;
        }

        public void setOperationUserName(Object operationUserName) {
            this.operationUserName = operationUserName;
        }

        public String getSimulationName() {
            return simulationName;
        }

        public void setSimulationName(String simulationName) {
            this.simulationName = simulationName;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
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

        public int getSimulationEmpId() {
            return simulationEmpId;
        }

        public void setSimulationEmpId(int simulationEmpId) {
            this.simulationEmpId = simulationEmpId;
        }

        /**
         * Returns the text as stored, which may be null because no default string is assigned.
         */
        public String getTeachWeek() {
            return teachWeek;
        }

        public void setTeachWeek(String teachWeek) {
            this.teachWeek = teachWeek;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getLesson() {
            return lesson;
        }

        public void setLesson(String lesson) {
            this.lesson = lesson;
        }

        public Object getArchiIds() {
            return archiIds;
        }

        public void setArchiIds(Object archiIds) {
            this.archiIds = archiIds;
        }

        public Object getTeacherIds() {
            return teacherIds;
        }

        public void setTeacherIds(Object teacherIds) {
            this.teacherIds = teacherIds;
        }

        public Object getArchiList() {
            return archiList;
        }

        public void setArchiList(Object archiList) {
            this.archiList = archiList;
        }

        public Object getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(Object teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * The name string is kept apart from teacherIds and teacherList; updating one does not
         * update the others, so they can fall out of step.
         */
        public String getTeacherNames() {
            return teacherNames;
        }

        public void setTeacherNames(String teacherNames) {
            this.teacherNames = teacherNames;
        }

        /**
         * Kept alongside simulationId and simulationName with no syncing between them; setting
         * this object changes neither of those fields.
         */
        public Object getSimulation() {
            return simulation;
        }

        public void setSimulation(Object simulation) {
            this.simulation = simulation;
        }

    }

    /**
     * Second static nested record type, used as the element type of orgList; like KlassListBean it
     * has only field accessors.
     */
    public static class OrgListBean {

        private int id;
        private String name;
        /**
         * Many fields here are typed Object, so they accept any value and default to null.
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
        /**
         * An int, so it is limited to the int range; no unit or bound is applied here.
         */
        private int totalSpace;
        /**
         * The only boolean in this class, while status and applyStatus are ints; the three are set
         * independently.
         */
        private boolean checkStatus;
        private int applyStatus;
        private Object logoImage;
        private Object logoImageUrl;
        private Object summary;
        private Object keywords;
        private int displayOrder;
        private Object recommendContentList;
        /**
         * The count fields are independent ints; nothing keeps related counts in step, for example
         * newOrderCount against orderCount.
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
        /**
         * The rate fields are Object rather than a numeric type, so arithmetic on them needs a
         * type check and a cast by the caller.
         */
        private Object serviceRate;
        private Object serviceRateC;
        private Object serviceRateO;
        /**
         * As in KlassListBean, the contract dates are Object and are stored without parsing.
         */
        private Object contractBeginDate;
        private Object contractEndDate;
        private Object contactPhone;
        private int videoCount;
        /**
         * Set on its own; it is not totalled from videoCount or from any other field.
         */
        private int videoTotalLength;
        private int contentShareCount;
        private int purchaseOrderCount;
        private int classCount;
        private int practiceBaseCount;
        private Object company;
        private int grade;
        /**
         * Six Object fields whose names share parts; this class sets no relation between them, so
         * each must be set on its own.
         */
        private Object pserviceRateB;
        private Object pserviceRateO;
        private Object iserviceRateC;
        private Object iserviceRateB;
        private Object iserviceRateO;
        private Object pserviceRateC;

        /**
         * Boolean getter with the "is" prefix, so bean tools see a property named checkStatus; it
         * is declared before the other accessors in this class.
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

        /**
         * Returns the stored int unchanged, 0 if never set.
         */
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

        /**
         * This class only stores the value; it never sorts any list by displayOrder.
         */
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

        /**
         * Returns the stored total; it is not tied to getNewOrderCount.
         */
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

        /**
         * Returns the stored int as is; it does no sum over videos.
         */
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

        /**
         * Any int is accepted and returned; no allowed set of values is checked.
         */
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

        /**
         * Stores the reference given, null included, as with every other Object setter in this
         * class.
         */
        public void setPserviceRateC(Object pserviceRateC) {
            this.pserviceRateC = pserviceRateC;
        }
    }
}

/*
 * Holds an organisation listing result: recommended organisations, the main organisation list, a
 * success flag and an error message. Both lists start as empty ArrayLists. Only the recommended
 * list's getter also guards against a null set later. The recommended entries are an inner class
 * of this bean, while the main list's items use a separate type.
 */
package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

public class OrgListBean {
    /**
     * Returns a fresh empty ArrayList when the field has been set to null. Items added to that
     * fresh list are not stored in the bean, so changes should go through setRecommandOrgList.
     */
    public List<RecommandOrgBean> getRecommandOrgList() {
        return recommandOrgList == null ? new ArrayList<>() : recommandOrgList;
    }

    public void setRecommandOrgList(List<RecommandOrgBean> recommandOrgList) {
        this.recommandOrgList = recommandOrgList;
    }

    private List<RecommandOrgBean> recommandOrgList = new ArrayList<>();
    private List<OrgListItemBean> orgList = new ArrayList<>();
    private boolean success;
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Has no null guard, unlike getRecommandOrgList, so setting null here makes this return null.
     */
    public List<OrgListItemBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgListItemBean> orgList) {
        this.orgList = orgList;
    }


    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Declared as a non-static inner class, so creating an instance needs an enclosing OrgListBean
     * instance.
     */
    public class RecommandOrgBean {

        private int orgId;

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        private String orgName;
        private String orgDomain;
        private String orgImage;
        private int displayOrder;
        /**
         * Typed Object and returned without conversion, so a caller must check its runtime type
         * before use.
         */
        private Object courseList;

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

        public String getOrgImage() {
            return orgImage;
        }

        public void setOrgImage(String orgImage) {
            this.orgImage = orgImage;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public Object getCourseList() {
            return courseList;
        }

        public void setCourseList(Object courseList) {
            this.courseList = courseList;
        }


    }

}

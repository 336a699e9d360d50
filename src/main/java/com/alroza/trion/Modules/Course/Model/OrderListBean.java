/*
 * Plain data holder for an order list: a success flag, an error message and a list of
 * OrderListEntity items. Most entity getters return the stored value. getId and getOrderCode
 * return text, getPrice adds a currency sign to a formatted price, and getStrStatus turns the
 * numeric status into a label. That label is recomputed from status by both setStatus and
 * getStrStatus, so it follows whichever status was stored last.
 */
package com.alroza.trion.Modules.Course.Model;

import android.util.Log;

import com.alroza.trion.Framework.Base.Utils;

import java.util.List;

public class OrderListBean {

    private String errormsg;
    /**
     * Has no initializer, so getOrderList returns null until setOrderList is called.
     */
    private List<OrderListEntity> orderList;
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setOrderList(List<OrderListEntity> orderList) {
        this.orderList = orderList;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * One order. Setters store raw values. Status labels, the price prefix and the text forms of
     * the id and order code are all produced in the getters.
     */
    public static class OrderListEntity {

        private int id;
        private int userId;
        private int orgId;
        private int baseId;
        private String baseName;
        private String baseLocation;
        private int serviceId;
        private String serviceName;
        private long serviceStartDate;
        private long serviceEndDate;
        private String serviceStartTime;
        private String serviceEndTime;
        private int amount;
        private String price;
        private String name;
        private String mobilephone;
        private Object remark;
        private int status;
        private String strStatus;
        private int payStatus;
        private int cancelStatus;
        private int rateStatus;
        private int deleteStatus;
        /**
         * Raw long with no conversion in either direction.
         */
        private long createTime;
        private long orderCode;

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public void setBaseLocation(String baseLocation) {
            this.baseLocation = baseLocation;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceStartDate(long serviceStartDate) {
            this.serviceStartDate = serviceStartDate;
        }

        public void setServiceEndDate(long serviceEndDate) {
            this.serviceEndDate = serviceEndDate;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Updates the label from the incoming value before storing it, so strStatus and status
         * describe the same code after this call.
         */
        public void setStatus(int status) {
            setStrStatus(status);
            this.status = status;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setCancelStatus(int cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public void setRateStatus(int rateStatus) {
            this.rateStatus = rateStatus;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the int id as text, so 42 becomes "42". setId still takes an int.
         */
        public String getId() {
            return id+"";
        }

        public int getUserId() {
            return userId;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getBaseId() {
            return baseId;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getBaseLocation() {
            return baseLocation;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public long getServiceStartDate() {
            return serviceStartDate;
        }

        public long getServiceEndDate() {
            return serviceEndDate;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public int getAmount() {
            return amount;
        }

        /**
         * Prefixes "￥" to the output of Utils.priceFormat, which receives the raw price string.
         */
        public String getPrice() {
            return "￥"+ Utils.priceFormat(price) ;
        }

        public String getName() {
            return name;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public Object getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public int getRateStatus() {
            return rateStatus;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Recomputes the label from the current status before returning it. This keeps the label
         * in step even when status was stored without going through setStatus.
         */
        public String getStrStatus() {
            setStrStatus(status);
            return strStatus;
        }

        /**
         * Codes 0 to 5 each map to one label; for example, status 2 sets "已确认". There is no
         * default branch, so any other code leaves strStatus as it was: the previous label, or
         * null on a new object.
         */
        public void setStrStatus(int status)  {
                switch (status) {
                    case 0:
                        strStatus = "待支付";
                        break;
                    case 1:
                        strStatus = "待确认";
                        break;
                    case 2:
                        strStatus = "已确认";
                        break;
                    case 3:
                        strStatus = "已申请取消";
                        break;
                    case 4:
                        strStatus = "已确认取消";
                        break;
                    case 5:
                        strStatus = "确认完成";
                        break;
                }
            }
            /**
             * Writes the order code to the Android log at error level with the tag "----->" on
             * every call, then returns the long as decimal text.
             */
            public String getOrderCode() {
            Log.e("----->","||"+orderCode);
                return orderCode+"";
            }

            public void setOrderCode(long orderCode) {
                this.orderCode = orderCode;
            }


    }
}

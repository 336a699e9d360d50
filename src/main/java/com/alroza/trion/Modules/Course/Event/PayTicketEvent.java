/*
 * Carries a coupon choice made during payment: the coupon list model, the chosen coupon's amount
 * and its record id. Each is read and written through plain getters and setters.
 */
package com.alroza.trion.Modules.Course.Event;

import com.alroza.trion.Modules.Course.Model.CourseCouponBean;

import java.util.List;

/**
 * 购买支付的时候优惠券的event
 */

public class PayTicketEvent {
    //list数据models data
    private CourseCouponBean courseCouponBean;
    private List<CourseCouponBean.UserCouponListBean> dataList;
    //优惠券的金额
    private double num;
    //优惠券的id
    private String userCouponRecordId;

    public CourseCouponBean getCourseCouponBean() {
        return courseCouponBean;
    }

    public void setCourseCouponBean(CourseCouponBean courseCouponBean) {
        this.courseCouponBean = courseCouponBean;
    }


    public String getUserCouponRecordId() {
        return userCouponRecordId;
    }

    public void setUserCouponRecordId(String userCouponRecordId) {
        this.userCouponRecordId = userCouponRecordId;
    }

    /**
     * num defaults to 0.0 and userCouponRecordId to null until their setters run.
     */
    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}

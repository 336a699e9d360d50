package com.alroza.trion.Modules.Course.Model;

/**
 * Reply of the order creation requests (NetManage.createOrder, createCoursePracticeOrder). No
 * caller reads it beyond the common reply fields.
 */
public class CreateOrderBean {

    private boolean success;
    private String errormsg;
}

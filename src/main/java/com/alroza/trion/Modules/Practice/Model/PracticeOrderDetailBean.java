/*
 * Holds one practice order together with the course it belongs to, as a success flag, error text,
 * an order entity and a course entity.
 */
package com.alroza.trion.Modules.Practice.Model;

/**
 * A practice order with its course (/practice/order/info).
 */
public class PracticeOrderDetailBean {

    private boolean success;
    private String errormsg;
    private OrderEntity order;
    private CourseEntity course;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public static class OrderEntity {
        /**
         * This order id is an int, while the order list bean keeps its id as a String, so ids
         * taken from the two beans must be converted before they are compared.
         */
        private int id;
        private String code;
        private String price;
        private int status;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class CourseEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

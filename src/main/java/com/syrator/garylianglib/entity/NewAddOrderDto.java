package com.syrator.garylianglib.entity;

/**
 * The reply to creating an ask order: the new order's code, which the WeChat pay request names.
 */
public class NewAddOrderDto {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String orderCode;

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }
    }
}

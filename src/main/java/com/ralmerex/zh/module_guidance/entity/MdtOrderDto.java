/*
 * Wraps an order response: an int code, a message and one DataBean holding an order id, order
 * number, order time, payment id, tips and user id. getMessage and getData return their fields
 * unchanged, so either can be null. DataBean maps its null Strings to "", and its longs read 0
 * when unset.
 */
package com.ralmerex.zh.module_guidance.entity;

public class MdtOrderDto {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public long orderId;
        public String orderSn;
        /**
         * orderTime is a plain long with no String form beside it, so converting it to a date is
         * left to the caller.
         */
        public long orderTime;
        public long payId;
        public String tips;
        /**
         * userId is a String here while orderId and payId are long, so callers comparing it with
         * numeric ids must convert it. getUserId maps null to "".
         */
        public String userId;


        public long getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn == null ? "" : orderSn;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public long getPayId() {
            return payId;
        }

        public String getTips() {
            return tips == null ? "" : tips;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayId(long payId) {
            this.payId = payId;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}

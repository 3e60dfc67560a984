package com.ralmerex.zh.module_guidance.entity;

/**
 * The order created by treamentOrder/addOrUpdate or interrogation/addOrUpdate: its id and code
 * are what the pay requests send next. orderId and doctorId belong to the MDT order reply.
 */
public class TreamentOrderDto {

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
        public long id;
        public long orderId;
        public long doctorId;
        public String code;
        public String price;
        public int status;

        public long getId() {
            return id;
        }

        public long getOrderId() {
            return orderId;
        }

        public long getDoctorId() {
            return doctorId;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public int getStatus() {
            return status;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

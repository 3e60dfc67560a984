package com.ralmerex.zh.module_guidance.entity;

/**
 * Status of the order placed under one analysis code; status 0 means the code is still unused.
 */
public class OrderStatusDto {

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
        public String code;
        public int status;

        public String getCode() {
            return code == null ? "" : code;
        }

        public int getStatus() {
            return status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Holds a server reply whose data is a DataBean of pay-request strings, next to the reply's code
 * and message; every field is public and is only read back through plain getters.
 */
package com.ralmerex.zh.module_image_inquiry.entity;

/**
 * The signed WeChat pay parameters of an ask order, copied one to one into the SDK's PayReq.
 */
public class OrderInfoDto {

    /**
     * With no constructor, the fields start at 0 and null until they are filled.
     */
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

    /**
     * All six values, timestamp included, are strings; none is checked or parsed here.
     */
    public static class DataBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}

package com.syrator.garylianglib.entity;

/**
 * An MDT order as the pay result page reads it: its pay status (1 paid) and its IM group, which
 * the server creates once the order is paid.
 */
public class MdtOrderDetailsDto {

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
        public int payStatus;
        public String imGroupId;

        public int getPayStatus() {
            return payStatus;
        }

        public String getImGroupId() {
            return imGroupId == null ? "" : imGroupId;
        }
    }
}

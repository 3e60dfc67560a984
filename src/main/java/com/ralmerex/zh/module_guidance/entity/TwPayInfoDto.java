package com.ralmerex.zh.module_guidance.entity;

/**
 * The picture order saved by interrogation/addOrUpdate; its code is then sent to askWXPay.
 */
public class TwPayInfoDto {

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
        public String code;

        public long getId() {
            return id;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

package com.ralmerex.zh.module_guidance.entity;

/**
 * A reply whose data is one string: the analysis code from the schedule, or the upload token.
 */
public class CodeDto {

    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }
}

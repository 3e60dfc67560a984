package com.syrator.garylianglib.entity;

/**
 * A reply whose data is one string (an upload token, a saved record's id or url).
 */
public class StringDataDto {
    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

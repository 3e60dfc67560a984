package com.ralmerex.zh.module_image_inquiry.entity;

/**
 * A reply whose data is one string: an order code.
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
}

package com.ralmerex.zh.module_me.entity;

/**
 * A reply whose data is one string: the upload token for the image host.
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

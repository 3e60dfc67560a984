package com.ralmerex.zh.entity;

/**
 * The doctor's count of unread work items.
 */
public class ReadCountDto {
    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}

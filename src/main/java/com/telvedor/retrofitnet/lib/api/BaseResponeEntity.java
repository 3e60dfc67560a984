package com.telvedor.retrofitnet.lib.api;

/**
 * Answer of the requests that return no data, only a code and a message.
 */
public class BaseResponeEntity {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

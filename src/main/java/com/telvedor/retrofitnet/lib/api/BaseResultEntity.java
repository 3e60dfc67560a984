package com.telvedor.retrofitnet.lib.api;

/**
 * The envelope every answer of the backend comes in: code, message and, for failures that never
 * reached the backend, the HTTP status or -1 in result.
 */
public class BaseResultEntity {
    private int code;
    private String message;
    private int result;

    public BaseResultEntity() {
    }

    public BaseResultEntity(int code, String message, int result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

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

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}

package com.ralmerex.zh.entity;

/**
 * Answer of the version check: the newest app version and whether updating to it is forced.
 */
public class VersionDto {
    private int code;
    private String message;
    private DataBean data;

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
        private String appVersion;
        private boolean forceUpdate;

        public String getAppVersion() {
            return appVersion;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}

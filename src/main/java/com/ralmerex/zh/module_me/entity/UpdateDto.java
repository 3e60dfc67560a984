/*
 * Carries a code, a message and one DataBean describing an app release: type, version, two link
 * fields, a description, a time, a forced-update flag and an integer latest-version marker. The
 * outer getters return their fields as they are, while the inner string getters swap null for an
 * empty string.
 */
package com.ralmerex.zh.module_me.entity;

public class UpdateDto {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Returns null when no data was set, so check it before reading any release field.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Not null-guarded, unlike DataBean.getMessage, so this can return null.
     */
    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        public String appType;
        public String appVersion;
        /**
         * A primitive boolean, so it reads false when never set; its getter is isForceUpdate
         * rather than a get-prefixed name.
         */
        public boolean forceUpdate;
        /**
         * Kept as an int rather than a boolean; it reads 0 when unset, and the values it can take
         * are not defined here.
         */
        public int isLatestVersion;
        /**
         * Separate from the outer message field: each has its own getter, and neither falls back
         * to the other.
         */
        public String message;
        public String packageUrl;
        public String updateDec;
        public String updateTime;
        public String url;

        public String getAppType() {
            if (appType == null)
                return "";
            return appType;
        }

        public String getAppVersion() {
            if (appVersion == null)
                return "";
            return appVersion;
        }

        public int getIsLatestVersion() {
            return isLatestVersion;
        }

        public String getMessage() {
            if (message == null)
                return "";
            return message;
        }

        public String getPackageUrl() {
            if (packageUrl == null)
                return "";
            return packageUrl;
        }

        public String getUpdateDec() {
            if (updateDec == null)
                return "";
            return updateDec;
        }

        public String getUpdateTime() {
            if (updateTime == null)
                return "";
            return updateTime;
        }

        public String getUrl() {
            if (url == null)
                return "";
            return url;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setIsLatestVersion(int isLatestVersion) {
            this.isLatestVersion = isLatestVersion;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
        }

        public void setUpdateDec(String updateDec) {
            this.updateDec = updateDec;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

/*
 * Holder for changing an existing folder entry, keyed by caseFolderId, carrying the new picture
 * key, remarks, report time and second id plus the user token. The String getters return an empty
 * string for null, and the id fields are primitives.
 */
package com.ralmerex.zh.module_me.entity.post;

public class UpdateFolderPost {

    public long caseFolderId;
    public String pictureKey;
    public String reportTime;
    public String remarks;
    public int secondId;
    public String userToken;

    /**
     * Parameter order differs from field order, because remarks comes before reportTime. A call
     * such as new UpdateFolderPost(7L, key, "note", "time", 1, token) stores "note" as remarks and
     * "time" as reportTime. Swapping the two strings still compiles but puts each value in the
     * wrong field.
     */
    public UpdateFolderPost(long caseFolderId, String pictureKey, String remarks, String reportTime, int secondId, String userToken) {
        this.caseFolderId = caseFolderId;
        this.pictureKey = pictureKey;
        this.remarks = remarks;
        this.reportTime = reportTime;
        this.secondId = secondId;
        this.userToken = userToken;
    }

    public long getCaseFolderId() {
        return caseFolderId;
    }

    public String getPictureKey() {
        return pictureKey == null ? "" : pictureKey;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public String getReportTime() {
        return reportTime == null ? "" : reportTime;
    }

    public int getSecondId() {
        return secondId;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setCaseFolderId(long caseFolderId) {
        this.caseFolderId = caseFolderId;
    }

    public void setPictureKey(String pictureKey) {
        this.pictureKey = pictureKey;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

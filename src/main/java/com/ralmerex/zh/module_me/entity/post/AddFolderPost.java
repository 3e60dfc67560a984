/*
 * Mutable holder for one folder entry tied to a patient: a picture key, report time, remarks and a
 * second id, plus the user token. The String getters turn null into an empty string. The numeric
 * fields are primitives that read as 0 when never set, so a missing patient id cannot be told
 * apart from id 0.
 */
package com.ralmerex.zh.module_me.entity.post;

public class AddFolderPost {

    public String userToken;
    public long patientId;
    public String pictureKey;
    public String reportTime;
    public String remarks;
    public int secondId;

    public long getPatientId() {
        return patientId;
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

    public void setPatientId(long patientId) {
        this.patientId = patientId;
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

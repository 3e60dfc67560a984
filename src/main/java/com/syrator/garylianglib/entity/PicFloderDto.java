/*
 * Carries the case-folder reply: a list of pictures behind code and message. The top-level fields
 * are private and read-only, while each picture's fields are public, and four of them (id, key,
 * url, check) also have setters for changes after parsing. Most string getters and getData return
 * empty values instead of null, so lists can be bound without checks.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A patient's case folder: the pictures (影像资料) grouped by date, each with its category, report
 * time and remarks.
 */
public class PicFloderDto {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Unlike the picture getters, this can return null.
        return message;
    }

    public List<DataBean> getData() {
        // A new empty list on each call when data is absent, so items added to it are not kept in
        // the reply.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * One picture. Passed between screens as a Serializable extra ("picfolder"); check is the
     * selection mark of the picture lists and is not sent by the server.
     */
    public static class DataBean implements Serializable {
        public long caseFolderId;
        public long patientId;
        public String pictureKey;
        public String pictureUrl;
        public String reportTime;
        public String remarks;
        public int oneLevelId;
        public String oneLevelTitle;
        public int secondId;
        public String secondTitle;
        /**
         * Defaults to false; as a non-transient field of a Serializable class it travels inside
         * the "picfolder" extra, so a receiving screen sees the mark as the sender left it.
         */
        public boolean check;

        public long getCaseFolderId() {
            return caseFolderId;
        }

        public void setCaseFolderId(long caseFolderId) {
            this.caseFolderId = caseFolderId;
        }

        public long getPatientId() {
            return patientId;
        }

        public String getPictureKey() {
            // Returns "" instead of null, as the other string getters of a picture do.
            return pictureKey == null ? "" : pictureKey;
        }

        public void setPictureKey(String pictureKey) {
            this.pictureKey = pictureKey;
        }

        public String getPictureUrl() {
            return pictureUrl == null ? "" : pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getReportTime() {
            return reportTime == null ? "" : reportTime;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public int getOneLevelId() {
            return oneLevelId;
        }

        public String getOneLevelTitle() {
            return oneLevelTitle == null ? "" : oneLevelTitle;
        }

        public int getSecondId() {
            return secondId;
        }

        public String getSecondTitle() {
            return secondTitle == null ? "" : secondTitle;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

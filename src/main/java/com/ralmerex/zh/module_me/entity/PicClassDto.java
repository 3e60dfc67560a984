/*
 * Holds a response made of an integer code, a message and a list of DataBean entries. Each entry
 * carries a one-level id and title, a count, a picture key and URL, and a list of second-level
 * ids. Every field is public and also has a plain getter and setter. The list and string getters
 * return an empty value in place of null, so callers can iterate or display the result without
 * null checks.
 */
package com.ralmerex.zh.module_me.entity;

import java.util.ArrayList;
import java.util.List;

public class PicClassDto {
    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * When data is null this returns a new empty ArrayList that is not stored, so items added to
     * it are lost and the next call returns another empty list.
     */
    public List<DataBean> getData() {
        if (data == null)
            return new ArrayList<>();
        return data;
    }

    public String getMessage() {
        if (message == null)
            return "";
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Its string and list getters use the same null-to-empty rule, and number and oneLevelId read
     * 0 when they were never set.
     */
    public static class DataBean {
        public int number;
        public int oneLevelId;
        public String oneLevelTitle;
        public String pictureKey;
        public String pictureUrl;
        public List<Integer> secondIdList;

        public int getNumber() {
            return number;
        }

        public int getOneLevelId() {
            return oneLevelId;
        }

        public String getOneLevelTitle() {
            if (oneLevelTitle == null)
                return "";
            return oneLevelTitle;
        }

        public String getPictureKey() {
            if (pictureKey == null)
                return "";
            return pictureKey;
        }

        public String getPictureUrl() {
            if (pictureUrl == null)
                return "";
            return pictureUrl;
        }

        public List<Integer> getSecondIdList() {
            if (secondIdList == null)
                return new ArrayList<>();
            return secondIdList;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOneLevelId(int oneLevelId) {
            this.oneLevelId = oneLevelId;
        }

        public void setOneLevelTitle(String oneLevelTitle) {
            this.oneLevelTitle = oneLevelTitle;
        }

        public void setPictureKey(String pictureKey) {
            this.pictureKey = pictureKey;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setSecondIdList(List<Integer> secondIdList) {
            this.secondIdList = secondIdList;
        }
    }
}

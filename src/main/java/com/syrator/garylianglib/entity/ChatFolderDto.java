/*
 * Holds a response of a code, a message and a list of folder entries, each with a numeric id, a
 * picture key and a picture URL. The String and list getters replace null with an empty value, so
 * callers can iterate or display without null checks.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatFolderDto {


    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {

        // On null this returns a new empty list that is not stored, so items added to it are lost.
        // Use setData to keep a list.
        return data == null ? new ArrayList<>() : data;
    }

    public String getMessage() {

        return message == null ? "" : message;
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

    public static class DataBean implements Serializable{

        public long caseFolderId;
        public String pictureKey;
        public String pictureUrl;

        public long getCaseFolderId() {
            return caseFolderId;
        }

        public String getPictureKey() {

            return pictureKey==null?"":pictureKey;
        }

        public String getPictureUrl() {

            return pictureUrl==null?"":pictureUrl;
        }

        public void setCaseFolderId(long caseFolderId) {
            this.caseFolderId = caseFolderId;
        }

        public void setPictureKey(String pictureKey) {
            this.pictureKey = pictureKey;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}

/*
 * Holds a server reply made of a numeric code, a message and a nested DataBean that describes one
 * chat group's pictures, their thumbnail and type, and the owning user. The nested bean's string
 * getters turn null into "" and its list getter turns null into an empty list, so readers of
 * parsed data need no null checks. The outer getters return fields as stored, so getData can still
 * be null. Every field is public, so it can be filled directly or through the setters.
 */
package com.ralmerex.zh.module_image_inquiry.entity;

import java.util.ArrayList;
import java.util.List;

public class GroupPicDto {

    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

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

        public int chatGroupId;
        public String code;
        public String pictureSmall;
        public int pictureType;
        public List<String> pictures;
        public String type;
        public int userId;

        public int getChatGroupId() {
            return chatGroupId;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getPictureSmall() {
            return pictureSmall == null ? "" : pictureSmall;
        }

        public int getPictureType() {
            return pictureType;
        }

        /**
         * When pictures is null, a new empty list is returned on each call and is never stored, so
         * items added to it are lost; attach a list with setPictures instead.
         */
        public List<String> getPictures() {
            return pictures == null ? new ArrayList<>() : pictures;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public int getUserId() {
            return userId;
        }

        public void setChatGroupId(int chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setPictureSmall(String pictureSmall) {
            this.pictureSmall = pictureSmall;
        }

        public void setPictureType(int pictureType) {
            this.pictureType = pictureType;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

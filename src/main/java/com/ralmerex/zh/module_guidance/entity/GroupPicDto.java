/*
 * Wraps a response carrying a status code, a message and a single DataBean describing one set of
 * group pictures. Here getMessage and getData return their fields unchanged, so either can be
 * null. Inside DataBean, the String getters map null to "" and getPictures maps null to a new
 * empty list that is not stored back.
 */
package com.ralmerex.zh.module_guidance.entity;

import java.util.ArrayList;
import java.util.List;

public class GroupPicDto {


    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {


        /**
         * chatGroupId and userId are int here, so values above 2147483647 do not fit.
         * GuiPicListDto.DataBean holds the same-named fields as long.
         */
        public int chatGroupId;
        /**
         * This String code is separate from the outer int code, and getCode maps null to "".
         */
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

        public List<String> getPictures() {
            return pictures == null ? new ArrayList<String>() : pictures;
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

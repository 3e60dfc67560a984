/*
 * Holds a response with an int code, a message and a list of DataBean records, each a flat set of
 * picture-related fields with getters and setters. getData replaces a null list with a new empty
 * one on each call without storing it. getMessage returns message as-is, so it can be null, unlike
 * the null-to-"" getters elsewhere in this file. Only DataBean implements Serializable; the outer
 * class does not.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MDTPicTypeDto {
    public int code;
    /**
     * May be null; only getData hides that.
     */
    public List<DataBean> data;
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * A null list yields a fresh empty ArrayList on every call, so getData().add(x) is lost when
     * data is null. A list that has been set comes back as the same reference.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Returns null when no message was set, so callers must check before calling methods on the
     * result.
     */
    public String getMessage() {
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
     * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class structure. Adding or removing fields changes that id, and instances serialized earlier
     * can then fail to deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * The int fields here read 0 when unset, so an absent id, userId or chatGroupId looks the
         * same as 0.
         */
        public int chatGroupId;
        public String createTime;
        public String createTimeStr;
        public int id;
        public String pictureName;
        public int pictureNo;
        public int pictureNum;
        public String pictureSmall;
        public String pictureTime;
        public int pictureType;
        public String pictureTypeName;
        public String pictureUrl;
        public String picutuePrexUrl;
        public String realName;
        public String type;
        public int userId;

        public int getChatGroupId() {
            return chatGroupId;
        }

        /**
         * Each String getter in DataBean returns "" for null; the field keeps null, so direct
         * field reads can still see null.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr == null ? "" : createTimeStr;
        }

        public int getId() {
            return id;
        }

        public String getPictureName() {
            return pictureName == null ? "" : pictureName;
        }

        public int getPictureNo() {
            return pictureNo;
        }

        public int getPictureNum() {
            return pictureNum;
        }

        public String getPictureSmall() {
            return pictureSmall == null ? "" : pictureSmall;
        }

        public String getPictureTime() {
            return pictureTime == null ? "" : pictureTime;
        }

        public int getPictureType() {
            return pictureType;
        }

        public String getPictureTypeName() {
            return pictureTypeName == null ? "" : pictureTypeName;
        }

        public String getPictureUrl() {
            return pictureUrl == null ? "" : pictureUrl;
        }

        public String getPicutuePrexUrl() {
            return picutuePrexUrl == null ? "" : picutuePrexUrl;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Setters assign without checks, storing null and any int value as given.
         */
        public void setChatGroupId(int chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public void setPictureNo(int pictureNo) {
            this.pictureNo = pictureNo;
        }

        public void setPictureNum(int pictureNum) {
            this.pictureNum = pictureNum;
        }

        public void setPictureSmall(String pictureSmall) {
            this.pictureSmall = pictureSmall;
        }

        public void setPictureTime(String pictureTime) {
            this.pictureTime = pictureTime;
        }

        public void setPictureType(int pictureType) {
            this.pictureType = pictureType;
        }

        public void setPictureTypeName(String pictureTypeName) {
            this.pictureTypeName = pictureTypeName;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPicutuePrexUrl(String picutuePrexUrl) {
            this.picutuePrexUrl = picutuePrexUrl;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

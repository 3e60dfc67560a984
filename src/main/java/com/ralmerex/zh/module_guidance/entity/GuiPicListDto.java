/*
 * Wraps a response whose data is a list of DataBean picture records rather than a single object.
 * The outer getters map a null message to "" and a null list to a new empty list. Each record does
 * the same for its String fields, while its long and int fields read 0 when unset. Several values
 * appear twice, once as a number or Object and once as a String, and nothing here keeps the two in
 * step.
 */
package com.ralmerex.zh.module_guidance.entity;

import java.util.ArrayList;
import java.util.List;

public class GuiPicListDto {


    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * When data is null, the empty list is created per call and not kept, so a caller that adds
     * records to it changes nothing. With a non-null list, the same instance is returned and edits
     * go through to this object.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public long chatGroupId;
        public String code;
        /**
         * createTime and createTimeStr are set independently, and setting one leaves the other as
         * it was. A caller changing the time must set both if both are read.
         */
        public long createTime;
        public String createTimeStr;
        public long id;
        public String pictureName;
        /**
         * pictureNo and pictureNum are separate long fields, and no relation between them is
         * enforced here.
         */
        public long pictureNo;
        public long pictureNum;
        public String pictureSmall;
        /**
         * Typed as Object, so whatever was assigned is kept as is and the caller must cast the
         * value returned by getPictureTime. pictureTimeStr holds the String form.
         */
        public Object pictureTime;
        public String pictureTimeStr;
        /**
         * pictureType and pictureTypeName are kept side by side, with no mapping here between the
         * number and the name.
         */
        public int pictureType;
        public String pictureTypeName;
        public String pictureUrl;
        /**
         * picutuePrexUrl, pictureUrl and pictureSmall are three independent Strings. This class
         * never combines them, and each getter maps null to "".
         */
        public String picutuePrexUrl;
        public String realName;
        public String type;
        public long userId;

        public long getChatGroupId() {
            return chatGroupId;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr == null ? "" : createTimeStr;
        }

        public long getId() {
            return id;
        }

        public String getPictureName() {
            return pictureName == null ? "" : pictureName;
        }

        public long getPictureNo() {
            return pictureNo;
        }

        public long getPictureNum() {
            return pictureNum;
        }

        public String getPictureSmall() {
            return pictureSmall == null ? "" : pictureSmall;
        }

        public Object getPictureTime() {
            return pictureTime;
        }

        public String getPictureTimeStr() {
            return pictureTimeStr == null ? "" : pictureTimeStr;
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

        public long getUserId() {
            return userId;
        }

        public void setChatGroupId(long chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public void setPictureNo(long pictureNo) {
            this.pictureNo = pictureNo;
        }

        public void setPictureNum(long pictureNum) {
            this.pictureNum = pictureNum;
        }

        public void setPictureSmall(String pictureSmall) {
            this.pictureSmall = pictureSmall;
        }

        public void setPictureTime(Object pictureTime) {
            this.pictureTime = pictureTime;
        }

        public void setPictureTimeStr(String pictureTimeStr) {
            this.pictureTimeStr = pictureTimeStr;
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

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}

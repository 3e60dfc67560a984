/*
 * Carries the values for saving a chat group's pictures: group id, code, picture type, picture
 * list, type and user id. The numeric fields are boxed Integers, so they stay null unless set.
 * pictures starts as an empty list, and the string getters return "" for null.
 */
package com.ralmerex.zh.module_image_inquiry.entity.post;

import java.util.ArrayList;
import java.util.List;

public class SaveMdtGroupPicturesReq {

    public Integer chatGroupId;
    public String code;
    public Integer pictureType;
    public List<String> pictures = new ArrayList<>();
    public String type;
    public Integer userId;

    public Integer getChatGroupId() {
        return chatGroupId;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public Integer getPictureType() {
        return pictureType;
    }

    public List<String> getPictures() {
        return pictures == null ? new ArrayList<>() : pictures;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setChatGroupId(Integer chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPictureType(Integer pictureType) {
        this.pictureType = pictureType;
    }

    /**
     * Accepts only an ArrayList; passing null makes getPictures hand back a fresh empty list that
     * is not stored on this object.
     */
    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}

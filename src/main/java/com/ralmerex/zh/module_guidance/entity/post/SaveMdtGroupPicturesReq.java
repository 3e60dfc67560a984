/*
 * Holds one picture-save request for a chat group. The picture list starts as an empty ArrayList,
 * the String getters map null to an empty string, and the Integer ids stay nullable.
 */
package com.ralmerex.zh.module_guidance.entity.post;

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
        // The fallback is reached only if pictures was set to null through the setter or the
        // public field, and it returns a new unstored list each time.
        return pictures == null ? new ArrayList<String>() : pictures;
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
     * Accepts only ArrayList although the field is typed List, so a caller holding another List
     * type must copy it into an ArrayList first.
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

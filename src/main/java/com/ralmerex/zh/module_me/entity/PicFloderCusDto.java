/*
 * Pairs a date string with a list of PicFloderDto.DataBean items. getDateStr gives an empty string
 * for null, and getPicList gives a fresh empty list that is not kept, so anything appended to it
 * while picList is null is lost.
 */
package com.ralmerex.zh.module_me.entity;

import com.syrator.garylianglib.entity.PicFloderDto;

import java.util.ArrayList;
import java.util.List;

public class PicFloderCusDto {

    public String dateStr;
    public List<PicFloderDto.DataBean> picList;

    public String getDateStr() {
        if (dateStr == null)
            return "";
        return dateStr;
    }

    public List<PicFloderDto.DataBean> getPicList() {
        if (picList == null)
            return new ArrayList<>();
        return picList;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setPicList(List<PicFloderDto.DataBean> picList) {
        this.picList = picList;
    }
}

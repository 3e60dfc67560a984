/*
 * Holds the filter and paging values for a question list query: a begin and end time, keyword,
 * disease ids, doctor id, work status, a list of work types and the caller's token. Values go in
 * through plain setters. The getters for the keyword, the token and both lists replace null with
 * an empty string or a new empty list, while the Integer getters can still return null. Reading
 * the public fields directly skips those defaults.
 */
package com.ralmerex.zh.module_work.entity.post;

import java.util.ArrayList;
import java.util.List;

public class QuestionPost {

    public Integer beginTime;
    /**
     * 疾病id
     */
    public List<Long> diseaseIds;
    /**
     * Primitive, so it reads 0 until setDoctorId is called, unlike the nullable Integer fields
     * around it.
     */
    public long doctorId;

    public Integer endTime;
    public String keyWord;
    public Integer pageNum;
    public Integer pageSize;

    public String userToken;
    public Integer workStatus;
    public List<Integer> workType;

    public QuestionPost() {
    }

    public Integer getBeginTime() {
        return this.beginTime;
    }

    public List<Long> getDiseaseIds() {
        // The empty list is created anew on each null call and is not kept, so adding ids to it
        // leaves the field null; use setDiseaseIds to store a list.
        return this.diseaseIds == null ? new ArrayList() : this.diseaseIds;
    }

    public long getDoctorId() {
        return this.doctorId;
    }

    public Integer getEndTime() {
        return this.endTime;
    }

    public String getKeyWord() {
        return this.keyWord == null ? "" : this.keyWord;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getUserToken() {
        return this.userToken == null ? "" : this.userToken;
    }

    public Integer getWorkStatus() {
        return this.workStatus;
    }

    public List<Integer> getWorkType() {
        return this.workType == null ? new ArrayList() : this.workType;
    }

    public void setBeginTime(Integer beginTime) {
        this.beginTime = beginTime;
    }

    public void setDiseaseIds(List<Long> diseaseIds) {
        this.diseaseIds = diseaseIds;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkType(List<Integer> workType) {
        this.workType = workType;
    }
}

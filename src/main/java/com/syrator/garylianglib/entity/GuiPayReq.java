/*
 * Serializable holder of a person's details for a request: name, the birdth value, sex, disease
 * info, times, price, status, doctor and major ids, an id, a code and a user token. Each String
 * getter maps null to an empty string. The int and long fields fall back to 0 when never set, so
 * no getter returns null.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;

public class GuiPayReq implements Serializable {


    public String userName;
    /**
     * The field and its accessors use the name birdth, so any mapping by field name must match
     * that exact key.
     */
    public String birdth;
    public String createTime;
    public String diseaseInfo;
    public int status;
    /**
     * The price is kept as a String, so no number parsing or rounding happens here.
     */
    public String price;
    public String optTime;
    public String userToken;
    /**
     * id is an int while doctorId and majorId are longs. An id outside the int range cannot be
     * held in this field.
     */
    public int id;
    public int sex;
    public long doctorId;
    public long majorId;
    public String code;

    public String getBirdth() {
        return birdth==null?"":birdth;
    }

    public String getCode() {
        return code==null?"":code;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getDiseaseInfo() {
        return diseaseInfo==null?"":diseaseInfo;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public int getId() {
        return id;
    }

    public long getMajorId() {
        return majorId;
    }

    public String getOptTime() {
        return optTime==null?"":optTime;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public String getUserToken() {
        return userToken==null?"":userToken;
    }

    public void setBirdth(String birdth) {
        this.birdth = birdth;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiseaseInfo(String diseaseInfo) {
        this.diseaseInfo = diseaseInfo;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMajorId(long majorId) {
        this.majorId = majorId;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

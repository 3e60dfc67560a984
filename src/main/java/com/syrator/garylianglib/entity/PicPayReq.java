/*
 * Carries the data for creating an order as public mutable fields with matching getters and
 * setters, plus a nested entry type for the attached picture list. Every String getter turns a
 * null field into "" and the list getter turns a null list into an empty one, so code that reads
 * through getters never sees null, while direct field reads still can. Both the outer class and
 * the nested entry type implement Serializable, because Java serialization of the outer object
 * also writes each list entry and fails on any entry that is not serializable.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 图文问诊订单创建
 */

public class PicPayReq implements Serializable {

    public String birdth;
    public String code;
    public String createTime;
    public String diseaseInfo;
    public String doctorFee;
    /**
     * Held as long, while TreamentOrderDto.DataBean keeps doctorId as int, so copying from that
     * class widens without loss but copying back needs a narrowing cast.
     */
    public long doctorId;
    public long id;
    public String optTime;
    public int orderPlace;
    public String payOverTime;
    public String plateform;
    public String price;
    /**
     * The int fields default to 0 and their getters return them unchanged, so an unset value reads
     * the same as an explicit 0.
     */
    public int sex;
    public int status;
    public String userName;
    public String  userToken;
    public List<InterrogationPictureListBean> interrogationPictureList;

    public String getBirdth() {
        return birdth == null ? "" : birdth;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDiseaseInfo() {
        return diseaseInfo == null ? "" : diseaseInfo;
    }

    public String getDoctorFee() {
        return doctorFee == null ? "" : doctorFee;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public long getId() {
        return id;
    }

    public String getOptTime() {
        return optTime == null ? "" : optTime;
    }

    public int getOrderPlace() {
        return orderPlace;
    }

    public String getPayOverTime() {
        return payOverTime == null ? "" : payOverTime;
    }

    public String getPlateform() {
        return plateform == null ? "" : plateform;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    /**
     * Setters store the argument as given, including null; a null stored here comes back as ""
     * from getBirdth.
     */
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

    public void setDoctorFee(String doctorFee) {
        this.doctorFee = doctorFee;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setOrderPlace(int orderPlace) {
        this.orderPlace = orderPlace;
    }

    public void setPayOverTime(String payOverTime) {
        this.payOverTime = payOverTime;
    }

    public void setPlateform(String plateform) {
        this.plateform = plateform;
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

    public List<InterrogationPictureListBean> getInterrogationPictureList() {
        // The fallback list is created on each call and never stored, so adding to it does not
        // change this object; build a list and pass it to setInterrogationPictureList instead.
        return interrogationPictureList == null ? new ArrayList<>() : interrogationPictureList;
    }

    public void setInterrogationPictureList(List<InterrogationPictureListBean> interrogationPictureList) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through this object.
        this.interrogationPictureList = interrogationPictureList;
    }

    public static class InterrogationPictureListBean implements Serializable {

        public int pictureSecondaryId;
        public int pictureType;
        public String pictureUrl;
        public String type;

        /**
         * This is the only constructor, so each entry must be created with all four values; it
         * assigns them to the fields in parameter order.
         */
        public InterrogationPictureListBean(int pictureSecondaryId, int pictureType, String pictureUrl, String type) {
            this.pictureSecondaryId = pictureSecondaryId;
            this.pictureType = pictureType;
            this.pictureUrl = pictureUrl;
            this.type = type;
        }

        public int getPictureSecondaryId() {
            return pictureSecondaryId;
        }

        public int getPictureType() {
            return pictureType;
        }

        public String getPictureUrl() {
            // Same null-to-"" rule as the outer class; the two int fields default to 0 when never
            // set.
            return pictureUrl == null ? "" : pictureUrl;
        }

        public void setPictureSecondaryId(int pictureSecondaryId) {
            this.pictureSecondaryId = pictureSecondaryId;
        }

        public void setPictureType(int pictureType) {
            this.pictureType = pictureType;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

    }
}

/*
 * Bundles the order, IM group and user, doctor and patient values for one chat as a single
 * Serializable object. It can be built empty and filled through setters, or filled at once by the
 * all-argument constructor. Every String getter turns null into an empty string, while the numeric
 * getters return the stored value unchanged.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;

public class ChatIntentDataDto implements Serializable {

    public ChatIntentDataDto() {
    }


    public String orderCode;
    public String imGroupId;
    public int chatIdent;
    public String imUserName;
    public String patientName;
    public String overDate;
    public long orderId;
    public long doctorId;
    /**
     * Unlike the other ids this one is boxed, so it stays null when never set. getPatientId
     * returns it unchanged, and unboxing that null into a long throws NullPointerException.
     */
    public Long patientId;
    public String doctorName;
    public String portraitUrl;

    public int getChatIdent() {
        return chatIdent;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {

        return doctorName == null ? "" : doctorName;
    }

    public String getImGroupId() {

        return imGroupId == null ? "" : imGroupId;
    }

    public String getImUserName() {

        return imUserName == null ? "" : imUserName;
    }

    public String getOrderCode() {

        return orderCode == null ? "" : orderCode;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOverDate() {

        return overDate == null ? "" : overDate;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getPatientName() {

        return patientName == null ? "" : patientName;
    }

    public String getPortraitUrl() {

        return portraitUrl == null ? "" : portraitUrl;
    }

    public void setChatIdent(int chatIdent) {
        this.chatIdent = chatIdent;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    /**
     * Arguments follow the field order. orderId and doctorId are adjacent longs, and several
     * Strings sit side by side, so swapped arguments still compile and are stored in the wrong
     * fields.
     */
    public ChatIntentDataDto(String orderCode, String imGroupId, int chatIdent, String imUserName, String patientName, String overDate, long orderId, long doctorId, Long patientId, String doctorName, String portraitUrl) {
        this.orderCode = orderCode;
        this.imGroupId = imGroupId;
        this.chatIdent = chatIdent;
        this.imUserName = imUserName;
        this.patientName = patientName;
        this.overDate = overDate;
        this.orderId = orderId;
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.doctorName = doctorName;
        this.portraitUrl = portraitUrl;
    }
}

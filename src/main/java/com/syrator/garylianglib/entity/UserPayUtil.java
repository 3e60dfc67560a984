/*
 * Keeps one shared set of payment-time details in a static field: getInstance creates it on first
 * use and clearAll swaps in a fresh instance. The fields are filled piecemeal by setUserInfo, the
 * setData variants and single setters, and read back through getters that turn null Strings into
 * "" and leave unset numbers at 0.
 */
package com.syrator.garylianglib.entity;

/**
 * @Description: 用户支付时保存的信息
 */

public class UserPayUtil {
    public String patientName;
    public long doctorId;
    public long patientId;
    public int orderType;
    public long currentOrderId;
    public String orderCode;
    public String doctorIco;
    public String doctorName;
    public String showPatientInfo;

    /**
     * Public and static, so any code can also read or replace the shared instance directly,
     * bypassing getInstance.
     */
    public static UserPayUtil mUserPayUtil;

    public static UserPayUtil clearAll() {
        // Replaces the instance rather than resetting fields, so a reference saved from an earlier
        // getInstance call still holds the old values; fetch it again after clearing.
        mUserPayUtil = new UserPayUtil();
        return mUserPayUtil;
    }

    public static UserPayUtil getInstance() {
        if (mUserPayUtil == null) {
            mUserPayUtil = new UserPayUtil();
        }
        return mUserPayUtil;
    }

    public long getCurrentOrderId() {
        return currentOrderId;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getPatientName() {
        return patientName == null ? "" : patientName;
    }

    public String getShowPatientInfo() {
        return showPatientInfo == null ? "" : showPatientInfo;
    }

    public void setCurrentOrderId(long currentOrderId) {
        this.currentOrderId = currentOrderId;
    }

    /**
     * The three setData methods overlap: setDataOne sets id, type and code, setDataTwo leaves
     * orderType alone and setDataThree leaves orderCode alone. After setDataOne(5, 2, "A") then
     * setDataTwo(6, "B"), orderType is still 2.
     */
    public void setDataOne(long currentOrderId, int orderType, String orderCode) {
        this.currentOrderId = currentOrderId;
        this.orderType = orderType;
        this.orderCode = orderCode;
    }

    public void setDataThree(long currentOrderId, int orderType) {
        this.currentOrderId = currentOrderId;
        this.orderType = orderType;
    }

    public void setDataTwo(long currentOrderId, String orderCode) {
        this.currentOrderId = currentOrderId;
        this.orderCode = orderCode;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setShowPatientInfo(String showPatientInfo) {
        this.showPatientInfo = showPatientInfo;
    }

    /**
     * Sets five fields but not doctorName, which only setDoctorName changes.
     */
    public void setUserInfo(String patientName, long doctorId, long patientId, String showPatientInfo,String doctorIco) {
        this.patientName = patientName;
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.showPatientInfo = showPatientInfo;
        this.doctorIco = doctorIco;
    }

    public String getDoctorIco() {
        return doctorIco == null ? "" : doctorIco;
    }

    public void setDoctorIco(String doctorIco) {
        this.doctorIco = doctorIco;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}

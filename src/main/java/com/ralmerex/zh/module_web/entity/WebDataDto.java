package com.ralmerex.zh.module_web.entity;

/**
 * An order as an H5 page hands it to the app through ralmerex_APP.sendWebData(json), to open its
 * chat. orderType is the chat kind (chatIdent): 3 a question thread, else a group chat; orderStatus
 * 1 in service, 2 finished.
 */
public class WebDataDto {

    public String orderCode;
    public String imGroupId;
    public int orderType;
    public int orderStatus;
    public String otherImUserName;
    public String patientName;
    public String overTimeStr;
    public long orderId;
    public long doctorId;
    public long patientId;
    public String doctorName;
    public String portraitUrl;

    public String getOrderCode() {
        return orderCode;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOtherImUserName() {
        return otherImUserName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getOverTimeStr() {
        return overTimeStr;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }
}

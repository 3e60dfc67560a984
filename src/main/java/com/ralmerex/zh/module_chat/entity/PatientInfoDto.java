/*
 * Models a response body with an int code, a message string and a nested DataBean describing one
 * patient and order. The bean holds the patient's name, age and sex, the patient, doctor and order
 * ids, the order code and status, illness text fields and two time counts. Its shape follows the
 * sample JSON in the field comments. Public fields and setters let a JSON mapper or caller fill
 * it. String getters inside DataBean turn null into an empty string, while the top-level getters
 * return values unchanged.
 */
package com.ralmerex.zh.module_chat.entity;

/**
 * describe : 患者信息Dto
 */
public class PatientInfoDto {


    /**
     * code : 0
     * data : {"countTime":0,"customDisease":"","diseaseInfo":"","diseaseStr":"","doctorId":0,"hopeHelp":"","illnessTime":"","optTime":0,"orderCode":"","orderId":0,"orderStatus":0,"patientAge":0,"patientId":0,"patientName":"","patientSex":0}
     * message :
     */

    public int code;
    /**
     * Stays null when nothing sets it, and getData returns it unchanged, so check it before
     * reading patient fields.
     */
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        // Unlike the String getters in DataBean, this returns null as stored rather than an empty
        // string.
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Primitive fields start at 0 and keep that value if nothing sets them, so 0 cannot be told
     * apart from absent. String fields start as null.
     */
    public static class DataBean {
        /**
         * countTime : 0
         * customDisease :
         * diseaseInfo :
         * diseaseStr :
         * doctorId : 0
         * hopeHelp :
         * illnessTime :
         * optTime : 0
         * orderCode :
         * orderId : 0
         * orderStatus : 0
         * patientAge : 0
         * patientId : 0
         * patientName :
         * patientSex : 0
         */

        public long countTime;
        public String customDisease;
        public String diseaseInfo;
        /**
         * Typed Object rather than String, as is hopeHelp below. Whatever value is stored must be
         * type-checked or cast before use as anything more specific.
         */
        public Object diseaseStr;
        /**
         * Ids and optTime are long, so values beyond the int range fit without overflow.
         */
        public long doctorId;
        public Object hopeHelp;
        public String illnessTime;
        public long optTime;
        public String orderCode;
        public long orderId;
        public int orderStatus;
        public int patientAge;
        public long patientId;
        public String patientName;
        public int patientSex;

        public long getCountTime() {
            return countTime;
        }

        public String getCustomDisease() {
            // Maps a null field to "" so callers can display or compare it directly. The setter
            // still accepts and stores null.
            return customDisease==null?"":customDisease;
        }

        public String getDiseaseInfo() {
            return diseaseInfo==null?"":diseaseInfo;
        }

        public Object getDiseaseStr() {
            // Returns the raw Object, possibly null. No empty-string default is applied here,
            // unlike the String getters.
            return diseaseStr;
        }

        public long getDoctorId() {
            return doctorId;
        }

        public Object getHopeHelp() {
            return hopeHelp;
        }

        public String getIllnessTime() {
            return illnessTime==null?"":illnessTime;
        }

        public long getOptTime() {
            return optTime;
        }

        public String getOrderCode() {
            return orderCode==null?"":orderCode;
        }

        public long getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPatientAge() {
            return patientAge;
        }

        public long getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName==null?"":patientName;
        }

        public int getPatientSex() {
            return patientSex;
        }

        public void setCountTime(long countTime) {
            this.countTime = countTime;
        }

        public void setCustomDisease(String customDisease) {
            this.customDisease = customDisease;
        }

        public void setDiseaseInfo(String diseaseInfo) {
            this.diseaseInfo = diseaseInfo;
        }

        public void setDiseaseStr(Object diseaseStr) {
            this.diseaseStr = diseaseStr;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public void setHopeHelp(Object hopeHelp) {
            this.hopeHelp = hopeHelp;
        }

        public void setIllnessTime(String illnessTime) {
            this.illnessTime = illnessTime;
        }

        public void setOptTime(long optTime) {
            this.optTime = optTime;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPatientAge(int patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientSex(int patientSex) {
            this.patientSex = patientSex;
        }
    }
}

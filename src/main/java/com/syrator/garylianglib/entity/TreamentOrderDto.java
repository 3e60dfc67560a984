/*
 * Models a response envelope: a numeric code, a message and a nested DataBean with the fields of
 * an order. The envelope getters return their fields unchanged, so getData and getMessage give
 * null when those parts were never set, and callers must check before use. Inside DataBean, String
 * getters replace null with "", but the many Object-typed fields are handed back as stored, null
 * included, and a reader has to test or cast their runtime type. Neither class converts between
 * related fields, such as a time value and its Str form.
 */
package com.syrator.garylianglib.entity;

/**
 * @Description: 电子处方订单=实体
 */

public class TreamentOrderDto {

    /**
     * An int that defaults to 0, so a response whose code was never set reads as 0.
     */
    public int code;
    /**
     * Qualified with the outer class name; it is the nested DataBean declared below, not the
     * DataBean type of TwPayDto.
     */
    public TreamentOrderDto.DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public TreamentOrderDto.DataBean getData() {
        // No null fallback here, unlike the DataBean getters: getData().getId() throws
        // NullPointerException when data is null.
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TreamentOrderDto.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        public String birdth;
        public String code;
        /**
         * Fields typed Object accept any value; their getters and setters pass it through with no
         * type check or null fallback.
         */
        public Object createReportTime;
        /**
         * createTime is a long and createTimeStr a String; setting one never updates the other, so
         * both must be set to keep them in step.
         */
        public long createTime;
        public String createTimeStr;
        public Object departments;
        /**
         * diseaseInfo is an Object here, while PicPayReq holds it as a String, so moving it there
         * needs a type test or conversion by the caller.
         */
        public Object diseaseInfo;
        public String doctorIMName;
        public String doctorIMPassword;
        /**
         * doctorId and id are int here but long in PicPayReq and UserPayUtil; passing them there
         * widens without loss, while the reverse needs a cast that keeps only the low 32 bits.
         */
        public int doctorId;
        public String doctorLogo;
        public String doctorName;
        public String hospitalName;
        public int id;
        public Object imGroupId;
        public int majorId;
        public Object optName;
        public Object optTime;
        public Object optTimeStr;
        public Object overDate;
        public Object overDateStr;
        public Object payDate;
        public Object payDateStr;
        /**
         * payStatus and status are separate int fields, both 0 until set; nothing here links one
         * to the other.
         */
        public int payStatus;
        public Object pdfPath;
        /**
         * price is a double here but a String in PicPayReq, so carrying it across needs an
         * explicit conversion and formatting chosen by the caller.
         */
        public double price;
        public int sex;
        public int status;
        public String userName;

        public String getBirdth() {
            return birdth == null ? "" : birdth;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public Object getCreateReportTime() {
            return createReportTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr == null ? "" : createTimeStr;
        }

        public Object getDepartments() {
            return departments;
        }

        public Object getDiseaseInfo() {
            return diseaseInfo;
        }

        public String getDoctorIMName() {
            return doctorIMName == null ? "" : doctorIMName;
        }

        public String getDoctorIMPassword() {
            // Like the other String getters, returns "" rather than null when the field is unset.
            return doctorIMPassword == null ? "" : doctorIMPassword;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public String getDoctorLogo() {
            return doctorLogo == null ? "" : doctorLogo;
        }

        public String getDoctorName() {
            return doctorName == null ? "" : doctorName;
        }

        public String getHospitalName() {
            return hospitalName == null ? "" : hospitalName;
        }

        public int getId() {
            return id;
        }

        public Object getImGroupId() {
            return imGroupId;
        }

        public int getMajorId() {
            return majorId;
        }

        public Object getOptName() {
            return optName;
        }

        public Object getOptTime() {
            return optTime;
        }

        public Object getOptTimeStr() {
            return optTimeStr;
        }

        public Object getOverDate() {
            return overDate;
        }

        public Object getOverDateStr() {
            return overDateStr;
        }

        public Object getPayDate() {
            return payDate;
        }

        public Object getPayDateStr() {
            return payDateStr;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public Object getPdfPath() {
            return pdfPath;
        }

        public double getPrice() {
            // Returns 0.0 when never set, which cannot be told apart from a zero price.
            return price;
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

        public void setBirdth(String birdth) {
            // Setters assign the argument directly, null included; getters then apply the ""
            // fallback only where the field is a String.
            this.birdth = birdth;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateReportTime(Object createReportTime) {
            this.createReportTime = createReportTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setDepartments(Object departments) {
            this.departments = departments;
        }

        public void setDiseaseInfo(Object diseaseInfo) {
            this.diseaseInfo = diseaseInfo;
        }

        public void setDoctorIMName(String doctorIMName) {
            this.doctorIMName = doctorIMName;
        }

        public void setDoctorIMPassword(String doctorIMPassword) {
            this.doctorIMPassword = doctorIMPassword;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorLogo(String doctorLogo) {
            this.doctorLogo = doctorLogo;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImGroupId(Object imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public void setOptName(Object optName) {
            this.optName = optName;
        }

        public void setOptTime(Object optTime) {
            this.optTime = optTime;
        }

        public void setOptTimeStr(Object optTimeStr) {
            this.optTimeStr = optTimeStr;
        }

        public void setOverDate(Object overDate) {
            this.overDate = overDate;
        }

        public void setOverDateStr(Object overDateStr) {
            this.overDateStr = overDateStr;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public void setPayDateStr(Object payDateStr) {
            this.payDateStr = payDateStr;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPdfPath(Object pdfPath) {
            this.pdfPath = pdfPath;
        }

        public void setPrice(double price) {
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
    }
}

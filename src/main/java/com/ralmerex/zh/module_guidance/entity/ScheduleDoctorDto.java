package com.ralmerex.zh.module_guidance.entity;

/**
 * The doctor on duty at the guidance desk today, with the fee of one analysis.
 */
public class ScheduleDoctorDto {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public long doctorId;
        public String doctorName;
        public String hospitalName;
        public String departments;
        public String logo;
        public String fee;

        public long getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName == null ? "" : doctorName;
        }

        public String getHospitalName() {
            return hospitalName == null ? "" : hospitalName;
        }

        public String getDepartments() {
            return departments == null ? "" : departments;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public String getFee() {
            return fee == null ? "" : fee;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setDepartments(String departments) {
            this.departments = departments;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}

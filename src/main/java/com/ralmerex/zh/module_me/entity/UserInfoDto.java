/*
 * Carries a code, a message and one DataBean holding a user's profile and account figures: ids,
 * flags, amounts, a portrait, a name and a type. The outer getters return their fields untouched,
 * so getData and getMessage may give null, while the inner string getters give an empty string for
 * null.
 */
package com.ralmerex.zh.module_me.entity;

public class UserInfoDto {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Null when no data was set, so check for null before calling any DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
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


    public static class DataBean {
        /**
         * doctorAuditStatus and isAdmin are plain ints that read 0 when unset; what each value
         * means is not defined here.
         */
        public int doctorAuditStatus;
        public int isAdmin;
        /**
         * monthAmount, point and pushNumber are doubles, so fractional values are kept and unset
         * ones read 0.0.
         */
        public double monthAmount;
        public double point;
        public String portrait;
        public double pushNumber;
        public String realName;
        public String type;
        /**
         * userId is an int that reads 0 when unset, so a 0 cannot be told apart from a missing id
         * here.
         */
        public int userId;

        public int getDoctorAuditStatus() {
            return doctorAuditStatus;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public double getMonthAmount() {
            return monthAmount;
        }

        public double getPoint() {
            return point;
        }

        public String getPortrait() {
            if (portrait == null)
                return "";
            return portrait;
        }

        public double getPushNumber() {
            return pushNumber;
        }

        public String getRealName() {
            if (realName == null)
                return "";
            return realName;
        }

        public String getType() {
            if (type == null)
                return "";
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public void setDoctorAuditStatus(int doctorAuditStatus) {
            this.doctorAuditStatus = doctorAuditStatus;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setMonthAmount(double monthAmount) {
            this.monthAmount = monthAmount;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPushNumber(double pushNumber) {
            this.pushNumber = pushNumber;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

/*
 * Carries one patient's details behind the reply's code and message, read through plain getters.
 * Unlike PatientDto, getData and the string getters in DataBean hand back the field as it is, so a
 * reply without data or without a name gives null here and the caller has to check it before use.
 */
package com.syrator.garylianglib.entity;

/**
 * One patient's details. sex is 0 for male, anything else female; height and weight are whole
 * centimetres and kilograms, below 1 when not given; relation as in PatientDto.
 */
public class PatientUserInfoDto {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Only the message gets an empty-string fallback; a reply without one reads as "".
        return message == null ? "" : message;
    }

    public DataBean getData() {
        // Null when the reply carries no data; nothing is created in its place.
        return data;
    }

    public static class DataBean {
        public String patientName;
        public String patientIDINumber;
        public int sex;
        public String birthday;
        public String diseaseStr;
        /**
         * Whole numbers, so a height sent as 170.5 cannot be held here.
         */
        public int height;
        public int weight;
        public String allergy;
        public String mobile;
        public int cityId;
        public String provinceCity;
        public int relation;

        public String getPatientName() {
            return patientName;
        }

        public String getPatientIDINumber() {
            return patientIDINumber;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDiseaseStr() {
            return diseaseStr;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getAllergy() {
            return allergy;
        }

        public String getMobile() {
            return mobile;
        }

        public int getCityId() {
            return cityId;
        }

        public String getProvinceCity() {
            return provinceCity;
        }

        public int getRelation() {
            return relation;
        }
    }
}

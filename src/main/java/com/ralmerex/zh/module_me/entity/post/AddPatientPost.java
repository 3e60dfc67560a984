/*
 * Serializable holder for a patient's profile: identity, contact and city, height and weight,
 * relation, disease data, and a list of folder entries held in the nested bean. The fields are
 * public and the setters store whatever they receive. Most getters swap null for an empty string
 * or a new empty list, but a few return the raw field, so callers must know which of them can
 * yield null.
 */
package com.ralmerex.zh.module_me.entity.post;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPatientPost implements Serializable {

    public String userToken;
    public String allergy;
    public String customDisease;
    public String height;
    public String weight;
    public String patientName;
    public String patientIDINumber;
    public String mobile;
    public String cityId;
    public Long patientId;
    public int relation;
    public List<Integer> diseaseIdList;
    public String diseaseStr;
    /**
     * Java serialization of the whole object succeeds only if the elements of this list are
     * serializable too, which is why the nested bean implements Serializable.
     */
    public List<CaseFolderInModelListBean> caseFolderInModelList;

    public String getAllergy() {
        return allergy == null ? "" : allergy;
    }

    /**
     * When the field is null, a fresh ArrayList is returned but not stored, so items added to that
     * list are lost; call setCaseFolderInModelList first to keep them.
     */
    public List<CaseFolderInModelListBean> getCaseFolderInModelList() {
        return caseFolderInModelList == null ? new ArrayList<>() : caseFolderInModelList;
    }

    /**
     * Returns the field as is, so unlike most String getters here this can return null.
     */
    public String getCityId() {
        return cityId;
    }

    public String getCustomDisease() {
        return customDisease == null ? "" : customDisease;
    }

    /**
     * Same fallback as the folder list: the new empty list is not kept in the field.
     */
    public List<Integer> getDiseaseIdList() {
        return diseaseIdList == null ? new ArrayList<>() : diseaseIdList;
    }

    public String getDiseaseStr() {
        return diseaseStr == null ? "" : diseaseStr;
    }

    /**
     * No null fallback here: height and weight are kept as strings and returned unchanged.
     */
    public String getHeight() {
        return height;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPatientIDINumber() {
        return patientIDINumber == null ? "" : patientIDINumber;
    }

    /**
     * This is a boxed Long, so an unset id reads as null rather than 0, and unboxing it without a
     * check throws NullPointerException.
     */
    public Long getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName == null ? "" : patientName;
    }

    public int getRelation() {
        return relation;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public String getWeight() {
        return weight;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setCaseFolderInModelList(List<CaseFolderInModelListBean> caseFolderInModelList) {
        this.caseFolderInModelList = caseFolderInModelList;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCustomDisease(String customDisease) {
        this.customDisease = customDisease;
    }

    public void setDiseaseIdList(List<Integer> diseaseIdList) {
        this.diseaseIdList = diseaseIdList;
    }

    public void setDiseaseStr(String diseaseStr) {
        this.diseaseStr = diseaseStr;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPatientIDINumber(String patientIDINumber) {
        this.patientIDINumber = patientIDINumber;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * One folder entry inside the patient data. Its patientId is an int while the outer class
     * holds the id as a Long, so ids beyond the int range cannot be carried here.
     */
    public static class CaseFolderInModelListBean implements Serializable {

        public int secondId;
        public String pictureKey;
        public String reportTime;
        public int patientId;
        public String remarks;

        public int getPatientId() {
            return patientId;
        }

        public String getPictureKey() {
            return pictureKey == null ? "" : pictureKey;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getReportTime() {
            return reportTime == null ? "" : reportTime;
        }

        public int getSecondId() {
            return secondId;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public void setPictureKey(String pictureKey) {
            this.pictureKey = pictureKey;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setSecondId(int secondId) {
            this.secondId = secondId;
        }
    }
}

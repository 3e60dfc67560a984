/*
 * Holds the fields of one request, including a list of case-folder ids wrapped in the nested bean.
 * It is Serializable so it can be passed as a whole, and the nested bean is Serializable too
 * because it travels inside that list. Getters turn null Strings into empty strings and a null
 * list into a new empty list. The primitive long and int fields read as 0 when never set.
 */
package com.ralmerex.zh.module_guidance.entity.post;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddGuiAskReq implements Serializable {

    /**
     * Fields are public, so code that reads them directly skips the null-to-empty defaults in the
     * getters.
     */
    public List<CaseFolderInfoInModelListBean> caseFolderInfoInModelList;
    public String diseaseInfo;
    public long doctorId;
    public String hopeHelp;
    public String illnessTime;
    public long patientId;
    public int orderPlace;
    public String price;
    public String userToken;
    public String code;

    public List<CaseFolderInfoInModelListBean> getCaseFolderInfoInModelList() {
        // The empty list given for null is new on each call and is never stored, so items added to
        // it are lost; call setCaseFolderInfoInModelList to keep a list.
        return caseFolderInfoInModelList == null ? new ArrayList<CaseFolderInfoInModelListBean>() : caseFolderInfoInModelList;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDiseaseInfo() {
        return diseaseInfo == null ? "" : diseaseInfo;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getHopeHelp() {
        return hopeHelp == null ? "" : hopeHelp;
    }

    public String getIllnessTime() {
        return illnessTime == null ? "" : illnessTime;
    }

    public int getOrderPlace() {
        return orderPlace;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setCaseFolderInfoInModelList(List<CaseFolderInfoInModelListBean> caseFolderInfoInModelList) {
        this.caseFolderInfoInModelList = caseFolderInfoInModelList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiseaseInfo(String diseaseInfo) {
        this.diseaseInfo = diseaseInfo;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setHopeHelp(String hopeHelp) {
        this.hopeHelp = hopeHelp;
    }

    public void setIllnessTime(String illnessTime) {
        this.illnessTime = illnessTime;
    }

    public void setOrderPlace(int orderPlace) {
        this.orderPlace = orderPlace;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Wraps one case-folder id. Its only constructor takes the id, so an instance cannot be built
     * without one.
     */
    public static class CaseFolderInfoInModelListBean implements Serializable {

        public long caseFolderId;

        public CaseFolderInfoInModelListBean(long caseFolderId) {
            this.caseFolderId = caseFolderId;
        }

        public long getCaseFolderId() {
            return caseFolderId;
        }

        public void setCaseFolderId(long caseFolderId) {
            this.caseFolderId = caseFolderId;
        }
    }
}

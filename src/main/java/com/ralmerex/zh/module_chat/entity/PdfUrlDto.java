/*
 * Holds a server reply with an integer code, a message and a nested data record that carries
 * account fields, two diagnosis texts and a PDF status and URL. Each String getter returns "" in
 * place of null, so callers can read text without null checks. The int and long getters return 0
 * when a field was never set. The three Object-typed fields are returned exactly as stored and may
 * be null. All fields are public, so the null-to-empty fallback applies only when values are read
 * through the getters.
 */
package com.ralmerex.zh.module_chat.entity;

public class PdfUrlDto {


    /**
     * Status code of the reply; it is 0 until something assigns it.
     */
    public int code;
    public String message;
    /**
     * Stays null when the reply carries no data record, and getData passes that null through to
     * the caller.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }


    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        // Falls back to "" so the message can be shown or concatenated without a null check.
        return message != null ? message : "";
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
     * Nested record for the reply payload: account details, diagnosis text and PDF information.
     */
    public static class DataBean {
        public String loginName;
        public String plateform;
        public String userToken;
        public int status;
        public long userId;
        public String userName;
        public String version;
        public String authcode;
        public String sex;
        public int age;
        public String birthday;
        /**
         * Typed as Object, so whatever value was stored comes back unchanged and unconverted,
         * including null.
         */
        public Object ueLat;
        public Object ueDeviceId;
        public Object ueLon;
        public String diseaseAnalyse;
        public String treatSuggest;
        /**
         * Plain int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
         */
        public int pdfStatus;
        /**
         * Read through getPdfUrl, an absent URL comes back as "" rather than null, so an emptiness
         * check covers both cases.
         */
        public String pdfUrl;

        public String getLoginName() {
            return loginName != null ? loginName : "";
        }

        public String getPlateform() {
            return plateform != null ? plateform : "";
        }

        public String getUserToken() {
            return userToken != null ? userToken : "";
        }

        public int getStatus() {
            return status;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName != null ? userName : "";
        }

        public String getVersion() {
            return version != null ? version : "";
        }

        public String getAuthcode() {
            return authcode != null ? authcode : "";
        }

        public String getSex() {
            return sex != null ? sex : "";
        }

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday != null ? birthday : "";
        }

        public Object getUeLat() {
            return ueLat;
        }

        public Object getUeDeviceId() {
            return ueDeviceId;
        }

        public Object getUeLon() {
            return ueLon;
        }

        public String getDiseaseAnalyse() {
            return diseaseAnalyse != null ? diseaseAnalyse : "";
        }

        public String getTreatSuggest() {
            return treatSuggest != null ? treatSuggest : "";
        }

        public int getPdfStatus() {
            return pdfStatus;
        }

        public String getPdfUrl() {
            return pdfUrl != null ? pdfUrl : "";
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setPlateform(String plateform) {
            this.plateform = plateform;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setUeLat(Object ueLat) {
            this.ueLat = ueLat;
        }

        public void setUeDeviceId(Object ueDeviceId) {
            this.ueDeviceId = ueDeviceId;
        }

        public void setUeLon(Object ueLon) {
            this.ueLon = ueLon;
        }

        public void setDiseaseAnalyse(String diseaseAnalyse) {
            this.diseaseAnalyse = diseaseAnalyse;
        }

        public void setTreatSuggest(String treatSuggest) {
            this.treatSuggest = treatSuggest;
        }

        public void setPdfStatus(int pdfStatus) {
            this.pdfStatus = pdfStatus;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }
}

/*
 * Carries one report submission: confirm status, report code, disease analysis text, treatment
 * suggestion, doctor id, PDF address and user token. Every String getter returns an empty string
 * when its field is null, so code reading through the getters never sees null, while the public
 * fields themselves can still hold null.
 */
package com.ralmerex.zh.module_work.entity.post;

public class ReportPost {
    public String code;
    public int confirmStatus;
    public String diseaseAnalyse;
    /**
     * Stored as text, so the caller converts a numeric id first; for example, an id of 0 arrives
     * as "0".
     */
    public String doctorId;
    public String pdfUrl;
    public String treatSuggest;
    public String userToken;

    /**
     * The parameter order differs from the field order: confirmStatus first, then code, analysis,
     * suggestion, doctorId, pdfUrl and userToken, so positional arguments must follow this order.
     */
    public ReportPost(int confirmStatus, String code, String diseaseAnalyse, String treatSuggest, String doctorId,
            String pdfUrl, String userToken) {
        this.confirmStatus = confirmStatus;
        this.code = code;
        this.diseaseAnalyse = diseaseAnalyse;
        this.treatSuggest = treatSuggest;
        this.doctorId = doctorId;
        this.pdfUrl = pdfUrl;
        this.userToken = userToken;
    }

    public String getCode() {
        return this.code == null ? "" : this.code;
    }

    public int getConfirmStatus() {
        return this.confirmStatus;
    }

    public String getDiseaseAnalyse() {
        return this.diseaseAnalyse == null ? "" : this.diseaseAnalyse;
    }

    public String getDoctorId() {
        return this.doctorId == null ? "" : this.doctorId;
    }

    public String getPdfUrl() {
        return this.pdfUrl == null ? "" : this.pdfUrl;
    }

    public String getTreatSuggest() {
        return this.treatSuggest == null ? "" : this.treatSuggest;
    }

    public String getUserToken() {
        return this.userToken == null ? "" : this.userToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setDiseaseAnalyse(String diseaseAnalyse) {
        this.diseaseAnalyse = diseaseAnalyse;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setTreatSuggest(String treatSuggest) {
        this.treatSuggest = treatSuggest;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

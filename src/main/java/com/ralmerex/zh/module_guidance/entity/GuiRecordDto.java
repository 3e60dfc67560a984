/*
 * Holds a paged list of records, each a ResultsBean with doctor, patient, payment, time and status
 * fields. The records are wrapped in a DataBean with page counters and an outer object with a code
 * and message. The wrapper and DataBean have the same shape and getter defaults as ChartHisDto:
 * null Strings become "", a null results list becomes a new empty list that is not stored, and
 * getData can return null. Only ResultsBean implements Serializable, so a single record can go
 * through Java serialization while the wrappers cannot.
 */
package com.ralmerex.zh.module_guidance.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuiRecordDto {


    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public DataBean getData() {
        // data is returned as is, so a response without it gives null here, and callers must check
        // before reading pages or results.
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

        public Object other;
        /**
         * Stored as received. totalPage is not computed from totalRecord and pageSize, so a caller
         * deciding whether more pages exist relies on the given values being consistent.
         */
        public int pageNo;
        public int pageSize;
        /**
         * other and params are untyped Objects and keep whatever was assigned, so callers must
         * cast them.
         */
        public Object params;
        public List<ResultsBean> results;
        public int totalPage;
        public int totalRecord;

        public Object getOther() {
            return other;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getParams() {
            return params;
        }

        public List<ResultsBean> getResults() {
            // A fresh empty list is returned per call when results is null and is not stored, so
            // additions to it are lost. A non-null list is shared with this bean.
            return results == null ? new ArrayList<ResultsBean>() : results;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * Serialization succeeds because every field is a String, long, int or double. A field of
         * a non-serializable type would make writing a record throw NotSerializableException. No
         * serialVersionUID is declared, so the JVM computes one from the class shape, and changing
         * the fields changes that id.
         */
        public static class ResultsBean implements Serializable{

            /**
             * birdth is kept as a raw String with no date parsing here, and getBirdth maps null to
             * "".
             */
            public String birdth;
            public String code;
            public String createReportTime;
            /**
             * Several times come in pairs of a long and a String (createTime/createTimeStr,
             * optTime/optTimeStr, overDate/overDateStr, payDate/payDateStr). Each half is set
             * separately, and nothing here keeps a pair consistent.
             */
            public long createTime;
            public String createTimeStr;
            public String departments;
            public String diseaseInfo;
            public String doctorIMName;
            public String doctorIMPassword;
            public long doctorId;
            public String doctorLogo;
            public String doctorName;
            public String hospitalName;
            public long id;
            public String imGroupId;
            public long majorId;
            public String optName;
            public long optTime;
            public String optTimeStr;
            public long overDate;
            public String overDateStr;
            public long patientId;
            public long payDate;
            public String payDateStr;
            public int payStatus;
            public String pdfPath;
            /**
             * price is a double, so amounts are held in binary floating point and sums can show
             * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double price;
            /**
             * sex, status and payStatus are plain ints with no mapping in this class. Each reads 0
             * when unset, which cannot be told apart from an explicit 0.
             */
            public int sex;
            public int status;
            public String userName;

            public String getBirdth() {
                return birdth == null ? "" : birdth;
            }

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getCreateReportTime() {
                return createReportTime == null ? "" : createReportTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreateTimeStr() {
                return createTimeStr == null ? "" : createTimeStr;
            }

            public String getDepartments() {
                return departments == null ? "" : departments;
            }

            public String getDiseaseInfo() {
                return diseaseInfo == null ? "" : diseaseInfo;
            }

            public String getDoctorIMName() {
                return doctorIMName == null ? "" : doctorIMName;
            }

            public String getDoctorIMPassword() {
                return doctorIMPassword == null ? "" : doctorIMPassword;
            }

            public long getDoctorId() {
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

            public long getId() {
                return id;
            }

            public String getImGroupId() {
                return imGroupId == null ? "" : imGroupId;
            }

            public long getMajorId() {
                return majorId;
            }

            public String getOptName() {
                return optName == null ? "" : optName;
            }

            public long getOptTime() {
                return optTime;
            }

            public String getOptTimeStr() {
                return optTimeStr == null ? "" : optTimeStr;
            }

            public long getOverDate() {
                return overDate;
            }

            public String getOverDateStr() {
                return overDateStr == null ? "" : overDateStr;
            }

            public long getPatientId() {
                return patientId;
            }

            public long getPayDate() {
                return payDate;
            }

            public String getPayDateStr() {
                return payDateStr == null ? "" : payDateStr;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public String getPdfPath() {
                return pdfPath == null ? "" : pdfPath;
            }

            public double getPrice() {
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

            /**
             * Setters store the value as passed, including null. The matching getter still returns
             * "" for a null String, so reading the field directly and reading it through the
             * getter can differ.
             */
            public void setBirdth(String birdth) {
                this.birdth = birdth;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateReportTime(String createReportTime) {
                this.createReportTime = createReportTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setDiseaseInfo(String diseaseInfo) {
                this.diseaseInfo = diseaseInfo;
            }

            public void setDoctorIMName(String doctorIMName) {
                this.doctorIMName = doctorIMName;
            }

            public void setDoctorIMPassword(String doctorIMPassword) {
                this.doctorIMPassword = doctorIMPassword;
            }

            public void setDoctorId(long doctorId) {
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

            public void setId(long id) {
                this.id = id;
            }

            public void setImGroupId(String imGroupId) {
                this.imGroupId = imGroupId;
            }

            public void setMajorId(long majorId) {
                this.majorId = majorId;
            }

            public void setOptName(String optName) {
                this.optName = optName;
            }

            public void setOptTime(long optTime) {
                this.optTime = optTime;
            }

            public void setOptTimeStr(String optTimeStr) {
                this.optTimeStr = optTimeStr;
            }

            public void setOverDate(long overDate) {
                this.overDate = overDate;
            }

            public void setOverDateStr(String overDateStr) {
                this.overDateStr = overDateStr;
            }

            public void setPatientId(long patientId) {
                this.patientId = patientId;
            }

            public void setPayDate(long payDate) {
                this.payDate = payDate;
            }

            public void setPayDateStr(String payDateStr) {
                this.payDateStr = payDateStr;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public void setPdfPath(String pdfPath) {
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
}

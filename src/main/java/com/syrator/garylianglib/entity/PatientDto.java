package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The account's patients (就诊人) for the list and the patient picker.
 */
public class PatientDto {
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
        return data == null ? new DataBean() : data;
    }

    public static class DataBean {
        public List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results == null ? new ArrayList<>() : results;
        }

        /**
         * One patient. Handed back to the picker's caller as a Serializable extra ("resultsBean")
         * and stored as JSON for the analysis form. relation is the index of the relation name
         * minus one (-1 其他, 0 本人, ... 8 朋友).
         */
        public static class ResultsBean implements Serializable {
            public long patientId;
            public String patientName;
            public int relation;
            public int age;

            public long getPatientId() {
                return patientId;
            }

            public String getPatientName() {
                return patientName == null ? "" : patientName;
            }

            public int getRelation() {
                return relation;
            }

            public int getAge() {
                return age;
            }
        }
    }
}

package com.ralmerex.zh.module_login.entity;

/**
 * Reply of the doctor review query (doctor/getDoctorAudit): the envelope and the review state.
 */
public class DoctorAuditDto {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * auditStatus: 0 pending, 1 passed, 2 rejected (with noAuditCause).
     */
    public static class DataBean {
        public int auditStatus;
        public String noAuditCause;

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getNoAuditCause() {
            return noAuditCause;
        }
    }
}

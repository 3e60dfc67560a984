/*
 * Holds one response with a code, a message and a list of order entries. Each entry carries an IM
 * group id, create and end times, an int status and the group's doctors, each with member type,
 * picture URL and name. Fields have no setters or constructors, so the values must be written
 * reflectively, for example by a JSON parser.
 */
package com.ralmerex.zh.module_mdt.entity;

import java.util.List;

/**
 * The doctor's MDT orders: each with its IM group, period, status and the group's doctors.
 */
public class MdtCaseDto {
    private int code;
    private String message;
    /**
     * No default list: stays null unless the response fills it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long imGroupId;
        /**
         * The times are kept as the strings received; nothing here parses or compares them.
         */
        private String createTime;
        private String endTime;
        private int status;
        /**
         * Like data, this can be null when the entry lists no doctors.
         */
        private List<DoctorsListBean> doctorsList;

        public long getImGroupId() {
            return imGroupId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public List<DoctorsListBean> getDoctorsList() {
            return doctorsList;
        }

        public static class DoctorsListBean {
            /**
             * Kept as a long number; its values are not interpreted in this class.
             */
            private long memberType;
            private String pictureUrl;
            private String doctorName;

            public long getMemberType() {
                return memberType;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getDoctorName() {
                return doctorName;
            }
        }
    }
}

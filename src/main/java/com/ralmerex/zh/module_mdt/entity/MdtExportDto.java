/*
 * Holds one response with a code, a message and a list of expert groups. Each group has an oid,
 * group name, title, disease, price, remaining count and a list of doctors. Each doctor carries
 * name, major, hospital, photo and info link as strings. There are only getters, so the fields are
 * filled reflectively. The lists stay null when the response has none.
 */
package com.ralmerex.zh.module_mdt.entity;

import java.util.List;

/**
 * The expert groups that treat one disease: name, disease, price, places left and the doctors.
 */
public class MdtExportDto {
    private int code;
    private String message;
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
        /**
         * Numeric identifier of the group as returned; this class does not use it.
         */
        private int oid;
        private String exporterGroupName;
        private String title;
        private String disease;
        /**
         * Price stays a string, so any arithmetic or formatting must parse it first.
         */
        private String price;
        /**
         * The places left, as an int; 0 is a value the class accepts like any other.
         */
        private int restCount;
        private List<DoctorDTOListBean> doctorDTOList;

        public int getOid() {
            return oid;
        }

        public String getExporterGroupName() {
            return exporterGroupName;
        }

        public String getTitle() {
            return title;
        }

        public String getDisease() {
            return disease;
        }

        public String getPrice() {
            return price;
        }

        public int getRestCount() {
            return restCount;
        }

        public List<DoctorDTOListBean> getDoctorDTOList() {
            return doctorDTOList;
        }

        public static class DoctorDTOListBean {
            private String doctorName;
            private String major;
            private String hospitalName;
            /**
             * Read as a string; nothing here splits or checks it.
             */
            private String idPhotos;
            private String infoUrl;

            public String getDoctorName() {
                return doctorName;
            }

            public String getMajor() {
                return major;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getIdPhotos() {
                return idPhotos;
            }

            public String getInfoUrl() {
                return infoUrl;
            }
        }
    }
}

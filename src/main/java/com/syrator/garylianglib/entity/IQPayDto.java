/*
 * Models a response of a code, a message and one doctor profile; the profile holds a list of tag
 * strings and a list of products. Most String and list getters replace null with an empty value.
 * getServiceTime on both the profile and the product, and getData and getMessage on the wrapper,
 * return the raw field instead. Products also carry a boolean read through isCheck() and written
 * through setCheck, which lets a caller mark a product.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IQPayDto {


    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        // Returns the raw field, which is null when the response has no data. Callers must check
        // it before reading the profile.
        return data;
    }

    public String getMessage() {
        return message;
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
     * Serializable, as are its product entries, while the outer wrapper is not. A profile can only
     * be serialized if the list instances it holds are serializable too.
     */
    public static class DataBean implements Serializable {

        public String infoUrl;
        public String major;
        public String doctorTitle;
        public int status;
        public String resume;
        public String serviceTime;
        public String doctorName;
        public long doctorId;
        public String hospitalName;
        public String idPhotos;
        public String price;
        public String departments;
        public String intro;
        /**
         * Stored as a double with no unit stated here, and it defaults to 0.0 when the value is
         * missing.
         */
        public double timeLong;
        public List<String> doctorTagsList;
        public List<ProductDTOListBean> productDTOList;

        public String getDepartments() {

            return departments == null ? "" : departments;
        }

        public long getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {

            return doctorName == null ? "" : doctorName;
        }

        public List<String> getDoctorTagsList() {

            // On null this returns a fresh list that is not kept, so additions to it are lost.
            // setDoctorTagsList is needed to store a list.
            return doctorTagsList == null ? new ArrayList<>() : doctorTagsList;
        }

        public String getDoctorTitle() {
            return doctorTitle == null ? "" : doctorTitle;

        }


        public String getHospitalName() {

            return hospitalName == null ? "" : hospitalName;
        }

        public String getIdPhotos() {

            return idPhotos == null ? "" : idPhotos;
        }

        public String getInfoUrl() {

            return infoUrl == null ? "" : infoUrl;
        }

        public String getIntro() {

            return intro == null ? "" : intro;
        }

        public String getMajor() {

            return major == null ? "" : major;
        }

        public String getPrice() {

            return price == null ? "" : price;
        }

        public List<ProductDTOListBean> getProductDTOList() {

            return productDTOList == null ? new ArrayList<>() : productDTOList;
        }

        public String getResume() {

            return resume == null ? "" : resume;
        }

        /**
         * Returns the field unchanged, so unlike the other String getters here it can be null.
         */
        public String getServiceTime() {

            return serviceTime;
        }

        public int getStatus() {
            return status;
        }

        public double getTimeLong() {
            return timeLong;
        }

        public void setDepartments(String departments) {
            this.departments = departments;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorTagsList(List<String> doctorTagsList) {
            this.doctorTagsList = doctorTagsList;
        }

        public void setDoctorTitle(String doctorTitle) {
            this.doctorTitle = doctorTitle;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setIdPhotos(String idPhotos) {
            this.idPhotos = idPhotos;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductDTOList(List<ProductDTOListBean> productDTOList) {
            this.productDTOList = productDTOList;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeLong(double timeLong) {
            this.timeLong = timeLong;
        }

        /**
         * Each entry pairs a product's name, number, service time and String price with an int
         * status.
         */
        public static class ProductDTOListBean implements Serializable {

            public String productName;
            public String productNumber;
            public String serviceTime;
            public String price;
            public int status;
            /**
             * Defaults to false. getProductDTOList returns the stored list itself when it is
             * non-null, so a mark set through setCheck on one of its items stays in the profile.
             */
            public boolean isCheck;

            public String getPrice() {

                return price == null ? "" : price;
            }

            public String getProductName() {

                return productName == null ? "" : productName;
            }

            public String getProductNumber() {

                return productNumber == null ? "" : productNumber;
            }

            /**
             * Returns the raw field, so unlike the other String getters of this class it can be
             * null.
             */
            public String getServiceTime() {

                return serviceTime;
            }

            public int getStatus() {
                return status;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNumber(String productNumber) {
                this.productNumber = productNumber;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}

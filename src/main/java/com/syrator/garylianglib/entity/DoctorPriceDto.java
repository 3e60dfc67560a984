/*
 * Holds a response of a code, a message and one pricing record. The record has a price, a product
 * name and number, a service time, the again-prefixed price and service time, and an int status.
 * Prices and times are kept as Strings exactly as received.
 */
package com.syrator.garylianglib.entity;

public class DoctorPriceDto {


    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Unlike the record's own getters, this and getMessage return the raw field. Both can
     * therefore be null when the value is missing.
     */
    public DataBean getData() {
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

    public static class DataBean {

        public String price;
        public String productName;
        public String productNumber;
        public String serviceTime;
        public String againPrice;
        public String againServiceTime;
        /**
         * Stays 0 when never set, because no default is assigned. There is no null state to tell a
         * missing status apart from an explicit 0.
         */
        public int status;

        /**
         * All six String getters of this record map null to an empty string.
         */
        public String getAgainPrice() {

            return againPrice == null ? "" : againPrice;
        }

        public String getAgainServiceTime() {

            return againServiceTime == null ? "" : againServiceTime;
        }

        public String getPrice() {

            return price == null ? "" : price;
        }

        public String getProductName() {

            return productName == null ? "" : productName;
        }

        public String getProductNumber() {

            return productNumber == null ? "" : productNumber;
        }

        public String getServiceTime() {

            return serviceTime == null ? "" : serviceTime;
        }

        public int getStatus() {
            return status;
        }

        public void setAgainPrice(String againPrice) {
            this.againPrice = againPrice;
        }

        public void setAgainServiceTime(String againServiceTime) {
            this.againServiceTime = againServiceTime;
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

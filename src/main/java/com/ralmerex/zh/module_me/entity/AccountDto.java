/*
 * Holds an account response made of a status code, a message and a DataBean with amounts, points,
 * an account type and a set of loosely typed fields. The getters return fields as stored. The one
 * exception is DataBean.getType, which maps a null type to an empty string.
 */
package com.ralmerex.zh.module_me.entity;

public class AccountDto {
    /**
     * code : 0
     * data : {"amount":0,"baseQrCodeUrl":null,"isAdmin":null,"monthAmount":0,"oid":null,"point":0,"portrait":null,"qrCodeUrl":null,"quDaoId":null,"quDaoName":null,"quDaoPortrait":null,"quDaoQrCodeUrl":null,"realName":null,"sellerId":null,"type":"doctor"}
     * message : success
     */

    public int code;
    public DataBean data;
    public String message;

    /**
     * Returns 0 when no code was set, which looks the same as the 0 in the sample success
     * response.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the getters in BankDto and CityDto, this one can return null when no message was set.
     */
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
     * Fields typed Object hold whatever value was set, with no conversion, and any of them can be
     * null, so callers must check the runtime type before casting.
     */
    public static class DataBean {
        /**
         * amount : 0
         * baseQrCodeUrl : null
         * isAdmin : null
         * monthAmount : 0
         * oid : null
         * point : 0
         * portrait : null
         * qrCodeUrl : null
         * quDaoId : null
         * quDaoName : null
         * quDaoPortrait : null
         * quDaoQrCodeUrl : null
         * realName : null
         * sellerId : null
         * type : doctor
         */

        public double amount;
        public Object baseQrCodeUrl;
        public Object isAdmin;
        /**
         * amount, monthAmount and point are primitives, so a value that was never set reads as 0.0
         * rather than null and cannot be told apart from a real zero.
         */
        public double monthAmount;
        public Object oid;
        public double point;
        public Object portrait;
        public Object qrCodeUrl;
        public Object quDaoId;
        public Object quDaoName;
        public Object quDaoPortrait;
        public Object quDaoQrCodeUrl;
        public Object realName;
        public Object sellerId;
        /**
         * Kept as a String, unlike its Object neighbours. The field itself may be null, but
         * getType hides that.
         */
        public String type;

        public double getAmount() {
            return amount;
        }

        public Object getBaseQrCodeUrl() {
            return baseQrCodeUrl;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public double getMonthAmount() {
            return monthAmount;
        }

        public Object getOid() {
            return oid;
        }

        public double getPoint() {
            return point;
        }

        public Object getPortrait() {
            return portrait;
        }

        public Object getQrCodeUrl() {
            return qrCodeUrl;
        }

        public Object getQuDaoId() {
            return quDaoId;
        }

        public Object getQuDaoName() {
            return quDaoName;
        }

        public Object getQuDaoPortrait() {
            return quDaoPortrait;
        }

        public Object getQuDaoQrCodeUrl() {
            return quDaoQrCodeUrl;
        }

        public Object getRealName() {
            return realName;
        }

        public Object getSellerId() {
            return sellerId;
        }

        /**
         * Maps null to an empty string, so callers can compare the type with equals without a null
         * check.
         */
        public String getType() {
            return type ==null?"":type;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBaseQrCodeUrl(Object baseQrCodeUrl) {
            this.baseQrCodeUrl = baseQrCodeUrl;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setMonthAmount(double monthAmount) {
            this.monthAmount = monthAmount;
        }

        public void setOid(Object oid) {
            this.oid = oid;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setPortrait(Object portrait) {
            this.portrait = portrait;
        }

        public void setQrCodeUrl(Object qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public void setQuDaoId(Object quDaoId) {
            this.quDaoId = quDaoId;
        }

        public void setQuDaoName(Object quDaoName) {
            this.quDaoName = quDaoName;
        }

        public void setQuDaoPortrait(Object quDaoPortrait) {
            this.quDaoPortrait = quDaoPortrait;
        }

        public void setQuDaoQrCodeUrl(Object quDaoQrCodeUrl) {
            this.quDaoQrCodeUrl = quDaoQrCodeUrl;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public void setSellerId(Object sellerId) {
            this.sellerId = sellerId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

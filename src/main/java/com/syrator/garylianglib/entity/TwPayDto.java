/*
 * Models a response envelope with a code, a message and a nested DataBean describing a placed
 * order; the envelope getters return fields as stored, so getData may be null, while the DataBean
 * String getters return "" instead of null.
 */
package com.syrator.garylianglib.entity;

/**
 * @Description: 图文下单接口
 */

public class TwPayDto {

    public int code;
    public TwPayDto.DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public TwPayDto.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TwPayDto.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        public String code;
        /**
         * imGroupId is a String here but an Object in TreamentOrderDto.DataBean.
         */
        public String imGroupId;
        /**
         * orderId is a long, the same type as currentOrderId in UserPayUtil, so it can go to
         * setCurrentOrderId or setDataOne without conversion.
         */
        public long orderId;
        public String serviceTime;
        public String tips;
        public String tradeState;

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getImGroupId() {
            return imGroupId == null ? "" : imGroupId;
        }

        public long getOrderId() {
            // Returns 0 when never set, the default for a long field.
            return orderId;
        }

        public String getServiceTime() {
            return serviceTime == null ? "" : serviceTime;
        }

        public String getTips() {
            return tips == null ? "" : tips;
        }

        public String getTradeState() {
            return tradeState == null ? "" : tradeState;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTradeState(String tradeState) {
            this.tradeState = tradeState;
        }
    }
}

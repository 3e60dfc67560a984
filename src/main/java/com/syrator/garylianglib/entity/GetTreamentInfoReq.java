/*
 * Request holder with an auth code, an order id and type, a pay id and a user token. The two
 * String getters return an empty string for null, and the numeric fields default to 0 when never
 * set.
 */
package com.syrator.garylianglib.entity;

public class GetTreamentInfoReq {
    public String authcode;
    public long orderId;
    public int orderType;
    public int payId;
    public String userToken;

    public String getAuthcode() {

        return authcode == null ? "" : authcode;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayId() {
        return payId;
    }

    public String getUserToken() {

        return userToken == null ? "" : userToken;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

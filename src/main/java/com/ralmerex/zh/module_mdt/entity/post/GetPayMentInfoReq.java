/*
 * Request object for fetching payment info: a user token, an authcode, and the pay id, order type
 * and order id, kept as public fields with getters and setters.
 */
package com.ralmerex.zh.module_mdt.entity.post;

public class GetPayMentInfoReq {
    public String userToken;
    public String authcode;
    public int payId;
    public int orderType;
    public int orderId;

    /**
     * The String getters return an empty string for an unset field and never null; the int fields
     * default to 0 when never set.
     */
    public String getAuthcode() {
        return authcode == null ? "" : authcode;
    }

    public int getOrderId() {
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

    public void setOrderId(int orderId) {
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

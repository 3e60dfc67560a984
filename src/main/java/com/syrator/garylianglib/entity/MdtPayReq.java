/*
 * Collects an order request in public fields filled through setters; only orderPrice has a getter.
 * Implementing Serializable lets the whole object travel as one value, for instance in an Intent
 * extra. It declares no serialVersionUID, so the JVM computes one from the class shape.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;

/**
 * MDT套餐下单: the buyer, the chosen expert group and the price, handed to the pay screen.
 */
public class MdtPayReq implements Serializable {

    public String acceptName;
    public String userToken;
    public String acthcode;
    /**
     * Prices are kept as text; this class does no arithmetic or format check on them.
     */
    public String orderPrice;
    public int amount;
    public String totalPrice;
    public int mdtGroupId;
    public String mobile;

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setActhcode(String acthcode) {
        this.acthcode = acthcode;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setMdtGroupId(int mdtGroupId) {
        this.mdtGroupId = mdtGroupId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

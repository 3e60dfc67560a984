/*
 * Mutable holder for a card record: user token, bank name and branch, card number, card type,
 * holder name and an id. The fields are public, so they can be set directly or through the
 * setters. The String getters never return null and give an empty string instead, which lets
 * callers concatenate or compare the values without null checks.
 */
package com.ralmerex.zh.module_me.entity.post;

public class AddCardPost {

    public String userToken;
    public String bankName;
    public String bankBranch;
    public String cardNo;
    public int cardType;
    public String userName;
    public String id;

    public String getBankBranch() {
        return bankBranch == null ? "" : bankBranch;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    /**
     * Unlike the String getters, this has no fallback, so an unset card type reads as 0, the int
     * default.
     */
    public int getCardType() {
        return cardType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

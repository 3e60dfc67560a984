/*
 * Holder for a mobile number, an SMS code and the user token, filled through the constructor.
 */
package com.ralmerex.zh.module_me.entity.post;

public class BindPhonePost {

    public String mobile;
    public String smsCode;
    public String userToken;

    /**
     * The only constructor takes all three values in the order mobile, code, token. It accepts
     * nulls, which the getters later read back as empty strings.
     */
    public BindPhonePost(String mobile, String smsCode, String userToken) {
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.userToken = userToken;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getSmsCode() {
        return smsCode == null ? "" : smsCode;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

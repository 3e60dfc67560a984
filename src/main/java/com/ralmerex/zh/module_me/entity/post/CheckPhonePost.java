/*
 * Same shape as the bind holder, but its code field is named code. Values arrive through the
 * constructor, and the getters turn null into an empty string.
 */
package com.ralmerex.zh.module_me.entity.post;

public class CheckPhonePost {

    public String mobile;
    public String code;
    public String userToken;

    /**
     * Arguments are stored without checks, in the order mobile, code, token.
     */
    public CheckPhonePost(String mobile, String code, String userToken) {
        this.mobile = mobile;
        this.code = code;
        this.userToken = userToken;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

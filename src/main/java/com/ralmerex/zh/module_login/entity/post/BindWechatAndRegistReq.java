/*
 * Plain request holder for type, unionId, password, mobile and code; each getter returns an empty
 * string in place of null, so callers that use the getters never see null, while the fields stay
 * public and can still be read or set to null directly.
 */
package com.ralmerex.zh.module_login.entity.post;

public class BindWechatAndRegistReq {

    public String type;
    public String unionId;
    public String password;
    public String mobile ;
    public String code;

    public String getCode() {
        return code==null?"":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password==null?"":password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnionId() {
        return unionId==null?"":unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}

/*
 * Holder that pairs an order id and order type with a list of folder ids, each wrapped in the
 * nested bean, plus the user token. Unlike the other holders, none of its getters substitute
 * defaults, so the list and the token come back null when unset.
 */
package com.ralmerex.zh.module_me.entity.post;

import java.util.List;

public class AddPicPost {

    public List<CaseFolderInfoInModelListBean> caseFolderInfoInModelList;
    public long orderId;
    public int orderType;
    public String userToken;

    public List<CaseFolderInfoInModelListBean> getCaseFolderInfoInModelList() {
        return caseFolderInfoInModelList;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setCaseFolderInfoInModelList(List<CaseFolderInfoInModelListBean> caseFolderInfoInModelList) {
        this.caseFolderInfoInModelList = caseFolderInfoInModelList;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Wraps a single folder id. It has only the one-argument constructor, so each instance is
     * created with its id, as in new CaseFolderInfoInModelListBean(42L).
     */
    public static class CaseFolderInfoInModelListBean {

        public long caseFolderId;

        public CaseFolderInfoInModelListBean(long caseFolderId) {
            this.caseFolderId = caseFolderId;
        }

        public long getCaseFolderId() {
            return caseFolderId;
        }

        public void setCaseFolderId(long caseFolderId) {
            this.caseFolderId = caseFolderId;
        }
    }
}

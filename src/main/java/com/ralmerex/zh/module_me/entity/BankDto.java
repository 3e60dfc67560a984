/*
 * Holds a paged list of bank cards. The outer object carries code and message, DataBean carries
 * the paging counters and the results list, and each ResultsBean describes one card and its
 * holder. String getters and getResults replace null with an empty value, so callers can iterate
 * and display without null checks, while Object fields are returned as stored.
 */
package com.ralmerex.zh.module_me.entity;

import java.util.ArrayList;
import java.util.List;

public class BankDto {
    /**
     * code : 0
     * message : 查询成功
     */

    public int code;
    /**
     * May be null if no data was set, and getData does not substitute a default.
     */
    public DataBean data;
    public String message;

    /**
     * An unset code reads as 0, the same value the sample success response carries.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message==null?"":message;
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
     * The paging counters are ints, so any that is missing reads as 0. With the sample values, one
     * page of up to 20 holds the single record.
     */
    public static class DataBean {
        /**
         * other : null
         * pageNo : 1
         * pageSize : 20
         * params : null
         * totalPage : 1
         * totalRecord : 1
         */

        public Object other;
        public int pageNo;
        public int pageSize;
        public Object params;
        public int totalPage;
        public int totalRecord;
        /**
         * May be null until set. Reading it through getResults gives an empty list instead.
         */
        public List<ResultsBean> results;

        public Object getOther() {
            return other;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getParams() {
            return params;
        }

        /**
         * A null list yields a new empty ArrayList on every call, and that list is not stored, so
         * items added to it are lost. Use setResults to attach a list.
         */
        public List<ResultsBean> getResults() {
            return results ==null? new ArrayList<>():results;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * One bank card record. Its String getters map null to an empty string, so the card can be
         * shown directly. cardType, id, userId and userWork are ints that read as 0 when they were
         * never set.
         */
        public static class ResultsBean {
            /**
             * cardType : 1
             * cardTypeName : 个人卡
             * id : 2
             * reservedMobile : null
             * userWork : 2
             * userWorkName : null
             */

            public String bankBranch;
            public String bankName;
            public String cardNo;
            public int cardType;
            public String cardTypeName;
            public int id;
            /**
             * reservedMobile and userWorkName are typed Object and may be null, so check the
             * runtime type before casting.
             */
            public Object reservedMobile;
            public int userId;
            public String userName;
            public int userWork;
            public Object userWorkName;

            public String getBankBranch() {
                return bankBranch ==null?"":bankBranch;
            }

            public String getBankName() {
                return bankName ==null?"": bankName;
            }

            public String getCardNo() {
                return cardNo ==null? "":cardNo;
            }

            public int getCardType() {
                return cardType;
            }

            public String getCardTypeName() {
                return cardTypeName ==null?"":cardTypeName;
            }

            public int getId() {
                return id;
            }

            public Object getReservedMobile() {
                return reservedMobile;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName ==null? "":userName;
            }

            public int getUserWork() {
                return userWork;
            }

            public Object getUserWorkName() {
                return userWorkName;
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

            public void setCardTypeName(String cardTypeName) {
                this.cardTypeName = cardTypeName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReservedMobile(Object reservedMobile) {
                this.reservedMobile = reservedMobile;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserWork(int userWork) {
                this.userWork = userWork;
            }

            public void setUserWorkName(Object userWorkName) {
                this.userWorkName = userWorkName;
            }
        }
    }
}
